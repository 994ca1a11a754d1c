/*
 * Static helpers that wrap standard Java calls: first locale of a LocaleList, priority queue and
 * spliterator construction, a toolbar title margin reset, a concurrent map compute, and a
 * shutdown-and-wait routine. The two shutdownAndAwait overloads share one body for two executor
 * types and block the caller until the executor ends. The three toSpliterator overloads also share
 * one body, one per collection type.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.widget.Toolbar;

import com.google.android.gms.internal.ads.zzgwi;
import com.google.android.gms.internal.ads.zzhas;
import com.google.android.gms.internal.cast.zzhr;
import com.google.android.gms.internal.cast.zzwd;
import com.google.android.gms.internal.cast_tv.zzfj;

import java.util.Comparator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

public abstract class CompatHelper {
    public static Locale firstLocale(LocaleList localeList) {
        // Index 0 is the most preferred locale in the list.
        return localeList.get(0);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static Spliterator.OfInt newIntSpliterator(int fromIndex, int toIndex, int[] array) {
        // Spliterators.spliterator takes the array before the range, so the parameters are
        // reordered; the range runs from fromIndex inclusive to toIndex exclusive, and 0 adds no
        // characteristics beyond those the array spliterator reports itself.
        return Spliterators.spliterator(array, fromIndex, toIndex, 0);
    }

    public static Spliterator toSpliterator(zzgwi collection) {
        // The characteristics 1296 equal ORDERED | NONNULL | IMMUTABLE (16 + 256 + 1024); the
        // spliterator adds SIZED and SUBSIZED because it is built from a Collection.
        return Spliterators.spliterator(collection, 1296);
    }

    public static Spliterator toSpliterator(zzhr collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static Spliterator toSpliterator(zzfj collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static void resetTitleMarginStart(Toolbar toolbar) {
        // Sets the start margin to 0 pixels, so no extra space comes before the title.
        toolbar.setTitleMarginStart(0);
    }

    public static void shutdownAndAwait(zzhas executor) {
        // The wait is skipped for ForkJoinPool.commonPool on API levels above 23, since shutdown
        // does not terminate the common pool and the loop would not end.
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            boolean isTerminated = executor.isTerminated();
            if (!isTerminated) {
                executor.shutdown();
                boolean interrupted = false;
                // Waits in one-day steps until termination is confirmed, so the caller stays
                // blocked for as long as tasks keep running.
                while (!isTerminated) {
                    try {
                        isTerminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // The first interrupt calls shutdownNow to cancel running tasks; later
                        // interrupts are swallowed and the loop goes on waiting.
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the interrupt status that catching InterruptedException cleared, so
                // callers further up still see the interrupt.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Same steps as the overload above, for the other executor type.
     */
    public static void shutdownAndAwait(zzwd executor) {
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            boolean isTerminated = executor.isTerminated();
            if (!isTerminated) {
                executor.shutdown();
                boolean interrupted = false;
                while (!isTerminated) {
                    try {
                        isTerminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void computeEntry(ConcurrentMap concurrentMap, String str, BiFunction biFunction) {
        // compute stores the BiFunction's result for the key, or removes the entry when it returns
        // null.
        concurrentMap.compute(str, biFunction);
    }
}

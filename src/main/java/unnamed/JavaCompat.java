/*
 * Static helpers around Java and Android platform calls. They cover executor shutdown that waits
 * until termination, a UTC ICU time zone, HTML parsing, the display locale, spliterators over
 * collections, and Optional calls whose results are discarded.
 */
package unnamed;

import android.icu.util.TimeZone;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.google.android.gms.internal.ads.zzauw;
import com.google.android.gms.internal.common.zzac;
import com.google.android.gms.internal.consent_sdk.zzds;
import com.google.android.gms.internal.play_billing.zzbt;

import java.util.Locale;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class JavaCompat {
    /**
     * Blocks until the executor has terminated. The common pool on API level above 23 is returned
     * from untouched. Any other argument must be a ThreadPoolExecutor, or the cast throws
     * ClassCastException.
     */
    public static void shutdownExecutor(ExecutorService e) {
        if (Build.VERSION.SDK_INT > 23 && e == ForkJoinPool.commonPool()) return;
        ThreadPoolExecutor exec = (ThreadPoolExecutor) e;

        boolean terminated = exec.isTerminated();
        if (!terminated) {
            exec.shutdown();
            boolean interrupted = false;
            // Waits in one-day slices until termination. The first interrupt escalates to
            // shutdownNow, later ones are swallowed, and waiting continues either way. The
            // interrupt flag is set again at the end so callers still see it.
            while (!terminated) {
                try {
                    terminated = exec.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException ex) {
                    if (!interrupted) {
                        exec.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    /**
     * Same wait-until-terminated loop as shutdownExecutor. Here the argument must also be a
     * ScheduledThreadPoolExecutor, and shutdownNow is called through that type.
     */
    public static void shutdownScheduledExecutor(ExecutorService e) {
        // The common pool is only available on API 24+.
        if (Build.VERSION.SDK_INT > 23 && e == ForkJoinPool.commonPool()) return;
        ThreadPoolExecutor exec = (ThreadPoolExecutor) e;

        boolean terminated = exec.isTerminated();
        if (!terminated) {
            ScheduledThreadPoolExecutor scheduled = (ScheduledThreadPoolExecutor) e;
            scheduled.shutdown(); // Initiate an orderly shutdown in which previously submitted tasks are
            // executed, but no new tasks will be accepted.
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = exec.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException ex) {
                    if (!interrupted) {
                        scheduled.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) Thread.currentThread().interrupt();
        }
    }


    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static Spanned fromHtml(String html) {
        // This flag ends each paragraph with a single line break rather than a blank line.
        return Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
    }

    public static Locale getDisplayLocale() {
        return Locale.getDefault(Locale.Category.DISPLAY);
    }

    /**
     * The argument goes to the Collection overload, so the spliterator takes its size from the
     * collection. It reports SIZED and SUBSIZED in addition to the three listed characteristics.
     */
    public static Spliterator toSpliterator(zzac elem) {
        return Spliterators.spliterator(elem, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    public static Spliterator toSpliterator(zzds elem) {
        return Spliterators.spliterator(elem, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    public static Spliterator toSpliterator(zzbt elem) {
        return Spliterators.spliterator(elem, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    /**
     * This and the next three helpers return nothing and drop what they compute. Optional.of
     * throws NullPointerException on a null argument.
     */
    public static void isOptionalPresent(Optional<?> opt) {
        opt.isPresent();
    }

    public static void emptyOptional() {
        Optional.empty();
    }

    public static void optionalOf(zzauw elem) {
        Optional.of(elem);
    }

    public static void optionalOfLong(Long elem) {
        Optional.of(elem);
    }

}

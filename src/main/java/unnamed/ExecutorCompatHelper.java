/*
 * Groups thin static wrappers over platform and library calls: media browser subscriptions, GNSS
 * and locale-list casts and queries, drawable and outline radii, a GL pixel read, and array and
 * collection spliterators. Five of the methods share one blocking shutdown routine for different
 * executor types. That routine shuts the executor down and waits until it terminates. It escalates
 * to shutdownNow on the first interrupt and restores the thread's interrupt flag at the end.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.location.GnssStatus;
import android.media.browse.MediaBrowser;
import android.opengl.GLES30;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.service.media.MediaBrowserService;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.google.common.collect.ImmutableCollection;
import com.google.common.util.concurrent.ForwardingExecutorService;
import com.google.common.util.concurrent.ForwardingListeningExecutorService;

import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorCompatHelper {
    public static void subscribeBrowser(MediaBrowser mediaBrowser, String str, Bundle bundle, MediaBrowser.SubscriptionCallback subscriptionCallback) {
        mediaBrowser.subscribe(str, bundle, subscriptionCallback);
    }

    public static void notifyChildrenChangedCompat(MediaBrowserService mediaBrowserService, String str, Bundle bundle) {
        mediaBrowserService.notifyChildrenChanged(str, bundle);
    }

    /**
     * Blocks the calling thread until the executor has terminated, with no overall time limit.
     * Trace for a thread interrupted twice: the first interrupt calls shutdownNow and the second
     * is swallowed. Waiting then goes on, and the flag is set once after the loop ends.
     */
    public static void shutdownAndAwaitService(ExecutorService executorService) {
        // On SDK levels above 23 the ForkJoinPool common pool is left alone, because shutdown()
        // does not affect it and the loop would never finish. On SDK 23 or below, every executor
        // goes through the shutdown path.
        if (Build.VERSION.SDK_INT <= 23 || executorService != ForkJoinPool.commonPool()) {
            // An executor that has already terminated returns at once, without a shutdown call.
            boolean terminated = executorService.isTerminated();
            if (!terminated) {
                executorService.shutdown();
                // On the first interrupt, force shutdown; the interrupt flag is restored once terminated.
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        // After one day the timeout returns false and the loop waits again, so
                        // only termination ends it.
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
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

    /**
     * Same steps as shutdownAndAwaitService, applied to a GlideExecutor. The cast to
     * ExecutorService only serves the identity test against the common pool.
     */
    public static void shutdownAndAwaitExecutor(GlideExecutor glideExecutor) {
        if (Build.VERSION.SDK_INT <= 23 || (ExecutorService) glideExecutor != ForkJoinPool.commonPool()) {
            boolean terminated = glideExecutor.isTerminated();
            if (!terminated) {
                glideExecutor.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = glideExecutor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            glideExecutor.shutdownNow();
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

    public static Bundle getBrowserRootHints(MediaBrowserService mediaBrowserService) {
        return mediaBrowserService.getBrowserRootHints();
    }

    /**
     * Same steps as shutdownAndAwaitService, for a ForwardingExecutorService, whose calls go to
     * its delegate.
     */
    public static void shutdownAndAwaitForwarding(ForwardingExecutorService forwardingExecutorService) {
        if (Build.VERSION.SDK_INT <= 23 || (ExecutorService) forwardingExecutorService != ForkJoinPool.commonPool()) {
            boolean terminated = forwardingExecutorService.isTerminated();
            if (!terminated) {
                forwardingExecutorService.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = forwardingExecutorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            forwardingExecutorService.shutdownNow();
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

    /**
     * Same shutdown-and-wait steps again, for a ForwardingListeningExecutorService.
     */
    public static void shutdownAndAwaitListening(ForwardingListeningExecutorService forwardingListeningExecutorService) {
        if (Build.VERSION.SDK_INT <= 23 || (ExecutorService) forwardingListeningExecutorService != ForkJoinPool.commonPool()) {
            boolean terminated = forwardingListeningExecutorService.isTerminated();
            if (!terminated) {
                forwardingListeningExecutorService.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = forwardingListeningExecutorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            forwardingListeningExecutorService.shutdownNow();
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

    public static void unsubscribeBrowser(MediaBrowser mediaBrowser, String str, MediaBrowser.SubscriptionCallback subscriptionCallback) {
        mediaBrowser.unsubscribe(str, subscriptionCallback);
    }

    /**
     * Plain cast: null passes through, and any other non-GnssStatus object throws
     * ClassCastException. toGnssStatusCompat does the same.
     */
    public static GnssStatus asGnssStatus(Object obj) {
        return (GnssStatus) obj;
    }

    public static boolean gnssStatusEquals(GnssStatus gnssStatus, Object obj) {
        return gnssStatus.equals(obj);
    }

    public static GnssStatus toGnssStatusCompat(Object obj) {
        return (GnssStatus) obj;
    }

    public static LocaleList toLocaleList(Object obj) {
        return (LocaleList) obj;
    }

    public static float[] getCornerRadiusArray(GradientDrawable gradientDrawable) {
        return gradientDrawable.getCornerRadii();
    }

    public static int getMinSdkVersion(ApplicationInfo applicationInfo) {
        return applicationInfo.minSdkVersion;
    }

    public static float getOutlineRadius(Outline outline) {
        return outline.getRadius();
    }

    public static int gnssStatusHashCode(GnssStatus gnssStatus) {
        return gnssStatus.hashCode();
    }

    public static int localeListHashCode(LocaleList localeList) {
        return localeList.hashCode();
    }

    public static Locale getLocale(LocaleList localeList, int i) {
        return localeList.get(i);
    }

    public static boolean isLocaleListEmpty(LocaleList localeList) {
        return localeList.isEmpty();
    }

    /**
     * This GLES30 overload reads a width-by-height block starting at the framebuffer origin. It
     * writes into the buffer bound to GL_PIXEL_PACK_BUFFER at byte offset 0, not into a Java
     * array.
     */
    public static void readPixelsRgba(int i, int i2) {
        GLES30.glReadPixels(0, 0, i, i2, 6408, 5121, 0);
    }

    public static float getCornerRadius(GradientDrawable gradientDrawable) {
        return gradientDrawable.getCornerRadius();
    }

    public static String localeListToString(LocaleList localeList) {
        return localeList.toString();
    }

    public static int localeListSize(LocaleList localeList) {
        return localeList.size();
    }

    /**
     * The spliterator takes its size from the collection's size() and its elements from the
     * collection's iterator, with the fixed characteristic bits 1296.
     */
    public static Spliterator spliteratorOfCollection(ImmutableCollection immutableCollection) {
        return Spliterators.spliterator(immutableCollection, 1296);
    }

    /**
     * Same shutdown-and-wait steps as shutdownAndAwaitService, for any ExecutorService.
     */
    public static void shutdownAndAwaitPool(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT <= 23 || executorService != ForkJoinPool.commonPool()) {
            boolean terminated = executorService.isTerminated();
            if (!terminated) {
                executorService.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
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

    /**
     * Covers indices from i inclusive to i2 exclusive. Example: bounds 1 and 3 over {5, 6, 7, 8}
     * yield 6, then 7. Here the bounds come before the array, while the long and double versions
     * take the array first. Bounds outside the array throw ArrayIndexOutOfBoundsException.
     */
    public static Spliterator.OfInt spliteratorOfInts(int i, int i2, int[] iArr) {
        return Spliterators.spliterator(iArr, i, i2, 1040);
    }

    /**
     * Same range rule as the int version: from i inclusive to i2 exclusive.
     */
    public static Spliterator.OfLong spliteratorOfLongs(long[] jArr, int i, int i2) {
        return Spliterators.spliterator(jArr, i, i2, 1040);
    }

    public static Spliterator.OfDouble spliteratorOfDoubles(double[] dArr, int i, int i2) {
        return Spliterators.spliterator(dArr, i, i2, 1040);
    }

    public static Spliterator.OfLong emptyLongSpliterator(int i, int i2) {
        return Spliterators.spliterator((long[]) null, i, i2, 0);
    }

    public static void awaitTerminationUnsupported(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT <= 23 || executorService != ForkJoinPool.commonPool()) {
            throw null;
        }
    }
}

/*
 * Wraps several platform calls behind static helpers: locale lookups, a cast, an HTML parse in
 * legacy mode and Toolbar margin reads. shutdownAndAwaitTermination is the only helper with real
 * logic: it closes an executor and blocks until the executor ends.
 */
package unnamed;

import android.media.AudioRouting;
import android.media.MediaCodec;
import android.os.Build;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toolbar;

import com.google.common.util.concurrent.AbstractListeningExecutorService;

import java.util.Locale;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class PlatformCompat {
    public static Locale defaultFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static AudioRouting.OnRoutingChangedListener asRoutingChangedListener(Object obj) {
        return (AudioRouting.OnRoutingChangedListener) obj;
    }

    public static void shutdownAndAwaitTermination(AbstractListeningExecutorService abstractListeningExecutorService) {
        // The shared common pool is never shut down on API 24 or later; the method returns at once
        // for it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && (Object) abstractListeningExecutorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = abstractListeningExecutorService.isTerminated();
        if (isTerminated) {
            return;
        }
        abstractListeningExecutorService.shutdown();
        boolean interrupted = false;
        // Each pass waits up to one day and the loop repeats until termination is seen. The first
        // interrupt escalates to shutdownNow; later interrupts are swallowed and the wait goes on.
        do {
            try {
                isTerminated = abstractListeningExecutorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException unused) {
                if (!interrupted) {
                    abstractListeningExecutorService.shutdownNow();
                    interrupted = true;
                }
            }
        } while (!isTerminated);
        // Catching InterruptedException cleared the thread's flag, so it is set again before
        // returning, for callers that check it.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static void noop() {
    }

    public static void titleMarginEnd(Toolbar toolbar) {
        toolbar.getTitleMarginEnd();
    }

    public static void titleMarginStart(Toolbar toolbar) {
        toolbar.getTitleMarginStart();
    }

    public static boolean localeListEquals(Object obj, LocaleList localeList) {
        // equals is called on the LocaleList, so a null obj yields false instead of a
        // NullPointerException.
        return localeList.equals(obj);
    }

    public static MediaCodec.CryptoInfo.Pattern cryptoPattern(int i, int i2) {
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }

    public static Spanned fromHtml(String str) {
        return Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
    }
}

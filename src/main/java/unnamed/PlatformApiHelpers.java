/*
 * Static one-call wrappers around Android framework APIs for shared memory, WebView settings, Safe
 * Browsing, lock-screen display and dex class loading. They keep no state. Each forwards its
 * arguments to the platform call, so that call's exceptions and API-level requirements reach the
 * caller directly.
 */
package unnamed;

import android.app.Activity;
import android.os.SharedMemory;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.view.textclassifier.TextClassifier;
import android.webkit.SafeBrowsingResponse;
import android.webkit.WebView;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

// Thin wrappers around newer platform APIs.
public abstract class PlatformApiHelpers {
    public static SharedMemory createSharedMemory(int byteLength) throws ErrnoException {
        // Every region gets this same fixed name, and SharedMemory.create throws if the size is
        // not positive or the allocation fails.
        String name = "BundleableByteArray";
        return SharedMemory.create(name, byteLength);
    }

    public static void setReadOnly(SharedMemory memory) {
        // setProtect can only remove permissions, so write access cannot be restored after this
        // call.
        memory.setProtect(OsConstants.PROT_READ);
    }

    public static void setNoOpTextClassifier(WebView webView) {
        webView.setTextClassifier(TextClassifier.NO_OP);
    }

    public static void showInterstitial(SafeBrowsingResponse safeBrowsingResponse) {
        // Passing true lets the interstitial offer to report the page.
        safeBrowsingResponse.showInterstitial(true);
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void doNothing() {
    }

    public static DelegateLastClassLoader createDelegateLastClassLoader(ClassLoader delegate, String dexPath) {
        // The delegate arrives first here but is passed second, as the loader's parent, after the
        // dex path.
        return new DelegateLastClassLoader(dexPath, delegate);
    }

    public static InMemoryDexClassLoader createInMemoryDexClassLoader(ByteBuffer[] buffers, ClassLoader parent) {
        return new InMemoryDexClassLoader(buffers, parent);
    }
}

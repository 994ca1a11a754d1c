/*
 * Static wrappers around platform APIs that are missing on older Android releases: typed
 * getParcelableExtra lookups under the "model" key, ordinals of ICU DateFormat.HourCycle values,
 * and registration of an OnBackInvokedCallback. Callers must check the device API level first,
 * since the typed extras and OnBackInvokedDispatcher need API 33 and HourCycle needs API 28.
 */
package unnamed;

import android.content.Intent;
import android.icu.text.DateFormat;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.selvotix.ninexplayer.ndplayer.models.FolderModel;
import com.xp.common.models.files.FileModel;
import com.xp.common.models.log.MultiUserDBModel;
import com.xp.common.models.update.AppVersionModel;

public abstract class CompatExtras {
    /**
     * Each get…Extra method reads the same "model" key and returns null when the extra is absent;
     * the class argument limits the type the platform will unparcel.
     */
    public static Object getMultiUserModelExtra(Intent intent) {
        return intent.getParcelableExtra("model", MultiUserDBModel.class);
    }

    /**
     * Returns the enum's position, not an hour count, so each result depends on the declaration
     * order of HourCycle.
     */
    public static int hourCycle24Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static Object getFileModelExtra(Intent intent) {
        return intent.getParcelableExtra("model", FileModel.class);
    }

    public static int hourCycle11Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    /**
     * Plain cast that throws ClassCastException when obj is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getAppVersionModelExtra(Intent intent) {
        return intent.getParcelableExtra("model", AppVersionModel.class);
    }

    /**
     * PRIORITY_OVERLAY places the callback ahead of default-priority callbacks, so it gets back
     * events first while it stays registered.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static int hourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static Object getFolderModelExtra(Intent intent) {
        return intent.getParcelableExtra("model", FolderModel.class);
    }

    public static int hourCycle23Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }
}

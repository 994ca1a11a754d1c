/*
 * Routes import events to an ImportActivity through one Function1 whose mode selects the handling.
 * Boolean events in modes 0 and 2 lead to onResult, and string events in modes 1 and 3 become
 * messages. Modes 4, 5 and any higher value post a RunnableDispatcher carrying the string to the
 * UI thread for the first, second or third status text view. Each call returns Unit.
 */
package unnamed;

import com.selvotix.ninexplayer.activities.ImportActivity;
import com.selvotix.ninexplayer.databinding.ActivityImportBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImportStatusHandler implements Function1 {
    public final int mode;
    public final ImportActivity activity;

    public ImportStatusHandler(ImportActivity importActivity, int i) {
        this.mode = i;
        this.activity = importActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ImportActivity importActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i2 = ImportActivity.INITIAL_VALUE;
                // Mode 0 calls onResult only for true; false does nothing.
                if (bool.booleanValue()) {
                    importActivity.onResult();
                }
                return unit;
            case 1:
                String str = (String) obj;
                int i3 = ImportActivity.INITIAL_VALUE;
                // Null or zero-length strings are skipped, so no blank message is shown; mode 3
                // applies the same rule.
                if (str != null && str.length() != 0) {
                    importActivity.showMessage(str);
                }
                return unit;
            case 2:
                Boolean bool2 = (Boolean) obj;
                int i4 = ImportActivity.INITIAL_VALUE;
                // Unlike mode 0, mode 2 calls onResult whatever the Boolean holds.
                importActivity.onResult();
                return unit;
            case 3:
                String str2 = (String) obj;
                int i5 = ImportActivity.INITIAL_VALUE;
                if (str2 != null && str2.length() != 0) {
                    importActivity.showMessage(str2);
                }
                return unit;
            case 4:
                String str3 = (String) obj;
                int i6 = ImportActivity.INITIAL_VALUE;
                // runOnUiThread runs the dispatcher at once when already on the UI thread and
                // posts it otherwise, so the caller's thread does not matter. The string is passed
                // unchecked, null included.
                importActivity.runOnUiThread(new RunnableDispatcher(str3, importActivity, ((ActivityImportBinding) importActivity.getBinding()).firstStatusText, 8));
                return unit;
            case 5:
                String str4 = (String) obj;
                int i7 = ImportActivity.INITIAL_VALUE;
                importActivity.runOnUiThread(new RunnableDispatcher(str4, importActivity, ((ActivityImportBinding) importActivity.getBinding()).secondStatusText, 8));
                return unit;
            default:
                String str5 = (String) obj;
                int i8 = ImportActivity.INITIAL_VALUE;
                // Every mode above 5 lands here and targets the third status text.
                importActivity.runOnUiThread(new RunnableDispatcher(str5, importActivity, ((ActivityImportBinding) importActivity.getBinding()).thirdStatusText, 8));
                return unit;
        }
    }
}

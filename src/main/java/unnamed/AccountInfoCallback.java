/*
 * Kotlin one-argument callback bound to an AccountInfoActivity, with its mode picking the
 * reaction. Mode 0 shows or hides a progress bar from the Boolean it receives. Any other mode
 * repopulates the account info. It always returns Unit.
 */
package unnamed;

import com.selvotix.ninexplayer.activities.AccountInfoActivity;
import com.selvotix.ninexplayer.utils.ProgressBarHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountInfoCallback implements Function1 {
    public final int mode;
    public final AccountInfoActivity activity;

    public AccountInfoCallback(AccountInfoActivity accountInfoActivity, int mode) {
        this.mode = mode;
        this.activity = accountInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        AccountInfoActivity accountInfoActivity = this.activity;
        // The cast runs in every mode, so a non-Boolean argument throws ClassCastException even
        // where the value is ignored. In mode 0 a null also throws on unboxing.
        Boolean bool = (Boolean) obj;
        switch (mode) {
            case 0: {
                if (bool.booleanValue()) {
                    ProgressBarHelperKt.showProgressBar(accountInfoActivity);
                    break;
                } else {
                    ProgressBarHelperKt.hideProgressBar();
                    break;
                }
            }
            default: {
                int none = AccountInfoActivity.NONE;
                accountInfoActivity.populateAccountInfo();
                break;
            }
        }
        return unit;
    }
}

/*
 * Click listener bound to an AccountInfoActivity whose mode chooses the action. Modes 0 and 1 both
 * dispatch a back press, and any other mode asks the view model to refresh the account info.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.activities.AccountInfoActivity;
import com.selvotix.ninexplayer.viewmodels.MultiUserViewModel;

public final class AccountInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final AccountInfoActivity activity;

    public AccountInfoClickListener(AccountInfoActivity accountInfoActivity, int mode) {
        this.mode = mode;
        this.activity = accountInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        AccountInfoActivity accountInfoActivity = this.activity;
        switch (mode) {
            case 0: {
                accountInfoActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                accountInfoActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                // The clicked view is ignored, and every refresh from this listener passes true.
                accountInfoActivity.getViewModel().refreshAccountInfo(true);
                break;
            }
        }
    }
}

/*
 * Click handler for a subscription screen. Kind 0 goes back through the back-press dispatcher, and
 * any other kind starts a subscription flow through a new SubsManager built on the activity.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.selvotix.ninexplayer.subs.BuySubscription;
import com.selvotix.ninexplayer.subs.SubsManager;

public final class BuySubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final BuySubscription subscription;

    public BuySubscriptionClickListener(BuySubscription subscription, int kind) {
        this.kind = kind;
        this.subscription = subscription;
    }

    @Override
    public final void onClick(View view) {
        final ComponentActivity activity = subscription;
        if (kind != 0) {
            int unused = BuySubscription.stableFlag;
            // A fresh SubsManager is made on every click and nothing keeps it, so no state carries
            // from one click to the next.
            final SubsManager mSubsManager = new SubsManager(activity, null);
            mSubsManager.subscribe();
            return;
        }
        int unused2 = BuySubscription.stableFlag;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}

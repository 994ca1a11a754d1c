package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.subs.SubscriptionAdapter;
import com.xp.common.models.subs.SubsModel;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final SubscriptionAdapter adapter;
    public final SubsModel model;

    /**
     * Holds the adapter rather than its listener, so the listener is looked up only when a click
     * happens.
     */
    public SubscriptionClickListener(SubscriptionAdapter subscriptionAdapter, SubsModel subsModel, int kind) {
        this.kind = kind;
        this.adapter = subscriptionAdapter;
        this.model = subsModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SubsModel subsModel = this.model;
        SubscriptionAdapter subscriptionAdapter = this.adapter;
        // Both kinds make the same call, so kind does not change the result.
        switch (kind) {
            case 0:
                // Hands this row's model to the adapter's listener to start buying it; a null
                // listener would throw NullPointerException here.
                subscriptionAdapter.getListener().startPurchase(subsModel);
                return;
            default:
                subscriptionAdapter.getListener().startPurchase(subsModel);
                return;
        }
    }
}

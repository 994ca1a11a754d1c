package com.selvotix.ninexplayer.subs;

import com.android.billingclient.api.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class PremiumPurchaseCallback implements Function1 {
    public final SubsManager subsManager;

    public PremiumPurchaseCallback(SubsManager subsManager) {
        this.subsManager = subsManager;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be a ProductDetails, or this cast throws ClassCastException.
        ProductDetails productDetails = (ProductDetails) it;
        SubsManager buySub = this.subsManager;
        // The purchase is started first, and the follow-up coroutine is launched only after that
        // call returns.
        buySub.purchase("subs", "9x_player_premium", productDetails);
        DefaultScheduler defaultScheduler = Dispatchers.a;
        // Each call builds its own scope on the IO scheduler, so the follow-up work runs off the
        // caller's thread.
        BuildersKt.c(CoroutineScopeKt.a(DefaultIoScheduler.u), null, null,
                new SubsManager$startConnection$1$onBillingSetupFinished$3$1(buySub, null), 3);
        // Function1 has to return a value, so Unit is returned.
        return Unit.a;
    }
}

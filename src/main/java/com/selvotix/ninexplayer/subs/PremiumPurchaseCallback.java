package com.selvotix.ninexplayer.subs;

import com.android.billingclient.api.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Dispatchers;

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
        // The plans are handled first, and the follow-up is dispatched only after that
        // call returns.
        buySub.handleProductDetails("subs", "9x_player_premium", productDetails);
        // The follow-up (the purchases already made, reported to the screen) runs on the IO
        // scheduler, off the caller's thread.
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> buySub.checkPurchases(false));
        // Function1 has to return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}

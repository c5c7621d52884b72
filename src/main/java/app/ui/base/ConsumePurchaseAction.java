/*
 * Coroutine body that asks the fragment's billing client to acknowledge one purchase by its token.
 * Coroutine machinery calls invoke, which makes a fresh copy through create and runs invokeSuspend
 * once; the body never suspends, so it finishes within that call. The outcome is delivered later
 * to fragment.skuListener, not returned from here.
 */
package app.ui.base;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConsumePurchaseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BuyCoinsFragment fragment;
    public final AcknowledgePurchaseParams consumeParams;

    public ConsumePurchaseAction(BuyCoinsFragment fragment, AcknowledgePurchaseParams consumeParams, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.consumeParams = consumeParams;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each launch gets its own instance bound to the given continuation, resumed with Unit.
        return ((ConsumePurchaseAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConsumePurchaseAction(this.fragment, this.consumeParams, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, before any billing call.
        ResultKt.throwOnFailure(result);
        BuyCoinsFragment fragment = this.fragment;
        BillingClient billingClient = fragment.billingClient;
        Unit unit;
        if (billingClient != null) {
            String purchaseToken = this.consumeParams.getPurchaseToken();
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            // Rebuilds the consume params from the purchase token.
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
            billingClient.acknowledgePurchase(params, fragment.skuListener);
            unit = Unit.INSTANCE;
        } else {
            // With no billing client, no request is sent and the body returns null instead of
            // Unit.
            unit = null;
        }
        return unit;
    }
}

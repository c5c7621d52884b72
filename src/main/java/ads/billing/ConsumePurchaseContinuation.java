/*
 * Acknowledges a purchase for AdsFragment as the body of a coroutine, using whatever billingClient
 * the fragment holds when the body runs. create copies the fragment and the purchase into a fresh
 * instance bound to the given continuation. invoke builds such an instance and runs its body at
 * once. invokeSuspend finishes in a single step with no suspension point, and the acknowledgement
 * result arrives later through the fragment's pendingListener, not through the body's return
 * value.
 */
package ads.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.bellaren.matematika.ui.fragments.ads.AdsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sends the purchase token to billingClient.acknowledgePurchase, with pendingListener receiving the result.
 */
public final class ConsumePurchaseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The billingClient and pendingListener fields of this fragment are read when the body runs,
     * not when the coroutine is built.
     */
    public final AdsFragment fragment;
    /**
     * Only the purchase token is taken from these params.
     */
    public final AcknowledgePurchaseParams purchase;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is made for each start, so each launch has its own continuation while
        // sharing the same fragment and purchase.
        return new ConsumePurchaseContinuation(this.fragment, this.purchase, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value the body is resumed with is a failure, before any billing work is
        // done.
        ResultKt.throwOnFailure(obj);
        AdsFragment adsFragment = this.fragment;
        BillingClient billingClient = adsFragment.billingClient;
        // With no billingClient, the body returns null and nothing is sent.
        if (billingClient != null) {
            AcknowledgePurchaseParams purchaseParams = this.purchase;
            String purchaseToken = purchaseParams.getPurchaseToken();
            // Fresh params carry only the token. A missing token throws
            // IllegalArgumentException instead of making the call.
            if (purchaseToken != null) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                billingClient.acknowledgePurchase(params, adsFragment.pendingListener);
                return Unit.INSTANCE;
            }
            throw new IllegalArgumentException("Purchase token must be set");
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starting through invoke passes Unit as the initial result, which throwOnFailure lets
        // through.
        return ((ConsumePurchaseContinuation)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ConsumePurchaseContinuation(AdsFragment adsFragment, AcknowledgePurchaseParams purchase, Continuation continuation) {
        // Arity 2 matches the scope and continuation parameters taken by invoke.
        super(2, continuation);
        this.fragment = adsFragment;
        this.purchase = purchase;
    }
}

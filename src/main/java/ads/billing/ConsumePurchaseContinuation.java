package ads.billing;

import com.bellaren.matematika.ui.fragments.ads.AdsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sends the purchase token to billingClient.a, with pendingListener receiving the result.
 */
public final class ConsumePurchaseContinuation extends SuspendLambda implements Function2 {
    public final AdsFragment fragment;
    public final q3.a_2 purchase;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsumePurchaseContinuation(this.fragment, this.purchase, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h5.f_2.x0(obj);
        AdsFragment adsFragment = this.fragment;
        q3.c_2 billingClient = adsFragment.billingClient;
        // With no billing client it returns null and sends nothing.
        if (billingClient != null) {
            q3.a_2 purchaseParams = this.purchase;
            String purchaseToken = purchaseParams.b;
            // A fresh q3.a_2 carries only the token. A missing token throws
            // IllegalArgumentException instead of making the call.
            if (purchaseToken != null) {
                q3.a_2 params = new q3.a_2(1);
                params.b = purchaseToken;
                billingClient.a(params, adsFragment.pendingListener);
                return Unit.INSTANCE;
            }
            throw new IllegalArgumentException("Purchase token must be set");
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke builds a new instance through create, so calls never share state.
        return ((ConsumePurchaseContinuation)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ConsumePurchaseContinuation(AdsFragment adsFragment, q3.a_2 purchase, Continuation continuation) {
        super(2, continuation);
        this.fragment = adsFragment;
        this.purchase = purchase;
    }
}

package app.ui.base;

import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment;

public final class ConsumePurchaseAction extends ad.i_2 implements fd.c_2 {
    public final BuyCoinsFragment fragment;
    public final q3.a_2 consumeParams;

    public ConsumePurchaseAction(BuyCoinsFragment fragment, q3.a_2 consumeParams, yc.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.consumeParams = consumeParams;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConsumePurchaseAction) create((vf.a0_2) coroutineScope, (yc.e_2) continuation)).invokeSuspend(vc.o_2.a);
    }

    @Override
    public final yc.e_2 create(Object value, yc.e_2 continuation) {
        return new ConsumePurchaseAction(this.fragment, this.consumeParams, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        zc.a_2 coroutineSuspended = zc.a_2.COROUTINE_SUSPENDED;
        h5.f_2.x0(result);
        BuyCoinsFragment fragment = this.fragment;
        q3.c_2 billingClient = fragment.billingClient;
        vc.o_2 unit;
        if (billingClient != null) {
            String purchaseToken = this.consumeParams.b;
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            // Rebuilds the consume params from the purchase token.
            q3.a_2 params = new q3.a_2(1);
            params.b = purchaseToken;
            billingClient.a(params, fragment.skuListener);
            unit = vc.o_2.a;
        } else {
            unit = null;
        }
        return unit;
    }
}

package app.ui.base;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;
import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles one coin purchase reported by the store: a pending or already acknowledged purchase is
 * left alone; otherwise ConsumePurchaseAction acknowledges it on the IO dispatcher, and the coins
 * are credited when the store confirms (BuyCoinsCallbacks).
 */
public final class ProcessPurchaseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BuyCoinsFragment fragment;
    public final Purchase purchase;
    public int label;

    public ProcessPurchaseAction(BuyCoinsFragment fragment, Purchase purchase, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProcessPurchaseAction(this.fragment, this.purchase, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProcessPurchaseAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.purchase.getPurchaseState() == Purchase.PurchaseState.PENDING || this.purchase.isAcknowledged()) {
                    return Unit.INSTANCE;
                }
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(this.purchase.getPurchaseToken())
                        .build();
                this.label = 1;
                if (BuildersKt.withContext(Dispatchers.getIO(), new ConsumePurchaseAction(this.fragment, params, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

package app.ui.base;

import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the coin products once the billing connection is up: through ProductDetails, or through
 * SkuDetails when the view model says so.
 */
public final class UpdateBillingState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BuyCoinsFragment fragment;
    public int label;

    public UpdateBillingState(BuyCoinsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateBillingState(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateBillingState) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if ((this.fragment.getBillingViewModel().getUseProductDetails() ? this.fragment.queryProductDetails(this) : this.fragment.querySkuDetails(this)) == suspended) {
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

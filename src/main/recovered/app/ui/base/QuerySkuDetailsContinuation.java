/*
 * Carries querySkuDetails across suspension: label records the resume point, result the resumed
 * value, and spilledFragment the fragment between steps.
 */
package app.ui.base;

import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of BuyCoinsFragment.querySkuDetails.
public final class QuerySkuDetailsContinuation extends ContinuationImpl {
    public BuyCoinsFragment spilledFragment;
    public Object result;
    public int label;
    public final BuyCoinsFragment fragment;

    public QuerySkuDetailsContinuation(BuyCoinsFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        label |= 0x80000000;
        // Passes this object back in, so the method resumes from label instead of starting over.
        return this.fragment.querySkuDetails(this);
    }
}

package app.ui.base;

import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment;

// Continuation state of BuyCoinsFragment.querySkuDetails.
public final class QuerySkuDetailsContinuation extends ad.c_2 {
    public BuyCoinsFragment spilledFragment;
    public Object result;
    public int label;
    public final BuyCoinsFragment fragment;

    public QuerySkuDetailsContinuation(BuyCoinsFragment fragment, yc.e_2 continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        label |= 0x80000000;
        return this.fragment.querySkuDetails(this);
    }
}

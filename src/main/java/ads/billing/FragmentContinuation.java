/*
 * Holds the suspended state of AdsFragment.fetchRemoveAdsDetails. When resumed, invokeSuspend
 * stores the incoming result, sets the top bit of label and calls that method again, passing
 * itself as the continuation.
 */
package ads.billing;

import com.bellaren.matematika.ui.fragments.ads.AdsFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FragmentContinuation extends ContinuationImpl {
    public AdsFragment savedFragment;
    public int label;
    public final AdsFragment ownerFragment;
    public Object result;

    public FragmentContinuation(AdsFragment fragment, Continuation completion) {
        super(completion);
        this.ownerFragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdsFragment.fetchRemoveAdsDetails(this.ownerFragment, this);
    }
}

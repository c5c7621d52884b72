/*
 * Zero-argument function that returns the ViewModelStore of a lazily resolved ViewModelStoreOwner.
 * Reading ownerLazy on each call creates the owner on the first call and reuses it afterwards, per
 * Lazy's contract, while the store is asked for afresh from that owner every time. Callers use
 * invoke, which routes to getViewModelStore2; variant picks a switch branch, yet every branch and
 * the default run the same steps, so the store returned never depends on it. A null store stops
 * the call with an exception rather than reaching the caller.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Any int is accepted; values outside 0 to 20 take default, which runs the same steps.
     */
    public final int variant;
    /**
     * Kept as the Lazy itself, so building this provider does not create the owner; the first
     * getValue does.
     */
    public final kotlin.Lazy ownerLazy;

    public ViewModelStoreProvider(kotlin.Lazy ownerLazy, int variant) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.variant = variant;
        this.ownerLazy = ownerLazy;
    }

    /**
     * Each call resolves the owner through the Lazy, asks it for its store and rejects a null
     * store, so callers never get null.
     */
    public final ViewModelStore getViewModelStore2() {
        switch (this.variant) {
            case 0:
                // Per Lazy's contract, the first call here runs its initializer and later calls
                // reuse the same owner; the cast throws ClassCastException if that value is not a
                // ViewModelStoreOwner.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                // A null store throws here, with a message built from the text
                // owner.viewModelStore.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            case 1:
                // Same three steps as case 0; the numbered local names carry no meaning.
                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "owner.viewModelStore");
                return viewModelStore2;
            case 2:
                // Each case reads ownerLazy afresh rather than holding a local owner, so the Lazy
                // stays the single place that controls creation.
                ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "owner.viewModelStore");
                return viewModelStore3;
            case 3:
                ViewModelStore viewModelStore4 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "owner.viewModelStore");
                return viewModelStore4;
            case 4:
                ViewModelStore viewModelStore5 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "owner.viewModelStore");
                return viewModelStore5;
            case 5:
                ViewModelStore viewModelStore6 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "owner.viewModelStore");
                return viewModelStore6;
            case 6:
                ViewModelStore viewModelStore7 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore7, "owner.viewModelStore");
                return viewModelStore7;
            case 7:
                ViewModelStore viewModelStore8 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore8, "owner.viewModelStore");
                return viewModelStore8;
            case 8:
                ViewModelStore viewModelStore9 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore9, "owner.viewModelStore");
                return viewModelStore9;
            case 9:
                ViewModelStore viewModelStore10 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore10, "owner.viewModelStore");
                return viewModelStore10;
            case 10:
                // Identical to case 0, so changing how the store is obtained means editing every
                // case and the default alike.
                ViewModelStore viewModelStore11 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore11, "owner.viewModelStore");
                return viewModelStore11;
            case 11:
                ViewModelStore viewModelStore12 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore12, "owner.viewModelStore");
                return viewModelStore12;
            case 12:
                ViewModelStore viewModelStore13 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore13, "owner.viewModelStore");
                return viewModelStore13;
            case 13:
                ViewModelStore viewModelStore14 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore14, "owner.viewModelStore");
                return viewModelStore14;
            case 14:
                ViewModelStore viewModelStore15 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore15, "owner.viewModelStore");
                return viewModelStore15;
            case 15:
                ViewModelStore viewModelStore16 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore16, "owner.viewModelStore");
                return viewModelStore16;
            case 16:
                ViewModelStore viewModelStore17 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore17, "owner.viewModelStore");
                return viewModelStore17;
            case 17:
                // Again the case 0 steps; no case reads anything besides ownerLazy.
                ViewModelStore viewModelStore18 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore18, "owner.viewModelStore");
                return viewModelStore18;
            case 18:
                ViewModelStore viewModelStore19 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore19, "owner.viewModelStore");
                return viewModelStore19;
            case 19:
                ViewModelStore viewModelStore20 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore20, "owner.viewModelStore");
                return viewModelStore20;
            case 20:
                ViewModelStore viewModelStore21 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore21, "owner.viewModelStore");
                return viewModelStore21;
            default:
                // Reached for variant 21 and above, or below 0.
                ViewModelStore viewModelStore22 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore22, "owner.viewModelStore");
                return viewModelStore22;
        }
    }

    /**
     * Returns the store typed as Object, as Function0 requires.
     */
    @Override
    public final Object invoke() {
        // Every case and default delegate to the same method, so this switch has no effect on the
        // returned store.
        switch (this.variant) {
            case 0:
                return getViewModelStore2();
            case 1:
                return getViewModelStore2();
            case 2:
                return getViewModelStore2();
            case 3:
                return getViewModelStore2();
            // Variants 0 to 20 are listed one by one only for dispatch; none adds behaviour.
            case 4:
                return getViewModelStore2();
            case 5:
                return getViewModelStore2();
            case 6:
                return getViewModelStore2();
            case 7:
                return getViewModelStore2();
            case 8:
                return getViewModelStore2();
            case 9:
                return getViewModelStore2();
            case 10:
                return getViewModelStore2();
            case 11:
                return getViewModelStore2();
            case 12:
                return getViewModelStore2();
            case 13:
                return getViewModelStore2();
            case 14:
                return getViewModelStore2();
            case 15:
                return getViewModelStore2();
            case 16:
                return getViewModelStore2();
            case 17:
                return getViewModelStore2();
            case 18:
                return getViewModelStore2();
            case 19:
                return getViewModelStore2();
            case 20:
                return getViewModelStore2();
            // Taken for any variant outside 0 to 20.
            default:
                return getViewModelStore2();
        }
    }
}

/*
 * Adapts a ComponentActivity into a zero-argument Kotlin function that hands out either its
 * default ViewModelProvider.Factory or its ViewModelStore, the two pieces a ViewModelProvider is
 * built from. invoke() picks one of two helpers from switchIndex, and each helper asks the
 * activity and null-checks the value before returning it. The only state is the two final fields
 * set in the constructor.
 */
package app.ads.interstitial;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the owner's ViewModel factory or store on demand. Construction reads nothing from
 * owner; each invoke() reads it afresh, so the result reflects owner at call time.
 */
public final class ViewModelLookup extends Lambda implements Function0 {
    /**
     * Fixed at construction; it alone decides whether invoke() yields a factory or a store. For
     * example, 4 yields a factory, 5 a store, and 8 a store through the default branch.
     */
    public final int switchIndex;
    public final ComponentActivity owner;

    public ViewModelLookup(ComponentActivity owner, int switchIndex) {
        // super(0) gives the Lambda an arity of zero, matching Function0.
        super(0);
        this.switchIndex = switchIndex;
        this.owner = owner;
    }

    /**
     * Every branch returns the same default factory, so switchIndex does not change the result
     * here.
     */
    public final ViewModelProvider.Factory provideViewModelFactory() {
        // Called directly, this returns a factory even for an odd index such as 3; only invoke()
        // ties the result type to the index.
        int switchIndex = this.switchIndex;
        ComponentActivity owner = this.owner;
        switch (switchIndex) {
            case 0:
                ViewModelProvider.Factory defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                // Throws instead of returning null if the activity yields no factory; the string
                // names the checked expression in the error message.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            case 4:
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory3, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory3;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory4, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory4;
        }
    }

    /**
     * Every branch returns owner's ViewModelStore, whatever switchIndex is.
     */
    public final ViewModelStore provideViewModelStore() {
        // Called directly with an even index such as 2, this still returns the store; the labels
        // 1, 3 and 5 do not restrict it.
        int switchIndex = this.switchIndex;
        ComponentActivity owner = this.owner;
        switch (switchIndex) {
            case 1:
                ViewModelStore viewModelStore = owner.getViewModelStore();
                // Same null check for the store, so a null from getViewModelStore() becomes an
                // exception here rather than at the caller.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            case 3:
                ViewModelStore viewModelStore2 = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "viewModelStore");
                return viewModelStore2;
            case 5:
                ViewModelStore viewModelStore3 = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "viewModelStore");
                return viewModelStore3;
            default:
                ViewModelStore viewModelStore4 = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "viewModelStore");
                return viewModelStore4;
        }
    }

    /**
     * Indices 0, 2, 4 and 6 give a ViewModelProvider.Factory. Indices 1, 3 and 5, and every other
     * value including negatives and 7 and above, give a ViewModelStore. Callers must cast the
     * Object result to match the index they passed.
     */
    @Override
    public final Object invoke() {
        // Index 6 has no matching label in provideViewModelFactory; there it falls to the default
        // branch and still gets the same factory.
        switch (switchIndex) {
            case 0:
                return provideViewModelFactory();
            case 1:
                return provideViewModelStore();
            case 2:
                return provideViewModelFactory();
            case 3:
                return provideViewModelStore();
            case 4:
                return provideViewModelFactory();
            case 5:
                return provideViewModelStore();
            case 6:
                return provideViewModelFactory();
            // Anything unlisted, such as -1 or 7, goes to the store helper, so no index throws
            // here; a caller that casts the result to a factory fails with ClassCastException at
            // the cast instead.
            default:
                return provideViewModelStore();
        }
    }
}

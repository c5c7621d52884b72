/*
 * Adapts a ComponentActivity into a zero-argument Kotlin function that yields CreationExtras for
 * building a ViewModel. invoke() routes through provideCreationExtras(), which asks the activity
 * and null-checks the value before returning it. The only state is the two final fields set in the
 * constructor.
 */
package app.ads.interstitial;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Supplies owner's default ViewModel creation extras. They are read from owner on each invoke(),
 * not at construction.
 */
public final class CreationExtrasLookup extends Lambda implements Function0 {
    public final int switchIndex;
    public final ComponentActivity owner;

    public CreationExtrasLookup(ComponentActivity owner, int switchIndex) {
        // super(0) gives the Lambda an arity of zero, which matches Function0 taking no
        // parameters.
        super(0);
        this.switchIndex = switchIndex;
        this.owner = owner;
    }

    /**
     * Public and callable directly; it gives the same value as invoke() but typed as
     * CreationExtras, so callers need no cast.
     */
    public final CreationExtras provideCreationExtras() {
        int switchIndex = this.switchIndex;
        ComponentActivity owner = this.owner;
        switch (switchIndex) {
            case 0:
                CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
                // Throws instead of returning null if the activity yields no extras, so a null
                // never reaches a caller; the string names the checked expression in the error
                // message.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            case 1:
                CreationExtras defaultViewModelCreationExtras2 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras2, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras2;
            case 2:
                CreationExtras defaultViewModelCreationExtras3 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras3, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras3;
            // Indices outside 0 to 2, negatives included, land here with the same call, so no
            // index value fails.
            default:
                CreationExtras defaultViewModelCreationExtras4 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras4, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras4;
        }
    }

    /**
     * switchIndex never changes the result: every branch, and any index value, returns
     * owner.getDefaultViewModelCreationExtras().
     */
    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 0:
                return provideCreationExtras();
            case 1:
                return provideCreationExtras();
            case 2:
                return provideCreationExtras();
            default:
                return provideCreationExtras();
        }
    }
}

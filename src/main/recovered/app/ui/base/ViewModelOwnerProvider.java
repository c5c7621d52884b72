/*
 * Zero-argument function that yields a ViewModelStoreOwner by calling the wrapped initializer and
 * casting what it returns. One class serves many call sites through variant, but every branch and
 * the default make the same call, so variant never changes the result. invoke routes through
 * getViewModelOwner; if the initializer returns something that is not a ViewModelStoreOwner, the
 * cast throws ClassCastException.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Any int is accepted; values outside the listed cases reach default, which behaves the same.
     */
    public final int variant;
    /**
     * Called on every invocation with no caching here, so reuse of one owner depends on the
     * caller.
     */
    public final kotlin.jvm.functions.Function0 initializer;

    public ViewModelOwnerProvider(kotlin.jvm.functions.Function0 initializer, int variant) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.variant = variant;
        this.initializer = initializer;
    }

    /**
     * Two calls run the initializer twice and may return different owners, depending on what it
     * does.
     */
    public final ViewModelStoreOwner getViewModelOwner() {
        int variant = this.variant;
        kotlin.jvm.functions.Function0 initializer = this.initializer;
        // Cases 0 to 20 and default are identical, so a new variant needs no new case.
        switch (variant) {
            case 0:
                return (ViewModelStoreOwner) initializer.invoke();
            case 1:
                return (ViewModelStoreOwner) initializer.invoke();
            case 2:
                return (ViewModelStoreOwner) initializer.invoke();
            case 3:
                return (ViewModelStoreOwner) initializer.invoke();
            case 4:
                return (ViewModelStoreOwner) initializer.invoke();
            case 5:
                return (ViewModelStoreOwner) initializer.invoke();
            case 6:
                return (ViewModelStoreOwner) initializer.invoke();
            case 7:
                return (ViewModelStoreOwner) initializer.invoke();
            case 8:
                return (ViewModelStoreOwner) initializer.invoke();
            case 9:
                return (ViewModelStoreOwner) initializer.invoke();
            case 10:
                return (ViewModelStoreOwner) initializer.invoke();
            case 11:
                return (ViewModelStoreOwner) initializer.invoke();
            case 12:
                return (ViewModelStoreOwner) initializer.invoke();
            case 13:
                return (ViewModelStoreOwner) initializer.invoke();
            case 14:
                return (ViewModelStoreOwner) initializer.invoke();
            case 15:
                return (ViewModelStoreOwner) initializer.invoke();
            case 16:
                return (ViewModelStoreOwner) initializer.invoke();
            case 17:
                return (ViewModelStoreOwner) initializer.invoke();
            case 18:
                return (ViewModelStoreOwner) initializer.invoke();
            case 19:
                return (ViewModelStoreOwner) initializer.invoke();
            case 20:
                return (ViewModelStoreOwner) initializer.invoke();
            default:
                // Reached for variant 21 and above, or below 0.
                return (ViewModelStoreOwner) initializer.invoke();
        }
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.jvm.functions.Function0 initializer = this.initializer;
        // This switch lists case 21, which the one above does not; it still lands in
        // getViewModelOwner's default with the same call.
        switch (variant) {
            case 0:
                return getViewModelOwner();
            case 1:
                return getViewModelOwner();
            case 2:
                return getViewModelOwner();
            case 3:
                return getViewModelOwner();
            case 4:
                return getViewModelOwner();
            case 5:
                return getViewModelOwner();
            case 6:
                return getViewModelOwner();
            case 7:
                return getViewModelOwner();
            case 8:
                return getViewModelOwner();
            case 9:
                return getViewModelOwner();
            case 10:
                return getViewModelOwner();
            case 11:
                return getViewModelOwner();
            case 12:
                return getViewModelOwner();
            case 13:
                return getViewModelOwner();
            case 14:
                return getViewModelOwner();
            case 15:
                return getViewModelOwner();
            case 16:
                return getViewModelOwner();
            case 17:
                return getViewModelOwner();
            case 18:
                return getViewModelOwner();
            case 19:
                return getViewModelOwner();
            case 20:
                return getViewModelOwner();
            case 21:
                return getViewModelOwner();
            default:
                // Every path of invoke returns the owner typed as Object, as Function0requires.
                return getViewModelOwner();
        }
    }
}

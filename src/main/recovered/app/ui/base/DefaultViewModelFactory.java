/*
 * Supplies a ViewModelProvider.Factory on demand as a zero-argument Kotlin function object, so it
 * can be handed to code that expects a Function0 producing a factory. invoke forwards to
 * createFactory. createFactory resolves the lazily held owner and asks it for its default factory
 * when the owner implements HasDefaultViewModelProviderFactory; otherwise it falls back to the
 * stored fragment's default factory. Both methods switch on classId, but every branch in each
 * switch runs the same steps, so the result depends only on the owner and the fragment, never on
 * the number. Nothing is stored between calls, so each invoke repeats the whole lookup.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends kotlin.jvm.internal.Lambda and implements Function0, so an instance is a no-argument
 * callable whose single result is the factory chosen by createFactory.
 */
public final class DefaultViewModelFactory extends Lambda implements Function0 {
    /**
     * Picks the branch in both switches; any int is accepted, and values outside 0 to 20 land in
     * the default branches, which run the same steps as the numbered ones.
     */
    public final int classId;
    /**
     * Fallback source of the factory; it is read only when the owner is null, lacks the
     * HasDefaultViewModelProviderFactory interface, or returns no factory from it.
     */
    public final Fragment fragment;
    /**
     * Read through getValue on every createFactory call; its value must be a ViewModelStoreOwner
     * or null, because createFactory casts it before any check.
     */
    public final Lazy ownerLazy;

    /**
     * Only stores its arguments; nothing is checked here, so a null fragment or ownerLazy fails
     * later, when createFactory first dereferences it.
     */
    public DefaultViewModelFactory(Fragment fragment, Lazy ownerLazy, int i) {
        // Passes arity 0 to Lambda, matching the zero-argument invoke required by Function0.
        super(0);
        this.classId = i;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, with classId 7 this reaches case 7, which calls createFactory; that method
        // switches on the same classId again and runs its own case 7 steps.
        switch (this.classId) {
            case 0:
                return createFactory();
            case 1:
                return createFactory();
            case 2:
                return createFactory();
            case 3:
                return createFactory();
            case 4:
                return createFactory();
            case 5:
                return createFactory();
            case 6:
                return createFactory();
            case 7:
                return createFactory();
            case 8:
                return createFactory();
            case 9:
                return createFactory();
            case 10:
                return createFactory();
            case 11:
                return createFactory();
            case 12:
                return createFactory();
            case 13:
                return createFactory();
            case 14:
                return createFactory();
            case 15:
                return createFactory();
            case 16:
                return createFactory();
            case 17:
                return createFactory();
            case 18:
                return createFactory();
            case 19:
                return createFactory();
            case 20:
                return createFactory();
            // Reached for any classId below 0 or above 20, for example -1 or 21, and still
            // delegates to createFactory like every numbered case.
            default:
                return createFactory();
        }
    }

    /* Uses the owner's default factory if it has one, else the fragment's. */
    public final Factory createFactory() {
        // Second dispatch on the same classId; in every branch, including default, the owner is
        // consulted first and the fragment second.
        switch (this.classId) {
            case 0:
                // getValue may run the Lazy's initializer on the first call; the cast throws
                // ClassCastException if that value is not a ViewModelStoreOwner, but a null value
                // passes the cast unchanged.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                // instanceof is false for null, so a null owner and an owner without the interface
                // both leave this variable null.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                // The result is null either when there is no interface to ask or when the owner's
                // own getDefaultViewModelProviderFactory returns null.
                Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    // The fragment's default factory is used only here; androidx Fragment throws
                    // if it is asked for this before it is attached to a fragment manager.
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                // Throws a NullPointerException carrying the given text as its message if both the
                // owner and the fragment produced null; otherwise execution continues.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                // The returned object is whatever the owner or fragment handed back, not a new
                // factory built by this class.
                return defaultViewModelProviderFactory;
            // Same steps as case 0, with its own local variables.
            case 1:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                Factory defaultViewModelProviderFactory2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory2 == null) {
                    defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            // Trace for an owner that implements only ViewModelStoreOwner: the cast succeeds,
            // instanceof is false, the factory stays null, and the fragment's factory is returned.
            case 2:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                Factory defaultViewModelProviderFactory3 = hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory3 == null) {
                    defaultViewModelProviderFactory3 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory3, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory3;
            // Trace for a Lazy whose value is null: the cast passes, both the interface variable
            // and the factory become null, and the fragment supplies the result.
            case 3:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                Factory defaultViewModelProviderFactory4 = hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory4 == null) {
                    defaultViewModelProviderFactory4 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory4, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory4;
            // Trace for an owner that implements HasDefaultViewModelProviderFactory and returns a
            // factory: that factory is returned and the fragment is never queried.
            case 4:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                Factory defaultViewModelProviderFactory5 = hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory5 == null) {
                    defaultViewModelProviderFactory5 = this.fragment.getDefaultViewModelProviderFactory();
                }
                // Passes whenever either source yielded a factory, so the exception can only come
                // from both sources returning null.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory5, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory5;
            // Trace for a Lazy holding some other type: the ClassCastException is thrown on the
            // next line, before the interface check and before the fragment is touched.
            case 5:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                Factory defaultViewModelProviderFactory6 = hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory6 == null) {
                    defaultViewModelProviderFactory6 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory6, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory6;
            // Same owner-then-fragment order as case 0; swapping the two lookups would make an
            // owner's own factory unreachable whenever the fragment has one.
            case 6:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
                Factory defaultViewModelProviderFactory7 = hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory7 == null) {
                    defaultViewModelProviderFactory7 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory7, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory7;
            // Same steps as case 0; only the names of its locals differ.
            case 7:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
                Factory defaultViewModelProviderFactory8 = hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory8 == null) {
                    defaultViewModelProviderFactory8 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory8, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory8;
            // The owner is read again on every call, so a Lazy whose value was computed once keeps
            // giving that same owner to later calls.
            case 8:
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
                Factory defaultViewModelProviderFactory9 = hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory9 == null) {
                    defaultViewModelProviderFactory9 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory9, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory9;
            // Same steps as case 0; a non-null factory from the owner wins even if it differs from
            // the fragment's.
            case 9:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
                Factory defaultViewModelProviderFactory10 = hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory10 == null) {
                    defaultViewModelProviderFactory10 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory10, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory10;
            // Same steps as case 0; the fragment field is dereferenced only on the fallback line,
            // so a null fragment fails only when the owner gives no factory.
            case 10:
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner11 : null;
                Factory defaultViewModelProviderFactory11 = hasDefaultViewModelProviderFactory11 != null ? hasDefaultViewModelProviderFactory11.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory11 == null) {
                    defaultViewModelProviderFactory11 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory11, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory11;
            // Same steps as case 0; ownerLazy is dereferenced unconditionally on the next line, so
            // a null ownerLazy throws here in every branch.
            case 11:
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner12 : null;
                Factory defaultViewModelProviderFactory12 = hasDefaultViewModelProviderFactory12 != null ? hasDefaultViewModelProviderFactory12.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory12 == null) {
                    defaultViewModelProviderFactory12 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory12, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory12;
            // Same steps as case 0, reached for classId 12.
            case 12:
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner13 : null;
                Factory defaultViewModelProviderFactory13 = hasDefaultViewModelProviderFactory13 != null ? hasDefaultViewModelProviderFactory13.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory13 == null) {
                    defaultViewModelProviderFactory13 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory13, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory13;
            // Same steps as case 0, reached for classId 13.
            case 13:
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner14 : null;
                Factory defaultViewModelProviderFactory14 = hasDefaultViewModelProviderFactory14 != null ? hasDefaultViewModelProviderFactory14.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory14 == null) {
                    defaultViewModelProviderFactory14 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory14, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory14;
            // Same steps as case 0, reached for classId 14.
            case 14:
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner15 : null;
                Factory defaultViewModelProviderFactory15 = hasDefaultViewModelProviderFactory15 != null ? hasDefaultViewModelProviderFactory15.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory15 == null) {
                    defaultViewModelProviderFactory15 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory15, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory15;
            // Same steps as case 0, reached for classId 15.
            case 15:
                ViewModelStoreOwner viewModelStoreOwner16 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory16 = viewModelStoreOwner16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner16 : null;
                Factory defaultViewModelProviderFactory16 = hasDefaultViewModelProviderFactory16 != null ? hasDefaultViewModelProviderFactory16.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory16 == null) {
                    defaultViewModelProviderFactory16 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory16, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory16;
            // Same steps as case 0, reached for classId 16.
            case 16:
                ViewModelStoreOwner viewModelStoreOwner17 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory17 = viewModelStoreOwner17 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner17 : null;
                Factory defaultViewModelProviderFactory17 = hasDefaultViewModelProviderFactory17 != null ? hasDefaultViewModelProviderFactory17.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory17 == null) {
                    defaultViewModelProviderFactory17 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory17, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory17;
            // Same steps as case 0, reached for classId 17.
            case 17:
                ViewModelStoreOwner viewModelStoreOwner18 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory18 = viewModelStoreOwner18 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner18 : null;
                Factory defaultViewModelProviderFactory18 = hasDefaultViewModelProviderFactory18 != null ? hasDefaultViewModelProviderFactory18.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory18 == null) {
                    defaultViewModelProviderFactory18 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory18, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory18;
            // Same steps as case 0, reached for classId 18.
            case 18:
                ViewModelStoreOwner viewModelStoreOwner19 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory19 = viewModelStoreOwner19 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner19 : null;
                Factory defaultViewModelProviderFactory19 = hasDefaultViewModelProviderFactory19 != null ? hasDefaultViewModelProviderFactory19.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory19 == null) {
                    defaultViewModelProviderFactory19 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory19, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory19;
            // Same steps as case 0, reached for classId 19.
            case 19:
                ViewModelStoreOwner viewModelStoreOwner20 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory20 = viewModelStoreOwner20 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner20 : null;
                Factory defaultViewModelProviderFactory20 = hasDefaultViewModelProviderFactory20 != null ? hasDefaultViewModelProviderFactory20.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory20 == null) {
                    defaultViewModelProviderFactory20 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory20, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory20;
            // Highest numbered case; any larger classId goes to default.
            case 20:
                ViewModelStoreOwner viewModelStoreOwner21 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory21 = viewModelStoreOwner21 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner21 : null;
                Factory defaultViewModelProviderFactory21 = hasDefaultViewModelProviderFactory21 != null ? hasDefaultViewModelProviderFactory21.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory21 == null) {
                    defaultViewModelProviderFactory21 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory21, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory21;
            // Catches every classId not listed, such as 21, 100 or any negative number, and runs
            // the same lookup, so no value of classId makes this method fail by itself.
            default:
                ViewModelStoreOwner viewModelStoreOwner22 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory22 = viewModelStoreOwner22 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner22 : null;
                // As in the numbered cases, null here means the owner gave nothing and the
                // fragment must supply the factory.
                Factory defaultViewModelProviderFactory22 = hasDefaultViewModelProviderFactory22 != null ? hasDefaultViewModelProviderFactory22.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory22 == null) {
                    defaultViewModelProviderFactory22 = this.fragment.getDefaultViewModelProviderFactory();
                }
                // Last point where the lookup can fail; past it the value is known to be non-null.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory22, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                // Every path out of this switch returns a Factory or throws, so the method needs
                // no return after it.
                return defaultViewModelProviderFactory22;
        }
    }
}

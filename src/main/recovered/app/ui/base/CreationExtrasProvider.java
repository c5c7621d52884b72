/*
 * Supplies a ViewModel owner's default CreationExtras on demand, as a Kotlin function with no
 * arguments. invoke delegates to creationExtras, which resolves the owner from the Lazy, casts it
 * to ViewModelStoreOwner, and asks for its default extras when it also implements
 * HasDefaultViewModelProviderFactory. Otherwise, or when those extras are null, it returns the
 * shared empty extras. The two fields are final and set only in the constructor, and classId picks
 * a branch in both switches without ever changing the outcome. The owner's Lazy is the only state
 * consulted on each call, so results follow whatever that Lazy yields.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument function that yields the CreationExtras of a ViewModel owner held behind a Lazy.
 * classId selects a switch branch, but all branches do the same work.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Final, so a given instance always takes the same branch in both switches.
     */
    public final int classId;
    /**
     * Holding the owner lazily means building this function does not force the owner to exist. The
     * cast to ViewModelStoreOwner happens on each call instead.
     */
    public final Lazy ownerDelegate;

    /**
     * Neither argument is checked here. A null ownerDelegate fails with NullPointerException only
     * when creationExtras first runs.
     */
    public CreationExtrasProvider(Lazy ownerDelegate, int classId) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        // Stored without a range check, since any value, even a negative one, reaches a branch
        // that behaves the same.
        this.classId = classId;
        // Only the reference is stored; getValue is not called here, so building this provider has
        // no effect on the owner's initializer.
        this.ownerDelegate = ownerDelegate;
    }

    // The owner's default creation extras, or empty extras if the owner provides none.
    public final CreationExtras creationExtras() {
        // Local copies of both final fields; every branch below reads only these locals.
        int classId = this.classId;
        Lazy ownerDelegate = this.ownerDelegate;
        // Every case, default included, runs the same steps, so the result depends only on the
        // owner and never on classId. A negative or out-of-range id gives the same extras as 0.
        switch (classId) {
            case 0:
                // The first getValue call runs the Lazy's initializer, and later calls reuse the
                // stored owner, so the owner is resolved only when extras are first asked for. A
                // value that is not a ViewModelStoreOwner throws ClassCastException here. A null
                // value passes the cast and ends up as empty extras below.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ownerDelegate.getValue();
                // A null owner, or one that does not implement HasDefaultViewModelProviderFactory,
                // yields null here, so the empty fallback is used instead of a cast failure.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                // This one check covers both a missing factory interface and a factory that
                // returns null, so this method never returns null.
                if (defaultViewModelCreationExtras == null) {
                    // The fallback is one shared singleton, so this path allocates nothing.
                    defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
                }
                // The caller gets either the owner's own extras object or the shared empty one,
                // never a wrapped or copied value.
                return defaultViewModelCreationExtras;
            // Same steps as case 0. Example: with classId 1 and an owner whose factory returns
            // non-null extras, that very extras object is returned.
            case 1:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                CreationExtras defaultViewModelCreationExtras2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras2 == null) {
                    defaultViewModelCreationExtras2 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras2;
            // Same steps as case 0. Example: with classId 2 and an owner that implements only
            // ViewModelStoreOwner, the instanceof test fails, the factory call is skipped and the
            // empty singleton is returned.
            case 2:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                CreationExtras defaultViewModelCreationExtras3 = hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras3 == null) {
                    defaultViewModelCreationExtras3 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras3;
            // Same steps as case 0. Example: with classId 3 and a Lazy whose value is null, the
            // cast lets null through, instanceof is false for null, and the empty singleton comes
            // back.
            case 3:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                CreationExtras defaultViewModelCreationExtras4 = hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras4 == null) {
                    defaultViewModelCreationExtras4 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras4;
            // Same steps as case 0. Example: with classId 4 and a Lazy holding a String, the cast
            // throws before any extras are looked up, so the fallback is never reached.
            case 4:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                CreationExtras defaultViewModelCreationExtras5 = hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras5 == null) {
                    defaultViewModelCreationExtras5 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras5;
            // Same steps as case 0. The factory is asked on every call, so an owner that builds
            // new extras each time gives a different object per call.
            case 5:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                CreationExtras defaultViewModelCreationExtras6 = hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras6 == null) {
                    defaultViewModelCreationExtras6 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras6;
            // Same steps as case 0. If getDefaultViewModelCreationExtras throws, the exception
            // leaves this method as it is, since no branch catches anything.
            case 6:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
                CreationExtras defaultViewModelCreationExtras7 = hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras7 == null) {
                    defaultViewModelCreationExtras7 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras7;
            // Same steps as case 0. Two calls that both fall back return the identical empty
            // object, so comparing by reference gives true.
            case 7:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
                CreationExtras defaultViewModelCreationExtras8 = hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras8 == null) {
                    defaultViewModelCreationExtras8 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras8;
            // Same steps as case 0. If the Lazy's getValue throws, the exception propagates and no
            // extras are returned.
            case 8:
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
                CreationExtras defaultViewModelCreationExtras9 = hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras9 == null) {
                    defaultViewModelCreationExtras9 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras9;
            // Same steps as case 0. Editing this branch alone would make classId 9 behave unlike
            // every other id, so any change has to be copied to all branches, the default
            // included.
            case 9:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
                CreationExtras defaultViewModelCreationExtras10 = hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras10 == null) {
                    defaultViewModelCreationExtras10 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras10;
            // Same steps as case 0. The numbered local names exist because all cases share one
            // switch scope in Java, so each branch needs its own variable names.
            case 10:
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner11 : null;
                CreationExtras defaultViewModelCreationExtras11 = hasDefaultViewModelProviderFactory11 != null ? hasDefaultViewModelProviderFactory11.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras11 == null) {
                    defaultViewModelCreationExtras11 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras11;
            // Same steps as case 0. The instanceof test runs on the resolved owner rather than on
            // the Lazy, so keeping the owner behind a Lazy does not hide its factory interface.
            case 11:
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner12 : null;
                CreationExtras defaultViewModelCreationExtras12 = hasDefaultViewModelProviderFactory12 != null ? hasDefaultViewModelProviderFactory12.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras12 == null) {
                    defaultViewModelCreationExtras12 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras12;
            // Same steps as case 0, giving the same result for the same owner.
            case 12:
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner13 : null;
                CreationExtras defaultViewModelCreationExtras13 = hasDefaultViewModelProviderFactory13 != null ? hasDefaultViewModelProviderFactory13.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras13 == null) {
                    defaultViewModelCreationExtras13 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras13;
            // Same steps as case 0. The returned type is the CreationExtras base type, so the
            // caller cannot tell from the type whether the fallback was used.
            case 13:
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner14 : null;
                CreationExtras defaultViewModelCreationExtras14 = hasDefaultViewModelProviderFactory14 != null ? hasDefaultViewModelProviderFactory14.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras14 == null) {
                    defaultViewModelCreationExtras14 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras14;
            // Same steps as case 0, giving the same result for the same owner.
            case 14:
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner15 : null;
                CreationExtras defaultViewModelCreationExtras15 = hasDefaultViewModelProviderFactory15 != null ? hasDefaultViewModelProviderFactory15.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras15 == null) {
                    defaultViewModelCreationExtras15 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras15;
            // Same steps as case 0. A Lazy that yields a different owner on later calls changes
            // the result, because the owner is read again here each time.
            case 15:
                ViewModelStoreOwner viewModelStoreOwner16 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory16 = viewModelStoreOwner16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner16 : null;
                CreationExtras defaultViewModelCreationExtras16 = hasDefaultViewModelProviderFactory16 != null ? hasDefaultViewModelProviderFactory16.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras16 == null) {
                    defaultViewModelCreationExtras16 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras16;
            // Same steps as case 0, giving the same result for the same owner.
            case 16:
                ViewModelStoreOwner viewModelStoreOwner17 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory17 = viewModelStoreOwner17 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner17 : null;
                CreationExtras defaultViewModelCreationExtras17 = hasDefaultViewModelProviderFactory17 != null ? hasDefaultViewModelProviderFactory17.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras17 == null) {
                    defaultViewModelCreationExtras17 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras17;
            // Same steps as case 0. The factory call happens only when the owner passes the
            // instanceof test, so an owner without the interface is never asked for anything but
            // its type.
            case 17:
                ViewModelStoreOwner viewModelStoreOwner18 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory18 = viewModelStoreOwner18 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner18 : null;
                CreationExtras defaultViewModelCreationExtras18 = hasDefaultViewModelProviderFactory18 != null ? hasDefaultViewModelProviderFactory18.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras18 == null) {
                    defaultViewModelCreationExtras18 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras18;
            // Same steps as case 0, giving the same result for the same owner.
            case 18:
                ViewModelStoreOwner viewModelStoreOwner19 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory19 = viewModelStoreOwner19 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner19 : null;
                CreationExtras defaultViewModelCreationExtras19 = hasDefaultViewModelProviderFactory19 != null ? hasDefaultViewModelProviderFactory19.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras19 == null) {
                    defaultViewModelCreationExtras19 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras19;
            // Same steps as case 0, giving the same result for the same owner.
            case 19:
                ViewModelStoreOwner viewModelStoreOwner20 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory20 = viewModelStoreOwner20 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner20 : null;
                CreationExtras defaultViewModelCreationExtras20 = hasDefaultViewModelProviderFactory20 != null ? hasDefaultViewModelProviderFactory20.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras20 == null) {
                    defaultViewModelCreationExtras20 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras20;
            // Same steps as case 0. This is the highest numbered case; every id above 20 goes to
            // the default branch.
            case 20:
                ViewModelStoreOwner viewModelStoreOwner21 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory21 = viewModelStoreOwner21 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner21 : null;
                CreationExtras defaultViewModelCreationExtras21 = hasDefaultViewModelProviderFactory21 != null ? hasDefaultViewModelProviderFactory21.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras21 == null) {
                    defaultViewModelCreationExtras21 = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras21;
            // Reached for any classId outside 0 to 20, and does the same as the numbered cases.
            default:
                ViewModelStoreOwner viewModelStoreOwner22 = (ViewModelStoreOwner) ownerDelegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory22 = viewModelStoreOwner22 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner22 : null;
                CreationExtras defaultViewModelCreationExtras22 = hasDefaultViewModelProviderFactory22 != null ? hasDefaultViewModelProviderFactory22.getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras22 == null) {
                    defaultViewModelCreationExtras22 = CreationExtras.Empty.INSTANCE;
                }
                // Example: classId 99 or -1 arrives here and returns exactly what classId 0 would
                // return for the same owner.
                return defaultViewModelCreationExtras22;
        }
    }

    /**
     * Nothing is cached between calls. Each invoke reads the owner from the Lazy again and asks it
     * for its default extras anew.
     */
    @Override
    public final Object invoke() {
        // Each branch makes the same call, so invoke returns the same thing for any classId.
        switch (this.classId) {
            // The return type is Object to satisfy Function0, but the value is always a non-null
            // CreationExtras, as creationExtras never returns null.
            case 0:
                return creationExtras();
            // Same call as case 0; the id is not passed on, so creationExtras repeats its own
            // switch on the field.
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            case 4:
                return creationExtras();
            case 5:
                return creationExtras();
            case 6:
                return creationExtras();
            case 7:
                return creationExtras();
            case 8:
                return creationExtras();
            case 9:
                return creationExtras();
            // Same call as case 0, giving the same extras for the same owner.
            case 10:
                return creationExtras();
            case 11:
                return creationExtras();
            case 12:
                return creationExtras();
            case 13:
                return creationExtras();
            case 14:
                return creationExtras();
            case 15:
                return creationExtras();
            case 16:
                return creationExtras();
            case 17:
                return creationExtras();
            case 18:
                return creationExtras();
            case 19:
                return creationExtras();
            // Same call as case 0; like the other numbered cases, this branch is interchangeable
            // with the default.
            case 20:
                return creationExtras();
            // Any other classId, negative ones included, also calls creationExtras. An unexpected
            // id therefore causes no failure here; failures can come only from resolving the owner
            // or asking it for extras.
            default:
                return creationExtras();
        }
    }
}

/*
 * Gives dialog fragments Hilt injection. On attach the host context is wrapped, a
 * FragmentComponentManager is built lazily under a lock, and injectOnce casts the component and
 * the fragment to the types chosen by kind and copies the singleton analytics instance into the
 * dialog's field. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and
 * inflated views go through the fragment's component. The wrapper, the manager and the injected
 * flag are shared by every path, and each is created or set at most once per instance. Apart from
 * injectOnce, both switch arms of every method do the same work.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bellaren.matematika.ui.fragments.dialogs.EnergiesDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.di.FragmentCImpl;
import app.preferences.UserPreferences;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for dialog fragments; kind 0 injects an EnergiesDialog, any other kind a ComplaintsDialog.
 */
public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * This is the wrapped context that getContext returns once attached. It is created at most
     * once.
     */
    public FragmentContextWrapper componentManager;
    /**
     * This field is volatile so the double-checked locking below publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * This flag stops a second onAttach call from injecting fields again.
     */
    public boolean injected;
    /**
     * Guards only the creation of generatedComponentManager. Each fragment has its own lock, so
     * separate dialogs never contend.
     */
    public final Object lock;
    /**
     * Set once by the subclass constructor and never changed, so every switch on it takes the same
     * arm for the fragment's whole life.
     */
    public final int kind;
    /**
     * When true, getContext keeps returning the wrapper after the base context becomes null on
     * detach. When false, it returns null then.
     */
    public boolean contextInitialized;

    /**
     * All lazily built state starts empty here. Nothing is created until the first attach, context
     * request or component lookup.
     */
    public HiltDialogFragment(int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Does nothing if the wrapper already exists, because both onAttach overloads and getContext
     * can call it. contextInitialized keeps the isFragmentGetContextFixDisabled result for later
     * getContext calls.
     */
    public final void initContextWrapper() {
        if (this.componentManager == null) {
            // Uses super.getContext, the raw host context. Calling this class's getContext here
            // would re-enter this method before the field is set.
            Context context = super.getContext();
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read once with the wrapper and never refreshed, because this block runs only while
            // componentManager is null.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Does the same as initContextWrapper. Non-zero kinds call this one.
     */
    public final void initFragmentContextWrapper() {
        // A later call finds the field set and keeps the existing wrapper, whichever of the two
        // methods built it.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Every component lookup goes through here, including generatedComponent and so injectOnce.
     * The first call creates the manager, and later calls return that same object.
     */
    public final FragmentComponentManager getComponentManager() {
        // Both branches end in the same lazily built manager. Kind 0 simply reaches it through
        // buildComponentManager.
        return switch (this.kind) {
            case 0 -> buildComponentManager();
            default -> {
                if (this.generatedComponentManager == null) {
                    synchronized (this.lock) {
                        if (this.generatedComponentManager == null) {
                            // Both arms construct the same manager around this fragment, so kind
                            // does not change what is built.
                            this.generatedComponentManager = switch (this.kind) {
                                case 0 -> new FragmentComponentManager(this);
                                default -> new FragmentComponentManager(this);
                            };
                        }
                    }
                }
                // Yields the field rather than a local. Once the field is non-null it is never
                // reassigned.
                yield this.generatedComponentManager;
            }
        };
    }

    // Lazily creates the component manager once, guarded by the lock.
    private final FragmentComponentManager buildComponentManager() {
        // The first check skips the lock once the manager exists. The second check stops two
        // threads that raced past the first from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = switch (this.kind) {
                        case 0 -> new FragmentComponentManager(this);
                        default -> new FragmentComponentManager(this);
                    };
                }
            }
        }
        return this.generatedComponentManager;
    }

    /**
     * The fragment's Hilt component, which injectOnce casts to the entry-point interface for its
     * kind. The first call here also creates the manager.
     */
    @Override
    public final Object generatedComponent() {
        return switch (this.kind) {
            case 0 -> getComponentManager().generatedComponent();
            default -> getComponentManager().generatedComponent();
        };
    }

    /**
     * Wraps the default factory from super so Hilt can supply view models requested through this
     * dialog. Both kinds wrap it the same way.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return switch (this.kind) {
            case 0 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        };
    }

    /**
     * Overrides Fragment.getContext so any caller, including this dialog's own code, gets the
     * wrapper instead of the host context.
     */
    @Override
    public final Context getContext() {
        return switch (this.kind) {
            case 0 -> {
                Context contextWrapper;
                // Returns null only when there is no base context and the wrapper was never marked
                // initialised, that is, before attach. Otherwise callers get the wrapper, never
                // the raw context.
                if (super.getContext() == null && !this.contextInitialized) {
                    contextWrapper = null;
                }
                else {
                    // Builds the wrapper on demand if a context is requested before the attach
                    // path has done so. Otherwise it only reuses the existing wrapper.
                    initContextWrapper();
                    contextWrapper = this.componentManager;
                }
                yield contextWrapper;
            }
            default -> {
                Context contextWrapper;
                if (super.getContext() == null && !this.contextInitialized) {
                    contextWrapper = null;
                }
                else {
                    // Same rule as kind 0, through the non-zero initializer.
                    initFragmentContextWrapper();
                    contextWrapper = this.componentManager;
                }
                yield contextWrapper;
            }
        };
    }

    /**
     * The flag is set before any field is fetched, so a repeated attach does not overwrite
     * injected fields.
     */
    public final void injectOnce() {
        switch (this.kind) {
            case 0 -> {
                if (!this.injected) {
                    this.injected = true;
                    // These casts require every kind-0 subclass to be an EnergiesDialog; any other
                    // subclass throws ClassCastException here.
                    EnergiesDialogComponent entryPoint = (EnergiesDialogComponent) generatedComponent();
                    EnergiesDialog dialog = (EnergiesDialog) this;
                    // Copies the app-wide singleton analytics instance into the dialog. Each
                    // dialog reads the provider once, on its first attach.
                    dialog.analytics = (FirebaseAnalytics) ((FragmentCImpl) entryPoint).singletonCImpl.firebaseAnalyticsProvider.get();
                    UserPreferences userPreferences = (UserPreferences) ((FragmentCImpl) entryPoint).singletonCImpl.userPreferencesProvider.get();
                }
            }
            default -> {
                if (!this.injected) {
                    this.injected = true;
                    // Any non-zero kind must be a ComplaintsDialog, or this cast throws.
                    FeedbackDialogComponent entryPoint2 = (FeedbackDialogComponent) generatedComponent();
                    ComplaintsDialog feedbackDialog = (ComplaintsDialog) this;
                    // Uses the same provider as kind 0. This path sets only the analytics field.
                    feedbackDialog.analytics = (FirebaseAnalytics) ((FragmentCImpl) entryPoint2).singletonCImpl.firebaseAnalyticsProvider.get();
                }
            }
        }
    }

        /**
         * The Activity overload of onAttach. Besides wrapping and injecting, it confirms that any
         * existing wrapper belongs to this activity.
         */
        @Override
        public final void onAttach(Activity activity) {
            switch (this.kind) {
                case 0 -> {
                    super.onAttach(activity);
                    FragmentContextWrapper manager = this.componentManager;
                    // Fails if a wrapper already exists for a different activity, which keeps a
                    // retained dialog from holding the old activity. The check runs only after
                    // super.onAttach.
                    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    // The order is super, then the wrapper, then injection, so generatedComponent
                    // is asked for only once the context is set up.
                    initContextWrapper();
                    injectOnce();
                }
                default -> {
                    super.onAttach(activity);
                    FragmentContextWrapper manager = this.componentManager;
                    // Same check as kind 0. A retained dialog reattached to a new activity fails
                    // here.
                    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    initFragmentContextWrapper();
                    injectOnce();
                }
            }
        }

        /**
         * Called when the dialog needs an inflater, so its content views are inflated through a
         * component-aware context. Both kinds do the same.
         */
        @Override
        public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            return switch (this.kind) {
                case 0 -> {
                    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                    // Each call clones the inflater around a new wrapper built from it and this
                    // fragment, so views inflated by this dialog get the wrapped context.
                    LayoutInflater cloneInContext = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
                    yield cloneInContext;
                }
                default -> {
                    // Wraps the inflater itself rather than reusing componentManager, so this does
                    // not depend on initFragmentContextWrapper having run.
                    LayoutInflater inflater2 = super.onGetLayoutInflater(savedInstanceState);
                    LayoutInflater cloneInContext2 = inflater2.cloneInContext(FragmentComponentManager.createContextWrapper(inflater2, this));
                    yield cloneInContext2;
                }
            };
        }

        @Override
        public final void onAttach(Context context) {
            // This overload skips the same-activity check. Both overloads may run during one
            // attach, which the null check and the injected flag absorb.
            switch (this.kind) {
                case 0 -> {
                    // super.onAttach runs first in every path, because the wrapper is built from
                    // super.getContext, which has no host context before attach.
                    super.onAttach(context);
                    initContextWrapper();
                    injectOnce();
                }
                default -> {
                    super.onAttach(context);
                    initFragmentContextWrapper();
                    injectOnce();
                }
            }
        }
}

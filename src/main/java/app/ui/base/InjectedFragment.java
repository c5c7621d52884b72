/*
 * Supplies Hilt wiring to a few fragments by hand: a lazily created component manager, field
 * injection in onAttach, and Hilt's view-model factory. On first attach it reaches the singleton
 * component through the fragment component and assigns the fields of whichever known subclass this
 * is.
 */
package app.ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bellaren.matematika.ui.fragments.coins_energies.EnergiesInfoScreen;
import com.bellaren.matematika.ui.fragments.home.HomeFragment;
import com.bellaren.matematika.ui.fragments.profile.change_image.ProfileImageFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.FragmentCImpl;
import app.di.SingletonCImpl;
import app.preferences.GamePreferences;
import app.preferences.UserPreferences;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the fragments that HiltBaseFragment doesn't serve: like it, it injects the fragment's
 * fields from the singleton providers when it is attached and hands its view models Hilt's factory.
 */
public abstract class InjectedFragment extends Fragment implements GeneratedComponentManagerHolder {
    private FragmentComponentManager componentManager;

    /**
     * Guards injection so it runs once per instance; a fragment attached again keeps the objects
     * it got the first time.
     */
    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first, so injection happens after the fragment is attached to its
        // host.
        super.onAttach(context);
        if (!injected) {
            injected = true;
            // Requires generatedComponent to be a FragmentCImpl, since the singleton providers are
            // reached through it.
            SingletonCImpl singletonCImpl = ((FragmentCImpl) generatedComponent()).singletonCImpl;
            // Only the first matching subclass branch runs, and a subclass not listed receives
            // nothing. For example, EnergiesInfoScreen gets appPrefs and analytics, while
            // ProfileImageFragment also gets gamePrefs.
            if (this instanceof HomeFragment) {
                ((HomeFragment) this).appPrefs = (UserPreferences) singletonCImpl.userPreferencesProvider.get();
            } else if (this instanceof EnergiesInfoScreen) {
                ((EnergiesInfoScreen) this).appPrefs = (UserPreferences) singletonCImpl.userPreferencesProvider.get();
                ((EnergiesInfoScreen) this).analytics = (FirebaseAnalytics) singletonCImpl.firebaseAnalyticsProvider.get();
            } else if (this instanceof ProfileImageFragment) {
                ((ProfileImageFragment) this).appPrefs = (UserPreferences) singletonCImpl.userPreferencesProvider.get();
                ((ProfileImageFragment) this).gamePrefs = (GamePreferences) singletonCImpl.gamePreferencesProvider.get();
                ((ProfileImageFragment) this).analytics = (FirebaseAnalytics) singletonCImpl.firebaseAnalyticsProvider.get();
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that by-viewModels calls in subclasses resolve Hilt view
        // models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

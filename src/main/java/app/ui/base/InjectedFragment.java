package app.ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bellaren.matematika.ui.fragments.home.HomeFragment;

import app.di.ActivityCImpl;
import app.di.SingletonCImpl;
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
        super.onAttach(context);
        if (!injected) {
            injected = true;
            SingletonCImpl singletonCImpl = ((ActivityCImpl) generatedComponent()).singletonCImpl;
            if (this instanceof HomeFragment) {
                ((HomeFragment) this).appPrefs = (UserPreferences) singletonCImpl.userPreferencesProvider.get();
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

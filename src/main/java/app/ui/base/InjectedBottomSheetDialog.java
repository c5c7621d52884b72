/*
 * Gives bottom-sheet dialogs a Hilt fragment component, created on first request and then reused.
 * It also makes their default view-model factory Hilt's, wrapping the one the superclass supplies.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the bottom-sheet dialogs that inject nothing but take Hilt view models: like
 * InjectedFragment, it hands its view models Hilt's factory.
 */
public abstract class InjectedBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    private FragmentComponentManager componentManager;

    @Override
    public final FragmentComponentManager componentManager() {
        // The manager is created lazily, so every later call returns the same manager and
        // component.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Because this replaces the default factory, by-viewModels calls in subclasses get Hilt
        // view models without naming a factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

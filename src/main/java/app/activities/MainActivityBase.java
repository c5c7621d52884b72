/*
 * Injection base for the main activity. The inject method runs its body once, then fetches the
 * generated activity component and fills appPrefs from the singleton provider. It also fills
 * userRepository through provideRepository.
 */
package app.activities;

import com.bellaren.matematika.ui.activities.MainActivity;

import app.di.SingletonCImpl;
import app.di.ActivityCImpl;
import app.preferences.UserPreferences;

public abstract class MainActivityBase extends HiltActivityBase {
    public boolean mainActivityInjected = false;

    @Override
    public final void inject() {
        // The flag makes every later call a no-op, so fields are filled once even if inject runs
        // again.
        if (!this.mainActivityInjected) {
            this.mainActivityInjected = true;
            MainActivityComponent mainActivityComponent = (MainActivityComponent) this.generatedComponent();
            // The concrete instance must be a MainActivity, or this cast throws.
            MainActivity mainActivity = (MainActivity) this;
            SingletonCImpl singletonCImpl = ((ActivityCImpl) mainActivityComponent).singletonCImpl;
            mainActivity.appPrefs = (UserPreferences) singletonCImpl.userPreferencesProvider.get();
            mainActivity.userRepository = SingletonCImpl.provideRepository(singletonCImpl);
        }
    }

    public MainActivityBase(int variant) {
        super(variant);
    }
}

/*
 * Owns one memoized provider per application-wide dependency, each backed by a
 * SingletonSwitchingProvider with its own id. Providers reach each other through this component's
 * fields only when get is called. The constructor's assignment order therefore does not matter,
 * provided nothing calls get before the constructor finishes. The component also builds a fresh
 * UserRepositoryImpl on demand and starts the activity-retained chain through
 * ActivityRetainedCBuilder.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

import app.dao.PlayerDao;
import app.preferences.UserPreferences;
import app.user.coroutines.UserRepositoryImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

public final class SingletonCImpl implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Source of the application Context for cases 1, 5, 8, 12 and 13 of the switching provider,
     * and for ViewModelProvider.requireApplication.
     */
    public final ApplicationContextModule applicationContextModule;

    public final SingletonCImpl singletonCImpl = this;

    public final Provider firebaseAuthProvider;

    /**
     * Id 8: built from the single Moshi instance held by moshiProvider.
     */
    public final Provider telegramRestServiceProvider;

    public final Provider moshiProvider;

    public final Provider playerDatabaseProvider;

    /**
     * Id 4: resolves through playerDatabaseProvider, so the DAO always comes from the one memoized
     * PlayerDatabase.
     */
    public final Provider playerDaoProvider;

    public final Provider databaseReferenceProvider;

    public final Provider userPreferencesProvider;

    public final Provider sendUserReviewWorkerFactoryProvider;

    public final Provider onlineOfflineCheckerWorkFactoryProvider;

    public final Provider energyEarnerWorkFactoryProvider;

    public final Provider gamePreferencesProvider;

    public final Provider firebaseRemoteConfigProvider;

    /**
     * Id 10: wraps the FirebaseRemoteConfig held by firebaseRemoteConfigProvider.
     */
    public final Provider remoteConfigHolderProvider;

    public final Provider firebaseAnalyticsProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;

        // singletonCImpl is a field initializer, so it already holds this when these lines run.
        // The worker-factory ids 0, 2 and 7 are wrapped with SingleCheck.provider; all other ids use DoubleCheck.provider.
        this.userPreferencesProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 1));
        // SingleCheck caches the first result but, unlike DoubleCheck, takes no lock. Concurrent
        // first calls may therefore each build a factory before one is kept.
        this.energyEarnerWorkFactoryProvider = SingleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 0));
        this.databaseReferenceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 3));

        this.playerDatabaseProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 5));

        // Created after playerDatabaseProvider, although that order is not needed: the database
        // provider is only read when this provider's get runs.
        this.playerDaoProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 4));
        this.firebaseAuthProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 6));
        this.onlineOfflineCheckerWorkFactoryProvider = SingleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 2));

        this.moshiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 9));

        this.telegramRestServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 8));
        this.sendUserReviewWorkerFactoryProvider = SingleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 7));
        this.firebaseRemoteConfigProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 11));
        // Assigned after firebaseRemoteConfigProvider, which case 10 reads at get time.
        this.remoteConfigHolderProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 10));

        this.firebaseAnalyticsProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 12));

        this.gamePreferencesProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 13));

    }

    /**
     * Builds a new UserRepositoryImpl, with a new marker Object, on every call. The other four
     * arguments come from the providers for ids 3, 4, 1 and 6.
     */
    public static UserRepositoryImpl provideRepository(
            SingletonCImpl singletonCImpl) {
        // Each call yields a distinct repository. The DatabaseReference, PlayerDao,
        // UserPreferences and FirebaseAuth it receives are the shared memoized instances, and the
        // first call here creates any of them not yet built.
        return new UserRepositoryImpl((DatabaseReference) singletonCImpl.databaseReferenceProvider.get(), (PlayerDao) singletonCImpl.playerDaoProvider.get(), new Object(), (UserPreferences) singletonCImpl.userPreferencesProvider.get(), (FirebaseAuth) singletonCImpl.firebaseAuthProvider.get());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder per call, carrying only this singleton component.
        return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /** No module of the app contributes the flag, so the fragment getContext fix stays enabled. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}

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
import app.user.coroutines.ProfileViewModelParams;

/**
 * Root component: it owns one provider per switching-provider id, 0 to 13, and builds the shared
 * repository argument set in provideRepository.
 */
public final class SingletonCImpl implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final ApplicationContextModule applicationContextModule;

    public final SingletonCImpl singletonCImpl = this;

    public final Provider firebaseAuthProvider;

    public final Provider telegramRestServiceProvider;

    public final Provider moshiProvider;

    public final Provider playerDatabaseProvider;

    public final Provider playerDaoProvider;

    public final Provider databaseReferenceProvider;

    public final Provider userPreferencesProvider;

    public final Provider sendUserReviewWorkerFactoryProvider;

    public final Provider onlineOfflineCheckerWorkFactoryProvider;

    public final Provider energyEarnerWorkFactoryProvider;

    public final Provider gamePreferencesProvider;

    public final Provider firebaseRemoteConfigProvider;

    public final Provider remoteConfigHolderProvider;

    public final Provider firebaseAnalyticsProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;

        // singletonCImpl is a field initializer, so it already holds this when these lines run.
        // The worker-factory ids 0, 2 and 7 are wrapped with sc.b_2.a; all other ids use sc.a_2.a.
        this.userPreferencesProvider = sc.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 1));
        this.energyEarnerWorkFactoryProvider = sc.b_2.a(new SingletonSwitchingProvider(singletonCImpl, 0));
        this.databaseReferenceProvider = sc.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 3));

        // Switching providers read sibling fields only inside get, so this assignment order
        // matters only if a get ran during construction.
        this.playerDatabaseProvider = sc.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 5));

        this.playerDaoProvider = sc.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 4));
        this.firebaseAuthProvider = sc.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 6));
        this.onlineOfflineCheckerWorkFactoryProvider = sc.b_2.a(new SingletonSwitchingProvider(singletonCImpl, 2));

        this.moshiProvider = sc.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 9));

        this.telegramRestServiceProvider = sc.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 8));
        this.sendUserReviewWorkerFactoryProvider = sc.b_2.a(new SingletonSwitchingProvider(singletonCImpl, 7));
        this.firebaseRemoteConfigProvider = sc.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 11));
        this.remoteConfigHolderProvider = sc.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 10));

        this.firebaseAnalyticsProvider = sc.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 12));

        this.gamePreferencesProvider = sc.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 13));

    }

    /**
     * Builds a new ProfileViewModelParams, with a new c8.e_2, on every call. The other four
     * arguments come from the providers for ids 3, 4, 1 and 6.
     */
    public static ProfileViewModelParams provideRepository(
            SingletonCImpl singletonCImpl) {
        return new ProfileViewModelParams((DatabaseReference) singletonCImpl.databaseReferenceProvider.get(), (PlayerDao) singletonCImpl.playerDaoProvider.get(), new Object(), (UserPreferences) singletonCImpl.userPreferencesProvider.get(), (FirebaseAuth) singletonCImpl.firebaseAuthProvider.get());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /** No module of the app contributes the flag, so the fragment getContext fix stays enabled. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}

/*
 * Injects the application once, on the first onCreate and before the platform's onCreate runs. It
 * casts the generated component to SingletonCImpl and builds a worker factory from three
 * worker-factory providers keyed by worker class name. It also fetches the remote config holder
 * eagerly. ApplicationComponentManager creates the component lazily from an AppComponentSupplier
 * bound to this application.
 */
package app.di;

import android.app.Application;

import com.bellaren.matematika.App;
import com.google.common.collect.ImmutableMap;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Provider;

import app.callbacks.AppComponentSupplier;
import app.remoteconfig.RemoteConfigHolder;

/**
 * Base application that injects the worker factory and the remote config holder on first create.
 */
public abstract class HiltApp extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new AppComponentSupplier(
                    this, 3
            ));

    /**
     * Guards onCreate so that injection runs at most once per instance. The flag is a plain field,
     * not synchronized.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // The component must be a SingletonCImpl and this object must be an App; otherwise
            // these casts throw ClassCastException.
            App_GeneratedInjector injector = (App_GeneratedInjector) generatedComponent();
            App app = (App) this;
            SingletonCImpl singletonCImpl = (SingletonCImpl) injector;
            // The providers are passed on unevaluated, so the worker factories are created only
            // when the worker factory asks for them.
            Provider energyEarnerWorkFactory = singletonCImpl.energyEarnerWorkFactoryProvider;
            Provider onlineOfflineCheckerWorkFactory = singletonCImpl.onlineOfflineCheckerWorkFactoryProvider;
            Provider sendUserReviewWorkerFactory = singletonCImpl.sendUserReviewWorkerFactoryProvider;
            // worker class name -> factory provider
            ImmutableMap workerFactories = ImmutableMap.of(
                    "com.bellaren.matematika.workers.EnergyEarnerWork", energyEarnerWorkFactory,
                    "com.bellaren.matematika.workers.OnlineOfflineCheckerWork", onlineOfflineCheckerWorkFactory,
                    "com.bellaren.matematika.workers.SendUserReviewWorker", sendUserReviewWorkerFactory);
            app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
            // Calling get here forces creation of the singleton RemoteConfigHolder during startup.
            // Through it, FirebaseRemoteConfig is also created, with its settings and defaults.
            app.remoteConfigFetcher = (RemoteConfigHolder) singletonCImpl.remoteConfigHolderProvider.get();
        }
        // This runs only after injection, so workerFactory and remoteConfigFetcher are already set
        // when Application.onCreate runs.
        super.onCreate();
    }
}

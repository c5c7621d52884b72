package app.di;

import android.app.Application;

import com.bellaren.matematika.App;

import r8.p_2;

import app.callbacks.IndexedCallback;
import app.remoteconfig.RemoteConfigHolder;

/**
 * Base application that injects the worker factory and the remote config holder on first create.
 */
public abstract class HiltApp extends Application implements rc.b_2 {
    public final dagger.hilt.android.internal.managers.g_2 componentManager =
            new dagger.hilt.android.internal.managers.g_2(new IndexedCallback(
                    this, 3
            ));

    /**
     * Guards injection so that a repeated onCreate does not rebuild the worker factories or the
     * config holder.
     */
    public boolean injected = false;

    @Override
    public final Object a() {
        return componentManager.a();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            App_GeneratedInjector injector = (App_GeneratedInjector) a();
            // These casts require the concrete application to be App and the component to be
            // SingletonCImpl; otherwise a ClassCastException is thrown.
            App app = (App) this;
            SingletonCImpl singletonCImpl = (SingletonCImpl) injector;
            uc.a_2 energyEarnerWorkFactory = singletonCImpl.energyEarnerWorkFactoryProvider;
            uc.a_2 onlineOfflineCheckerWorkFactory = singletonCImpl.onlineOfflineCheckerWorkFactoryProvider;
            uc.a_2 sendUserReviewWorkerFactory = singletonCImpl.sendUserReviewWorkerFactoryProvider;
            h5.f_2.m("com.bellaren.matematika.workers.EnergyEarnerWork", energyEarnerWorkFactory);
            h5.f_2.m("com.bellaren.matematika.workers.OnlineOfflineCheckerWork", onlineOfflineCheckerWorkFactory);
            h5.f_2.m("com.bellaren.matematika.workers.SendUserReviewWorker", sendUserReviewWorkerFactory);
            // worker class name -> factory provider
            p_2 workerFactories = p_2.b(3,
                    new Object[]{"com.bellaren.matematika.workers.EnergyEarnerWork", energyEarnerWorkFactory,
                    "com.bellaren.matematika.workers.OnlineOfflineCheckerWork", onlineOfflineCheckerWorkFactory,
                    "com.bellaren.matematika.workers.SendUserReviewWorker", sendUserReviewWorkerFactory}, null);
            app.workerFactory = new f1.a_2(workerFactories);
            // Getting the holder runs switching cases 10 and 11, so remote config settings and
            // defaults are requested during app start, before super.onCreate().
            app.remoteConfigHolder = (RemoteConfigHolder) singletonCImpl.remoteConfigHolderProvider.get();
        }
        super.onCreate();
    }
}

/*
 * Creates one of three background workers, choosing the type by the id fixed at construction and
 * drawing shared dependencies from the root component that the switching provider holds.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.bellaren.matematika.workers.EnergyEarnerWork;
import com.bellaren.matematika.workers.OnlineOfflineCheckerWork;
import com.bellaren.matematika.workers.SendUserReviewWorker;

import app.network.TelegramRestService;
import app.preferences.UserPreferences;
import app.review.ReviewRepository;

/**
 * Its id counts worker factories on their own: switch case 2 creates id 1.
 */
public final class WorkerAssistedFactoryImpl implements WorkerAssistedFactory<ListenableWorker> {

    public final int id;

    public final SingletonSwitchingProvider switchingProvider;

    public WorkerAssistedFactoryImpl(SingletonSwitchingProvider switchingProvider, int id) {
        this.id = id;
        this.switchingProvider = switchingProvider;
    }

    /**
     * Builds the worker of this id with its dependencies from the root component.
     */
    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
        // Fetched before the switch because all three workers take it, so it is fetched even for
        // an unknown id before the error is thrown.
        UserPreferences appPrefs = (UserPreferences) singletonCImpl.userPreferencesProvider.get();
        switch (id) {
            case 0:
                return new EnergyEarnerWork(context, params, appPrefs);
            case 1:
                return new OnlineOfflineCheckerWork(context, params, SingletonCImpl.provideRepository(singletonCImpl), appPrefs);
            case 2:
                // A new ReviewRepository is made on every create, wrapping the Telegram service
                // taken from the root component.
                return new SendUserReviewWorker(context, params,
                        new ReviewRepository((TelegramRestService) singletonCImpl.telegramRestServiceProvider.get()), appPrefs);
            default:
                // Any id other than 0, 1 or 2 ends here, and the id becomes the error's message.
                throw new AssertionError(id);
        }
    }
}

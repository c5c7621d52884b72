/*
 * Builds a single view model when Hilt's factory asks for one, picking the class by id and wiring
 * its constructor arguments. Arguments come from three sources: memoized singletons such as
 * UserPreferences and the review service, repositories built fresh per call through
 * SingletonCImpl.provideRepository or ViewModelCImpl.provideRepositoryForViewModels, and the
 * SavedStateHandle held by the owning ViewModelCImpl.
 */
package app.di;

import android.app.Application;

import com.bellaren.matematika.data.QuestionsGenerator;
import com.bellaren.matematika.ui.activities.MainViewModel;
import com.bellaren.matematika.ui.fragments.auth.AuthViewModel;
import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsViewModel;
import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleViewModel;
import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesViewModel;
import com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeViewModel;
import com.bellaren.matematika.ui.fragments.games.challenge.result.ChallengeResultViewModel;
import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersViewModel;
import com.bellaren.matematika.ui.fragments.games.fastmath.FastMathViewModel;
import com.bellaren.matematika.ui.fragments.home.ReviewViewModel;
import com.bellaren.matematika.ui.fragments.profile.ProfileViewModel;
import com.bellaren.matematika.ui.fragments.rating.RatingViewModel;

import app.network.TelegramRestService;
import app.preferences.UserPreferences;
import app.review.ReviewRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

/**
 * Builds one view model per call, chosen by id 0 to 11. The order matches the key list in
 * ActivityCImpl.viewModelFactorySource() and the fields set in ViewModelCImpl.initialize; any other id throws
 * AssertionError.
 */
public final class ViewModelProvider implements Provider {
    /**
     * Supplies the memoized singletons and the application context module.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * The owning view-model component; its savedStateHandle and provideRepositoryForViewModels
     * supply the handle and each ChallengeRepository.
     */
    public final ViewModelCImpl viewModelCImplHelper;

    /**
     * Set by ViewModelCImpl.initialize to a value from 0 to 11. It must match the case below that
     * builds the view model whose class key this provider is registered under.
     */
    public final int id;

    public ViewModelProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImplHelper,
                      int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImplHelper = viewModelCImplHelper;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // AuthViewModel
                AuthViewModel authViewModel;
                // Gets a new UserRepositoryImpl; AuthViewModel shares only the singletons inside
                // it with other view models.
                authViewModel = new AuthViewModel(SingletonCImpl.provideRepository(singletonCImpl));
                return authViewModel;

            case 1:
                // BuyCoinsViewModel
                BuyCoinsViewModel buyCoinsViewModel;
                // Takes no dependencies.
                buyCoinsViewModel = new BuyCoinsViewModel();
                return buyCoinsViewModel;

            case 2:
                // ChallengeBattleViewModel
                ChallengeBattleViewModel challengeBattleViewModel;
                // Argument order differs between cases: here the handle comes first, while case 3
                // passes the repository first.
                challengeBattleViewModel = new ChallengeBattleViewModel(
                        viewModelCImplHelper.savedStateHandle,
                        ViewModelCImpl.provideRepositoryForViewModels(viewModelCImplHelper),
                        (UserPreferences) singletonCImpl.userPreferencesProvider.get()
                );
                return challengeBattleViewModel;

            case 3:
                // ChallengeResultViewModel
                ChallengeResultViewModel challengeResultViewModel;
                challengeResultViewModel = new ChallengeResultViewModel(
                        ViewModelCImpl.provideRepositoryForViewModels(viewModelCImplHelper),
                        viewModelCImplHelper.savedStateHandle
                );
                return challengeResultViewModel;

            case 4:
                // ChallengesViewModel
                ChallengesViewModel challengesViewModel;
                // Same three arguments in the same order as case 2. Each view model gets its own
                // new ChallengeRepository.
                challengesViewModel = new ChallengesViewModel(
                        viewModelCImplHelper.savedStateHandle,
                        ViewModelCImpl.provideRepositoryForViewModels(viewModelCImplHelper),
                        (UserPreferences) singletonCImpl.userPreferencesProvider.get()
                );
                return challengesViewModel;

            case 5:
                // ConfirmChallengeViewModel
                ConfirmChallengeViewModel confirmChallengeViewModel;
                // Also uses the handle, repository and preferences order of cases 2 and 4.
                confirmChallengeViewModel = new ConfirmChallengeViewModel(
                        viewModelCImplHelper.savedStateHandle,
                        ViewModelCImpl.provideRepositoryForViewModels(viewModelCImplHelper),
                        (UserPreferences) singletonCImpl.userPreferencesProvider.get()
                );
                return confirmChallengeViewModel;

            case 6:
                // FastMathViewModel
                FastMathViewModel fastMathViewModel;
                // Needs no repository: it takes only the shared UserPreferences and a
                // QuestionsGenerator created for this instance.
                fastMathViewModel = new FastMathViewModel(
                        (UserPreferences) singletonCImpl.userPreferencesProvider.get(),
                        new QuestionsGenerator()
                );
                return fastMathViewModel;

            case 7:
                // MainViewModel
                MainViewModel mainViewModel;
                // MainViewModel is the only one given both a ChallengeRepository and a
                // UserRepositoryImpl, each freshly built.
                mainViewModel = new MainViewModel(
                        ViewModelCImpl.provideRepositoryForViewModels(viewModelCImplHelper),
                        SingletonCImpl.provideRepository(singletonCImpl),
                        (UserPreferences) singletonCImpl.userPreferencesProvider.get()
                );
                return mainViewModel;

            case 8:
                {
                    // ProfileViewModel
                    ProfileViewModel profileViewModel;
                    // Arguments are evaluated left to right, so a UserRepositoryImpl is already
                    // built when requireApplication runs.
                    profileViewModel = new ProfileViewModel(
                            SingletonCImpl.provideRepository(singletonCImpl),
                            (UserPreferences) singletonCImpl.userPreferencesProvider.get(),
                            requireApplication()
                    );
                    return profileViewModel;
                }

            case 9:
                // RatingViewModel
                RatingViewModel ratingViewModel;
                // Needs only a UserRepositoryImpl, new for each view model.
                ratingViewModel = new RatingViewModel(
                        SingletonCImpl.provideRepository(singletonCImpl)
                );
                return ratingViewModel;

            case 10:
                // ReviewViewModel
                ReviewViewModel reviewViewModel;
                // A new ReviewRepository per view model, wrapping the single Retrofit-backed
                // TelegramRestService from case 8 of the singleton provider.
                ReviewRepository reviewRepository = new ReviewRepository(
                        (TelegramRestService) singletonCImpl.telegramRestServiceProvider.get()
                );
                reviewViewModel = new ReviewViewModel(
                        reviewRepository,
                        (UserPreferences) singletonCImpl.userPreferencesProvider.get()
                );
                return reviewViewModel;

            case 11:
                {
                    // UsersViewModel
                    UsersViewModel usersViewModel;
                    // Like case 8, it resolves the Application through requireApplication after
                    // building the repository.
                    usersViewModel = new UsersViewModel(
                            SingletonCImpl.provideRepository(singletonCImpl),
                            requireApplication()
                    );
                    return usersViewModel;
                }

            default:
                // Any id outside 0 to 11 reaches here, and the AssertionError carries the id.
                throw new AssertionError(id);
        }
    }

    /**
     * Used only by ProfileViewModel and UsersViewModel, the two that take the Application. The
     * value from Contexts.getApplication passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    private Application requireApplication() {
        // The application context from the module is passed to Contexts.getApplication to obtain
        // the Application itself.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
        Preconditions.checkNotNullFromProvides(application);
        return application;
    }
}

/*
 * Per-view-model dependency component that creates twelve ViewModelProvider instances, one per
 * view model, and exposes them to Hilt's view-model factory keyed by class. The providers share
 * this component. It keeps the singleton component and the SavedStateHandle passed to the
 * constructor, and each provider's get reads them to build its view model on demand.
 * provideRepositoryForViewModels is the common way those providers obtain a ChallengeRepository.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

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
import com.google.firebase.database.DatabaseReference;

import repository.ChallengeRepository;
import app.preferences.UserPreferences;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;


public final class ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Source of the shared singletons that ChallengeRepository and the view models receive.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Assigned only in initialize, which the constructor calls, so every provider field is set
     * once the constructor returns.
     */
    public ViewModelProvider authViewModelProvider;

    public ViewModelProvider buyCoinsViewModelProvider;

    public ViewModelProvider challengeBattleViewModelProvider;

    public ViewModelProvider challengeResultViewModelProvider;

    public ViewModelProvider challengesViewModelProvider;

    public ViewModelProvider confirmChallengeViewModelProvider;

    public ViewModelProvider fastMathViewModelProvider;

    public ViewModelProvider mainViewModelProvider;

    public ViewModelProvider profileViewModelProvider;

    public ViewModelProvider ratingViewModelProvider;

    public ViewModelProvider reviewViewModelProvider;

    public ViewModelProvider usersViewModelProvider;

    /**
     * Read by the view models for ids 2, 3, 4 and 5. All view models built through this component
     * share this one handle.
     */
    public final SavedStateHandle savedStateHandle;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl,
                                 SavedStateHandle savedStateHandleParam) {
        this.singletonCImpl = singletonCImpl;
        this.savedStateHandle = savedStateHandleParam;
        initialize(savedStateHandleParam);

    }

    /**
     * Each provider gets this component, which gives it access to savedStateHandle and
     * provideRepositoryForViewModels. The id passed here decides which view model a provider
     * builds, not the field it is stored in.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
        // Ids 0 to 11 must follow the switch in ViewModelProvider.get. Each provider reads
        // savedStateHandle from this component when its get runs.
        this.authViewModelProvider = new ViewModelProvider(this.singletonCImpl, this, 0);

        this.buyCoinsViewModelProvider = new ViewModelProvider(this.singletonCImpl, this, 1);
        this.challengeBattleViewModelProvider = new ViewModelProvider(this.singletonCImpl, this, 2);
        this.challengeResultViewModelProvider = new ViewModelProvider(this.singletonCImpl, this, 3);
        this.challengesViewModelProvider = new ViewModelProvider(this.singletonCImpl, this, 4);
        this.confirmChallengeViewModelProvider = new ViewModelProvider(this.singletonCImpl, this, 5);
        this.fastMathViewModelProvider = new ViewModelProvider(this.singletonCImpl, this, 6);
        this.mainViewModelProvider = new ViewModelProvider(this.singletonCImpl, this, 7);
        this.profileViewModelProvider = new ViewModelProvider(this.singletonCImpl, this, 8);
        this.ratingViewModelProvider = new ViewModelProvider(this.singletonCImpl, this, 9);
        this.reviewViewModelProvider = new ViewModelProvider(this.singletonCImpl, this, 10);
        this.usersViewModelProvider = new ViewModelProvider(this.singletonCImpl, this, 11);

    }

    public static ChallengeRepository provideRepositoryForViewModels(
            ViewModelCImpl viewModelCImplHelper) {
        // Returns a new ChallengeRepository with a new QuestionsGenerator on every call, so no two
        // view models share a repository. The DatabaseReference and UserPreferences are still the
        // singleton instances.
        return new ChallengeRepository((DatabaseReference) viewModelCImplHelper.singletonCImpl.databaseReferenceProvider.get(), (UserPreferences) viewModelCImplHelper.singletonCImpl.userPreferencesProvider.get(), new QuestionsGenerator());
    }

    /**
     * The twelve providers by view-model class, in the order of the keys in ActivityCImpl.viewModelFactorySource().
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Returns a new mutable map per call. Keys are exact view-model classes, so a lookup by a
        // subclass finds nothing.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        map.put(AuthViewModel.class, authViewModelProvider);
        map.put(BuyCoinsViewModel.class, buyCoinsViewModelProvider);
        map.put(ChallengeBattleViewModel.class, challengeBattleViewModelProvider);
        map.put(ChallengeResultViewModel.class, challengeResultViewModelProvider);
        map.put(ChallengesViewModel.class, challengesViewModelProvider);
        map.put(ConfirmChallengeViewModel.class, confirmChallengeViewModelProvider);
        map.put(FastMathViewModel.class, fastMathViewModelProvider);
        map.put(MainViewModel.class, mainViewModelProvider);
        map.put(ProfileViewModel.class, profileViewModelProvider);
        map.put(RatingViewModel.class, ratingViewModelProvider);
        map.put(ReviewViewModel.class, reviewViewModelProvider);
        map.put(UsersViewModel.class, usersViewModelProvider);
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model is registered for assisted injection, so this map is always empty.
        return Collections.emptyMap();
    }
}

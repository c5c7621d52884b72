package app.di;

import androidx.lifecycle.z0_2;

import com.bellaren.matematika.data.QuestionsGenerator;
import com.google.firebase.database.DatabaseReference;

import app.challenge2.ChallengeRepository;
import app.preferences.UserPreferences;

/**
 * Holds the savedStateHandle shared by every view model built through its twelve providers.
 */
public final class ViewModelCImplHelper implements pc.e_2, rc.a_2 {
    public final SingletonCImpl singletonCImpl;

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

    public final z0_2 savedStateHandle;

    public ViewModelCImplHelper(SingletonCImpl singletonCImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl,
                                 z0_2 savedStateHandleParam) {
        // singletonCImpl must be set before initialize runs, because each ViewModelProvider copies
        // the reference when constructed and would otherwise keep null.
        this.singletonCImpl = singletonCImpl;
        this.savedStateHandle = savedStateHandleParam;
        initialize(savedStateHandleParam);

    }

    private void initialize(final z0_2 savedStateHandleParam) {
        // Ids 0 to 11 must follow the switch in ViewModelProvider.get. Each provider reads
        // savedStateHandle from this helper when its get runs.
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

    /**
     * Builds a new ChallengeRepository, with a new QuestionsGenerator, on each call, so view
     * models never share one. Only the DatabaseReference and UserPreferences come from singleton
     * providers.
     */
    public static ChallengeRepository provideRepositoryForViewModels(
            ViewModelCImplHelper viewModelCImplHelper) {
        return new ChallengeRepository((DatabaseReference) viewModelCImplHelper.singletonCImpl.databaseReferenceProvider.get(), (UserPreferences) viewModelCImplHelper.singletonCImpl.userPreferencesProvider.get(), new QuestionsGenerator());
    }


}

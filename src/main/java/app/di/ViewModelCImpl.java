package app.di;

import app.ads.interstitial.UserRepositoryImpl;
import app.ads.interstitial.ViewModelEntry;
import app.ads.interstitial.ViewModelInjector;
import app.forgotpassword.ForgotPasswordEntry;
import app.login.LoginEntry;
import app.auth.register.RegisterEntry;
import app.reminder.FragmentOtherAppsBinding;
import app.reminder.HintViews;

/**
 * Component for one view-model scope. It holds both parent components and answers the view-model
 * key lookup in a().
 */
public final class ViewModelCImpl implements ViewModelInjector, UserRepositoryImpl,
        ViewModelEntry, ForgotPasswordEntry, LoginEntry, RegisterEntry, pc.a_2,
        dagger.hilt.android.internal.managers.h_2, rc.a_2 {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference: always the same object as this.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;

    }

    /**
     * Builds the view model factory from the keys of all known view models.
     */
    @Override
    public FragmentOtherAppsBinding a() {
        // The names are fully qualified class names, in the same order as ids 0 to 11 in
        // ViewModelProvider. The leading 12 equals the number of names listed.
        return new FragmentOtherAppsBinding(17,
                r8.i_2.i(12, new Object[]{"com.bellaren.matematika.ui.fragments.auth.AuthViewModel",
                        "com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsViewModel",
                        "com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleViewModel",
                        "com.bellaren.matematika.ui.fragments.games.challenge.result.ChallengeResultViewModel",
                        "com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesViewModel",
                        "com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeViewModel",
                        "com.bellaren.matematika.ui.fragments.games.fastmath.FastMathViewModel",
                        "com.bellaren.matematika.ui.activities.MainViewModel",
                        "com.bellaren.matematika.ui.fragments.profile.ProfileViewModel",
                        "com.bellaren.matematika.ui.fragments.rating.RatingViewModel",
                        "com.bellaren.matematika.ui.fragments.home.ReviewViewModel",
                        "com.bellaren.matematika.ui.fragments.games.challenge.users.UsersViewModel"})
                , new HintViews(singletonCImpl, activityRetainedCImpl));
    }

}

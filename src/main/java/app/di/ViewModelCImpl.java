package app.di;

import app.ads.interstitial.UserRepositoryImpl;
import app.ads.interstitial.ViewModelEntry;
import app.ads.interstitial.ViewModelInjector;
import app.forgotpassword.ForgotPasswordEntry;
import app.login.LoginEntry;
import app.auth.register.RegisterEntry;
import app.ads.interstitial.LanguageActivityComponent;
import app.ads.interstitial.MainActivityComponent;
import app.ads.interstitial.SplashscreenComponent;
import app.forgotpassword.ForgotPasswordComponent;
import app.login.LoginComponent;
import app.auth.register.RegisterComponent;
import app.reminder.FragmentOtherAppsBinding;
import app.reminder.HintViews;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import com.google.common.collect.ImmutableSet;

/**
 * Component for one view-model scope. It holds both parent components and answers the view-model
 * key lookup in a().
 */
public final class ViewModelCImpl implements ViewModelInjector, UserRepositoryImpl,
        ViewModelEntry, ForgotPasswordEntry, LoginEntry, RegisterEntry, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, MainActivityComponent,
        SplashscreenComponent, LanguageActivityComponent, ForgotPasswordComponent, LoginComponent, RegisterComponent {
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
    public FragmentOtherAppsBinding a() {
        // The names are fully qualified class names, in the same order as ids 0 to 11 in
        // ViewModelProvider.
        return new FragmentOtherAppsBinding(17,
                ImmutableSet.of("com.bellaren.matematika.ui.fragments.auth.AuthViewModel",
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
                        "com.bellaren.matematika.ui.fragments.games.challenge.users.UsersViewModel")
                , new HintViews(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a().internalFactoryFactory();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(singletonCImpl, viewModelCImpl);
    }
}

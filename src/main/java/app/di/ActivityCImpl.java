/*
 * Serves as the per-activity dependency component and keeps references to the singleton and
 * activity-retained components it was built from. Its view-model factory source pairs a fixed set
 * of view-model class names with a ViewModelCBuilder that receives the same two parent components.
 * getHiltInternalFactoryFactory builds a fresh source on each call and takes the internal factory
 * factory from it. Fragment components come from FragmentCBuilder, which is handed the singleton
 * component and this activity component, not the retained one.
 */
package app.di;

import app.forgotpassword.ForgotPasswordEntry;
import app.login.LoginEntry;
import app.auth.register.RegisterEntry;
import app.activities.LanguageActivityComponent;
import app.activities.MainActivityComponent;
import app.activities.SplashscreenComponent;
import app.forgotpassword.ForgotPasswordComponent;
import app.login.LoginComponent;
import app.auth.register.RegisterComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import com.google.common.collect.ImmutableSet;

/**
 * Component of one activity. It holds both parent components and gives the view-model keys in
 * viewModelFactorySource().
 */
public final class ActivityCImpl implements LanguageActivityComponent, MainActivityComponent,
        SplashscreenComponent, ForgotPasswordEntry, LoginEntry, RegisterEntry, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
        ForgotPasswordComponent, LoginComponent, RegisterComponent {
    /**
     * Shared with both builders this component creates; it is set once in the constructor and
     * never replaced.
     */
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Always the same object as this; it is passed to FragmentCBuilder as the enclosing activity
     * component.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * Both arguments are stored as given, with no null check.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;

    }

    /**
     * Builds the view model factory from the keys of all known view models.
     */
    public ViewModelFactorySource viewModelFactorySource() {
        // The names are fully qualified class names, in the same order as ids 0 to 11 in
        // ViewModelProvider.
        return new ViewModelFactorySource(17,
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
                , new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new ViewModelFactorySource, and with it a new ImmutableSet and
        // ViewModelCBuilder; nothing is cached on this component.
        return viewModelFactorySource().internalFactoryFactory();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder per call. The builder receives the singleton component and this
        // activity component, but not activityRetainedCImpl.
        return new FragmentCBuilder(singletonCImpl, activityCImpl);
    }
}

/*
 * Acts as the single component object for a fragment: every per-screen injector and entry
 * interface it lists is satisfied by this one instance, so code holding the component can cast it
 * to whichever of those interfaces it needs. It keeps the singleton and activity components given
 * by its builder and, as the Hilt fragment entry point, passes view-model factory requests on to
 * the activity component. The challenge entry interfaces it lists declare no methods, so
 * implementing them adds no members here.
 */
package app.di;

import app.challenge.ChallengeEntry;
import app.challengeconfirm.ChallengeConfirmEntry;
import app.challengeroot.ChallengeRootEntry;
import app.game.GameEntry;
import app.gamehandler.GameHandlerEntry;
import app.gameover.GameOverEntry;
import app.gametypes.GameTypesEntry;
import app.games.multiplication.MultiplicationGameEntry;
import app.multiplication.MultiplicationEntry;
import app.profileimage.ProfileImageEntry;
import app.profilesettings.ProfileSettingsEntry;
import app.ratings.RatingsEntry;
import app.timers.TimersEntry;
import app.games.training.TrainingUiEntry;
import app.games.truefalse.TrueFalseEntry;
import app.users.UsersCoroutineEntry;
import app.ui.base.BuyCoinsFragmentInjector;
import app.ui.dialogs.EnergiesDialogComponent;
import app.ui.dialogs.FeedbackDialogComponent;
import battle.BattleGameFragmentInjector;
import challengebattle.ChallengeBattleScreenInjector;
import challengedetails.ChallengeDetailsScreenInjector;
import challenges.ChallengesFragmentInjector;
import coins.CoinsInfoScreenInjector;
import com.bellaren.matematika.ui.fragments.ads.AdsFragmentInjector;
import com.bellaren.matematika.ui.fragments.coins_energies.EnergiesInfoScreenInjector;
import com.bellaren.matematika.ui.fragments.home.HomeFragmentInjector;
import confirm.ConfirmChallengeScreenInjector;
import fastmath.FastMathGameFragmentInjector;
import game2048.Game2048FragmentScreenInjector;
import gametypes.GameTypesFragmentInjector;
import hardmath.HardMathGameFragmentInjector;
import memory.MemoryGameFragmentInjector;
import multtable.MultiplicationGameFragmentInjector;
import profile.PlayerProfileScreenInjector;
import profile.UserProfileFragmentInjector;
import rating.UserRatingsFragmentInjector;
import result.ChallengeResultScreenInjector;
import settings.SettingsFragmentInjector;
import training.TrainingFragmentInjector;
import truefalse.TrueFalseGameFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level component: a single object serving every entry-point interface listed. It holds
 * the singleton component and the activity component it was built with.
 */
public final class FragmentCImpl implements AdsFragmentInjector, BuyCoinsFragmentInjector,
        CoinsInfoScreenInjector, EnergiesInfoScreenInjector,
        GameOverEntry, TimersEntry, ChallengeEntry, ChallengeRootEntry,
        ChallengeConfirmEntry, UsersCoroutineEntry, FastMathGameFragmentInjector, GameEntry, GameHandlerEntry,
        MultiplicationGameEntry, MultiplicationEntry,
        TrainingUiEntry, TrueFalseEntry, GameTypesEntry, HomeFragmentInjector,
        ProfileImageEntry, ProfileSettingsEntry, RatingsEntry,
        SettingsFragmentInjector,
        BattleGameFragmentInjector, ChallengeBattleScreenInjector, ChallengeDetailsScreenInjector,
        ChallengesFragmentInjector, ConfirmChallengeScreenInjector, ChallengeResultScreenInjector,
        Game2048FragmentScreenInjector, HardMathGameFragmentInjector,
        MemoryGameFragmentInjector, MultiplicationGameFragmentInjector, TrainingFragmentInjector,
        TrueFalseGameFragmentInjector, GameTypesFragmentInjector, PlayerProfileScreenInjector,
        UserProfileFragmentInjector, UserRatingsFragmentInjector,
        EnergiesDialogComponent, FeedbackDialogComponent,
        FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    /**
     * The root component this fragment component was created under; FragmentCBuilder passes its
     * own field on every build, so all fragment components from one builder hold the same root.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * The parent activity component; every fragment component made by the same FragmentCBuilder
     * receives this same instance, which routes all their view-model factory requests to one
     * place.
     */
    public final ActivityCImpl activityCImpl;

    /**
     * Both references are stored as given, with no null check. Both fields are final, so neither
     * changes after construction.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;


    }

    /**
     * Required by DefaultViewModelFactories.FragmentEntryPoint; Hilt calls it when a fragment
     * needs its default view-model factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates instead of building a factory here, so a fragment gets exactly what its
        // activity component returns and no fragment-level view-model keys are added.
        return activityCImpl.getHiltInternalFactoryFactory();
    }
}

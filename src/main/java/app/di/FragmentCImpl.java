package app.di;

import app.billing.BillingEntry;
import app.challenge.ChallengeEntry;
import app.challengeconfirm.ChallengeConfirmEntry;
import app.challengeroot.ChallengeRootEntry;
import app.clicks.ClicksEntryA;
import app.clicks.ClicksEntryB;
import app.coins.CoinsEntryA;
import app.coins.CoinsEntryB;
import app.dialogs.DialogEntryA;
import app.dialogs.DialogEntryB;
import app.dialogs.DialogEntryC;
import app.dialogs.DialogEntryD;
import app.extra.ExtraEntry;
import app.game.GameEntry;
import app.gamehandler.GameHandlerEntry;
import app.gameover.GameOverEntry;
import app.gametypes.GameTypesEntry;
import app.homereview.HomeReviewEntry;
import app.listeners.ListenersEntry;
import app.games.multiplication.ContinueDialogListener;
import app.multiplication.MultiplicationEntryB;
import app.profile.ProfileEntryA;
import app.profile.ProfileEntryB;
import app.profileimage.ProfileImageEntry;
import app.profilesettings.ProfileSettingsEntry;
import app.rating.RatingEntryA;
import app.ratings.RatingsEntry;
import app.rewarded.RewardedEntry;
import app.settings.listeners.SettingsListenerEntry;
import app.shop.ShopEntry;
import app.timers.TimersEntry;
import app.training.TrainingUiEntry;
import app.truefalse.TrueFalseEntry;
import app.users.UsersCoroutineEntry;
import app.ui.base.BuyCoinsFragmentInjector;
import app.ui.dialogs.EnergiesDialogComponent;
import app.ui.dialogs.FeedbackDialogComponent;
import battle.BattleGameFragmentInjector;
import challengebattle.ChallengeBattleScreenInjector;
import challengedetails.ChallengeDetailsScreenInjector;
import challenges.ChallengesFragmentInjector;
import coins.CoinsInfoScreenInjector;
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
public final class FragmentCImpl implements BillingEntry, ShopEntry,
        CoinsEntryA, CoinsEntryB, DialogEntryA, DialogEntryB, DialogEntryC, DialogEntryD,
        GameOverEntry, ListenersEntry, TimersEntry, ChallengeEntry, ChallengeRootEntry,
        ChallengeConfirmEntry, ExtraEntry, UsersCoroutineEntry, RewardedEntry, GameEntry, GameHandlerEntry,
        ClicksEntryA, ClicksEntryB, ContinueDialogListener, MultiplicationEntryB,
        TrainingUiEntry, TrueFalseEntry, GameTypesEntry, HomeReviewEntry, ProfileEntryA,
        ProfileEntryB, ProfileImageEntry, ProfileSettingsEntry, RatingEntryA, RatingsEntry,
        SettingsListenerEntry, BuyCoinsFragmentInjector, CoinsInfoScreenInjector,
        BattleGameFragmentInjector, ChallengeBattleScreenInjector, ChallengeDetailsScreenInjector,
        ChallengesFragmentInjector, ConfirmChallengeScreenInjector, ChallengeResultScreenInjector,
        FastMathGameFragmentInjector, Game2048FragmentScreenInjector, HardMathGameFragmentInjector,
        MemoryGameFragmentInjector, MultiplicationGameFragmentInjector, TrainingFragmentInjector,
        TrueFalseGameFragmentInjector, GameTypesFragmentInjector, PlayerProfileScreenInjector,
        UserProfileFragmentInjector, UserRatingsFragmentInjector, SettingsFragmentInjector,
        EnergiesDialogComponent, FeedbackDialogComponent,
        FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Both references are stored as given, with no null check. Both fields are final, so neither
     * changes after construction.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityCImpl.getHiltInternalFactoryFactory();
    }
}

/*
 * Wires many app fragments into Hilt from one base class, using a single integer, variant, to
 * choose which concrete fragment an instance is expected to be. On attach, an init method builds a
 * context wrapper once. injectFragment then casts this to the matching subclass and fills its
 * fields from providers reached through the fragment component. That component comes from a
 * double-checked lazy holder; all lookup paths share it through one volatile field and one lock.
 * getContext, the view model factory and the layout inflater are overridden so that subclasses go
 * through the wrapper and Hilt's helpers, and every attach path calls init before injectFragment.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bellaren.matematika.R;
import com.bellaren.matematika.data.QuestionsGenerator;
import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment;
import com.bellaren.matematika.ui.fragments.coins_energies.CoinsInfoScreen;
import com.bellaren.matematika.ui.fragments.games.battle.BattleGameFragment;
import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleScreen;
import com.bellaren.matematika.ui.fragments.games.challenge.challenge_details.ChallengeDetailsScreen;
import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesFragment;
import com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeScreen;
import com.bellaren.matematika.ui.fragments.games.challenge.result.ChallengeResultScreen;
import com.bellaren.matematika.ui.fragments.games.fastmath.FastMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.game_2048.ui.view.Game2048FragmentScreen;
import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.memory.MemoryGameFragment;
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationGameFragment;
import com.bellaren.matematika.ui.fragments.games.training.TrainingFragment;
import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment;
import com.bellaren.matematika.ui.fragments.gametypes.GameTypesFragment;
import com.bellaren.matematika.ui.fragments.profile.PlayerProfileScreen;
import com.bellaren.matematika.ui.fragments.profile.UserProfileFragment;
import com.bellaren.matematika.ui.fragments.rating.UserRatingsFragment;
import com.bellaren.matematika.ui.fragments.settings.SettingsFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import battle.BattleGameFragmentInjector;
import challengebattle.ChallengeBattleScreenInjector;
import challengedetails.ChallengeDetailsScreenInjector;
import challenges.ChallengesFragmentInjector;
import coins.CoinsInfoScreenInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import confirm.ConfirmChallengeScreenInjector;
import app.di.FragmentCImpl;
import app.di.SingletonCImpl;
import fastmath.FastMathGameFragmentInjector;
import game2048.Game2048FragmentScreenInjector;
import gametypes.GameTypesFragmentInjector;
import hardmath.HardMathGameFragmentInjector;
import inflation.Inflaters;
import memory.MemoryGameFragmentInjector;
import multtable.MultiplicationGameFragmentInjector;
import profile.PlayerProfileScreenInjector;
import profile.UserProfileFragmentInjector;
import rating.UserRatingsFragmentInjector;
import result.ChallengeResultScreenInjector;
import settings.SettingsFragmentInjector;
import app.preferences.GamePreferences;
import app.preferences.UserPreferences;
import training.TrainingFragmentInjector;
import truefalse.TrueFalseGameFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

// Shared Hilt base for many fragments; "variant" selects which fragment this instance serves.
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper built once around the base context. It stays null until the first init call,
     * and every init method tests it for null, so at most one wrapper exists per instance.
     * onAttach(Activity) compares the activity found behind it with a newly attached one.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read at the moment the wrapper is
     * built. It is written only inside the same null check, so it never changes afterwards. When
     * true, getContext keeps returning the wrapper after the base context becomes null.
     */
    public boolean injected;
    /**
     * Lazily created component manager, shared by all lazy holder methods and by the default
     * branch of componentHolder. It is volatile so that the unlocked first null check sees a fully
     * published object written by another thread.
     */
    public volatile FragmentComponentManager component;
    /**
     * Picks the branch in every switch. Values 0 to 18 have their own case; any other value falls
     * to the default case, which injects as SettingsFragment. injectFragment casts this to the
     * class of its branch, so a variant that does not match the runtime subclass throws
     * ClassCastException during attach.
     */
    public final int variant;
    /**
     * Monitor that guards creation of component; it is final so every thread locks the same
     * object.
     */
    public final Object componentLock;
    /**
     * Set to true at the start of each injectFragment branch, before any provider is read.
     * Injection therefore runs at most once, even though both onAttach overloads call
     * injectFragment. If a provider throws, the flag stays true and a later call does not try
     * again.
     */
    public boolean injectedFlag;

    /**
     * No-argument constructor. It passes a layout resource to Fragment's layout-id constructor, so
     * the default onCreateView inflates that layout. It fixes variant at 10, which sends injection
     * to the HardMathGameFragment branch.
     */
    public HiltBaseFragment() {
        super(R.layout.fragment_fast_math);
        variant = 10;
        componentLock = new Object();
        injectedFlag = false;
    }

    /**
     * Lazy holder for variant 0, using double-checked locking. The outer check skips the lock once
     * component is set. The inner check, made under componentLock, stops two threads that both saw
     * null from each creating a manager. Example: threads A and B both read null; A locks and
     * creates; B then locks, reads non-null and returns A's instance.
     */
    private final FragmentComponentManager lazyBuyCoinsComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 1. Every holder reads and writes the one component field, so
     * whichever holder runs first fixes the instance that every later call returns.
     */
    private final FragmentComponentManager lazyCoinsInfoComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 2. The lock is taken only while component is still null, so after
     * the first creation each call costs a single volatile read.
     */
    private final FragmentComponentManager lazyBattleComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 3. After the first call it returns the same manager every time,
     * which keeps the component stable across repeated generatedComponent calls.
     */
    private final FragmentComponentManager lazyChallengeBattleComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 4. createComponent runs inside the synchronized block, so it runs at
     * most once per fragment instance as long as every writer of component holds componentLock.
     */
    private final FragmentComponentManager lazyChallengeDetailsComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 5. It never returns null: whenever component was null, the inner
     * branch assigns it before the return.
     */
    private final FragmentComponentManager lazyChallengesComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 6. It is reached from componentHolder, which generatedComponent
     * calls during injection.
     */
    private final FragmentComponentManager lazyConfirmChallengeComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 7. A second thread blocked on componentLock re-reads component once
     * the first thread releases the lock, so it sees the manager just stored and does not make
     * another.
     */
    private final FragmentComponentManager lazyChallengeResultComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 8. It uses the same check, lock, check steps as its siblings and
     * writes the same shared field.
     */
    private final FragmentComponentManager lazyFastMathComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 9, the branch whose injection also builds a repository from the game
     * preferences.
     */
    private final FragmentComponentManager lazyGame2048Component() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 10, which is also the variant the no-argument constructor selects.
     */
    private final FragmentComponentManager lazyHardMathComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 11. Because component is volatile, the write made inside the lock is
     * visible to the unlocked first read on other threads.
     */
    private final FragmentComponentManager lazyMemoryComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 12. Its first call normally comes from injectFragment during
     * onAttach, through generatedComponent and componentHolder.
     */
    private final FragmentComponentManager lazyMultiplicationComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 13. The object it leads to is what injectFragment casts to the
     * training injector type.
     */
    private final FragmentComponentManager lazyTrainingComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 14. No code here ever sets component back to null, so the manager
     * persists through detach and reattach of the same instance.
     */
    private final FragmentComponentManager lazyTrueFalseComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 15, the only branch whose injection reads the remote config
     * provider.
     */
    private final FragmentComponentManager lazyGameTypesComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 16. The manager is created with this fragment, so each fragment
     * instance has its own.
     */
    private final FragmentComponentManager lazyPlayerProfileComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 17. It uses the same shared component field and lock as the other
     * holders.
     */
    private final FragmentComponentManager lazyUserProfileComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy holder for variant 18. Variants above 18 or below 0 bypass every holder and use the
     * inline copy in componentHolder's default branch.
     */
    private final FragmentComponentManager lazyUserRatingsComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Every branch, default included, builds a FragmentComponentManager around this fragment, so
     * the result does not depend on variant. Callers here invoke it only inside the locked section
     * of a lazy holder, so a new manager is not made on each lookup.
     */
    public final FragmentComponentManager createComponent() {
        switch (variant) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            case 5:
                return new FragmentComponentManager(this);
            case 6:
                return new FragmentComponentManager(this);
            case 7:
                return new FragmentComponentManager(this);
            case 8:
                return new FragmentComponentManager(this);
            case 9:
                return new FragmentComponentManager(this);
            case 10:
                return new FragmentComponentManager(this);
            case 11:
                return new FragmentComponentManager(this);
            case 12:
                return new FragmentComponentManager(this);
            case 13:
                return new FragmentComponentManager(this);
            case 14:
                return new FragmentComponentManager(this);
            case 15:
                return new FragmentComponentManager(this);
            case 16:
                return new FragmentComponentManager(this);
            case 17:
                return new FragmentComponentManager(this);
            case 18:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Wrapper init for variant 0. It builds the FragmentContextWrapper from the base context and
     * stores the FragmentGetContextFix result alongside it. Once componentManager is non-null,
     * later calls return at once, so getContext and both onAttach overloads can call this freely.
     */
    public final void initBuyCoinsManager() {
        if (componentManager == null) {
            // Reads the base context through super, so the call does not re-enter the overridden
            // getContext, which itself calls these init methods.
            Context context = super.getContext();
            // The cast assumes createContextWrapper returns a FragmentContextWrapper. The wrapper
            // pairs the base context with this fragment.
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 3. After the first run componentManager is non-null, so calls from
     * getContext or onAttach skip the base context read entirely.
     */
    public final void initChallengeBattleManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 4. The base context is passed to createContextWrapper as read, null
     * or not. Callers here reach the creating branch only after super.onAttach, or after
     * getContext has found the base context non-null.
     */
    public final void initChallengeDetailsManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 5. The wrapper and the injected flag are assigned together, so
     * injected carries meaning only once componentManager is non-null.
     */
    public final void initChallengesManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 6, called from both onAttach overloads and from getContext.
     */
    public final void initConfirmChallengeManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 7. Unlike the component holders it takes no lock; the fragment
     * lifecycle callbacks that call it run on the main thread.
     */
    public final void initChallengeResultManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 8. The FragmentGetContextFix flag is computed from the base
     * context, not from the wrapper just created.
     */
    public final void initFastMathManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 9. Each onAttach branch calls it right after super.onAttach and
     * before injectFragment.
     */
    public final void initGame2048Manager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 10, the variant fixed by the no-argument constructor.
     */
    public final void initHardMathManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 11. It never replaces an existing wrapper, so a later attach keeps
     * the first one. onAttach(Activity) first checks that the activity behind that wrapper is the
     * one being attached.
     */
    public final void initMemoryManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 1. It sits out of variant order in the class, but getContext and
     * both onAttach overloads select it for that value.
     */
    public final void initCoinsInfoManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 12. Like the others, it writes componentManager and injected only
     * inside its null check.
     */
    public final void initMultiplicationManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 13. Calling it again after attach has no effect, because the
     * wrapper already exists.
     */
    public final void initTrainingManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 14. It reads super.getContext() twice, once for the wrapper and
     * once for the flag; both reads happen in the same call.
     */
    public final void initTrueFalseManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 15. The wrapper it stores is what getContext returns for the rest
     * of this instance's life.
     */
    public final void initGameTypesManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 16. Its body is the same as every other init method; only the
     * variant that selects it differs.
     */
    public final void initPlayerProfileManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 17. It is selected in getContext and in both onAttach overloads.
     */
    public final void initUserProfileManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 18, the highest variant with its own case.
     */
    public final void initUserRatingsManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init used by the default branches, so any variant outside 0 to 18 builds its wrapper
     * here.
     */
    public final void initSettingsManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper init for variant 2, placed last in the class but selected for that value everywhere
     * the variant is switched on.
     */
    public final void initBattleManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the fields of the concrete subclass chosen by variant. Each branch sets injectedFlag
     * first, then fetches the component through generatedComponent, casts it to the branch's
     * injector interface and to FragmentCImpl, and reads the needed providers from its
     * singletonCImpl. Any variant outside 0 to 18 takes the Settings branch.
     */
    public final void injectFragment() {
        switch (variant) {
            // Variant 0 fills the preferences and analytics fields of BuyCoinsFragment.
            case 0:
                if (!injectedFlag) {
                    injectedFlag = true;
                    // generatedComponent creates the component manager on first use. The cast
                    // requires the resulting object to implement this branch's injector interface.
                    BuyCoinsFragmentInjector injector = (BuyCoinsFragmentInjector) generatedComponent();
                    // If variant does not match the runtime class, this cast throws
                    // ClassCastException before any field is set, though injectedFlag is already
                    // true.
                    BuyCoinsFragment fragment = (BuyCoinsFragment) this;
                    // The singleton-level providers are reached through the fragment component's
                    // singletonCImpl field, so the injector object must also be a FragmentCImpl at
                    // runtime.
                    SingletonCImpl singleton = ((FragmentCImpl) injector).singletonCImpl;
                    // Each get() call asks its provider for an object; whether that object is
                    // shared or new is decided by the provider, not here.
                    fragment.appPrefs = (app.preferences.UserPreferences) singleton.userPreferencesProvider.get();
                    fragment.analytics = (FirebaseAnalytics) singleton.firebaseAnalyticsProvider.get();
                }
                return;
            // Variant 1 sets the same two kinds of field on CoinsInfoScreen, analytics first and
            // then preferences.
            case 1:
                if (!injectedFlag) {
                    injectedFlag = true;
                    CoinsInfoScreenInjector injector = (CoinsInfoScreenInjector) generatedComponent();
                    CoinsInfoScreen screen = (CoinsInfoScreen) this;
                    SingletonCImpl singleton = ((FragmentCImpl) injector).singletonCImpl;
                    screen.analytics = (FirebaseAnalytics) singleton.firebaseAnalyticsProvider.get();
                    screen.appPrefs = (app.preferences.UserPreferences) singleton.userPreferencesProvider.get();
                }
                return;
            // Variant 2 injects BattleGameFragment with preferences and analytics.
            case 2:
                if (!injectedFlag) {
                    injectedFlag = true;
                    BattleGameFragmentInjector injector = (BattleGameFragmentInjector) generatedComponent();
                    BattleGameFragment fragment = (BattleGameFragment) this;
                    SingletonCImpl singleton = ((FragmentCImpl) injector).singletonCImpl;
                    fragment.appPrefs = (app.preferences.UserPreferences) singleton.userPreferencesProvider.get();
                    fragment.analytics = (FirebaseAnalytics) singleton.firebaseAnalyticsProvider.get();
                }
                return;
            // Variant 3 sets only the analytics field of ChallengeBattleScreen; no preferences are
            // read.
            case 3:
                if (!injectedFlag) {
                    injectedFlag = true;
                    ChallengeBattleScreenInjector injector = (ChallengeBattleScreenInjector) generatedComponent();
                    ((ChallengeBattleScreen) this).analytics = (FirebaseAnalytics) ((FragmentCImpl) injector).singletonCImpl.firebaseAnalyticsProvider.get();
                }
                return;
            // Variant 4 sets only the preferences field of ChallengeDetailsScreen.
            case 4:
                if (!injectedFlag) {
                    injectedFlag = true;
                    ChallengeDetailsScreenInjector injector = (ChallengeDetailsScreenInjector) generatedComponent();
                    ((ChallengeDetailsScreen) this).appPrefs = (UserPreferences) ((FragmentCImpl) injector).singletonCImpl.userPreferencesProvider.get();
                }
                return;
            // Variant 5 injects ChallengesFragment with preferences and analytics.
            case 5:
                if (!injectedFlag) {
                    injectedFlag = true;
                    ChallengesFragmentInjector injector = (ChallengesFragmentInjector) generatedComponent();
                    ChallengesFragment fragment = (ChallengesFragment) this;
                    SingletonCImpl singleton = ((FragmentCImpl) injector).singletonCImpl;
                    fragment.appPrefs = (UserPreferences) singleton.userPreferencesProvider.get();
                    fragment.analytics = (FirebaseAnalytics) singleton.firebaseAnalyticsProvider.get();
                }
                return;
            // Variant 6 sets only the preferences field of ConfirmChallengeScreen.
            case 6:
                if (!injectedFlag) {
                    injectedFlag = true;
                    ConfirmChallengeScreenInjector injector = (ConfirmChallengeScreenInjector) generatedComponent();
                    ((ConfirmChallengeScreen) this).appPrefs = (UserPreferences) ((FragmentCImpl) injector).singletonCImpl.userPreferencesProvider.get();
                }
                return;
            // Variant 7 sets only the preferences field of ChallengeResultScreen.
            case 7:
                if (!injectedFlag) {
                    injectedFlag = true;
                    ChallengeResultScreenInjector injector = (ChallengeResultScreenInjector) generatedComponent();
                    ((ChallengeResultScreen) this).appPrefs = (UserPreferences) ((FragmentCImpl) injector).singletonCImpl.userPreferencesProvider.get();
                }
                return;
            // Variant 8 injects FastMathGameFragment with preferences and analytics.
            case 8:
                if (!injectedFlag) {
                    injectedFlag = true;
                    FastMathGameFragmentInjector injector = (FastMathGameFragmentInjector) generatedComponent();
                    FastMathGameFragment fragment = (FastMathGameFragment) this;
                    SingletonCImpl singleton = ((FragmentCImpl) injector).singletonCImpl;
                    fragment.appPrefs = (app.preferences.UserPreferences) singleton.userPreferencesProvider.get();
                    fragment.analytics = (FirebaseAnalytics) singleton.firebaseAnalyticsProvider.get();
                }
                return;
            // Variant 9 builds a repository for Game2048FragmentScreen in addition to setting
            // preferences and analytics.
            case 9:
                if (!injectedFlag) {
                    injectedFlag = true;
                    Game2048FragmentScreenInjector injector = (Game2048FragmentScreenInjector) generatedComponent();
                    Game2048FragmentScreen screen = (Game2048FragmentScreen) this;
                    SingletonCImpl singleton = ((FragmentCImpl) injector).singletonCImpl;
                    app.preferences.GamePreferences preferences = (app.preferences.GamePreferences) singleton.gamePreferencesProvider.get();
                    // Intrinsics.checkNotNullParameter throws if the game preferences object is
                    // null, so the repository is never constructed with null.
                    Intrinsics.checkNotNullParameter(preferences, "preference");
                    // A new GameRepository is made for each injected fragment instance, wrapping
                    // the preferences object just fetched.
                    screen.gameRepository = new repository.GameRepository(preferences);
                    screen.appPrefs = (app.preferences.UserPreferences) singleton.userPreferencesProvider.get();
                    screen.analytics = (FirebaseAnalytics) singleton.firebaseAnalyticsProvider.get();
                }
                return;
            // Variant 10, the no-argument constructor's value, injects HardMathGameFragment with
            // preferences and analytics.
            case 10:
                if (!injectedFlag) {
                    injectedFlag = true;
                    HardMathGameFragmentInjector injector = (HardMathGameFragmentInjector) generatedComponent();
                    HardMathGameFragment fragment = (HardMathGameFragment) this;
                    SingletonCImpl singleton = ((FragmentCImpl) injector).singletonCImpl;
                    fragment.appPrefs = (app.preferences.UserPreferences) singleton.userPreferencesProvider.get();
                    fragment.analytics = (FirebaseAnalytics) singleton.firebaseAnalyticsProvider.get();
                }
                return;
            // Variant 11 injects MemoryGameFragment with preferences and analytics.
            case 11:
                if (!injectedFlag) {
                    injectedFlag = true;
                    MemoryGameFragmentInjector injector = (MemoryGameFragmentInjector) generatedComponent();
                    MemoryGameFragment fragment = (MemoryGameFragment) this;
                    SingletonCImpl singleton = ((FragmentCImpl) injector).singletonCImpl;
                    fragment.appPrefs = (app.preferences.UserPreferences) singleton.userPreferencesProvider.get();
                    fragment.analytics = (FirebaseAnalytics) singleton.firebaseAnalyticsProvider.get();
                }
                return;
            // Variant 12 injects MultiplicationGameFragment with both preference objects, a
            // question generator and analytics.
            case 12:
                if (!injectedFlag) {
                    injectedFlag = true;
                    MultiplicationGameFragmentInjector injector = (MultiplicationGameFragmentInjector) generatedComponent();
                    MultiplicationGameFragment fragment = (MultiplicationGameFragment) this;
                    SingletonCImpl singleton = ((FragmentCImpl) injector).singletonCImpl;
                    fragment.appPrefs = (app.preferences.UserPreferences) singleton.userPreferencesProvider.get();
                    fragment.gamePrefs = (app.preferences.GamePreferences) singleton.gamePreferencesProvider.get();
                    // Each fragment gets its own QuestionsGenerator, built with no arguments
                    // instead of coming from a provider.
                    fragment.questionsGenerator = new QuestionsGenerator();
                    fragment.analytics = (FirebaseAnalytics) singleton.firebaseAnalyticsProvider.get();
                }
                return;
            case 13:
                if (!injectedFlag) {
                    injectedFlag = true;
                    TrainingFragmentInjector injector = (TrainingFragmentInjector) generatedComponent();
                    TrainingFragment fragment = (TrainingFragment) this;
                    ((FragmentCImpl) injector).singletonCImpl.userPreferencesProvider.get();
                }
                return;
            // Variant 14 injects TrueFalseGameFragment with preferences and analytics.
            case 14:
                if (!injectedFlag) {
                    injectedFlag = true;
                    TrueFalseGameFragmentInjector injector = (TrueFalseGameFragmentInjector) generatedComponent();
                    TrueFalseGameFragment fragment = (TrueFalseGameFragment) this;
                    SingletonCImpl singleton = ((FragmentCImpl) injector).singletonCImpl;
                    fragment.appPrefs = (app.preferences.UserPreferences) singleton.userPreferencesProvider.get();
                    fragment.analytics = (FirebaseAnalytics) singleton.firebaseAnalyticsProvider.get();
                }
                return;
            // Variant 15 gives GameTypesFragment preferences and the remote config holder;
            // analytics is not set here.
            case 15:
                if (!injectedFlag) {
                    injectedFlag = true;
                    GameTypesFragmentInjector injector = (GameTypesFragmentInjector) generatedComponent();
                    GameTypesFragment fragment = (GameTypesFragment) this;
                    SingletonCImpl singleton = ((FragmentCImpl) injector).singletonCImpl;
                    fragment.appPrefs = (app.preferences.UserPreferences) singleton.userPreferencesProvider.get();
                    fragment.remoteConfigFetcher = (app.remoteconfig.RemoteConfigHolder) singleton.remoteConfigHolderProvider.get();
                }
                return;
            // Variant 16 sets preferences on PlayerProfileScreen and builds an AchievementTracker
            // for it.
            case 16:
                if (!injectedFlag) {
                    injectedFlag = true;
                    PlayerProfileScreenInjector injector = (PlayerProfileScreenInjector) generatedComponent();
                    PlayerProfileScreen screen = (PlayerProfileScreen) this;
                    FragmentCImpl fragmentComponent = (FragmentCImpl) injector;
                    screen.appPrefs = (UserPreferences) fragmentComponent.singletonCImpl.userPreferencesProvider.get();
                    // The tracker gets the result of a second get() on the same provider, not the
                    // appPrefs field set above. Whether both are the same object depends on that
                    // provider's scope.
                    UserPreferences dataRepository = (UserPreferences) fragmentComponent.singletonCImpl.userPreferencesProvider.get();
                    screen.achievementChecker = new app.achievements.AchievementTracker(dataRepository);
                }
                return;
            // Variant 17 mirrors variant 16 for UserProfileFragment: preferences plus a new
            // AchievementTracker built from a second provider call.
            case 17:
                if (!injectedFlag) {
                    injectedFlag = true;
                    UserProfileFragmentInjector injector = (UserProfileFragmentInjector) generatedComponent();
                    UserProfileFragment fragment = (UserProfileFragment) this;
                    FragmentCImpl fragmentComponent = (FragmentCImpl) injector;
                    fragment.appPrefs = (UserPreferences) fragmentComponent.singletonCImpl.userPreferencesProvider.get();
                    UserPreferences dataRepository = (UserPreferences) fragmentComponent.singletonCImpl.userPreferencesProvider.get();
                    fragment.achievementChecker = new app.achievements.AchievementTracker(dataRepository);
                }
                return;
            // Variant 18 sets only the preferences field of UserRatingsFragment.
            case 18:
                if (!injectedFlag) {
                    injectedFlag = true;
                    UserRatingsFragmentInjector injector = (UserRatingsFragmentInjector) generatedComponent();
                    ((UserRatingsFragment) this).appPrefs = (UserPreferences) ((FragmentCImpl) injector).singletonCImpl.userPreferencesProvider.get();
                }
                return;
            // Reached for any variant other than 0 to 18, for example 19 or -1, and treats this
            // fragment as a SettingsFragment.
            default:
                if (!injectedFlag) {
                    injectedFlag = true;
                    SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
                    SettingsFragment fragment = (SettingsFragment) this;
                    SingletonCImpl singleton = ((FragmentCImpl) injector).singletonCImpl;
                    fragment.appPrefs = (app.preferences.UserPreferences) singleton.userPreferencesProvider.get();
                    fragment.analytics = (FirebaseAnalytics) singleton.firebaseAnalyticsProvider.get();
                }
                return;
        }
    }

    /**
     * Every branch returns the same thing: the component object held by the lazily created
     * manager. The first call therefore triggers creation through componentHolder, and later calls
     * reuse it.
     */
    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                return componentHolder().generatedComponent();
            case 1:
                return componentHolder().generatedComponent();
            case 2:
                return componentHolder().generatedComponent();
            case 3:
                return componentHolder().generatedComponent();
            case 4:
                return componentHolder().generatedComponent();
            case 5:
                return componentHolder().generatedComponent();
            case 6:
                return componentHolder().generatedComponent();
            case 7:
                return componentHolder().generatedComponent();
            case 8:
                return componentHolder().generatedComponent();
            case 9:
                return componentHolder().generatedComponent();
            case 10:
                return componentHolder().generatedComponent();
            case 11:
                return componentHolder().generatedComponent();
            case 12:
                return componentHolder().generatedComponent();
            case 13:
                return componentHolder().generatedComponent();
            case 14:
                return componentHolder().generatedComponent();
            case 15:
                return componentHolder().generatedComponent();
            case 16:
                return componentHolder().generatedComponent();
            case 17:
                return componentHolder().generatedComponent();
            case 18:
                return componentHolder().generatedComponent();
            default:
                return componentHolder().generatedComponent();
        }
    }

    /**
     * Maps variant to its lazy holder. All holders and the default branch write the same component
     * field, so the mapping affects only which method runs, not which object is returned.
     */
    public final FragmentComponentManager componentHolder() {
        switch (variant) {
            case 0:
                return lazyBuyCoinsComponent();
            case 1:
                return lazyCoinsInfoComponent();
            case 2:
                return lazyBattleComponent();
            case 3:
                return lazyChallengeBattleComponent();
            case 4:
                return lazyChallengeDetailsComponent();
            case 5:
                return lazyChallengesComponent();
            case 6:
                return lazyConfirmChallengeComponent();
            case 7:
                return lazyChallengeResultComponent();
            case 8:
                return lazyFastMathComponent();
            case 9:
                return lazyGame2048Component();
            case 10:
                return lazyHardMathComponent();
            case 11:
                return lazyMemoryComponent();
            case 12:
                return lazyMultiplicationComponent();
            case 13:
                return lazyTrainingComponent();
            case 14:
                return lazyTrueFalseComponent();
            case 15:
                return lazyGameTypesComponent();
            case 16:
                return lazyPlayerProfileComponent();
            case 17:
                return lazyUserProfileComponent();
            case 18:
                return lazyUserRatingsComponent();
            default:
                // Inline copy of the double-checked creation for variants outside 0 to 18. It uses
                // the same field and lock as the named holders.
                if (component == null) {
                    synchronized (componentLock) {
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                return component;
        }
    }

    /**
     * Returns the wrapper instead of the base context, so subclasses calling getContext see the
     * wrapped one. Example: before attach, super.getContext() is null and injected is false, so
     * null is returned. After attach, the first call builds the wrapper and every later call
     * returns that same instance.
     */
    @Override
    public final Context getContext() {
        // Starts as null, so any branch whose condition fails returns null, just as Fragment does
        // before attach.
        FragmentContextWrapper wrapper = null;
        switch (variant) {
            case 0:
                // The second operand matters after detach. When the base context is null but
                // injected was set true, componentManager already exists, so the init call does
                // nothing and the old wrapper is returned.
                if (super.getContext() != null || injected) {
                    initBuyCoinsManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 1:
                if (super.getContext() != null || injected) {
                    initCoinsInfoManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 2:
                if (super.getContext() != null || injected) {
                    initBattleManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 3:
                if (super.getContext() != null || injected) {
                    initChallengeBattleManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 4:
                if (super.getContext() != null || injected) {
                    initChallengeDetailsManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 5:
                if (super.getContext() != null || injected) {
                    initChallengesManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 6:
                if (super.getContext() != null || injected) {
                    initConfirmChallengeManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 7:
                if (super.getContext() != null || injected) {
                    initChallengeResultManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 8:
                if (super.getContext() != null || injected) {
                    initFastMathManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 9:
                if (super.getContext() != null || injected) {
                    initGame2048Manager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 10:
                if (super.getContext() != null || injected) {
                    initHardMathManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 11:
                if (super.getContext() != null || injected) {
                    initMemoryManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 12:
                if (super.getContext() != null || injected) {
                    initMultiplicationManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 13:
                if (super.getContext() != null || injected) {
                    initTrainingManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 14:
                if (super.getContext() != null || injected) {
                    initTrueFalseManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 15:
                if (super.getContext() != null || injected) {
                    initGameTypesManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 16:
                if (super.getContext() != null || injected) {
                    initPlayerProfileManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 17:
                if (super.getContext() != null || injected) {
                    initUserProfileManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 18:
                if (super.getContext() != null || injected) {
                    initUserRatingsManager();
                    wrapper = componentManager;
                }
                return wrapper;
            default:
                if (super.getContext() != null || injected) {
                    initSettingsManager();
                    wrapper = componentManager;
                }
                return wrapper;
        }
    }

    /**
     * Every branch passes this fragment and Fragment's own default factory to Hilt's
     * DefaultViewModelFactories, and returns the factory it produces. The result does not depend
     * on variant.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Activity-based attach callback. It first lets Fragment record the attach, then requires that
     * any existing wrapper belongs to this same activity, then builds the wrapper and injects.
     * Example: attached to activity A, the wrapper resolves to A; if the same instance is later
     * attached to activity B, findActivity returns A, not B, so checkState throws.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Stays true when no wrapper exists yet, so the first attach always passes the check.
        boolean sameActivity = true;
        switch (variant) {
            case 0:
                super.onAttach(activity);
                // The comparison is by identity; findActivity locates the activity behind the
                // existing wrapper.
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                // Preconditions.checkState throws IllegalStateException with this message when
                // sameActivity is false, which stops the attach before the old wrapper or old
                // injected fields could be reused.
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Init runs before injectFragment in every branch, so the wrapper is in place when
                // injection begins.
                initBuyCoinsManager();
                // Second and later calls are skipped by injectedFlag, so reattaching to the same
                // activity does not inject again.
                injectFragment();
                return;
            case 1:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initCoinsInfoManager();
                injectFragment();
                return;
            case 2:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initBattleManager();
                injectFragment();
                return;
            case 3:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initChallengeBattleManager();
                injectFragment();
                return;
            case 4:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initChallengeDetailsManager();
                injectFragment();
                return;
            case 5:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initChallengesManager();
                injectFragment();
                return;
            case 6:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initConfirmChallengeManager();
                injectFragment();
                return;
            case 7:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initChallengeResultManager();
                injectFragment();
                return;
            case 8:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initFastMathManager();
                injectFragment();
                return;
            case 9:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initGame2048Manager();
                injectFragment();
                return;
            case 10:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initHardMathManager();
                injectFragment();
                return;
            case 11:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initMemoryManager();
                injectFragment();
                return;
            case 12:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initMultiplicationManager();
                injectFragment();
                return;
            case 13:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initTrainingManager();
                injectFragment();
                return;
            case 14:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initTrueFalseManager();
                injectFragment();
                return;
            case 15:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initGameTypesManager();
                injectFragment();
                return;
            case 16:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initPlayerProfileManager();
                injectFragment();
                return;
            case 17:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initUserProfileManager();
                injectFragment();
                return;
            case 18:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initUserRatingsManager();
                injectFragment();
                return;
            default:
                super.onAttach(activity);
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initSettingsManager();
                injectFragment();
                return;
        }
    }

    /**
     * Every branch hands Fragment's inflater and this fragment to Inflaters.wrap and returns its
     * result, so the inflater used for this fragment's views comes from that helper whatever the
     * variant.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (variant) {
            case 0:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 1:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 2:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 3:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 4:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 5:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 6:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 7:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 8:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 9:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 10:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 11:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 12:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 13:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 14:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 15:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 16:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 17:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 18:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
            default:
                return Inflaters.wrap(super.onGetLayoutInflater(bundle), this);
        }
    }

    /**
     * Constructor that takes the variant from the subclass. It calls Fragment's no-argument
     * constructor, so no layout id is set and the default onCreateView returns no view.
     */
    public HiltBaseFragment(int variant) {
        super();
        this.variant = variant;
        componentLock = new Object();
        injectedFlag = false;
    }

    /**
     * Context-based attach callback. In androidx, Fragment.onAttach(Context) calls
     * onAttach(Activity) when the host has an activity, so the check, init and injection there may
     * already have run. The null check in init and injectedFlag make the repeat calls below do
     * nothing.
     */
    @Override
    public void onAttach(Context context) {
        switch (variant) {
            case 0:
                // Fragment's attach runs first in every branch, so the base context is set before
                // init reads it.
                super.onAttach(context);
                // Unlike the Activity overload, this path does not compare activities; that check
                // happens only in onAttach(Activity).
                initBuyCoinsManager();
                injectFragment();
                return;
            case 1:
                super.onAttach(context);
                initCoinsInfoManager();
                injectFragment();
                return;
            case 2:
                super.onAttach(context);
                initBattleManager();
                injectFragment();
                return;
            case 3:
                super.onAttach(context);
                initChallengeBattleManager();
                injectFragment();
                return;
            case 4:
                super.onAttach(context);
                initChallengeDetailsManager();
                injectFragment();
                return;
            case 5:
                super.onAttach(context);
                initChallengesManager();
                injectFragment();
                return;
            case 6:
                super.onAttach(context);
                initConfirmChallengeManager();
                injectFragment();
                return;
            case 7:
                super.onAttach(context);
                initChallengeResultManager();
                injectFragment();
                return;
            case 8:
                super.onAttach(context);
                initFastMathManager();
                injectFragment();
                return;
            case 9:
                super.onAttach(context);
                initGame2048Manager();
                injectFragment();
                return;
            case 10:
                super.onAttach(context);
                initHardMathManager();
                injectFragment();
                return;
            case 11:
                super.onAttach(context);
                initMemoryManager();
                injectFragment();
                return;
            case 12:
                super.onAttach(context);
                initMultiplicationManager();
                injectFragment();
                return;
            case 13:
                super.onAttach(context);
                initTrainingManager();
                injectFragment();
                return;
            case 14:
                super.onAttach(context);
                initTrueFalseManager();
                injectFragment();
                return;
            case 15:
                super.onAttach(context);
                initGameTypesManager();
                injectFragment();
                return;
            case 16:
                super.onAttach(context);
                initPlayerProfileManager();
                injectFragment();
                return;
            case 17:
                super.onAttach(context);
                initUserProfileManager();
                injectFragment();
                return;
            case 18:
                super.onAttach(context);
                initUserRatingsManager();
                injectFragment();
                return;
            default:
                super.onAttach(context);
                initSettingsManager();
                injectFragment();
                return;
        }
    }
}

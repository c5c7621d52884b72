/*
 * Gives several activities one shared base for dependency injection and locale setup, with an int
 * variant fixed at construction choosing the per-activity behaviour. Construction registers a
 * context-available listener whose code the variant picks. The component manager, guarded by lock,
 * is built on the first componentManager() call and reused after that. generatedComponent() and
 * inject() both reach it through that call, so inject() also triggers its creation. inject() then
 * casts the component and this activity to the types the variant names and copies provider values
 * into the activity's fields, at most once per instance through the injected flag.
 */
package app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.lifecycle.ViewModelProvider;

import app.achievements.AppContextWrapper;
import app.auth.register.RegisterComponent;
import androidx.appcompat.app.AppCompatActivity;
import app.compat.ContextAvailableListener;
import app.di.SingletonCImpl;
import app.di.ActivityCImpl;
import app.forgotpassword.ForgotPasswordComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.login.LoginComponent;
import app.preferences.UserPreferences;
import kotlin.jvm.internal.Intrinsics;

import com.bellaren.matematika.ui.activities.LanguageActivity;
import com.bellaren.matematika.ui.activities.Splashscreen;
import com.bellaren.matematika.ui.fragments.auth.forgot_password.ForgotPasswordActivity;
import com.bellaren.matematika.ui.fragments.auth.login.LoginActivity;
import com.bellaren.matematika.ui.fragments.auth.register.RegisterActivity;
import com.google.firebase.auth.FirebaseAuth;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Locale;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * One base shared by several activities. The variant decides which listener code is registered,
 * which component type inject() casts to, and whether the saved language is applied in
 * attachBaseContext.
 */
public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first componentManager() call. It is assigned only inside the locked
     * null checks and never reset, so every later call returns the same manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Each instance has its own lock object, so activities building their managers at the same
     * time do not wait on each other.
     */
    public final Object lock = new Object();
    /**
     * Set once in inject() and never cleared. MainActivityBase keeps a separate flag for its own
     * inject() override.
     */
    public boolean injected = false;
    // Selects which activity this shared base serves
    public final int variant;

    /**
     * Variant-to-listener codes: 1→2, 2→4, 3→5, 4→6, 5→7, and any other value, including 0, →1.
     */
    public HiltActivityBase(final int variant) {
        // Assigned before any listener is registered, so the final field already holds its value
        // when this is passed to ContextAvailableListener.
        this.variant = variant;
        // androidx ComponentActivity runs registered context-available listeners during its
        // onCreate, so the listener chosen here does its work before any code a subclass places
        // after super.onCreate.
        switch (variant) {
            case 1:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 2));
                break;
            case 2:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 4));
                break;
            case 3:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 5));
                break;
            case 4:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 6));
                break;
            case 5:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 7));
                break;
            default:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 1));
                break;
        }
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
     * and the lock makes sure only one manager is ever created per instance. The five lazyManager
     * methods and the default branch of componentManager() are identical.
     */
    private ActivityComponentManager lazyManager0() {
        // Once the manager exists, this unlocked read returns it without taking the lock.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Second check under the lock: if two threads both pass the outer check, the first
                // one in creates the manager, and the second, entering after it, finds the field
                // set and skips creation.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        // Non-null here unless createComponentManager threw.
        return this.componentManager;
    }

    private ActivityComponentManager lazyManager1() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager lazyManager2() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager lazyManager3() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager lazyManager4() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Every branch returns the component of the same lazily created manager, so the variant has no
     * effect here.
     */
    @Override
    public final Object generatedComponent() {
        // The first call here, from whichever variant, creates the manager through
        // componentManager(). inject() reaches the component this way.
        switch (this.variant) {
            case 0:
                return this.componentManager().generatedComponent();
            case 1:
                return this.componentManager().generatedComponent();
            case 2:
                return this.componentManager().generatedComponent();
            case 3:
                return this.componentManager().generatedComponent();
            case 4:
                return this.componentManager().generatedComponent();
            default:
                return this.componentManager().generatedComponent();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Only variant 0 rewrites the context with the stored language. Every other variant, and
        // variant 0 with a null context, hands the context to the superclass unchanged.
        switch (this.variant) {
            case 0:
                if (context != null) {
                    // Reads "app_language" from "my_prefs" and falls back to "ru" when no value is
                    // stored.
                    String language = context.getApplicationContext().getSharedPreferences("my_prefs", 0).getString("app_language", "ru");
                    Intrinsics.checkNotNull(language);
                    // Only a language code is used, so a stored "de" gives a locale with language
                    // de and no country or region.
                    Locale locale = new Locale(language);
                    Resources resources = context.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    // This configuration is changed in place below and then either used to build a
                    // new context or written back through updateConfiguration.
                    Configuration configuration = resources.getConfiguration();
                    Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
                    // From API 24 the locale list is set both as the process-wide default and on
                    // the configuration. Older releases only have the single locale field.
                    if (Build.VERSION.SDK_INT >= 24) {
                        LocaleList localeList = new LocaleList(locale);
                        LocaleList.setDefault(localeList);
                        configuration.setLocales(localeList);
                    } else {
                        configuration.locale = locale;
                    }
                    // From API 25 a new configuration context replaces the incoming one. Older
                    // releases change the existing resources in place instead.
                    if (Build.VERSION.SDK_INT >= 25) {
                        context = context.createConfigurationContext(configuration);
                        Intrinsics.checkNotNullExpressionValue(context, "createConfigurationContext(...)");
                    } else {
                        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    }
                    // On both paths the resulting context is wrapped in AppContextWrapper, so the
                    // activity's base context is the wrapper rather than the context it was given.
                    super.attachBaseContext(new AppContextWrapper(context));
                } else {
                    super.attachBaseContext(context);
                }
                break;
            default:
                super.attachBaseContext(context);
                break;
        }
    }

    /**
     * All variants wrap the superclass factory the same way.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Each call fetches the superclass factory again and passes it with this activity to
        // DefaultViewModelFactories.getActivityFactory, whose result is the factory returned for
        // view model creation.
        switch (this.variant) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Returns the one manager for this activity and creates it on first use.
     */
    public final ActivityComponentManager componentManager() {
        // Variants 0 to 4 call lazyManager0 to lazyManager4, and any other value runs the same
        // steps inline. For example, variant 2 goes through lazyManager2 and variant 5 through the
        // default branch, and both leave the one manager in componentManager.
        switch (this.variant) {
            case 0:
                return this.lazyManager0();
            case 1:
                return this.lazyManager1();
            case 2:
                return this.lazyManager2();
            case 3:
                return this.lazyManager3();
            case 4:
                return this.lazyManager4();
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * The lazy getters call this only inside the lock, and a direct call builds a new manager that
     * is not stored in the field. The Activity cast always holds because this class extends
     * AppCompatActivity.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.variant) {
            case 0:
                return new ActivityComponentManager((Activity) this);
            case 1:
                return new ActivityComponentManager((Activity) this);
            case 2:
                return new ActivityComponentManager((Activity) this);
            case 3:
                return new ActivityComponentManager((Activity) this);
            case 4:
                return new ActivityComponentManager((Activity) this);
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }

    /**
     * Each variant casts this to one concrete activity: 1 LanguageActivity, 2 Splashscreen, 3
     * ForgotPasswordActivity, 4 LoginActivity, any other RegisterActivity. If the variant and the
     * class don't match, the cast throws ClassCastException.
     */
    public void inject() {
        // Example: with variant 4 the component must be both a LoginComponent and an
        // ActivityCImpl, and this must be a LoginActivity. Its auth field then receives the value
        // from the singleton component's firebaseAuthProvider.
        switch (this.variant) {
            case 1:
                // The flag is set before the component is looked up, so a later call does nothing
                // even if this one throws.
                if (!this.injected) {
                    this.injected = true;
                    // The component must pass two casts, first to the variant's interface and then
                    // to ActivityCImpl, whose singletonCImpl holds the shared providers.
                    LanguageActivityComponent languageComponent = (LanguageActivityComponent) this.generatedComponent();
                    LanguageActivity languageActivity = (LanguageActivity) this;
                    SingletonCImpl singletonCImpl = ((ActivityCImpl) languageComponent).singletonCImpl;
                    languageActivity.appPrefs = (UserPreferences) singletonCImpl.userPreferencesProvider.get();
                }
                break;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    SplashscreenComponent splashscreenComponent = (SplashscreenComponent) this.generatedComponent();
                    Splashscreen splashscreen = (Splashscreen) this;
                    SingletonCImpl singletonCImpl2 = ((ActivityCImpl) splashscreenComponent).singletonCImpl;
                    splashscreen.appPrefs = (UserPreferences) singletonCImpl2.userPreferencesProvider.get();
                }
                break;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    ((ForgotPasswordComponent) this.generatedComponent()).getClass();
                    ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this;
                }
                break;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    LoginComponent loginComponent = (LoginComponent) this.generatedComponent();
                    LoginActivity loginActivity = (LoginActivity) this;
                    SingletonCImpl singletonCImpl3 = ((ActivityCImpl) loginComponent).singletonCImpl;
                    // This variant receives the auth instance instead of preferences.
                    loginActivity.auth = (FirebaseAuth) singletonCImpl3.firebaseAuthProvider.get();
                }
                break;
            default:
                if (!this.injected) {
                    this.injected = true;
                    ((RegisterComponent) this.generatedComponent()).getClass();
                    RegisterActivity registerActivity = (RegisterActivity) this;
                }
                break;
        }
    }
}

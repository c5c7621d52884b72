/*
 * Builds each application-wide dependency on request, choosing what to create by the integer id it
 * was constructed with. get caches nothing itself; caching comes from the DoubleCheck or
 * SingleCheck wrapper that SingletonCImpl puts around each instance. Cases that need another
 * dependency fetch it through SingletonCImpl's wrapped providers, so shared dependencies are
 * reused rather than rebuilt. Examples are PlayerDao reading PlayerDatabase, the review service
 * reading Moshi, and RemoteConfigHolder reading FirebaseRemoteConfig. Any id outside 0 to 13 ends
 * in an AssertionError.
 */
package app.di;

import android.content.Context;

import com.bellaren.matematika.R;
import com.bellaren.matematika.data.db.PlayerDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ktx.DatabaseKt;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import app.config.ConfigLambdas;
import app.dao.PlayerDao;
import app.network.TelegramRestService;
import app.preferences.GamePreferences;
import app.preferences.UserPreferences;
import app.remoteconfig.RemoteConfigHolder;
import androidx.room.Room;
import dagger.internal.Preconditions;

/**
 * Creates the singleton-scoped dependencies, selected by id.
 */
public final class SingletonSwitchingProvider implements Provider {
    public final SingletonCImpl singletonCImpl;

    /**
     * Fixed at construction, it selects the case in get. SingletonCImpl assigns ids 0 to 13, one
     * per provider field.
     */
    public final int id;

    public SingletonSwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            // Cases 0, 2 and 7 hand out WorkerAssistedFactoryImpl numbered 0, 1 and 2, in that order, using a
            // numbering of their own.
            case 0:
                // EnergyEarnerWork factory
                return new WorkerAssistedFactoryImpl(this, 0);

            case 1:
                {
                    // UserPreferences
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    // Throws NullPointerException if the context is null, before UserPreferences
                    // is built.
                    Preconditions.checkNotNullFromProvides(context);
                    UserPreferences userPreferences = new UserPreferences(context);

                    return userPreferences;
                }

            case 2:
                // OnlineOfflineCheckerWork factory
                return new WorkerAssistedFactoryImpl(this, 1);

            case 3:
                {
                    // com.google.firebase.database.DatabaseReference
                    DatabaseReference providesFirebaseDatabase;
                    // getReference with no path points at the database root, so every consumer
                    // works with paths relative to that root.
                    DatabaseReference databaseReference = DatabaseKt
                            .database(Firebase.INSTANCE,
                                    "https://sample-rtdb.example/"
                            ).getReference();
                    providesFirebaseDatabase = databaseReference;

                    return providesFirebaseDatabase;
                }
            case 4:
                {
                    // PlayerDao
                    PlayerDatabase playerDatabase = (PlayerDatabase) singletonCImpl.playerDatabaseProvider.get();
                    PlayerDao providesPlayerDao;
                    providesPlayerDao = playerDatabase.playerDao();
                    // A null DAO from the database throws NullPointerException here, not later in
                    // a consumer.
                    Preconditions.checkNotNullFromProvides(providesPlayerDao);

                    return providesPlayerDao;
                }

            case 5:
                {
                    // PlayerDatabase
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    PlayerDatabase providesPlayerDatabase;
                    // Room uses player_db as the database file name. Changing it would open a
                    // different, empty database and leave existing data in the old file.
                    providesPlayerDatabase = (PlayerDatabase) Room.databaseBuilder(context,
                            PlayerDatabase.class, "player_db").build();

                    return providesPlayerDatabase;
                }

            case 6:
                {
                    // com.google.firebase.auth.FirebaseAuth
                    FirebaseAuth providesFirebaseAuth;
                    // Uses the instance for the default Firebase app.
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    providesFirebaseAuth = firebaseAuth;

                    return providesFirebaseAuth;
                }

            case 7:
                // SendUserReviewWorker factory
                return new WorkerAssistedFactoryImpl(this, 2);

            case 8:
                {
                    // TelegramRestService, built as a Retrofit proxy
                    Moshi moshi = (Moshi) singletonCImpl.moshiProvider.get();
                    // The base URL must end in /; it is the review_service_url setting.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule).getString(R.string.review_service_url))
                            .addConverterFactory(MoshiConverterFactory.create(moshi))
                            .client(new OkHttpClient())
                            .build();
                    // Only an interface without type parameters can back the service.
                    TelegramRestService providesTelegramRestService = retrofit.create(TelegramRestService.class);
                    Preconditions.checkNotNullFromProvides(providesTelegramRestService);

                    return providesTelegramRestService;
                }

            case 9:
                {
                    // Moshi
                    Moshi.Builder moshiBuilder = new Moshi.Builder();
                    // Moshi uses the Kotlin reflection adapter to build adapters for Kotlin
                    // classes, honouring their constructors and default parameter values.
                    KotlinJsonAdapterFactory adapterFactory = new KotlinJsonAdapterFactory();
                    moshiBuilder.add(adapterFactory);
                    Moshi provideMoshi;
                    provideMoshi = moshiBuilder.build();
                    return provideMoshi;
                }

            case 10:
                {
                    // RemoteConfigHolder
                    FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) singletonCImpl.firebaseRemoteConfigProvider.get();
                    RemoteConfigHolder provideRemoteConfigRepository;
                    provideRemoteConfigRepository = new RemoteConfigHolder(remoteConfig);

                    return provideRemoteConfigRepository;
                }

            case 11:
                {
                    // com.google.firebase.remoteconfig.FirebaseRemoteConfig
                    FirebaseRemoteConfig provideFirebaseRemoteConfig;
                    provideFirebaseRemoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
                    // Both setters start asynchronous tasks that are not awaited. The returned
                    // instance may therefore not yet carry these settings or the
                    // remote_config_defaults values.
                    provideFirebaseRemoteConfig.setConfigSettingsAsync(
                            RemoteConfigKt.remoteConfigSettings(ConfigLambdas.remoteConfigSettings));
                    provideFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

                    return provideFirebaseRemoteConfig;
                }

            case 12:
                {
                    // com.google.firebase.analytics.FirebaseAnalytics
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    FirebaseAnalytics providesFirebaseAnalytics;
                    // The null check above runs first, so a null context never reaches
                    // getInstance.
                    providesFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

                    return providesFirebaseAnalytics;
                }

            case 13:
                {
                    // GamePreferences
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // Built like UserPreferences in case 1, from the application context; the
                    // DoubleCheck wrapper keeps this single instance.
                    GamePreferences gamePreferences = new GamePreferences(context);

                    return gamePreferences;
                }

            default:
                // Reached only when a provider was built with an id outside 0 to 13.
                // String.valueOf(id) becomes the error message.
                throw new AssertionError(id);
        }
    }
}

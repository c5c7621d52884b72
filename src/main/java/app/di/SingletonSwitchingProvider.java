package app.di;

import ah.a1_2;
import ah.g0_2;
import ah.p_2;
import ah.t_2;
import ah.u0_2;
import ah.z0_2;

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

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import jc.b0_2;
import jc.y_2;

import ng.q_2;
import ng.r_2;
import ng.w_2;

import app.config.ConfigLambdas;
import app.dao.PlayerDao;
import app.network.TelegramRestService;
import app.preferences.GamePreferences;
import app.preferences.UserPreferences;
import app.remoteconfig.RemoteConfigHolder;

/**
 * Creates the singleton-scoped dependencies, selected by id.
 */
public final class SingletonSwitchingProvider implements uc.a_2 {
    public final SingletonCImpl singletonCImpl;

    public final int id;

    public SingletonSwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    /**
     * Builds a new object on every call; this class keeps no state except id. Ids must match the
     * ones SingletonCImpl passes, and any other id throws AssertionError carrying that id.
     */
    @Override
    public final Object get() {
        switch (id) {
            // Cases 0, 2 and 7 hand out ProviderWithId numbered 0, 1 and 2, in that order, using a
            // numbering of their own.
            case 0:
                // EnergyEarnerWork factory
                return new ProviderWithId(this, 0);

            case 1:
                {
                    // UserPreferences
                    Context context = singletonCImpl.applicationContextModule.a;
                    h5.f_2.t(context);
                    UserPreferences userPreferences = new UserPreferences(context);

                    return userPreferences;
                }

            case 2:
                // OnlineOfflineCheckerWork factory
                return new ProviderWithId(this, 1);

            case 3:
                {
                    // com.google.firebase.database.DatabaseReference
                    DatabaseReference providesFirebaseDatabase;
                    // getReference() with no path gives the root of the database at the given URL.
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
                    h5.f_2.t(providesPlayerDao);

                    return providesPlayerDao;
                }

            case 5:
                {
                    // PlayerDatabase
                    Context context = singletonCImpl.applicationContextModule.a;
                    h5.f_2.t(context);
                    PlayerDatabase providesPlayerDatabase;
                    providesPlayerDatabase = (PlayerDatabase) com.bumptech.glide.c_2.m(context,
                            PlayerDatabase.class, "player_db").b();

                    return providesPlayerDatabase;
                }

            case 6:
                {
                    // com.google.firebase.auth.FirebaseAuth
                    FirebaseAuth providesFirebaseAuth;
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    providesFirebaseAuth = firebaseAuth;

                    return providesFirebaseAuth;
                }

            case 7:
                // SendUserReviewWorker factory
                return new ProviderWithId(this, 2);

            case 8:
                {
                    // TelegramRestService, built as a Retrofit proxy
                    b0_2 moshi = (b0_2) singletonCImpl.moshiProvider.get();
                    u0_2 platform = u0_2.c;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    q_2 urlBuilder = new q_2();
                    urlBuilder.c(null, "https://test_base_url/");
                    r_2 baseUrl = urlBuilder.a();
                    List pathSegments = baseUrl.f;
                    // Example: a base whose path is /api/ splits into the segments [api, ""] and
                    // passes; /api gives [api] and throws.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        String message = "baseUrl must end in /: " + baseUrl;
                        throw new IllegalArgumentException(message);
                    }
                    // The Moshi converter goes after the built-in converters added below and
                    // before the optional g0_2.a.
                    converterFactories.add(new bh.a_2(moshi));
                    w_2 client = new w_2();
                    Executor callbackExecutor = platform.a();
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    t_2 defaultAdapterFactory = new t_2(callbackExecutor);
                    // hasJava8Types is 0 or 1 and is counted into both the adapter list and the
                    // converter capacity.
                    int hasJava8Types = platform.a ? 1 : 0;
                    // Caller-supplied adapter factories (none here) come first, then p_2.a only
                    // when the flag is set, then the default one.
                    adapterFactories.addAll(hasJava8Types != 0
                            ? Arrays.asList(new ah.i_2[]{p_2.a, defaultAdapterFactory})
                            : Collections.singletonList(defaultAdapterFactory));
                    // Example: one factory with the flag set gives 1 + 1 + 1 = 3 slots; with the
                    // flag clear, 2.
                    int converterCount = converterFactories.size() + 1 + hasJava8Types;
                    ArrayList allConverters = new ArrayList<>(converterCount);
                    ah.g_2 builtInConverters = new ah.g_2();
                    builtInConverters.a = true;
                    allConverters.add(builtInConverters);
                    allConverters.addAll(converterFactories);
                    allConverters.addAll(hasJava8Types != 0 ? Collections.singletonList(g0_2.a) : Collections.emptyList());
                    List unmodifiableConverters = Collections.unmodifiableList(allConverters);
                    List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
                    a1_2 retrofit = new a1_2(client, baseUrl, unmodifiableConverters, unmodifiableAdapters,
                            callbackExecutor, false);
                    // Only an interface can back the java.lang.reflect.Proxy built below, so
                    // anything else fails here.
                    if (!TelegramRestService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Walks TelegramRestService and all its superinterfaces breadth-first. Any
                    // interface with type parameters makes setup fail, and the message names that
                    // interface and, for a parent, the service too.
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(TelegramRestService.class);
                    while (!deque.isEmpty()) {
                        Class current = (Class) deque.removeFirst();
                        if (current.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(current.getName());
                            if (current != TelegramRestService.class) {
                                builder.append(" which is an interface of ");
                                builder.append(TelegramRestService.class.getName());
                            }
                            String message = builder.toString();
                            throw new IllegalArgumentException(message);
                        }
                        Collections.addAll(deque, current.getInterfaces());
                    }
                    // With retrofit.f set, each declared method goes through retrofit.b here
                    // unless it is static, or default while currentPlatform.a is set.
                    if (retrofit.f) {
                        u0_2 currentPlatform = u0_2.c;
                        for (Method method : TelegramRestService.class.getDeclaredMethods()) {
                            if ((!currentPlatform.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.b(method);
                            }
                        }
                    }
                    // Every call on the returned service is routed to the z0_2 handler that wraps
                    // retrofit.
                    TelegramRestService providesTelegramRestService = (TelegramRestService) Proxy.newProxyInstance(
                            TelegramRestService.class.getClassLoader(),
                            new Class[]{TelegramRestService.class}, new z0_2(retrofit));
                    h5.f_2.t(providesTelegramRestService);

                    return providesTelegramRestService;
                }

            case 9:
                {
                    // Moshi
                    y_2 moshiBuilder = new y_2();
                    jc.a_2 adapterFactory = new jc.a_2(6);
                    moshiBuilder.a.add(adapterFactory);
                    b0_2 provideMoshi;
                    provideMoshi = new b0_2(moshiBuilder);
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
                    // Both setters return Tasks that are not awaited, so the instance is returned
                    // before the settings or defaults are necessarily applied.
                    provideFirebaseRemoteConfig.setConfigSettingsAsync(
                            RemoteConfigKt.remoteConfigSettings(ConfigLambdas.remoteConfigSettings));
                    provideFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

                    return provideFirebaseRemoteConfig;
                }

            case 12:
                {
                    // com.google.firebase.analytics.FirebaseAnalytics
                    Context context = singletonCImpl.applicationContextModule.a;
                    h5.f_2.t(context);
                    FirebaseAnalytics providesFirebaseAnalytics;
                    providesFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

                    return providesFirebaseAnalytics;
                }

            case 13:
                {
                    // GamePreferences
                    Context context = singletonCImpl.applicationContextModule.a;
                    h5.f_2.t(context);
                    GamePreferences gamePreferences = new GamePreferences(context);

                    return gamePreferences;
                }

            default:
                throw new AssertionError(id);
        }
    }
}

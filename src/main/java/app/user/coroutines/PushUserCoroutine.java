/*
 * Registers the local player in the Firebase database. It creates a new child under "players" with
 * a generated key, saves that key in preferences, and then writes a `UserRating` built from the
 * local profile to that child. Like the other coroutine bodies here, it runs straight through
 * without suspending. It returns the preferences object.
 */
package app.user.coroutines;

import android.content.SharedPreferences;

import com.bellaren.matematika.models.UserRating;
import com.google.firebase.database.DatabaseReference;

import app.preferences.UserPreferences;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PushUserCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UserRepositoryImpl repository;


    public PushUserCoroutine(UserRepositoryImpl userRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = userRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PushUserCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PushUserCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserPreferences userPreferences2 = this.repository.userPreferences;
        // `push()` makes a unique child key on the client, so the key can be read before any data
        // is written.
        DatabaseReference push = this.repository.database.child("players").push();
        Intrinsics.checkNotNullExpressionValue(push, "push(...)");
        String key = push.getKey();
        // The key must be stored before the rating is built, because the constructor reads it back
        // through `getFirebaseUserKey`.
        this.repository.userPreferences.setFirebaseUserKey(key);
        SharedPreferences prefs = userPreferences2.prefs;
        // The arguments are positional. Coins are sent as 0, whatever is stored locally, and the
        // call also passes `true`, a `false` and the current time in milliseconds. The long
        // multiplication record is narrowed to int, dropping its high bits.
        UserRating userRating = new UserRating(new Integer(userPreferences2.getXp()), userPreferences2.getUserName(), userPreferences2.getProfileImage(), userPreferences2.getFirebaseUserKey(), 0, userPreferences2.getDailyStreak(), true, prefs.getBoolean("is_multiplication_master", false), (int) userPreferences2.getMultiplicationRecord(), prefs.getBoolean("is_multiplication_guru", false), prefs.getBoolean("is_wunderkind", false), prefs.getBoolean("is_genius", false), prefs.getBoolean("is_millionaire", false), prefs.getBoolean("is_billionaire", false), prefs.getBoolean("IS_7_DAYS_STREAK", false), prefs.getBoolean("IS_14_DAYS_STREAK", false), prefs.getBoolean("IS_30_DAYS_STREAK", false), false, System.currentTimeMillis());
        // The write returns a Task that is not awaited, so the coroutine returns before the write
        // completes.
        push.setValue(userRating);
        return userPreferences2;
    }
}

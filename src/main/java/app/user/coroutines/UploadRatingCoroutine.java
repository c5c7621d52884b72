/*
 * Writes the local player's current profile over their own node, "players/<key>", in the Firebase
 * database. It builds an empty `UserRating`, fills it from preferences with setters, and returns
 * the Task from `setValue` as the coroutine result without awaiting it. It needs a stored player
 * key, such as the one the push coroutine saves. It runs without suspending.
 */
package app.user.coroutines;

import com.bellaren.matematika.models.UserRating;
import com.google.firebase.database.DatabaseReference;

import app.preferences.UserPreferences;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class UploadRatingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UserRepositoryImpl repository;

    public UploadRatingCoroutine(UserRepositoryImpl userRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = userRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadRatingCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UploadRatingCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {

        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Fields that no setter below touches keep whatever the no-argument constructor gives
        // them.
        UserRating rating  = new UserRating();
        rating.setUserName(this.repository.userPreferences.getUserName());
        UserPreferences userPreferences2 = this.repository.userPreferences;
        int xp = userPreferences2.getXp();
        rating.setPoints(new Integer(xp));
        rating.setImageCode(userPreferences2.getProfileImage());
        // The stored coin count is sent here, unlike the push path, which always sends 0.
        rating.setCoins(userPreferences2.getCoins());
        rating.setDailyStreak(userPreferences2.getDailyStreak());
        // Every upload marks the player online.
        rating.setOnline(true);
        rating.setUserKey(userPreferences2.getFirebaseUserKey());
        rating.setMultiplicationMaster(userPreferences2.prefs.getBoolean("is_multiplication_master", false));
        rating.setMultiplicationGuru(userPreferences2.prefs.getBoolean("is_multiplication_guru", false));
        rating.setMillionaire(userPreferences2.prefs.getBoolean("is_millionaire", false));
        rating.setBillionaire(userPreferences2.prefs.getBoolean("is_billionaire", false));
        rating.setWunderkind(userPreferences2.prefs.getBoolean("is_wunderkind", false));
        rating.setGenius(userPreferences2.prefs.getBoolean("is_genius", false));
        // The long record is narrowed to int, as in the push path.
        rating.setMultiplicationRecord((int) userPreferences2.getMultiplicationRecord());
        rating.set7DaysOfStreak(userPreferences2.prefs.getBoolean("IS_7_DAYS_STREAK", false));
        rating.set14DaysOfStreak(userPreferences2.prefs.getBoolean("IS_14_DAYS_STREAK", false));
        rating.set30DaysOfStreak(userPreferences2.prefs.getBoolean("IS_30_DAYS_STREAK", false));
        DatabaseReference child = this.repository.database.child("players");
        String key = userPreferences2.getFirebaseUserKey();
        // Throws a NullPointerException when no player key has been saved yet, so nothing is
        // written in that case.
        Intrinsics.checkNotNull(key);
        // `setValue` replaces the whole node at that path with this rating.
        return child.child(key).setValue(rating);
    }
}

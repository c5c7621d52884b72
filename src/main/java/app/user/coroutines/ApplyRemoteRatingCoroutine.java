/*
 * Copies a remote rating into the local preferences held by the repository, as the body of a
 * coroutine that finishes without suspending. `invoke` calls `create` to get a fresh instance
 * carrying the same repository, flag and rating, then runs `invokeSuspend` once. Unless the run is
 * forced, a remote point total that does not beat the stored xp leaves everything untouched.
 * Otherwise it overwrites xp, raises coins only upward, overwrites the image, achievement flags
 * and record, sets the name if one is given, and then recomputes the level from the stored xp.
 */
package app.user.coroutines;

import android.content.SharedPreferences;

import com.bellaren.matematika.models.UserRating;

import app.preferences.UserPreferences;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyRemoteRatingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isForced;
    public final UserRating rating;
    public final UserRepositoryImpl repository;
    public ApplyRemoteRatingCoroutine(UserRepositoryImpl userRepositoryImpl, boolean bl, UserRating userRating, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.isForced = bl;
        this.rating = userRating;
        this.repository = userRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyRemoteRatingCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ApplyRemoteRatingCoroutine(this.repository, this.isForced, this.rating, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserPreferences userPreferences;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserPreferences userPreferences2 = this.repository.userPreferences;
        boolean prefXp = this.isForced;
        UserRating userRating = this.rating;
        if (!prefXp) {
            Integer points = userRating.getPoints();
            // Null remote points count as 0, and a tie also returns early: remote 250 against
            // local 300, or 300 against 300, changes nothing.
            if ((points != null ? points.intValue() : 0) <= userPreferences2.getXp()) {
                return userPreferences2;
            }
        }
        // A forced apply with null points resets xp to 0.
        Integer points2 = userRating.getPoints() != null ? userRating.getPoints() : Integer.valueOf(0);
        userPreferences = userPreferences2;


        Intrinsics.checkNotNull(points2);
        userPreferences.setXp(points2);
        // Coins only ever grow here: remote 40 against local 60 keeps 60, while remote 80 replaces
        // it.
        if (userRating.getCoins() > userPreferences.getCoins()) {
            userPreferences.setCoins(userRating.getCoins());
        }
        // These keys are overwritten whatever their local value, so a remote false clears a local
        // true flag.
        userPreferences.prefs.edit().putInt("profile_image", userRating.getImageCode()).apply();
        userPreferences.prefs.edit().putBoolean("is_millionaire", userRating.isMillionaire()).apply();
        SharedPreferences prefs2 = userPreferences.prefs;
        prefs2.edit().putBoolean("is_billionaire", userRating.isBillionaire()).apply();
        userPreferences.prefs.edit().putBoolean("IS_7_DAYS_STREAK", userRating.is7DaysOfStreak()).apply();
        userPreferences.prefs.edit().putBoolean("IS_14_DAYS_STREAK", userRating.is14DaysOfStreak()).apply();
        userPreferences.prefs.edit().putBoolean("IS_30_DAYS_STREAK", userRating.is30DaysOfStreak()).apply();
        userPreferences.prefs.edit().putBoolean("is_genius", userRating.isGenius()).apply();
        userPreferences.prefs.edit().putBoolean("is_multiplication_guru", userRating.isMultiplicationGuru()).apply();
        userPreferences.prefs.edit().putBoolean("is_multiplication_master", userRating.isMultiplicationMaster()).apply();
        userPreferences.prefs.edit().putBoolean("is_wunderkind", userRating.isWunderkind()).apply();
        userPreferences.prefs.edit().putLong("mutliplication_record", userRating.getMultiplicationRecord()).apply();
        String userName = userRating.getUserName();
        // A null remote name keeps the local name.
        if (userName != null) {
            userPreferences.setUserName(userName);
        }
        // level follows from the stored xp, one level per 100 points
        UserPreferences levelPreferences = this.repository.userPreferences;
        // This reads the same preferences object whose xp was just set, so xp 250 gives 250 / 100
        // + 1 = 3 and xp 0 gives level 1.
        int level = levelPreferences.getXp() / 100 + 1;
        levelPreferences.prefs.edit().putInt("level", level).apply();
        levelPreferences.prefs.edit().putInt("level", level).apply();
        return userPreferences;
    }
}

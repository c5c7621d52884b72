/*
 * Handles the end of a Firebase task that yields a DataSnapshot. The kind field chooses the
 * behaviour, and the untyped scope, first and second fields are cast to whatever that kind needs.
 * Kind 0 launches a coroutine that either loads opponent challenges or emits the task's error.
 * Kind 1 reads the user's auth record and then either writes a new record or copies the stored one
 * into preferences before calling onSuccess. Every other kind, including the 2 set by the second
 * constructor, turns the snapshot's children into a reversed rating list, sends it on the channel
 * and closes the channel.
 */
package repository;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;
import com.bellaren.matematika.data.repository.user.PlayersByCoinsOrPointsRatingType;
import com.bellaren.matematika.models.UserRating;
import com.bellaren.matematika.models.dto.UserAuthDto;
import com.bellaren.matematika.network.model.NetworkResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.callbacks.ListenerAdapter;
import app.preferences.UserPreferences;
import app.user.coroutines.UserRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class MultiTaskListener implements OnCompleteListener<DataSnapshot> {
    /**
     * Selects the branch in onComplete. Only 0 and 1 have their own cases, and every other value
     * takes the rating branch.
     */
    public final int kind;
    /**
     * The meaning of these slots depends on kind. The constructors only assign them, so if kind
     * and the objects passed don't match, a ClassCastException is thrown when the task completes,
     * not at construction.
     */
    public final Object scope;
    public final Object first;
    public final Object second;

    /**
     * Kind 0 expects a result scope, a ChallengeRepository and a String key. Kind 1 expects a
     * UserRepositoryImpl, a FirebaseUser and the onSuccess callback.
     */
    public MultiTaskListener(Object scope, Object first, Object second, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onComplete(Task task) {
        Object scope = this.scope;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                ProducerScope resultScope = (ProducerScope) scope;
                ChallengeRepository challengeRepository = (ChallengeRepository) first;
                String key = (String) second;
                // The success check runs inside the launched lambda, so both outcomes are handled
                // in a new coroutine of the scope.
                BuildersKt.launch(resultScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> task.isSuccessful() ? new OpponentChallengesLoader(challengeRepository, key, task, resultScope).load(s, c) : new TaskErrorEmitter(resultScope, task).emit(c));
                return;
            case 1:
                UserRepositoryImpl userRepository = (UserRepositoryImpl) scope;
                FirebaseUser firebaseUser = (FirebaseUser) first;
                kotlin.jvm.functions.Function0 onSuccess = (kotlin.jvm.functions.Function0) second;
                // A null captured value or a null task throws here, before any preference or
                // database work is done.
                Intrinsics.checkNotNullParameter(userRepository, "this$0");
                Intrinsics.checkNotNullParameter(firebaseUser, "$authUser");
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(task, "response");
                Timber.tag("USER_DEBUG");
                task.isSuccessful();
                Timber.d("");
                // A failed task ends this kind silently: nothing is written and onSuccess is never
                // invoked.
                if (task.isSuccessful()) {
                    DataSnapshot dataSnapshot = (DataSnapshot) task.getResult();
                    UserAuthDto userAuthDto = dataSnapshot.getValue(UserAuthDto.class);
                    Timber.tag("USER_DEBUG");
                    UserPreferences userPreferences = userRepository.userPreferences;
                    userPreferences.getFirebaseUserKey();
                    Objects.toString(userAuthDto);
                    Timber.d("");
                    // If the snapshot holds no auth record, a new one is built from the stored
                    // user key and auth id and written under users/<uid>. onSuccess is wrapped in
                    // a ListenerAdapter and attached as the write's completion listener, not
                    // called directly.
                    if (userAuthDto == null) {
                        DatabaseReference database = userRepository.database.child("users").child(firebaseUser.getUid());
                        String firebaseUserKey = userPreferences.getFirebaseUserKey();
                        // A missing stored user key throws here, so this path requires that key to
                        // have been saved earlier.
                        Intrinsics.checkNotNull(firebaseUserKey);
                        database.setValue(new UserAuthDto(firebaseUserKey, userPreferences.getFirebaseAuthId())).addOnCompleteListener(new ListenerAdapter(onSuccess, 0));
                        return;
                    }
                    Timber.tag("USER_DEBUG");
                    userAuthDto.toString();
                    Timber.d("");
                    // An existing record overrides local state: its user id and auth id replace
                    // the two preference values, and only then is onSuccess called.
                    userPreferences.setFirebaseUserKey(userAuthDto.getUserId());
                    String authId = userAuthDto.getAuthId();
                    // apply() stores the value asynchronously, so onSuccess may run before the
                    // value reaches disk, though reads through the same preferences see it at
                    // once.
                    userPreferences.prefs.edit().putString("firebase_auth_id", authId).apply();
                    onSuccess.invoke();
                    return;
                }
                return;
            default:
                UserRepositoryImpl ratingRepository = (UserRepositoryImpl) first;
                List list = (List) second;
                ProducerScope ratingScope = (ProducerScope) scope;
                Timber.tag("RATING_DEBUG");
                Timber.d("");
                if (task.isSuccessful()) {
                    DataSnapshot result = (DataSnapshot) task.getResult();
                    // A missing or childless node is reported as an Error built from the task's
                    // exception. For a successful task that exception is null, so the message is
                    // null.
                    if (result.exists() && result.hasChildren()) {
                        String currentUserKey = ratingRepository.userPreferences.getFirebaseUserKey();
                        Iterable<DataSnapshot> children = result.getChildren();
                        Intrinsics.checkNotNullExpressionValue(children, "getChildren(...)");
                        for (DataSnapshot child : children) {
                            Intrinsics.checkNotNull(child);
                            // Children that don't map to a UserRating are skipped. Each kept entry
                            // gets its node key as userKey, and the entry whose key equals the
                            // stored current user key is flagged as the user's own.
                            UserRating userRating = child.getValue(new PlayersByCoinsOrPointsRatingType());
                            if (userRating != null) {
                                userRating.setUserKey(child.getKey());
                                if (currentUserKey != null && Intrinsics.areEqual(currentUserKey, child.getKey())) {
                                    Timber.tag("RATING_DEBUG");
                                    userRating.toString();
                                    Timber.d("");
                                    userRating.setUserItself(true);
                                }
                                list.add(userRating);
                            }
                        }
                        Intrinsics.checkNotNullParameter(list, "<this>");
                        // The constructor's list is appended to and reversed in place. If it
                        // already held X and the children read A, B, C, then X, A, B, C becomes C,
                        // B, A, X.
                        Collections.reverse(list);
                        NetworkResult.Success success = new NetworkResult.Success(list);
                        ProducerScope producer = ratingScope;
                        // trySendBlocking blocks the calling thread until the channel accepts the
                        // value. Closing right after means each listener delivers exactly one
                        // result before the stream ends.
                        ChannelsKt.trySendBlocking(producer, success);
                        producer.close(null);
                    } else {
                        Timber.tag("RATING_DEBUG");
                        Timber.d("");
                        Exception exception = task.getException();
                        NetworkResult.Error error = new NetworkResult.Error(exception != null ? exception.getMessage() : null);
                        ProducerScope producer = ratingScope;
                        ChannelsKt.trySendBlocking(producer, error);
                        producer.close(null);
                    }
                } else {
                    Timber.tag("RATING_DEBUG");
                    Timber.d("");
                    Exception failure = task.getException();
                    ChannelsKt.trySendBlocking(ratingScope, new NetworkResult.Error(failure != null ? failure.getMessage() : null));
                    ratingScope.close(null);
                }
                return;
        }
    }

    /**
     * Builds the rating listener. Kind 2 has no case of its own, so it reaches the default branch
     * of onComplete.
     */
    public MultiTaskListener(UserRepositoryImpl first, List second, ProducerScope scope) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.scope = scope;
    }
}

/*
 * Turns a Firebase snapshot of all players into a sorted list of the other players' ratings and
 * sends it once on a channel producer, then closes that producer. It serves as both a Play
 * Services task success listener and a Kotlin function, and `onSuccess` simply calls `invoke`. A
 * child is kept only if it parses, is not the local player, and has points above zero. Kept
 * ratings are appended to the list the caller passes in, and the list is not cleared first.
 */
package app.user.coroutines;

import kotlinx.coroutines.channels.ChannelsKt;
import com.bellaren.matematika.data.repository.user.UsersRatingType;
import com.bellaren.matematika.models.UserRating;
import com.bellaren.matematika.network.model.NetworkResult;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import comparators.RatingComparator;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class UsersSnapshotHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1, com.google.android.gms.tasks.OnSuccessListener<DataSnapshot> {
    public final List users;
    public final ProducerScope continuation;
    public final UserRepositoryImpl repository;


    public UsersSnapshotHandler(UserRepositoryImpl repository, List arrayList, ProducerScope resultScope) {
        super(1);
        this.users = arrayList;
        this.continuation = resultScope;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        DataSnapshot snapshot = (DataSnapshot) obj;
        // A missing or childless snapshot sends nothing and leaves the producer open.
        if (snapshot.exists() && snapshot.hasChildren()) {
            Iterator it = snapshot.getChildren().iterator();
            while (it.hasNext()) {
                DataSnapshot data = (DataSnapshot) it.next();
                Intrinsics.checkNotNull(data);
                // Children that parse to null are skipped.
                UserRating value = (UserRating) data.getValue(new UsersRatingType());
                if (value != null) {
                    // The node name becomes the rating's key, so the own-player check below
                    // compares against the database key.
                    value.setUserKey(data.getKey());
                    String firebaseUserKey = this.repository.userPreferences.getFirebaseUserKey();
                    // Throws if the local player has no stored key.
                    Intrinsics.checkNotNull(firebaseUserKey);
                    // Entries with the local key, null points or points of 0 or less are left out.
                    // For example, a player with 0 points never appears.
                    if (!Intrinsics.areEqual(firebaseUserKey, value.getUserKey()) && value.getPoints() != null) {
                        Integer points = value.getPoints();
                        Intrinsics.checkNotNull(points);
                        if (points.intValue() > 0) {
                            this.users.add(value);
                        }
                    }
                }
            }
            // With 0 or 1 kept entries the list is already in order, so the sort is skipped.
            if (this.users.size() > 1) {
                CollectionsKt.sortWith(this.users, new RatingComparator(4));
            }
            Timber.tag("USERS_DEBUG");
            Timber.d("");
            ProducerScope producer = this.continuation;
            // The result is sent before close(null) is called on the same producer.
            ChannelsKt.trySendBlocking(producer, new NetworkResult.Success(CollectionsKt.toList((Iterable) this.users)));
            producer.close(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onSuccess(DataSnapshot snapshot) {
        invoke(snapshot);
    }
}

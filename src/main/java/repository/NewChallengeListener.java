/*
 * Watches a Firebase node of challenges. On each change it sends the newest child whose status is
 * NEW_CHALLENGE into the producer scope's channel. Children that fail to map or have another
 * status are dropped, and the rest are reduced to the one with the largest date. The channel stays
 * open across changes, so a collector may receive several values, and it is closed only in
 * onCancelled.
 */
package repository;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;
import com.bellaren.matematika.models.ChallengeStatus;
import com.bellaren.matematika.models.NotifyChallenge;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class NewChallengeListener implements ValueEventListener {
    public final ProducerScope callback;

    public NewChallengeListener(ProducerScope resultScope) {
        this.callback = resultScope;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "error");
        Timber.tag("CHALLENGE_DEBUG");
        databaseError.toString();
        Timber.e("");
        // Closing with a null cause ends the channel normally, so a database error shows up to
        // collectors as completion, not as an exception.
        this.callback.close(null);
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        NotifyChallenge notifyChallenge;
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
        Timber.tag("CHALLENGE_DEBUG");
        Timber.d("");
        List challenges = new ArrayList();
        // A missing or empty node sends nothing. So does a node with no NEW_CHALLENGE child,
        // because the search below then yields null.
        if (dataSnapshot.exists() && dataSnapshot.hasChildren()) {
            Iterable<DataSnapshot> children = dataSnapshot.getChildren();
            Intrinsics.checkNotNullExpressionValue(children, "getChildren(...)");
            for (DataSnapshot child : children) {
                NotifyChallenge item = child.getValue(NotifyChallenge.class);
                if (item != null && item.getStatus() == ChallengeStatus.NEW_CHALLENGE) {
                    challenges.add(item);
                }
                Timber.tag("CHALLENGE_DEBUG");
                Objects.toString(item);
                Timber.d("");
            }
            // pick the newest pending challenge by date
            Iterator it = challenges.iterator();
            if (!it.hasNext()) {
                notifyChallenge = null;
            } else {
                Object next = it.next();
                if (!it.hasNext()) {
                    notifyChallenge = (NotifyChallenge) next;
                } else {
                    long date = ((NotifyChallenge) next).getDate();
                    do {
                        Object candidate = it.next();
                        long candidateDate = ((NotifyChallenge) candidate).getDate();
                        // The strict less-than keeps the first of equal dates. With dates 5, 9, 9
                        // the second entry is chosen and the third is ignored.
                        if (date < candidateDate) {
                            next = candidate;
                            date = candidateDate;
                        }
                    } while (it.hasNext());
                    notifyChallenge = (NotifyChallenge) next;
                }
            }
            NotifyChallenge latest = notifyChallenge;
            if (latest != null) {
                // trySendBlocking waits on the callback thread if the channel has no room for the
                // value.
                ChannelsKt.trySendBlocking(this.callback, latest);
            }
        }
    }
}

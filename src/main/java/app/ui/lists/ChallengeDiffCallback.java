package app.ui.lists;

import com.bellaren.matematika.models.Challenge;

import checks.NullChecks;
import recycler.BaseDiffCallback;

/**
 * Shared stateless instance. Both checks cast to Challenge and throw ClassCastException on any
 * other item type.
 */
public final class ChallengeDiffCallback extends BaseDiffCallback {
    public static final ChallengeDiffCallback INSTANCE = new ChallengeDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return NullChecks.areEqual((Challenge) oldItem, (Challenge) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Challenge challenge = (Challenge) oldItem;
        Challenge challenge2 = (Challenge) newItem;
        return NullChecks.areEqual(challenge.getChallengeId(), challenge2.getChallengeId());
    }
}

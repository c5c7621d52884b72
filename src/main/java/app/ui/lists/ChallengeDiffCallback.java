package app.ui.lists;

import com.bellaren.matematika.models.Challenge;

import checks.NullChecks;

/**
 * Shared stateless instance. Both checks cast to Challenge and throw ClassCastException on any
 * other item type.
 */
public final class ChallengeDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Challenge> {
    public static final ChallengeDiffCallback INSTANCE = new ChallengeDiffCallback();

    @Override
    public final boolean areItemsTheSame(Challenge oldItem, Challenge newItem) {
        return NullChecks.areEqual((Challenge) oldItem, (Challenge) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Challenge oldItem, Challenge newItem) {
        Challenge challenge = (Challenge) oldItem;
        Challenge challenge2 = (Challenge) newItem;
        return NullChecks.areEqual(challenge.getChallengeId(), challenge2.getChallengeId());
    }
}

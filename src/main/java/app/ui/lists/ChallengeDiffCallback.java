/*
 * Tells DiffUtil how to compare two Challenge lists: two rows are the same item when the whole
 * objects are equal, and their contents count as unchanged when the challenge ids match. INSTANCE
 * is one shared instance with no state.
 */
package app.ui.lists;

import com.bellaren.matematika.models.Challenge;
import kotlin.jvm.internal.Intrinsics;


public final class ChallengeDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Challenge> {
    public static final ChallengeDiffCallback INSTANCE = new ChallengeDiffCallback();

    @Override
    public final boolean areItemsTheSame(Challenge oldItem, Challenge newItem) {
        return Intrinsics.areEqual((Challenge) oldItem, (Challenge) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Challenge oldItem, Challenge newItem) {
        Challenge challenge = (Challenge) oldItem;
        Challenge challenge2 = (Challenge) newItem;
        return Intrinsics.areEqual(challenge.getChallengeId(), challenge2.getChallengeId());
    }
}

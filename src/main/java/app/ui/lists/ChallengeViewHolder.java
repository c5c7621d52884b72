package app.ui.lists;

import com.google.android.material.card.MaterialCardView;

import app.reminder.FragmentCoinsInfoBinding;
import recycler.BaseViewHolder;

public final class ChallengeViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public final ChallengeAdapter owner;
    public final FragmentCoinsInfoBinding binding;

    public ChallengeViewHolder(ChallengeAdapter challengeAdapter, FragmentCoinsInfoBinding fragmentCoinsInfoBinding) {
        // The binding's root must be a MaterialCardView, or the cast throws ClassCastException.
        // Declining a challenge hides this card.
        super((MaterialCardView) fragmentCoinsInfoBinding.root);
        this.owner = challengeAdapter;
        this.binding = fragmentCoinsInfoBinding;
    }
}

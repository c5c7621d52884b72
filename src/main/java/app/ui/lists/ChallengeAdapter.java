/*
 * Shows a list of challenges as cards, and each card shows either a pending-request view or a
 * result view. onCreateViewHolder inflates the item layout and binds its thirteen child views into
 * an ItemChallengeBinding inside a ChallengeViewHolder, and it fails at once if any view is
 * absent. onBindViewHolder compares the session user key with the challenger ID to find the user's
 * side, asks the challenge whether to show results, and fills whichever layout is visible. Clicks
 * go to listener objects that each receive this adapter and the challenge, so they can reach the
 * public callbacks stored here. ListAdapter uses ChallengeDiffCallback to compare old and new
 * items.
 */
package app.ui.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.preferences.UserPreferences;
import com.bellaren.matematika.databinding.ItemChallengeBinding;
import challenge.ClickAction;
import challenge.SuspendAction;
import com.bellaren.matematika.R;
import com.bellaren.matematika.data.MathImages;
import com.bellaren.matematika.data.ProfileImage;
import com.bellaren.matematika.models.Challenge;
import com.bellaren.matematika.models.ChallengeResult;
import com.bellaren.matematika.models.ChallengeStatus;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import app.utils.UiHelpers;


public final class ChallengeAdapter extends androidx.recyclerview.widget.ListAdapter<Challenge, RecyclerView.ViewHolder> {
    /**
     * Profile images are loaded once in the constructor and searched by type code on each bind to
     * find both avatars.
     */
    public final List<ProfileImage> images;
    public final UserPreferences session;
    public final ClickAction onAcceptClick;
    public final ClickAction onDeclineClick;
    /**
     * None of the three callbacks is called in this class; the click listeners built in
     * onBindViewHolder receive this adapter and can reach them.
     */
    public final SuspendAction onOpenResult;

    public ChallengeAdapter(UserPreferences session, ClickAction onAcceptClick, ClickAction onDeclineClick, SuspendAction onOpenResult) {
        // ListAdapter compares the old and new lists with this shared diff callback whenever
        // submitList replaces the data.
        super(ChallengeDiffCallback.INSTANCE);
        this.session = session;
        this.onAcceptClick = onAcceptClick;
        this.onDeclineClick = onDeclineClick;
        this.onOpenResult = onOpenResult;
        // The list is built once per adapter rather than on each bind, so every avatar lookup
        // searches the same list.
        images = new MathImages().getAllImages();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_challenge, parent, false);
        // Holds the ID of the view currently being looked up, so the exception below can name the
        // one that was missing.
        int id;
        // Looks up every item view; the first one not found is reported by its resource name
        missingId: {
            id = R.id.accept_challenge_btn;
            MaterialButton acceptChallengeBtn = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (acceptChallengeBtn == null) {
                break missingId;
            }
            id = R.id.challenge_not_completed_layout;
            ConstraintLayout challengeNotCompletedLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (challengeNotCompletedLayout == null) {
                break missingId;
            }
            id = R.id.challenge_result_layout;
            ConstraintLayout challengeResultLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (challengeResultLayout == null) {
                break missingId;
            }
            id = R.id.challenged_txt;
            TextView challengedTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (challengedTxt == null) {
                break missingId;
            }
            id = R.id.challenger;
            TextView challenger = (TextView) ViewBindings.findChildViewById(view, id);
            if (challenger == null) {
                break missingId;
            }
            id = R.id.challenger_avatar;
            CircleImageView challengerAvatar = (CircleImageView) ViewBindings.findChildViewById(view, id);
            if (challengerAvatar == null) {
                break missingId;
            }
            id = R.id.challenger_image;
            CircleImageView challengerImage = (CircleImageView) ViewBindings.findChildViewById(view, id);
            if (challengerImage == null) {
                break missingId;
            }
            id = R.id.challenger_name;
            TextView challengerName = (TextView) ViewBindings.findChildViewById(view, id);
            if (challengerName == null) {
                break missingId;
            }
            id = R.id.decline_challenge_btn;
            MaterialButton declineChallengeBtn = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (declineChallengeBtn == null) {
                break missingId;
            }
            id = R.id.opponent_avatar;
            CircleImageView opponentAvatar = (CircleImageView) ViewBindings.findChildViewById(view, id);
            if (opponentAvatar == null) {
                break missingId;
            }
            id = R.id.opponent_name;
            TextView opponentName = (TextView) ViewBindings.findChildViewById(view, id);
            if (opponentName == null) {
                break missingId;
            }
            id = R.id.result;
            TextView result = (TextView) ViewBindings.findChildViewById(view, id);
            if (result == null) {
                break missingId;
            }
            id = R.id.score;
            TextView score = (TextView) ViewBindings.findChildViewById(view, id);
            if (score == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups succeed. The root view is cast to
            // MaterialCardView, so the layout's root must be of that type.
            return new ChallengeViewHolder(this, new ItemChallengeBinding((MaterialCardView) view, acceptChallengeBtn,
                    challengeNotCompletedLayout, challengeResultLayout, challengedTxt, challenger, challengerAvatar,
                    challengerImage, challengerName, declineChallengeBtn, opponentAvatar, opponentName, result, score));
        }
        // Reached only through a break above, with id still set to the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getCurrentList holds the items last given to submitList, indexed by adapter position.
        Challenge challenge = (Challenge) getCurrentList().get(position);
        // Objects.equals avoids a NullPointerException when the session key is null; a null key
        // then matches only a challenge whose challenger ID is also null.
        boolean isUserAChallenger = Objects.equals(session.getFirebaseUserKey(), challenge.getChallengerId());
        // True while the opponent has not yet acted on the request. Together with the user not
        // being the challenger, it decides whether the accept and decline buttons show.
        boolean isWaitingOpponent = challenge.getOpponentStatus() == ChallengeStatus.NOT_STARTED;
        // Decides which of the two layouts is visible. Both visibilities are set on every bind
        // because a holder may be reused from a card in the other state.
        boolean showResult = challenge.showResult(session.getFirebaseUserKey());

        ((ChallengeViewHolder) holder).binding.challengeNotCompletedLayout.setVisibility(showResult ? View.GONE : View.VISIBLE);
        ((ChallengeViewHolder) holder).binding.challengeResultLayout.setVisibility(showResult ? View.VISIBLE : View.GONE);

        if (showResult) {
            // Display results
            ((ChallengeViewHolder) holder).binding.challenger.setText(challenge.getChallengerName());
            ((ChallengeViewHolder) holder).binding.opponentName.setText(challenge.getOpponentName());
            // The challenger's score always comes first, so scores 7 and 5 give "7 : 5" whichever
            // side the user is on.
            String scoreText = challenge.getChallengerScore() + " : " + challenge.getOpponentScore();
            ((ChallengeViewHolder) holder).binding.score.setText(scoreText);

            // A linear search for the first image whose type code equals the challenger's image
            // code. With no match, setImage is skipped and the view keeps the image it already
            // had.
            ProfileImage challengerAvatar = images.stream().filter(p -> p.getType().getCode() == challenge.getChallengerImageCode()).findFirst().orElse(null);
            if (challengerAvatar != null) {
                UiHelpers.setImage(((ChallengeViewHolder) holder).binding.challengerImage, challengerAvatar.getImageId());
            }

            // The same search for the opponent's avatar, which also leaves the view unchanged when
            // no code matches.
            ProfileImage opponentAvatar = images.stream().filter(p -> p.getType().getCode() == challenge.getOpponentImageCode()).findFirst().orElse(null);
            if (opponentAvatar != null) {
                UiHelpers.setImage(((ChallengeViewHolder) holder).binding.opponentAvatar, opponentAvatar.getImageId());
            }

            // The result is computed before the click listener is built because the listener
            // receives it; the card is made clickable only for the challenger.
            ChallengeResult result;
            // A completed challenge with equal scores is a DRAW, checked before the win and
            // loss comparisons.
            if (challenge.isChallengeCompleted() && challenge.getChallengerScore() == challenge.getOpponentScore()) {
                result = ChallengeResult.DRAW;
            } else if (challenge.isChallengeCompleted() && isUserAChallenger) {
                // Equal scores never reach here because the draw case is checked first. As
                // challenger, 7 against 5 is WON and 4 against 5 is LOST.
                result = challenge.getChallengerScore() > challenge.getOpponentScore() ?
                        ChallengeResult.WON : ChallengeResult.LOST;
            } else if (challenge.isChallengeCompleted() && !isUserAChallenger) {
                // The comparison is reversed for the opponent's side: challenger 7 and opponent 5
                // gives LOST to the user.
                result = challenge.getChallengerScore() > challenge.getOpponentScore() ?
                        ChallengeResult.LOST : ChallengeResult.WON;
            } else {
                // Reached only when the challenge is not completed. A declined opponent shows
                // DECLINED, and any other status shows WAITING.
                result = challenge.getOpponentStatus() == ChallengeStatus.DECLINED ?
                        ChallengeResult.DECLINED : ChallengeResult.WAITING;
            }

            ((ChallengeViewHolder) holder).binding.getRoot().setClickable(isUserAChallenger);
            ((ChallengeViewHolder) holder).binding.getRoot().setOnClickListener(new ChallengeClickListener(isUserAChallenger, result, this, challenge));

            // Each of the five results assigned above has a case that sets the label text and
            // background color: green for WON, red for LOST and DECLINED, gray for DRAW and
            // WAITING.
            switch (result) {
                case WON: {
                    ((ChallengeViewHolder) holder).binding.result.setText(((ChallengeViewHolder) holder).binding.getRoot().getContext().getString(R.string.you_won));
                    ((ChallengeViewHolder) holder).binding.result.setBackgroundColor(ContextCompat.getColor(((ChallengeViewHolder) holder).binding.getRoot().getContext(), R.color.green));

                    break;
                }
                case LOST: {
                    ((ChallengeViewHolder) holder).binding.result.setText(((ChallengeViewHolder) holder).binding.getRoot().getContext().getString(R.string.you_lost));
                    ((ChallengeViewHolder) holder).binding.result.setBackgroundColor(ContextCompat.getColor(((ChallengeViewHolder) holder).binding.getRoot().getContext(), R.color.red));

                    break;
                }
                case DRAW: {
                    ((ChallengeViewHolder) holder).binding.result.setText(((ChallengeViewHolder) holder).binding.getRoot().getContext().getString(R.string.draw));
                    ((ChallengeViewHolder) holder).binding.result.setBackgroundColor(ContextCompat.getColor(((ChallengeViewHolder) holder).binding.getRoot().getContext(), R.color.gray));
                    break;
                }
                case WAITING: {
                    ((ChallengeViewHolder) holder).binding.result.setText(((ChallengeViewHolder) holder).binding.getRoot().getContext().getString(R.string.waiting_opponent));
                    ((ChallengeViewHolder) holder).binding.result.setBackgroundColor(ContextCompat.getColor(((ChallengeViewHolder) holder).binding.getRoot().getContext(), R.color.gray));
                    break;
                }
                case DECLINED: {
                    ((ChallengeViewHolder) holder).binding.result.setText(((ChallengeViewHolder) holder).binding.getRoot().getContext().getString(R.string.opponent_declined));
                    ((ChallengeViewHolder) holder).binding.result.setBackgroundColor(ContextCompat.getColor(((ChallengeViewHolder) holder).binding.getRoot().getContext(), R.color.red));

                    break;
                }
            }
        } else {
            // Display challenge request card
            ProfileImage challengerAvatar = images.stream().filter(p -> p.getType().getCode() == challenge.getChallengerImageCode()).findFirst().orElse(null);
            // The request card shows the avatar in challengerAvatar, a different view from the
            // result layout's challengerImage.
            if (challengerAvatar != null) {
                UiHelpers.setImage(((ChallengeViewHolder) holder).binding.challengerAvatar, challengerAvatar.getImageId());
            }
            ((ChallengeViewHolder) holder).binding.challengerName.setText(challenge.getChallengerName());
            // The format argument is the other player's name: the opponent's when the user sent
            // the challenge, otherwise the challenger's. The buttons below appear only for the
            // challenged user while the opponent status is NOT_STARTED. Accept gets an
            // ActionClickListener with code 1, and decline gets a DialogClickListener with code 0;
            // each receives this adapter and the challenge.
            String text = ((ChallengeViewHolder) holder).binding.getRoot().getContext().getString(isUserAChallenger ? R.string.you_challenged_user : R.string.opponent_challenged_you, isUserAChallenger ? challenge.getOpponentName() : challenge.getChallengerName());
            ((ChallengeViewHolder) holder).binding.challengedTxt.setText(text);
            ((ChallengeViewHolder) holder).binding.acceptChallengeBtn.setVisibility(!isUserAChallenger && isWaitingOpponent ? View.VISIBLE : View.GONE);
            ((ChallengeViewHolder) holder).binding.declineChallengeBtn.setVisibility(!isUserAChallenger && isWaitingOpponent ? View.VISIBLE : View.GONE);

            ((ChallengeViewHolder) holder).binding.acceptChallengeBtn.setOnClickListener(new ActionClickListener(1, this, challenge));
            ((ChallengeViewHolder) holder).binding.declineChallengeBtn.setOnClickListener(new DialogClickListener((ChallengeViewHolder) holder, this, challenge, 0));
        }
    }
}

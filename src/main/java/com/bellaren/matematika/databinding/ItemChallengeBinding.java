/*
 * Wraps one challenge card whose root is a MaterialCardView: inflate builds item_challenge, and
 * bind resolves thirteen required children under that card. Among them are two ConstraintLayouts
 * for a not-completed state and a result state. The binding only exposes these views; it does
 * nothing to show one state or the other. bind checks each lookup in turn and throws on the first
 * absent id, so a returned binding has all thirteen views.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding for layout item_challenge.xml, in the form view binding generates. */
public final class ItemChallengeBinding implements ViewBinding {
    /**
     * The card root itself. It is not exposed as a public field, so callers reach it only through
     * getRoot.
     */
    private final MaterialCardView rootView;

    public final MaterialButton acceptChallengeBtn;
    public final ConstraintLayout challengeNotCompletedLayout;
    public final ConstraintLayout challengeResultLayout;
    public final TextView challengedTxt;
    public final TextView challenger;
    public final CircleImageView challengerAvatar;
    public final CircleImageView challengerImage;
    public final TextView challengerName;
    public final MaterialButton declineChallengeBtn;
    public final CircleImageView opponentAvatar;
    public final TextView opponentName;
    public final TextView result;
    public final TextView score;

    /**
     * The parameter order must match the order in which bind passes the views, which is
     * alphabetical by id rather than by screen position. Swapping two arguments of the same type,
     * such as challengerAvatar and challengerImage, would compile but bind the wrong views.
     */
    public ItemChallengeBinding(MaterialCardView rootView, MaterialButton acceptChallengeBtn, ConstraintLayout challengeNotCompletedLayout, ConstraintLayout challengeResultLayout, TextView challengedTxt, TextView challenger, CircleImageView challengerAvatar, CircleImageView challengerImage, TextView challengerName, MaterialButton declineChallengeBtn, CircleImageView opponentAvatar, TextView opponentName, TextView result, TextView score) {
        this.rootView = rootView;
        this.acceptChallengeBtn = acceptChallengeBtn;
        this.challengeNotCompletedLayout = challengeNotCompletedLayout;
        this.challengeResultLayout = challengeResultLayout;
        this.challengedTxt = challengedTxt;
        this.challenger = challenger;
        this.challengerAvatar = challengerAvatar;
        this.challengerImage = challengerImage;
        this.challengerName = challengerName;
        this.declineChallengeBtn = declineChallengeBtn;
        this.opponentAvatar = opponentAvatar;
        this.opponentName = opponentName;
        this.result = result;
        this.score = score;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemChallengeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and then calling addView keeps the returned root the card itself
     * instead of parent, which bind's cast to MaterialCardView relies on. parent may be null only
     * when attachToParent is false.
     */
    public static ItemChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChallengeBinding bind(View rootView) {
        int id;
        // id tracks the view being looked up, so when a check fails and control breaks out, the
        // code below reads the missing view's resource name from it. Example: if the layout has
        // the accept button and the not-completed layout but no challenge_result_layout, the first
        // two lookups pass, id is set to R.id.challenge_result_layout, the null check breaks, and
        // the exception message names that id.
        missingId: {
            id = R.id.accept_challenge_btn;
            MaterialButton acceptChallengeBtn = ViewBindings.findChildViewById(rootView, id);
            if (acceptChallengeBtn == null) {
                break missingId;
            }
            id = R.id.challenge_not_completed_layout;
            ConstraintLayout challengeNotCompletedLayout = ViewBindings.findChildViewById(rootView, id);
            if (challengeNotCompletedLayout == null) {
                break missingId;
            }
            id = R.id.challenge_result_layout;
            ConstraintLayout challengeResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (challengeResultLayout == null) {
                break missingId;
            }
            id = R.id.challenged_txt;
            TextView challengedTxt = ViewBindings.findChildViewById(rootView, id);
            if (challengedTxt == null) {
                break missingId;
            }
            // challenger and challengerName are separate TextViews with separate ids, and both
            // must exist for binding to succeed.
            id = R.id.challenger;
            TextView challenger = ViewBindings.findChildViewById(rootView, id);
            if (challenger == null) {
                break missingId;
            }
            id = R.id.challenger_avatar;
            CircleImageView challengerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (challengerAvatar == null) {
                break missingId;
            }
            id = R.id.challenger_image;
            CircleImageView challengerImage = ViewBindings.findChildViewById(rootView, id);
            if (challengerImage == null) {
                break missingId;
            }
            id = R.id.challenger_name;
            TextView challengerName = ViewBindings.findChildViewById(rootView, id);
            if (challengerName == null) {
                break missingId;
            }
            id = R.id.decline_challenge_btn;
            MaterialButton declineChallengeBtn = ViewBindings.findChildViewById(rootView, id);
            if (declineChallengeBtn == null) {
                break missingId;
            }
            id = R.id.opponent_avatar;
            CircleImageView opponentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (opponentAvatar == null) {
                break missingId;
            }
            id = R.id.opponent_name;
            TextView opponentName = ViewBindings.findChildViewById(rootView, id);
            if (opponentName == null) {
                break missingId;
            }
            id = R.id.result;
            TextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }
            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }
            // The root is cast, not looked up. If item_challenge's root is not a MaterialCardView,
            // this throws ClassCastException even though every child was found.
            return new ItemChallengeBinding((MaterialCardView) rootView, acceptChallengeBtn, challengeNotCompletedLayout, challengeResultLayout, challengedTxt, challenger, challengerAvatar, challengerImage, challengerName, declineChallengeBtn, opponentAvatar, opponentName, result, score);
        }
        // Reached only through a break. getResourceName yields the package-qualified form,
        // package:id/entry, which is appended to the fixed message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

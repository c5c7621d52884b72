/*
 * Holds the challenge result screen's views, passed in already found: both players' avatars and
 * names, score, result and XP texts, a ConstraintLayout Group, a progress bar, a confetti view and
 * a rematch button. Nothing here inflates or looks anything up.
 */
package com.bellaren.matematika.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;
import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Views of fragment_challenge_result. The result collector names some of them differently
 * (nameText, opponentNameText, scoreText, confettiView); those fields hold the same views.
 */
public final class FragmentChallengeResultBinding {
    public final FrameLayout root;
    public final ImageView battleImg;
    /**
     * A ConstraintLayout Group; setting its visibility also sets the visibility of the views it
     * references in the layout.
     */
    public final Group challengeResultViews;
    public final CircleImageView challengerAvatar;
    public final TextView challengerName;
    public final TextView earnedXpTxt;
    public final KonfettiView konfetti;
    public final CircleImageView opponentAvatar;
    public final TextView opponentName;
    public final ProgressBar progressBar;
    public final MaterialButton rematch;
    public final TextView resultTxt;
    public final TextView score;
    public final TextView xpTxt;

    /**
     * These final aliases take no constructor arguments of their own, so a null challengerName,
     * opponentName, score or konfetti makes its alias null as well.
     */
    public final TextView nameText;
    public final TextView opponentNameText;
    public final TextView scoreText;
    public final KonfettiView confettiView;

    public FragmentChallengeResultBinding(FrameLayout root, ImageView battleImg, Group challengeResultViews, CircleImageView challengerAvatar, TextView challengerName, TextView earnedXpTxt, KonfettiView konfetti, CircleImageView opponentAvatar, TextView opponentName, ProgressBar progressBar, MaterialButton rematch, TextView resultTxt, TextView score, TextView xpTxt) {
        this.root = root;
        this.battleImg = battleImg;
        this.challengeResultViews = challengeResultViews;
        this.challengerAvatar = challengerAvatar;
        this.challengerName = challengerName;
        this.earnedXpTxt = earnedXpTxt;
        this.konfetti = konfetti;
        this.opponentAvatar = opponentAvatar;
        this.opponentName = opponentName;
        this.progressBar = progressBar;
        this.rematch = rematch;
        this.resultTxt = resultTxt;
        this.score = score;
        this.xpTxt = xpTxt;
        // Assigned from the same arguments as their twins rather than found again, so text or
        // state set through either name appears on one view.
        this.nameText = challengerName;
        this.opponentNameText = opponentName;
        this.scoreText = score;
        this.confettiView = konfetti;
    }

    public FrameLayout getRoot() {
        return root;
    }
}

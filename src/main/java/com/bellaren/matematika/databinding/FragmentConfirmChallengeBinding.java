/*
 * Holds the confirm-challenge screen's views, handed in already found: each player's avatar,
 * layout and name, three difficulty radio buttons with their group, and a start button. It does no
 * inflating or lookup.
 */
package com.bellaren.matematika.databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of fragment_confirm_challenge.
 */
public final class FragmentConfirmChallengeBinding {
    /**
     * Exposed both as a public field and through getRoot; both give the same view.
     */
    public final ConstraintLayout root;
    public final CircleImageView challengerAvatar;
    public final LinearLayout challengerLayout;
    public final TextView challengerName;
    public final RadioButton easyLevel;
    public final RadioButton hardLevel;
    public final RadioButton mediumLevel;
    public final CircleImageView opponentAvatar;
    public final LinearLayout opponentLayout;
    public final TextView opponentName;
    public final RadioGroup radioGroup;
    public final CircularProgressButton startBtn;

    /**
     * The level arguments come easy, hard, medium. Swapping hardLevel and mediumLevel at a call
     * site would silently bind each field to the other button, since both are RadioButtons.
     */
    public FragmentConfirmChallengeBinding(ConstraintLayout root, CircleImageView challengerAvatar, LinearLayout challengerLayout, TextView challengerName, RadioButton easyLevel, RadioButton hardLevel, RadioButton mediumLevel, CircleImageView opponentAvatar, LinearLayout opponentLayout, TextView opponentName, RadioGroup radioGroup, CircularProgressButton startBtn) {
        this.root = root;
        this.challengerAvatar = challengerAvatar;
        this.challengerLayout = challengerLayout;
        this.challengerName = challengerName;
        this.easyLevel = easyLevel;
        this.hardLevel = hardLevel;
        this.mediumLevel = mediumLevel;
        this.opponentAvatar = opponentAvatar;
        this.opponentLayout = opponentLayout;
        this.opponentName = opponentName;
        this.radioGroup = radioGroup;
        this.startBtn = startBtn;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Inflates the challenge-details screen and finds its views in the private constructor: both
 * players' avatars, layouts and names, the score and result texts, three difficulty radio buttons
 * with their group, and a rematch button. Nothing is checked, so a field is null when the layout
 * lacks its ID.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellaren.matematika.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of fragment_challenge_details.
 */
public final class FragmentChallengeDetailsBinding {
    public final ConstraintLayout root;
    public final CircleImageView challengerAvatar;
    public final CircleImageView opponentAvatar;
    public final LinearLayout challengerLayout;
    public final LinearLayout opponentLayout;
    public final TextView challengerName;
    public final TextView opponentName;
    public final TextView score;
    public final TextView resultTxt;
    public final RadioButton easyLevel;
    public final RadioButton mediumLevel;
    public final RadioButton hardLevel;
    public final RadioGroup radioGroup;
    public final CircularProgressButton rematch;

    private FragmentChallengeDetailsBinding(ConstraintLayout root) {
        this.root = root;
        // Each findViewById searches the whole tree under root and returns the first match in a
        // depth-first search, so an ID repeated in the layout resolves to whichever copy comes
        // first.
        challengerAvatar = root.findViewById(R.id.challenger_avatar);
        opponentAvatar = root.findViewById(R.id.opponent_avatar);
        challengerLayout = root.findViewById(R.id.challenger_layout);
        opponentLayout = root.findViewById(R.id.opponent_layout);
        challengerName = root.findViewById(R.id.challenger_name);
        opponentName = root.findViewById(R.id.opponent_name);
        score = root.findViewById(R.id.score);
        resultTxt = root.findViewById(R.id.result_txt);
        easyLevel = root.findViewById(R.id.easy_level);
        mediumLevel = root.findViewById(R.id.medium_level);
        hardLevel = root.findViewById(R.id.hard_level);
        radioGroup = root.findViewById(R.id.radio_group);
        rematch = root.findViewById(R.id.rematch);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentChallengeDetailsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_challenge_details, null, false);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException; no
        // parent is passed, so the root has no container layout parameters.
        return new FragmentChallengeDetailsBinding((ConstraintLayout) view);
    }
}

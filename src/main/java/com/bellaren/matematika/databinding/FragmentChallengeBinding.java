/*
 * Inflates the challenge screen without a parent and finds its ad banner, start button,
 * pull-to-refresh wrapper, challenge list and empty-state layout once, in the private constructor.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellaren.matematika.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_challenge.
 */
public final class FragmentChallengeBinding {
    public final LinearLayout root;
    public final AdView adView;
    public final MaterialButton startBattleBtn;
    public final SwipeRefreshLayout swipeToRefresh;
    public final RecyclerView challengesRv;
    public final LinearLayout noChallengesLayout;

    private FragmentChallengeBinding(LinearLayout root) {
        this.root = root;
        // These lookups are unchecked: findViewById returns null for an absent ID, so a missing
        // view shows up later as a null field.
        adView = root.findViewById(R.id.adView);
        startBattleBtn = root.findViewById(R.id.start_battle_btn);
        swipeToRefresh = root.findViewById(R.id.swipe_to_refresh);
        challengesRv = root.findViewById(R.id.challenges_rv);
        noChallengesLayout = root.findViewById(R.id.no_challenges_layout);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentChallengeBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container, and the caller
        // must add it to a hierarchy itself.
        View view = inflater.inflate(R.layout.fragment_challenge, null, false);
        return new FragmentChallengeBinding((LinearLayout) view);
    }
}

/*
 * Inflates fragment_game_types and gathers its list, no-energy banner and ad banner into final
 * fields by id lookup, so callers reach them without searching the tree again.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bellaren.matematika.R;
import com.google.android.gms.ads.AdView;

/**
 * The views of fragment_game_types: the game list, the no-energy banner and the ad banner.
 */
public final class FragmentGameTypesBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvGameTypes;
    public final View noEnergyBanner;
    public final AdView adView;

    public FragmentGameTypesBinding(ConstraintLayout root, RecyclerView rvGameTypes, View noEnergyBanner, AdView adView) {
        this.root = root;
        this.rvGameTypes = rvGameTypes;
        this.noEnergyBanner = noEnergyBanner;
        this.adView = adView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentGameTypesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params while the returned
        // view stays the layout's own root, which the ConstraintLayout cast below relies on. The
        // view is added to parent afterwards, and only when asked.
        View view = inflater.inflate(R.layout.fragment_game_types, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentGameTypesBinding((ConstraintLayout) view, view.findViewById(R.id.rv_game_types),
                view.findViewById(R.id.no_energy_banner), view.findViewById(R.id.ad_view));
    }
}

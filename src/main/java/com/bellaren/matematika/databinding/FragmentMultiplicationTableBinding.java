/*
 * Inflates fragment_multiplication_table, optionally adds it to a parent, and keeps the level
 * RecyclerView and start button as fields next to the LinearLayout root.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bellaren.matematika.R;

/**
 * The views of fragment_multiplication_table: the level list and the start button.
 */
public final class FragmentMultiplicationTableBinding {
    public final LinearLayout root;
    public final RecyclerView rvTable;
    public final Button startBtn;

    public FragmentMultiplicationTableBinding(LinearLayout root, RecyclerView rvTable, Button startBtn) {
        this.root = root;
        this.rvTable = rvTable;
        this.startBtn = startBtn;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentMultiplicationTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand keeps view as the layout's own root, so the
        // LinearLayout cast holds whether or not it is attached; with attachToParent true, parent
        // must not be null.
        View view = inflater.inflate(R.layout.fragment_multiplication_table, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentMultiplicationTableBinding((LinearLayout) view, view.findViewById(R.id.rv_table), view.findViewById(R.id.start_btn));
    }
}

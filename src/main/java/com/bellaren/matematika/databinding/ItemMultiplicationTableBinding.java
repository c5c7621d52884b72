/*
 * Wraps one multiplication-table row: inflate builds item_multiplication_table, and bind finds its
 * required children under the LinearLayout root. Those children include ten product TextViews,
 * mult1 through mult10, held as separate fields rather than an array, so any code that fills them
 * by number must map each number to its field itself. bind checks every lookup and throws a
 * NullPointerException naming the first absent id, so a returned binding has no nulls.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;

/** View binding for layout item_multiplication_table.xml, in the form view binding generates. */
public final class ItemMultiplicationTableBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView levelPassedTxt;
    public final TextView mult1;
    public final TextView mult10;
    public final TextView mult2;
    public final TextView mult3;
    public final TextView mult4;
    public final TextView mult5;
    public final TextView mult6;
    public final TextView mult7;
    public final TextView mult8;
    public final TextView mult9;
    public final TextView multiplicationLevelTxt;
    public final MaterialButton traingBtn;

    /**
     * Parameters follow the sorted order of the ids, so mult10 comes right after mult1 and before
     * mult2. A caller passing the ten views in numeric order would give mult10 the second view,
     * and mult2 through mult9 would each receive the view numbered one higher. None of this causes
     * a compile error, since every one is a TextView.
     */
    public ItemMultiplicationTableBinding(LinearLayout rootView, TextView levelPassedTxt, TextView mult1, TextView mult10, TextView mult2, TextView mult3, TextView mult4, TextView mult5, TextView mult6, TextView mult7, TextView mult8, TextView mult9, TextView multiplicationLevelTxt, MaterialButton traingBtn) {
        this.rootView = rootView;
        this.levelPassedTxt = levelPassedTxt;
        this.mult1 = mult1;
        this.mult10 = mult10;
        this.mult2 = mult2;
        this.mult3 = mult3;
        this.mult4 = mult4;
        this.mult5 = mult5;
        this.mult6 = mult6;
        this.mult7 = mult7;
        this.mult8 = mult8;
        this.mult9 = mult9;
        this.multiplicationLevelTxt = multiplicationLevelTxt;
        this.traingBtn = traingBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMultiplicationTableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMultiplicationTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and then calls addView, so bind always gets the LinearLayout
        // row rather than parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_multiplication_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMultiplicationTableBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so a break carries the id that failed. For example,
        // with mult_7 absent, the checks for level_passed_txt, mult_1, mult_10 and mult_2 through
        // mult_6 pass, then id is R.id.mult_7 and the error names it.
        missingId: {
            id = R.id.level_passed_txt;
            TextView levelPassedTxt = ViewBindings.findChildViewById(rootView, id);
            if (levelPassedTxt == null) {
                break missingId;
            }
            id = R.id.mult_1;
            TextView mult1 = ViewBindings.findChildViewById(rootView, id);
            if (mult1 == null) {
                break missingId;
            }
            id = R.id.mult_10;
            TextView mult10 = ViewBindings.findChildViewById(rootView, id);
            if (mult10 == null) {
                break missingId;
            }
            id = R.id.mult_2;
            TextView mult2 = ViewBindings.findChildViewById(rootView, id);
            if (mult2 == null) {
                break missingId;
            }
            id = R.id.mult_3;
            TextView mult3 = ViewBindings.findChildViewById(rootView, id);
            if (mult3 == null) {
                break missingId;
            }
            id = R.id.mult_4;
            TextView mult4 = ViewBindings.findChildViewById(rootView, id);
            if (mult4 == null) {
                break missingId;
            }
            id = R.id.mult_5;
            TextView mult5 = ViewBindings.findChildViewById(rootView, id);
            if (mult5 == null) {
                break missingId;
            }
            id = R.id.mult_6;
            TextView mult6 = ViewBindings.findChildViewById(rootView, id);
            if (mult6 == null) {
                break missingId;
            }
            id = R.id.mult_7;
            TextView mult7 = ViewBindings.findChildViewById(rootView, id);
            if (mult7 == null) {
                break missingId;
            }
            id = R.id.mult_8;
            TextView mult8 = ViewBindings.findChildViewById(rootView, id);
            if (mult8 == null) {
                break missingId;
            }
            id = R.id.mult_9;
            TextView mult9 = ViewBindings.findChildViewById(rootView, id);
            if (mult9 == null) {
                break missingId;
            }
            id = R.id.multiplication_level_txt;
            TextView multiplicationLevelTxt = ViewBindings.findChildViewById(rootView, id);
            if (multiplicationLevelTxt == null) {
                break missingId;
            }
            id = R.id.traing_btn;
            MaterialButton traingBtn = ViewBindings.findChildViewById(rootView, id);
            if (traingBtn == null) {
                break missingId;
            }
            // Every required view exists once control reaches here. The cast to LinearLayout
            // throws ClassCastException for any other root type.
            return new ItemMultiplicationTableBinding((LinearLayout) rootView, levelPassedTxt, mult1, mult10, mult2, mult3, mult4, mult5, mult6, mult7, mult8, mult9, multiplicationLevelTxt, traingBtn);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

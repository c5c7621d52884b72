/*
 * Inflates fragment_ads and binds its single buy button, which bind treats as required. Inflation
 * and lookup are split, so a view inflated elsewhere can be bound through bind directly.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;

/** View binding for layout fragment_ads.xml, in the form view binding generates. */
public final class FragmentAdsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buyBtn;

    public FragmentAdsBinding(LinearLayout rootView, MaterialButton buyBtn) {
        this.rootView = rootView;
        this.buyBtn = buyBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAdsBinding inflate(LayoutInflater inflater) {
        // A null parent with false means no layout parameters come from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAdsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buy_btn;
            MaterialButton buyBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyBtn == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
            // ClassCastException here even after buy_btn is found.
            return new FragmentAdsBinding((LinearLayout) rootView, buyBtn);
        }
        // Only buy_btn can be missing at this point, so the message always names it.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

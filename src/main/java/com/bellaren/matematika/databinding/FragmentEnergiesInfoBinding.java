/*
 * Inflates the energies info screen and binds its single earn-energies button, which must exist.
 * inflate delegates to bind, which throws instead of returning a binding with a null button.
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

/** View binding for layout fragment_energies_info.xml, in the form view binding generates. */
public final class FragmentEnergiesInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton earnEnergiesBtn;

    public FragmentEnergiesInfoBinding(LinearLayout rootView, MaterialButton earnEnergiesBtn) {
        this.rootView = rootView;
        this.earnEnergiesBtn = earnEnergiesBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEnergiesInfoBinding inflate(LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root have no container to build parameters
        // from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentEnergiesInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_energies_info, parent, false);
        // parent must be non-null when attaching; attaching after inflation keeps the layout's own
        // root as the view bound below.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEnergiesInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.earn_energies_btn;
            MaterialButton earnEnergiesBtn = ViewBindings.findChildViewById(rootView, id);
            if (earnEnergiesBtn == null) {
                break missingId;
            }
            return new FragmentEnergiesInfoBinding((LinearLayout) rootView, earnEnergiesBtn);
        }
        // Only earn_energies_btn can fail here, so the message always ends with its resource name,
        // in the package:id/entry form.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

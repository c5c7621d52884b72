/*
 * Wraps one profile-picture tile: inflate builds item_profile_image, and bind finds four required
 * children under the FrameLayout root. bind is the one place these children are checked. It throws
 * a NullPointerException naming the first absent id, so a returned binding holds all four. Which
 * of them is visible for a given image is not decided here.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding for layout item_profile_image.xml, in the form view binding generates. */
public final class ItemProfileImageBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final MaterialButton buyBtn;
    public final ImageView chosenBtn;
    public final ImageView lock;
    public final CircleImageView profileImg;

    public ItemProfileImageBinding(FrameLayout rootView, MaterialButton buyBtn, ImageView chosenBtn, ImageView lock, CircleImageView profileImg) {
        this.rootView = rootView;
        this.buyBtn = buyBtn;
        this.chosenBtn = chosenBtn;
        this.lock = lock;
        this.profileImg = profileImg;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemProfileImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tile is inflated unattached and added afterward, so bind receives the FrameLayout, not
     * parent. With attachToParent true, a null parent fails at addView.
     */
    public static ItemProfileImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProfileImageBinding bind(View rootView) {
        int id;
        // Lookups run buy_btn, chosen_btn, lock, profile_img, and id is set before each. So if
        // lock is missing, the exception message names lock even when profile_img is missing too.
        missingId: {
            id = R.id.buy_btn;
            MaterialButton buyBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyBtn == null) {
                break missingId;
            }
            id = R.id.chosen_btn;
            ImageView chosenBtn = ViewBindings.findChildViewById(rootView, id);
            if (chosenBtn == null) {
                break missingId;
            }
            id = R.id.lock;
            ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }
            id = R.id.profile_img;
            CircleImageView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }
            // The root is cast only after all four children are found, so a wrong root type
            // surfaces as ClassCastException, not as the missing-id error.
            return new ItemProfileImageBinding((FrameLayout) rootView, buyBtn, chosenBtn, lock, profileImg);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

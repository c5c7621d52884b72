/*
 * Wraps one user-rating row: inflate builds item_user_rating_2, and bind finds its required
 * children under the ConstraintLayout root. userImg and userImgLayout are both looked up from the
 * root rather than one from the other, so userImg is found wherever it sits beneath it. bind
 * checks the ids in order and throws on the first that is absent, naming it, so a returned binding
 * never holds a null view.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding for layout item_user_rating_2.xml, in the form view binding generates. */
public final class ItemUserRating2Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * R.id.crown is also used by item_game_card, but each lookup is confined to this row's root,
     * so only this row's crown is bound.
     */
    public final ImageView crown;
    public final ImageView online;
    public final CircleImageView userImg;
    public final FrameLayout userImgLayout;
    public final TextView userName;

    public ItemUserRating2Binding(ConstraintLayout rootView, ImageView crown, ImageView online, CircleImageView userImg, FrameLayout userImgLayout, TextView userName) {
        this.rootView = rootView;
        this.crown = crown;
        this.online = online;
        this.userImg = userImg;
        this.userImgLayout = userImgLayout;
        this.userName = userName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemUserRating2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the returned root is the row itself, then adds it to parent only when
     * asked. parent must be non-null in that case.
     */
    public static ItemUserRating2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_rating_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserRating2Binding bind(View rootView) {
        int id;
        // id holds whichever id is being checked. With online missing, crown passes, id becomes
        // R.id.online, the break skips the return, and the message names online.
        missingId: {
            id = R.id.crown;
            ImageView crown = ViewBindings.findChildViewById(rootView, id);
            if (crown == null) {
                break missingId;
            }
            id = R.id.online;
            ImageView online = ViewBindings.findChildViewById(rootView, id);
            if (online == null) {
                break missingId;
            }
            id = R.id.user_img;
            CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }
            id = R.id.user_img_layout;
            FrameLayout userImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (userImgLayout == null) {
                break missingId;
            }
            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            return new ItemUserRating2Binding((ConstraintLayout) rootView, crown, online, userImg, userImgLayout, userName);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

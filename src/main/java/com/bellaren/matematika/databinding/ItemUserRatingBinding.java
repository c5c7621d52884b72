/*
 * Holds direct references to the eight child views of one rating row, so callers can set rank,
 * name, score, picture and badges without searching the tree again. Every inflate overload
 * inflates with attachToRoot false, adds the root to the parent itself only when asked, and then
 * hands the tree to bind. bind looks each required view up in a fixed order and builds the binding
 * only when all eight are found. The first missing view stops the search and raises an exception.
 * The row's root must be a ConstraintLayout, because bind casts it.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding for a rating row, layout item_user_rating.xml, in the form view binding generates. */
public final class ItemUserRatingBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which is the one method the ViewBinding interface
     * requires.
     */
    private final ConstraintLayout rootView;

    public final View background;
    public final ImageView crown;
    public final Guideline guideline;
    public final ImageView onlineStatus;
    public final TextView rank;
    public final TextView score;
    public final CircleImageView userImg;
    public final TextView userName;

    /**
     * Stores whatever views it is given and checks none of them, so the non-null guarantee for
     * these fields comes only from bind.
     */
    public ItemUserRatingBinding(ConstraintLayout rootView, View background, ImageView crown, Guideline guideline, ImageView onlineStatus, TextView rank, TextView score, CircleImageView userImg, TextView userName) {
        this.rootView = rootView;
        this.background = background;
        this.crown = crown;
        this.guideline = guideline;
        this.onlineStatus = onlineStatus;
        this.rank = rank;
        this.score = score;
        this.userImg = userImg;
        this.userName = userName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no container from which to
     * build layout parameters.
     */
    public static ItemUserRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** A rating row for a list: inflated against parent, not attached to it. */
    public static ItemUserRatingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Passing false to the inflater and adding the view afterwards means the parent receives the
     * root exactly once. When attachToParent is true, parent must be non-null.
     */
    public static ItemUserRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserRatingBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before searching. When a break leaves this labeled
        // block, id still names the view that was missing. For example, if crown is absent, id
        // equals R.id.crown, and the exception message ends with its resource name in the form
        // package:id/crown.
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.crown;
            ImageView crown = ViewBindings.findChildViewById(rootView, id);
            if (crown == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.online_status;
            ImageView onlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (onlineStatus == null) {
                break missingId;
            }
            id = R.id.rank;
            TextView rank = ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }
            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }
            id = R.id.user_img;
            CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }
            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            // This line is reached only after all eight lookups succeeded. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemUserRatingBinding((ConstraintLayout) rootView, background, crown, guideline, onlineStatus, rank, score, userImg, userName);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        // A missing view throws rather than returning null, so a caller never receives a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

/*
 * Binds the content layout. inflate builds the view tree, and bind finds each required child by
 * ID, throwing as soon as one is absent. Both inflate overloads end in bind, so every instance
 * holds non-null views from one layout.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;

/** View binding for layout content.xml, in the form view binding generates. */
public final class ContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView descTxt;
    public final Guideline guideline;
    public final ProgressBar loader;
    public final ImageView playAdBtn;
    public final TextView rewardAmount;
    public final ImageView targetImg;

    public ContentBinding(ConstraintLayout rootView, TextView descTxt, Guideline guideline, ProgressBar loader, ImageView playAdBtn, TextView rewardAmount, ImageView targetImg) {
        this.rootView = rootView;
        this.descTxt = descTxt;
        this.guideline = guideline;
        this.loader = loader;
        this.playAdBtn = playAdBtn;
        this.rewardAmount = rewardAmount;
        this.targetImg = targetImg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContentBinding inflate(LayoutInflater inflater) {
        // Uses no parent and attaches nothing, the same as passing null and false.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters, and the root is attached by addView only when
     * asked; attachToParent true with a null parent throws NullPointerException there.
     */
    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentBinding bind(View rootView) {
        // id always holds the ID being looked up, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling to
        // the throw below.
        missingId: {
            id = R.id.desc_txt;
            TextView descTxt = ViewBindings.findChildViewById(rootView, id);
            if (descTxt == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.play_ad_btn;
            ImageView playAdBtn = ViewBindings.findChildViewById(rootView, id);
            if (playAdBtn == null) {
                break missingId;
            }
            id = R.id.reward_amount;
            TextView rewardAmount = ViewBindings.findChildViewById(rootView, id);
            if (rewardAmount == null) {
                break missingId;
            }
            id = R.id.target_img;
            ImageView targetImg = ViewBindings.findChildViewById(rootView, id);
            if (targetImg == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new ContentBinding((ConstraintLayout) rootView, descTxt, guideline, loader, playAdBtn, rewardAmount, targetImg);
        }
        // Example: if reward_amount is absent, the first four lookups pass, id is left at
        // R.id.reward_amount, and its full resource name goes into the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

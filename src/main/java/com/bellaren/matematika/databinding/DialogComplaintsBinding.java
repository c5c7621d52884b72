/*
 * Binds the complaints dialog and returns a binding only once all nine required children exist,
 * throwing otherwise. inflate delegates to bind, which looks views up one at a time inside a
 * labeled block. The first null lookup breaks out with id still set to that view, and the code
 * after the block turns that ID into the exception message.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for layout dialog_complaints.xml, in the form view binding generates. */
public final class DialogComplaintsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton closeBtn;
    /**
     * A ConstraintLayout Group: changing its visibility changes that of every view it references.
     */
    public final Group complaintsGroup;
    public final TextView descriptionTxt;
    public final TextInputLayout feedbackEditLayout;
    public final TextInputEditText feedbackInput;
    public final View line;
    public final TextView reviewOurWork;
    /**
     * Found by the camel-case ID sendAnimationView, unlike the snake-case IDs of the other views.
     */
    public final LottieAnimationView sendAnimationView;
    public final MaterialButton sendBtn;

    public DialogComplaintsBinding(ConstraintLayout rootView, MaterialButton closeBtn, Group complaintsGroup, TextView descriptionTxt, TextInputLayout feedbackEditLayout, TextInputEditText feedbackInput, View line, TextView reviewOurWork, LottieAnimationView sendAnimationView, MaterialButton sendBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.complaintsGroup = complaintsGroup;
        this.descriptionTxt = descriptionTxt;
        this.feedbackEditLayout = feedbackEditLayout;
        this.feedbackInput = feedbackInput;
        this.line = line;
        this.reviewOurWork = reviewOurWork;
        this.sendAnimationView = sendAnimationView;
        this.sendBtn = sendBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogComplaintsBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static DialogComplaintsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, and attaching happens by addView only
        // when asked; a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_complaints, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogComplaintsBinding bind(View rootView) {
        int id;
        // Lookups run in the fixed order below. With feedback_input and send_btn both absent, the
        // chain stops at feedback_input and the message names it.
        missingId: {
            id = R.id.close_btn;
            MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }
            id = R.id.complaints_group;
            Group complaintsGroup = ViewBindings.findChildViewById(rootView, id);
            if (complaintsGroup == null) {
                break missingId;
            }
            id = R.id.description_txt;
            TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTxt == null) {
                break missingId;
            }
            id = R.id.feedback_edit_layout;
            TextInputLayout feedbackEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEditLayout == null) {
                break missingId;
            }
            id = R.id.feedback_input;
            TextInputEditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
            if (feedbackInput == null) {
                break missingId;
            }
            // The divider is kept as a plain View, so any view type under that ID passes.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.review_our_work;
            TextView reviewOurWork = ViewBindings.findChildViewById(rootView, id);
            if (reviewOurWork == null) {
                break missingId;
            }
            id = R.id.sendAnimationView;
            LottieAnimationView sendAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (sendAnimationView == null) {
                break missingId;
            }
            id = R.id.send_btn;
            MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }
            // Reached only when all nine views are found; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new DialogComplaintsBinding((ConstraintLayout) rootView, closeBtn, complaintsGroup, descriptionTxt, feedbackEditLayout, feedbackInput, line, reviewOurWork, sendAnimationView, sendBtn);
        }
        // getResourceName turns the numeric ID into its full package, type and entry name for the
        // message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

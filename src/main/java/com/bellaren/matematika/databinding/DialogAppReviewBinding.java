/*
 * Builds a twelve-field holder in one of two ways and reads it in a third. inflate finds eleven
 * required children under the dialog's root, nesting each lookup inside the success of the one
 * before, then copies them with the root into the fields. The int constructor stores Material
 * shape parts in those fields instead. toModel feeds the fields, as four corners, four radii and
 * four edges, to a ShapeAppearanceModel builder.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import androidx.viewbinding.ViewBindings;

/**
 * The untyped fields serve two uses. inflate() fills them with the dialog's views, while the int
 * constructor and toModel() treat them as shape parts. toModel() casts every field, so it needs an
 * instance whose fields hold shape values.
 */
public final class DialogAppReviewBinding {
    /**
     * Shape use: bottom-left corner size. View use: the review_our_work TextView.
     */
    public Object ourWorkText;
    /**
     * Shape use: top edge. View use: the line View.
     */
    public Object dividerLine;
    /**
     * Shape use: top-left corner. View use: the root ConstraintLayout.
     */
    public Object rootLayout;
    /**
     * Shape use: right edge. View use: the RatingBar.
     */
    public Object ratingBar;
    /**
     * Shape use: bottom edge. View use: the review_edit_layout TextInputLayout.
     */
    public Object reviewEditLayout;
    /**
     * Shape use: top-right corner size. View use: the send_btn MaterialButton.
     */
    public Object sendButton;
    /**
     * Shape use: left edge. View use: the review_input TextInputEditText.
     */
    public Object reviewInput;
    /**
     * Shape use: top-right corner. View use: the LottieAnimationView.
     */
    public Object animationView;
    /**
     * Shape use: bottom-right corner. View use: the barrier_end Barrier.
     */
    public Object endBarrier;
    /**
     * Shape use: top-left corner size. View use: the close_btn MaterialButton.
     */
    public Object closeButton;
    /**
     * Shape use: bottom-right corner size. View use: the description_txt TextView.
     */
    public Object descriptionText;
    /**
     * Shape use: bottom-left corner. View use: the guideline Barrier.
     */
    public Object guidelineBarrier;

    // Only mode 2 fills the fields with default shape values
    public DialogAppReviewBinding(int i) {
        // Any other mode leaves every field null, so toModel() then returns a model with null
        // corners, radii and edges rather than failing.
        if (i != 2) {
            return;
        }
        // In toModel these four become the top-left, top-right, bottom-right and bottom-left
        // corners, in that order.
        this.rootLayout = new RoundedCornerTreatment();
        this.animationView = new RoundedCornerTreatment();
        this.endBarrier = new RoundedCornerTreatment();
        this.guidelineBarrier = new RoundedCornerTreatment();
        // All four corner radii start at zero.
        this.closeButton = new AbsoluteCornerSize(0.0F);
        this.sendButton = new AbsoluteCornerSize(0.0F);
        this.descriptionText = new AbsoluteCornerSize(0.0F);
        this.ourWorkText = new AbsoluteCornerSize(0.0F);
        // These plain EdgeTreatment instances become the top, right, bottom and left edges in
        // toModel.
        this.dividerLine = new EdgeTreatment();
        this.ratingBar = new EdgeTreatment();
        this.reviewEditLayout = new EdgeTreatment();
        this.reviewInput = new EdgeTreatment();
    }

    public static void checkShapeType(CornerTreatment shapeType) {
        if (shapeType instanceof RoundedCornerTreatment) {
            RoundedCornerTreatment roundCorner = (RoundedCornerTreatment)shapeType;
        } else if (shapeType instanceof CutCornerTreatment) {
            CutCornerTreatment cutCorner = (CutCornerTreatment)shapeType;
        }
    }

    /**
     * Inflates without attaching to a parent, then requires each child in a fixed order. The first
     * null lookup throws NullPointerException naming that resource.
     */
    public static DialogAppReviewBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached; the caller places the root view itself.
        View view = inflater.inflate(R.layout.dialog_app_review, null, false);
        // id is reassigned before every lookup, so when one returns null it still holds that
        // view's ID for the error message.
        int id = R.id.animationView;
        // The order of lookups decides which ID the exception names when several are missing: the
        // first absent one in this chain wins, starting with animationView.
        LottieAnimationView animationView = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
        if (animationView != null) {
            id = R.id.barrier_end;
            Barrier barrierEnd = (Barrier)ViewBindings.findChildViewById(view, id);
            if (barrierEnd != null) {
                id = R.id.close_btn;
                MaterialButton closeButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
                if (closeButton != null) {
                    id = R.id.description_txt;
                    TextView descriptionText = (TextView)ViewBindings.findChildViewById(view, id);
                    if (descriptionText != null) {
                        id = R.id.guideline;
                        // The guideline ID is cast to Barrier, so the view with that ID must be a
                        // Barrier or this throws ClassCastException.
                        Barrier guideline = (Barrier)ViewBindings.findChildViewById(view, id);
                        if (guideline != null) {
                            id = R.id.line;
                            View line = ViewBindings.findChildViewById(view, id);
                            if (line != null) {
                                id = R.id.rating_bar;
                                RatingBar ratingBar = (RatingBar)ViewBindings.findChildViewById(view, id);
                                if (ratingBar != null) {
                                    id = R.id.review_edit_layout;
                                    TextInputLayout reviewEditLayout = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                    if (reviewEditLayout != null) {
                                        id = R.id.review_input;
                                        TextInputEditText reviewInput = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                                        if (reviewInput != null) {
                                            id = R.id.review_our_work;
                                            TextView ourWorkText = (TextView)ViewBindings.findChildViewById(view, id);
                                            if (ourWorkText != null) {
                                                id = R.id.send_btn;
                                                MaterialButton sendButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
                                                if (sendButton != null) {
                                                    // The layout's root view must be a ConstraintLayout,
                                                    // or this cast fails.
                                                    ConstraintLayout rootLayout = (ConstraintLayout)view;
                                                    // The no-arg constructor sets no shape defaults, so
                                                    // every field set below holds a view.
                                                    DialogAppReviewBinding binding = new DialogAppReviewBinding();
                                                    // The fields take view objects here, so calling
                                                    // toModel on this binding throws ClassCastException
                                                    // at its first cast of rootLayout to
                                                    // CornerTreatment.
                                                    binding.rootLayout = rootLayout;
                                                    binding.animationView = animationView;
                                                    binding.endBarrier = barrierEnd;
                                                    binding.closeButton = closeButton;
                                                    binding.descriptionText = descriptionText;
                                                    binding.guidelineBarrier = guideline;
                                                    binding.dividerLine = line;
                                                    binding.ratingBar = ratingBar;
                                                    binding.reviewEditLayout = reviewEditLayout;
                                                    binding.reviewInput = reviewInput;
                                                    binding.ourWorkText = ourWorkText;
                                                    binding.sendButton = sendButton;
                                                    return binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name, in package, type and
        // entry form, of the first view that was not found.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    /**
     * Builds a new model on each call from the current fields. For example, setting sendButton to
     * a 12-pixel AbsoluteCornerSize after construction changes only the top-right radius of the
     * next model.
     */
    public final ShapeAppearanceModel toModel() {
        // The field-to-slot mapping here matches the int constructor: four corners, then four
        // radii, then four edges. Moving one side without the other swaps shapes.
        return ShapeAppearanceModel.builder()
                .setTopLeftCorner((CornerTreatment)this.rootLayout)
                .setTopRightCorner((CornerTreatment)this.animationView)
                .setBottomRightCorner((CornerTreatment)this.endBarrier)
                .setBottomLeftCorner((CornerTreatment)this.guidelineBarrier)
                .setTopLeftCornerSize((CornerSize)this.closeButton)
                .setTopRightCornerSize((CornerSize)this.sendButton)
                .setBottomRightCornerSize((CornerSize)this.descriptionText)
                .setBottomLeftCornerSize((CornerSize)this.ourWorkText)
                .setTopEdge((EdgeTreatment)this.dividerLine)
                .setRightEdge((EdgeTreatment)this.ratingBar)
                .setBottomEdge((EdgeTreatment)this.reviewEditLayout)
                .setLeftEdge((EdgeTreatment)this.reviewInput)
                .build();
    }

    /**
     * Leaves every field null; inflate uses it before assigning all twelve views.
     */
    public DialogAppReviewBinding() {}
}

/*
 * Handles a change on the review dialog's rating bar and splits on the rating. For 4 stars or more
 * it closes the dialog and opens the link stored in a string resource with a VIEW intent. For
 * lower ratings it turns the dialog into a feedback form: the animation and stars are hidden, the
 * text field and send button are shown, and the send button gets its own click handler. The dialog
 * is reached through a shared holder, so the holder can be filled after this listener is built.
 */
package app.gametypes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import com.airbnb.lottie.LottieAnimationView;
import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.gametypes.GameTypesFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;

import com.bellaren.matematika.databinding.DialogAppReviewBinding;

import timber.log.Timber;


import app.ui.lists.DialogClickListener;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewRatingListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * The element of this holder must hold the AlertDialog before a high rating arrives, because
     * the high-rating path casts it and calls dismiss on it.
     */
    public final Ref.ObjectRef reviewDialog;
    public final GameTypesFragment fragment;
    public final DialogAppReviewBinding binding;

    public ReviewRatingListener(Ref.ObjectRef buttonState, GameTypesFragment gameTypesFragment, DialogAppReviewBinding appReviewDialogViews) {
        this.reviewDialog = buttonState;
        this.fragment = gameTypesFragment;
        this.binding = appReviewDialogViews;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // This value is read but never used below.
        int value = GameTypesFragment.DEFAULT_VALUE;
        Ref.ObjectRef buttonState = this.reviewDialog;
        Intrinsics.checkNotNullParameter(buttonState, "$reviewDialog");
        GameTypesFragment gameTypesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(gameTypesFragment, "this$0");
        DialogAppReviewBinding appReviewDialogViews = this.binding;
        Intrinsics.checkNotNullParameter(appReviewDialogViews, "$reviewDialogBinding");
        // The fromUser flag is not checked, so a rating set from code takes the same paths as a
        // tap.
        Timber.d("");
        // high ratings go to the store page, lower ones ask for written feedback
        if (rating >= 4.0d) {
            ((AlertDialog) buttonState.element).dismiss();
            gameTypesFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(gameTypesFragment.getString(R.string.app_link_in_playstore))));
            // Returning here leaves the feedback views hidden, since the dialog is already
            // dismissed.
            return;
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) appReviewDialogViews.animationView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "animationView");
        UiHelpers.gone(lottieAnimationView);
        Intrinsics.checkNotNull(ratingBar);
        // The rating bar is hidden after a low rating, so the user cannot pick again from this
        // dialog.
        UiHelpers.gone(ratingBar);
        MaterialButton materialButton = (MaterialButton) appReviewDialogViews.sendButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "sendBtn");
        materialButton.setVisibility(View.VISIBLE);
        TextInputLayout textInputLayout = (TextInputLayout) appReviewDialogViews.reviewEditLayout;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "reviewEditLayout");
        // The input field is focused right away so the user can start typing without another tap.
        textInputLayout.setVisibility(View.VISIBLE);
        ((TextInputEditText) appReviewDialogViews.reviewInput).requestFocus();
        ((MaterialButton) appReviewDialogViews.sendButton).setOnClickListener(new DialogClickListener(appReviewDialogViews, gameTypesFragment, buttonState, 1));
    }
}

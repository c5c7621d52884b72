package app.training.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class CardViews {
    public final ImageView iconImage;
    public final MaterialButton primaryButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialButton secondaryButton;
    public final TextView footerText;
    public final MaterialButton tertiaryButton;

    /**
     * rootView is accepted but not stored. Only the seven child views are kept, each in the field
     * named after its parameter.
     */
    public CardViews(ConstraintLayout rootView, ImageView iconImage, MaterialButton primaryButton, TextView titleText, TextView subtitleText, MaterialButton secondaryButton, TextView footerText, MaterialButton tertiaryButton) {
        this.iconImage = iconImage;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
        this.tertiaryButton = tertiaryButton;
    }
}

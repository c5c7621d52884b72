/*
 * Holds the continue-game dialog's views, already found and passed in, so callers reach each one
 * by field instead of searching again. Nothing here inflates or looks views up, and every field is
 * fixed once the constructor has run.
 */
package com.bellaren.matematika.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class DialogContinueGameBinding {
    public final ConstraintLayout root;
    public final ImageView addCoinsBtn;
    public final MaterialButton finishGameBtn;
    public final TextView recordTxt;
    public final TextView resultTxt;
    public final MaterialButton useCoinsBtn;
    public final TextView userCoinsTxt;
    public final MaterialButton watchVideoBtn;

    /**
     * Each argument is stored as given with no null check, so a null passed in stays null in its
     * field.
     */
    public DialogContinueGameBinding(ConstraintLayout rootView, ImageView addCoinsBtn, MaterialButton finishGameBtn, TextView recordTxt, TextView resultTxt, MaterialButton useCoinsBtn, TextView userCoinsTxt, MaterialButton watchVideoBtn) {
        this.root = rootView;
        this.addCoinsBtn = addCoinsBtn;
        this.finishGameBtn = finishGameBtn;
        this.recordTxt = recordTxt;
        this.resultTxt = resultTxt;
        this.useCoinsBtn = useCoinsBtn;
        this.userCoinsTxt = userCoinsTxt;
        this.watchVideoBtn = watchVideoBtn;
    }
}

/*
 * Holds the forgot-password screen's views in public final fields, set once by the constructor and
 * never reassigned; getRoot returns the same object as root.
 */
package com.bellaren.matematika.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of activity_forgot_password, built by ForgotPasswordAction.
 */
public final class ActivityForgotPasswordBinding {
    public final ConstraintLayout root;
    public final EditText emailEdit;
    public final CircularProgressIndicator loader;
    public final MaterialButton resetButton;
    public final Toolbar toolbar;
    /**
     * topView and waveView are kept as plain View, so any view type fits.
     */
    public final View topView;
    public final View waveView;

    /**
     * Views arrive already found, in field order; nothing checks them, so a null argument stays
     * null in its field.
     */
    public ActivityForgotPasswordBinding(ConstraintLayout root, EditText emailEdit, CircularProgressIndicator loader, MaterialButton resetButton, Toolbar toolbar, View topView, View waveView) {
        this.root = root;
        this.emailEdit = emailEdit;
        this.loader = loader;
        this.resetButton = resetButton;
        this.toolbar = toolbar;
        this.topView = topView;
        this.waveView = waveView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

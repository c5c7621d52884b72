/*
 * Holds the login screen's views, set once by the constructor and never reassigned. Inputs and
 * their containers are kept by position rather than by purpose, so callers reach the email pair
 * through the first fields and the password pair through the second.
 */
package com.bellaren.matematika.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

/**
 * The constructor takes views in a different order from the fields, so arguments must follow the
 * parameter list rather than the field list.
 */
public final class ActivityLoginBinding {
    public final GoogleSignInButton googleSignInButton;
    public final EditText firstInput;
    public final ScrollView rootView;
    public final EditText secondInput;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final CircularProgressIndicator progressIndicator;
    /**
     * messageText and titleText are both TextViews; the constructor takes titleText third and
     * messageText eighth, so the two are easy to swap by mistake.
     */
    public final TextView messageText;
    public final MaterialButton submitButton;
    public final View firstView;
    public final View secondView;

    /**
     * Views are stored by role: emailInput becomes firstInput, passwordInput becomes secondInput,
     * emailLayout becomes firstView and passwordLayout becomes secondView.
     */
    public ActivityLoginBinding(ScrollView rootView, EditText emailInput, TextView titleText, GoogleSignInButton googleSignInButton, CircularProgressIndicator progressIndicator, MaterialButton submitButton, EditText passwordInput, TextView messageText, Toolbar toolbar, View emailLayout, View passwordLayout) {
        // Each assignment copies one parameter. Swapping two arguments of the same type, such as
        // the two EditTexts or the two Views, still compiles and stores each view in the other's
        // field.
        this.rootView = rootView;
        this.firstInput = emailInput;
        this.titleText = titleText;
        this.googleSignInButton = googleSignInButton;
        this.progressIndicator = progressIndicator;
        this.submitButton = submitButton;
        this.secondInput = passwordInput;
        this.messageText = messageText;
        this.toolbar = toolbar;
        this.firstView = emailLayout;
        this.secondView = passwordLayout;
    }
}

/*
 * Inflates the register layout and binds its views by ID through bind, which also accepts a view
 * that is already inflated. getCreateAccount and getLoader return the same objects as submitButton
 * and progressIndicator, so either name reaches the same view.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;

import com.bellaren.matematika.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityRegisterBinding {
    public final ScrollView rootView;
    public final MaterialButton submitButton;
    public final EditText firstInput;
    public final CircularProgressIndicator progressIndicator;
    public final EditText secondInput;
    public final Toolbar toolbar;
    public final View firstView;
    public final View secondView;

    /**
     * Uses the same role mapping as ActivityLoginBinding: emailInput becomes firstInput, passwordInput
     * becomes secondInput, emailLayout becomes firstView and passwordLayout becomes secondView.
     * Arguments must follow the parameter order.
     */
    public ActivityRegisterBinding(ScrollView rootView, MaterialButton submitButton, EditText emailInput, CircularProgressIndicator progressIndicator, EditText passwordInput, Toolbar toolbar, View emailLayout, View passwordLayout) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstInput = emailInput;
        this.progressIndicator = progressIndicator;
        this.secondInput = passwordInput;
        this.toolbar = toolbar;
        this.firstView = emailLayout;
        this.secondView = passwordLayout;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public MaterialButton getCreateAccount() {
        return submitButton;
    }

    public CircularProgressIndicator getLoader() {
        return progressIndicator;
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_register, null, false));
    }

    /**
     * The view must be a ScrollView or the cast throws ClassCastException; no lookup is checked,
     * so an ID missing from the layout leaves that field null.
     */
    public static ActivityRegisterBinding bind(View view) {
        // Arguments follow the constructor's parameter order. create_account becomes submitButton,
        // email_edit becomes firstInput, password_edit becomes secondInput, topView becomes
        // firstView and waveView becomes secondView.
        return new ActivityRegisterBinding((ScrollView) view, view.findViewById(R.id.create_account), view.findViewById(R.id.email_edit),
                view.findViewById(R.id.loader), view.findViewById(R.id.password_edit), view.findViewById(R.id.toolbar),
                view.findViewById(R.id.topView), view.findViewById(R.id.waveView));
    }
}

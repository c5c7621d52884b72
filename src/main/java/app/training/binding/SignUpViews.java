package app.training.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SignUpViews {
    public final ScrollView rootView;
    public final MaterialButton submitButton;
    public final EditText firstInput;
    public final CircularProgressIndicator progressIndicator;
    public final EditText secondInput;
    public final Toolbar toolbar;
    public final View firstView;
    public final View secondView;

    /**
     * Uses the same role mapping as LoginViews: emailInput becomes firstInput, passwordInput
     * becomes secondInput, emailLayout becomes firstView and passwordLayout becomes secondView.
     * Arguments must follow the parameter order.
     */
    public SignUpViews(ScrollView rootView, MaterialButton submitButton, EditText emailInput, CircularProgressIndicator progressIndicator, EditText passwordInput, Toolbar toolbar, View emailLayout, View passwordLayout) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstInput = emailInput;
        this.progressIndicator = progressIndicator;
        this.secondInput = passwordInput;
        this.toolbar = toolbar;
        this.firstView = emailLayout;
        this.secondView = passwordLayout;
    }
}

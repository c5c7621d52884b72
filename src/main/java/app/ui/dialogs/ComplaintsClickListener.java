/*
 * Handles both buttons of the complaints dialog through one class, choosing by the action code.
 * Action 0 closes the dialog. Any other code hides the form and plays the send animation. When the
 * text is not empty, it then passes the text to the dialog's ReviewViewModel with the device
 * model, SDK level, device name and a Feedback label.
 */
package app.ui.dialogs;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import animation.DialogAnimatorListener;
import com.airbnb.lottie.LottieAnimationView;
import com.bellaren.matematika.ui.fragments.home.ReviewViewModel;
import com.google.android.material.textfield.TextInputEditText;

import com.bellaren.matematika.databinding.DialogComplaintsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the feedback dialog. Action 0 dismisses it; any other value hides the form and
 * sends the text.
 */
public final class ComplaintsClickListener implements View.OnClickListener {

    /**
     * Fixed at construction: 0 means close and every other value means send.
     */
    public final int action;

    public final ComplaintsDialog dialog;

    public ComplaintsClickListener(ComplaintsDialog feedbackDialog, int i) {
        this.action = i;
        this.dialog = feedbackDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        switch (this.action) {
            case 0:
                ComplaintsDialog this$0 = this.dialog;
                // Throws NullPointerException when the dialog is null, at click time rather than
                // at construction.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            default:
                ComplaintsDialog this$02 = this.dialog;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The form is hidden and the animation started before the text is read. The
                // animation therefore plays even when the text is empty and nothing is sent.
                DialogComplaintsBinding binding = this$02.getBinding();
                ((Group) binding.complaintsGroup).setVisibility(View.GONE);
                LottieAnimationView sendAnimationView = (LottieAnimationView) binding.sendAnimationView;
                Intrinsics.checkNotNullExpressionValue(sendAnimationView, "sendAnimationView");
                sendAnimationView.setVisibility(View.VISIBLE);
                sendAnimationView.playAnimation();
                sendAnimationView.addAnimatorListener(new DialogAnimatorListener(this$02, 3));
                Editable text = ((TextInputEditText) this$02.getBinding().feedbackInput).getText();
                // A null Editable or null string becomes "", which the isEmpty check below then
                // skips.
                if (text == null || (str = text.toString()) == null) {
                    str = "";
                }
                // TextUtils.isEmpty only rejects a zero-length string, so whitespace such as three
                // spaces still counts as text and is sent.
                if (!TextUtils.isEmpty(str)) {
                    ReviewViewModel viewModel = this$02.getViewModel();
                    // Device details are read at click time and go out with the report.
                    int sdkInt = Build.VERSION.SDK_INT;
                    String model = Build.MODEL;
                    Context context = this$02.getContext();
                    // A detached dialog passes a null resolver here. An unset device_name global
                    // setting is sent as an empty name.
                    String deviceName = java.util.Objects.toString(Settings.Global.getString(context != null ? context.getContentResolver() : null, "device_name"), "");
                    // Unlike getContext above, requireContext throws when the dialog is not
                    // attached.
                    Context requiredContext = this$02.requireContext();
                    // deviceName cannot be null here, since Objects.toString already replaced null
                    // with an empty string.
                    Intrinsics.checkNotNull(model);
                    Intrinsics.checkNotNull(deviceName);
                    Intrinsics.checkNotNull(requiredContext);
                    // The last argument labels the report; a null model or context would have
                    // thrown before this call.
                    viewModel.sendReviewReport(str, model, sdkInt, deviceName, requiredContext, "Feedback");
                }
                return;
        }
    }
}

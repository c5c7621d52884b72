/*
 * One click handler serves three dialogs and rows, with the branch chosen by the action code given
 * at construction. The holder, fragment and payload fields are untyped, and each branch casts them
 * to the types it expects, so objects that don't match the action throw ClassCastException on the
 * first tap. Action 0 hides a challenge card and reports the decline, action 1 submits an app
 * review with device details, and any other value saves the name and age from the user-data
 * dialog. Each branch returns, so none falls through to the next.
 */
package app.ui.lists;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;

import com.bellaren.matematika.models.Challenge;
import com.bellaren.matematika.ui.fragments.gametypes.GameTypesFragment;
import com.bellaren.matematika.ui.fragments.home.HomeFragment;
import com.bellaren.matematika.ui.fragments.home.ReviewViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import com.bellaren.matematika.databinding.DialogAppReviewBinding;
import app.preferences.UserPreferences;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;

    /**
     * Per action: the ChallengeViewHolder, the DialogAppReviewBinding, or the TextInputEditText
     * holding the user name.
     */
    public final Object holder;

    /**
     * Per action: the ChallengeAdapter, the GameTypesFragment, or the HomeFragment.
     */
    public final Object fragment;

    /**
     * Per action: the Challenge, a Ref.ObjectRef whose element is the review AlertDialog, or the
     * NumberPicker holding the age.
     */
    public final Object payload;

    public DialogClickListener(Object holder, Object fragment, Object payload, int action) {
        this.action = action;
        this.holder = holder;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        String reviewText;
        int action = this.action;
        Object payload = this.payload;
        Object fragment = this.fragment;
        Object holder = this.holder;
        switch (action) {
            case 0:
                ChallengeViewHolder challengeViewHolder = (ChallengeViewHolder) holder;
                ChallengeAdapter challengeAdapter = (ChallengeAdapter) fragment;
                Challenge challenge = (Challenge) payload;
                Intrinsics.checkNotNullParameter(challengeViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(challengeAdapter, "this$1");
                Intrinsics.checkNotNullParameter(challenge, "$challenge");
                MaterialCardView materialCardView = (MaterialCardView) challengeViewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(materialCardView, "getRoot(...)");
                // The card is hidden before onDeclineClick runs, so the row disappears at once
                // whatever the callback does next; GONE rather than INVISIBLE also removes its
                // space in the list.
                materialCardView.setVisibility(View.GONE);
                challengeAdapter.onDeclineClick.invoke(challenge.getChallengeId());
                return;
            case 1:
                DialogAppReviewBinding appReviewDialogViews = (DialogAppReviewBinding) holder;
                GameTypesFragment gameTypesFragment = (GameTypesFragment) fragment;
                Ref.ObjectRef reviewDialog = (Ref.ObjectRef) payload;
                Intrinsics.checkNotNullParameter(appReviewDialogViews, "$reviewDialogBinding");
                Intrinsics.checkNotNullParameter(gameTypesFragment, "this$0");
                Intrinsics.checkNotNullParameter(reviewDialog, "$reviewDialog");
                Editable text = ((TextInputEditText) appReviewDialogViews.reviewInput).getText();
                if (text != null) {
                    reviewText = text.toString();
                } else {
                    reviewText = null;
                }
                // TextUtils.isEmpty is true for both null and an empty string, so a blank input
                // sends nothing and leaves the dialog open.
                if (!TextUtils.isEmpty(reviewText)) {
                    ReviewViewModel reviewViewModel = (ReviewViewModel) gameTypesFragment.getReviewViewModel();
                    Intrinsics.checkNotNull(reviewText);
                    // The review goes out with device details: the SDK level, the model, and the
                    // device name from Settings.Global.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    String model = Build.MODEL;
                    Context context = gameTypesFragment.getContext();
                    ContentResolver contentResolver = null;
                    if (context != null) {
                        contentResolver = context.getContentResolver();
                    }
                    // Objects.toString turns a missing device_name setting, which getString
                    // returns as null, into an empty string.
                    String string = java.util.Objects.toString(Settings.Global.getString(contentResolver, "device_name"), "");
                    Context requireContext = gameTypesFragment.requireContext();
                    Intrinsics.checkNotNull(model);
                    Intrinsics.checkNotNull(string);
                    Intrinsics.checkNotNull(requireContext);
                    // The dialog held in the ObjectRef is dismissed right after this call, and
                    // only on this non-empty path.
                    reviewViewModel.sendReviewReport(reviewText, model, sdkVersion, string, requireContext, "Review");
                    ((AlertDialog) reviewDialog.element).dismiss();
                    return;
                }
                return;
            default:
                TextInputEditText textInputEditText = (TextInputEditText) holder;
                HomeFragment homeFragment = (HomeFragment) fragment;
                NumberPicker numberPicker = (NumberPicker) payload;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The name goes through setUserName, while the age is written directly into the
                // same preferences under the key user_age.
                homeFragment.getAppPrefs().setUserName(String.valueOf(textInputEditText.getText()));
                UserPreferences userPreferences = homeFragment.getAppPrefs();
                // apply() writes asynchronously, so the dialog closes without waiting for the disk
                // write.
                userPreferences.getPreferences().edit().putInt("user_age", numberPicker.getValue()).apply();
                AlertDialog userDataDialog = homeFragment.userDataDialog;
                // If userDataDialog is unset, both values are still saved and nothing is
                // dismissed.
                if (userDataDialog != null) {
                    userDataDialog.dismiss();
                    return;
                }
                return;
        }
    }
}

/*
 * Handles clicks for many screens with one listener class. The constructor stores an integer kind
 * and two objects, and onClick casts those objects to the types that kind expects. Passing objects
 * that do not match the case therefore ends in a ClassCastException. Some cases forward an id, a
 * URL, a level or challenge parameters to a callback held by an adapter. Others act directly on a
 * screen: showing an interstitial ad before a game reset, saving the chosen profile image, sending
 * a review report, navigating to a challenge confirmation, or scheduling a daily reminder and
 * storing its time.
 */
package app.ui.lists;

import timber.log.Timber;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.games.AfterAdAction;
import app.listeners.AdCallback;
import app.navigation.ActionChallengeResultScreenToConfirmChallengeScreen;
import app.preferences.UserPreferences;
import app.reminder.ReminderUtils;
import com.bellaren.matematika.databinding.DialogAppReviewBinding;
import com.bellaren.matematika.databinding.FragmentSettingsBinding;

import com.bellaren.matematika.models.Challenge;
import com.bellaren.matematika.models.ChallengeData;
import com.bellaren.matematika.models.CreateChallengeParams;
import com.bellaren.matematika.models.GameType;
import com.bellaren.matematika.models.MyApp;
import com.bellaren.matematika.models.Product;
import com.bellaren.matematika.models.UserRating;
import com.bellaren.matematika.ui.fragments.games.challenge.challenge_details.ChallengeDetailsScreen;
import com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeViewModel;
import com.bellaren.matematika.ui.fragments.games.challenge.result.ChallengeResultScreen;
import com.bellaren.matematika.ui.fragments.games.memory.MemoryGameFragment;
import com.bellaren.matematika.ui.fragments.home.HomeFragment;
import com.bellaren.matematika.ui.fragments.home.ReviewViewModel;
import com.bellaren.matematika.ui.fragments.settings.SettingsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; kind selects which handler runs on the two captured objects.
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 11 pick their own case. Any other value, including negatives, runs the
     * reminder-time handler in the default branch.
     */
    public final int kind;

    /**
     * The order of the two objects depends on the kind. In kinds 4 and 5 the user rating comes
     * first and the adapter second, the reverse of most other cases.
     */
    public final Object first;

    public final Object second;

    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ItemAdapter itemAdapter = (ItemAdapter) this.first;
                Product product = (Product) this.second;
                // Each checkNotNullParameter throws a NullPointerException carrying the given name
                // if the captured object is null.
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // When the adapter has no listener, clicks do nothing.
                kotlin.jvm.functions.Function1 productCallback = itemAdapter.listener;

                if (productCallback != null) {
                    productCallback.invoke(product.getProductId());
                }
                break;
            case 1:
                ChallengeAdapter challengeAdapter = (ChallengeAdapter) this.first;
                Challenge challenge = (Challenge) this.second;
                Intrinsics.checkNotNullParameter(challengeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(challenge, "$challenge");
                String challengeId = challenge.getChallengeId();
                // Unlike kinds 0 and 2, this callback is invoked without a null check, so the
                // adapter must hold one.
                challengeAdapter.onAcceptClick.invoke(challengeId);
                break;
            case 2:
                GameTypeAdapter gameTypeAdapter = (GameTypeAdapter) this.first;
                GameType gameType = (GameType) this.second;
                Intrinsics.checkNotNullParameter(gameTypeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gameType, "$gameType");
                kotlin.jvm.functions.Function1 gameCallback = gameTypeAdapter.onGameClick;
                if (gameCallback != null) {
                    gameCallback.invoke(gameType.getGameType());
                }
                break;
            case 3:
                MultiplicationAdapter multiplicationAdapter = (MultiplicationAdapter) this.first;
                MultiplicationViewHolder multiplicationViewHolder = (MultiplicationViewHolder) this.second;
                Intrinsics.checkNotNullParameter(multiplicationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(multiplicationViewHolder, "this$1");
                kotlin.jvm.functions.Function1 levelCallback = multiplicationAdapter.onLevelSelect;
                if (levelCallback != null) {
                    // The callback gets a one-based level: index 0 is passed as 1.
                    int level = multiplicationViewHolder.getLayoutPosition();
                    levelCallback.invoke(level + 1);
                }
                break;
            case 4:
                UserRating userRating = (UserRating) this.first;
                RatingsAdapter ratingAdapter = (RatingsAdapter) this.second;
                Intrinsics.checkNotNullParameter(userRating, "$user");
                Intrinsics.checkNotNullParameter(ratingAdapter, "this$0");
                String string = userRating.getUserKey();
                // Users without a key are ignored, and the click does nothing.
                if (string != null) {
                    ratingAdapter.onUserClick.invoke(string);
                }
                break;
            case 5:
                UserRating profileRating = (UserRating) this.first;
                UserRatingAdapter userRatingAdapter = (UserRatingAdapter) this.second;
                Intrinsics.checkNotNullParameter(profileRating, "$user");
                Intrinsics.checkNotNullParameter(userRatingAdapter, "this$0");
                // Timber.tag applies only to the next log call, which is the debug line below.
                Timber.tag("USERS_DEBUG");
                Timber.d(profileRating.toString());

                String userKey = profileRating.getUserKey();
                if (userKey != null) {
                    String userName = profileRating.getUserName();
                    // A missing name becomes an empty string, so the parameters always carry a
                    // non-null name.
                    if (userName == null) {
                        userName = "";
                    }
                    // Only the key, name and image code come from the rating. The other arguments
                    // are fixed: 0, an empty string and QuestionLevel.EASY.
                    CreateChallengeParams params = new CreateChallengeParams(
                            userKey, userName, profileRating.getImageCode(), 0,
                            "", com.bellaren.matematika.data.QuestionLevel.EASY);
                    userRatingAdapter.onChallengeClick.invoke(params);
                }
                break;
            case 6:
                ItemAdapter appAdapter = (ItemAdapter) this.first;
                MyApp myApp = (MyApp) this.second;
                Intrinsics.checkNotNullParameter(appAdapter, "this$0");
                Intrinsics.checkNotNullParameter(myApp, "$app");
                kotlin.jvm.functions.Function1 appCallback = appAdapter.listener;
                if (appCallback != null) {
                    appCallback.invoke(myApp.getUrl());
                }
                break;
            case 7:
                ChallengeDetailsScreen challengeDetailsScreen = (ChallengeDetailsScreen) this.first;
                ChallengeData challengeData = (ChallengeData) this.second;
                Intrinsics.checkNotNullParameter(challengeDetailsScreen, "this$0");
                Intrinsics.checkNotNullParameter(challengeData, "$challenge");
                ((ConfirmChallengeViewModel) challengeDetailsScreen.getViewModel()).startChallenge(challengeData.getOpponentName(), challengeData.getOpponentImageCode());
                break;
            case 8:
                ChallengeResultScreen challengeResultScreen = (ChallengeResultScreen) this.first;
                Challenge resultChallenge = (Challenge) this.second;
                Intrinsics.checkNotNullParameter(challengeResultScreen, "this$0");
                Intrinsics.checkNotNullParameter(resultChallenge, "$challenge");
                int opponentImageCode = resultChallenge.getOpponentImageCode();
                String opponentName = resultChallenge.getOpponentName();
                String opponentId = resultChallenge.getOpponentId();
                Intrinsics.checkNotNullParameter(opponentName, "opponentName");
                Intrinsics.checkNotNullParameter(opponentId, "opponentId");
                // Navigates to the confirmation screen with the opponent's image code, name and
                // id, using the result screen's lifecycle scope.
                UiHelpers.navigateSafe(challengeResultScreen, new ActionChallengeResultScreenToConfirmChallengeScreen(opponentImageCode, opponentName, opponentId), LifecycleOwnerKt.getLifecycleScope(challengeResultScreen));
                break;
            case 9:
                MemoryGameFragment memoryGameFragment = (MemoryGameFragment) this.first;
                AlertDialog dialog = (AlertDialog) this.second;
                Intrinsics.checkNotNullParameter(memoryGameFragment, "this$0");
                // When ads are on and an interstitial is loaded, the ad callback is set before the
                // ad is shown. The callback wraps an AfterAdAction built from this dialog and
                // fragment.
                if (memoryGameFragment.getAppPrefs().getShowAds()) {
                    InterstitialAd interstitialAd = memoryGameFragment.interstitialAd;
                    if (interstitialAd != null) {
                        AfterAdAction adCallback = new AfterAdAction(2, dialog, memoryGameFragment);
                        interstitialAd.setFullScreenContentCallback(new AdCallback(memoryGameFragment, adCallback, 4));
                        InterstitialAd adToShow;
                        // The ad is shown only while the fragment is still added, because
                        // requireActivity needs an attached activity.
                        if (memoryGameFragment.isAdded() && (adToShow = memoryGameFragment.interstitialAd) != null) {
                            adToShow.show(memoryGameFragment.requireActivity());
                            // On this path the dismiss and reset below are skipped.
                            break;
                        } else {
                            // When the fragment is no longer added, the method returns without
                            // dismissing the dialog or resetting the game.
                            return;
                        }
                    }
                }
                // Reached when ads are off or no interstitial is loaded. The dialog closes and the
                // game resets right away.
                dialog.dismiss();
                memoryGameFragment.resetGame();
                break;
            case 10:
                HomeFragment homeFragment = (HomeFragment) this.first;
                // IntRef is a mutable holder, so element is read at click time and reflects the
                // image picked last.
                kotlin.jvm.internal.Ref.IntRef imageItem = (kotlin.jvm.internal.Ref.IntRef) this.second;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(imageItem, "$imgCode");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                homeFragment.getAppPrefs().prefs.edit().putInt("profile_image", imageItem.element).apply();
                AlertDialog photoDialog = homeFragment.profilePhotoDialog;
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                // The photo dialog is dismissed first and the user data dialog is shown after it.
                homeFragment.showUserDataDialog();
                break;
            case 11:
                DialogAppReviewBinding dialogBinding = (DialogAppReviewBinding) this.first;
                HomeFragment reviewHomeFragment = (HomeFragment) this.second;
                Intrinsics.checkNotNullParameter(dialogBinding, "$reviewDialogBinding");
                Intrinsics.checkNotNullParameter(reviewHomeFragment, "this$0");
                Editable editable = ((TextInputEditText) dialogBinding.reviewInput).getText();
                // reviewText is null when the field has no Editable. TextUtils.isEmpty treats null
                // and "" alike, but text of only spaces still passes.
                String reviewText = editable != null ? editable.toString() : null;
                if (!TextUtils.isEmpty(reviewText)) {
                    ReviewViewModel reviewViewModel = reviewHomeFragment.getReviewViewModel();
                    Intrinsics.checkNotNull(reviewText);
                    int sdkInt = Build.VERSION.SDK_INT;
                    String model = Build.MODEL;
                    Context context = reviewHomeFragment.getContext();
                    // When the fragment has no context, a null resolver is passed.
                    // Objects.toString turns a null setting into "".
                    String deviceName = java.util.Objects.toString(Settings.Global.getString(context != null ? context.getContentResolver() : null, "device_name"), "");
                    Context requireContext = reviewHomeFragment.requireContext();
                    Intrinsics.checkNotNull(model);
                    Intrinsics.checkNotNull(deviceName);
                    Intrinsics.checkNotNull(requireContext);
                    // The report carries the text, device model, SDK level, device name, context
                    // and the fixed label "Review".
                    reviewViewModel.sendReviewReport(reviewText, model, sdkInt, deviceName, requireContext, "Review");
                    // The dialog closes only after a non-empty review is sent, so empty input
                    // leaves it open.
                    AlertDialog reviewDialog = reviewHomeFragment.getAlertDialog();
                    if (reviewDialog != null) {
                        reviewDialog.dismiss();
                    }
                }
                break;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.first;
                com.google.android.material.timepicker.MaterialTimePicker timePicker = (com.google.android.material.timepicker.MaterialTimePicker) this.second;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
                Context settingsContext = settingsFragment.getContext();
                // A missing "reminder_enabled" key counts as enabled.
                boolean reminderEnabled = settingsFragment.getAppPrefs().prefs.getBoolean("reminder_enabled", true);
                // The hour is taken modulo 24, so 24 becomes 0.
                ReminderUtils.scheduleDailyReminder(timePicker.getHour() % 24, timePicker.getMinute(), settingsContext, reminderEnabled);

                UserPreferences appPrefs = settingsFragment.getAppPrefs();
                int hour = timePicker.getHour() % 24;
                int minute = timePicker.getMinute();
                // Only the minute is zero-padded: 7 and 5 give "7:05", and 9 and 30 give "9:30".
                String reminderTime = hour + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute));
                Intrinsics.checkNotNullParameter(reminderTime, "value");
                // The stored string is the same one built above, with an unpadded hour and a
                // two-digit minute.
                appPrefs.prefs.edit().putString("reminder_time", reminderTime).apply();

                FragmentSettingsBinding binding = settingsFragment.binding;
                // Throws if the fragment's binding is null, for example after its view is gone.
                Intrinsics.checkNotNull(binding);
                MaterialButton selectTime = (MaterialButton) binding.reminderTimeBtn;
                // The button text is read back from preferences rather than from the local string.
                selectTime.setText(settingsFragment.getAppPrefs().getReminderTime());
                break;
        }
    }
}

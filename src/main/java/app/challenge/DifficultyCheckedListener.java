/*
 * Maps a checked difficulty radio button to a question level on the screen's
 * ConfirmChallengeViewModel. The constructor's kind picks which binding and screen types the
 * stored objects are cast to. Both branches then compare the checked id against the easy, medium
 * and hard buttons in that order and set EASY, MEDIUM or HARD.
 */
package app.challenge;

import com.bellaren.matematika.databinding.FragmentConfirmChallengeBinding;
import com.bellaren.matematika.databinding.FragmentChallengeDetailsBinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.bellaren.matematika.data.QuestionLevel;
import com.bellaren.matematika.ui.fragments.games.challenge.challenge_details.ChallengeDetailsScreen;
import com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeScreen;
import com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two screens with one class: kind 0 expects a FragmentChallengeDetailsBinding and a
 * ChallengeDetailsScreen, any other kind expects a FragmentConfirmChallengeBinding and a
 * ConfirmChallengeScreen. A mismatched pair fails the casts when a button is checked.
 */
public final class DifficultyCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged; only 0 is special.
     */
    public final int kind;
    /**
     * Held untyped because it is one of two binding classes; it is cast on each callback.
     */
    public final Object binding;
    public final Fragment screen;

    public DifficultyCheckedListener(Object binding, Fragment screen, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.screen = screen;
    }

    /**
     * Called by RadioGroup with the newly checked id; an id matching none of the three buttons,
     * such as -1 when the group is cleared, leaves the level unchanged.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // kind 0: challenge details screen, otherwise: confirm challenge screen
        if (kind == 0) {
            FragmentChallengeDetailsBinding views = (FragmentChallengeDetailsBinding) binding;
            ChallengeDetailsScreen detailsScreen = (ChallengeDetailsScreen) screen;
            // Both checks throw on a null binding or screen before the view model is fetched.
            Intrinsics.checkNotNullParameter(views, "$this_with");
            Intrinsics.checkNotNullParameter(detailsScreen, "this$0");
            // The details screen also exposes a ConfirmChallengeViewModel, so both branches write
            // the level into the same view model type.
            ConfirmChallengeViewModel viewModel = detailsScreen.getViewModel();
            if (checkedId == views.easyLevel.getId()) {
                viewModel.setLevel(QuestionLevel.EASY);
            }
            else if (checkedId == views.mediumLevel.getId()) {
                viewModel.setLevel(QuestionLevel.MEDIUM);
            }
            else if (checkedId == views.hardLevel.getId()) {
                viewModel.setLevel(QuestionLevel.HARD);
            }
        }
        else {
            FragmentConfirmChallengeBinding views = (FragmentConfirmChallengeBinding) binding;
            ConfirmChallengeScreen confirmScreen = (ConfirmChallengeScreen) screen;
            Intrinsics.checkNotNullParameter(views, "$this_with");
            Intrinsics.checkNotNullParameter(confirmScreen, "this$0");
            ConfirmChallengeViewModel viewModel = confirmScreen.getViewModel();
            if (checkedId == views.easyLevel.getId()) {
                viewModel.setLevel(QuestionLevel.EASY);
            }
            else if (checkedId == views.mediumLevel.getId()) {
                viewModel.setLevel(QuestionLevel.MEDIUM);
            }
            else if (checkedId == views.hardLevel.getId()) {
                viewModel.setLevel(QuestionLevel.HARD);
            }
        }
    }
}

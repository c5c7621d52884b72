/*
 * Handles every click on the training settings screen, with one instance per control and the index
 * picking the action. The start button reads the number range from two text fields, checks it,
 * packs the four sign flags and navigates to whichever game mode is selected. The sign buttons
 * flip a flag on TrainingFragment and restyle its icon, and the two game buttons flip the pair of
 * mode flags. All state lives in fields of the shared TrainingFragment, which these listeners and
 * the fragment both read and write, and every branch needs its view binding to be non-null.
 */
package app.games.training;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bellaren.matematika.databinding.FragmentTrainingBinding;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.games.training.TrainingFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;


public final class TrainingClickListener implements View.OnClickListener {
    /**
     * 0 is start, 1 to 4 toggle plus, minus, divide and multiply, 5 is the test game button, and
     * any other value acts as the true/false game button.
     */
    public final int index;
    public final TrainingFragment settings;

    public TrainingClickListener(TrainingFragment settings, int index) {
        this.index = index;
        this.settings = settings;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        TrainingFragment trainingFragment = this.settings;
        switch (i) {
            case 0: {
                FragmentTrainingBinding binding = trainingFragment.binding;
                Intrinsics.checkNotNull(binding);
                String minText = binding.minNumberInput.getText().toString();
                FragmentTrainingBinding binding1 = trainingFragment.binding;
                Intrinsics.checkNotNull(binding1);
                String maxText = binding1.maxNumberInput.getText().toString();
                // Both fields must be non-empty. They take at most nine digits, so parseInt always
                // gets an int.
                if (minText.length() > 0 && maxText.length() > 0) {
                    // The parsed values are stored on the fragment before the range check, so they
                    // persist even when the check fails and an error is shown.
                    trainingFragment.minNumber = Integer.parseInt(minText);
                    int maxNumber = Integer.parseInt(maxText);
                    trainingFragment.maxNumber = maxNumber;
                    int minNumber = trainingFragment.minNumber;
                    // The range has to span at least five numbers
                    if (maxNumber >= minNumber && maxNumber - minNumber >= 5) {
                        FragmentTrainingBinding binding2 = trainingFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        // Clears a previous range error so it does not stay on screen once the
                        // input is accepted.
                        binding2.maxNumberInput.setError(null);
                        // Example: with plus and divide on and the others off, signs becomes {1,
                        // 0, 1, 0}.
                        int[] signs = new int[4];
                        int minus = trainingFragment.minusEnabled ? 1 : 0;
                        signs[0] = trainingFragment.plusEnabled ? 1 : 0;
                        signs[1] = minus;
                        signs[2] = trainingFragment.divideEnabled ? 1 : 0;
                        signs[3] = trainingFragment.multiplyEnabled ? 1 : 0;
                        NavController controller;
                        NavDirections directions;
                        // The test game wins if its flag is set, whatever the true/false flag
                        // holds.
                        if (trainingFragment.testGameSelected) {
                            controller = NavHostFragment.findNavController(trainingFragment);
                            int time = trainingFragment.timeValue;
                            int min = trainingFragment.minNumber;
                            int max = trainingFragment.maxNumber;
                            directions = new FastMathGameAction(time, min, max, signs);
                        } else {
                            // With neither mode selected the click ends here, with no navigation
                            // and no message.
                            if (!trainingFragment.trueFalseGameSelected) {
                                return;
                            }
                            controller = NavHostFragment.findNavController(trainingFragment);
                            int time = trainingFragment.timeValue;
                            int min = trainingFragment.minNumber;
                            int max = trainingFragment.maxNumber;
                            directions = new TrueFalseGameAction(time, min, max, signs);
                        }
                        // FastMathGameAction and TrueFalseGameAction each carry their own action
                        // id and a Bundle with the same five arguments.
                        controller.navigate(directions);
                    } else {
                        FragmentTrainingBinding binding2 = trainingFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.maxNumberInput.setError("error");
                    }
                } else {
                    // getContext is null while the fragment is detached, and in that case the
                    // empty-field error is skipped rather than shown.
                    Context context = trainingFragment.getContext();
                    if (context != null) {
                        UiHelpers.showToast(context, null, R.string.difficulty_error, Toast.LENGTH_LONG);
                    }
                }
                return;
            }
            case 1: {
                // XOR with true flips the flag; the icon is then restyled from the new value
                // before onSignsChanged runs.
                trainingFragment.plusEnabled ^= true;
                FragmentTrainingBinding binding = trainingFragment.binding;
                Intrinsics.checkNotNull(binding);
                CircleImageView plusSign = binding.plusSign;
                TrainingFragment.applySelection(plusSign, trainingFragment.plusEnabled);
                trainingFragment.onSignsChanged();
                return;
            }
            case 2: {
                trainingFragment.minusEnabled ^= true;
                FragmentTrainingBinding binding = trainingFragment.binding;
                Intrinsics.checkNotNull(binding);
                CircleImageView minusSign = binding.minusSign;
                TrainingFragment.applySelection(minusSign, trainingFragment.minusEnabled);
                trainingFragment.onSignsChanged();
                return;
            }
            case 3: {
                trainingFragment.divideEnabled ^= true;
                FragmentTrainingBinding binding = trainingFragment.binding;
                Intrinsics.checkNotNull(binding);
                CircleImageView divideSign = binding.divideSign;
                TrainingFragment.applySelection(divideSign, trainingFragment.divideEnabled);
                trainingFragment.onSignsChanged();
                return;
            }
            case 4: {
                trainingFragment.multiplyEnabled ^= true;
                FragmentTrainingBinding binding = trainingFragment.binding;
                Intrinsics.checkNotNull(binding);
                CircleImageView multiplySign = binding.multiplySign;
                TrainingFragment.applySelection(multiplySign, trainingFragment.multiplyEnabled);
                trainingFragment.onSignsChanged();
                return;
            }
            case 5: {
                // Selecting one game mode hands the other the previous state
                boolean wasTestGame = trainingFragment.testGameSelected;
                // Example: from test on and true/false off, a click gives test off and true/false
                // on; from both off, it gives test on and true/false off.
                trainingFragment.testGameSelected = !wasTestGame;
                trainingFragment.trueFalseGameSelected = wasTestGame;
                FragmentTrainingBinding binding = trainingFragment.binding;
                Intrinsics.checkNotNull(binding);
                CircleImageView testGame = binding.testGame;
                TrainingFragment.applySelection(testGame, trainingFragment.testGameSelected);
                FragmentTrainingBinding binding1 = trainingFragment.binding;
                Intrinsics.checkNotNull(binding1);
                CircleImageView trueFalseGame = binding1.trueFalseGame;
                TrainingFragment.applySelection(trueFalseGame, trainingFragment.trueFalseGameSelected);
                return;
            }
            default: {
                // Mirror of the test game case: the true/false flag flips and the test flag takes
                // its old value, so true/false off and test on becomes true/false on and test off.
                boolean wasTrueFalseGame = trainingFragment.trueFalseGameSelected;
                trainingFragment.trueFalseGameSelected = !wasTrueFalseGame;
                trainingFragment.testGameSelected = wasTrueFalseGame;
                FragmentTrainingBinding binding = trainingFragment.binding;
                Intrinsics.checkNotNull(binding);
                CircleImageView trueFalseGame = binding.trueFalseGame;
                TrainingFragment.applySelection(trueFalseGame, trainingFragment.trueFalseGameSelected);
                FragmentTrainingBinding binding1 = trainingFragment.binding;
                Intrinsics.checkNotNull(binding1);
                CircleImageView testGame = binding1.testGame;
                TrainingFragment.applySelection(testGame, trainingFragment.testGameSelected);
                return;
            }
        }
    }
}

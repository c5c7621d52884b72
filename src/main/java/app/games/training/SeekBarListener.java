/*
 * Keeps TrainingFragment's timeValue in step with the time seek bar and shows the new value in the
 * time label; touch start and stop need no handling.
 */
package app.games.training;

import com.bellaren.matematika.databinding.FragmentTrainingBinding;

import android.widget.SeekBar;

import com.bellaren.matematika.ui.fragments.games.training.TrainingFragment;
import kotlin.jvm.internal.Intrinsics;


public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TrainingFragment settings;

    public SeekBarListener(TrainingFragment settings) {
        this.settings = settings;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // The value comes from the bar itself and fromUser is ignored, so changes made in code
        // update the fragment too.
        int progress = seekBar.getProgress();
        TrainingFragment trainingFragment = this.settings;
        trainingFragment.timeValue = progress;
        FragmentTrainingBinding trainingBinding = trainingFragment.binding;
        // Throws NullPointerException if the fragment's binding has been cleared when the event
        // arrives.
        Intrinsics.checkNotNull(trainingBinding);
        trainingBinding.timeLabel.setText(String.valueOf(trainingFragment.timeValue));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

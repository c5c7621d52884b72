package app.training.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bellaren.matematika.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of fragment_training. The training listeners read the inputs and sign icons under these
 * names; FragmentTrainingBinding adds the names the fragment uses.
 */
public class TrainingBinding {
    public final View root;
    public final SeekBar seekbarTime;
    public final EditText minNumberInput;
    public final EditText maxNumberInput;
    public final TextView timeLabel;
    public final CircleImageView plusSign;
    public final CircleImageView minusSign;
    public final CircleImageView divideSign;
    public final CircleImageView multiplySign;
    public final CircleImageView testGame;
    public final CircleImageView trueFalseGame;
    public final View plusSignLayout;
    public final View minusSignLayout;
    public final View divideSignLayout;
    public final View multiplySignLayout;
    public final View testGameLayout;
    public final View trueFalseLayout;
    public final Button startBtn;

    protected TrainingBinding(View root) {
        this.root = root;
        this.seekbarTime = root.findViewById(R.id.seekbar_time);
        this.minNumberInput = root.findViewById(R.id.min_edit);
        this.maxNumberInput = root.findViewById(R.id.max_edit);
        this.timeLabel = root.findViewById(R.id.time_txt);
        this.plusSign = root.findViewById(R.id.plus_sign);
        this.minusSign = root.findViewById(R.id.minus_sign);
        this.divideSign = root.findViewById(R.id.divide_sign);
        this.multiplySign = root.findViewById(R.id.multiply_sign);
        this.testGame = root.findViewById(R.id.test_game);
        this.trueFalseGame = root.findViewById(R.id.true_false_game);
        this.plusSignLayout = root.findViewById(R.id.plus_sign_layout);
        this.minusSignLayout = root.findViewById(R.id.minus_sign_layout);
        this.divideSignLayout = root.findViewById(R.id.divide_sign_layout);
        this.multiplySignLayout = root.findViewById(R.id.multiply_sign_layout);
        this.testGameLayout = root.findViewById(R.id.test_game_layout);
        this.trueFalseLayout = root.findViewById(R.id.true_false_layout);
        this.startBtn = root.findViewById(R.id.start_btn);
    }

    public View getRoot() {
        return root;
    }
}

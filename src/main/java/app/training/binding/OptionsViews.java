/*
 * Bundles the views of a screen with two avatar-and-title blocks, three RadioButtons, a RadioGroup
 * and a CircularProgressButton, and exposes each one through a public final field. The constructor
 * only copies its twelve arguments into those fields and finds or inflates nothing, so the caller
 * must pass views that already exist.
 */
package app.training.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OptionsViews {
    public final LinearLayout optionsLayout;
    public final TextView titleText;
    public final CircularProgressButton submitButton;
    public final CircleImageView avatarImage;
    public final CircleImageView secondAvatar;
    public final LinearLayout secondOptionsLayout;
    public final RadioButton radioThree;
    public final RadioButton radioTwo;
    public final ConstraintLayout rootLayout;
    public final TextView secondTitleText;
    public final RadioButton radioOne;
    public final RadioGroup radioGroup;

    /**
     * Parameter names differ from the fields they fill: rootView goes to rootLayout,
     * answer1LinearLayout to optionsLayout, answer2LinearLayout to secondOptionsLayout,
     * radio_answer_1 to radio_answer_3 to radioOne to radioThree, and submitBtn to submitButton.
     */
    public OptionsViews(ConstraintLayout rootView, CircleImageView avatarImage, LinearLayout answer1LinearLayout, TextView titleText, RadioButton radio_answer_1, RadioButton radio_answer_2, RadioButton radio_answer_3, CircleImageView secondAvatar, LinearLayout answer2LinearLayout, TextView secondTitleText, RadioGroup radioGroup, CircularProgressButton submitBtn) {
        this.rootLayout = rootView;
        this.avatarImage = avatarImage;
        this.optionsLayout = answer1LinearLayout;
        this.titleText = titleText;
        this.radioOne = radio_answer_1;
        this.radioTwo = radio_answer_2;
        this.radioThree = radio_answer_3;
        this.secondAvatar = secondAvatar;
        this.secondOptionsLayout = answer2LinearLayout;
        this.secondTitleText = secondTitleText;
        this.radioGroup = radioGroup;
        this.submitButton = submitBtn;
    }
}

/*
 * Holds views for two different layouts under one set of fields. One constructor takes a
 * ConstraintLayout root with CircleImageViews, RadioButtons, a RadioGroup and a
 * CircularProgressButton. The other takes a FrameLayout root with a Group, a KonfettiView, a
 * ProgressBar and a MaterialButton. Fields use broad types such as View, ViewGroup, TextView and
 * Button so either argument list fits, which means the kind of view behind a field depends on
 * which constructor built the object.
 */
package app.training.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ProfileViews {
    /**
     * This is a ViewGroup because the first constructor stores a ConstraintLayout here and the
     * second a FrameLayout.
     */
    public final ViewGroup rootLayout;
    public final TextView scoreText;
    public final TextView nameText;
    public final CircleImageView avatarImage;
    public final TextView opponentNameText;
    public final View headerImage;
    public final View groupView;
    public final View footerView;
    public final CircleImageView opponentAvatar;
    public final TextView titleText;
    /**
     * The first constructor stores a RadioButton here and the second a KonfettiView; likewise
     * progressBar holds a RadioButton or a ProgressBar. Check which constructor built the instance
     * before casting these.
     */
    public final View confettiView;
    public final View progressBar;
    /**
     * Button fits both the RadioButton from the first constructor and the MaterialButton from the
     * second.
     */
    public final Button submitButton;
    public final TextView footerText;

    /**
     * Fills the fields from a ConstraintLayout-rooted set of views, and argument names do not
     * match the fields: for example, tvXpProfile goes to submitButton, radioGroup to footerView
     * and submitBtn to footerText.
     */
    public ProfileViews(ConstraintLayout rootView, CircleImageView avatarImage2, LinearLayout ivProfile, TextView tvNameProfile, RadioButton tvRankProfile, RadioButton tvLevelProfile, RadioButton tvXpProfile, CircleImageView avatarImage, LinearLayout answer2LinearLayout, TextView titleText, RadioGroup radioGroup, CircularProgressButton submitBtn, TextView nameText, TextView scoreText) {
        this.rootLayout = rootView;
        this.avatarImage = avatarImage2;
        this.headerImage = ivProfile;
        this.nameText = tvNameProfile;
        this.confettiView = tvRankProfile;
        this.progressBar = tvLevelProfile;
        this.submitButton = tvXpProfile;
        this.opponentAvatar = avatarImage;
        this.groupView = answer2LinearLayout;
        this.titleText = titleText;
        this.footerView = radioGroup;
        this.footerText = submitBtn;
        this.opponentNameText = nameText;
        this.scoreText = scoreText;
    }

    /**
     * Fills the same fields from a FrameLayout-rooted set, and names cross over here too: for
     * example, the CircleImageView named progressBar goes to avatarImage, nameText to scoreText
     * and rankText to footerView.
     */
    public ProfileViews(FrameLayout rootView, ImageView imageView, Group group, CircleImageView progressBar, TextView topic, TextView titleTextView, KonfettiView extra, CircleImageView endIcon, TextView textView7, ProgressBar timerProgressBar, MaterialButton scoreTextView, TextView nameText, TextView rankText, TextView levelText) {
        this.rootLayout = rootView;
        this.headerImage = imageView;
        this.groupView = group;
        this.avatarImage = progressBar;
        this.nameText = topic;
        this.titleText = titleTextView;
        this.confettiView = extra;
        this.opponentAvatar = endIcon;
        this.opponentNameText = textView7;
        this.progressBar = timerProgressBar;
        this.submitButton = scoreTextView;
        this.scoreText = nameText;
        this.footerView = rankText;
        this.footerText = levelText;
    }
}

/*
 * Keeps the views of two screens behind one set of loosely typed fields, with one constructor for
 * each screen and getters that return each view under its screen's name. The fields use broad
 * types such as View, ViewGroup, TextView and MaterialButton so both argument lists fit. Getters
 * that need a narrower type cast the field, and a cast holds only for an instance built by the
 * matching constructor. Many fields serve both screens, so getMenuBtn and getUser1ChoiceOneBtn,
 * for example, return the same primaryButton.
 */
package app.training.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.library.achievementview.AchievementView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ResultViews {
    public final ViewGroup listView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final View barrier;
    public final TextView scoreText;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View groupView;
    public final View fourthDivider;
    public final View fifthDivider;
    public final FrameLayout rootLayout;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialButton primaryButton;
    public final ViewGroup achievementView;
    public final View footerView;
    public final MaterialButton secondaryButton;
    public final TextView rankText;
    public final TextView levelText;
    public final ImageView iconImage;
    public final View confettiView;

    /**
     * This is the first constructor, for fragment_game_over. The RecyclerView lands in listView,
     * the two Groups in groupView and secondDivider, and the KonfettiView in confettiView. The
     * argument named rankText goes to secondaryText, while title goes to rankText.
     */
    public ResultViews(FrameLayout rootView, AchievementView achievementView, Barrier barrier, TextView titleText, ImageView iconImage, TextView subtitleText, ImageView cupImage, Group scoreLayout, TextView scoreText, TextView rankText, TextView titleText3, Group rankLayout, TextView levelText2, TextView levelText3, KonfettiView confettiView, View rankLayout2, MaterialButton primaryButton, ImageView badgeImage, MaterialButton secondaryButton, TextView content, TextView title, TextView subtitle, RecyclerView list) {
        this.rootLayout = rootView;
        this.achievementView = achievementView;
        this.barrier = barrier;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.badgeImage = cupImage;
        this.groupView = scoreLayout;
        this.primaryText = scoreText;
        this.secondaryText = rankText;
        this.firstDivider = titleText3;
        this.secondDivider = rankLayout;
        this.thirdDivider = levelText2;
        this.fourthDivider = levelText3;
        this.confettiView = confettiView;
        this.fifthDivider = rankLayout2;
        this.primaryButton = primaryButton;
        this.footerView = badgeImage;
        this.secondaryButton = secondaryButton;
        this.scoreText = content;
        this.rankText = title;
        this.levelText = subtitle;
        this.listView = list;
    }

    /**
     * This is the second constructor, for fragment_battle_game, and each parameter fills the field
     * of the same name. The ProgressBars go to firstDivider and secondDivider and the ImageButtons
     * to thirdDivider and fourthDivider. The eight choice buttons are spread over primaryButton,
     * secondaryButton, confettiView, fifthDivider, footerView, scoreText, rankText and levelText.
     */
    public ResultViews(ConstraintLayout achievementView, ProgressBar firstDivider, ProgressBar secondDivider, ImageButton thirdDivider, ImageButton fourthDivider, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton confettiView, MaterialButton fifthDivider, ConstraintLayout barrier, FrameLayout rootLayout, TextView titleText, TextView subtitleText, MaterialButton footerView, MaterialButton scoreText, MaterialButton rankText, MaterialButton levelText, ConstraintLayout groupView, FrameLayout listView, TextView primaryText, TextView secondaryText, ImageView iconImage, ImageView badgeImage) {
        this.achievementView = achievementView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.confettiView = confettiView;
        this.fifthDivider = fifthDivider;
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerView = footerView;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.levelText = levelText;
        this.groupView = groupView;
        this.listView = listView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
    }

    // The views under the names of the layout each constructor binds: fragment_game_over first,
    // then fragment_battle_game.
    public RecyclerView getRvUserRatings() {
        // Use this only on a first-constructor instance; under the second, listView is a
        // FrameLayout and this cast throws ClassCastException.
        return (RecyclerView) listView;
    }

    public View getCorrectGroup() {
        return groupView;
    }

    public View getIncorrectGroup() {
        // Returns the Group stored in secondDivider, not a divider view.
        return secondDivider;
    }

    public MaterialButton getMenuBtn() {
        return primaryButton;
    }

    public MaterialButton getPlayAgainBtn() {
        return secondaryButton;
    }

    public TextView getFindRatingTxt() {
        // Uses the same field as getProgressBarUser1. It holds a TextView from the first
        // constructor and a ProgressBar from the second, so only one of the two casts succeeds on
        // any instance.
        return (TextView) firstDivider;
    }

    public View getNewRecordImg() {
        return footerView;
    }

    public TextView getRecordTxt() {
        return scoreText;
    }

    public TextView getResultTxt() {
        return levelText;
    }

    public TextView getResultLabel() {
        // rankText holds the first constructor's title argument; that constructor's rankText
        // argument is returned by getCorrectTxt.
        return rankText;
    }

    public TextView getIncorrectTxt() {
        // Throws ClassCastException on a second-constructor instance, where fourthDivider is an
        // ImageButton.
        return (TextView) fourthDivider;
    }

    public TextView getCorrectTxt() {
        return secondaryText;
    }

    public TextView getCoinsEarnedTxt() {
        return subtitleText;
    }

    public TextView getBrainEarnedTxt() {
        return titleText;
    }

    public KonfettiView getKonfetti() {
        // The cast holds only for the first constructor; the second stores a MaterialButton here,
        // which getUser1ChoiceThreeBtn reads.
        return (KonfettiView) confettiView;
    }

    public ProgressBar getProgressBarUser1() {
        return (ProgressBar) firstDivider;
    }

    public ProgressBar getProgressUser2() {
        return (ProgressBar) secondDivider;
    }

    public ImageButton getRestart1Img() {
        return (ImageButton) thirdDivider;
    }

    public ImageButton getRestart2Img() {
        return (ImageButton) fourthDivider;
    }

    /**
     * Returns the same field as getMenuBtn, so which button comes back depends on the constructor
     * used.
     */
    public MaterialButton getUser1ChoiceOneBtn() {
        return primaryButton;
    }

    public MaterialButton getUser1ChoiceTwoBtn() {
        return secondaryButton;
    }

    public MaterialButton getUser1ChoiceThreeBtn() {
        return (MaterialButton) confettiView;
    }

    public MaterialButton getUser1ChoiceFourBtn() {
        return (MaterialButton) fifthDivider;
    }

    public View getUser1Layout() {
        return barrier;
    }

    /**
     * rootLayout is the whole root under the first constructor but the rootLayout argument under
     * the second.
     */
    public FrameLayout getUser1Progress() {
        return rootLayout;
    }

    public TextView getUser1QuestionTxt() {
        // titleText and subtitleText also back getBrainEarnedTxt and getCoinsEarnedTxt.
        return titleText;
    }

    public TextView getUser1Score() {
        return subtitleText;
    }

    public MaterialButton getUser2ChoiceOneBtn() {
        // On a first-constructor instance footerView is an ImageView, so this cast throws there.
        return (MaterialButton) footerView;
    }

    public MaterialButton getUser2ChoiceTwoBtn() {
        return (MaterialButton) scoreText;
    }

    public MaterialButton getUser2ChoiceThreeBtn() {
        return (MaterialButton) rankText;
    }

    public MaterialButton getUser2ChoiceFourBtn() {
        return (MaterialButton) levelText;
    }

    public View getUser2Layout() {
        return groupView;
    }

    public ViewGroup getUser2Progress() {
        // Uses the same field as getRvUserRatings but returns it without a cast, so it works for
        // either constructor.
        return listView;
    }

    public TextView getUser2QuestionTxt() {
        return primaryText;
    }

    public TextView getUser2Score() {
        // Uses the same field as getCorrectTxt.
        return secondaryText;
    }

    public ImageView getWinner1Img() {
        return iconImage;
    }

    public ImageView getWinner2Img() {
        // Under the first constructor this field holds the cupImage argument; that constructor's
        // badgeImage argument is returned by getNewRecordImg through footerView.
        return badgeImage;
    }
}

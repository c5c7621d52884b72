/*
 * Forwards a tap on one of the four fast math answer buttons to the fragment, passing the choice's
 * 1-based position and the button's current label. Kinds 0 to 2 map to buttons 1 to 3, and any
 * other kind maps to button 4. One listener is created per button, with the binding shared among
 * them.
 */
package com.bellaren.matematika.ui.fragments.games.fastmath;

import com.bellaren.matematika.databinding.FragmentFastMathBinding;

import android.view.View;

public final class GameButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentFastMathBinding views;
    public final FastMathGameFragment fragment;

    public GameButtonClickListener(FastMathGameFragment fragment, FragmentFastMathBinding views, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.views = views;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FragmentFastMathBinding views = this.views;
        FastMathGameFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The label is read at click time, so it matches whatever answer the fragment last
                // put on that button.
                fragment.onAnswerClicked(1, views.choice1Button.getText().toString());
                return;
            case 1:
                fragment.onAnswerClicked(2, views.choice2Button.getText().toString());
                return;
            case 2:
                fragment.onAnswerClicked(3, views.choice3Button.getText().toString());
                return;
            default:
                fragment.onAnswerClicked(4, views.choice4Button.getText().toString());
                return;
        }
    }
}

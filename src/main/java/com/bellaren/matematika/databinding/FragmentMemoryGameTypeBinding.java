/*
 * Pairs an inflated fragment_memory_game_type root with its no-timer and timer buttons, found by
 * id in bind.
 */
package com.bellaren.matematika.databinding;

import android.view.View;

import com.bellaren.matematika.R;

/**
 * The views of fragment_memory_game_type: the two ways to start the memory game.
 */
public final class FragmentMemoryGameTypeBinding {
    public final View root;
    public final View noTimerBtn;
    public final View timerBtn;

    public FragmentMemoryGameTypeBinding(View root, View noTimerBtn, View timerBtn) {
        this.root = root;
        this.noTimerBtn = noTimerBtn;
        this.timerBtn = timerBtn;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentMemoryGameTypeBinding bind(View view) {
        // Both buttons are kept as plain Views, enough for setting click listeners; an absent id
        // gives a null field.
        return new FragmentMemoryGameTypeBinding(view, view.findViewById(R.id.no_timer_btn), view.findViewById(R.id.timer_btn));
    }
}

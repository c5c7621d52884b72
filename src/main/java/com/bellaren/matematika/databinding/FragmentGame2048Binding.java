/*
 * Holds fourteen view references for the 2048 screen, all handed in through the constructor; the
 * class never inflates or looks anything up itself, so whoever builds it decides which views fill
 * each field. The fields are final, so one instance stays tied to one inflated view tree for its
 * whole life, and getRoot returns the top ConstraintLayout that the caller attaches to the window.
 */
package com.bellaren.matematika.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

/**
 * The views of fragment_game_2048 that the 2048 screen keeps.
 */
public final class FragmentGame2048Binding {
    public final ConstraintLayout root;
    public final AdView adView;
    public final MaterialButton btnRestart;
    public final MaterialButton btnUndo;
    public final LinearLayoutCompat cellsContainer;
    public final TextView dialogGameOver;
    public final ConstraintLayout dialogRestart;
    public final ConstraintLayout dialogWin;
    public final TextView restartNo;
    public final TextView restartYes;
    public final TextView txtBestScore;
    public final TextView txtScore;
    public final TextView winHome;
    public final TextView winRestart;

    /**
     * Stores each argument unchanged and checks none of them, so a null passed here stays null in
     * the matching field and surfaces only when a caller uses it.
     */
    public FragmentGame2048Binding(ConstraintLayout root, AdView adView, MaterialButton btnRestart, MaterialButton btnUndo, LinearLayoutCompat cellsContainer, TextView dialogGameOver, ConstraintLayout dialogRestart, ConstraintLayout dialogWin, TextView restartNo, TextView restartYes, TextView txtBestScore, TextView txtScore, TextView winHome, TextView winRestart) {
        this.root = root;
        this.adView = adView;
        this.btnRestart = btnRestart;
        this.btnUndo = btnUndo;
        this.cellsContainer = cellsContainer;
        this.dialogGameOver = dialogGameOver;
        this.dialogRestart = dialogRestart;
        this.dialogWin = dialogWin;
        this.restartNo = restartNo;
        this.restartYes = restartYes;
        this.txtBestScore = txtBestScore;
        this.txtScore = txtScore;
        this.winHome = winHome;
        this.winRestart = winRestart;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

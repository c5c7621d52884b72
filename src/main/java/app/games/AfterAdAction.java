/*
 * Wraps the step to run once a full-screen ad is dismissed, chosen by kind, so it can be passed
 * wherever a Kotlin no-argument function is expected.
 */
package app.games;

import androidx.appcompat.app.AlertDialog;

import com.bellaren.matematika.ui.fragments.games.fastmath.FastMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.memory.MemoryGameFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after an interstitial closes. Kind 1: the fast math round ends with the chosen button.
 * Kind 2: the memory game's restart dialog closes and the game starts again.
 */
public final class AfterAdAction implements Function0<Unit> {
    public final int kind;
    /**
     * owner and button change type with kind: the fast math fragment and its pressed button for
     * kind 1, the restart dialog and the memory fragment for kind 2. Any other kind does nothing.
     */
    public final Object owner;
    public final Object button;

    public AfterAdAction(int kind, Object owner, Object button) {
        this.kind = kind;
        this.owner = owner;
        this.button = button;
    }

    @Override
    public Unit invoke() {
        if (kind == 1) {
            ((FastMathGameFragment) owner).endRound((MaterialButton) button);
        } else if (kind == 2) {
            ((AlertDialog) owner).dismiss();
            ((MemoryGameFragment) button).resetGame();
        }
        return Unit.INSTANCE;
    }
}

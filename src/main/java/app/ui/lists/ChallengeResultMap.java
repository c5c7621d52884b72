/*
 * Maps each ChallengeResult ordinal to a fixed number, 1 for WON, 2 LOST, 3 WAITING, 4 DECLINED
 * and 5 DRAW, built once when the class is loaded.
 */
package app.ui.lists;

import com.bellaren.matematika.models.ChallengeResult;

public abstract class ChallengeResultMap {
    public static final int[] $SwitchMap$com$aziz$matematika$models$ChallengeResult;

    static {
        // Sized by the enum's constant count at run time; an ordinal with no entry, or one whose
        // lookup throws NoSuchFieldError and is skipped, stays 0.
        int[] mapping = new int[ChallengeResult.values().length];
        try {
            mapping[ChallengeResult.WON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChallengeResult.LOST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChallengeResult.WAITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChallengeResult.DECLINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChallengeResult.DRAW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aziz$matematika$models$ChallengeResult = mapping;
    }
}

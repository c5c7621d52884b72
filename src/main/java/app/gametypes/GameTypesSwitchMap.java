/*
 * Builds a table indexed by each game type constant's ordinal, holding a case number from 1 to 10
 * so that switch statements over the game types can branch on plain ints. It is filled once, when
 * the class is first loaded, and is never changed afterwards.
 */
package app.gametypes;

import com.bellaren.matematika.models.GameTypes;

// Maps each game type to its branch in switch statements.
public abstract class GameTypesSwitchMap {
    /**
     * Any ordinal that no try block below assigns keeps the value 0, which matches no case number.
     */
    public static final int[] $SwitchMap$com$aziz$matematika$models$GameTypes;

    static {
        int[] iArr = new int[GameTypes.values().length];
        // Each assignment is guarded on its own. If a constant is missing from the enum at run
        // time, only that entry stays 0 and the remaining entries are still filled in.
        try {
            iArr[GameTypes.FAST_MATH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[GameTypes.TRUE_FALSE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[GameTypes.MULTIPLICATION_TABLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[GameTypes.TRAINING.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[GameTypes.MEMORY.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[GameTypes.HARD_MATH.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[GameTypes.BATTLE.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[GameTypes.TWO_PLAYER.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[GameTypes.OTHER_APPS.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[GameTypes.GAME_2048.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        // The field is published only after every entry has been written.
        $SwitchMap$com$aziz$matematika$models$GameTypes = iArr;
    }
}

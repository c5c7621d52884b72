/*
 * Holds the six values the game-over screen receives through navigation, and rebuilds them from a
 * Bundle. fromBundle reads each key only when it is present and falls back to null for the three
 * strings and false for the three flags. It then passes the values to the constructor in the
 * order: user answer, correct answer, score, record, coins, multiplication. equals, hashCode and
 * toString cover all six fields in that same order, so two instances read from bundles with equal
 * contents compare equal and hash alike.
 */
package app.gameover;

import android.os.Bundle;


import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class GameOverFragmentArgs implements NavArgs {
    public final String correctAnswer;
    public final boolean isNewRecord;
    public final String userAnswer;
    public final boolean canUserEarnCoins;

    public final String userScore;

    public final boolean isMultiplicationPassed;

    public GameOverFragmentArgs(String userAnswer, String correctAnswer, String userScore, boolean isNewRecord,
            boolean canUserEarnCoins, boolean isMultiplicationPassed) {
        this.userAnswer = userAnswer;
        this.correctAnswer = correctAnswer;
        this.userScore = userScore;
        this.isNewRecord = isNewRecord;
        this.canUserEarnCoins = canUserEarnCoins;
        this.isMultiplicationPassed = isMultiplicationPassed;
    }

    public static final GameOverFragmentArgs fromBundle(Bundle bundle) {
        String userAnswer;
        String correctAnswer;
        String userScore;
        boolean isNewRecord;
        boolean canUserEarnCoins;
        boolean isMultiplicationPassed;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read, because Bundle needs it to unparcel
        // custom types; every value read here is a string or a boolean.
        bundle.setClassLoader(GameOverFragmentArgs.class.getClassLoader());
        // A missing string key gives null, like a key present with a null value.
        String defaultValue = null;
        if (bundle.containsKey("user_answer")) {
            userAnswer = bundle.getString("user_answer");
        } else {
            userAnswer = defaultValue;
        }
        if (bundle.containsKey("correct_answer")) {
            correctAnswer = bundle.getString("correct_answer");
        } else {
            correctAnswer = defaultValue;
        }
        if (bundle.containsKey("user_score")) {
            userScore = bundle.getString("user_score");
        } else {
            userScore = defaultValue;
        }
        // A missing flag key yields false, the same value getBoolean would return by default.
        if (bundle.containsKey("is_new_record")) {
            isNewRecord = bundle.getBoolean("is_new_record");
        } else {
            isNewRecord = false;
        }
        // Unlike the snake_case keys around it, this key is camelCase, so the sender must write it
        // with exactly this spelling.
        if (bundle.containsKey("canUserEarnCoins")) {
            canUserEarnCoins = bundle.getBoolean("canUserEarnCoins");
        } else {
            canUserEarnCoins = false;
        }
        if (bundle.containsKey("is_multiplication_passed")) {
            isMultiplicationPassed = bundle.getBoolean("is_multiplication_passed");
        } else {
            isMultiplicationPassed = false;
        }
        return new GameOverFragmentArgs(userAnswer, correctAnswer, userScore, isNewRecord, canUserEarnCoins,
                isMultiplicationPassed);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameOverFragmentArgs)) {
            return false;
        }
        GameOverFragmentArgs gameOverFragmentArgs = (GameOverFragmentArgs) obj;
        // Intrinsics.areEqual is null-safe, so two null strings count as equal here.
        if (!Intrinsics.areEqual(this.userAnswer, gameOverFragmentArgs.userAnswer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correctAnswer, gameOverFragmentArgs.correctAnswer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userScore, gameOverFragmentArgs.userScore)) {
            return false;
        }
        if (this.isNewRecord != gameOverFragmentArgs.isNewRecord) {
            return false;
        }
        if (this.canUserEarnCoins != gameOverFragmentArgs.canUserEarnCoins) {
            return false;
        }
        if (this.isMultiplicationPassed != gameOverFragmentArgs.isMultiplicationPassed) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.userAnswer;
        // Each step adds the next field's hash and multiplies by 31; booleans use 1231 for true
        // and 1237 for false. With all strings null and all flags false this gives 0, 0, 0, 38347,
        // 1227104 and finally 1228341. Overflow on long strings wraps silently.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String correct = this.correctAnswer;
        result = (result + (correct == null ? 0 : correct.hashCode())) * 31;
        String score = this.userScore;
        result = (result + (score == null ? 0 : score.hashCode())) * 31;
        result = (result + (this.isNewRecord ? 1231 : 1237)) * 31;
        result = (result + (this.canUserEarnCoins ? 1231 : 1237)) * 31;
        return result + (this.isMultiplicationPassed ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // The output looks like GameOverFragmentArgs(userAnswer=3, correctAnswer=4, userScore=10,
        // isNewRecord=false, canUserEarnCoins=true, isMultiplicationPassed=false), with null
        // printed as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("GameOverFragmentArgs(userAnswer=");
        builder.append(this.userAnswer);
        builder.append(", correctAnswer=");
        builder.append(this.correctAnswer);
        builder.append(", userScore=");
        builder.append(this.userScore);
        builder.append(", isNewRecord=");
        builder.append(this.isNewRecord);
        builder.append(", canUserEarnCoins=");
        builder.append(this.canUserEarnCoins);
        builder.append(", isMultiplicationPassed=");
        builder.append(this.isMultiplicationPassed);
        builder.append(')');
        return builder.toString();
    }
}

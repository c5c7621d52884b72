/*
 * Holds the state of one true/false round: the current question, the streak, the time limit and
 * flags for timing, running, a pending ad and the chosen answer. The streak drives the difficulty
 * level and also serves as both the correct-answer count and the score. When the game is timed,
 * the time limit sets the timer length. The getters and setters expose these fields under other
 * names.
 */
package app.games.truefalse;

import com.bellaren.matematika.models.Question;

import app.gamestate.GameStateBase;

public final class GameState extends GameStateBase {
    public final boolean difficultyScaling = true;
    public Question currentQuestion;
    public int timeLimitSeconds;
    public int streak;
    public boolean timed;
    public boolean adPending;
    public boolean active = true;
    public boolean answerSelected;

    @Override
    public final long timerDurationMillis() {
        // Timed games use the limit in seconds, e.g. 15 gives 15000 ms; untimed games always get
        // 10000 ms.
        return this.timed ? ((long) this.timeLimitSeconds) * 1000 : 10000;
    }

    /**
     * Streak 0–5 gives level 1, 6–11 gives 2, 12–29 gives 3; anything else, including a negative
     * streak, gives 4.
     */
    public final int difficultyLevel() {
        int i = 0;
        // Each range ends where the next begins, so a streak of 6 is level 2, not 1.
        int i2 = this.streak;
        if (i2 >= 0 && i2 < 6) {
            i = 1;
        } else if (6 <= i2 && i2 < 12) {
            i = 2;
        } else if (12 <= i2 && i2 < 30) {
            i = 3;
        } else {
            i = 4;
        }
        if (!this.difficultyScaling) {
            if (i2 >= 0 && i2 < 12) {
                i = 1;
            } else if (12 <= i2 && i2 < 36) {
                i = 2;
            } else if (36 <= i2 && i2 < 50) {
                i = 3;
            } else {
                i = 4;
            }
        }
        return i;
    }

    public boolean isRunning() {
        return active;
    }

    public void setRunning(boolean running) {
        active = running;
    }

    public int getTimeLeftInSeconds() {
        return timeLimitSeconds;
    }

    /**
     * Sets the limit itself, which a timed game turns into its timer length: 20 here gives 20000
     * ms.
     */
    public void setTimeLeftInSeconds(int seconds) {
        timeLimitSeconds = seconds;
    }

    public boolean getAdWatchingInProgress() {
        return adPending;
    }

    public void setAdWatchingInProgress(boolean inProgress) {
        adPending = inProgress;
    }

    public int getCorrectAnswers() {
        return streak;
    }

    /**
     * The same field backs the score and the difficulty level, so setting 12 makes getNowLevel
     * return 3.
     */
    public void setCorrectAnswers(int count) {
        streak = count;
    }

    public int getScore() {
        return streak;
    }

    public int getNowLevel() {
        return difficultyLevel();
    }

    public boolean getQuestionAnswered() {
        return answerSelected;
    }

    public void setQuestionAnswered(boolean answered) {
        answerSelected = answered;
    }

    public Question getCurrentQuestion() {
        return currentQuestion;
    }

    public void setCurrentQuestion(Question question) {
        currentQuestion = question;
    }

    /** A question was cut off by onStop with time still left and no continue offer open. */
    public boolean shouldRestartTimer() {
        // resumed and millisLeft come from GameStateBase; a pending ad blocks the restart even
        // with time left.
        return !resumed && currentQuestion != null && millisLeft > 0 && !adPending;
    }
}

/*
 * Handles a tap on a challenge row. When the row may be opened and the result is settled, it
 * copies both players' names, image codes and scores from the Challenge into a ChallengeData. It
 * then passes that, with the opponent id, to the owning adapter's onOpenResult callback. All
 * inputs are fixed at construction, so each row gets its own listener.
 */
package app.ui.lists;

import android.view.View;

import com.bellaren.matematika.models.Challenge;
import com.bellaren.matematika.models.ChallengeData;
import com.bellaren.matematika.models.ChallengeResult;
import kotlin.jvm.internal.Intrinsics;


public final class ChallengeClickListener implements View.OnClickListener {
    public final boolean canChallenge;
    public final ChallengeResult challengeResult;
    public final ChallengeAdapter owner;
    public final Challenge challenge;

    public ChallengeClickListener(boolean canChallenge, ChallengeResult challengeResult, ChallengeAdapter challengeAdapter, Challenge challenge) {
        this.canChallenge = canChallenge;
        this.challengeResult = challengeResult;
        this.owner = challengeAdapter;
        this.challenge = challenge;
    }

    @Override
    public final void onClick(View view) {
        ChallengeResult challengeResult = this.challengeResult;
        Intrinsics.checkNotNullParameter(challengeResult, "$challengeResult");
        ChallengeAdapter challengeAdapter = this.owner;
        Intrinsics.checkNotNullParameter(challengeAdapter, "this$0");
        Challenge challenge = this.challenge;
        Intrinsics.checkNotNullParameter(challenge, "$challenge");
        // WAITING and DECLINED challenges are never opened, and any other result opens only when
        // canChallenge is true; a false canChallenge blocks every tap.
        if (this.canChallenge && challengeResult != ChallengeResult.WAITING && challengeResult != ChallengeResult.DECLINED) {
            challengeAdapter.onOpenResult.invoke(new ChallengeData(challenge.getChallengerName(), challenge.getOpponentName(), challenge.getChallengerImageCode(), challenge.getOpponentImageCode(), challenge.getChallengerScore(), challenge.getOpponentScore()), challenge.getOpponentId());
        }
    }
}

package coins;

import com.bellaren.matematika.ui.fragments.coins_energies.EnergiesInfoScreen;

import app.preferences.UserPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import repository.ChallengeRepository;

/**
 * Brings the stored energies up to date when the energies screen's view starts: the energies earned
 * since the last update (ChallengeRepository.pendingEnergies) are added, as onResume does.
 */
public final class EnergyUpdateBlock extends SuspendLambda implements Function2 {
    public final EnergiesInfoScreen screen;

    public EnergyUpdateBlock(EnergiesInfoScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EnergyUpdateBlock(this.screen, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EnergyUpdateBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UserPreferences prefs = this.screen.getAppPrefs();
        prefs.setEnergies(prefs.getEnergies() + ChallengeRepository.pendingEnergies(prefs));
        return Unit.INSTANCE;
    }
}

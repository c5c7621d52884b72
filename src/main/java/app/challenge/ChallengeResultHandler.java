/*
 * Reacts to each network result of a challenge request on the details screen. A loading result
 * starts the rematch button's progress animation. An error shows the false icon, plus a snackbar
 * when a message exists. A success shows the done icon and navigates to the battle screen with the
 * returned challenge's id; results of any other type are ignored.
 */
package app.challenge;

import com.bellaren.matematika.databinding.FragmentChallengeDetailsBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellaren.matematika.R;
import com.bellaren.matematika.models.Challenge;
import com.bellaren.matematika.network.model.NetworkResult;
import com.bellaren.matematika.ui.fragments.games.challenge.challenge_details.ChallengeDetailsScreen;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import app.snackbar.SnackbarFactory;

import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeResultHandler implements kotlinx.coroutines.flow.FlowCollector {

    public final ChallengeDetailsScreen detailsScreen;

    public ChallengeResultHandler(ChallengeDetailsScreen detailsScreen) {
        this.detailsScreen = detailsScreen;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        NetworkResult result = (NetworkResult) value;
        ChallengeDetailsScreen detailsScreen = this.detailsScreen;
        if (result instanceof NetworkResult.Error) {
            detailsScreen.setRematchIcon(R.drawable.ic_false);
            final String message = ((NetworkResult.Error) result).getMessage();
            if (message != null) {
                // The binding is required here; checkNotNull throws if getBinding returns null
                // when an error with a message arrives.
                final FragmentChallengeDetailsBinding binding = detailsScreen.getBinding();
                Intrinsics.checkNotNull(binding);
                final ConstraintLayout root = binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                SnackbarFactory.make(root, message).show();
            }
        } else if (result instanceof NetworkResult.Loading) {
            final FragmentChallengeDetailsBinding binding = detailsScreen.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.rematch.startAnimation();
        } else if (result instanceof NetworkResult.Success) {
            detailsScreen.setRematchIcon(R.drawable.ic_done_white_48dp);
            // Success data is taken to be a Challenge; any other payload fails this cast.
            final String challengeId = ((Challenge) ((NetworkResult.Success) result).getData()).getChallengeId();
            Intrinsics.checkNotNullParameter(challengeId, "challengeId");
            // navigateSafe gets the screen's lifecycle scope along with the direction built from
            // the new id.
            UiHelpers.navigateSafe(detailsScreen, new ChallengeBattleAction(challengeId), LifecycleOwnerKt.getLifecycleScope(detailsScreen));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Collects network results for the rating view model. A success first stores its data list as the
 * new ratings state. Every result, successful or not, is then forwarded to the view model's event
 * bus.
 */
package app.rating;

import com.bellaren.matematika.network.model.NetworkResult;
import com.bellaren.matematika.ui.fragments.rating.RatingViewModel;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RatingResultCollector implements FlowCollector {
    public final RatingViewModel viewModel;

    public RatingResultCollector(RatingViewModel ratingViewModel) {
        this.viewModel = ratingViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        NetworkResult networkResult = (NetworkResult) obj;
        boolean isSuccess = networkResult instanceof NetworkResult.Success;
        RatingViewModel ratingViewModel = this.viewModel;
        if (isSuccess) {
            List list = (List) ((NetworkResult.Success) networkResult).getData();
            // compareAndSet is retried with a freshly read value until no other writer slipped in.
            // The new list does not depend on the old one, so the loop simply replaces it.
            while (true) {
                MutableStateFlow mutableStateFlow = ratingViewModel.ratingsState;
                Object value = mutableStateFlow.getValue();
                List previousList = (List) value;
                if (mutableStateFlow.compareAndSet(value, list)) {
                    break;
                }
            }
        }
        Object emit = ((kotlinx.coroutines.flow.MutableSharedFlow) ratingViewModel.eventsBus).emit(networkResult, continuation);
        // If the bus emit suspends, the suspension marker is returned so the coroutine resumes
        // later; otherwise the call finishes with Unit.
        if (emit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}

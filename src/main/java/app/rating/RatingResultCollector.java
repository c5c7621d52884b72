package app.rating;

import com.bellaren.matematika.network.model.NetworkResult;
import com.bellaren.matematika.ui.fragments.rating.RatingViewModel;

import java.util.List;

import vc.o_2;

import yf.e_2;
import yf.x_2;

/**
 * Collector for rating results. A success replaces the ratings state, and then every result,
 * success or failure, is forwarded to the events bus.
 */
public final class RatingResultCollector implements e_2 {
    public final RatingViewModel viewModel;

    public RatingResultCollector(RatingViewModel ratingViewModel) {
        this.viewModel = ratingViewModel;
    }

    @Override
    public final Object a(Object obj, yc.e_2 continuation) {
        NetworkResult networkResult = (NetworkResult) obj;
        boolean isSuccess = networkResult instanceof NetworkResult.Success;
        RatingViewModel ratingViewModel = this.viewModel;
        if (isSuccess) {
            List list = (List) ((NetworkResult.Success) networkResult).getData();
            // Repeats until the call on the value just read returns true. The new list is stored
            // as given.
            while (true) {
                x_2 mutableStateFlow = ratingViewModel.ratingsState;
                Object value = mutableStateFlow.getValue();
                List previousList = (List) value;
                if (mutableStateFlow.g(value, list)) {
                    break;
                }
            }
        }
        Object emit = ratingViewModel.eventsBus.o(networkResult, continuation);
        // If emitting suspends, the suspension marker is returned so the caller resumes later;
        // otherwise the unit value is returned.
        if (emit == zc.a_2.COROUTINE_SUSPENDED) {
            return emit;
        }
        return o_2.a;
    }
}

/*
 * Collects network results for the ratings screen and updates the fragment's views for each state.
 * Error hides the spinner, stops the pull-to-refresh indicator, shows the message in a snackbar
 * when there is one, then calls showError. Loading calls showLoading, then shows the spinner and
 * hides the list. Success stops refreshing, hides the spinner and hands the data list to
 * showRatings. The binding is null-checked at every access, so a result that arrives after the
 * view is gone throws.
 */
package app.ratings;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.preferences.UserPreferences;

import app.snackbar.SnackbarFactory;

import com.bellaren.matematika.databinding.FragmentRatingBinding;
import com.bellaren.matematika.network.model.NetworkResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class RatingsResultObserver implements FlowCollector {
    public final RatingsFragment fragment;

    public RatingsResultObserver(RatingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every emitted value must be a NetworkResult, or a ClassCastException is thrown; a result
        // that matches none of the three subtypes leaves the views unchanged.
        NetworkResult result = (NetworkResult) value;
        if (result instanceof NetworkResult.Error){
            FragmentRatingBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ProgressBar progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            // 8 is View.GONE and 0 is View.VISIBLE.
            progressBar.setVisibility(8);
            FragmentRatingBinding binding1 = fragment.binding;
            Intrinsics.checkNotNull(binding1);
            binding1.swipeToRefresh.setRefreshing(false);
            String message = ((NetworkResult.Error)result).getMessage();
            // A null message skips the snackbar, but showError is still called.
            if (message != null) {
                FragmentRatingBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                // root view of the binding
                FrameLayout root;
                root = binding2.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                SnackbarFactory.make(root, message).show();
            }
            fragment.showError();
        } else if (result instanceof NetworkResult.Loading){
            int limit = RatingsFragment.LIMIT;
            fragment.showLoading();
            FragmentRatingBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ProgressBar progressBar2 = binding2.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
            progressBar2.setVisibility(0);
            FragmentRatingBinding binding7 = fragment.binding;
            Intrinsics.checkNotNull(binding7);
            RecyclerView recyclerView1 = binding7.rvUserRatings;
            Intrinsics.checkNotNullExpressionValue(recyclerView1, "rvUserRatings");
            // The list stays hidden while loading; this class does not make it visible again in
            // the success branch.
            recyclerView1.setVisibility(8);

        } else if (result instanceof NetworkResult.Success){
            FragmentRatingBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.swipeToRefresh.setRefreshing(false);
            FragmentRatingBinding binding7 = fragment.binding;
            Intrinsics.checkNotNull(binding7);
            ProgressBar progressBar2 = binding7.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
            progressBar2.setVisibility(8);
            UserPreferences appPrefs = fragment.appPrefs;
            // appPrefs must be set by the time a success arrives. Otherwise an
            // uninitialized-property exception is thrown after the spinner and refresh indicator
            // have already been stopped, and no ratings are shown.
            if (appPrefs != null) {
                appPrefs.getFirebaseUserKey();
                // The payload is cast to a raw List with no check on its element type.
                RatingsFragment.showRatings(fragment, (List) ((NetworkResult.Success)result).getData());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
        }
        // Returning Unit straight away means emit finishes without suspending, so the flow can
        // deliver its next value.
        return Unit.INSTANCE;
    }
}

package app.users.coroutines;

import com.bellaren.matematika.databinding.FragmentUsersBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bellaren.matematika.network.model.NetworkResult;
import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersScreen;

import app.snackbar.SnackbarFactory;


import java.util.List;

import kotlin.Unit;

import app.ui.lists.UserRatingAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each emitted NetworkResult onto view visibility. Any other result type leaves the views
 * unchanged and still returns Unit.INSTANCE.
 */
public final class UsersStateCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final UsersScreen screen;

    public UsersStateCollector(UsersScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object emit(Object result, kotlin.coroutines.Continuation continuation) {
        NetworkResult networkResult = (NetworkResult) result;
        if (networkResult instanceof NetworkResult.Error) {
            UsersScreen.hideProgressBar(this.screen);
            String message = ((NetworkResult.Error) networkResult).getMessage();
            // With a null message, no snackbar is shown, but the progress bar is already hidden.
            if (message != null) {
                FragmentUsersBinding binding = this.screen.binding;
                // The binding is read from the screen again before each view access rather than
                // kept in a local.
                Intrinsics.checkNotNull(binding);
                LinearLayout root = binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                SnackbarFactory.make(root, message).show();
            }
        } else if (networkResult instanceof NetworkResult.Loading) {
            FragmentUsersBinding binding2 = this.screen.binding;
            Intrinsics.checkNotNull(binding2);
            RecyclerView rvUsers = binding2.rvUsers;
            Intrinsics.checkNotNullExpressionValue(rvUsers, "rvUsers");
            // 8 is View.GONE and 0 is View.VISIBLE. While loading, only the progress bar stays
            // visible.
            rvUsers.setVisibility(8);
            FragmentUsersBinding binding3 = this.screen.binding;
            Intrinsics.checkNotNull(binding3);
            LottieAnimationView notFoundView = binding3.notFoundView;
            Intrinsics.checkNotNullExpressionValue(notFoundView, "notFoundView");
            notFoundView.setVisibility(8);
            FragmentUsersBinding binding4 = this.screen.binding;
            Intrinsics.checkNotNull(binding4);
            ProgressBar progressBar = binding4.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            progressBar.setVisibility(0);
        } else if (networkResult instanceof NetworkResult.Success) {
            UsersScreen.hideProgressBar(this.screen);
            NetworkResult.Success success = (NetworkResult.Success) networkResult;
            // The data is cast to List. An empty list shows the not-found animation in place of
            // the list.
            if (((List) success.getData()).isEmpty()) {
                FragmentUsersBinding binding5 = this.screen.binding;
                Intrinsics.checkNotNull(binding5);
                RecyclerView rvUsers2 = binding5.rvUsers;
                Intrinsics.checkNotNullExpressionValue(rvUsers2, "rvUsers");
                rvUsers2.setVisibility(8);
                FragmentUsersBinding binding6 = this.screen.binding;
                Intrinsics.checkNotNull(binding6);
                LottieAnimationView notFoundView2 = binding6.notFoundView;
                Intrinsics.checkNotNullExpressionValue(notFoundView2, "notFoundView");
                notFoundView2.setVisibility(0);
            } else {
                FragmentUsersBinding binding7 = this.screen.binding;
                Intrinsics.checkNotNull(binding7);
                RecyclerView rvUsers3 = binding7.rvUsers;
                Intrinsics.checkNotNullExpressionValue(rvUsers3, "rvUsers");
                rvUsers3.setVisibility(0);
                FragmentUsersBinding binding8 = this.screen.binding;
                Intrinsics.checkNotNull(binding8);
                LottieAnimationView notFoundView3 = binding8.notFoundView;
                Intrinsics.checkNotNullExpressionValue(notFoundView3, "notFoundView");
                notFoundView3.setVisibility(8);
            }
            // The adapter receives the data on both paths, including an empty list. If the adapter
            // is null, this step is skipped.
            UserRatingAdapter adapter = this.screen.usersAdapter;
            if (adapter != null) {
                adapter.submitList((List) success.getData());
            }
        }
        return Unit.INSTANCE;
    }
}

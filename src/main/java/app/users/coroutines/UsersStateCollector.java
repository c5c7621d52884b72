package app.users.coroutines;

import android.support.v4.media.b_2;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bellaren.matematika.network.model.NetworkResult;
import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersScreen;

import d8.m_2;

import app.truefalse.f_2;

import java.util.List;

import vc.o_2;

import x1.n0_2;

/**
 * Maps each emitted NetworkResult onto view visibility. Any other result type leaves the views
 * unchanged and still returns o_2.a.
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
                b_2 binding = this.screen.binding;
                // The binding is read from the screen again before each view access rather than
                // kept in a local.
                f_2.p(binding);
                LinearLayout root = (LinearLayout) binding.a;
                f_2.s(root, "getRoot(...)");
                m_2.f(root, message).g();
            }
        } else if (networkResult instanceof NetworkResult.Loading) {
            b_2 binding2 = this.screen.binding;
            f_2.p(binding2);
            RecyclerView rvUsers = (RecyclerView) binding2.f;
            f_2.s(rvUsers, "rvUsers");
            // 8 is View.GONE and 0 is View.VISIBLE. While loading, only the progress bar stays
            // visible.
            rvUsers.setVisibility(8);
            b_2 binding3 = this.screen.binding;
            f_2.p(binding3);
            LottieAnimationView notFoundView = (LottieAnimationView) binding3.d;
            f_2.s(notFoundView, "notFoundView");
            notFoundView.setVisibility(8);
            b_2 binding4 = this.screen.binding;
            f_2.p(binding4);
            ProgressBar progressBar = (ProgressBar) binding4.e;
            f_2.s(progressBar, "progressBar");
            progressBar.setVisibility(0);
        } else if (networkResult instanceof NetworkResult.Success) {
            UsersScreen.hideProgressBar(this.screen);
            NetworkResult.Success success = (NetworkResult.Success) networkResult;
            // The data is cast to List. An empty list shows the not-found animation in place of
            // the list.
            if (((List) success.getData()).isEmpty()) {
                b_2 binding5 = this.screen.binding;
                f_2.p(binding5);
                RecyclerView rvUsers2 = (RecyclerView) binding5.f;
                f_2.s(rvUsers2, "rvUsers");
                rvUsers2.setVisibility(8);
                b_2 binding6 = this.screen.binding;
                f_2.p(binding6);
                LottieAnimationView notFoundView2 = (LottieAnimationView) binding6.d;
                f_2.s(notFoundView2, "notFoundView");
                notFoundView2.setVisibility(0);
            } else {
                b_2 binding7 = this.screen.binding;
                f_2.p(binding7);
                RecyclerView rvUsers3 = (RecyclerView) binding7.f;
                f_2.s(rvUsers3, "rvUsers");
                rvUsers3.setVisibility(0);
                b_2 binding8 = this.screen.binding;
                f_2.p(binding8);
                LottieAnimationView notFoundView3 = (LottieAnimationView) binding8.d;
                f_2.s(notFoundView3, "notFoundView");
                notFoundView3.setVisibility(8);
            }
            // The adapter receives the data on both paths, including an empty list. If the adapter
            // is null, this step is skipped.
            n0_2 adapter = this.screen.usersAdapter;
            if (adapter != null) {
                adapter.j((List) success.getData());
            }
        }
        return o_2.a;
    }
}

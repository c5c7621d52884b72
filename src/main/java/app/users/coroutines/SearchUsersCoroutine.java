package app.users.coroutines;

import android.content.Context;

import app.utils.NetworkUtils;

import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersViewModel;

import app.truefalse.f_2;

import ue.h0_2;

import vc.o_2;

/**
 * Handles one search query. It does nothing when no network is available.
 */
public final class SearchUsersCoroutine extends ad.i_2 implements fd.c_2 {
    public Object query;
    public final UsersViewModel viewModel;


    public SearchUsersCoroutine(UsersViewModel viewModel, yc.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final yc.e_2 create(Object obj, yc.e_2 continuation) {
        SearchUsersCoroutine searchUsersCoroutine = new SearchUsersCoroutine(this.viewModel, continuation);
        // The argument given to invoke becomes query, and invokeSuspend casts it to String.
        searchUsersCoroutine.query = obj;
        return searchUsersCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchUsersCoroutine searchUsersCoroutine = (SearchUsersCoroutine) create((String) obj, (yc.e_2) obj2);
        o_2 unit = o_2.a;
        // The body runs immediately. invoke always returns o_2.a, whatever invokeSuspend returns.
        searchUsersCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zc.a_2 coroutineSig = zc.a_2.COROUTINE_SUSPENDED;
        f_2.x0(obj);
        String searchQuery = (String) this.query;
        Context appContext = this.viewModel.application.getApplicationContext();
        f_2.s(appContext, "getApplicationContext(...)");
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            dh.b_2.a.d("USERS_DEBUG");
            dh.a_2.a();
            // A non-empty query starts a search load. An empty query reloads the full list, but
            // only when no load is already running.
            if (searchQuery.length() > 0) {
                h0_2.B(com.bumptech.glide.f_2.r(this.viewModel), null, 0, new UsersViewModelLoadModel(this.viewModel, searchQuery, null), 3);
            } else if (!this.viewModel.isLoading) {
                h0_2.B(com.bumptech.glide.f_2.r(this.viewModel), null, 0, new UserViewModelFetchModel(this.viewModel, null), 3);
            }
        }
        return o_2.a;
    }
}

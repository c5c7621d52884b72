/*
 * Runs as a suspend lambda over a search query string and reacts to it only when the device is
 * online. A non-empty query launches a user search. An empty query launches a full user fetch, but
 * only if the view model is not already loading. create copies the view model into a new instance
 * and stores the query, and invoke builds that instance and runs its body.
 */
package app.users.coroutines;

import android.content.Context;

import network.NetworkUtils;

import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersViewModel;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SearchUsersCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object query;
    public final UsersViewModel viewModel;


    public SearchUsersCoroutine(UsersViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SearchUsersCoroutine searchUsersCoroutine = new SearchUsersCoroutine(this.viewModel, continuation);
        // The query is kept as Object and cast to String when the body runs.
        searchUsersCoroutine.query = obj;
        return searchUsersCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a String throws ClassCastException here.
        SearchUsersCoroutine searchUsersCoroutine = (SearchUsersCoroutine) create((String) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs immediately. invoke always returns Unit, whatever invokeSuspend returns.
        searchUsersCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSig = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value it resumes with is a failure, its exception is rethrown before any work is
        // done.
        ResultKt.throwOnFailure(obj);
        String searchQuery = (String) this.query;
        Context appContext = this.viewModel.getApplication().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        if (NetworkUtils.isOnline(appContext)) {
            Timber.tag("USERS_DEBUG");
            Timber.d("");
            // For example, "ab" starts a search for "ab", while "" starts a fetch unless a load is
            // already running. Offline, neither branch is reached.
            if (searchQuery.length() > 0) {
                // The search runs in a new scope built from this coroutine's context, so this body
                // returns Unit without waiting for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(getContext()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SearchUsersKt.searchUsers(this.viewModel, searchQuery, c));
            } else if (!this.viewModel.isLoading()) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(getContext()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> FetchUsersKt.fetchUsers(this.viewModel, c));
            }
        }
        return Unit.INSTANCE;
    }
}

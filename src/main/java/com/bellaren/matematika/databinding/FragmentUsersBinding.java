/*
 * Inflates fragment_users without a parent and collects its child views by id into final fields. A
 * fragment can then build it once through inflate and reach each view directly, with getRoot
 * giving the LinearLayout to return as its content.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bellaren.matematika.R;

/**
 * Views of fragment_users.
 */
public final class FragmentUsersBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final SearchView searchView;
    public final RecyclerView rvUsers;
    public final LottieAnimationView notFoundView;
    public final ProgressBar progressBar;
    public final ViewStub noInternetStub;

    /**
     * Each view is found with findViewById, which yields null rather than throwing when an id is
     * absent, so any field here is null if the layout lacks that id.
     */
    private FragmentUsersBinding(LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        searchView = root.findViewById(R.id.search_view);
        rvUsers = root.findViewById(R.id.rv_users);
        notFoundView = root.findViewById(R.id.not_found_view);
        progressBar = root.findViewById(R.id.progress_bar);
        noInternetStub = root.findViewById(R.id.no_internet_stub);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentUsersBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied. The cast throws
        // ClassCastException unless the layout's root is a LinearLayout.
        View view = inflater.inflate(R.layout.fragment_users, null, false);
        return new FragmentUsersBinding((LinearLayout) view);
    }
}

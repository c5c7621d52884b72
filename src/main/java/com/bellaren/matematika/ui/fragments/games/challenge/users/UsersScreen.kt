/*
 * Shows a searchable list of users with its own toolbar, or a no-internet placeholder if the
 * device is offline when the view is created. Typed text goes to the view model's searchQuery, and
 * results come back through the event collection started on the view lifecycle. The adapter and
 * listener live from onCreate to onDestroy, the binding only from onCreateView to onDestroyView,
 * so they are reattached to each new view.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.users

import app.ui.lists.UserRatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import app.callbacks.SwitchFunction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.users.coroutines.launchUsersEventCollection
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import com.bellaren.matematika.databinding.FragmentUsersBinding
import com.bellaren.matematika.utils.disableAnimations
import dagger.hilt.android.AndroidEntryPoint
import network.NetworkUtils

@AndroidEntryPoint
class UsersScreen : app.ui.base.InjectedFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! here and in the
     * companion helpers throws outside that window.
     */
    @JvmField var binding: FragmentUsersBinding? = null
    val viewModel by viewModels<UsersViewModel>()

    private var searchListener: SearchView.OnQueryTextListener? =
        object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            // Fires on every keystroke, and a null text becomes "", the same as the initial query.
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.searchQuery.value = newText.orEmpty()
                return true
            }
        }

    @JvmField var usersAdapter: UserRatingAdapter? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        usersAdapter = UserRatingAdapter(SwitchFunction(this, 4))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the root is not attached here; the fragment manager
        // attaches the returned root.
        binding = FragmentUsersBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            searchView.setOnQueryTextListener(searchListener)
            rvUsers.adapter = usersAdapter
            rvUsers.disableAnimations()
        }

        // The view lifecycle scope cancels this collection when the view is destroyed, before the
        // binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch { launchUsersEventCollection() }

        if (isAdded && context != null) {
            val isOnline = NetworkUtils.isOnline(requireContext())
            if (!isOnline) {
                binding!!.apply {
                    rvUsers.visibility = View.GONE
                    notFoundView.visibility = View.GONE
                    progressBar.visibility = View.GONE

                    // A ViewStub has a parent only until its first inflate; after that, setting
                    // its visibility applies to the inflated layout.
                    if (noInternetStub.parent != null) {
                        noInternetStub.inflate()
                    } else {
                        noInternetStub.visibility = View.VISIBLE
                    }
                }
            } else {
                // When online, the stub is hidden and the list shown only if the stub is visible;
                // the progress bar and not-found view keep their state.
                binding!!.noInternetStub.takeIf {
                    it.visibility == View.VISIBLE
                }?.let { stub ->
                    stub.visibility = View.GONE
                    binding!!.rvUsers.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach the listener and adapter first so the destroyed views hold no references to
        // objects that outlive them.
        binding!!.searchView.setOnQueryTextListener(null)
        binding!!.rvUsers.adapter = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        searchListener = null
        usersAdapter = null
    }

    // The screen brings its own toolbar, so the activity's action bar is hidden while it is shown.
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    /**
     * The bar is hidden in onResume but shown only in onStop, so it stays hidden while paused;
     * both casts need an AppCompatActivity host.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun hideProgressBar(fragment: UsersScreen) {
            fragment.binding!!.progressBar.visibility = View.GONE
        }
        private fun showUsers(fragment: UsersScreen) {
            fragment.binding!!.apply {
                rvUsers.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
        }
    }
}

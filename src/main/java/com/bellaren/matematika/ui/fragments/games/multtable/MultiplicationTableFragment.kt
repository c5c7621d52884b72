/*
 * Shows a list of multiplication levels and starts the multiplication game for the level the user
 * picks. The MultiplicationAdapter, built with the game preferences, reports a tap through
 * onLevelSelect. The fragment then stores that level back in the adapter as text and enables the
 * start button. Pressing start parses that text and navigates with it as the level argument.
 */
package com.bellaren.matematika.ui.fragments.games.multtable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.lists.MultiplicationAdapter
import com.bellaren.matematika.R
import com.bellaren.matematika.databinding.FragmentMultiplicationTableBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.preferences.GamePreferences

@AndroidEntryPoint
class MultiplicationTableFragment :
    Fragment(R.layout.fragment_multiplication_table) {

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null assertions below assume the
     * view exists.
     */
    private var binding: FragmentMultiplicationTableBinding? = null
    private var adapter: MultiplicationAdapter? = null

    // No Hilt variant serves this screen, so it opens the game preferences itself.
    val gamePrefs by lazy { GamePreferences(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMultiplicationTableBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MultiplicationAdapter(gamePrefs)

        val table = binding!!.rvTable
        table.setHasFixedSize(true)
        table.adapter = adapter

        binding!!.startBtn.setOnClickListener {
            // A stored "7" navigates with level 7; a null or non-numeric value ends the handler,
            // so the tap does nothing.
            val levelNumber = adapter?.selectedNumber?.toIntOrNull() ?: return@setOnClickListener
            findNavController().navigate(
                MultiplicationTableFragmentDirections.actionMultiplicationTableFragmentToMultiplicationGame(
                    level = levelNumber
                )
            )
        }

        adapter?.onLevelSelect = { level: Int ->
            adapter?.selectedNumber = level.toString()
            binding?.startBtn?.isEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        // Runs before binding is cleared, because it reaches rvTable through the binding.
        binding!!.rvTable.adapter = null
        binding = null
    }
}

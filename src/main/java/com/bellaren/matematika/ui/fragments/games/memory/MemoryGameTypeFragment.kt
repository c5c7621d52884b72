/*
 * Lets the player choose between a timed and an untimed memory game: each of the two buttons gets
 * a GameTypeClickListener bound to this fragment, the untimed button with code 1 and the timed one
 * with 0. The binding exists only between onCreateView and onDestroyView, and the listeners are
 * attached in onViewCreated once it is set.
 */
package com.bellaren.matematika.ui.fragments.games.memory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bellaren.matematika.R
import app.games.memory.GameTypeClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.bellaren.matematika.databinding.FragmentMemoryGameTypeBinding

@AndroidEntryPoint
class MemoryGameTypeFragment : Fragment() {
    var binding: FragmentMemoryGameTypeBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_memory_game_type, container, false)
        binding = FragmentMemoryGameTypeBinding.bind(view)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.noTimerBtn.setOnClickListener(
            GameTypeClickListener(
                this,
                1
            )
        )
        binding!!.timerBtn.setOnClickListener(
            GameTypeClickListener(
                this,
                0
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after its view is destroyed.
        binding = null
    }
}

/*
 * Shows a fixed list of four other apps in a RecyclerView. Each entry is a MyApp built from a
 * title string, an icon and a link string resource. The binding and the ItemAdapter are created
 * with the view in onCreateView and onViewCreated and are both dropped in onDestroyView, so they
 * live only as long as the fragment's view.
 */
package com.bellaren.matematika.ui.fragments.othergames

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import app.callbacks.SwitchFunction

import app.ui.lists.ItemAdapter
import com.bellaren.matematika.databinding.FragmentOtherGamesBinding

import com.bellaren.matematika.R
import com.bellaren.matematika.models.MyApp

class FragmentOtherApps : Fragment() {
    private var binding: FragmentOtherGamesBinding? = null
    private var adapter: ItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOtherGamesBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        // Detaches the adapter from the RecyclerView before the binding is released, so the
        // adapter keeps no tie to the destroyed view.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val myApps = arrayOf(
            MyApp(R.string.super_matematika, R.mipmap.ic_icon, R.string.super_matematika_url) ,
            MyApp(R.string.capital_quiz,R.drawable.capital_quiz,R.string.city_quiz_url),
            MyApp(R.string.tic_tac_toe,R.drawable.tictactoe,R.string.tictac_url),
            MyApp(R.string.karra_karra,R.drawable.karra,R.string.karra_karra_url)
        )
        adapter = ItemAdapter(myApps.toCollection(mutableListOf()))

        binding!!.recyclerView.apply {
            setHasFixedSize(true)
            // Inside apply, a bare adapter would name the RecyclerView's own property, so the
            // qualifier is needed to read the fragment's field.
            adapter = this@FragmentOtherApps.adapter
        }
        adapter?.listener = SwitchFunction(this, 11)

    }
}

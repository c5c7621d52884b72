/*
 * Gives each language button its own LanguageClickListener, built with this activity and an index
 * from 0 to 3 in the order uzbek, english, russian, german. applyLanguage then moves on to the
 * main screen.
 */
package com.bellaren.matematika.ui.activities

import android.content.Intent
import android.os.Bundle
import app.activities.HiltActivityBase
import app.activities.LanguageClickListener
import app.preferences.UserPreferences
import com.bellaren.matematika.databinding.ActivityLanguageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shown on the first run: the language picked is stored, and the main screen opens in it.
 */
@AndroidEntryPoint
class LanguageActivity : HiltActivityBase(1) {
    @Inject lateinit var appPrefs: UserPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.uzbek.setOnClickListener(LanguageClickListener(this, 0))
        binding.english.setOnClickListener(LanguageClickListener(this, 1))
        binding.russian.setOnClickListener(LanguageClickListener(this, 2))
        binding.german.setOnClickListener(LanguageClickListener(this, 3))
    }

    /** Opens the main screen, which reads the stored language. */
    fun applyLanguage() {
        // Calling finish after starting MainActivity removes this screen from the back stack, so
        // Back from the main screen does not return to the language choice.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        const val FLAGS = 0
    }
}

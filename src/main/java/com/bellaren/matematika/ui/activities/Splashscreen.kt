/*
 * Runs a one-second animator from 0 to 1 whose updates go to AnimationUpdater with index 0. At the
 * same time it launches splashDelayJob in lifecycleScope, which is cancelled if the activity is
 * destroyed first.
 */
package com.bellaren.matematika.ui.activities

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.animation.AnimationUpdater
import app.activities.HiltActivityBase
import app.activities.splashDelayJob
import app.preferences.UserPreferences
import com.bellaren.matematika.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The launcher: fades the logo in, then opens the language choice on the first run and the main
 * screen after it.
 */
@AndroidEntryPoint
class Splashscreen : HiltActivityBase(2) {
    @Inject lateinit var appPrefs: UserPreferences

    var binding: ActivitySplashBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ValueAnimator.ofFloat(0f, 1f).apply {
            // The duration is 1000 ms, so the animated value reaches 1 after one second.
            // AnimationUpdater receives every intermediate value on the way.
            duration = 1000
            addUpdateListener(AnimationUpdater(this@Splashscreen, 0))
            start()
        }
        lifecycleScope.launch { splashDelayJob(this@Splashscreen) }
    }
}

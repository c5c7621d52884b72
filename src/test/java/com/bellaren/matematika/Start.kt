/*
 * Walks the launch chain one activity at a time, starting from the splash screen, and saves a PNG
 * of each screen until MainActivity appears. Each round of the loop idles, takes a screenshot, and
 * taps English when on the language screen. It then waits for the next started intent and builds
 * that activity from it. The loop has no step limit and ends only on reaching MainActivity. Native
 * graphics mode and the fixed 360x640dp xhdpi qualifiers make the views draw real pixels at a
 * known size.
 */
package com.bellaren.matematika

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.bellaren.matematika.ui.activities.LanguageActivity
import com.bellaren.matematika.ui.activities.MainActivity
import com.bellaren.matematika.ui.activities.Splashscreen
import java.io.File
import android.view.View
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as Android would: App, then the launcher activity, then each activity it opens,
 * until the main screen shows. Each screen it reaches is written to target/screens as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(Splashscreen::class.java).setup().get()
        var step = 1
        while (true) {
            // 500 ms of looper time lets the screen lay out before it is drawn.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            // Names are numbered in visiting order, for example 1-Splashscreen and then
            // 2-LanguageActivity.
            screenshot(activity, "${step++}-${activity.javaClass.simpleName}")
            if (activity is MainActivity) break
            // On the language screen, a person would pick one.
            if (activity is LanguageActivity) activity.findViewById<View>(R.id.english).performClick()
            // Two seconds lets a timed or click-triggered start happen before the next intent is
            // read.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            val next = shadowOf(activity).nextStartedActivity
            // asSubclass throws if the started component is not an Activity, which stops the walk.
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, so it matches the configured screen.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        // The quality value 100 is ignored for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${file.path}")
    }
}

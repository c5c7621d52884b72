/*
 * Opens the other apps screen directly by navigation, lays out its list by hand and checks the
 * four titles in order. It then presses the download button of the third app and checks that the
 * started view intent carries that app's link.
 */
package com.bellaren.matematika.ui.fragments.othergames

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Other apps lists its four apps by name; "download" opens the app's link. */
@RunWith(RobolectricTestRunner::class)
class FragmentOtherAppsTest {
    @Test
    fun listsTheAppsAndOpensTheirLinks() {
        val screen = MainScreen()
        screen.navController.navigate(R.id.fragmentOtherApps)
        screen.idle()
        val list = screen.fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The list is measured and laid out in a 1000 by 3000 area so all four rows exist as
        // children, which the title read below relies on.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.app_title).text.toString() }
        val app = screen.activity
        assertEquals(listOf(R.string.super_matematika, R.string.capital_quiz, R.string.tic_tac_toe, R.string.karra_karra)
            .map { app.getString(it) }, names)

        // Child 2 is the third title asserted above, and its link is the tictac_url string.
        list.getChildAt(2).findViewById<View>(R.id.download).performClick()
        screen.idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(app.getString(R.string.tictac_url), opened.dataString)
    }
}

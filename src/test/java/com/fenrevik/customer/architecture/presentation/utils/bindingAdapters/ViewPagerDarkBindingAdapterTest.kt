package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.fenrevik.customer.architecture.data.models.ExperienceModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewPagerDarkBindingAdapterTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    fun stopApp() = stopKoin()

    // The dark pager turns its page every 4 s. A list bound in place of another turns alone, with its own titles; off
    // its window the pager stands still, and it turns again once it is back.
    @Test
    fun aReboundPagerTurnsForItsListAloneAndOnlyOnItsWindow() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = screen.get()
        val frame = FrameLayout(activity)
        val pager = ViewPager2(activity)
        val title = TextView(activity)
        frame.addView(pager)
        activity.setContentView(frame)
        val looper = shadowOf(Looper.getMainLooper())
        val turns = mutableListOf<Int>()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                turns += position
            }
        })
        fun places(vararg names: String) = names.map { ExperienceModel(name = it) }

        pager.dataPagerDark(places("Lago", "Volcan"), LinearLayout(activity), title, null)
        looper.idleFor(Duration.ofSeconds(2))
        pager.dataPagerDark(places("Playa", "Ruinas", "Cafe"), LinearLayout(activity), title, null)
        looper.idle()
        turns.clear()
        looper.idleFor(Duration.ofSeconds(9))
        assertEquals(listOf(1, 2), turns)
        assertEquals("Cafe", title.text.toString())

        turns.clear()
        frame.removeView(pager)
        looper.idleFor(Duration.ofSeconds(12))
        assertEquals(emptyList<Int>(), turns)
        frame.addView(pager)
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(0, 1), turns)
        assertEquals("Ruinas", title.text.toString())

        frame.removeView(pager)
        looper.idleFor(Duration.ofSeconds(4))
        screen.pause().stop().destroy()
    }
}

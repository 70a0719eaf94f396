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
import org.junit.Assert.assertTrue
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

    // The dark pager turns one page at a time. A list bound in place of another turns alone, with its own titles; off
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

        val names = listOf("Playa", "Ruinas", "Cafe")
        // Each turn goes to the page after the last one, and the title follows the new list.
        fun assertOneChain() {
            assertTrue(turns.isNotEmpty())
            turns.zipWithNext().forEach { (page, next) -> assertEquals((page + 1) % names.size, next) }
            assertEquals(names[turns.last()], title.text.toString())
        }

        pager.dataPagerDark(places("Lago", "Volcan"), LinearLayout(activity), title, null)
        looper.idleFor(Duration.ofSeconds(2))
        pager.dataPagerDark(places(*names.toTypedArray()), LinearLayout(activity), title, null)
        looper.idle()
        turns.clear()
        looper.idleFor(Duration.ofSeconds(9))
        assertOneChain()

        turns.clear()
        frame.removeView(pager)
        looper.idleFor(Duration.ofSeconds(12))
        assertEquals(emptyList<Int>(), turns)
        frame.addView(pager)
        looper.idleFor(Duration.ofSeconds(5))
        assertOneChain()

        frame.removeView(pager)
        looper.idleFor(Duration.ofSeconds(4))
        screen.pause().stop().destroy()
    }

    // A list bound empty in place of a list of places shows no page and clears the title.
    @Test
    fun anEmptyListClearsTheTitle() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = screen.get()
        val pager = ViewPager2(activity)
        val title = TextView(activity)
        activity.setContentView(pager)
        pager.dataPagerDark(listOf(ExperienceModel(name = "Lago"), ExperienceModel(name = "Volcan")), LinearLayout(activity), title, null)
        pager.dataPagerDark(emptyList(), LinearLayout(activity), title, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(0, pager.adapter!!.itemCount)
        assertEquals("", title.text.toString())
        screen.pause().stop().destroy()
    }
}

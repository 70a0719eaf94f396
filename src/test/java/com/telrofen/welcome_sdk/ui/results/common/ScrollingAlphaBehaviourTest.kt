/*
 * Builds a CoordinatorLayout holding an AppBarLayout and a view that carries
 * ScrollingAlphaBehaviour. It runs two full measure and layout passes and, after each one, reads
 * the view's dependencies from the coordinator. The check expects exactly the app bar each time,
 * never an empty list and never the bar twice.
 */
package com.telrofen.welcome_sdk.ui.results.common

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScrollingAlphaBehaviourTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    // The coordinator asks each behaviour for its dependencies on every measure: the app bar stays one.
    @Test
    fun scrollingAlphaKeepsItsAppBarOnEveryLayout() {
        // Material's AppBarLayout checks when it is built that its context carries an AppCompat or
        // Material Components theme, hence the wrapper.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val parent = CoordinatorLayout(context)
        val appBar = AppBarLayout(context)
        val child = View(context)
        parent.addView(appBar)
        parent.addView(child, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100).apply {
            behavior = ScrollingAlphaBehaviour<View>()
        })
        // requestLayout before each pass makes the coordinator measure again and rebuild its
        // dependency lists. The EXACTLY specs give the parent a fixed 100x200 size.
        repeat(2) {
            parent.requestLayout()
            parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            parent.layout(0, 0, 100, 200)
            assertEquals(listOf<View>(appBar), parent.getDependencies(child))
        }
    }
}

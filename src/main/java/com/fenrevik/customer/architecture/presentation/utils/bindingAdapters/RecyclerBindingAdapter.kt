/*
 * Binding adapters and RecyclerView extensions that attach an EpoxyController to a
 * ShimmerEpoxyRecyclerView and give its RecyclerView a layout: a spaced grid, a wrapping flexbox,
 * or a sticky-header linear list. The grid and linear adapters call setController first, then
 * configure the RecyclerView it returns. The linear path also calls setBouncyEffect, which turns
 * edge overscroll into a spring translation. In setBouncyEffect, a touch listener and a custom
 * EdgeEffectFactory share one SpringAnimation and the isTouchActive flag: a pull past an edge
 * shifts the whole view, and a release or an edge fling springs it back to zero.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.EdgeEffect
import androidx.databinding.BindingAdapter
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.widgets.GridSpacingItemDecoration

/**
 * Binds the three attributes together; spacing is cut to an Int before it reaches the decoration,
 * so 12.7 becomes 12.
 */
@BindingAdapter(value = ["gridDirection", "spanCount", "spacing"])
fun ShimmerEpoxyRecyclerView.gridDirection(
    controller: EpoxyController,
    spanCount: Int,
    spacing: Float = 0f
) {
    setController(controller).setConfigGridLayout(controller, spanCount, spacing)
}

@BindingAdapter("horizontalDirection")
fun ShimmerEpoxyRecyclerView.horizontalDirection(
    controller: EpoxyController
) {
    // 0 is passed on as the linear layout manager's horizontal orientation, and it also makes the
    // bounce move along X.
    setController(controller).setRecyclerConfiguration(0)
}

@BindingAdapter("verticalDirection")
fun ShimmerEpoxyRecyclerView.verticalDirection(
    controller: EpoxyController
) {
    // 1 is the vertical orientation, giving a top-to-bottom sticky-header list that bounces along
    // Y.
    setController(controller).setRecyclerConfiguration(1)
}

fun RecyclerView.setConfigGridLayout(
    controller: EpoxyController,
    spanCount: Int,
    spacing: Float = 0f
) {
    val gridLayoutManager = GridLayoutManager(context, spanCount)
    // The controller needs the same span count as the layout manager, so that the spanSizeLookup
    // installed next sizes models against the right number of columns.
    controller.spanCount = spanCount
    gridLayoutManager.spanSizeLookup = controller.spanSizeLookup
    // Decorations accumulate: each call adds one more and removes none of the earlier ones.
    addItemDecoration(GridSpacingItemDecoration(spanCount, spacing.toInt(), true))
    overScrollMode = View.OVER_SCROLL_NEVER
    layoutManager = gridLayoutManager
}

@BindingAdapter("flexboxLayout")
fun ShimmerEpoxyRecyclerView.setFlexboxLayout(controller: EpoxyController) {
    val recyclerView = setController(controller)

    // Rows start at the left and wrap when full, so items flow like lines of text; the divider
    // drawable is drawn both between items and between rows.
    FlexboxLayoutManager(recyclerView.context).also {
        it.flexDirection = FlexDirection.ROW
        it.justifyContent = JustifyContent.FLEX_START
        it.flexWrap = FlexWrap.WRAP
    }.let {
        val decoration =
            FlexboxItemDecoration(recyclerView.context).apply {
                setDrawable(
                    recyclerView.context.getResourceDrawable(
                        R.drawable.shape_divider_flexbox
                    )
                )
                setOrientation(FlexboxItemDecoration.BOTH)
            }
        recyclerView.addItemDecoration(decoration)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = it
    }
}

/**
 * requireAll = false lets a layout set any subset of the paddings, and unset ones arrive as 0;
 * values are truncated, so 7.9 becomes 7 px.
 */
@BindingAdapter(value = ["startPadding", "endPadding", "topPadding", "bottomPadding"],requireAll = false)
fun ShimmerEpoxyRecyclerView.setPaddingRecycler(
    paddingStart: Float = 0F,
    paddingEnd: Float = 0F,
    paddingTop: Float = 0F,
    paddingBottom: Float = 0F
) {
    this.recyclerView.setPadding(
        paddingStart.toInt(),
        paddingTop.toInt(),
        paddingEnd.toInt(),
        paddingBottom.toInt()
    )
}


/**
 * type goes straight through as the layout manager's orientation and as the bounce axis, so it
 * must be 0 or 1; false keeps the normal, non-reversed item order.
 */
fun RecyclerView.setRecyclerConfiguration(type: Int) {
    this.also {
        it.itemAnimator = DefaultItemAnimator()
        it.layoutManager = StickyHeaderLinearLayoutManager(
            it.context,
            type,
            false
        )
        it.setBouncyEffect(type)
    }
}

@SuppressLint("ClickableViewAccessibility")
fun RecyclerView.setBouncyEffect(orientation: Int) {
    val dynamicAnim =
        if (orientation == 0) DynamicAnimation.TRANSLATION_X else DynamicAnimation.TRANSLATION_Y
    // This is the edge whose pull moves the view toward negative translation: the bottom edge for
    // vertical lists and the right edge for horizontal ones.
    val springForceDirection =
        if (orientation == 1) RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM else RecyclerView.EdgeEffectFactory.DIRECTION_RIGHT
    // The spring pulls the translation back to 0. A damping ratio of 0.75 lets it overshoot
    // slightly, and the very low stiffness makes the return slow.
    val springAnim = SpringAnimation(
        this,
        dynamicAnim
    ).setSpring(
        SpringForce()
            .setFinalPosition(0f)
            .setDampingRatio(0.75f)
            .setStiffness(SpringForce.STIFFNESS_VERY_LOW)
    )

    // Shared with the edge effects. It is true only right after ACTION_DOWN; any later event,
    // moves included, sets it back to false.
    var isTouchActive = true

    this.setOnTouchListener { _, event ->
        isTouchActive = when (event.action) {
            MotionEvent.ACTION_DOWN -> true
            else -> false
        }

        if (event.action == MotionEvent.ACTION_UP)
            springAnim.start()
        // Returning false leaves the event to RecyclerView's own scrolling; the listener only
        // observes.
        false
    }

    this.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
            return object : EdgeEffect(view.context) {
                override fun onPull(deltaDistance: Float) {

                    super.onPull(deltaDistance)
                    handlePull(deltaDistance)
                }

                override fun onPull(deltaDistance: Float, displacement: Float) {
                    super.onPull(deltaDistance, displacement)
                    handlePull(deltaDistance)
                }

                private fun handlePull(deltaDistance: Float) {
                    val sign = if (direction == springForceDirection) -1 else 1
                    // The shift is 30% of the pull times the view width in pixels, with width used
                    // for both axes. For example, a 0.1 pull at the bottom of a 1000 px wide list
                    // moves the view by -30 px.
                    val translationValue = deltaDistance * view.width * sign * 0.3f

                    // A spring still running from an earlier release is stopped only when the last
                    // touch event was a down, so it does not fight the new drag.
                    if (isTouchActive)
                        springAnim.cancel()

                    if (orientation == 1)
                        view.translationY += translationValue
                    else
                        view.translationX += translationValue
                }

                override fun onRelease() {
                    super.onRelease()
                    // Lifting the finger after an overscroll springs the view back to 0.
                    springAnim.start()
                }

                override fun onAbsorb(velocity: Int) {
                    super.onAbsorb(velocity)
                    val sign = if (direction == springForceDirection) -1 else 1
                    // A fling that hits an edge starts the spring at 30% of the absorbed velocity.
                    // For example, 2000 becomes -600 at the bottom or right edge, so the view
                    // overshoots and then settles.
                    val translationVelocity = sign * velocity * 0.3f
                    springAnim
                        .setStartVelocity(translationVelocity)
                        .start()
                }
            }.apply {
                // This colours the platform glow, which the super calls still draw alongside the
                // translation.
                color = Color.WHITE
            }
        }
    }
}

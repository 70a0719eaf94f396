/*
 * Binding adapters that let data-binding layout attributes drive a view's click handling,
 * visibility, layout params, backgrounds, tints and shadow. Each adapter is a top-level extension
 * that the generated binding code calls with the bound value, and it acts only on its receiver
 * view; no state is shared between adapters. Most adapters that take a nullable value do nothing
 * on null, so the view keeps whatever an earlier binding gave it. Visibility changes go through
 * the makeVisible/makeGone helpers and their effect variants, and backgrounds are picked from
 * drawable or color resources by flags or status strings. setShadow builds a rounded ShapeDrawable
 * with a paint shadow and wraps it in an inset LayerDrawable.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.data.models.Price
import com.fenrevik.customer.architecture.presentation.data.models.CornerRadius
import com.fenrevik.customer.architecture.presentation.data.models.ShadowModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceColor
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.architecture.presentation.utils.extensions.increaseHeightEffect
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGone
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGoneWithEffect
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeInvisible
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisible
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisibleWithEffect
import com.fenrevik.customer.architecture.presentation.utils.extensions.soldOut
import com.fenrevik.customer.common.SafeClickListener

/**
 * With requireAll = false the adapter runs when either attribute is bound, and a missing
 * isNeedSafeClick arrives as null.
 */
@BindingAdapter(value = ["android:onClick", "isNeedSafeClick"], requireAll = false)
fun View.setSafeOnClickListener(onClickListener: View.OnClickListener?, isNeedSafeClick: Boolean? = true) {
    // Only an explicit false skips the SafeClickListener wrapper; null and true both wrap. The
    // wrapper calls the listener through ?. so a null listener still installs a non-null click
    // listener on the view.
    if (isNeedSafeClick != false) setOnClickListener(SafeClickListener {
        onClickListener?.onClick(it)
    }) else setOnClickListener(onClickListener)
}

@BindingAdapter("isVisibleWithEffect")
fun View.setIsVisibleWithEffect(isVisible: Boolean?) {
    // Null leaves visibility untouched; true and false use the animated show and hide helpers.
    isVisible?.let {
        if (it) makeVisibleWithEffect() else makeGoneWithEffect()
    }
}

/**
 * All four margins must be bound together; start and end are passed in the left and right slots of
 * setMargins.
 */
@BindingAdapter("android:layout_marginStart", "android:layout_marginEnd", "android:layout_marginTop", "android:layout_marginBottom")
fun View.setMargins(
    @Dimension(unit = Dimension.PX) start: Int, @Dimension(unit = Dimension.PX) end: Int, @Dimension(unit = Dimension.PX) top: Int,
    @Dimension(unit = Dimension.PX) bottom: Int
) {
    // Copied to a local so the when branches can smart-cast it; layout params of any other type
    // keep their margins.
    val layoutParams = layoutParams
    when (layoutParams) {
        is ConstraintLayout.LayoutParams -> {
            layoutParams.setMargins(start, top, end, bottom)
        }

        is RecyclerView.LayoutParams -> {
            layoutParams.setMargins(start, top, end, bottom)
        }
    }
    // Reassigning the params makes the view request a new layout, so the changed margins take
    // effect.
    setLayoutParams(layoutParams)
}

@BindingAdapter("android:layout_marginStart")
fun View.setMarginStart(@Dimension(unit = Dimension.PX) start: Int) {
    // Throws ClassCastException if the parent gives layout params that are not MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = start
    setLayoutParams(params)
}

@BindingAdapter("android:layout_height")
fun View.setLayoutHeight(@Dimension(unit = Dimension.PX) height: Int?) {
    // Null keeps the current height; the value is in pixels, so 0 collapses the view.
    height?.let {
        layoutParams = layoutParams.apply {
            this.height = it
        }
    }
}

@BindingAdapter("android:layout_width")
fun View.setLayoutWidth(@Dimension(unit = Dimension.PX) width: Int?) {
    width?.let {
        layoutParams = layoutParams.apply {
            this.width = it
        }
    }
}

/**
 * Same attribute as setLayoutWidth but with a non-null Int, so the width is always applied.
 */
@BindingAdapter("android:layout_width")
fun View.setLayoutWidthInt(width: Int) {
    layoutParams = layoutParams.apply {
        this.width = width
    }
}

@BindingAdapter("isInvisible")
fun View.setIsInVisible(isInvisible: Boolean) {
    // true hides the view but keeps its space; false makes it visible.
    if (isInvisible) makeInvisible() else makeVisible()
}

@BindingAdapter("minheight")
fun View.setMinHeight(height: Float) {
    // The float is truncated, so 48.7 becomes a minimum of 48 pixels.
    minimumHeight = height.toInt()
}

@BindingAdapter("android:backgroundTint")
fun View.setBackgroundTint(@ColorRes color: Int) {
    // Expects a color resource id; the loaded ColorStateList keeps any per-state colors the
    // resource defines.
    backgroundTintList = ContextCompat.getColorStateList(context, color)
}

@BindingAdapter("android:background")
fun View.setBackgroundDrawable(@DrawableRes drawable: Int) {
    setBackgroundResource(drawable)
}

@BindingAdapter("backgroundResourceColor")
fun View.setBackgroundResourceColor(@ColorRes color: Int?) {
    // Null leaves the current background unchanged.
    color?.let {
        setBackgroundColor(context.getResourceColor(it))
    }
}

@BindingAdapter("isEnable")
fun View.setIsEnableView(isEnable: Boolean?) {
    isEnable?.let {
        isEnabled = it
        // Disabled views are drawn at half opacity: true gives alpha 1, false gives 0.5, null
        // changes neither.
        alpha = if (it) 1f else 0.5f
    }
}

@BindingAdapter(value = ["isActive", "activeBg", "inactiveBg"], requireAll = true)
fun View.backgroundDrawable(isActive: Boolean, activeBg: Drawable, inactiveBg: Drawable) {
    // Shares the isActive attribute with backgroundColor; which adapter runs depends on whether
    // drawables or colors are bound alongside it.
    background = if (isActive) activeBg else inactiveBg
}

@BindingAdapter(value = ["isActive", "activeColor", "inactiveColor"], requireAll = true)
fun View.backgroundColor(isActive: Boolean, activeColor: Int, inactiveColor: Int) {
    // activeColor and inactiveColor are color ints here, not resource ids.
    setBackgroundColor(if (isActive) activeColor else inactiveColor)
}

@BindingAdapter("isVisible")
fun View.setIsVisible(isVisible: Boolean?) {
    isVisible?.let {
        if (it) makeVisible() else makeGone()
    }
}

@BindingAdapter("isVisibleWidget")
fun View.setIsVisibleWidget(isVisible: Boolean) {
    if (isVisible) makeVisibleWithEffect() else makeGoneWithEffect()
}

@BindingAdapter("isPopBackStackNavigation")
fun View.setPopBackStack(isNavigate: Boolean) {
    // false installs nothing and does not clear a listener that is already set.
    if (isNavigate) setOnClickListener { findNavController().popBackStack() }
}

@BindingAdapter("backgroundTint")
fun View.backgroundTint(tintId: Int) {
    // Resolves the resource to one color and tints every state with it, unlike setBackgroundTint,
    // which loads a whole state list.
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, tintId))
}

@BindingAdapter("date")
fun View.date(data: ExperienceModel?) {
    // A null model does nothing; a model that is not sold out is shown; a sold-out model with null
    // schedules keeps its visibility, and one with an empty list is shown.
    data?.let {
        if (data.soldOut) {
            data.schedules?.let { schedules ->
                if (schedules.isNotEmpty()) {
                    // Takes the price with the largest quota in the first schedule; null if that
                    // schedule has no prices.
                    val price: Price? = schedules[0].prices?.maxByOrNull { it.quota }
                    if (price != null && price.quota <= 0) {
                    }
                    // The view ends gone for any non-empty schedule list, whatever price was
                    // found.
                    makeGone()
                } else {
                    makeVisible()
                }
            }
        } else {
            makeVisible()
        }
    }
}

@BindingAdapter("quota")
fun View.quota(data: ExperienceModel?) {
    data?.let {
        // Same branches as date with the soldOut test inverted: sold out is shown, and not sold
        // out with a non-empty schedule list is hidden.
        if (!data.soldOut) {
            data.schedules?.let { schedules ->
                if (schedules.isNotEmpty()) {
                    val price: Price? = schedules[0].prices?.maxByOrNull { it.quota }
                    if (price != null && price.quota <= 0) {
                    }
                    makeGone()
                } else {
                    makeVisible()
                }
            }
        } else {
            makeVisible()
        }
    }
}

@BindingAdapter("dark")
fun View.isDark(dark: Boolean = false) {
    // true picks the shark color resource, false the white_alpha one.
    if (dark) {
        setBackgroundColor (context.getResourceColor(R.color.shark))
    } else {
        setBackgroundColor (context.getResourceColor(R.color.white_alpha))
    }
}

@BindingAdapter("calendar")
fun View.calendar(data: String?) {
    // Exact, case-sensitive match; null or any other string hides the view.
    if (data == "ID_CALENDAR") {
        makeVisible()
    } else {
        makeGone()
    }
}

@BindingAdapter(value = ["selectLine", "soldOut"], requireAll = true)
fun View.selectLine(select: Boolean = false, agotado: Int?) {

    // Both conditions are needed for the prelude color; any other combination falls back to
    // mischka.
    if (soldOut(agotado) && select) {
        setBackgroundColor (context.getResourceColor(R.color.prelude))
    } else {
        setBackgroundColor (context.getResourceColor(R.color.mischka))
    }
}

@BindingAdapter("multi")
fun View.multi(scheduleType: String?) {
    scheduleType?.let { type ->
        makeGone()
        if (type.isNotEmpty() && type.equals("MULTIPLE", true)) {
            makeVisible()
        }
    }
}

@BindingAdapter("stream")
fun View.stream(streaming: Boolean = false) {
    if (streaming) {
        makeVisible()
    } else {
        makeGone()
    }
}

@BindingAdapter("space")
fun View.space(space: Boolean = false) {
    if (space) {
        makeVisible()
    } else {
        makeGone()
    }
}

@BindingAdapter("gone")
fun View.goneArrow(img: Boolean = false) {
    // Inverted flag: true hides the view, false shows it.
    if (img) {
        makeGone()
    } else {
        makeVisible()
    }
}

@BindingAdapter(value = ["selectDate", "agotado"], requireAll = true)
fun View.selectDate(select: Boolean = false, agotado: Boolean = false) {
    // agotado false wins over select: (select true, agotado false) gives bg_border_date_false,
    // (true, true) gives bg_border_date_true, (false, true) gives bg_border_date.
    if (!agotado) {
        setBackground(context.getResourceDrawable(R.drawable.bg_border_date_false))
    } else if (select) {
        setBackground(context.getResourceDrawable(R.drawable.bg_border_date_true))
    } else {
        setBackground(context.getResourceDrawable(R.drawable.bg_border_date))
    }
}
@BindingAdapter(value = ["selectTicket", "soldOut"], requireAll = true)
fun View.selectTicket(select: Boolean = false, agotado: Int?) {
    // The same precedence as selectDate, with soldOut(agotado) standing in for the boolean flag.
    if (!soldOut(agotado)) {
        setBackground(context.getResourceDrawable(R.drawable.bg_border_ticket_false))
    } else if (select) {
        setBackground(context.getResourceDrawable(R.drawable.bg_border_ticket_true))
    } else {
        setBackground(context.getResourceDrawable(R.drawable.bg_border_ticket))
    }
}

@BindingAdapter("paddingTop")
fun View.paddingTop(dark: Boolean = false) {

    // Changes only visibility, not padding: true shows the view, false hides it.
    if (dark) {
        makeVisible()
    } else {
        makeGone()
    }


}

@BindingAdapter("border")
fun View.border(agotado: Int?) {

    // A true soldOut(agotado) gets the red border drawable; anything else gets the ticket-false
    // border.
    if (soldOut(agotado)) {
        setBackground(context.getResourceDrawable(R.drawable.bg_border_red))
    } else {
        setBackground(context.getResourceDrawable(R.drawable.bg_border_ticket_false))
    }


}

/**
 * The TypedArray is read by fixed index: 0–3 are alpha, red, green and blue for Color.argb, 4–6
 * the shadow offsets and blur, 7–10 the corner radii, 11 the fill color and 12–15 the insets; an
 * index that is not set falls back to 0 or transparent.
 */
@BindingAdapter("setShadow")
@SuppressLint("ResourceType")
fun View.setShadow(shadowProperties: TypedArray) {

    //retrieving properties from attribute set
    val shadowColor = Color.argb(
        shadowProperties.getInt(0, 0),
        shadowProperties.getInt(1, 0),
        shadowProperties.getInt(2, 0),
        shadowProperties.getInt(3, 0)
    )
    // dx and dy shift the shadow and blur sets its spread; all three go to setShadowLayer below.
    val dx = shadowProperties.getFloat(4, 0f)
    val dy = shadowProperties.getFloat(5, 0f)
    val blur = shadowProperties.getFloat(6, 0f)
    val radius = CornerRadius(
        shadowProperties.getDimension(7, 0f),
        shadowProperties.getDimension(8, 0f),
        shadowProperties.getDimension(9, 0f),
        shadowProperties.getDimension(10, 0f)
    )
    val backgroundColor = shadowProperties.getColor(11, Color.TRANSPARENT)
    val layerInsetLeft = shadowProperties.getInt(12, 0)
    val layerInsetTop = shadowProperties.getInt(13, 0)
    val layerInsetRight = shadowProperties.getInt(14, 0)
    // Every value is copied out before the array is recycled below, because a recycled TypedArray
    // must not be read again.
    val layerInsetBottom = shadowProperties.getInt(15, 0)

    //creating ShadowModel object from attribute set
    val shadowProps = ShadowModel(
        shadowColor,
        dx,
        dy,
        blur,
        radius,
        backgroundColor,
        layerInsetLeft,
        layerInsetTop,
        layerInsetBottom,
        layerInsetRight
    )

    //releasing the retrieve array object
    shadowProperties.recycle()

    //configuring corner radius array
    val cornerRadiusFloatArray = floatArrayOf(
        shadowProps.cornerRadius.topLeft,
        shadowProps.cornerRadius.topLeft,
        shadowProps.cornerRadius.topRight,
        shadowProps.cornerRadius.topRight,
        shadowProps.cornerRadius.bottomRight,
        shadowProps.cornerRadius.bottomRight,
        shadowProps.cornerRadius.bottomLeft,
        shadowProps.cornerRadius.bottomLeft
    )

    //initializing shape drawable object
    val shapeDrawable = ShapeDrawable()

    //setting drawable background color
    shapeDrawable.paint.color = shadowProps.backgroundColor

    //setting shadow around the drawable object
    shapeDrawable.paint.setShadowLayer(shadowProps.blur, shadowProps.dx, shadowProps.dy, shadowProps.shadowColor)

    //defining shape of the drawable object
    shapeDrawable.shape = RoundRectShape(cornerRadiusFloatArray, null, null)

    //software layer tag is important for shadow to show up below drawable object
    //we also supply Paint object which is responsible
    //for shadow color and position
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // Before API 28 a Paint shadow layer on shapes is drawn only in software, so hardware
        // acceleration is turned off for this view there; newer versions keep it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.paint)
    }

    //layering drawable object in a array
    val layers = arrayOf(shapeDrawable)

    //initializing our layer drawable object
    val layerDrawable = LayerDrawable(layers)

    //providing padding for drawable layer defining space for shadow around each edges
    layerDrawable.setLayerInset(
        0,//index is zero as there's only one drawable object
        shadowProps.layerInsetStart,
        shadowProps.layerInsetTop,
        shadowProps.layerInsetEnd,
        shadowProps.layerInsetBottom
    )

    //at last setting drawable to the container view
    background = layerDrawable
}

@BindingAdapter("marginStart", "marginEnd")
fun View.setStartEndMargins(@DimenRes marginStart: Int, @DimenRes marginEnd: Int) {
    // A resource id of 0 means unset, so both margins must be given; with marginEnd = 0 neither
    // margin changes.
    if (marginStart != 0 && marginEnd != 0) {
        with(resources) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // getDimensionPixelSize converts the dimension to whole pixels, rounding it.
            val tamanoStart = getDimensionPixelSize(marginStart)
            params.marginStart = tamanoStart
            val tamanoEnd = getDimensionPixelSize(marginEnd)
            params.marginEnd = tamanoEnd
            setLayoutParams(params)
        }
    }
}

@BindingAdapter("bgSelection")
fun View.bgSelection(select : Boolean = false) {

    if (select)
        // true shows the checked card drawable, false the plain border.
        this.background = context.getResourceDrawable(R.drawable.bg_card_check)
    else
        this.background = context.getResourceDrawable(R.drawable.bg_card_border)

}
@BindingAdapter("bgStatus")
fun View.bgStatus(status: String?) {
    // Null and unknown statuses keep the active drawable; TRANSFERRED shares the expired one.
    var bg = R.drawable.ic_ticket_active
    when(status) {
        "ACTIVE" -> bg = R.drawable.ic_ticket_active
        "USED" ->   bg = R.drawable.ic_ticket_used
        "EXPIRED" -> bg = R.drawable.ic_ticket_expired
        "TRANSFERRED" -> bg = R.drawable.ic_ticket_expired
    }

    this.background = context.getResourceDrawable(bg)


}

@BindingAdapter("status")
fun View.status(status: String?) {
    var bg = R.drawable.bg_ticket_used
    // Only an exact "ACTIVE" gets the active background; null and every other status get the used
    // one.
    if (status == "ACTIVE")
        bg = R.drawable.bg_ticket_active

    this.background = context.getResourceDrawable(bg)


}

@BindingAdapter(value = ["isActiveTint", "activeTint", "inactiveTint"], requireAll = true)
fun View.setBackgroundTint(isActiveTint: Boolean, @ColorRes activeTint: Int, @ColorRes inactiveTint: Int) {
    // Both tints are resource ids, resolved to one color that is applied to every state.
    val tint = if (isActiveTint) activeTint else inactiveTint
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, tint))
}

@BindingAdapter(value = ["stateBias", "activeHorizontalBias", "inactiveHorizontalBias"], requireAll = true)
fun View.setHorizontalStateBias(isActive: Boolean, activeBias: Float, inactiveBias: Float) {
    // Requires ConstraintLayout params, otherwise the cast throws; bias runs from 0 (pinned to the
    // start constraint) to 1 (pinned to the end).
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    layoutParams.horizontalBias = if (isActive) activeBias else inactiveBias
    setLayoutParams(layoutParams)
}

@BindingAdapter("isVisibleWithIncreaseHeightEffect", "startHeight", "endHeight")
fun View.setIsVisibleWithIncreaseHeightEffect(isVisible: Boolean?, start: Float, end: Float) {
    isVisible?.let {
        if (it) {
            makeVisible()
            // Animates from start to end only when the current height is not already end, so
            // rebinding an expanded view does not replay the effect.
            if (height != end.toInt()) increaseHeightEffect(start.toInt(), end.toInt())
        } else {
            // Collapses only when the view has height; it animates back to start without calling
            // makeGone, so the view stays visible at the start height.
            if (height > 0) increaseHeightEffect(end.toInt(), start.toInt())
        }
    }
}

@BindingAdapter("btnIsEnabled")
fun TextView.btnIsEnabled(isEnable: Boolean) {
    // Only the background and text color change; isEnabled stays as it is, so clicks are still
    // delivered.
    if (isEnable) {
        this.setBackgroundResource(R.drawable.background_button_hugo_pay_full)
        this.setTextColor(ContextCompat.getColor(this.context, R.color.white))
    } else {
        this.setBackgroundResource(R.drawable.background_disabled_button_hugo_pay_full)
        this.setTextColor(ContextCompat.getColor(this.context, R.color.mobster))
    }
}

@BindingAdapter("showItem")
fun View.showItem(location: String?) {
    // Null and empty strings hide the view; any other text shows it.
    if (location.isNullOrEmpty()) {
        makeGone()
    } else {
        makeVisible()
    }
}

@BindingAdapter("showAvailable")
fun View.showAvailable(quota: Int?) {
    quota?.let {
        // Quotas of 10 or less, including 0 and negative values, show the view; 11 or more hide
        // it; null leaves it unchanged.
        if (quota <= 10) {
            makeVisible()
        } else {
            makeGone()
        }
    }
}

/*
 * Data-binding adapters that let layout XML set the image, tint, padding or border of ImageView,
 * CircleImageView and LottieAnimationView. Web and some resource images go through a GlideService
 * that is fetched from Koin on every call. The source, placeholder and fit-center flag are wrapped
 * in a BasicGlidePropertiesModel for it. The other adapters call the view's own setters. Some
 * attribute names are shared by more than one adapter, so the binding compiler picks one by the
 * bound value's type and by which attributes the layout sets. Several adapters delegate to others,
 * as status does to the two Glide loaders.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.airbnb.lottie.LottieAnimationView
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceColor
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.models.ProductInv

import de.hdodenhof.circleimageview.CircleImageView

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * With requireAll false, a layout may set any subset of these attributes. The generated binding
 * code passes null, false or 0 for the ones left out, not the Kotlin default values written below.
 */
@BindingAdapter(
    value = ["imageFromProduct", "placeholder", "fitCenter", "isMin", "size"],
    requireAll = false
)
fun ImageView.setImageGlide(
    product: ProductInv,
    placeholder: Drawable?,
    isFitCenter: Boolean? = true,
    isMin: Boolean = false,
    size: Int = 256
) {

    // Views are not Koin components, so the service is resolved through a throwaway one
    val glideService: GlideService = object : KoinComponent {
        val value: GlideService by inject()
    }.value
    // The URL comes from the product itself, and isMin and size are handed to getImgUrl to pick
    // the variant.
    glideService.setImage(
        this,
        BasicGlidePropertiesModel(
            product.getImgUrl(context, isMin, size),
            placeholder,
            isFitCenter
        )
    )
}

/**
 * This shares srcGlide with the String overload below. A bound Int resource id selects this
 * adapter, and a String path selects the next one.
 */
@BindingAdapter(
    value = ["srcGlide", "placeholder", "fitCenter"],
    requireAll = false
)
fun ImageView.setDrawableGlide(
    path: Int?,
    placeholder: Drawable?,
    isFitCenter: Boolean? = true
) {

    val glideService: GlideService = object : KoinComponent {
        val value: GlideService by inject()
    }.value
    glideService.setImage(
        this,
        BasicGlidePropertiesModel(
            path,
            placeholder,
            isFitCenter
        )
    )
}

@BindingAdapter(
    value = ["srcGlide", "placeholder", "fitCenter"],
    requireAll = false
)
fun ImageView.setImageGlide(
    path: String?,
    placeholder: Drawable?,
    isFitCenter: Boolean? = true
) {

    val glideService: GlideService = object : KoinComponent {
        val value: GlideService by inject()
    }.value
    glideService.setImage(
        this,
        BasicGlidePropertiesModel(
            path,
            placeholder,
            isFitCenter
        )
    )
}

@BindingAdapter("isActive", "activeTint", "inactiveTint")
fun ImageView.setTintState(
    isActive: Boolean,
    activeTint: Int,
    inactiveTint: Int
) {
    // The Int overload of setColorFilter tints with SRC_ATOP. With no requireAll given, all three
    // attributes must be present for this adapter to apply.
    setColorFilter(if (isActive) activeTint else inactiveTint)
}

/**
 * A null id does nothing and keeps the current image, and the expression's value is then null
 * rather than Unit.
 */
@BindingAdapter("vectorSource")
fun ImageView.vectorSource(drawable: Int?) =
    drawable?.let {
        setImageResource(it)
    }

@BindingAdapter("icon")
fun ImageView.setIcon(resId: Int) {
    // Zero is never a valid resource id, so it is treated as "no icon" and the previous image
    // stays.
    if (resId != 0) {
        setImageResource(resId)
    }
}

@BindingAdapter(
    "isWebSource",
    "drawableSource",
    "webSource"
)
fun ImageView.setImageFromDifferentSource(
    isWebSource: Boolean,
    drawableSource: Int,
    webSource: String?
) {
    // When the web source is null or empty, nothing is loaded or cleared, so a reused view keeps
    // whatever image it showed before.
    if (isWebSource) {
        webSource?.let {
            if (it.isNotEmpty()) {
                val glideService: GlideService = object : KoinComponent {
                    val value: GlideService by inject()
                }.value
                glideService.setImage(
                    this,
                    BasicGlidePropertiesModel(
                        it,
                        null,
                        false
                    )
                )
            }
        }
    } else {
        setImageResource(drawableSource)
    }
}

@BindingAdapter(
    "isWebSource",
    "drawableSource",
    "webSource",
    "isFitCenter"
)
/**
 * This is the same choice with a fit-center flag. Because webSource is a non-null String here,
 * only an empty string skips the load.
 */
fun ImageView.setImageFromDifferentSource(
    isWebSource: Boolean,
    drawableSource: Int,
    webSource: String,
    isFitCenter: Boolean
) {
    if (isWebSource) {
        if (webSource.isNotEmpty()) {
            val glideService: GlideService = object : KoinComponent {
                val value: GlideService by inject()
            }.value
            glideService.setImage(
                this,
                BasicGlidePropertiesModel(
                    webSource,
                    null,
                    isFitCenter
                )
            )
        }
    } else {
        setImageResource(drawableSource)
    }
}

@BindingAdapter("paddingResource")
fun ImageView.setPaddingResource(@DimenRes resource: Int?) {
    resource?.let {
        // The dimension is converted to whole pixels, and the same value pads all four sides.
        val value = context.resources.getDimensionPixelSize(resource)
        setPadding(value, value, value, value)
    }
}

@BindingAdapter(
    "state",
    "activeIcon",
    "inactiveIcon"
)
fun ImageView.setIconState(
    isActive: Boolean,
    drawableActive: Drawable,
    drawableInactive: Drawable
) {
    setImageDrawable(
        when {
            isActive -> drawableActive
            else -> drawableInactive
        }
    )
}

@BindingAdapter(
    "state",
    "resActiveIcon",
    "resInactiveIcon"
)
fun ImageView.setResIconState(
    isActive: Boolean,
    drawableActive: Int,
    drawableInactive: Int
) {
    // Resolving through vectorSource means a null id could not reach here, because both ids are
    // non-null Ints.
    vectorSource(
        when {
            isActive -> drawableActive
            else -> drawableInactive
        }
    )
}

@BindingAdapter("typeList")
fun ImageView.typeList(designType: String?){
    setColorFilter(
        when(designType.equals("GRID_TYPE", true)){
            true -> context.getResourceColor(R.color.river_bed)
            else -> context.getResourceColor(R.color.ghost)
        }
    )
}

@BindingAdapter("imgSelection")
fun ImageView.imgSelection(select: Boolean = false){
    setColorFilter(
        when(select){
            true -> context.getResourceColor(R.color.white_alpha)
            else -> context.getResourceColor(R.color.bright_gray)
        }
    )
}

@BindingAdapter("discountSelection")
fun ImageView.discountSelection(select: Boolean = false){
    setImageResource(
        when(select){
            true -> R.drawable.ic_card_green_on
            else -> R.drawable.ic_card_points_off
        }

    )
}

@BindingAdapter("cardSelection")
fun ImageView.cardSelection(select: Boolean = false){
    setImageResource(
        when(select){
            true -> R.drawable.ic_check_true
            else -> R.drawable.ic_check_card
        }
    )
}

@BindingAdapter("typeHeader")
fun ImageView.typeHeader(type: String?){
    // "SENT" and any other type, null included, all map to img_info. The drawable goes through
    // Glide, not setImageResource.
    setDrawableGlide(
        path = when(type){
            "RECEIVED" -> R.drawable.img_recived
            "SENT" -> R.drawable.img_info
            else -> R.drawable.img_info
        },
        placeholder = null
    )
}

@BindingAdapter("status", "urlQR")
fun ImageView.status(status: String?, url : String?) {
    // Only the exact "ACTIVE" status loads the URL. Any other status, including null, shows the
    // blurred QR drawable instead.
    when(status) {
        "ACTIVE" -> {
            setImageGlide(path = url, placeholder = null)
        }
            else -> {
            setDrawableGlide(path = R.drawable.qr_blur, placeholder = null)
        }
    }
}

@BindingAdapter("rawSource")
fun LottieAnimationView.rawSource(drawable: Int?) =
    drawable?.let {
        // Starting playback right after setAnimation makes each new raw id play at once. A null id
        // leaves the current animation alone.
        setAnimation(it)
        playAnimation()
    }

@BindingAdapter("checkBoxSelected")
fun ImageView.checkBoxSelected(selected: Boolean) =
    vectorSource(
        when {
            selected -> R.drawable.ic_radio_button_active
            else -> R.drawable.ic_radio_button_inactive
        }
    )

@BindingAdapter("dark")
fun ImageView.isDark(dark: Boolean = false) {
    // There is no else branch, so false never clears a filter that an earlier binding applied.
    if (dark)
        setColorFilter(context.getResourceColor(R.color.white_alpha))
}

@BindingAdapter(
    "isActiveBorder",
    "activeTintBorder",
    "inactiveTintBorder"
)
fun CircleImageView.setBorderColorState(
    isActiveBorder: Boolean,
    activeTintBorder: Int,
    inactiveTintBorder: Int
) {
    // This calls CircleImageView's member setBorderColor with a raw color int. A member takes
    // precedence over the same-signature extension defined below.
    setBorderColor(
        when {
            isActiveBorder -> activeTintBorder
            else -> inactiveTintBorder
        }
    )
}

/**
 * The brand is matched exactly and case-sensitively. For example, "visa" or null falls back to the
 * generic card icon.
 */
@BindingAdapter("typeCard")
fun ImageView.typeCard(brand: String?) {
    setImageResource(
        when(brand) {
            "Visa" -> R.drawable.ic_visa
            "Mastercard" -> R.drawable.ic_mastercard
            "Amex" -> R.drawable.ic_amex
            else -> R.drawable.ic_cc_color
        }
    )
}

/**
 * Because the member setBorderColor(Int) wins over this extension, the inner call does not
 * recurse. It passes the resolved color value, so the layout supplies a color resource id.
 */
@BindingAdapter("borderColor")
fun CircleImageView.setBorderColor(colorId: Int) = setBorderColor(ContextCompat.getColor(context, colorId))

@BindingAdapter("dinamicList")
fun ImageView.dinamicList(designType: String?){
    setColorFilter(
        when(designType.equals("DINAMIC_TYPE", true)){
            true -> context.getResourceColor(R.color.river_bed)
            else -> context.getResourceColor(R.color.ghost)
        }
    )
}

@BindingAdapter("imgSoldOut")
fun ImageView.imgSoldOut(soldOut: Boolean = false){
    val matrix = ColorMatrix()
    // Saturation 0 renders the image in grayscale, and 1 is the identity matrix. Both branches
    // assign a new filter, which replaces any tint set earlier.
    val f = if(soldOut) 0f else 1f
    matrix.setSaturation(f)
    val filter = ColorMatrixColorFilter(matrix)
    this.colorFilter = filter
}

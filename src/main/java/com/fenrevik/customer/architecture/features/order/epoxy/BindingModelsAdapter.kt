/*
 * Binding adapters that restyle TextViews and fill EpoxyRecyclerViews from layout attributes. Text
 * adapters find substrings with indexesOf and apply font or colour spans through the span
 * extensions, or set typeface, size and colour from a style model or an invoice type string. The
 * list adapters size and orient the list, then rebuild Epoxy models whose clicks are forwarded as
 * OrderEpoxyEvent values through the shared EventListener.
 */
package com.fenrevik.customer.architecture.features.order.epoxy

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.fenrevik.customer.ProductOrderBindingModel_
import com.fenrevik.customer.R
import com.fenrevik.customer.TipsBindingModel_
import com.fenrevik.customer.architecture.features.order.data.enums.InvoiceType
import com.fenrevik.customer.architecture.features.order.data.models.LabelStyleModel
import com.fenrevik.customer.architecture.features.order.data.models.ProductOrderModel
import com.fenrevik.customer.architecture.features.order.data.models.TipsModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.utils.extensions.indexesOf
import com.fenrevik.customer.common.extensions.setCustomColorSpan
import com.fenrevik.customer.common.extensions.setCustomFontTypeSpan
import com.fenrevik.customer.managers.HugoUserManager
import java.text.DecimalFormat

/**
 * Bolds the first occurrence of the formatted amount in the current text, and the money symbol too
 * when it sits directly before it; it does nothing when apply is false or the amount is not found.
 */
@BindingAdapter("applyCashbackFormat", "cashbackAmount")
fun TextView.applyCashbackFormat(apply: Boolean, amount: Double) {
  if (!apply) return

  val symbolMoney = HugoUserManager.getSymbolMoney()
  val decimalFormat = DecimalFormat("#,###.00")
  var tipAmount = decimalFormat.format(amount)
  // The pattern gives no leading zero for amounts below one, so 0.5 formats as ".50" and becomes
  // "0.50" to match the displayed text.
  if (tipAmount.take(1) == ".") tipAmount = "0$tipAmount"

  val tipAmountIndexes = text.toString().indexesOf(tipAmount)
  if (tipAmountIndexes.isNotEmpty()) {
    val tipAmountIndex = tipAmountIndexes.first()
    // The preceding character is compared as a one-character string, so only a single-character
    // symbol can ever match. For example, with "$" and the amount at index 5, the span starts at 4
    // when text[4] is "$".
    val tipAmountStartCalculated =
      if (tipAmountIndex.start - 1 != -1 &&
        text.toString()[tipAmountIndex.start-1].toString() == symbolMoney
      ) {
        tipAmountIndex.start - 1
      } else tipAmountIndex.start
    setCustomFontTypeSpan(
      startIndex = tipAmountStartCalculated,
      endIndex = tipAmountIndex.end,
      font = R.font.gotan_bold
    )
  }
}

/**
 * Applies the ultra-bold font to only the first four characters of the first "hugopay" match; a
 * match at 10 styles 10 to 14.
 */
@BindingAdapter("applyHugoPayWordStyle")
fun TextView.applyHugoPayWordStyle(apply: Boolean) {
  if (!apply) return

  val hugoPayWordIndexes = text.toString().indexesOf("hugopay")
  if (hugoPayWordIndexes.isNotEmpty()) {
    val hugoPayWordIndex = hugoPayWordIndexes.first()
    setCustomFontTypeSpan(
      startIndex = hugoPayWordIndex.start,
      endIndex = hugoPayWordIndex.start + 4,
      font = R.font.gotan_ultra_bold
    )
  }
}

/**
 * A null model leaves the view unchanged, and empty colour or font strings skip only that
 * property.
 */
@BindingAdapter("dynamicStyle")
fun TextView.dynamicStyle(labelStyleModel: LabelStyleModel?) {
  labelStyleModel ?: return

  // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
  if (labelStyleModel.fontColor.isNotEmpty()) setTextColor(Color.parseColor(labelStyleModel.fontColor))
  if (labelStyleModel.font.isNotEmpty()) {
    val fontPath = "fonts/" + labelStyleModel.font + ".otf"
    typeface = Typeface.createFromAsset(context.assets, fontPath)
  }
  // The size is always applied, in sp, even when colour and font were skipped.
  setTextSize(TypedValue.COMPLEX_UNIT_SP, labelStyleModel.fontSize.toFloat())
}

/**
 * Data binding's requireAll default means this adapter runs only when all three attributes are
 * set; the Kotlin defaults apply only to direct calls.
 */
@BindingAdapter("highlightWords", "highlightChangeColor", "highlightColor")
fun TextView.highlightWords(
  words: List<String>,
  changeColor: Boolean = false,
  @ColorRes color: Int = R.color.bermuda
)  {
  for (word in words) {
    // Colons are removed before searching, so "Total:" matches "Total". Every occurrence gets a
    // span, not just the first.
    val indexes = text.toString().indexesOf(word.replace(":",""))
    if(indexes.isNotEmpty()) {
      indexes.forEach {
        if (changeColor) {
          setCustomColorSpan(
            startIndex = it.start,
            endIndex = it.end,
            color = color
          )
        } else {
          setCustomFontTypeSpan(
            startIndex = it.start,
            endIndex = it.end,
            font = R.font.gotan_bold
          )
        }
      }
    }
  }
}


/**
 * TOTAL and SUBTOTAL use the medium font, other types use the book font, and null leaves the
 * typeface as it is.
 */
@BindingAdapter("nameStyleByType")
fun TextView.nameStyleByType(type: String?) {
  type?.let { invoiceType ->
    typeface = ResourcesCompat.getFont(context, when(invoiceType) {
      InvoiceType.TOTAL.value, InvoiceType.SUBTOTAL.value -> { R.font.gotan_medium }

      else -> R.font.gotham_htf_book
    })
  }
}

@BindingAdapter("priceStyleByType")
fun TextView.priceStyleByType(type: String?) {
  type?.let { invoiceType ->
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(when(invoiceType) {
      InvoiceType.TOTAL.value -> { R.dimen._14sdp }
      else -> R.dimen._10sdp
    }))

    setTextColor(ContextCompat.getColor(context, when(invoiceType) {
      InvoiceType.TOTAL.value -> { R.color.grape }
      else -> R.color.mobster
    }))

    typeface = ResourcesCompat.getFont(context, when(invoiceType) {
      InvoiceType.SUBTOTAL.value -> { R.font.gotham_htf_medium }
      InvoiceType.TOTAL.value -> { R.font.gotham_htf_bold }

      else -> R.font.gotham_htf_book
    })
  }
}

/**
 * More than three products gives a fixed-height scrollable list; three or fewer wrap their
 * content.
 */
@BindingAdapter("buildProducts", "eventListener")
fun EpoxyRecyclerView.setBuildProducts(
  models: List<ProductOrderModel>,
  event: EventListener
) {
  val productHeight = if (models.size > 3) {
    resources.getDimensionPixelSize(R.dimen._290sdp)
  } else ViewGroup.LayoutParams.WRAP_CONTENT

  layoutParams.height = productHeight

  overScrollMode = RecyclerView.OVER_SCROLL_NEVER
  layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

  // The nested-scroll touch handling is only attached when the list has its fixed height and can
  // scroll internally.
  if (models.size > 3) {

    addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
      private var lastY = 0f

      override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
          MotionEvent.ACTION_DOWN -> {
            lastY = e.rawY
          }
          MotionEvent.ACTION_UP -> {
            lastY = 0f
          }
          MotionEvent.ACTION_MOVE -> {
            // A positive delta means the finger moved down, which reveals content above. For
            // example, lastY 500 and rawY 520 give 20, so canScrollVertically(-1) is checked.
            val deltaY = e.rawY - lastY
            val isScrollingUp = deltaY > 0

            // Bloquear scroll del padre mientras la lista aún pueda desplazarse en la dirección del gesto
            val shouldBlock =
              (isScrollingUp && rv.canScrollVertically(-1)) ||  // Scrolleando arriba, hay contenido arriba
              (!isScrollingUp && rv.canScrollVertically(1))     // Scrolleando abajo, hay contenido abajo

            // Re-evaluated on every move, so the parent regains the gesture once the list reaches
            // its edge in that direction.
            rv.parent.requestDisallowInterceptTouchEvent(shouldBlock)
            lastY = e.rawY
          }
        }
        // Returning false keeps RecyclerView's own scrolling; this listener only steers the
        // parent.
        return false
      }

      override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) {}

      override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    })

  }

  // Each product is keyed by its id, and a click emits DeleteProduct with the id of the clicked
  // row's model.
  withModels {
    models.forEach { model ->
      add(
        ProductOrderBindingModel_()
          .id(model.id)
          .model(model)
          .onClickListener { model, parentView, clickedView, position ->
            event.event.invoke(OrderEpoxyEvent.DeleteProduct(model.model().id))
          }
      )
    }
  }
}

/**
 * Tips always get a fixed 60sdp-tall horizontal list.
 */
@BindingAdapter("buildTips", "eventListener")
fun EpoxyRecyclerView.setBuildTips(
  modelsTip: List<TipsModel>,
  eventTip: EventListener
) {
  val tipsHeight = resources.getDimensionPixelSize(R.dimen._60sdp)

  layoutParams.height = tipsHeight

  overScrollMode = RecyclerView.OVER_SCROLL_NEVER
  layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

  // Options serve as Epoxy ids, so they should be unique per list. A click emits SelectTip with
  // that tip's option and value.
  withModels {
    modelsTip.forEach { model ->
      add(
        TipsBindingModel_()
          .id(model.option)
          .model(model)
          .onClickListener { model, parentView, clickedView, position ->
            eventTip.event.invoke(OrderEpoxyEvent.SelectTip(model.model().option, model.model().value))
          }
      )
    }
  }
}

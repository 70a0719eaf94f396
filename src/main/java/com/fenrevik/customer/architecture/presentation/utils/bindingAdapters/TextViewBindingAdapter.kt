/*
 * Binding adapters that layouts call on TextViews: text from resources or formatted numbers,
 * colours, fonts and margins, spans built over the text, and the visibility and enabled state of
 * the event, ticket and discount rows. Most adapters write text or a style straight from their
 * arguments; the span adapters build a SpannableString and place spans by character index. A
 * resource id of 0 counts as unset and leaves the view as it was. The only state kept is the map
 * of each view's first text colours, which red uses.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CheckDiscounts
import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.data.models.Ticket
import com.fenrevik.customer.architecture.data.models.TicketSchedule
import com.fenrevik.customer.architecture.presentation.data.enums.FontType
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGone
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisible
import java.text.NumberFormat
import java.util.Locale
import java.util.WeakHashMap

/**
 * The text-view adapters that the layouts' bindings call. A `Boolean` false as the third value
 * installs the plain listener; anything else (null, or the interval the older layouts pass) goes
 * through the safe click of [setSafeOnClickListener] for views.
 */
@BindingAdapter(value = ["android:onClick", "isNeedSafeClick"], requireAll = false)
fun TextView.setSafeOnClickListener(onClickListener: View.OnClickListener?, isNeedSafeClick: Any?) =
    (this as View).setSafeOnClickListener(onClickListener, isNeedSafeClick != false)

@BindingAdapter("textResourceColor")
fun TextView.setTextResourceColor(@ColorRes color: Int) {
    // With 0 the previous colour stays; spannableText depends on this, as an unset spannableColor
    // arrives as 0.
    if (color != 0) setTextColor(ContextCompat.getColor(context, color))
}

/**
 * Chosen only when all three attributes are set; the colours are colour ints, not resource ids.
 */
@BindingAdapter(value = ["isActive", "activeColor", "inactiveColor"], requireAll = true)
fun TextView.setTextColor(isActive: Boolean, activeColor: Int, inactiveColor: Int) =
    setTextColor(if (isActive) activeColor else inactiveColor)

@BindingAdapter(value = ["isActiveFont", "activeFont", "inactiveFont"], requireAll = true)
fun TextView.setTextFont(isActive: Boolean, activeFont: FontType?, inactiveFont: FontType?) {
    // Only GOTHAM_BOLD gives bold; any other font, or null, sets the normal style on the current
    // typeface.
    setTypeface(typeface, if ((if (isActive) activeFont else inactiveFont) == FontType.GOTHAM_BOLD) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter("capitalizeText")
fun TextView.setCapitalizeText(value: String?) {
    // "hELLO wORLD" becomes "Hello world"; null clears the text.
    text = value?.lowercase()?.replaceFirstChar { it.titlecase() }
}

@BindingAdapter(value = ["android:text", "stringResource"], requireAll = false)
fun TextView.setText(value: String?, @StringRes stringResource: Int?) {
    // A string resource, when given, wins over the plain text.
    text = if (stringResource != null && stringResource != 0) context.getString(stringResource) else value
}

@BindingAdapter("resourceText")
fun TextView.setResourceText(@StringRes value: Int) {
    // A 0 id keeps the current text.
    if (value != 0) setText(value)
}

@BindingAdapter("marginTopResource")
fun TextView.setMarginTopResource(@DimenRes margin: Int) {
    // Views whose layout params are not margin params are left alone.
    if (margin == 0) return
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = resources.getDimensionPixelSize(margin)
        // Setting layoutParams again makes the view lay itself out with the new margin.
        layoutParams = it
    }
}

@BindingAdapter("optionSingleLine")
fun TextView.setOptionSingleLine(value: String?) {
    // A name of one word stays on one line; longer names may wrap to two.
    text = value
    // "Pizza Place" may wrap to 2 lines; " Pizza " trims to one word and gets 1; null also gets 1.
    maxLines = if (value.orEmpty().trim().contains(' ')) 2 else 1
}

@BindingAdapter("amountSymbolFormat")
fun TextView.setAmountSymbolFormat(amount: Double) {
    // Always US dollars whatever the device locale: 12.5 shows "$12.50".
    text = NumberFormat.getCurrencyInstance(Locale.US).format(amount)
}

@BindingAdapter(value = ["wordBold", "value"], requireAll = true)
fun TextView.setWordBold(label: String?, value: String?) {
    // The label is followed by the value in bold.
    val full = listOfNotNull(label, value).joinToString(" ")
    text = SpannableString(full).apply {
        // The span is counted back from the end: "Total" and "$5" give "Total $5", bold over 6..8;
        // with a null label the whole text is bold.
        if (!value.isNullOrEmpty()) setSpan(StyleSpan(Typeface.BOLD), full.length - value.length, full.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

@BindingAdapter(value = ["spannableText", "boldWord", "spannableColor"], requireAll = false)
fun TextView.spannableText(value: String?, boldWord: String?, @ColorRes color: Int) {
    // The text may carry html tags; a given word is set in bold.
    val spanned = SpannableString(HtmlCompat.fromHtml(value.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
    if (!boldWord.isNullOrEmpty()) {
        // Searched in the text after the html tags are removed, and only the first match is
        // bolded.
        val start = spanned.indexOf(boldWord)
        if (start >= 0) spanned.setSpan(StyleSpan(Typeface.BOLD), start, start + boldWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spanned
    setTextResourceColor(color)
}

@BindingAdapter("applyFont")
fun TextView.applyFont(style: Int) = setTypeface(typeface, style)

@BindingAdapter("applyTextSize")
fun TextView.applyTextSize(size: Int) {
    // Sizes of 0 or below keep the current size; the value is in sp.
    if (size > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}

@BindingAdapter("phoneFormat", "countryCode", requireAll = false)
fun TextView.phoneFormat(number: String?, countryCode: String?) {
    // "504" and "9999" give "+504 9999"; an empty or null code leaves the number alone, and both
    // null give "".
    text = listOfNotNull(countryCode?.takeIf { it.isNotEmpty() }?.let { if (it.startsWith("+")) it else "+$it" }, number).joinToString(" ")
}

@BindingAdapter(value = ["more", "seeMore", "seeLess", "maxChars", "moreColor"], requireAll = true)
fun TextView.more(value: String?, seeMore: String, seeLess: String, maxChars: Int, @ColorRes color: Int) {
    // A text longer than maxChars is cut there and ends with the see-more link; the link shows the
    // whole text with a see-less link back.
    val full = value.orEmpty()
    // With maxChars 5, "abcdefgh" shows "abcde… " and then the see-more link; texts of 5 or fewer
    // characters get no link.
    if (full.length <= maxChars) {
        text = full
        return
    }
    fun show(expanded: Boolean) {
        val head = if (expanded) full else full.take(maxChars) + "…"
        val link = if (expanded) seeLess else seeMore
        // The link span starts at head.length + 1 to skip the joining space.
        text = SpannableString("$head $link").apply {
            setSpan(object : ClickableSpan() {
                // Each click rebuilds the whole text in the other state, so the two links toggle
                // for as long as the view lives.
                override fun onClick(widget: View) = show(!expanded)
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, color)
                    ds.isUnderlineText = false
                }
            }, head.length + 1, head.length + 1 + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // Without a link movement method the ClickableSpan never receives touches.
    movementMethod = LinkMovementMethod.getInstance()
    show(false)
}

private fun TextView.colorPart(full: String, part: String, @ColorRes color: Int) {
    val start = full.indexOf(part)
    text = SpannableString(full).apply {
        // Only the first match is coloured; an empty or absent part leaves the text plain.
        if (part.isNotEmpty() && start >= 0) setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

@BindingAdapter("bannerBines")
fun TextView.bannerBines(data: CheckDiscounts?) {
    // The banner shows the bank's message with the discount amount highlighted.
    text = data?.message
    // The plain message is then replaced by its coloured copy; with null data the text is cleared
    // and no span is made.
    data?.let { colorPart(it.message.orEmpty(), it.amount.orEmpty(), R.color.bright_gray) }
}

@BindingAdapter("discountBank")
fun TextView.discountBank(data: CheckDiscounts?) {
    text = data?.bankName
}

@BindingAdapter("discountText")
fun TextView.discountText(data: CheckDiscounts?) {
    // Empty parts are dropped: amount "L 50" and message "off" give "L 50 off".
    text = listOfNotNull(data?.amount?.takeIf { it.isNotEmpty() }, data?.message?.takeIf { it.isNotEmpty() }).joinToString(" ")
}

@BindingAdapter("discountSelection")
fun TextView.discountSelection(select: Boolean?) {
    setTypeface(typeface, if (select == true) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter("credits")
fun TextView.credits(credits: String?) {
    text = credits.orEmpty()
}

@BindingAdapter("changeTakeout")
fun TextView.changeTakeout(takeout: Boolean) {
    setText(if (takeout) R.string.order_process_default_takeout_sublabel else R.string.date_ticket)
}

@BindingAdapter("pillBackground")
fun TextView.pillBackground(selected: Boolean) {
    // The selected state drives any state-based background or text colours of the pill.
    isSelected = selected
    setTypeface(typeface, if (selected) Typeface.BOLD else Typeface.NORMAL)
}

// Events: dates, prices, quotas and tickets.

@BindingAdapter("isMonth")
fun TextView.isMonth(data: ExperienceModel?) {
    // Returning early keeps the previous text. The month is 1-based: month 3 reads index 2 of the
    // locale's short month names, upper-cased.
    val start = data?.schedules?.firstOrNull()?.detail?.start ?: return
    text = java.text.DateFormatSymbols(Locale.getDefault()).shortMonths.getOrNull(start.month - 1)?.uppercase().orEmpty()
}

@BindingAdapter("isDay")
fun TextView.isDay(data: ExperienceModel?) {
    val start = data?.schedules?.firstOrNull()?.detail?.start ?: return
    text = start.day.toString()
}

@BindingAdapter("prices")
fun TextView.prices(data: ExperienceModel?) {
    data ?: return
    // Always two decimals with a dot: 7.5 shows "7.50".
    text = String.format(Locale.US, "%.2f", data.lowest)
}

@BindingAdapter(value = ["pricesDate", "currencyName"], requireAll = true)
fun TextView.pricesDate(amount: Float, currencyName: String?) {
    // "HNL" and 12 give "HNL 12.00"; without a currency only the amount shows.
    text = listOfNotNull(currencyName?.takeIf { it.isNotEmpty() }, String.format(Locale.US, "%.2f", amount)).joinToString(" ")
}

@BindingAdapter(value = ["pricesSearch", "currency"], requireAll = true)
fun TextView.pricesSearch(amount: Double?, currency: String?) = pricesDate((amount ?: 0.0).toFloat(), currency)

@BindingAdapter("agotado")
fun TextView.agotadoText(enable: Boolean) {
    // A date that can no longer be chosen says so.
    text = if (enable) context.getString(R.string.available_date) else context.getString(R.string.button_unavailable)
}

@BindingAdapter(value = ["selectDate", "agotado"], requireAll = true)
fun TextView.selectDate(select: Boolean, enable: Boolean) {
    // As the date's border: only a date that can be chosen shows the selection.
    setTextColor(ContextCompat.getColor(context, if (enable && select) R.color.white else R.color.bright_gray))
}

@BindingAdapter(value = ["selectTicket", "soldOut"], requireAll = true)
fun TextView.selectTicket(select: Boolean, quota: Int) {
    // A quota of 0 or below disables the view and keeps it grey whether selected or not.
    isEnabled = quota > 0
    setTextColor(ContextCompat.getColor(context, if (quota > 0 && select) R.color.white else R.color.bright_gray))
}

/**
 * Weak keys let the entry go once its view is collected; the colours stored are those first seen
 * for the view.
 */
private val redDefaultColors = WeakHashMap<TextView, ColorStateList>()

@BindingAdapter("red")
fun TextView.red(quota: Int) {
    // Few seats left is shown in red; otherwise the view's own colour is kept.
    val original = redDefaultColors.getOrPut(this) { textColors }
    // Quotas 1 to 10 inclusive are red; 0 and 11 go back to the stored colours.
    if (quota in 1..10) setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
    else setTextColor(original)
}

@BindingAdapter("available")
fun TextView.available(quota: Int) {
    text = if (quota > 0) quota.toString() else context.getString(R.string.button_unavailable)
}

@BindingAdapter("countCheckout")
fun TextView.countCheckout(count: Int) {
    text = count.toString()
}

@BindingAdapter("countTicket")
fun TextView.countTicket(count: Int) = countCheckout(count)

@BindingAdapter("minusCount")
fun TextView.minusCount(count: Int) = setIsEnableView(count > 0) // nothing to take away below one

@BindingAdapter(value = ["moreCount", "maxCount"], requireAll = true)
fun TextView.moreCount(count: Int, max: Int) = setIsEnableView(count < max)

@BindingAdapter("status")
fun TextView.status(status: String?) {
    // As the ticket's background: ACTIVE alone reads as usable.
    alpha = if (status == "ACTIVE") 1f else 0.5f
}

@BindingAdapter("online")
fun TextView.online(stream: Boolean) {
    // onlineInd below is the exact opposite, so the pair shows one of two views.
    if (stream) makeVisible() else makeGone()
}

@BindingAdapter("onlineInd")
fun TextView.onlineInd(stream: Boolean) {
    if (stream) makeGone() else makeVisible()
}

@BindingAdapter("onlinePass")
fun TextView.onlinePass(ticket: Ticket?) {
    // A streamed event's ticket shows its access password, any other its id.
    text = ticket?.online?.password?.takeIf { it.isNotEmpty() } ?: ticket?.id
}

@BindingAdapter(value = ["typeHeader", "name"], requireAll = true)
fun TextView.typeHeader(type: String?, name: String?) {
    // The header names the other party; its image (ImageView typeHeader) tells sent from received.
    text = name
}

@BindingAdapter(value = ["typeShared", "fromName", "toName"], requireAll = true)
fun TextView.typeShared(type: String?, fromName: String?, toName: String?) {
    // Any type other than "RECEIVED", null included, shows the recipient's name.
    text = if (type == "RECEIVED") fromName else toName
}

@BindingAdapter(value = ["typeText", "schedule"], requireAll = true)
fun TextView.typeText(type: String?, schedule: TicketSchedule?) {
    text = schedule?.start?.formatted
}

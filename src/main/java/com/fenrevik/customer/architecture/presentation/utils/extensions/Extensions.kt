/*
 * Shared presentation helpers that format amounts and dates as text, measure the screen height
 * below the status bar, open URLs, other apps or their store page, and wrap activity-result and
 * permission registration for fragments. generatorQR draws a ZXing QR matrix into a bitmap, and
 * dialogQrOffline shows that bitmap in a dialog. The two showAlertDialog variants build a
 * non-cancelable dialog from an AlertDialogModel, then restyle its buttons after it is shown. The
 * functions share no state; the register helpers must run while the fragment is being created, and
 * getExtrasForResult is meant to run inside a getRegisterActivityResult callback.
 */
package com.fenrevik.customer.architecture.presentation.utils.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.fenrevik.customer.R
import com.fenrevik.customer.analytics.Analytics
import com.fenrevik.customer.architecture.data.models.ExperiencePriceModel
import com.fenrevik.customer.architecture.data.parse.params.ProcessOrderParams
import com.fenrevik.customer.architecture.presentation.data.models.AlertDialogModel
import com.fenrevik.customer.architecture.presentation.utils.DialogFragmentBinding
import com.fenrevik.customer.common.MarketUtil
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.common.extensions.configureDialogNormalFragmentBinding
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.DialogQrBinding
import com.fenrevik.customer.signup.tools.logV
import java.text.DateFormatSymbols
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Returns "VE" when isYummy() is true and "SV" otherwise.
 */
fun countryDefault(): String {
    return if (isYummy()) "VE" else "SV"
}

/**
 * A null currency adds no prefix, and no space is inserted, so amountPrice(1234.5, "$") gives
 * "$1,234.50" and amountPrice(-5.0, "$") gives "$-5.00".
 */
fun amountPrice(amount: Double, currency: String?): String {
    return "${currency.orEmpty()}${convertAmount(amount)}"
}

/** The same text, called on the amount (the ticket dates screen's form). */
@JvmName("amountPriceOf")
fun Double.amountPrice(currency: String?): String = amountPrice(this, currency)

/**
 * The Float is widened to Double before formatting, and the two-decimal rounding hides the
 * widening error, so 0.1f still prints "0.10".
 */
fun Float.amountPrice(currency: String?): String = amountPrice(toDouble(), currency)

/**
 * Locale.US symbols keep comma grouping and a dot decimal on every device; DecimalFormat rounds
 * half-even to two places, so 1234567.891 gives "1,234,567.89".
 */
fun convertAmount(saldoMonto: Double): String {
    val number = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))
    return number.format(saldoMonto)
}

/**
 * Traslate Calendar to special format
 * (default 'yyyyMMdd')
 *
 * @return [String]
 */
fun Calendar.convert(format: String = "yyyyMMdd"): String {
    // Each call builds a new formatter because SimpleDateFormat is not thread-safe; the pattern is
    // read in the device's default locale.
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(time)
}

fun Activity.getUsableHeight(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    val height: Int
    // Despite its name, resourceId holds the status bar height in pixels, not a resource id.
    @SuppressLint("InternalInsetResource")
    val resourceId: Int = resources.getDimensionPixelSize(
        resources.getIdentifier("status_bar_height", "dimen", "android")
    )
    height = if (resourceId > 0) {
        resourceId
    } else {
        // Fallback of 24dp converted to pixels, e.g. a density of 2.75 gives ceil(66.0), which is
        // 66.
        ceil((24 * resources.displayMetrics.density).toDouble()).toFloat().roundToInt()
    }
    // For example, a height of 2340 pixels minus a 66-pixel status bar gives 2274.
    return displayMetrics.heightPixels - height
}

fun Fragment.getUsableHeight(): Int {
    // requireActivity throws IllegalStateException if the fragment is not attached.
    return requireActivity().getUsableHeight()
}

//region GETTERS CALENDAR
fun Calendar.getDay(): String {
    return SimpleDateFormat("dd", Locale.getDefault()).format(time)
}

fun Calendar.getMonth(): String {
    return SimpleDateFormat("MMM", Locale.getDefault()).format(time)
}

/**
 * month is 1-based, so 1 gives the default locale's full name for January; 0 throws
 * ArrayIndexOutOfBoundsException, and 13 returns the array's empty thirteenth entry.
 */
fun getMonth(month: Int): String {
    return DateFormatSymbols().months[month - 1]
}

fun Calendar.getYear(): String {
    return SimpleDateFormat("yyyy", Locale.getDefault()).format(time)
}

fun getCalendar(day: Int, month: Int, year: Int): Calendar {
    // Calendar months are 0-based, hence month - 1; the time of day stays at the current time, and
    // a lenient calendar rolls day 31, month 2 into early March.
    return Calendar.getInstance().apply {
        set(year, month - 1, day)
    }
}

/**
 * Flag 0 asks for no extra package details; a NameNotFoundException, which also covers packages
 * this app cannot see under Android 11+ visibility rules, counts as not installed.
 */
private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun FragmentActivity.launchOpenUrlInBrowser(url: String) {
    val webIntent = Intent(Intent.ACTION_VIEW, url.toUri())
    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Checking for a handler first avoids ActivityNotFoundException; when nothing can open the
    // URL, nothing happens.
    if (webIntent.resolveActivity(packageManager) != null) {
        startActivity(webIntent)
    }
}

fun FragmentActivity.launchApp(packageCode: String) {
    val packageManager = packageManager
    val present = isPackageInstalled(packageCode, packageManager)
    if (present) {
        val intent = packageManager.getLaunchIntentForPackage(packageCode)
        // An installed package with no launcher activity has no launch intent, so nothing starts
        // in that case.
        if (intent != null) {
            startActivity(intent)
        }
    } else {
        MarketUtil.gotToMarket(this@launchApp, packageCode)
    }
}

fun Fragment.getRegisterActivityResult(func: (result: ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    // registerForActivityResult must be called before the fragment reaches STARTED, such as during
    // field initialisation or onCreate, or it throws; keep the launcher and call launch() later.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        func(it)
    }
}

fun Fragment.getRegisterActivityPermissionResult(func: (isGranted: Boolean) -> Unit): ActivityResultLauncher<String> {
    // The callback receives true only if the user granted the requested permission.
    return registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        func(it)
    }
}

fun isSuccessfulResult(code: Int): Boolean {
    return code == Activity.RESULT_OK
}

fun getExtrasForResult(result: ActivityResult, extras: (bundle: Bundle) -> Unit) {
    // The callback fires only for RESULT_OK with a non-null Intent that carries extras; any other
    // result is silently ignored.
    if (isSuccessfulResult(result.resultCode)) {
        val data = result.data
        if (data != null) {
            val extraBundle: Bundle? = data.extras
            if (extraBundle != null) {
                extras(extraBundle)
            }
        }
    }
}

fun Fragment.getRegisterActivityMultiplePermissionResult(func: (permissions: Map<String, Boolean>) -> Unit): ActivityResultLauncher<Array<String>> {
    // The callback receives a map from each requested permission name to whether it was granted.
    return registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        func(it)
    }
}

fun FragmentActivity.dialogQrOffline(qrText: String?) {
    configureDialogNormalFragmentBinding(
        DialogFragmentBinding<DialogQrBinding>(R.layout.dialog_qr, true) { rebinding, dialog ->
            if (!qrText.isNullOrEmpty()) {
                val generatedQr = generatorQR(qrText, 1000)
                if (generatedQr != null) {
                    rebinding.imgQR.setImageBitmap(generatedQr)
                }
            }

            rebinding.btnBackQR.setSafeOnClickListener {
                dialog.dismiss()
            }
        },
        false
    )
}

fun generatorQR(text: String, widthHeight: Int = 500, color: Int = Color.BLACK): Bitmap? {
    // The bitmap is allocated before encoding and is widthHeight² pixels at 4 bytes each, so 1000
    // uses about 4,000,000 bytes.
    val qrCodeBitMap = Bitmap.createBitmap(widthHeight, widthHeight, Bitmap.Config.ARGB_8888)
    return try {
        // MARGIN 1 keeps a one-module quiet zone, and ZXing scales the matrix to the requested
        // size.
        val bitMatrix: BitMatrix = MultiFormatWriter().encode(
            text,
            BarcodeFormat.QR_CODE,
            widthHeight,
            widthHeight,
            mapOf(EncodeHintType.MARGIN to 1)
        )
        for (x in 0 until widthHeight) {
            for (y in 0 until widthHeight) {
                // Dark modules get the given color and light ones stay transparent, so the dialog
                // background shows through.
                qrCodeBitMap.setPixel(x, y, if (bitMatrix[x, y]) color else Color.TRANSPARENT)
            }
        }
        qrCodeBitMap
    } catch (e: WriterException) {
        logV("ERROR_CATCH -> ${e.message}")
        null
    }
}

fun Boolean?.trueOrNull(): Boolean {
    // Only an explicit false gives false, so null.trueOrNull() returns true.
    return this == null || this == true
}

/**
 * Sums every price's quota; an empty list gives 0, and Int addition wraps on overflow.
 */
fun validQuota(prices: List<ExperiencePriceModel>): Int {
    var total = 0
    if (prices.isNotEmpty()) {
        prices.forEach {
            total += it.quota
        }
    }
    return total
}

fun Activity.showAlertDialog(model: AlertDialogModel): AlertDialog {
    val builder: AlertDialog.Builder =
        AlertDialog.Builder(this, R.style.AlertDialogStyle)
    with(builder) {
        setTitle(model.title)
        setMessage(model.message)
        // With cancel disabled, back and outside taps do nothing, so only a button closes the
        // dialog, after its model action runs.
        setCancelable(false)
        setPositiveButton(model.positiveString) { dialogInteface, _ ->
            model.positiveAction(dialogInteface)
            dialogInteface.dismiss() // ensure we dismiss after positiveAction

        }
        setNegativeButton(model.negativeString) { dialogInteface, _ ->
            model.negativeAction(dialogInteface)
            dialogInteface.dismiss() // ensure we dismiss after negativeAction
        }

    }
    // The neutral button exists only when neutralString is non-empty.
    if (model.neutralString.isNotEmpty()) {
        builder.setNeutralButton(model.neutralString) { dialogInteface, _ ->
            model.neutralAction(dialogInteface)
            dialogInteface.dismiss() // ensure we dismiss after neutralAction
        }
    }
    // Buttons can only be fetched and restyled after show(), because the dialog creates its views
    // then.
    val dialog: AlertDialog = builder.show()
    val color = dialog.context.getResourceColor(R.color.seance)
    val negativeAlertButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
    negativeAlertButton.setTextColor(color)
    if (model.neutralString.isNotEmpty()) {
        // When three buttons are present, each text is shrunk to 11sp so they fit; the setter
        // takes the value as sp.
        negativeAlertButton.textSize = 11F
    }
    val positiveAlertButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
    positiveAlertButton.setTextColor(color)
    if (model.neutralString.isNotEmpty()) {
        positiveAlertButton.textSize = 11F
    }
    val buttonColor = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
    buttonColor.setTextColor(color)
    if (model.neutralString.isNotEmpty()) {
        buttonColor.textSize = 11F
    }

    return dialog
}

fun Fragment.showAlertDialog(model: AlertDialogModel): AlertDialog {
    val builder: AlertDialog.Builder =
        AlertDialog.Builder(context, R.style.AlertDialogStyle)
    with(builder) {
        setTitle(model.title)
        setMessage(model.message)
        setCancelable(false)
        setPositiveButton(model.positiveString) { dialogInteface, _ ->
            model.positiveAction(dialogInteface)
            dialogInteface.dismiss()

        }
        setNegativeButton(model.negativeString) { dialogInteface, _ ->
            model.negativeAction(dialogInteface)
            dialogInteface.dismiss()
        }
    }
    if (model.neutralString.isNotEmpty()) {
        builder.setNeutralButton(model.neutralString) { dialogInteface, _ ->
            model.neutralAction(dialogInteface)
            dialogInteface.dismiss()
        }
    }

    val dialog: AlertDialog = builder.show()
    val color = dialog.context.getResourceColor(R.color.seance)
    val negativeAlertButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
    negativeAlertButton.setTextColor(color)
    if (model.neutralString.isNotEmpty()) {
        negativeAlertButton.textSize = 11F
    }
    val positiveAlertButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
    positiveAlertButton.setTextColor(color)
    if (model.neutralString.isNotEmpty()) {
        positiveAlertButton.textSize = 11F
    }

    val buttonColor = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
    buttonColor.setTextColor(color)
    if (model.neutralString.isNotEmpty()) {
        buttonColor.textSize = 11F
    }
    return dialog
}

fun logPurchaseFirebaseEvent(order: ProcessOrderParams, currency: String) {
    // A new Analytics instance is created for each purchase event.
    Analytics().logPurchaseEvent(order, currency)
}

/*
 * Collects app-wide Kotlin extension and top-level helpers for starting activities, converting
 * JSON with Gson, styling views and text, showing dialogs and snackbars, loading images through a
 * Koin-injected GlideService, hashing and encoding data, and reading and writing one private
 * SharedPreferences file. The functions share no state of their own. Several of them read the
 * global AppApplication.context or AppApplication.instance, so they need the application to be
 * created first. The dialog helpers build, style and show their dialogs in one call, and the
 * preference helpers all go through sharedPreferencesInstance(), so every key lives in the same
 * file. Most view helpers run on the calling thread and are meant for the UI thread.
 */
package com.fenrevik.customer.common.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import androidx.annotation.RequiresApi
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.BottomSheetFragmentBinding
import com.fenrevik.customer.architecture.presentation.utils.CustomTypefaceSpan
import com.fenrevik.customer.architecture.presentation.utils.DialogFragmentBinding
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.common.BottomDialogFragmentBinding
import com.fenrevik.customer.common.CustomTypeFaceSpan
import com.fenrevik.customer.common.DynamicAdapter
import com.fenrevik.customer.common.SafeClickListener
import com.fenrevik.customer.databinding.AlertDialogBinding
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes
import com.fenrevik.customer.signup.tools.logE
import com.fenrevik.customer.signup.tools.logV
import com.fenrevik.customer.splash.SplashKtxActivity

import java.io.ByteArrayOutputStream
import java.lang.reflect.Type
import java.security.MessageDigest
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Builds an explicit Intent for activity T, lets the caller fill extras or flags in the receiver
 * lambda, then starts it from this context.
 */
inline fun <reified T : Activity> Context.startActivity(body: Intent.() -> Unit) {
    startActivity(Intent(this, T::class.java).apply { body() })
}


//generic handler to extract data from json
inline fun <reified T> jsonToClass(@RawRes resourceId: Int): T {
    // Deserialises against the raw class T::class.java, so Gson does not see the type arguments of
    // T; genericType() builds a full Type for cases that need them. The whole raw resource is read
    // into memory as text, and the reader is closed by use.
    val gson = Gson()
    val jsonRestaurants = AppApplication.context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
    return gson.fromJson(jsonRestaurants, T::class.java)
}

/**
 * The anonymous TypeToken subclass keeps the reified T, including its type arguments, in its
 * generic superclass, and Gson reads the full Type from it.
 */
inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

/**
 * Converts one object shape into another by writing it to JSON and reading that JSON back as T.
 * Fields match by JSON name only, and fields that T lacks are dropped.
 */
inline fun <reified T> Gson.serializeData(data: Any): T {
    return fromJson(toJson(data), T::class.java)
}

/**
 * Same round trip as serializeData, but the TypeToken carries List<T>, so each element is
 * deserialised as T rather than as a generic map. The JSON is read back with a fresh Gson instead
 * of the receiver.
 */
inline fun <reified T> Gson.serializeDataList(data: Any): List<T> {
    val json = toJson(data)
    return Gson().fromJson(json, object : TypeToken<List<T>>() {}.type)
}


/**
 * The init block runs before startActivity, so extras set there reach the new activity. finish()
 * runs only after the start call when closeCurrent is true, so the caller can close itself while
 * launching the next screen.
 */
inline fun <reified T : Context> FragmentActivity.launchActivity(
        closeCurrent: Boolean = false,
        noinline init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivity(intent)
    if (closeCurrent) finish()
}

inline fun <reified T: Activity> Context.intentFor(body: Intent.() -> Unit): Intent {
    return Intent(this, T::class.java).apply { body() }
}

/**
 * Trims before checking, so "   " counts as empty: the stroke on view turns to the error colour
 * and the result is false. Any other text restores the normal stroke colour and returns true.
 * view's background must be a GradientDrawable, because changeColorStroke casts it.
 */
fun EditText.valideText(view: View): Boolean {
    view.changeColorStroke(if (this.text.toString().trim().isEmpty()) R.color.orange_error else R.color.colorStrokeContent)
    return this.text.toString().trim().isNotEmpty()
}

fun View.makeInvisible() { visibility = View.INVISIBLE }
/**
 * Always sets VISIBLE first and then switches to INVISIBLE only when invisible is true, so the
 * view is never left GONE.
 */
fun View.makeInvisible(invisible: Boolean = false) {
    visibility = View.VISIBLE
    if(invisible) visibility = View.INVISIBLE
}
fun View.makeVisible() { visibility = View.VISIBLE }

/**
 * Maps false, which is also the default, to GONE rather than INVISIBLE, so the view gives up its
 * layout space.
 */
fun View.makeVisibility(visibilidad: Boolean = false) {
    visibility = if (visibilidad) View.VISIBLE else View.GONE
}

//it extensions functions of View
fun ImageView.changeColorVector(color: Int){
    // color is a colour resource id, resolved through the application context. SRC_IN tints every
    // opaque pixel of the drawable and keeps its alpha.
    this.setColorFilter(ContextCompat.getColor(AppApplication.context, color), PorterDuff.Mode.SRC_IN)
}

fun View.changecolor(color: Int){
    this.setBackgroundColor(ContextCompat.getColor(AppApplication.context, color))
}

/**
 * Applies the colour filter to the existing background drawable, so the view needs a non-null
 * background.
 */
fun View.changeColorShape(color: Int){
    this.background.setColorFilter(ContextCompat.getColor(AppApplication.context, color), PorterDuff.Mode.SRC_OVER)
}

/**
 * Casts the background to GradientDrawable, which throws ClassCastException for any other drawable
 * type, and redraws its stroke 3 pixels wide in the resolved colour.
 */
fun View.changeColorStroke(color: Int) {
    (this.background as GradientDrawable).setStroke(3, ContextCompat.getColor(AppApplication.context, color))
}

/* It's extension function of View. This function is used to Enabling and Disabling the Views. */
fun View.enable() {
    this.isEnabled = true
}

fun View.disable() {
    this.isEnabled = false
}

/* It's extension function of View. This function is used to mark the stroke of the view with the error color. */
fun View.setErrorSnack() {
    this.changeColorStroke(R.color.orange_error)
}

/**
 * Loads the animation resource through the application context and assigns it as the view's
 * animation. Assigning it does not start it.
 */
fun View.setAnimation(anim: Int) {
    animation = AnimationUtils.loadAnimation(AppApplication.context, anim)
}

@SuppressLint("CheckResult")
fun ImageView.setBackgroundAny(img: Any?) {
    try {
        // Resolves GlideService from Koin through a throwaway KoinComponent on every call. The
        // lazy inject is read at once through .value.
        val glide = object : KoinComponent {
            val value: GlideService by inject()
        }.value
        glide.setImage(this, BasicGlidePropertiesModel(img, null, true))
    } catch (e: Exception) {
        logV("ERROR_CATCH -> $e")
    }
}


@SuppressLint("CheckResult")
fun ImageView.setBackgroundBitmap(image: Bitmap) {
    try {
        val glide = object : KoinComponent {
            val value: GlideService by inject()
        }.value
        // Passes the bitmap as the image source and the empty-image drawable as the placeholder.
        glide.setImage(this, BasicGlidePropertiesModel(image, context.getResourceDrawable(R.drawable.ic_empty_image), true))
    } catch (e: Exception) {
        logV("not load image ${e.message}")
    }

}

fun ImageView.setVector(resourceId: Int) {
    // Creates the vector from the view's own resources, so it follows the current theme and
    // configuration. If the resource cannot be inflated as a vector, VectorDrawableCompat.create
    // returns null and the image is cleared.
    this.setImageDrawable(VectorDrawableCompat.create(resources, resourceId, null))
}

@SuppressLint("CheckResult")
fun ImageView.setBackgroundLocal(id: Int){
    try {
        val glide = object : KoinComponent {
            val value: GlideService by inject()
        }.value
        // Same Glide path as setBackgroundAny, with a local resource id as the source and no
        // placeholder.
        glide.setImage(this, BasicGlidePropertiesModel(id, null, true))
    } catch (e: Exception) {
        logV("ERROR_CATCH -> $e")
    }
}

@SuppressLint("CheckResult")
fun ImageView.setBackgroundUrl(url: String?) {
    try {
        val glide = object : KoinComponent {
            val value: GlideService by inject()
        }.value
        // A null url is passed through to GlideService unchanged, and no placeholder is set.
        glide.setImage(this, BasicGlidePropertiesModel(url, null, true))
    } catch (e: Exception) {
        logV("ERROR_CATCH -> $e")
    }
}

@SuppressLint("CheckResult")
fun ImageView.setBackgroundUrl(url: String?, placeholder: Drawable?) {
    try {
        val glide = object : KoinComponent {
            val value: GlideService by inject()
        }.value
        // Same as setBackgroundUrl, with a placeholder that the caller supplies.
        glide.setImage(this, BasicGlidePropertiesModel(url, placeholder, true))
    } catch (e: Exception) {
        logV("ERROR_CATCH -> $e")
    }
}

@SuppressLint("CheckResult")
fun ImageView.setBackgroundUrlAvatar(url: String?) {
    try {
        val glide = object : KoinComponent {
            val value: GlideService by inject()
        }.value
        // Uses the avatar placeholder drawable, so loading, empty and failed URLs show a generic
        // avatar.
        glide.setImage(
                this,
                BasicGlidePropertiesModel(
                        url,
                        context.getResourceDrawable(R.drawable.placeholder_avatar),
                        true
                )
        )
    } catch (e: Exception) {
        logV("ERROR_CATCH -> $e")
    }
}

fun Button.ChangeTintColor(color: Int){
    // Resolves the colour resource and replaces the button's background tint list with a single
    // colour for every state.
    this.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(AppApplication.context, color))
}

fun FragmentActivity.hideStatusBar() {
    // LAYOUT_FULLSCREEN and LAYOUT_STABLE let content draw under the now transparent status bar.
    // The assignment replaces every earlier systemUiVisibility flag.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    window.statusBarColor = Color.TRANSPARENT
}

fun Window.statusBarTransparent() {
    // Same flags as hideStatusBar, but applied to any Window, which includes a dialog's window.
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    statusBarColor = Color.TRANSPARENT
}

fun Window.hideSystemUI() {
    // IMMERSIVE with HIDE_NAVIGATION and FULLSCREEN hides both system bars until the user swipes
    // from an edge. The LAYOUT_ flags keep the layout from jumping when the bars come back.
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
}

fun TextView.setCustomFontTypeSpan(startIndex: Int, endIndex: Int, font: Int) {
    try {
        // Rebuilds the text from its plain string, so any spans already on the TextView are
        // dropped before the new font span is added.
        val text = SpannableString(this.text.toString())
        // If the font resource cannot be loaded, getFont returns null and no span is added, but
        // the plain text is still set back.
        ResourcesCompat.getFont(AppApplication.context, font)?.let {
            text.setSpan(CustomTypeFaceSpan("", it), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        this.text = text

    } catch (e: Exception) {
        e.message?.let { logV(it) }
    }
}

/**
 * The lists are parallel and read by index: for strings[i] it uses fonts[i], and when the flags
 * are true also colors[i] and sizesText[i]. Each list needs at least strings.size entries.
 * Example: strings ["Hi ", "there"] with sizes [1f, 1.5f] shows "there" 1.5 times larger.
 */
fun TextView.setCustomFontSizeColor(strings: MutableList<String>, fonts: MutableList<Int>, changeColor: Boolean = false, colors: MutableList<Int> = mutableListOf(), changeSize: Boolean = false, sizesText: MutableList<Float> = mutableListOf()) {
    val spannable: SpannableStringBuilder = SpannableStringBuilder()
    // mapIndexed is used only for its side effect of appending each piece, and the mapped list it
    // returns is discarded.
    strings.mapIndexed { i, s ->
        val spannableString = SpannableString(s)
        val font: Typeface? = ResourcesCompat.getFont(context, fonts[i])

        if (changeSize){
            // RelativeSizeSpan scales this piece relative to the TextView's text size, so 1f
            // leaves it unchanged.
            spannableString.setSpan(RelativeSizeSpan(sizesText[i]), 0, s.length, 0)
        }
        if (changeColor) {
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colors[i])), 0, s.length, 0)
        }
        // The font span is added to every piece. A null typeface from getFont is passed on to
        // CustomTypefaceSpan as it is.
        spannableString.setSpan(CustomTypefaceSpan(font), 0, s.length, 0)
        spannable.append(spannableString)
    }
    this.text = spannable
}

fun TextView.setCustomColorSpan(startIndex: Int, endIndex: Int, @ColorRes color: Int){
    val text = SpannableString(this.text.toString())
    // The colour is resolved outside the try, so an unknown colour resource throws to the caller
    // instead of being logged.
    val carnation = ContextCompat.getColor(this.context, color)

    try {
        // Flag 0 is used here, unlike the explicit flags in setCustomFontTypeSpan. Indices outside
        // the text throw, are logged, and leave the text unchanged.
        text.setSpan(ForegroundColorSpan(carnation), startIndex, endIndex, 0)
        this.text = text

    } catch (e: Exception) {
        e.message?.let { logV(it) }
    }
}

//it's extensions functions of EditText
fun EditText.addFilterNumber(numFilter: Int) {
    // Replaces every existing input filter with one length limit. Example: 8 caps the field at 8
    // characters, and longer pasted text is cut to 8.
    this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(numFilter))
}

/* It's extension function of EditText. This function is used to Create listener of change data in the editText. */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            /*No action*/
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            /*No action*/
        }
    })
}

/**
 * Reports the text during the change, before afterTextChanged. Like afterTextChanged, each call
 * stacks another watcher.
 */
fun EditText.onTextChanged(onTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s.toString())
        }

        override fun afterTextChanged(s: Editable) {
            /*No action*/
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            /*No action*/
        }
    })
}

/**
 * Wraps the callback in SafeClickListener and installs it as the view's only click listener,
 * replacing any earlier one.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/* It's extension function of View. This function is used to make Hide and Show of Keyboard. */
fun View.hideorShowKeyboard(status: Boolean = false) {
    // With status true the view takes focus before showSoftInput, because the keyboard is shown
    // for the focused view. The default false hides the keyboard using this view's window token.
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (status) {
        requestFocus()
        inputMethodManager.showSoftInput(this, 0)
    } else inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun TextView.sentFont(font: Int) {
    // The font resource is loaded through the application context. A font that fails to load sets
    // the typeface to null, which makes the TextView fall back to its default.
    typeface = ResourcesCompat.getFont(AppApplication.context, font)
}

fun <T : Any> RecyclerView.configureRecycler(adapter: DynamicAdapter<T>,
        isVertical: Boolean = true,
        isgrid: Boolean = false,
        numColumns: Int = 2
) {
    // When isgrid is true, isVertical is ignored and a vertical grid with numColumns columns is
    // used. Otherwise a linear list runs in the chosen direction and is not reversed.
    this.itemAnimator = DefaultItemAnimator()

    if (isgrid)
        this.layoutManager = GridLayoutManager(this.context, numColumns)
    else this.layoutManager = LinearLayoutManager(
            this.context, if (isVertical) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL, false)
    this.adapter = adapter
}

/**
 * Inflates the layout with no parent, so its root layout params are not applied, and returns the
 * dialog without showing it. The caller must call show().
 */
fun FragmentActivity.getAlertDialog(layout: Int, isCancelable: Boolean = false): Dialog {
    val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
    val inflater: LayoutInflater = LayoutInflater.from(this)
    dialogBuilder.setView(inflater.inflate(layout, null))
    dialogBuilder.setCancelable(isCancelable)
    return dialogBuilder.create()
}

fun FragmentActivity.updateColorBar(color: Int, isLigth: Boolean = false) {
    window.run {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(this@updateColorBar, color)
        // Each branch replaces every systemUiVisibility flag, so calling this clears the
        // fullscreen layout flags set by hideStatusBar or statusBarTransparent. LIGHT_STATUS_BAR
        // gives dark status icons for light bar colours.
        if (isLigth)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}

fun FragmentActivity.updateNavBar(color: Int) {
    window.apply {
        navigationBarColor = ContextCompat.getColor(this@updateNavBar, color)
    }
}

fun FragmentActivity.generateTransparent(transparent: Boolean = false) {
    if (transparent)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations. The else
        // branch clears only that flag.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    else
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

fun FragmentActivity.configureFullDialogFragment(dialog: DialogFragment, cancelable: Boolean) {
    // The full-screen platform theme makes the fragment cover the whole screen. setStyle must run
    // before show(), since the style is used when the dialog is created.
    dialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    dialog.isCancelable = cancelable
    // Shown with an empty tag, so findFragmentByTag cannot tell these dialogs apart.
    dialog.show(supportFragmentManager, "")
}

/**
 * dialog is typed Any and cast to DialogFragmentBinding, so passing any other type throws
 * ClassCastException. The smart cast then lets the next lines use it as that type.
 */
fun FragmentActivity.configureDialogNormalFragmentBinding(dialog: Any, cancelable: Boolean = false) {
    (dialog as DialogFragmentBinding<*>).setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogNormal)
    dialog.isCancelable = cancelable
    dialog.show(supportFragmentManager, "")
}

/**
 * Same pattern with a plain DialogFragment and the Material alert dialog overlay theme.
 */
fun FragmentActivity.configureDialogFragment(dialog: Any, cancelable: Boolean = false) {
    (dialog as DialogFragment).setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert)
    dialog.isCancelable = cancelable
    dialog.show(supportFragmentManager, "")
}

/**
 * Same pattern, with a cast to BottomDialogFragmentBinding and the bottom sheet style.
 */
fun FragmentActivity.configureDialogFragmentBinding(dialog: Any, cancelable: Boolean = false) {
    (dialog as BottomDialogFragmentBinding<*>).setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialog)
    dialog.isCancelable = cancelable
    dialog.show(supportFragmentManager, "")
}

/**
 * Same pattern, with a cast to BottomSheetFragmentBinding and the same bottom sheet style.
 */
fun FragmentActivity.configureSheetDialogBinding(dialog: Any, cancelable: Boolean = false) {
    (dialog as BottomSheetFragmentBinding<*>).setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialog)
    dialog.isCancelable = cancelable
    dialog.show(supportFragmentManager, "")
}

fun FragmentActivity.callSplashAndClear() {
    Intent(this, SplashKtxActivity::class.java).run {
        // NEW_TASK together with CLEAR_TASK removes every activity in the task before the splash
        // screen starts, so Back cannot return to earlier screens.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(this)
        // finish() runs inside run, but it still finishes the receiver activity, because Intent
        // has no finish() and the call resolves to the activity.
        finish()
    }
}

fun Activity.launchWeb(url: String) {
    // Implicit VIEW intent; if no app can handle the URI, startActivity throws
    // ActivityNotFoundException and nothing here catches it.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
}

/**
 * Launches an uri in a native app that handles it (API 30+); otherwise it is opened with custom tabs.
 * @param uri the resource to launch.
 */
fun launchUri(context: Context, uri: Uri) {
    // launched stays false below API 30, so older devices always go straight to custom tabs.
    var launched = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        launched = launchNativeApi30(context, uri)
    }

    if (!launched) {
        val anyBrowserIntent = CustomTabsIntent.Builder().build()
        anyBrowserIntent.launchUrl(context, uri)
    }
}

@RequiresApi(Build.VERSION_CODES.R)
fun launchNativeApi30(context: Context, uri: Uri): Boolean {
    // With REQUIRE_NON_BROWSER, the system starts the intent only when a non-browser app handles
    // the URI, and throws ActivityNotFoundException otherwise. That exception is the signal to
    // fall back. NEW_TASK allows starting from a non-activity context.
    val nativeAppIntent = Intent(Intent.ACTION_VIEW, uri)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER or Intent.FLAG_ACTIVITY_NEW_TASK)

    return try {
        context.startActivity(nativeAppIntent)
        true
    } catch (ex: ActivityNotFoundException) {
        false
    }
}

fun String.getNumber(): String {
    // The character class is one run of digits, '.', '-' and '?'. Only the first run is returned,
    // as text. Example: "Total $12.50 USD" gives "12.50". If nothing matches, find() returns false
    // and group() throws IllegalStateException.
    val matcher = Pattern.compile("([\\-?0-9.]+)").matcher(this)
    matcher.find()
    return matcher.group()
}

fun FragmentActivity.showAlertLayout(layout: Int, isCancelable: Boolean = false, action: (view: View, dialog: Dialog) -> Unit) {
    // The action callback gets the inflated view and the dialog before show(), so the caller can
    // bind views and click listeners first. The content view, the callback and the cancel setting
    // are all applied only when the dialog has a window.
    val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
    val inflater: LayoutInflater = LayoutInflater.from(this)
    val dialogLayout = inflater.inflate(layout, null)
    dialog.window?.run {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Sets a translucent status bar colour and a transparent window background, so only the
        // inflated layout's own backgrounds are drawn.
        statusBarColor = ContextCompat.getColor(this@showAlertLayout, R.color.transparent_sheet)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogLayout)
        action(dialogLayout, dialog)
        dialog.setCancelable(isCancelable)
    }
    dialog.show()
}

fun TextView.setSpannableMessage(textNormal: String, textColor: Int?, vararg boldTexts: String) {
    // Both typefaces are loaded from assets on every call. A missing asset file makes
    // createFromAsset throw.
    val customFontReguler = Typeface.createFromAsset(context.assets, "fonts/GothamHTF-Book.otf")
    val customFontBold = Typeface.createFromAsset(context.assets, "fonts/GothamHTF-Bold.otf")

    val spannableString = SpannableString(textNormal)
    // The regular font covers the whole message first. The bold spans added later cover only parts
    // of it, on top of the regular span.
    spannableString.setSpan(CustomTypeFaceSpan("", customFontReguler), 0, textNormal.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

    boldTexts.forEach {
        // indexOf finds only the first occurrence of each bold text. A text that is not in the
        // message gives -1, and setSpan then throws. A textColor of null or 0 leaves the bold text
        // in the base colour.
        val start = textNormal.indexOf(it)
        spannableString.setSpan(CustomTypeFaceSpan("", customFontBold), start, start + it.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        if (textColor != null && textColor != 0) {
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, textColor)), start, start + it.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }
    text = spannableString
}

fun String.isValidEmail(): Boolean {
    // Empty strings fail at once. Otherwise the whole string must match the platform email
    // pattern, not just part of it.
    return this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPassword(): Boolean {
    // Lookaheads require at least one digit, one lowercase and one uppercase letter and no
    // whitespace, with at least 8 characters in all. Example: "Abcdefg1" passes, and "abcdefg1"
    // fails because it has no uppercase letter.
    val PASSWORD_PATTERN =
            "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}$"
    val pattern: Pattern
    val matcher: Matcher
    pattern = Pattern.compile(PASSWORD_PATTERN)
    matcher = pattern.matcher(this.toString())
    return matcher.matches()
}

fun String.firstLetterCapitalized(): String {
    // Upper-cases only the first character and leaves the rest as they are, so "hello world"
    // becomes "Hello world". An empty string throws StringIndexOutOfBoundsException.
    return this[0].uppercaseChar() + this.substring(1)
}

fun String.sha256(): String {
    // SHA-256 gives 32 bytes, so the result is a 64-character lowercase hex string.
    return hashString(this, "SHA-256")
}

private fun hashString(input: String, algorithm: String): String {
    // toByteArray encodes as UTF-8. Each byte is formatted as two hex digits, and negative bytes
    // print as their unsigned value. The fold builds a new String at each step.
    return MessageDigest
            .getInstance(algorithm)
            .digest(input.toByteArray())
            .fold("", { str, it -> str + "%02x".format(it) })
}

fun getStaticArea(): AreaCodes{
    // Builds a new AreaCodes from fixed values on every call, so callers may change their copy
    // freely.
    return AreaCodes("", "+503", false, "sv", "", 8, false, false, "", "")
}

fun TextView.createSpannedYummyCash(txt: String) {
    // Both markers are searched as fixed text, and end is the first comma anywhere in txt, not
    // just after start. Example: "Usa Pago en efectivo, gracias" gives start 4 and end 20, so
    // "Pago en efectivo" is bold. If the marker or the comma is missing, indexOf gives -1 and
    // substring throws.
    var start = txt.indexOf("Pago en efectivo")
    var end = txt.indexOf(",")
    // Only an English default locale switches to the English marker. Every other language uses the
    // Spanish one.
    if (Locale.getDefault().language == "en") {
        start = txt.indexOf("cash as a payment")
        end = txt.indexOf(",")
    }

    val s = txt.substring(0, start)
    val s1 = txt.substring(start, end)
    val s2 = txt.substring(end, txt.length)
    val spannable = SpannableStringBuilder()
    spannable.append(s)
    // Records the length before the middle part is appended, so the bold span covers exactly s1.
    val boldStart = spannable.length
    spannable.append(s1)
    spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStart,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannable.append(s2)
    // Wraps the result in an immutable SpannedString before setting it.
    text = SpannedString(spannable)
}


fun TextView.parseHtml(content: String){
    // FROM_HTML_MODE_COMPACT separates block elements with single line breaks. Below API N the
    // one-argument legacy overload is used.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(content , Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(content)
    }
}

fun HugoUserManager.resetUser(){
    // Clears only the country and territory fields and leaves every other field of the manager
    // unchanged.
    country = ""
    currentTerritory = ""
}

fun View.snackbar(message: String, isError: Boolean = false) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    snackbar.view.apply {
        (findViewById<View>(R.id.snackbar_text) as TextView).run {
            setTextColor(ContextCompat.getColor(this@snackbar.context, R.color.white))
            typeface = ResourcesCompat.getFont(this@snackbar.context, R.font.gotan_bold)
            gravity = Gravity.CENTER
        }
    }
    // The error flag picks the orange error background; otherwise the accent colour is used.
    if (isError)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_error))
    else
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
    snackbar.show()
}

fun View.snackbarElevation(message: String, isError: Boolean = false, elevation: Float) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    snackbar.view.apply {
        (findViewById<View>(R.id.snackbar_text) as TextView).run {
            setTextColor(ContextCompat.getColor(this@snackbarElevation.context, R.color.white))
            typeface = ResourcesCompat.getFont(this@snackbarElevation.context, R.font.gotan_bold)
            gravity = Gravity.CENTER
        }
    }
    // Raises the snackbar view to the given elevation so it draws above views that have their own
    // elevation. Styling and colours match snackbar.
    snackbar.view.elevation = elevation
    if (isError)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_error))
    else
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
    snackbar.show()
}

fun FragmentActivity.encodeIMG(imageUri: Uri): String {
    // openInputStream can return null. The stream is closed by use after decoding, and
    // decodeStream reads the whole image at full size.
    val inputStream = contentResolver.openInputStream(imageUri)
    val image: Bitmap? = inputStream.use { BitmapFactory.decodeStream(it, null, null) }
    val baos = ByteArrayOutputStream()
    // If decoding fails the bitmap is null and nothing is written, so the result is the Base64 of
    // zero bytes. Otherwise it is a JPEG at quality 60. Base64.DEFAULT adds line breaks to the
    // output.
    image?.compress(Bitmap.CompressFormat.JPEG, 60, baos)
    return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
}

fun FragmentActivity.encodeBitmap(bitmap: Bitmap?): String {
    val baos = ByteArrayOutputStream()
    bitmap?.compress(Bitmap.CompressFormat.JPEG, 60, baos)
    // A null bitmap gives the Base64 of an empty byte array. Quality and Base64 flags match
    // encodeIMG.
    return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT) ?: ""
}


/**
 * Returns a copy of strSpanned. If it contains spannableText, a ClickableSpan is placed on its
 * first occurrence. Clicking restores the full text from tv.tag and calls doResizeTextView again
 * to switch between the expanded and collapsed states.
 */
private fun addClickablePartTextViewResizable(strSpanned: Spanned, tv: TextView, spannableText: String, viewMore: Boolean): SpannableStringBuilder {
    val str = strSpanned.toString()
    val ssb = SpannableStringBuilder(strSpanned)

    if (str.contains(spannableText)) {
        ssb.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                tv.run {
                    // viewMore true means the link currently reads as an expand action. The click
                    // expands with maxLine -1, which takes the else branch in doResizeTextView and
                    // adds the collapse label. Otherwise it collapses back to 4 lines with the
                    // expand label.
                    if (viewMore) {
                        // Assigning layoutParams to itself requests a new layout, so the layout
                        // listener added by doResizeTextView gets a fresh pass.
                        layoutParams = layoutParams
                        setText(tag.toString(), TextView.BufferType.SPANNABLE)
                        invalidate()

                        doResizeTextView(
                                -1,
                                AppApplication.instance.resources.getString(R.string.see_less),
                                false
                        )

                    } else {
                        layoutParams = layoutParams
                        setText(tag.toString(), TextView.BufferType.SPANNABLE)
                        invalidate()

                        doResizeTextView(
                                4,
                                AppApplication.instance.resources.getString(R.string.see_more),
                                true
                        )
                    }
                }

            }
        }, str.indexOf(spannableText), str.indexOf(spannableText) + spannableText.length, 0)
    }
    return ssb
}

/**
 * Shortens the TextView to maxLine lines and appends expandText as a clickable link once the view
 * has been laid out. Line data is not available before layout, so the work runs in a one-shot
 * global layout listener. The text is cut so the label fits at the end of the last kept line.
 */
fun TextView.doResizeTextView(
        maxLine: Int,
        expandText: String,
        viewMore: Boolean
) {
    // The original full text is stored in tag only on the first call. Later calls keep it, so
    // expand and collapse always restore the untruncated text from tag.
    if (tag == null) {
        tag = this.text
    }

    val vto = viewTreeObserver

    vto.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    val obs = this@doResizeTextView.viewTreeObserver

                    // The listener removes itself before changing the text, because setText causes
                    // another layout pass and would otherwise trigger this code again.
                    obs.removeGlobalOnLayoutListener(this)

                    when {
                        // maxLine 0 keeps only the first line, cut back so the label fits on it.
                        maxLine == 0 -> {

                            val lineEndIndex = layout.getLineEnd(0)

                            // Cuts expandText.length - 1 characters from the line end. Example: a
                            // line ending at index 120 with an 8-character label keeps 113
                            // characters, then adds a space and the label, 122 characters in all.
                            val newText = text.subSequence(
                                    0,
                                    lineEndIndex - expandText.length + 1
                            ).toString() + " " + expandText

                            setText(newText)

                            // LinkMovementMethod is needed for the ClickableSpan added next to
                            // receive clicks.
                            movementMethod = LinkMovementMethod.getInstance()

                            // The text is passed through Html.fromHtml before the clickable span
                            // is added, so HTML markup in the text is interpreted. The two
                            // branches differ only in the fromHtml overload.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                setText(
                                        addClickablePartTextViewResizable(
                                                Html.fromHtml(
                                                        text.toString(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH),
                                                this@doResizeTextView,
                                                expandText,
                                                viewMore
                                        ), TextView.BufferType.SPANNABLE
                                )
                            } else {
                                setText(
                                        addClickablePartTextViewResizable(
                                                Html.fromHtml(text.toString()),
                                                this@doResizeTextView,
                                                expandText,
                                                viewMore
                                        ), TextView.BufferType.SPANNABLE
                                )
                            }

                        }
                        // Runs only when the text reaches at least maxLine lines. Shorter text
                        // falls through to the else branch, which shows the whole text with the
                        // label.
                        maxLine > 0 && lineCount >= maxLine -> {

                            try {
                                // getLineEnd(maxLine - 1) is the end offset of the last line to
                                // keep. If that offset is shorter than the label, the index goes
                                // negative and subSequence throws, which the catch below logs.
                                val lineEndIndex = layout.getLineEnd(maxLine - 1)

                                val newText = text.subSequence(
                                        0,
                                        lineEndIndex - expandText.length + 1
                                ).toString() + " " + expandText

                                setText(newText)

                                movementMethod = LinkMovementMethod.getInstance()

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    setText(
                                            addClickablePartTextViewResizable(
                                                    Html.fromHtml(
                                                            text.toString(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH),
                                                    this@doResizeTextView,
                                                    expandText,
                                                    viewMore
                                            ), TextView.BufferType.SPANNABLE
                                    )
                                } else {
                                    setText(
                                            addClickablePartTextViewResizable(
                                                    Html.fromHtml(text.toString()),
                                                    this@doResizeTextView,
                                                    expandText,
                                                    viewMore
                                            ), TextView.BufferType.SPANNABLE
                                    )
                                }
                            } catch (e: Exception) {
                                e.message?.run {
                                    logE(this)
                                }
                            }

                        }
                        else -> {

                            // Used for maxLine -1 and for short text: keeps every line and appends
                            // a space and the label after them, without cutting anything and
                            // without HTML parsing.
                            val lineEndIndex = layout.getLineEnd(layout.lineCount - 1)
                            val newText =
                                    text.subSequence(0, lineEndIndex)
                                            .toString() + " " + expandText

                            setText(newText)
                            movementMethod = LinkMovementMethod.getInstance()
                            setText(
                                    addClickablePartTextViewResizable(
                                            SpannableStringBuilder(newText),
                                            this@doResizeTextView,
                                            expandText,
                                            viewMore), TextView.BufferType.SPANNABLE
                            )
                        }
                    }
                }
            }
    )
}

/**
 * Every preference helper opens this same private file by name.
 */
private fun sharedPreferencesInstance(): SharedPreferences = AppApplication.context.getSharedPreferences("Hugo_Client", Context.MODE_PRIVATE)

fun setPreference(key: String, value: Any) {
    sharedPreferencesInstance().edit().also {
        // Stores each value by its runtime type, and any other type as its toString() text.
        // Reading a key back with a getter of another type makes SharedPreferences throw
        // ClassCastException.
        when (value) {
            is String -> { it.putString(key, value) }
            is Int -> { it.putInt(key, value) }
            is Boolean -> { it.putBoolean(key, value) }
            is Float -> { it.putFloat(key, value) }
            is Long -> { it.putLong(key, value) }
            else -> { it.putString(key, value.toString()) }
        }
        // apply() writes to disk asynchronously and updates the in-memory values at once, so a
        // read right after it sees the new value.
        it.apply()
    }
}

/**
 * Returns "" when the key is missing.
 */
fun getStringPreference(key: String): String {
    return sharedPreferencesInstance().getString(key, "") ?: ""
}

/**
 * A missing key reads as 0, the same as a stored 0, so the two cannot be told apart.
 */
fun getIntegerPreference(key: String): Int {
    return sharedPreferencesInstance().getInt(key, 0)
}

/**
 * A missing key reads as 0f.
 */
fun getFloatPreference(key: String): Float = sharedPreferencesInstance().getFloat(key, 0f)

/**
 * A missing key reads as 0L.
 */
fun getLongPreference(key: String): Long = sharedPreferencesInstance().getLong(key, 0)

/**
 * A missing key reads as false.
 */
fun getBooleanPreference(key: String): Boolean {
    return sharedPreferencesInstance().getBoolean(key, false)
}

fun clearPreferences() {
    // Removes every key in the shared file, not just the ones written by setPreference.
    sharedPreferencesInstance().edit().also {
        it.clear()
        it.apply()
    }
}

fun clearOrderManagerPreference(){
    // Creates a new order manager on the application context just to clear its preferences.
    HugoOrderManager(AppApplication.context).clearPreferences()
}

fun FragmentActivity.showDialog(layout: Int) {
    val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
    dialog.setContentView(layout)
    // The transparent window background lets the layout's own shape show. The layout must contain
    // the four ids looked up below, otherwise the following lines fail with a null view.
    if (dialog.window != null) dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


    val button = dialog.findViewById<Button>(R.id.button_dialog_box)
    // The button label is passed through changeLabelName before the texts from string resources
    // replace the layout's placeholder text.
    button.text = button.text.toString().changeLabelName()
    val result = dialog.findViewById<TextView>(R.id.textview_result_dialog_box)
    val title = dialog.findViewById<TextView>(R.id.textview_title_dialog_box)
    val body = dialog.findViewById<TextView>(R.id.textview_body_dialog_box)

    result.text = getString(R.string.result_dialog_box)
    title.text = getString(R.string.title_dialog_box)
    body.text = getString(R.string.body_dialog_box)
    button.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

fun FragmentActivity.showAlertDialog(
        title: String = "",
        message: String = "",
        positiveString: String = "YES",
        negativeString: String = "NO",
        positiveAction: (DialogInterface) -> Unit = {},
        negativeAction: (DialogInterface) -> Unit = {}
) {

    // The dialog cannot be dismissed by Back or an outside touch, so one of the two buttons must
    // close it. Each callback gets the DialogInterface so it can dismiss the dialog itself. The
    // AlertDialog.Builder.show() call creates and shows the dialog.
    val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogStyle).apply {
        setTitle(title)
        setMessage(message)
        setCancelable(false)
        setPositiveButton(positiveString) { dialog, _ -> positiveAction(dialog) }
        setNegativeButton(negativeString) { dialog, _ -> negativeAction(dialog) }
    }
    alertDialog.show()
}

fun FragmentActivity.showAlert(
        message: String,
        title: String = getString(R.string.text_title_error),
        delete: Boolean = false,
        onSafeClick: (view: View) -> Unit = {},
        onCancelClick: (view: View) -> Unit = {},
        twoOptions: Boolean = false
) {
    AlertDialogBinding.inflate(layoutInflater).apply {
        // The dialog fills the window, with a transparent background, no title and no cancel by
        // Back or outside touch, so only the two buttons close it.
        val dialog = Dialog(this@showAlert, R.style.hidetitle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.show()
        // An empty title hides the title view with GONE, through makeVisibility's default false.
        if (title.isEmpty()) {
            txtTitulo.makeVisibility()
        }
        txtDescripcion.gravity = Gravity.CENTER
        txtTitulo.text = title
        txtDescripcion.text = message
        // Each button dismisses the dialog before running its callback, so the callback can open
        // another dialog straight away.
        btnAcept.setOnClickListener {
            dialog.dismiss()
            onSafeClick(it)
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
            onCancelClick(it)
        }

        // Both delete and twoOptions show the cancel button. Only delete also changes the accept
        // button's label. With neither set, the layout's own visibility for the cancel button
        // stays as it is.
        if (delete) {
            btnCancel.makeVisibility(true)
            btnAcept.text = getString(R.string.ready_label)
        }

        if (twoOptions) {
            btnCancel.makeVisibility(true)
        }
    }
}


/**
 * Same dialog as the FragmentActivity overload, but for any Activity. Building, callbacks and
 * button rules are the same.
 */
fun Activity.showAlert(
        message: String,
        title: String = getString(R.string.text_title_error),
        delete: Boolean = false,
        onSafeClick: (view: View) -> Unit = {},
        onCancelClick: (view: View) -> Unit = {},
        twoOptions: Boolean = false
) {

    AlertDialogBinding.inflate(layoutInflater).apply {
        val dialog = Dialog(this@showAlert, R.style.hidetitle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.show()
        if (title.isEmpty()) {
            txtTitulo.makeVisibility()
        }
        txtDescripcion.gravity = Gravity.CENTER
        txtTitulo.text = title
        txtDescripcion.text = message
        btnAcept.setOnClickListener {
            dialog.dismiss()
            onSafeClick(it)
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
            onCancelClick(it)
        }

        if (delete) {
            btnCancel.makeVisibility(true)
            btnAcept.text = getString(R.string.ready_label)
        }

        if (twoOptions) {
            btnCancel.makeVisibility(true)
        }
    }
}

/**
 * Same build as showAlertLayout with the parameters in another order, so a trailing lambda cannot
 * be used while isCancelable is passed after it. The action runs before show(), and only when the
 * dialog has a window.
 */
fun FragmentActivity.dialogNormal(
    layout: Int,
    action: (view: View, dialog: Dialog) -> Unit,
    isCancelable: Boolean = false
) {
    val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
    val inflater: LayoutInflater = LayoutInflater.from(this)
    val dialogLayout = inflater.inflate(layout, null)
    dialog.window?.run {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(this@dialogNormal, R.color.transparent_sheet)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogLayout)
        action(dialogLayout, dialog)
        dialog.setCancelable(isCancelable)
    }
    dialog.show()
}

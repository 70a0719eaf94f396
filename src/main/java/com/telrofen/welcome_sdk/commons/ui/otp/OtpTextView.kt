/*
 * Builds a one-time-code entry control: a single edit field holds the real text, and a row of
 * ItemView boxes shows one character each. initAttributes reads the styled attributes and hands
 * the TypedArray to buildOtpViews, which adds the edit field and then the box row. Every text
 * change in the edit field goes through one TextWatcher. It notifies otpListener, copies
 * characters into the boxes and moves the highlight, so the boxes only ever mirror the field.
 * decodeString and its companion helpers produce the filter pattern and the error message at run
 * time through reflectively loaded methods, which are cached in DynamicLoader.methodCache.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.DynamicLoader
import java.lang.reflect.Method
import java.util.regex.Pattern
import app.resources.ResourceIds

class OtpTextView : FrameLayout {
    /**
     * The edit field is the only holder of the entered text; otp, setImeOptions and the listener
     * setters all forward to it.
     */
    private val editText = com.telrofen.welcome_sdk.commons.ui.otp.OTPChildEditText(context)

    /**
     * Number of boxes and also the maximum text length through the LengthFilter; it is fixed once
     * buildOtpViews has run.
     */
    private var boxCount: Int = 0

    private var listener: OTPListener? = null

    /**
     * Null only until buildOtpViews assigns an empty list, so the text watcher can safely call
     * setOTP before any box exists.
     */
    private var boxes: MutableList<com.telrofen.welcome_sdk.commons.ui.otp.ItemView>? = null

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // The TypedArray is passed into buildOtpViews and recycled only after it returns, because
        // every dimension and the initial text are read from it there; the length defaults to 4
        // boxes.
        context.obtainStyledAttributes(attrs, ResourceIds.onboard_sdk_OtpTextView).run {
            boxCount = getInt(ResourceIds.onboard_sdk_OtpTextView_onboard_sdk_length, 4)

            buildOtpViews(this, attrs)

            recycle()
        }
    }

    private fun buildOtpViews(attributes: TypedArray, attrs: AttributeSet?) {
        // The list is created even when boxCount is invalid, so it is already non-null before the
        // exception below is thrown.
        boxes = mutableListOf()
        if (boxCount > 0) {
            attributes.run {

                val text = getString(ResourceIds.onboard_sdk_OtpTextView_onboard_sdk_otp)

                val viewWidth =
                    getDimension(
                        ResourceIds.onboard_sdk_OtpTextView_onboard_sdk_width,
                        Utils.dpToPx(context, 48).toFloat()
                    ).toInt()
                val viewHeight =
                    getDimension(
                        ResourceIds.onboard_sdk_OtpTextView_onboard_sdk_height,
                        Utils.dpToPx(context, 48).toFloat()
                    ).toInt()
                // A uniform spacing replaces the four side margins only when it resolves to a
                // positive pixel value; otherwise each side uses its own attribute, which defaults
                // to Utils.dpToPx(context, 4).
                val viewSpace =
                    getDimension(
                        ResourceIds.onboard_sdk_OtpTextView_onboard_sdk_box_margin,
                        Utils.dpToPx(context, -1).toFloat()
                    ).toInt()
                val marginLeft =
                    getDimension(
                        ResourceIds.onboard_sdk_OtpTextView_onboard_sdk_box_margin_left,
                        Utils.dpToPx(context, 4).toFloat()
                    ).toInt()
                val marginRight =
                    getDimension(
                        ResourceIds.onboard_sdk_OtpTextView_onboard_sdk_box_margin_right,
                        Utils.dpToPx(context, 4).toFloat()
                    ).toInt()
                val marginTop =
                    getDimension(
                        ResourceIds.onboard_sdk_OtpTextView_onboard_sdk_box_margin_top,
                        Utils.dpToPx(context, 4).toFloat()
                    ).toInt()
                val marginBottom =
                    getDimension(
                        ResourceIds.onboard_sdk_OtpTextView_onboard_sdk_box_margin_bottom,
                        Utils.dpToPx(context, 4).toFloat()
                    ).toInt()

                val layoutParams = LinearLayout.LayoutParams(viewWidth, viewHeight)
                if (viewSpace > 0) {
                    layoutParams.setMargins(viewSpace, viewSpace, viewSpace, viewSpace)
                } else {
                    layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom)
                }

                val layoutParamsForEdit = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParamsForEdit.gravity = Gravity.CENTER

                // Input first passes the pattern filter, then is capped at boxCount characters,
                // then upper-cased; TextView applies these filters to setText as well as to
                // typing.
                editText.filters = arrayOf(
                    createPatternFilter(),
                    InputFilter.LengthFilter(boxCount),
                    InputFilter.AllCaps()
                )
                // The watcher is attached before the initial setOTP call below, so the starting
                // text also reaches the boxes and the highlight.
                addTextWatcher(editText)
                addView(editText, layoutParamsForEdit)

                val linearLayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                val linearLayout = LinearLayout(context)

                addView(linearLayout, linearLayoutParams)

                // Every box shares one LayoutParams instance and starts inactive (state 0); the
                // watcher later makes one of them active.
                for (i in 0 until boxCount) {
                    val itemView = com.telrofen.welcome_sdk.commons.ui.otp.ItemView(context, attrs)
                    itemView.setViewState(0)
                    linearLayout.addView(itemView, i, layoutParams)
                    boxes?.add(itemView)
                }

                // Both branches call the String overload, which writes into the edit field; the
                // watcher, not this call, then fills the boxes.
                if (text != null) setOTP(text)
                else setOTP("")

            }
        } else {
            // A zero or negative length is rejected with an IllegalStateException whose message is
            // produced by decodeString.
            throw IllegalStateException(decodeString(203, "", 41, false, 11).intern())
        }
    }

    /**
     * Reads the edit field, so it reflects filtered, upper-cased input, not the box contents.
     */
    val otp: String
        get() = editText.text.toString()

    fun setOTP(otp: String) {
        editText.setText(otp)
    }

    fun setImeOptions(action: Int) {
        editText.imeOptions = action
    }

    /**
     * Fills the boxes from the text and blanks the rest; with 4 boxes and "12", boxes 0 and 1 show
     * "1" and "2" and boxes 2 and 3 are cleared, while characters beyond the box count are
     * ignored.
     */
    fun setOTP(text: CharSequence) {
        val views = boxes ?: return
        val viewsSize = views.size
        for (i in 0 until viewsSize) {
            if (i < text.length) {
                views[i].setText(text[i].toString())
            } else {
                views[i].setText("")
            }
        }
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener)
    }

    /**
     * The touch listener is set on both the container and the inner edit field, so touches that
     * the field consumes still reach it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(l: OnTouchListener?) {
        super.setOnTouchListener(l)
        editText.setOnTouchListener(l)
    }

    var otpListener: OTPListener?
        get() = listener
        set(value) {
            listener = value
        }

    private fun addTextWatcher(editText: OTPChildEditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The listener hears about every change before the boxes are updated; with boxCount 4,
            // typing the fourth character calls onOTPComplete("1234"), and deleting one back to
            // three calls only onInteractionListener.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val textListener = otpListener
                if (textListener != null) {
                    textListener.onInteractionListener()
                    if (s.length == boxCount) {
                        textListener.onOTPComplete(s.toString())
                    }
                }
                // Runs whether or not a listener is set, so the boxes always track the field.
                setOTP(s)
                highlightBox(s.length)
            }
        })
    }

    fun requestEditFocus() {
        editText.requestFocus()
    }

    /**
     * Clearing the field fires the watcher, which empties every box, makes box 0 active and
     * notifies the listener.
     */
    fun refreshState() {
        clearText()
    }

    // Marks the box at the given position as active (state 1) and the rest as inactive (state 0);
    // once every box is filled the last one stays active.
    private fun highlightBox(count: Int) {
        boxes?.also { views ->
            views.forEachIndexed { index, itemView ->
                if (index == count) {
                    itemView.setViewState(1)
                } else {
                    itemView.setViewState(0)
                }
            }
            // With 4 boxes and 4 characters, no index equals 4, so this step reactivates the last
            // box.
            if (count == views.size) {
                views[views.size - 1].setViewState(1)
            }
        }
    }

    private fun clearText() {
        editText.text?.run {
            clear()
        }
    }

    private fun createPatternFilter(): InputFilter {
        // Checks each character of the inserted range against a pattern that decodeString returns;
        // the pattern is compiled again for every character.
        return InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (!Pattern.compile(decodeString(195, "", 65, false, 54).intern())
                        .matcher(source[i].toString()).matches()
                ) {
                    // A single non-matching character rejects the whole insertion, because the
                    // filter returns an empty replacement.
                    return@InputFilter ""
                }
            }
            // Returning null keeps the source text unchanged.
            return@InputFilter null
        }
    }

    companion object {
        // Key handed to the reflective character decoder
        private const val DECODE_KEY = -1981027817
        /**
         * Cache keys into DynamicLoader.methodCache for the decoder and stepper methods, so each
         * one is looked up by reflection only once.
         */
        private const val CHAR_DECODER_ID = 680585460
        private const val STATE_ADVANCE_ID = 836327731
        private val METHOD_NAME_DATA = byteArrayOf()

        // Strings are stored encoded; each character is shifted, passed through a reflectively
        // loaded decoder, then the result is optionally rotated and reversed.
        private fun decodeString(
            offset: Int,
            encoded: String,
            length: Int,
            reverse: Boolean,
            rotation: Int
        ): String {
            // The loop never increments state.index itself; it ends only because the reflected
            // stepper called by advance moves the index forward.
            try {
                val source = encoded.toCharArray()
                val state = DecoderState()
                var chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    state.current = source[position]
                    // The offset is added to the character code first, and the result is then
                    // passed through the decoder together with DECODE_KEY.
                    chars[position] = (offset + state.current.code).toChar()
                    var decoder = DynamicLoader.methodCache[CHAR_DECODER_ID]
                    if (decoder == null) {
                        val type = DynamicLoader.loadClass(0.toChar(), 81, 2681) as Class<*>
                        decoder = type.getMethod(
                            decodeMethodName(0, 1, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicLoader.methodCache[CHAR_DECODER_ID] = decoder
                    }
                    chars[position] =
                        (decoder as Method).invoke(null, chars[position].code, DECODE_KEY) as Char
                    advance(state)
                }
                // The rotation is a left rotation by the given count: for length 5 and rotation 2,
                // "abcde" becomes "cdeab"; a rotation larger than the length makes arraycopy
                // throw.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                // The reversal loop restarts the index at 0 and again relies on advance to step
                // it.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        advance(state)
                    }
                    chars = reversed
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflective invoke wraps the callee's exception, so the cause is rethrown when
                // one exists, and the original Throwable otherwise.
                throw e.cause ?: e
            }
        }

        // Moves the decoder state on to the next character
        private fun advance(state: DecoderState) {
            // The stepper takes two Object parameters and is invoked statically, with the same
            // state passed as both arguments.
            var stepper = DynamicLoader.methodCache[STATE_ADVANCE_ID]
            if (stepper == null) {
                val type = DynamicLoader.loadClass(0.toChar(), 40, 1987) as Class<*>
                stepper = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                DynamicLoader.methodCache[STATE_ADVANCE_ID] = stepper
            }
            (stepper as Method).invoke(null, state, state)
        }

        /**
         * Builds a name of third * 4 + 1 characters. The first is 116 - second * 3, and each later
         * one subtracts the next table byte, starting at index 4 - first * 4.
         */
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            val length = third * 4 + 1
            val data = METHOD_NAME_DATA
            var value = 116 - second * 3
            var position = 3 - first * 4
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                position++
                bytes[count] = value.toByte()
                // With third 0 the length is 1, so the method returns after the first character
                // without reading the table.
                if (++count == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += -data[position]
            }
        }
    }

}

/*
 * A row for entering a code from the keyboard: a horizontal LinearLayout of SymbolView cells
 * separated by Space gaps, taking digits from key events and from the soft keyboard through a
 * number-typed input connection. enteredCode is the single source of truth. Its setter checks the
 * length, notifies onChangeListener, then calls updateState, which rebuilds the cells when their
 * count differs from style.codeLength and copies characters and focus into them. Changing style or
 * showError drops all children, so the next updateState recreates them with the new style or error
 * flag.
 */
package com.bravirex.sdk_components.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.view.children

internal class PassCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    data class Style(
        val codeLength: Int,
        val symbolsSpacing: Int,
        val symbolViewStyle: SymbolView.SymbolViewStyle
    )

    interface OnChangeListener {
        fun onCodeChanged(code: String, isCodeComplete: Boolean)
    }

    var onChangeListener: OnChangeListener? = null

    /**
     * Filters the children so the Space gaps are skipped; it is evaluated again on each read.
     */
    private val symbolSubviews: Sequence<SymbolView> get() = children.filterIsInstance<SymbolView>()

    var enteredCode: String = ""
        set(value) {
            // Codes longer than codeLength throw. The listener is told the code is complete only
            // when its length equals codeLength exactly, for example 4 of 4.
            if (value.length > style.codeLength) {
                throw IllegalArgumentException("enteredCode=$value is longer than ${style.codeLength}")
            }
            field = value
            onChangeListener?.onCodeChanged(value, value.length == style.codeLength)
            updateState()
        }

    var style: Style = PassCodeStyleFactory.defaultConfig(context)
        set(value) {
            if (field == value) return
            field = value
            removeAllViews()
            updateState()
        }

    var showError: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            removeAllViews()
            updateState()
        }

    init {
        orientation = HORIZONTAL
        isFocusable = true
        isFocusableInTouchMode = true
        // The style setter returns early when the value read equals the current default, so the
        // explicit updateState below still builds the cells in that case.
        style = if (attrs == null) {
            PassCodeStyleFactory.defaultConfig(context)
        } else {
            PassCodeStyleFactory.readConfig(attrs, context)
        }
        updateState()
        // Fills the layout preview with zeros so that every cell shows a symbol.
        if (isInEditMode) {
            repeat(style.codeLength) {
                enteredCode += '0'
            }
        }
    }

    fun appendSymbol(c: Char) {
        if (enteredCode.length == style.codeLength) return
        enteredCode += c
    }

    fun processKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        return if (event.action == KeyEvent.ACTION_DOWN) {
            when {
                isDigitKey(event) -> {
                    // Maps the key to its digit character through the device's key character map.
                    appendSymbol(event.keyCharacterMap.getNumber(keyCode))
                    true
                }
                event.keyCode == KeyEvent.KEYCODE_DEL -> {
                    deleteLastSymbol()
                    true
                }
                event.keyCode == KeyEvent.KEYCODE_ENTER -> {
                    hideKeyboard(this)
                    true
                }
                else -> false
            }
        } else {
            false
        }
    }

    fun isDigitKey(event: KeyEvent): Boolean {
        return event.keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9
    }

    fun deleteLastSymbol() {
        if (enteredCode.isEmpty()) return
        enteredCode = enteredCode.substring(0, enteredCode.length - 1)
    }

    fun clearEnteredCode() {
        enteredCode = ""
    }

    fun hideError() {
        showError = false
    }

    fun displayError() {
        showError = true
    }

    fun rebuildSymbols() {
        removeAllViews()
        repeat(style.codeLength) {
            addView(SymbolView(context, style.symbolViewStyle, showError))
            // Adds a gap of symbolsSpacing pixels only between cells, so n cells get n−1 spaces.
            if (it < style.codeLength - 1) {
                addView(Space(context)
                    .also {
                        it.layoutParams = ViewGroup.LayoutParams(style.symbolsSpacing, 0)
                    })
            }
        }
    }

    fun updateState() {
        if (style.codeLength != symbolSubviews.count()) {
            rebuildSymbols()
        }
        val enteredSymbols = symbolSubviews.map { it.symbol }.filterNotNull().joinToString("")
        // Cells are rewritten only when their joined symbols differ from the code. The cell at
        // index enteredCode.length gets focus, so with "12" in four cells the third cell is
        // focused and the fourth shows no symbol.
        if (enteredCode != enteredSymbols) {
            symbolSubviews.forEachIndexed { index, symbolView ->
                symbolView.setInFocus(index == enteredCode.length)
                symbolView.symbol = enteredCode.getOrNull(index)
            }
        } else if (enteredCode.isEmpty()) {
            symbolSubviews.first().apply {
                setInFocus(true)
                invalidate()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Key events delivered to this view are routed to processKeyEvent.
        setOnKeyListener { _, keyCode, event -> processKeyEvent(keyCode, event) }
        postDelayed({
            requestFocus()
            showKeyboard(this)
        }, 500L)
    }

    // create a InputConnection for  soft keyboard
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE
        // Passing false makes this a non-editable connection, so committed text reaches the view
        // as key events rather than an editable buffer.
        return BaseInputConnection(this, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (requestFocus()) {
                showKeyboard(this)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Reporting itself as a text editor lets the system attach the soft keyboard to this view.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return true
    }

    companion object
}

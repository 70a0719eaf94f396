/*
 * Supplies the rows of a spinner-style form field, with the header string at position 0 drawn as a
 * hint and the caller's entries after it. The closed view and the drop-down rows share one
 * inflate-or-reuse path that keeps a ViewHolder in each view's tag and rebinds it for every
 * position. Text alignment is fixed per adapter by which secondary constructor is used. In init
 * the layout inflater is fetched with a service name built at runtime by a companion helper, which
 * resolves its per-character methods reflectively and caches them in MethodRegistry.
 */
package com.telrofen.welcome_sdk.commons.ui.adapter

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ExpandableListView
import android.widget.TextView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.MethodRegistry
import java.lang.reflect.Method
import kotlin.math.sign
import app.resources.DimensionResourceIds
import app.resources.LayoutIds
import app.resources.ViewIds

/**
 * The primary constructor is private, so callers choose the alignment only through the two
 * secondary constructors.
 */
class FormAdapter private constructor(
    context: Context,
    list: List<String>,
    header: String,
    private val alignment: Int
) :
    ArrayAdapter<String>(
        context,
        LayoutIds.onboard_sdk_spinner_view
    ) {

    private val inflater: LayoutInflater
    /**
     * Holds the header first and then the entries in order; no list is handed to ArrayAdapter
     * itself, so every position the adapter reports indexes this list.
     */
    private val items: MutableList<String>

    init {
        val serviceName = arrayOfNulls<Any>(1)
        decodeString("", 22541 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), serviceName)
        // decodeString writes its result into slot 0 of serviceName; the cast to String throws if
        // that slot is still null.
        inflater = context.getSystemService((serviceName[0] as String).intern()) as LayoutInflater
        items = ArrayList()
        items.add(header)
        items.addAll(list)
    }

    /**
     * The count includes the header row, so three entries give a count of 4.
     */
    override fun getCount(): Int {
        return items.size
    }

    /**
     * Position 0 returns the header text rather than an entry, and an out-of-range position throws
     * from the list lookup.
     */
    override fun getItem(position: Int): String? {
        return getItemText(position)
    }

    private fun getItemText(position: Int): String {
        return items[position]
    }

    override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {
        return getOrInflateView(position, view, viewGroup, LayoutIds.onboard_sdk_spinner_view)
    }

    override fun getDropDownView(position: Int, view: View?, viewGroup: ViewGroup): View {
        return getOrInflateView(position, view, viewGroup, LayoutIds.onboard_sdk_spinner_drop_down_view)
    }

    private fun getOrInflateView(position: Int, view: View?, viewGroup: ViewGroup, layoutId: Int): View {
        var view = view
        val viewHolder: ViewHolder
        // A new view is inflated without attaching it, because the parent adds the returned view
        // itself; storing the holder in the tag lets later reuses skip findViewById.
        if (view == null) {
            view = inflater.inflate(layoutId, viewGroup, false)
            viewHolder = ViewHolder(view!!)
            view.tag = viewHolder
            viewHolder.bind(getItemText(position), position, alignment)
        } else {
            // The cast assumes every recycled view was created by this method, since only those
            // carry a ViewHolder tag.
            viewHolder = view.tag as ViewHolder
            viewHolder.bind(getItemText(position), position, alignment)
        }
        return view
    }

    class ViewHolder(view: View) {
        private val textView: TextView

        init {
            textView = view.findViewById<View>(ViewIds.text) as TextView
        }

        // The first position holds the header, which is shown as a hint.
        fun bind(text: String, position: Int, alignment: Int) {
            // Each branch clears the other property because holders are reused: a row that showed
            // the hint must drop it when rebound to an entry, and an entry row must drop its text
            // when it shows the header.
            if (position == 0) {
                textView.setHint(text)
                textView.setText("")
            } else {
                textView.setHint("")
                textView.setText(text)
            }
            // Only start and end alignment change the view, adding equal left and right padding
            // from the dimension resource while keeping top and bottom padding; center alignment
            // leaves the layout's own alignment and padding.
            if (alignment == View.TEXT_ALIGNMENT_TEXT_START || alignment == View.TEXT_ALIGNMENT_TEXT_END) {
                val dimensionPixelSize = textView.resources
                    .getDimensionPixelSize(DimensionResourceIds.onboard_sdk_ekyc_form_text_padding)
                textView.setTextAlignment(alignment)
                textView.setPadding(
                    dimensionPixelSize,
                    textView.getPaddingTop(),
                    dimensionPixelSize,
                    textView.getPaddingBottom()
                )
            }
        }
    }

    constructor(context: Context, entries: Array<String>, hint: String) : this(
        context,
        entries.toList(), hint, View.TEXT_ALIGNMENT_CENTER
    )

    /**
     * Any byte value selects this overload, which aligns text to the start instead of the center.
     */
    constructor(context: Context, entries: Array<String>, hint: String, marker: Byte) : this(
        context,
        entries.toList(), hint, View.TEXT_ALIGNMENT_TEXT_START
    )

    companion object {
        // XOR-ed with the second constant in decodeString, this gives the mask applied to every
        // mixed value.
        private const val KEY_SEED = 171999248664612531L
        private val nameTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string; the helper methods are resolved reflectively and cached.
        private fun decodeString(encoded: String, key: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            try {
                // state.index is changed only through the reflective advance call, so this loop
                // ends only when that call moves the index forward.
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[index]
                    val methodCache = MethodRegistry.methodCache
                    // Methods are looked up by integer key, so each one is resolved once and
                    // reused on later characters and later calls; both loops share the key used
                    // for the advance method.
                    var mixMethod = methodCache[-1904888598]
                    if (mixMethod == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = MethodRegistry.resolveClass(
                            (-16759599 - Color.rgb(0, 0, 0)).toChar(),
                            32 - packedPositionForChild.sign,
                            3459 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, methodName)
                        mixMethod = owner.getMethod(
                            methodName[0] as String,
                            Int::class.java,
                            Any::class.java,
                            Any::class.java
                        )
                        methodCache[-1904888598] = mixMethod
                    }
                    // The same state object is passed twice, letting the mixing method read and
                    // update the key and index in one place.
                    val mixedValue = (mixMethod as Method).invoke(null, c.code, state, state) as Long
                    mixed[index] = mixedValue xor (KEY_SEED xor 0x6ba7f17f6f12e72aL)
                    var advanceMethod = methodCache[-1274062438]
                    if (advanceMethod == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = MethodRegistry.resolveClass(
                            (59076 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 78,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1356
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        advanceMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1274062438] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                // The second pass walks the indices again with the same advance method and turns
                // each masked value into a character.
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    // toInt keeps the low 32 bits and toChar then keeps the low 16, so each output
                    // character is the low 16 bits of the masked value.
                    result[index] = mixed[index].toInt().toChar()
                    val methodCache = MethodRegistry.methodCache
                    var advanceMethod = methodCache[-1274062438]
                    if (advanceMethod == null) {
                        val owner = MethodRegistry.resolveClass(
                            (59077 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            android.os.Process.getGidForName("") + 80,
                            Color.red(0) + 1356
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        advanceMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1274062438] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the called method, so the cause is rethrown
                // when present to surface the underlying error.
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            var tableIndex = 3 - third * 2
            val table = nameTable
            // With first equal to 0 the buffer holds one byte, so the loop stores 119 minus second
            // and returns on its first pass without reading the table.
            val size = 1 - first * 4
            var current = 119 - second
            val buffer = ByteArray(size)
            val last = size - 1
            var position = 0
            // current is recomputed from the buffer length and table index only when no table is
            // present.
            if (table == null) {
                current = last + -tableIndex
            }
            while (true) {
                tableIndex++
                buffer[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // When more than one byte is built, each later byte equals the previous one minus
                // the next table entry, starting from index 4 when third is 0.
                val delta = table!![tableIndex]
                position = next
                current += -delta
            }
        }
    }
}

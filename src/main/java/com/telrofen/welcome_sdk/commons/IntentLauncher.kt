/*
 * Starts an activity for the host app's package: launchPackageIntent decodes an intent action and
 * a URI scheme at runtime with decrypt, builds a URI from that scheme and the activity's package
 * name, and launches it for a result. decrypt runs a keyed transform over each input char, and its
 * index and mixing steps are helper methods found by reflection through ReflectionRegistry and
 * cached in that registry's shared methods map. decodeName builds those helpers' method names from
 * nameTable. The companion's init fills nameTable, nameSeed and the key fields when the class
 * loads, so they are set before any decrypt call reads them.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionRegistry
import java.lang.reflect.Method

/**
 * Holds the one activity that both supplies the package name and launches the intent.
 */
class IntentLauncher(private val activity: Activity) {

    /**
     * Each call decodes both strings again, since nothing is cached. The intent uses request code
     * 0, so its result reaches the activity's onActivityResult with that code. The same activity
     * is returned so calls can be chained.
     */
    fun launchPackageIntent(): Activity {
        val seed = (20113 - View.resolveSize(0, 0)).toChar()
        val shift = -1889025998 - View.resolveSizeAndState(0, 0, 0)
        val action = arrayOfNulls<Any>(1)
        decrypt("",
                "",
                seed, "\u0000\u0000\u0000\u0000", shift, action)
        // decrypt reports through a one-slot array. intern makes the decoded action share the
        // pooled instance of any equal string.
        val actionName = (action[0] as String).intern()
        val schemeSeed = ExpandableListView.getPackedPositionGroup(0L).toChar()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val schemeShift = -1880392793 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        val scheme = arrayOfNulls<Any>(1)
        decrypt("", "", schemeSeed, "\u0000\u0000\u0000\u0000", schemeShift, scheme)
        // Uri.fromParts puts the package name in the scheme-specific part and adds no fragment.
        val uri = Uri.fromParts((scheme[0] as String).intern(), activity.packageName, null)
        activity.startActivityForResult(Intent(actionName, uri), 0)
        return activity
    }

    companion object {
        /**
         * decodeName subtracts this table's bytes from a running value. When it is null,
         * decodeName instead mirrors the first value against the name length.
         */
        private var nameTable: ByteArray? = null
        /**
         * Masked with 5 and with 6 to give the start values for the swap and combine helper names.
         */
        private var nameSeed = 0
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar = '\u0000'

        init {
            initNameTable()
            initKeys()
        }

        @JvmStatic
        fun initKeys() {
            // All three values are mixed into every output char of decrypt, and each is first
            // XORed with the same 64-bit mask.
            keyLong = 4676060209648423530L
            keyInt = 1617875562
            keyChar = '\u1c21'
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 219
        }

        // Decodes an obfuscated string; the helper methods it needs are resolved reflectively and cached.
        private fun decrypt(key: String?, data: String?, seed: Char, table: String?, shift: Int, out: Array<Any?>) {
            val tableChars = table?.toCharArray()
            val dataChars = data?.toCharArray()
            val keyChars = key?.toCharArray()
            val state = CipherState()
            val keyLength = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            // decrypt works on copies, so the caller's key and table strings stay unchanged. seed
            // alters only the first key char, and shift alters only the third table char.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = dataChars!!.size
            val result = CharArray(dataLength)
            // The reflective helpers also read state.index, so it is advanced only at the very end
            // of each pass.
            state.index = 0
            while (state.index < dataLength) {
                // The methods map is shared across calls. Each helper is resolved the first time
                // its fixed key is missing from the map and is reused after that.
                val methods = ReflectionRegistry.methods
                var mixIndex = 0
                var swapIndex = 0
                try {
                    var mixMethod = methods[-1061146696]
                    if (mixMethod == null) {
                        val classSeed = TextUtils.indexOf("", "").toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionRegistry.loadClass(classSeed,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 46,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 2072) as Class<*>
                        val start = 0.toByte()
                        val offset = (start - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(start.toInt(), offset.toShort(), (offset + 1).toByte(), name)
                        mixMethod = type.getMethod(name[0] as String, Any::class.java)
                        methods[-1061146696] = mixMethod
                    }
                    // Both helpers read state and return indices. mixIndex selects a table char,
                    // and swapIndex picks the key and table slot that is rewritten in this pass.
                    mixIndex = (mixMethod as Method).invoke(null, state) as Int
                    var swapMethod = methods[-245091717]
                    if (swapMethod == null) {
                        val type = ReflectionRegistry.loadClass((-1
                                - TextUtils.indexOf("", '0')).toChar(), TextUtils.getOffsetBefore("", 0) + 39,
                                2533 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
                        val start = (nameSeed and 5).toByte()
                        val offset = (-start).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(start.toInt(), offset.toShort(), (offset + 1).toByte(), name)
                        swapMethod = type.getMethod(name[0] as String, Any::class.java)
                        methods[-245091717] = swapMethod
                    }
                    swapIndex = (swapMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                // Key slots are cycled by index modulo 4, so index 6 reads slot 2.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableValue = tableCopy[mixIndex]
                try {
                    var stepMethod = methods[-1807552047]
                    if (stepMethod == null) {
                        val type = ReflectionRegistry.loadClass((20212
                                - TextUtils.indexOf("", '0')).toChar(), View.MeasureSpec.getSize(0) + 74, Color.red(0) + 193) as Class<*>
                        stepMethod = type.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[-1807552047] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, mixed, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val swapped = keyCopy[swapIndex].code * 32718
                val swapValue = tableCopy[mixIndex]
                var charValue = '\u0000'
                try {
                    var combineMethod = methods[1613469844]
                    if (combineMethod == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionRegistry.loadClass(((if (packedPositionForChild
                                < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 42106).toChar(),
                                TextUtils.indexOf("", "", 0) + 52, Color.alpha(0) + 2845) as Class<*>
                        val start = (nameSeed and 6).toByte()
                        val offset = (start - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(start.toInt(), offset.toShort(), (offset + 1).toByte(), name)
                        val methodName = name[0] as String
                        combineMethod = type.getMethod(methodName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[1613469844] = combineMethod
                    }
                    // The combine helper turns the scaled key char and the table char into the
                    // char written back into tableCopy.
                    charValue = (combineMethod as Method).invoke(null, swapped, swapValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[swapIndex] = charValue
                // state.value, set by the helpers, replaces the key slot. That new key char is
                // what gets XORed with the data char.
                keyCopy[swapIndex] = state.value
                val keyValue = keyCopy[swapIndex]
                val position = state.index
                // Each output char is the updated key char XOR the input char XOR three masked key
                // terms, cut to 16 bits by toChar.
                result[position] = ((keyValue.code xor dataChars[position].code).toLong()
                        xor (keyLong xor 0x40e4b3fc606ed26aL)
                        xor (keyInt.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = position + 1
            }
            // The result has exactly one output char for each input char.
            out[0] = String(result)
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(start: Int, offset: Short, lengthParam: Byte, out: Array<Any?>) {
            // Table reads start at offset + 5, because index is incremented before each read.
            var index = offset + 4
            // The name length is 1 − 3·lengthParam, and callers pass offset + 1. For example, an
            // offset of −3 gives lengthParam −2 and a 7-byte name.
            val length = 1 - lengthParam * 3
            val table = nameTable
            var value = start + 102
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value = -value + length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // This String(bytes, hibyte) constructor sets each char's high byte to 0 and
                    // its low byte to the byte, so every char falls in the range 0–255.
                    out[0] = java.lang.String(bytes, 0) as String
                    return
                }
                // Each later byte is the previous value minus the next table byte, so the table
                // holds the differences between successive chars.
                value = -table!![index] + value
                position = next
            }
        }
    }
}

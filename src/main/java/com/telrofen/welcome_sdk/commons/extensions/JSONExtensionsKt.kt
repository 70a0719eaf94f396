/*
 * Provides JSON helpers and wraps a JSONObject as an okhttp request body whose media type string
 * is rebuilt at runtime by decodeString. decodeString undoes a pairwise table substitution, using
 * methods resolved by reflection through MethodLookup and cached under fixed integer keys. The
 * names of those methods come from decodeRange reading the sourceBytes pool. Both decoders return
 * their text in slot 0 of a one-element array.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.MethodLookup
import java.lang.reflect.Method
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.sign

/**
 * Get JSONArray or if it does not exist create it
 */
fun JSONObject.optJsonArray(name: String): JSONArray {
    // A missing key or a non-array value gives a fresh empty JSONArray that is not stored back, so
    // callers can iterate without null checks.
    return optJSONArray(name) ?: JSONArray()
}

/**
 * Map [JSONArray] to list of [R]
 *
 * @param transformation mapper that maps [T] to [R]
 * @return list with transformed items, JSON null values are skipped
 */
fun <T, R> JSONArray.mapJsonArray(transformation: (T) -> R): List<R> {
    val result = mutableListOf<R>()
    for (i in 0 until length()) {
        val item = get(i)
        // JSONObject.NULL entries are dropped, so the list can be shorter than the array: [1,
        // null, 2] with an identity mapper gives [1, 2].
        if (item != JSONObject.NULL) {
            // The cast is unchecked under erasure, so a wrong element type fails with
            // ClassCastException only where transformation first uses the value.
            @Suppress("UNCHECKED_CAST")
            result += transformation(item as T)
        }
    }
    return result
}

/**
 * Wraps the JSON text of this object in an okhttp body
 */
fun JSONObject.jsonRequestBody(): RequestBody {
    val json = this.toString()
    val mediaType = arrayOfNulls<Any>(1)
    decodeString(
        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
        (SystemClock.uptimeMillis().sign + 114).toByte(),
        "",
        mediaType
    )
    // The decoded text is interned and then parsed; toMediaType throws IllegalArgumentException if
    // it is not a valid media type.
    return json.toRequestBody((mediaType[0] as String).intern().toMediaType())
}

// Byte pool read by decodeRange
private val sourceBytes: ByteArray? = byteArrayOf()

@Suppress("unused")
private val init = 29

// Character table and key read by decodeString
private val charTable: CharArray? = charArrayOf()
/**
 * Its code, mapped through the reflective method in decodeString, becomes the table width.
 */
private val charKey: Char = '\uec63'

/**
 * Positive gives 1, zero (including -0.0) gives 0, and negatives and NaN give -1, since NaN fails
 * both comparisons.
 */
private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

// Looks up a reflective method in the shared cache, resolving and storing it on a miss
private inline fun cachedMethod(key: Int, resolve: () -> Method): Method {
    // The cache is shared by every call site, so lambdas registered under one key all get
    // whichever method was stored first; both lookups in decodeString use key 1371610146.
    val cache = MethodLookup.cache
    var method = cache[key]
    if (method == null) {
        method = resolve()
        cache[key] = method
    }
    return method as Method
}

/**
 * Calls decodeRange with len -1, so the returned name has count * 2 + 1 characters.
 */
private fun decodedName(start: Short, count: Byte): String {
    val name = arrayOfNulls<Any>(1)
    decodeRange(-1, start, count, name)
    return name[0] as String
}

// Decodes [text] into a string of length [n] and stores it in node[0]
private fun decodeString(n: Int, shift: Byte, text: String?, node: Array<Any?>) {
    // A null text works only for n = 0; any larger n reads chars and throws NullPointerException.
    val chars = text?.toCharArray()
    // Scratch state passed to the reflective helpers; the branches below read row1, row2, col1 and
    // col2 from it after those calls.
    val thresholdp = DecodeState()
    var table = charTable
    // Each table character is mapped through the reflective int-to-char method into a new array;
    // charTable itself is not changed.
    if (table != null) {
        val size = table.size
        val raw = CharArray(size)
        for (x in 0 until size) {
            raw[x] = try {
                cachedMethod(1371610146) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val clazz = MethodLookup.findClass(
                        ((KeyEvent.getMaxKeyCode() shr 16) + 31181).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 44,
                        2118 - signOf(degrees)
                    ) as Class<*>
                    val nameLength = sourceBytes!!.size.toByte()
                    clazz.getMethod(
                        decodedName(nameLength.toShort(), (nameLength - 4).toByte()),
                        Int::class.javaPrimitiveType
                    )
                }.invoke(null, table[x].code) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the underlying cause
                // is rethrown when there is one.
                throw e.cause ?: e
            }
        }
        table = raw
    }
    val key = try {
        cachedMethod(1371610146) {
            val clazz = MethodLookup.findClass(
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 31181).toChar(),
                44 - TextUtils.indexOf("", "", 0, 0),
                KeyEvent.normalizeMetaState(0) + 2118
            ) as Class<*>
            val nameLength = sourceBytes!!.size.toByte()
            clazz.getMethod(
                decodedName(nameLength.toShort(), (nameLength - 4).toByte()),
                Int::class.javaPrimitiveType
            )
        }.invoke(null, charKey.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // The mapped key code is the table width: row r, column c sits at index r * keySize + c.
    val keySize = key.code
    val raw = CharArray(n)
    val counter: Int
    // An odd length leaves one unpaired character that is only shifted back: n = 5 gives counter =
    // 4, pairs (0,1) and (2,3), and index 4 handled here.
    if (n % 2 != 0) {
        counter = n - 1
        raw[counter] = (chars!![counter].code - shift).toChar()
    } else {
        counter = n
    }
    if (counter > 1) {
        thresholdp.n = 0
        while (thresholdp.n < counter) {
            val position = thresholdp.n
            val first = chars!![position]
            thresholdp.first = first
            val second = chars[position + 1]
            thresholdp.second = second
            if (first == second) {
                raw[position] = (first.code - shift).toChar()
                raw[position + 1] = (second.code - shift).toChar()
            } else {
                // The helper returns a value that is compared with col2; together with the row
                // test below, this selects one of three cases.
                val column = try {
                    cachedMethod(473933083) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val clazz = MethodLookup.findClass(
                            (signOf(scrollFriction.toDouble()) + 42135).toChar(),
                            32 - packedPosition.sign,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1953
                        ) as Class<*>
                        val intType = Int::class.javaPrimitiveType
                        val objType = Any::class.java
                        clazz.getMethod(
                            decodedName(3, 0),
                            objType, objType, intType, objType, objType, intType, objType,
                            objType, intType, objType, objType, intType, objType
                        )
                    }.invoke(
                        null,
                        thresholdp, thresholdp, keySize, thresholdp, thresholdp, keySize, thresholdp,
                        thresholdp, keySize, thresholdp, thresholdp, keySize, thresholdp
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val col2 = thresholdp.col2
                // When it matches, the first character comes from the index the second helper
                // returns and the second from row2 and col2.
                if (column == col2) {
                    val firstIndex = try {
                        cachedMethod(1379583643) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val clazz = MethodLookup.findClass(
                                View.resolveSize(0, 0).toChar(),
                                android.os.Process.getGidForName("") + 38,
                                signOf(maxVolume.toDouble()) + 3421
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            val objType = Any::class.java
                            clazz.getMethod(
                                decodedName(0, 0),
                                objType, objType, intType, intType, objType, objType,
                                intType, intType, objType, intType, objType
                            )
                        }.invoke(
                            null,
                            thresholdp, thresholdp, keySize, keySize, thresholdp, thresholdp,
                            keySize, keySize, thresholdp, keySize, thresholdp
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val secondIndex = thresholdp.row2 * keySize + thresholdp.col2
                    val target = thresholdp.n
                    raw[target] = table!![firstIndex]
                    raw[target + 1] = table!![secondIndex]
                } else {
                    val row1 = thresholdp.row1
                    val row2 = thresholdp.row2
                    // Same row: both columns move one left with wrap-around, e.g. keySize 5 turns
                    // column 0 into (0 + 5 - 1) % 5 = 4 and column 3 into 2. The new columns are
                    // written back to thresholdp.
                    if (row1 == row2) {
                        val col1 = (thresholdp.col1 + keySize - 1) % keySize
                        thresholdp.col1 = col1
                        val shiftedCol2 = (col2 + keySize - 1) % keySize
                        thresholdp.col2 = shiftedCol2
                        val target = thresholdp.n
                        raw[target] = table!![row1 * keySize + col1]
                        raw[target + 1] = table!![row2 * keySize + shiftedCol2]
                    } else {
                        // Different rows: each character takes the other's column in its own row.
                        val secondIndex = row2 * keySize + thresholdp.col1
                        val target = thresholdp.n
                        raw[target] = table!![row1 * keySize + col2]
                        raw[target + 1] = table!![secondIndex]
                    }
                }
            }
            thresholdp.n += 2
        }
    }
    // All n characters, including an unpaired last one, are XORed with 0x359A as the final step.
    for (i6 in 0 until n) {
        raw[i6] = (raw[i6].code xor 0x359A).toChar()
    }
    node[0] = String(raw)
}

// Builds a string of count * 2 + 1 characters from the byte pool and stores it in node[0]
private fun decodeRange(len: Byte, start: Short, count: Byte, node: Array<Any?>) {
    // x is the running byte value and m the pool index, incremented before each read; with len -1,
    // as decodedName passes, the first pool byte read is at index 4.
    var x = start + 117
    var m = len + 4
    val letters = count * 2 + 1
    val source = sourceBytes
    val arrOfChar = ByteArray(letters)
    var counter = 0
    // A null pool moves the start by letters, but the loop reads source, so only count 0, a
    // one-byte result, finishes without it.
    if (source == null) {
        x += letters
    }
    // Each output byte is the previous one plus the next pool byte, truncated to a Byte; count 2
    // gives 5 bytes.
    while (true) {
        m++
        arrOfChar[counter] = x.toByte()
        if (++counter == letters) {
            // The String(byte[], hibyte) constructor with hibyte 0 turns each byte b into the char
            // b & 0xFF.
            node[0] = java.lang.String(arrOfChar, 0).toString()
            return
        }
        x += source!![m]
    }
}

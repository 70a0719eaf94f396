/*
 * Holds seven nullable strings as one immutable value, passes them through Android parcels and
 * renders them as text. toString asks the companion's decryptString for a label before each field
 * and for a closing piece, then appends each label and its field value in declaration order.
 * decryptString reads static state that the companion's init block sets first. It also calls two
 * methods found by reflection and stored in ReflectionLoader.methodCache, so each one is looked up
 * at most once per cache key. writeToParcel and createFromParcel must keep the same field order.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.DecryptionState
import com.telrofen.welcome_sdk.ReflectionLoader
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Equality, hashCode and copy are generated over all seven fields; toString is overridden below,
 * so its labels come from decryptString and not from the generated form.
 */
@Keep
data class FanIdQrCode(
    val template: String?,
    val customerId: String?,
    val name: String?,
    val dateOfBirth: String?,
    val clientID: String?,
    val ticketNumber: String?,
    val section: String?
) : Parcelable {

    override fun toString(): String {
        // Only the sign of this value is used, mapped to 1, 0 or -1, in the offset for the closing
        // label.
        val friction = ViewConfiguration.getScrollFriction()
        // Declared outside apply because the closing label is appended after the builder block
        // returns.
        val closingLabel = arrayOfNulls<Any>(1)
        // The capacity is only a starting size; the builder grows if the labels and values need
        // more room.
        return StringBuilder(204).apply {
            val templateLabel = arrayOfNulls<Any>(1)
            // Each label call passes an empty encoded string and builds its offset, length and
            // rotation from platform calls plus constants; the label comes back in the one-element
            // array, not as a return value.
            decryptString(
                KeyEvent.getModifierMetaStateMask().toByte() + 117, "",
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 20, true,
                View.MeasureSpec.getSize(0) + 20, templateLabel
            )
            // intern returns the pooled copy of the label; a null field is appended as the text
            // null by StringBuilder.
            append((templateLabel[0] as String).intern()).append(template)

            val customerIdLabel = arrayOfNulls<Any>(1)
            decryptString(
                TextUtils.indexOf("", '0', 0, 0) + 114, "",
                13 - TextUtils.getOffsetAfter("", 0), true,
                MotionEvent.axisFromString("") + 11, customerIdLabel
            )
            append((customerIdLabel[0] as String).intern()).append(customerId)

            val nameLabel = arrayOfNulls<Any>(1)
            decryptString(
                149 - AndroidCharacter.getMirror('0').code, "",
                ViewConfiguration.getGlobalActionKeyTimeout().sign + 6, false,
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 2, nameLabel
            )
            append((nameLabel[0] as String).intern()).append(name)

            val dateOfBirthLabel = arrayOfNulls<Any>(1)
            decryptString(
                TextUtils.lastIndexOf("", '0', 0, 0) + 111, "",
                14 - (Process.myTid() shr 22), false,
                8 - TextUtils.getCapsMode("", 0, 0), dateOfBirthLabel
            )
            append((dateOfBirthLabel[0] as String).intern()).append(dateOfBirth)

            val clientIdLabel = arrayOfNulls<Any>(1)
            decryptString(
                KeyEvent.keyCodeFromString("") + 105, "",
                11 - (ViewConfiguration.getScrollDefaultDelay() shr 16), false,
                TextUtils.getCapsMode("", 0, 0) + 10, clientIdLabel
            )
            append((clientIdLabel[0] as String).intern()).append(clientID)

            val ticketLabel = arrayOfNulls<Any>(1)
            decryptString(
                115 - Color.argb(0, 0, 0, 0), "",
                15 - TextUtils.getCapsMode("", 0, 0), false,
                SystemClock.elapsedRealtime().sign + 9, ticketLabel
            )
            append((ticketLabel[0] as String).intern()).append(ticketNumber)

            val sectionLabel = arrayOfNulls<Any>(1)
            decryptString(
                Color.argb(0, 0, 0, 0) + 111, "",
                11 - Process.getElapsedCpuTime().sign, false,
                1 - TextUtils.getOffsetBefore("", 0), sectionLabel
            )
            append((sectionLabel[0] as String).intern()).append(section)

            decryptString(
                (if (friction > 0f) 1 else if (friction == 0f) 0 else -1) + 62, "",
                1 - TextUtils.getCapsMode("", 0, 0), true,
                (Process.myPid() shr 22) + 1, closingLabel
            )
        }.append((closingLabel[0] as String).intern()).toString()
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order and createFromParcel reads them back by position, so
     * reordering either side would swap values between fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(template)
            writeString(customerId)
            writeString(name)
            writeString(dateOfBirth)
            writeString(clientID)
            writeString(ticketNumber)
            writeString(section)
        }
    }

    /**
     * Named CREATOR so the Parcelable framework finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<FanIdQrCode> {
        /**
         * Byte table read by decodeName, where each entry is added to the running byte value.
         */
        private var nameData: ByteArray? = null
        private var nameSeed = 0
        /**
         * Passed as the second argument to the reflective per-char transform.
         */
        private var cipherKey = 0

        /**
         * Runs once when the companion loads, so the table, seed and key are set before toString
         * or decodeName use them.
         */
        init {
            initNameTable()
            initCipherKey()
        }

        @JvmStatic
        fun initCipherKey() {
            cipherKey = -1981027732
        }

        @JvmStatic
        fun initNameTable() {
            nameData = byteArrayOf()
            nameSeed = 115
        }

        /**
         * Makes seven readString calls in the same order that writeToParcel wrote the fields.
         */
        override fun createFromParcel(source: Parcel): FanIdQrCode {
            return source.run {
                FanIdQrCode(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                )
            }
        }

        /**
         * The slots start as null, as the framework expects.
         */
        override fun newArray(size: Int): Array<FanIdQrCode?> {
            return arrayOfNulls(size)
        }

        // Rebuilds an encoded label: shifts each char, transforms it through a reflectively
        // loaded helper, then optionally rotates and reverses the result.
        private fun decryptString(
            offset: Int,
            encoded: String?,
            length: Int,
            reverse: Boolean,
            rotation: Int,
            out: Array<Any?>
        ) {
            val source = encoded?.toCharArray()
            // DecryptionState carries the index and the current char between this loop and the
            // reflective advance method, which reads and writes it.
            val state = DecryptionState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index; the advance method called with state
            // must move it forward, or the loop would not end.
            while (state.index < length) {
                val position = state.index
                state.current = source!![position]
                // Adds offset to the char code, so offset 3 turns code 97 into 100. The transform
                // below then replaces that char.
                val shifted = (offset + state.current.code).toChar()
                chars[position] = shifted
                val cache = ReflectionLoader.methodCache
                val transformed: Char
                try {
                    // Looked up lazily and stored under a fixed key, so later chars and later
                    // calls reuse the same Method.
                    var transform = cache[680585460]
                    if (transform == null) {
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionLoader.loadClass(
                            (elapsedNanos.sign - 1).toChar(),
                            80 - Process.getGidForName(""),
                            2681 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        // Keeps only the bits of nameSeed selected by mask 5; the length of the
                        // method name is then derived from the negated seed.
                        val seed = (nameSeed and 5).toByte()
                        val negated = (-seed).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), negated, (negated + 1).toByte().toInt(), methodName)
                        transform = owner.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[680585460] = transform
                    }
                    // Static call with the shifted code and cipherKey; the Char it returns
                    // overwrites the shifted value written above.
                    transformed = (transform as Method).invoke(null, shifted.code, cipherKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing
                    // its cause surfaces the real error, or the original exception if there is no
                    // cause.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    var advance = cache[836327731]
                    if (advance == null) {
                        val owner = ReflectionLoader.loadClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            View.MeasureSpec.getSize(0) + 40,
                            1987 - View.resolveSize(0, 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // halfLength 0 makes decodeName build a one-char name without reading
                        // nameData.
                        decodeName(0, -1, 0, methodName)
                        advance = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache[836327731] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: copy[rotation..] moves to the front and the first rotation
            // chars move to the end. With length 5 and rotation 2, abcde becomes cdeab. rotation
            // must not exceed length, since arraycopy rejects a negative length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                // Fills a new array back to front, so cdeab becomes baedc. Moving the index is
                // again left to the advance method.
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = chars[length - position - 1]
                    try {
                        val cache = ReflectionLoader.methodCache
                        // Uses the same cache key as the first loop, so the method found there is
                        // reused here.
                        var advance = cache[836327731]
                        if (advance == null) {
                            val owner = ReflectionLoader.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                39 - TextUtils.lastIndexOf("", '0', 0, 0),
                                1987 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(0, -1, 0, methodName)
                            advance = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            cache[836327731] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The finished chars are handed back through out[0], which callers cast to String.
            out[0] = String(chars)
        }

        // Builds a method name from the byte table, each byte read as a Latin-1 char.
        private fun decodeName(seed: Short, start: Byte, halfLength: Int, out: Array<Any?>) {
            // The length is always odd: halfLength 0 gives 1 byte and halfLength 2 gives 5.
            val length = halfLength * 2 + 1
            val data = nameData
            // index is incremented before each table read, so the first entry used is data[start +
            // 5].
            var index = start + 4
            // The first byte depends only on seed; each later byte adds a table entry to the
            // previous value.
            var value = 116 - seed * 3
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            // With no table, the first byte comes from index and last instead of seed.
            if (data == null) {
                value = index + last
                position = -1
            }
            // Returns once the last byte is stored, so a one-byte name exits before any table
            // read.
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Masking with 0xFF maps bytes to chars U+0000 through U+00FF, which avoids
                    // negative codes from signed bytes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += data!![index]
            }
        }
    }
}

/*
 * Holds a camera-facing value and an API key as a private pair, with equality, hashing and a text
 * form built on them. Most accessors also advance shared counters in the companion modulo 128, and
 * several results depend on the parity of those counters. toString assembles its text from
 * fragments produced by decodeString, which fills a one-slot array rather than returning a value.
 * decodeString runs a per-character loop whose helper methods are looked up reflectively through
 * ReflectionCache, using names built by buildKeyString from BitwiseKey. The companion init runs
 * initKey, so BitwiseKey is set before any name is built.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

/**
 * Both constructor values stay private and are exposed only through the getters below, so every
 * outside read also passes through the counter updates.
 */
class Document(private val cameraFacingValue: String,private val apiKeyValue: String) {
    val cameraFacing: String
        get() {
            // Reads phaseC once and derives both writes to phaseD from it, so the second write
            // replaces the first.
            val i = phaseC
            phaseD = (i + 117) % 128
            val str = this.cameraFacingValue
            phaseD = (i + 9) % 128
            if ((i + 9) % 2 != 0) {
                return str
            }
            throw NullPointerException()
        }

    val apiKey: String
        get() {
            // The value is returned on every call, and as in cameraFacing the second write to
            // phaseD wins; for example, phaseC = 0 leaves phaseD = 1.
            val i = phaseC
            phaseD = (i + 113) % 128
            val str = this.apiKeyValue
            phaseD = (i + 1) % 128
            return str
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            // Same-reference shortcut, where phaseD ends as (phaseC + 95) % 128, which is 95 when
            // phaseC is 0.
            val i = phaseC
            phaseD = (i + 93) % 128
            phaseD = (i + 95) % 128
            return true
        }
        // Any non-Document, including null, is unequal because `is` fails on null.
        if (other !is Document) {
            return false
        }
        // Compares the private backing values directly, skipping the getters and their counter
        // updates.
        if (this.cameraFacingValue == other.cameraFacingValue) {
            if (this.apiKeyValue != other.apiKeyValue) {
                val i = phaseD + 43
                phaseC = i % 128
                if (i % 2 == 0) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Passes itself as the single element of args, and computeHash casts args[0] back to
        // Document to combine the two field hashes.
        return computeHash(arrayOf<Any?>(this), 1721612443, -1721612443, System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        val s = this.cameraFacingValue
        val s1 = this.apiKeyValue
        // The builder starts with capacity 68 and receives three decoded fragments, with the
        // camera-facing value after the first and the API key after the second.
        val builder = StringBuilder(68)
        val gidForName = android.os.Process.getGidForName("")
        val i1 = TextUtils.lastIndexOf("", '0', 0) + 1926054563
        val os = arrayOfNulls<Any>(1)
        // decodeString writes its result into os[0], and the char and int arguments are applied to
        // the text and key copies before decoding; intern returns the pooled instance of the
        // fragment.
        decodeString("", "", (gidForName + 1).toChar(), "\u0000\u0000\u0000\u0000", i1, os)
        val builder1 = builder.append((os[0] as String).intern()).append(s)
        val c = (View.combineMeasuredStates(0, 0) + 39140).toChar()
        val packedPositionType = ExpandableListView.getPackedPositionType(0L)
        val os2 = arrayOfNulls<Any>(1)
        decodeString("", "", c, "\u0000\u0000\u0000\u0000", packedPositionType, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(s1)
        val c1 = ((ViewConfiguration.getTapTimeout() shr 16) + 50268).toChar()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // Reduces the packed position to its sign (-1, 0 or 1) before offsetting it, the same
        // three-way comparison used elsewhere in this class.
        val i2 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 1849056076
        val os4 = arrayOfNulls<Any>(1)
        decodeString("", "", c1, "\u0000\u0000\u0000\u0000", i2, os4)
        val sb = builder2.append((os4[0] as String).intern()).toString()
        // Runs after the text is built and sets phaseC to (phaseD + 3) % 128, which is 4 when
        // phaseD is 1.
        val r3 = phaseD + 3
        phaseC = r3 % 128
        if (r3 % 2 == 0) {
            return sb
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Shared counters, each kept within 0..127 by the % 128 updates; they are plain statics
         * with no synchronization, so concurrent calls interleave their updates.
         */
        private var phaseA: Int = 0
        private var phaseB: Int = 1
        private var phaseC: Int = 0
        private var phaseD: Int = 1
        /**
         * The mask values are not used directly but are each xored with a fixed constant inside
         * decodeString's per-character step.
         */
        private var `$maskInt`: Int = 1617875562

        private var `$maskLong`: Long = 4676060209648423530
        private var `$maskChar`: Char = '\uf8e3'

        @JvmStatic
        fun `initKey`() {
            this.`BitwiseKey` = byteArrayOf(
            )
            this.`BitwiseKeyOffset` = 18
        }

        private var `BitwiseKey`: ByteArray? = null

        private var `BitwiseKeyOffset`: Int = 0

        init {
            this.`initKey`()
        }

        @JvmStatic
        fun computeHash(args: Array<Any?>, p1: Int, p2: Int, p3: Int): Any {
            val doc = args[0] as Document
            val i = phaseD + 35
            phaseC = i % 128
            return (if (i % 2 == 0) doc.cameraFacingValue.hashCode() * 31 else doc.cameraFacingValue.hashCode() / 118) + doc.apiKeyValue.hashCode()
        }

        // Decodes an obfuscated string and stores the result in method[0]
        private fun decodeString(param: String?, param2: String?, param3: Char, param4: String?, param5: Int, method: Array<Any?>) {
            // Each non-null input becomes a char array and advances phaseA or phaseB; the later !!
            // dereferences mean the text, key and cipher arguments must all be non-null.
            val key2: CharArray? = param4?.let {
                phaseB = (phaseA + 41) % 128
                it.toCharArray()
            }
            val cipher: CharArray? = param2?.let {
                phaseA = (phaseB + 17) % 128
                it.toCharArray()
            }
            val text: CharArray? = param?.let {
                phaseB = (phaseA + 67) % 128
                it.toCharArray()
            }
            val decodeState = DecodeState()
            // Works on copies so the caller's strings are untouched, and seeds them by xoring the
            // first text char with param3 and shifting key slot 2 by param5 before the loop
            // starts.
            val charArray = CharArray(text!!.size)
            val charArray2 = CharArray(key2!!.size)
            text.copyInto(charArray, 0, 0, text.size)
            key2.copyInto(charArray2, 0, 0, key2.size)
            charArray[0] = (charArray[0].code xor param3.code).toChar()
            charArray2[2] = (charArray2[2].code + param5).toChar()
            val charArray3 = CharArray(cipher!!.size)
            // decodeState.index drives the loop and advances only at the end of each pass, so each
            // cipher position yields exactly one output char.
            decodeState.index = 0
            phaseB = (phaseA + 27) % 128
            while (decodeState.index < cipher.size) {
                phaseB = (phaseA + 39) % 128
                try {
                    val reflectionCache = ReflectionCache.cache
                    val key = -1061146696
                    // Each helper Method is found once through ReflectionCache.findClass and
                    // getMethod, then stored under its int key so later iterations and calls reuse
                    // it.
                    val name = (reflectionCache[key] ?: run {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val classByName = ReflectionCache.findClass(
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 46,
                            2072 - Color.red(0)
                        ) as Class<*>
                        classByName.getMethod(
                            buildKeyString(
                                -1,
                                0,
                                2
                            ), Any::class.java
                        ).also { reflectionCache.put(key, it) }
                    }) as Method
                    // Invoked statically with decodeState; the returned Int indexes the key copy,
                    // while the second helper's result indexes the text copy.
                    val invoke = name.invoke(
                        null, decodeState
                    ) as Int
                    val key21 = -245091717
                    val name2 = (reflectionCache[key21] ?: run {
                        val classByName2 = ReflectionCache.findClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            View.MeasureSpec.getMode(0) + 39,
                            2533 - Color.green(0)
                        ) as Class<*>
                        classByName2.getMethod(
                            buildKeyString(
                                -1,
                                0,
                                1
                            ), Any::class.java
                        ).also { reflectionCache.put(key21, it) }
                    }) as Method
                    val cipherIndex1 = name2.invoke(
                        null, decodeState
                    ) as Int
                    val textValue = charArray[decodeState.index % 4].code * 32718
                    val keyB2 = charArray2[invoke].code
                    val key22 = -1807552047
                    val name21 = (reflectionCache[key22] ?: run {
                        val classByName21 = ReflectionCache.findClass(
                            (View.getDefaultSize(0, 0) + 20213).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 74,
                            193 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        classByName21.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        ).also { reflectionCache.put(key22, it) }
                    }) as Method
                    // This call's result is discarded, so it serves only to update decodeState,
                    // whose currentChar is read after the next call.
                    name21.invoke(
                        null, decodeState, textValue, keyB2
                    )
                    val keyCByte = charArray[cipherIndex1].code * 32718
                    val code = charArray2[invoke].code
                    val key23 = 1613469844
                    val name22 = (reflectionCache[key23] ?: run {
                        val c3 = (42105 - Color.alpha(0)).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val classByName22 = ReflectionCache.findClass(
                            c3,
                            52 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                            View.getDefaultSize(0, 0) + 2845
                        ) as Class<*>
                        classByName22.getMethod(
                            buildKeyString(
                                -1,
                                0,
                                0
                            ),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        ).also { reflectionCache.put(key23, it) }
                    }) as Method
                    // Produces the replacement key char at cipherIndex1, while the text copy at
                    // the same index takes decodeState.currentChar, so both buffers change as
                    // decoding advances.
                    val result = name22.invoke(
                        null, keyCByte, code
                    ) as Char
                    charArray2[cipherIndex1] = result
                    val currentChar = decodeState.currentChar
                    charArray[cipherIndex1] = currentChar
                    val index = decodeState.index
                    // Each output char is currentChar xor the cipher char xor three mask terms,
                    // with each mask first xored with the same 64-bit constant and truncated to
                    // its own width.
                    charArray3[index] = (currentChar.code.toLong() xor cipher[index].code.toLong()
                            xor (`$maskLong` xor 0x40e4b3fc606ed26aL)
                            xor (`$maskInt`.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong()
                            xor (`$maskChar`.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
                    decodeState.index = index + 1
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the helper in
                    // InvocationTargetException, so the cause is rethrown to surface the helper's
                    // own exception.
                    throw if (e.cause != null) e.cause!! else e
                }
            }
            // The result goes back through the out slot, which callers cast to String.
            method[0] = String(charArray3)
        }

        private fun buildKeyString(i: Int, str: Int, str2: Int): String {
            // Builds keyLen = str * 2 + 1 bytes. The first byte is 104 - str2, or keyOffset +
            // lastIdx when no key table is set, and each later byte adds the next BitwiseKey
            // entry, starting at index i + 5. Every call in this class passes str = 0, so keyLen
            // is 1 and the loop returns after one byte; for example, str2 = 2 gives the byte value
            // 102.
            var baseOffset = 104 - str2
            var keyOffset = i + 4
            val key = BitwiseKey
            val keyLen = str * 2 + 1
            val charBuf = ByteArray(keyLen)
            var i3 = 0
            val lastIdx = keyLen - 1
            if (key == null) {
                baseOffset = keyOffset + lastIdx
            }
            while (true) {
                charBuf[i3] = baseOffset.toByte()
                keyOffset++
                if (i3 == lastIdx) {
                    // Each byte becomes the char with the same unsigned value
                    return String(CharArray(keyLen) { (charBuf[it].toInt() and 0xFF).toChar() })
                }
                val b = key!![keyOffset]
                i3++
                baseOffset += b
            }
        }
    }
}

/*
 * Holds one row that links a flow to a module at a given position, and builds its text form from
 * labels produced at run time. Each label comes from decode. Decode runs a per-character loop
 * whose index and mixing steps are static methods, found by reflection through ReflectionCache and
 * stored in its shared cache under fixed integer keys. The names for those lookups come from
 * decodeName, which walks the private nameTable bytes. All of this state lives in the companion
 * object, so every instance and every call shares the cached Method objects.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

/**
 * Field order fixes the order of equals, hashCode, copy and componentN, and toString below appends
 * the same five fields in this same order, each after its own decoded label.
 */
data class FlowModulesEntity(
    val id: Long,
    val flowId: Long,
    val name: String,
    val moduleId: Long,
    val position: Int,
) {

    // The labels between the fields are stored encoded and decoded on every call.
    override fun toString(): String {
        // The builder starts with room for 166 chars and grows if the text is longer. Each label
        // is interned, so repeated calls share one String instance per distinct label.
        return StringBuilder(166)
            .append(
                decode(
                    "", "", (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    "\u0000\u0000\u0000\u0000", 435274003 - (ViewConfiguration.getTouchSlop() shr 8)
                ).intern()
            )
            .append(id)
            .append(
                decode(
                    "", "", (TextUtils.indexOf("", '0', 0, 0) + 12334).toChar(),
                    "\u0000\u0000\u0000\u0000", signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) - 155452681
                ).intern()
            )
            .append(flowId)
            .append(
                decode(
                    "", "", (59300 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    "\u0000\u0000\u0000\u0000", View.resolveSizeAndState(0, 0, 0) - 165554203
                ).intern()
            )
            .append(name)
            .append(
                decode(
                    "", "", (signOf(AudioTrack.getMaxVolume()) - 1).toChar(),
                    "\u0000\u0000\u0000\u0000",
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 1468783625
                ).intern()
            )
            .append(moduleId)
            .append(
                decode(
                    "", "", (50436 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                    "\u0000\u0000\u0000\u0000", signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f))
                ).intern()
            )
            .append(position)
            .append(
                decode(
                    "", "", ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 40500).toChar(),
                    "\u0000\u0000\u0000\u0000", signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 541497630
                ).intern()
            )
            .toString()
    }

    companion object {
        /**
         * Read only by decodeName and by the lookups in decode, which take the entry at index 3 as
         * the base for each reflective method name.
         */
        private val nameTable = byteArrayOf()
        /**
         * Each of these keys is XORed with KEY_MASK in decode's last step. INT_KEY and CHAR_KEY
         * are also narrowed to 32 and 16 bits, so only their low masked bits take part.
         */
        private const val LONG_KEY = 4676060209648423530L
        private const val INT_KEY = -586025339
        private const val CHAR_KEY = '\ud26a'
        private const val KEY_MASK = 0x40e4b3fc606ed26aL

        /**
         * Maps a value to -1, 0 or 1. NaN fails both tests and gives -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Same mapping for Double, used with convertQuartSecToDecDegrees.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Decodes an obfuscated string; the mixing steps are looked up reflectively and cached.
        private fun decode(seed: String, encoded: String, seedKey: Char, key: String, offset: Int): String {
            // Works on copies of seed and key, so the rewrites made inside the loop stay local to
            // this call.
            val keySource = key.toCharArray()
            val encodedChars = encoded.toCharArray()
            val seedSource = seed.toCharArray()
            val cursor = DecodeCursor()
            val seedChars = seedSource.copyOf()
            val keyChars = keySource.copyOf()
            // Only the first seed char is XORed with seedKey, and only the third key char is
            // shifted by offset cut to 16 bits by toChar. For example, an offset of 65537 adds 1.
            seedChars[0] = (seedChars[0].code xor seedKey.code).toChar()
            keyChars[2] = (keyChars[2].code + offset.toChar().code).toChar()
            val result = CharArray(encodedChars.size)
            // The same cursor object is handed to every reflective step, and its current field is
            // read after those steps run.
            cursor.index = 0
            while (cursor.index < encodedChars.size) {
                // The cache is consulted on each pass. On a miss, the owner class is loaded, the
                // method resolved and stored, so later passes and later calls skip the lookup.
                val cache = ReflectionCache.cache
                // Two static methods that take the cursor return indexes. The first selects a key
                // char, and the second selects the seed and key slots that are rewritten at the
                // end of the pass.
                val (keyIndex, seedIndex) = try {
                    var keyIndexMethod = cache[-1061146696]
                    if (keyIndexMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            Color.argb(0, 0, 0, 0) + 46,
                            2071 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        // The name comes from nameTable[3] plus one, with the count seed two below
                        // it. The other lookups use nameTable[3] and nameTable[3] minus one, so
                        // the same table yields different names.
                        val base = (nameTable[3] + 1).toByte()
                        val countSeed = (base - 2).toByte()
                        keyIndexMethod = owner.getMethod(
                            decodeName(base.toInt(), countSeed, countSeed.toInt()),
                            Any::class.java
                        )
                        cache[-1061146696] = keyIndexMethod
                    }
                    val first = (keyIndexMethod as Method).invoke(null, cursor) as Int
                    var seedIndexMethod = cache[-245091717]
                    if (seedIndexMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            Color.blue(0).toChar(),
                            39 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                            2533 - Color.alpha(0)
                        ) as Class<*>
                        val base = nameTable[3]
                        val countSeed = (base - 1).toByte()
                        seedIndexMethod = owner.getMethod(
                            decodeName(base.toInt(), countSeed, countSeed.toInt()),
                            Any::class.java
                        )
                        cache[-245091717] = seedIndexMethod
                    }
                    val second = (seedIndexMethod as Method).invoke(null, cursor) as Int
                    Pair(first, second)
                } catch (e: Throwable) {
                    // Reflection wraps anything the invoked method throws in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and a failure with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                // The seed is indexed modulo 4, so passes 0, 4 and 8 all read slot 0. The product
                // by 32718 and the selected key char are passed to the step method.
                val seedMix = seedChars[cursor.index % 4].code * 32718
                val keyChar = keyChars[keyIndex]
                try {
                    var stepMethod = cache[-1807552047]
                    if (stepMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 20213).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 74,
                            signOf(ViewConfiguration.getScrollFriction()) + 192
                        ) as Class<*>
                        // The step method's return value is ignored, so its effect reaches this
                        // loop only through the cursor.
                        stepMethod = owner.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-1807552047] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, cursor, seedMix, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This uses the seed slot chosen by the second index rather than the modulo-4
                // slot. The mix method returns one char, which replaces that key slot.
                val nextMix = seedChars[seedIndex].code * 32718
                val nextKeyChar = keyChars[keyIndex]
                val mixedChar = try {
                    var mixMethod = cache[1613469844]
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            (42105 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            51 - KeyEvent.getModifierMetaStateMask().toByte(),
                            2845 - (Process.myTid() shr 22)
                        ) as Class<*>
                        val base = (nameTable[3] - 1).toByte()
                        val countSeed = base
                        mixMethod = owner.getMethod(
                            decodeName(base.toInt(), countSeed, countSeed.toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1613469844] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, nextMix, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into keyChars and seedChars makes each output char depend on every
                // earlier pass, so chars cannot be produced out of order.
                keyChars[seedIndex] = mixedChar
                seedChars[seedIndex] = cursor.current
                val current = seedChars[seedIndex]
                val index = cursor.index
                // The new seed char is XORed with the encoded char and the three masked keys. The
                // work is done in Long and then cut to Int and Char, so only the low 16 bits
                // survive.
                result[index] = (current.code.toLong()
                    xor encodedChars[index].code.toLong()
                    xor (LONG_KEY xor KEY_MASK)
                    xor (INT_KEY.toLong() xor KEY_MASK).toInt().toLong()
                    xor (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing here, after the steps have read the cursor, keeps every step of one
                // pass on the same index.
                cursor.index = index + 1
            }
            // Result has one char per encoded char, so the output length equals the encoded
            // length.
            return String(result)
        }

        // Rebuilds a reflective method name from the name table.
        private fun decodeName(base: Int, countSeed: Byte, offsetSeed: Int): String {
            // The starting table position and the output length both come from the seeds. With
            // offsetSeed 1, reading starts at index 2. With countSeed -2, the length is 1 + 6 = 7.
            var tableIndex = 3 - offsetSeed * 2
            // The first byte is 104 minus base, and each later byte subtracts the next table entry
            // from the running value. For example, base 0 and a next entry of 3 give 104 then 101.
            var value = 104 - base
            val table = nameTable
            val length = 1 - countSeed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            bytes[index] = value.toByte()
            // Runs length minus one times, reading one new table entry per step.
            while (index != last) {
                tableIndex++
                val next = table[tableIndex]
                index++
                value += -next
                bytes[index] = value.toByte()
            }
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}

/*
 * Draws an answer option's Material3 RadioButton with 4dp vertical padding, or skips the group
 * when Compose reports nothing changed. While tracing is active, traceEventStart and traceEventEnd
 * bracket the drawing, and decryptString supplies the event name. decryptString rewrites each
 * character after a four-character prefix through two static methods found by reflection. Each
 * method is looked up once and cached in ReflectionCache.methods, with its name built by
 * decodeName from javaCipherBytes.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.StringDecoder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import java.lang.reflect.Method

/**
 * Composable drawing the radio button of an answer option
 *
 */
internal class AnswerOptionLambda(private val checked: Boolean, private val onClick: Function0<Unit>, private val flags: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Because infix and binds tighter than !=, this tests (i and 0xb) != 2; e.g. i = 2 with
        // composer.skipping true takes the skipToGroupEnd branch.
        if (i and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                val indexOf: Int = TextUtils.indexOf("", "", 0, 0)
                val decryptArray = arrayOfNulls<Any>(1)
                decryptString(
                    "", indexOf,
                    decryptArray
                )
                // The decoded text is interned and used as the trace event name.
                traceEventStart(2122773387, i, -1, (decryptArray[0] as String).intern())
            }
            val modifier: Modifier = Modifier.padding(vertical = 4.dp)
            // With flags = 0x30, both masked shifts give 0x6 and 0, so the changed value is 0x186;
            // the last argument 56 (binary 111000) marks the fourth to sixth arguments as
            // defaulted, so false, null, null are placeholders.
            RadioButton(
                checked, onClick, modifier, false, null, null,
                composer, 0x180 or (flags shr 3 and 0xe) or (flags shr 3 and 0x70), 56
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun decryptString(encryptedInput: String?, decryptionSeed: Int, result: Array<Any?>) {
        val charArray = encryptedInput?.toCharArray()
        val decoder = StringDecoder()

        val scrambledCharArray = StringDecoder.decode(
            decodingSeed xor -0x2550a7a96f0839bcL,
            charArray,
            decryptionSeed
        )
        // Index 4 skips the prefix, whose four characters act as the XOR key below; each later
        // character pairs with the key at index % 4, e.g. index 6 with index 2.
        decoder.i = 4

        // each step rewrites one character through reflected helpers, which also advance decoder.i
        while (decoder.i < scrambledCharArray.size) {
            val index = decoder.i
            // j is the position in the output, e.g. index 6 gives j = 2.
            decoder.j = index - 4
            try {
                val charArgs = arrayOf<Any?>(
                    (scrambledCharArray[index].code xor scrambledCharArray[index % 4].code).toLong(),
                    decoder.j.toLong(),
                    decodingSeed
                )
                // Cached after the first lookup, so later characters skip class loading and name
                // building.
                var charMethod = ReflectionCache.methods[972293972]
                if (charMethod == null) {
                    val charClass = ReflectionCache.loadClass(
                        (47054 - Color.red(0)).toChar(),
                        (Process.myPid() shr 22) + 78,
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 722
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, methodName)
                    // Needs a method taking three longs and returning a Char; it must be static,
                    // since it is invoked with a null receiver.
                    charMethod = charClass.getMethod(
                        methodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[972293972] = charMethod
                }
                scrambledCharArray[index] = (charMethod as Method).invoke(null, *charArgs) as Char

                var stepMethod = ReflectionCache.methods[-452156091]
                if (stepMethod == null) {
                    val stepClass = ReflectionCache.loadClass(
                        (Process.myTid() shr 22).toChar(),
                        KeyEvent.keyCodeFromString("") + 35,
                        View.resolveSizeAndState(0, 0, 0) + 2275
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 1, 0, methodName)
                    // Two Object parameters; the decoder is passed as both arguments.
                    stepMethod = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-452156091] = stepMethod
                }
                (stepMethod as Method).invoke(null, decoder, decoder)
            } catch (e: Throwable) {
                // Reflection wraps a thrown error in InvocationTargetException, so the cause is
                // rethrown to surface the helper's own exception.
                throw e.cause ?: e
            }
        }

        result[0] = String(scrambledCharArray, 4, scrambledCharArray.size - 4)
    }

    companion object {

        // table used to rebuild the names of the reflected methods
        private var javaCipherBytes: ByteArray? = ByteArray(0)

        private var classSeed: Int = 97

        /**
         * XORed with a constant to form the key for StringDecoder.decode, and passed unchanged as
         * the third argument of every character rewrite.
         */
        private var decodingSeed: Long = -7522644894395858388L

        /**
         * Builds an ISO-8859-1 string of length * 4 + 1 bytes: the first byte is classIndex * 2 +
         * 112, and each later byte subtracts the next table entry, starting after entry 3 -
         * methodIndex * 3.
         */
        private fun decodeName(
            length: Byte,
            classIndex: Int,
            methodIndex: Short,
            result: Array<Any?>
        ) {
            var cipherIndex = 3 - methodIndex * 3
            val size = length * 4 + 1
            val cipher = javaCipherBytes
            var value = classIndex * 2 + 112
            val bytes = ByteArray(size)
            val lastIndex = size - 1
            var position = 0
            // A null table only shifts the first byte down by cipherIndex; the table is read only
            // after that byte, so a one-byte result never touches it.
            if (cipher == null) {
                value += -cipherIndex
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == lastIndex) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                cipherIndex++
                position++
                value += -cipher!![cipherIndex]
            }
        }
    }
}

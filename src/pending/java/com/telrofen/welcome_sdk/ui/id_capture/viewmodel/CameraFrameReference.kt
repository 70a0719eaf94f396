/*
 * Wraps a CameraXVideoCapture receiver as a one-argument function: invoke forwards each n_2 value
 * to the receiver's onCameraFrame and returns Unit. The callable name and signature given to
 * FunctionReferenceImpl are restored at construction by decode. decode rebuilds each character
 * through two helper methods that are resolved reflectively, named by decodeName and cached in
 * ReflectionCache.methods. The companion counters are shared by all instances and feed no returned
 * value.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.camera.core.n_2

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Both decode keys are 1, because Color.red(0) is 0, and a thread priority from -20 to 19 plus 20
 * stays below 64, so shr 6 gives 0.
 */
internal class CameraFrameReference(
    obj: Any?,
) : FunctionReferenceImpl(
    1,
    obj,
    CameraXVideoCapture::class.java,
    decode("", Color.red(0) + 1).intern(),
    decode("", 1 - ((Process.getThreadPriority(0) + 20) shr 6)).intern(),
    0,
),
    Function1<n_2, Unit> {

    companion object {
        /**
         * Byte source for decodeName, which subtracts successive entries from a running value; it
         * starts empty.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameSeed: Int = 242
        private var decodeCount: Int = 0
        private var decodeStep: Int = 1
        private var invokeCount: Int = 0
        private var invokeStep: Int = 1
        /**
         * XORed with a fixed constant to seed DecodeCursor.decode, and passed unchanged as the
         * third argument of every character helper call.
         */
        private var seed: Long = -5220164352515109525L

        // Restores an encoded string; each character is rebuilt by a helper method looked up
        // reflectively and cached in ReflectionCache.methods.
        private fun decode(encoded: String?, key: Int): String {
            decodeStep = (decodeCount + 123) % 128
            val chars: CharArray?
            if (encoded == null) {
                chars = null
            } else {
                chars = encoded.toCharArray()
                decodeCount = (decodeStep + 11) % 128
            }
            val cursor = DecodeCursor()
            val decoded = DecodeCursor.decode(seed xor 0xdaaf585690f7c644UL.toLong(), chars, key)
            // The first four decoded characters serve as a repeating mixing key and are left out
            // of the returned string, so work starts at index 4.
            cursor.position = 4
            try {
                while (cursor.position < decoded.size) {
                    val position = cursor.position
                    val offset = position - 4
                    cursor.offset = offset
                    // For example, the character at index 6 is XORed with the one at index 2
                    // before it is handed to the helper.
                    val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()

                    var charMethod = ReflectionCache.methods.get(972293972)
                    // The helper is resolved only on the first miss; later characters and later
                    // decode calls reuse the cached Method.
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            (47053 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            78 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            TextUtils.indexOf("", "", 0, 0) + 723,
                        ) as Class<*>
                        charMethod = owner.getMethod(
                            decodeName(0, 0, -1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(972293972, charMethod)
                    }
                    // The helper gets the mixed code, the output offset (position minus 4) and
                    // seed, and its Char result overwrites that slot in place.
                    decoded[position] = (charMethod as Method).invoke(null, mixed, offset.toLong(), seed) as Char

                    // Advances the cursor to the next character.
                    var advanceMethod = ReflectionCache.methods.get(-452156091)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 35,
                            TextUtils.indexOf("", "", 0, 0) + 2275,
                        ) as Class<*>
                        advanceMethod = owner.getMethod(decodeName(1, 0, -1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-452156091, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
            } catch (e: Throwable) {
                // Reflective invocation wraps a helper's exception, so its cause is rethrown when
                // present.
                throw e.cause ?: e
            }
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a method name from nameBytes.
        private fun decodeName(base: Int, length: Byte, start: Short): String {
            val source = nameBytes
            var value = base * 2 + 112
            var index = start + 4
            // Both callers pass length 0, so size is 1 and the loop stores only the starting
            // value, returning a one-character name without indexing nameBytes.
            val size = length * 4 + 1
            val out = ByteArray(size)
            if (source == null) {
                value += -index
            }
            var written = 0
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                if (next == size) {
                    // Each byte maps to the char with the same low byte.
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += -source!![index]
                written = next
            }
        }
    }

    override fun invoke(p1: n_2) {
        invokeCount = (invokeStep + 31) % 128
        (receiver as CameraXVideoCapture).onCameraFrame(p1)
        invokeCount = (invokeStep + 97) % 128
    }
}

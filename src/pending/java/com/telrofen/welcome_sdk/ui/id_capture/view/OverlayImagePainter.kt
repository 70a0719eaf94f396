/*
 * Paints an image bitmap with an overlay bitmap over it, both scaled to the draw area, as a
 * Compose Painter. The constructor checks the source rectangle once through checkSrcSize, and the
 * checked size becomes the intrinsic size that layout sees. When the rectangle fails the check,
 * the error text is built at run time by the companion's decrypt routine. That routine needs the
 * table and keys set by initNameTable and initKeys, which the companion init block runs in that
 * order. decrypt walks the cipher text one char at a time, calling helper methods found by
 * reflection and cached in ReflectionCache.methods; three of its four lookups get their method
 * name from decodeName.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.roundToInt

/**
 * srcSize defaults to the whole image bitmap and dstSize to the whole overlay bitmap. dstSize is
 * the region read from the overlay, not a screen size, because both draws scale to the DrawScope
 * size.
 */
class OverlayImagePainter(
    private val imageBitmap: ImageBitmap,
    private val overlayBitmap: ImageBitmap,
    private val srcOffset: IntOffset = IntOffset.Zero,
    private val srcSize: IntSize = IntSize(
        imageBitmap.width,
        imageBitmap.height
    ),
    private val dstSize: IntSize = IntSize(
        overlayBitmap.width,
        overlayBitmap.height
    ),
) : Painter() {

    /**
     * Runs during construction, so a bad srcOffset or srcSize throws before the painter is ever
     * drawn; when the check passes, this is srcSize unchanged.
     */
    private val packedSize: IntSize = checkSrcSize(srcOffset, srcSize)

    /**
     * Reports the checked source size, e.g. srcSize 200x100 gives Size(200f, 100f), so a layout
     * that wraps this painter sizes itself to the crop rather than to the full bitmap.
     */
    override val intrinsicSize: Size
        get() = packedSize.toSize()

    public override fun DrawScope.onDraw() {
        // Both layers use the DrawScope size rounded to whole pixels as their destination, e.g. a
        // 100.6 x 50.4 area is drawn as 101 x 50.
        drawImage(
            imageBitmap,
            srcOffset,
            srcSize,
            dstSize = IntSize(
                size.width.roundToInt(),
                size.height.roundToInt(),
            ),
        )
        // Drawn second so it composites over the base image with the given blend mode; it reads
        // the region at srcOffset, sized dstSize, from the overlay bitmap.
        drawImage(
            overlayBitmap,
            srcOffset,
            dstSize,
            dstSize = IntSize(
                size.width.roundToInt(),
                size.height.roundToInt(),
            ),
            blendMode = BlendMode.s,
        )
    }

    // The source rectangle must lie inside the image bitmap.
    private fun checkSrcSize(offset: IntOffset, srcSize: IntSize): IntSize {
        // Offsets and sizes must be non-negative, and sizes no larger than the image. E.g. a
        // 640x480 image accepts srcSize 640x480 but rejects 641x480, or any offset with x = -1.
        if (offset.x >= 0 && offset.y >= 0 &&
            srcSize.width >= 0 && srcSize.height >= 0 &&
            srcSize.width <= imageBitmap.width && srcSize.height <= imageBitmap.height
        ) {
            return srcSize
        }
        // Single-slot array that decrypt fills with the message text.
        val messageOut = arrayOfNulls<Any>(1)
        decrypt(
            "",
            "",
            (ExpandableListView.getPackedPositionChild(0L) + 36724).toChar(),
            "",
            -151237651 - (ViewConfiguration.getTouchSlop() shr 8),
            messageOut
        )
        // When decrypt returns normally it has stored a String in out[0], so the cast holds;
        // intern returns the pooled instance of that text.
        val message = (messageOut[0] as String).intern()
        throw IllegalArgumentException(message.toString())
    }

    companion object {
        /**
         * Table and seed for decodeName, set by initNameTable.
         */
        private var nameTable: ByteArray? = null
        private var nameTableSeed = 0
        /**
         * Key parts that decrypt masks and xors into every output char; they hold these values
         * only after initKeys has run.
         */
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar = '\u0000'

        /**
         * Runs once, when the companion is first used, so the table and keys are set before
         * checkSrcSize can reach decrypt.
         */
        init {
            initNameTable()
            initKeys()
        }

        @JvmStatic
        fun initKeys() {
            keyLong = 2922618575087862884L
            keyInt = 1617875562
            keyChar = '\ud26a'
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameTableSeed = 52
        }

        // Decodes an obfuscated string into out[0], using helper methods looked up by reflection.
        private fun decrypt(
            source: String?,
            cipherText: String?,
            seed: Char,
            keyText: String?,
            offset: Int,
            out: Array<Any?>,
        ) {
            // source, cipherText and keyText must be non-null, or the !! below throw
            // NullPointerException. rolling and keys are working copies that the loop changes.
            // source needs at least one char, because rolling[0] is read, and keyText at least
            // three, because keys[2] is read.
            val keyChars = keyText?.toCharArray()
            val cipherChars = cipherText?.toCharArray()
            val sourceChars = source?.toCharArray()
            val state = CipherState()
            val length = sourceChars!!.size
            val rolling = CharArray(length)
            val keyLength = keyChars!!.size
            val keys = CharArray(keyLength)
            System.arraycopy(sourceChars, 0, rolling, 0, length)
            System.arraycopy(keyChars, 0, keys, 0, keyLength)
            // The seed changes only the first rolling char and offset only the third key char,
            // e.g. a seed of 5 xors rolling[0] with 5.
            rolling[0] = (rolling[0].code xor seed.code).toChar()
            keys[2] = (keys[2].code + offset).toChar()
            val resultLength = cipherChars!!.size
            val result = CharArray(resultLength)
            // state is passed to each reflected helper and carries the position; the loop itself
            // advances state.index at the end of each pass.
            state.index = 0
            while (state.index < resultLength) {
                // Each helper Method is resolved once and cached under a fixed integer key, so
                // later chars skip the class loading and name decoding.
                val methods = ReflectionCache.methods
                val first: Int
                val second: Int
                try {
                    var method = methods[-1061146696]
                    if (method == null) {
                        val deadChar = KeyEvent.getDeadChar(0, 0).toChar()
                        val classIndex = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 46
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.loadClass(
                            deadChar,
                            classIndex,
                            2073 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toShort(), (b1 + 3).toByte(), names)
                        method = type.getMethod(names[0] as String, Any::class.java)
                        methods[-1061146696] = method
                    }
                    // first is used below as an index into keys and second as an index into
                    // rolling, so both must fall inside those arrays.
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = methods[-245091717]
                    if (secondMethod == null) {
                        val type = ReflectionCache.loadClass(
                            Color.green(0).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 39,
                            2532 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toShort(), (-b1).toByte(), names)
                        secondMethod = type.getMethod(names[0] as String, Any::class.java)
                        methods[-245091717] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause of the failure, which for a reflective call is the
                    // helper's own exception; a throwable with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                // state.index % 4 picks one of the first four rolling chars, e.g. index 6 uses
                // rolling[2].
                val mixed = rolling[state.index % 4].code * 32718
                val rollingKey = keys[first]
                try {
                    var method = methods[-1807552047]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 20212).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 74,
                            193 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        method = type.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods[-1807552047] = method
                    }
                    (method as Method).invoke(null, state, mixed, rollingKey.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = rolling[second].code * 32718
                val rollingKeySecond = keys[first]
                val next: Char
                try {
                    var method = methods[1613469844]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 42105).toChar(),
                            TextUtils.lastIndexOf("", '0') + 53,
                            2845 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toShort(), (b1 + 1).toByte(), names)
                        val name = names[0] as String
                        method = type.getMethod(
                            name,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods[1613469844] = method
                    }
                    // The returned char replaces keys[second], so later passes see the updated
                    // key.
                    next = (method as Method).invoke(null, mixedSecond, rollingKeySecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keys[second] = next
                // rolling[second] takes state.current, and that value is the one xored with the
                // cipher char below.
                rolling[second] = state.current
                val current = rolling[second]
                val index = state.index
                // Each output char is the current rolling char xor the cipher char xor three
                // masked key terms; toInt().toChar() keeps only the low 16 bits of the combined
                // long.
                result[index] = ((current.code xor cipherChars[index].code).toLong() xor
                        (keyLong xor 0x40e4b3fc606ed26aL) xor
                        (keyInt.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = index + 1
            }
            // The output always has exactly as many chars as cipherText.
            out[0] = String(result)
        }

        // Decodes a reflected method name into out[0].
        private fun decodeName(b: Byte, s: Short, b1: Byte, out: Array<Any?>) {
            // length is 1 - 3b, e.g. b = 0 gives a one-byte name. Each call in decrypt passes b =
            // 0, so the loop stores one byte and returns before reading the table.
            val length = 1 - b * 3
            var value = 104 - b1
            var position = s + 4
            val table = nameTable
            val bytes = ByteArray(length)
            var index = 0
            // Only a null table changes the start value, to position minus length; a table that is
            // set keeps 104 - b1.
            if (table == null) {
                value = position + -length
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (++index == length) {
                    // ISO-8859-1 maps each byte to the char with the same code, 0 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte subtracts the next table entry from the running value;
                // position is increased before the read, so reading starts at s + 5.
                value += -table!![position]
            }
        }
    }
}

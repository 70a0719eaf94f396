/*
 * Blurs bitmaps for Glide and supplies the cache key for the blurred result. transform copies the
 * source into a mutable ARGB_8888 bitmap, runs RenderScript's intrinsic blur over it at a fixed
 * radius, and writes the result back into that copy. updateDiskCacheKey builds its key text at
 * runtime through decode. decode walks the text one character at a time, calling helper methods
 * that are looked up by reflection and cached in ReflectionCache.methods. The companion's init
 * fills the name table and key fields before decode or decodeName can read them.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioTrack
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache

import java.lang.reflect.Method
import java.security.MessageDigest

import kotlin.text.Charsets

class BlurTransformation(context: Context) : BitmapTransformation() {

    /**
     * One RenderScript context is created per instance and reused by every transform call.
     */
    private val renderScript: RenderScript = RenderScript.create(context)

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Blurs a copy so the input bitmap is never written to; the copy is mutable and ARGB_8888
        // so it matches the U8_4 element the blur script uses and can receive copyTo.
        val finalBitmap: Bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        val inputAllocation = Allocation.createFromBitmap(
            renderScript,
            finalBitmap,
            Allocation.MipmapControl.MIPMAP_FULL,
            Allocation.USAGE_SHARED
        )
        // The output allocation takes the input's type (size and element), so copyTo back into
        // finalBitmap fits exactly.
        val blurAllocation = Allocation.createTyped(renderScript, inputAllocation.type)
        val blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        blur.setInput(inputAllocation)
        // ScriptIntrinsicBlur accepts radii up to 25, so this is the strongest blur it gives.
        blur.setRadius(BLUR_RADIUS)
        blur.forEach(blurAllocation)
        blurAllocation.copyTo(finalBitmap)

        // The returned bitmap keeps the source's dimensions.
        return finalBitmap
    }

    /**
     * Glide keys cached results by the bytes written into this digest, so they must be the same
     * for every instance of this transformation.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val complexToFloat = TypedValue.complexToFloat(0)
        // The sign of complexToFloat(0) (1, 0 or -1) is subtracted from 60621 and the result
        // becomes the seed char passed to decode.
        val seed = (60621 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
        val shift = 453025892 - (ViewConfiguration.getScrollBarSize() shr 8)
        val id = decode("", "", seed, "\u0000\u0000\u0000\u0000", shift)
        // The key text is interned and encoded as UTF-8, so the digest bytes do not depend on the
        // platform's default charset.
        messageDigest.update(id.intern().toByteArray(Charsets.UTF_8))
    }

    companion object {
        private const val BLUR_RADIUS = 25.0f
        private const val KEY_MASK = 0x40e4b3fc606ed26aL

        /**
         * Byte table that decodeName steps through; it is set by initNameTable when the companion
         * initializes.
         */
        private var nameTable: ByteArray? = null
        private var nameTableSeed = 0
        /**
         * keyLong, keyInt and keyChar are each XORed with KEY_MASK inside decode to form the mask
         * applied to every output char.
         */
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar = '\u0000'

        /**
         * Runs when the companion is first used, so the table and keys are set before decode or
         * decodeName read them.
         */
        init {
            initNameTable()
            initKeys()
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameTableSeed = 32
        }

        @JvmStatic
        fun initKeys() {
            keyLong = 4676060209648423530L
            keyInt = 1617875562
            keyChar = '\u0776'
        }

        // Rebuilds a string at runtime; each step goes through methods looked up reflectively and cached.
        private fun decode(data: String, encrypted: String, seed: Char, key: String, shift: Int): String {
            // mixing and table are copies, so the caller's strings are not changed; before the
            // loop mixing's first char is XORed with seed and table's third char is raised by
            // shift.
            val keyChars = key.toCharArray()
            val encryptedChars = encrypted.toCharArray()
            val dataChars = data.toCharArray()
            val state = DecodeState()
            val mixing = dataChars.copyOf()
            val table = keyChars.copyOf()
            mixing[0] = (mixing[0].code xor seed.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val out = CharArray(encryptedChars.size)
            // state carries the loop index and a current value; each reflective helper gets it as
            // an argument, and state.value is read back after the helper calls.
            state.index = 0
            while (state.index < out.size) {
                val firstIndex = try {
                    // Each lookup checks the cache under a fixed key; only on a miss is the owner
                    // class loaded and the method resolved and stored, so the reflective lookup
                    // runs once per key.
                    var method = ReflectionCache.methods[-1061146696]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Color.red(0).toChar(),
                            46 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 2072
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 2, 0), Any::class.java)
                        ReflectionCache.methods[-1061146696] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause, so the helper's own exception reaches the caller instead
                    // of the reflection wrapper (InvocationTargetException).
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = ReflectionCache.methods[-245091717]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            View.MeasureSpec.getSize(0) + 39,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2533
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 1, 0), Any::class.java)
                        ReflectionCache.methods[-245091717] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reads mixing at state.index % 4, so mixing needs at least four chars; index 6,
                // for example, reads mixing[2].
                val mixed = mixing[state.index % 4].code * 32718
                // firstIndex, returned by the first helper, picks the table entry passed with
                // mixed to the third helper.
                val tableChar = table[firstIndex]
                try {
                    var method = ReflectionCache.methods[-1807552047]
                    if (method == null) {
                        val classSeed = (20212 - android.os.Process.getGidForName("")).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ReflectionCache.loadClass(
                            classSeed,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 73,
                            193 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        method = owner.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1807552047] = method
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondMixed = mixing[secondIndex].code * 32718
                val secondTableChar = table[firstIndex]
                val replacement = try {
                    var method = ReflectionCache.methods[1613469844]
                    if (method == null) {
                        val classSeed = ((ViewConfiguration.getLongPressTimeout() shr 16) + 42105).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass(
                            classSeed,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 51,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2844
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1613469844] = method
                    }
                    (method as Method).invoke(null, secondMixed, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth helper's result overwrites table[secondIndex] and state.value
                // overwrites mixing[secondIndex], so later passes read the updated arrays.
                table[secondIndex] = replacement
                val current = state.value
                mixing[secondIndex] = current
                val index = state.index
                // Each output char is the encrypted char XORed with state.value and with the three
                // key fields, each first unmasked by KEY_MASK; the XORs run on Long and toChar
                // keeps the low 16 bits.
                val combined = (current.code xor encryptedChars[index].code).toLong() xor (keyLong xor KEY_MASK)
                out[index] = ((keyInt.toLong() xor KEY_MASK).toInt().toLong() xor combined
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // The next index is written back through state, so the helpers see it on the next
                // pass.
                state.index = index + 1
            }
            return String(out)
        }

        // Builds a short method name from the name table.
        private fun decodeName(offset: Int, start: Int, extra: Byte): String {
            // Output length is extra * 4 + 1; every call here passes extra 0, so the name is a
            // single byte and the loop returns on its first pass.
            val length = extra * 4 + 1
            val table = nameTable
            var current = 104 - start
            var position = 4 - offset * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            // With no table set, the first byte is instead derived from position minus current,
            // and position moves on by one.
            if (table == null) {
                current = position++ + -current
            }
            while (true) {
                bytes[i] = current.toByte()
                if (i == last) {
                    // ISO_8859_1 maps each byte to the char of the same value, so each byte yields
                    // exactly one char.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                i++
                val step = table!![position]
                position++
                current += -step
            }
        }
    }
}

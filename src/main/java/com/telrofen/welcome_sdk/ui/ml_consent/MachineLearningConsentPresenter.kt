/*
 * Drives the machine-learning consent screen. getConsent fetches the consent text on an IO thread,
 * keeps an id taken from the response and shows the title and body; submitConsent later sends the
 * user's choice with that id, so it relies on a fetch that has already succeeded. Failures on
 * either path, and a completed submission, become MachineLearningConsentResult objects posted to
 * one bus through publishResult. All streams share one CompositeDisposable that onDestroy clears.
 * Two nested objects turn int arrays into the error log messages with a 16-round block routine
 * whose helper methods are resolved by reflection and cached in a shared registry.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherBlock
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import kotlin.math.sign
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MachineLearningConsentPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: MachineLearningConsentContract.View
) : BaseModulePresenter(view), MachineLearningConsentContract.Presenter {
    /**
     * Holds every stream started by getConsent and submitConsent. clear() in onDestroy disposes
     * them so no callback reaches the view afterwards, and the container can still accept new
     * streams.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Null until a getConsent call succeeds. submitConsent passes whatever is here, so a submit
     * made before the fetch finishes sends null. Only the success callback writes it, and that
     * callback runs on the main thread.
     */
    private var machineLearningConsentId: String? = null

    override fun onDestroy() {
        subscriptions.clear()
    }

    /**
     * The success callback stores the consent id before showing the text, so a submit triggered
     * from the shown screen sees the id. On failure the view is not updated; the error is logged
     * and published as an ERROR result.
     */
    override fun getConsent(transactionId: String, kind: String, lang: String) {
        // The id comes from ResponseConsent.dispatch, called with the response wrapped in an
        // array, two fixed ints and the response's identity hash. Its return is cast to String?,
        // so a null return clears any earlier id and a non-String return throws
        // ClassCastException.
        subscriptions.add(
            repository.fetchConsent(transactionId, kind, lang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        machineLearningConsentId = ResponseConsent.dispatch(
                            arrayOf<Any?>(result),
                            404974393,
                            -404974393,
                            System.identityHashCode(result)
                        ) as String?
                        view.showConsent(result.title(), result.body())
                    }) { error: Throwable ->
                    Timber.e(
                        error, ConsentStrings.decode(
                            intArrayOf(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 23
                        ).intern()
                    )
                    // The throwable travels inside the result so bus listeners can inspect it. The
                    // log text comes from ConsentStrings.decode.
                    publishResult(MachineLearningConsentResult(ResultCode.ERROR, error))
                }
        )
    }

    /**
     * Sends the answer with the id saved by getConsent. The success result carries no error and
     * copies the server's isSuccess flag, so SUCCESS means the call completed even when that flag
     * is false.
     */
    override fun submitConsent(isConsented: Boolean) {
        subscriptions.add(
            repository.addConsent(isConsented, machineLearningConsentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result: ResponseSuccess ->
                        publishResult(
                            MachineLearningConsentResult(
                                ResultCode.SUCCESS,
                                null,
                                result.isSuccess
                            )
                        )
                    }) { error: Throwable? ->
                    Timber.e(
                        error, SubmitStrings.decode(
                            intArrayOf(),
                            22 - TextUtils.indexOf("", '0', 0)
                        ).intern()
                    )
                    // This follows the same error path as the fetch, but the log text comes from
                    // SubmitStrings.decode.
                    publishResult(MachineLearningConsentResult(ResultCode.ERROR, error))
                }
        )
    }

    override fun publishResult(result: MachineLearningConsentResult) {
        // The base-class overload receives the machine-learning consent bus of the shared
        // getInstance() object, so every result from this presenter goes to that one channel.
        publishResult(
            IncodeWelcome.getInstance().machineLearningConsentBus,
            result
        )
    }

    /** Decodes the encrypted string constants of the consent submission error handler. */
    private object SubmitStrings {
        /**
         * methodName reads this table to step from one name byte to the next, and decode reads one
         * seed byte from it. It must be non-null with at least four entries for the lookup at the
         * end of each block.
         */
        private val stringTable: ByteArray? = byteArrayOf()
        /**
         * Only the low four bits are used: 98 and 0xf is 2, which becomes the start value for the
         * key-transform name, and 2 minus 2 gives 0 for its offset and count.
         */
        private const val stringKey = 98
        /**
         * Source of the round keys. Each entry goes through a reflected Int-to-Int method before
         * use. decode needs at least 18 entries, because the rounds read indices 0 to 15 and the
         * final step reads 16 and 17.
         */
        private val keyTable: IntArray? = intArrayOf()

        /**
         * Each pair of ints is one block that yields four chars, so encoded must hold an even
         * count. length must not exceed encoded.size * 2, or the String constructor at the end
         * throws; only the first length chars are returned.
         */
        fun decode(encoded: IntArray, length: Int): String {
            val block = CipherBlock()
            val chars = CharArray(4)
            val output = CharArray(encoded.size * 2)
            // This first pass transforms keyTable only to size roundKeys; its values are discarded
            // and recomputed below.
            var keys = keyTable
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (i in keys.indices) {
                    transformed[i] = try {
                        // Looks up the reflected key-transform method under a cache key that
                        // ConsentStrings also uses. On a miss it loads the class, resolves the
                        // method by its built name and stores it, so later calls from either
                        // object skip both steps.
                        var method = ReflectionRegistry.methodCache[-2048914987]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass(
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 46,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 2072
                            ) as Class<*>
                            val nameStart = (stringKey and 0xf).toByte()
                            val nameOffset = (nameStart - 2).toByte()
                            method = type.getMethod(
                                methodName(nameStart.toShort(), nameOffset.toShort(), nameOffset),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache[-2048914987] = method
                        }
                        (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause hands the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            // keyTable must be non-null here; a null table reaches this !! and throws.
            val roundKeys = IntArray(keys!!.size)
            // The second pass builds a fresh array and copies its values into roundKeys. roundKeys
            // is its own array, so anything prepareKeys changes in it never reaches keyTable.
            var sourceKeys = keyTable
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                for (i in sourceKeys.indices) {
                    transformed[i] = try {
                        var method = ReflectionRegistry.methodCache[-2048914987]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass(
                                (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 46,
                                Process.getElapsedCpuTime().sign + 2071
                            ) as Class<*>
                            val nameStart = (stringKey and 0xf).toByte()
                            val nameOffset = (nameStart - 2).toByte()
                            method = type.getMethod(
                                methodName(nameStart.toShort(), nameOffset.toShort(), nameOffset),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache[-2048914987] = method
                        }
                        (method as Method).invoke(null, sourceKeys[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = transformed
            }
            // Both arrays come from the same table, so copying roundKeys.size entries fills
            // roundKeys exactly.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            block.index = 0
            // Within this method block.index is set only by the reset above. Progress therefore
            // depends on the reflected call at the end of each block, which receives the block. If
            // it advances by two, the block at index 2 fills output chars 4 to 7.
            while (block.index < encoded.size) {
                val index = block.index
                val first = encoded[index]
                // Splitting each int into high and low chars and adding them back restores the
                // same bits: 0x00010002 gives chars 1 and 2, and left becomes 0x00010002 again.
                // For negative ints toChar keeps only the low 16 bits, so the sum still restores
                // the original value.
                chars[0] = (first shr 16).toChar()
                chars[1] = first.toChar()
                chars[2] = (encoded[index + 1] shr 16).toChar()
                chars[3] = encoded[index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // prepareKeys runs on the shared round-key array before and after every block.
                CipherBlock.prepareKeys(roundKeys)
                // Each round XORs a round key into left, scrambles it, and passes the scrambled
                // value to the reflected round function. It then moves right into left and stores
                // the function's result as the new right.
                for (round in 0 until 16) {
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.scramble(block.left)
                    val next = try {
                        var method = ReflectionRegistry.methodCache[-488173847]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass(
                                (Color.argb(0, 0, 0, 0) + 60168).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 52,
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 800
                            ) as Class<*>
                            method = type.getMethod(
                                methodName(3, 0, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionRegistry.methodCache[-488173847] = method
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                val left = block.left
                val right = block.right
                // After the 16 rounds the two halves are swapped back and XORed with keys 16 and
                // 17.
                val newRight = left xor roundKeys[16]
                block.right = newRight
                val newLeft = right xor roundKeys[17]
                block.left = newLeft
                // ushr splits each half without sign extension; toChar keeps the low 16 bits
                // either way.
                chars[0] = (newLeft ushr 16).toChar()
                chars[1] = newLeft.toChar()
                chars[2] = (newRight ushr 16).toChar()
                chars[3] = newRight.toChar()
                CipherBlock.prepareKeys(roundKeys)
                val position = block.index
                output[position * 2] = chars[0]
                output[position * 2 + 1] = chars[1]
                output[position * 2 + 2] = chars[2]
                output[position * 2 + 3] = chars[3]
                try {
                    var method = ReflectionRegistry.methodCache[819596022]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            (31181 - Color.alpha(0)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 44,
                            2118 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>
                        // The name seed is the fourth byte of stringTable plus one. It is used as
                        // start, offset and count alike, so the name is 1 - 3 * seed bytes long.
                        val nameStart = (stringTable!![3] + 1).toByte()
                        method = type.getMethod(
                            methodName(nameStart.toShort(), nameStart.toShort(), nameStart),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionRegistry.methodCache[819596022] = method
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        // Builds a reflective method name from the byte table; each byte maps to one char.
        private fun methodName(start: Short, offset: Short, count: Byte): String {
            // The first byte is start + 108. Each later byte is the previous value minus the next
            // table entry, read from index 4 - offset * 2 onward.
            var value = start + 108
            var index = 4 - offset * 2
            val table = stringTable
            // With count 0 the name is one byte and returns without touching the table; count -1
            // gives four bytes. A positive count makes the size negative, and the ByteArray
            // allocation throws.
            val length = 1 - count * 3
            val bytes = ByteArray(length)
            var position = 0
            // Without a table the start value and index are shifted, but any name longer than one
            // byte then fails at the table!! read.
            if (table == null) {
                value += -index
                index++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char of the same unsigned value, so the
                    // name's chars follow the byte arithmetic directly.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -table!![index]
                index++
                position = next
            }
        }
    }

    /** Decodes the encrypted string constants of the consent loading error handler. */
    private object ConsentStrings {
        /**
         * methodName reads this table, but every call in this object passes count 0, so it is
         * never read while building names.
         */
        private val stringTable: ByteArray? = byteArrayOf()
        /**
         * This table plays the same role as SubmitStrings.keyTable and must likewise be non-null
         * with at least 18 entries.
         */
        private val keyTable: IntArray? = intArrayOf()

        /**
         * Uses the same block routine and preconditions as SubmitStrings.decode. Only the
         * method-name and class-argument expressions differ, and the cache keys are the same, so a
         * method resolved by either object serves both.
         */
        fun decode(encoded: IntArray, length: Int): String {
            val block = CipherBlock()
            val chars = CharArray(4)
            val output = CharArray(encoded.size * 2)
            var keys = keyTable
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (i in keys.indices) {
                    transformed[i] = try {
                        var method = ReflectionRegistry.methodCache[-2048914987]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                46 - Color.argb(0, 0, 0, 0),
                                2072 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            ) as Class<*>
                            // Count 0 makes this a one-byte name built from seed 2 alone.
                            method = type.getMethod(methodName(-1, 0, 2), Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-2048914987] = method
                        }
                        (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            val roundKeys = IntArray(keys!!.size)
            var sourceKeys = keyTable
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                for (i in sourceKeys.indices) {
                    transformed[i] = try {
                        var method = ReflectionRegistry.methodCache[-2048914987]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass(
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                47 - ViewConfiguration.getZoomControlsTimeout().sign,
                                2072 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            method = type.getMethod(methodName(-1, 0, 2), Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-2048914987] = method
                        }
                        (method as Method).invoke(null, sourceKeys[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            block.index = 0
            while (block.index < encoded.size) {
                val index = block.index
                val first = encoded[index]
                chars[0] = (first shr 16).toChar()
                chars[1] = first.toChar()
                chars[2] = (encoded[index + 1] shr 16).toChar()
                chars[3] = encoded[index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                CipherBlock.prepareKeys(roundKeys)
                for (round in 0 until 16) {
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.scramble(block.left)
                    val next = try {
                        var method = ReflectionRegistry.methodCache[-488173847]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass(
                                (60168 - View.resolveSize(0, 0)).toChar(),
                                View.MeasureSpec.getSize(0) + 51,
                                801 - (Process.myPid() shr 22)
                            ) as Class<*>
                            // Count 0 again gives a single-byte name, here built from seed 3.
                            method = type.getMethod(
                                methodName(-1, 0, 3),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionRegistry.methodCache[-488173847] = method
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                val left = block.left
                val right = block.right
                val newRight = left xor roundKeys[16]
                block.right = newRight
                val newLeft = right xor roundKeys[17]
                block.left = newLeft
                chars[0] = (newLeft ushr 16).toChar()
                chars[1] = newLeft.toChar()
                chars[2] = (newRight ushr 16).toChar()
                chars[3] = newRight.toChar()
                CipherBlock.prepareKeys(roundKeys)
                val position = block.index
                output[position * 2] = chars[0]
                output[position * 2 + 1] = chars[1]
                output[position * 2 + 2] = chars[2]
                output[position * 2 + 3] = chars[3]
                try {
                    var method = ReflectionRegistry.methodCache[819596022]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            (View.resolveSizeAndState(0, 0, 0) + 31181).toChar(),
                            SystemClock.elapsedRealtime().sign + 43,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 2118
                        ) as Class<*>
                        method = type.getMethod(methodName(-1, 0, 0), Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[819596022] = method
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        // Builds a reflective method name from the byte table; each byte maps to one char.
        private fun methodName(start: Int, count: Byte, seed: Short): String {
            // The first byte is seed + 108, and each later byte subtracts the next table entry.
            // index is incremented before each read, so the first table read is at start + 5,
            // which is index 4 for start -1.
            var value = seed + 108
            val table = stringTable
            // With count 0 the name is one byte, and the loop returns on its first pass because
            // position 0 equals last.
            val length = count * 3 + 1
            var index = start + 4
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            // Without a table the first byte becomes last minus index instead of the seed-based
            // value.
            if (table == null) {
                value = last + -index
                position = -1
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -table!![index]
            }
        }
    }
}

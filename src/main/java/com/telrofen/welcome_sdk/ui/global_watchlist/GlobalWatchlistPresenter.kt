/*
 * Presenter for a watchlist submission screen: submitWatchlist hides the form, shows progress,
 * sends the model through the repository on an IO thread, then on the main thread shows success or
 * failure and publishes a GlobalWatchlistResult to the shared bus held by IncodeWelcome. The
 * pending call lives in a CompositeDisposable that onDestroy clears. On failure, the log message
 * is built at run time by decode, which runs a Feistel-style block cipher over packed ints. The
 * key words and per-round steps in decode come from static methods found by reflection and cached
 * by integer id in ReflectionHelper.methodCache, with their names rebuilt by decodeName.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import java.lang.reflect.Method
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class GlobalWatchlistPresenter(
    private val view: GlobalWatchlistContract.View,
    private val repository: IncodeWelcomeRepository
) : BaseModulePresenter(view), GlobalWatchlistContract.Presenter {

    /**
     * Holds the in-flight repository call; clear() disposes it so no callback reaches a destroyed
     * view, and, unlike dispose(), leaves the container usable for a later submit.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * The bus is fetched from the singleton once, when the presenter is built, and every result
     * from this presenter goes to it.
     */
    private val resultSubject = IncodeWelcome.getInstance().globalWatchlistBus

    override fun onDestroy() {
        subscriptions.clear()
    }

    override fun publishResult(result: GlobalWatchlistResult) {
        publishResult(resultSubject, result)
    }

    override fun submitWatchlist(model: GlobalWatchlistModel) {
        // The form is hidden and the progress indicator shown before the request starts, so the
        // user cannot submit again while it runs.
        view.hideForm()
        view.showProcessing()

        subscriptions.add(repository.addGlobalWatchlistData(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Processing is hidden before the result is shown, and the result is published
                    // only after the view has been updated.
                    view.hideProcessing()
                    view.showResult(true)
                    publishResult(GlobalWatchlistResult(ResultCode.SUCCESS))
                },
                {
                    // decode writes its string into slot 0 of this one-element array; the length
                    // argument is 31 minus the low byte of the platform modifier meta-state mask.
                    val message = arrayOfNulls<Any>(1)
                    decode(intArrayOf(), 31 - KeyEvent.getModifierMetaStateMask().toByte(), message)
                    Timber.e(it, (message[0] as String).intern())
                    // The no-network message is shown in addition to the failure result, not
                    // instead of it; every other error only gets the generic failure view.
                    if (it.isNoConnectivityException()) {
                        view.showNoNetworkMessage()
                    }
                    view.hideProcessing()
                    view.showResult(false)
                    // An ERROR result is published for every failure, whatever its cause.
                    publishResult(GlobalWatchlistResult(ResultCode.ERROR))
                }
            )
        )
    }

    private companion object {
        private val keyTable = intArrayOf()
        private val nameBytes = byteArrayOf()

        /**
         * Decodes a string packed into [data] with a 16-round block cipher whose key comes from
         * [keyTable] and stores the first [length] chars in out[0].
         */
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            // Shared mutable state: index points at the current int pair in data, and left and
            // right hold the two 32-bit halves across rounds and reflected calls.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)

            // The first mapped table only fixes the key length; the table is mapped again below.
            val table = keyTable
            val firstPass = IntArray(table.size)
            for (i in table.indices) {
                firstPass[i] = try {
                    val cache = ReflectionHelper.methodCache
                    // The resolved Method is cached under this id, so the class lookup and name
                    // rebuild run only on first use; later calls reuse the cached entry.
                    var method = cache[-2048914987]
                    if (method == null) {
                        val cls = ReflectionHelper.loadClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            android.os.Process.getGidForName("") + 47,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 2072
                        ) as Class<*>
                        val seed: Byte = 2
                        val zero = (seed - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, zero.toInt(), zero.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-2048914987] = method
                    }
                    (method as Method).invoke(null, table[i]) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the exception thrown inside the invoked
                    // method propagates itself, falling back to the caught throwable when there is
                    // no cause.
                    throw e.cause ?: e
                }
            }
            // firstPass has one entry per keyTable entry, so keyLength always equals
            // keyTable.size.
            val keyLength = firstPass.size
            val key = IntArray(keyLength)

            val source = keyTable
            val mappedSource = IntArray(source.size)
            var i = 0
            while (i < source.size) {
                mappedSource[i] = try {
                    val cache = ReflectionHelper.methodCache
                    var method = cache[-2048914987]
                    if (method == null) {
                        val c = View.resolveSizeAndState(0, 0, 0).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionHelper.loadClass(
                            c,
                            46 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2072
                        ) as Class<*>
                        val seed: Byte = 2
                        val zero = (seed - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, zero.toInt(), zero.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-2048914987] = method
                    }
                    (method as Method).invoke(null, source[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                i++
            }
            // The rounds read key[0] through key[17], so the key must hold at least 18 words;
            // shuffleKey then permutes it before and after each block.
            System.arraycopy(mappedSource, 0, key, 0, keyLength)

            state.index = 0
            // Each pass handles one block of two ints and four chars; the loop only ends when
            // state.index reaches data.size, and nothing else in this loop changes state.index
            // except the reflected call made after the chars are stored.
            while (true) {
                val index = state.index
                if (index < data.size) {
                    val first = data[index]
                    // Each int packs two 16-bit chars, high half first; for example 0x00410042
                    // splits into chars 0x41 and 0x42.
                    val c0 = (first shr 16).toChar()
                    block[0] = c0
                    val c1 = first.toChar()
                    block[1] = c1
                    val c2 = (data[index + 1] shr 16).toChar()
                    block[2] = c2
                    val c3 = data[index + 1].toChar()
                    block[3] = c3
                    // Rebuilding left and right from the chars gives back the same 32-bit values
                    // as data[index] and data[index + 1].
                    state.left = (c0.code shl 16) + c1.code
                    state.right = (c2.code shl 16) + c3.code
                    CipherState.shuffleKey(key)

                    var round = 0
                    while (round < 16) {
                        // One round: XOR the left half with that round's key word, pass it through
                        // roundFunction, combine the result with state via a reflected call, then
                        // swap so the old right half becomes the new left.
                        state.left = state.left xor key[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val next = try {
                            val cache = ReflectionHelper.methodCache
                            var method = cache[-488173847]
                            if (method == null) {
                                val cls = ReflectionHelper.loadClass(
                                    (60168 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    Gravity.getAbsoluteGravity(0, 0) + 51,
                                    TextUtils.indexOf("", "", 0) + 801
                                ) as Class<*>
                                val seed: Byte = 3
                                val zero = (seed - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, zero.toInt(), zero.toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                cache[-488173847] = method
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                        round++
                    }

                    val left = state.left
                    val right = state.right
                    // After 16 rounds the halves are swapped once more and XORed with the last two
                    // key words, key[16] and key[17].
                    val newRight = left xor key[16]
                    state.right = newRight
                    val newLeft = right xor key[17]
                    state.left = newLeft
                    block[0] = (newLeft ushr 16).toChar()
                    block[1] = newLeft.toChar()
                    block[2] = (newRight ushr 16).toChar()
                    block[3] = newRight.toChar()
                    CipherState.shuffleKey(key)

                    val position = state.index
                    // Chars are written from position * 2 because index counts ints, so each pair
                    // of ints fills four consecutive chars, and chars, at data.size * 2, has room
                    // for every block.
                    chars[position * 2] = block[0]
                    chars[position * 2 + 1] = block[1]
                    chars[position * 2 + 2] = block[2]
                    chars[position * 2 + 3] = block[3]
                    try {
                        val cache = ReflectionHelper.methodCache
                        var method = cache[819596022]
                        if (method == null) {
                            val cls = ReflectionHelper.loadClass(
                                (31181 - Color.alpha(0)).toChar(),
                                44 - Color.alpha(0),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 2118
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, seed.toInt(), seed.toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[819596022] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                // The decoded text is cut to length, which must not exceed data.size * 2.
                out[0] = String(chars, 0, length)
                return
            }
        }

        /** Rebuilds a reflected member name from [nameBytes] and stores it in out[0]. */
        private fun decodeName(seed: Byte, offset: Int, size: Short, out: Array<Any?>) {
            // The start index in nameBytes is 4 - offset * 2 and the output length is size * 3 +
            // 1; with offset 0 and size 0, as every caller here passes, the loop reads from index
            // 4.
            var index = 4 - offset * 2
            val length = size * 3 + 1
            val source = nameBytes
            // The first byte is seed + 108 and each later byte is the previous one minus the next
            // nameBytes entry; for example seed 2 with size 0 yields a single byte, 110, and stops
            // before reading nameBytes.
            var value = seed + 108
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of
                    // sign-extending negative bytes.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source[index]
                index++
                position = next
            }
        }
    }
}

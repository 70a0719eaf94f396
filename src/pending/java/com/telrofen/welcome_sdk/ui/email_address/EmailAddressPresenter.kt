/*
 * Runs the email-address step. submitEmail either publishes success at once when verification is
 * skipped, or sends the address through the repository on an IO thread and handles the reply on
 * the main thread. A successful reply hands over to the listener's OTP step when OTP verification
 * is on; otherwise it publishes a success result on resultRelay. A no-connectivity error becomes a
 * retry prompt, and any other error becomes an ERROR result. The companion object builds the log
 * messages by running integer blocks through a block cipher whose key transform and round steps
 * are static methods found by reflection and cached by integer id.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionLoader
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter
import java.lang.reflect.Method
import kotlin.math.sign
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

internal class EmailAddressPresenter(
    private val repository: IncodeWelcomeRepository,
    private val resultRelay: PublishSubject<EmailAddressResult>,
    private val listener: EmailAddressFragment.Listener,
    private val view: EmailAddressContract.View,
    private val skipVerification: Boolean,
    private val isOtpVerificationEnabled: Boolean,
) : BaseModulePresenter(view), BasePresenter {

    /**
     * Holds each in-flight addEmail subscription so onDestroy can drop them. clear() leaves the
     * container usable, so a later submitEmail still works.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Clearing disposes pending requests, so no callback reaches the view or listener after
     * destruction.
     */
    override fun onDestroy() = subscriptions.clear()

    fun submitEmail(email: String) {
        // Disabled before anything else so repeated taps cannot start a second request while one
        // is pending.
        view.enableContinueButton(false)
        // When verification is skipped, the address is accepted as typed and no repository call is
        // made.
        if (skipVerification) {
            publishResult(EmailAddressResult(ResultCode.SUCCESS, email = email))
        } else {
            // doFinally runs after success, error or disposal, so on this path the button is
            // re-enabled in each case.
            subscriptions.add(
                repository.addEmail(email, isOtpVerificationEnabled)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(::enableContinue)
                    .subscribe(
                        { response ->
                            if (response.isSuccess) {
                                // A reply that is not isSuccess publishes nothing here; only the
                                // button comes back.
                                if (isOtpVerificationEnabled) {
                                    // With OTP on, no result is published yet, and the listener
                                    // takes over to verify this address.
                                    listener.onEmailProvidedOtpRequired(email)
                                } else {
                                    publishResult(
                                        EmailAddressResult(
                                            ResultCode.SUCCESS,
                                            email = email
                                        )
                                    )
                                }
                            }
                        },
                        { error ->
                            if (error.isNoConnectivityException()) {
                                Timber.e(
                                    error,
                                    decryptString(
                                        intArrayOf(),
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 44
                                    ).intern()
                                )
                                // The retry callback re-runs submitEmail with the same address,
                                // which disables the button again and issues a fresh request.
                                view.showNoNetworkMessage { submitEmail(email) }
                            } else {
                                Timber.e(
                                    error,
                                    decryptString(
                                        intArrayOf(),
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 18
                                    ).intern()
                                )
                                // Any other failure ends the step with an ERROR result that
                                // carries the throwable.
                                publishResult(EmailAddressResult(ResultCode.ERROR, e = error))
                            }
                        }))
        }
    }

    private fun enableContinue() = view.enableContinueButton(true)

    private fun publishResult(result: EmailAddressResult) {
        // Delegates to the base presenter's overload, which takes the relay explicitly.
        publishResult(resultRelay, result)
    }

    private companion object {
        // Key material for the string cipher
        private val cipherKeys = intArrayOf()

        // Encoded bytes from which reflective method names are rebuilt
        private val nameBytes = byteArrayOf()

        // Decodes an encrypted string with a 16-round Feistel cipher whose steps are resolved by reflection
        private fun decryptString(data: IntArray, length: Int): String {
            // state carries index, left and right, and it is passed to the reflected round and
            // advance methods, so they read and write the same values.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two chars, so the output holds twice as many chars as data has
            // ints.
            val output = CharArray(data.size * 2)
            val keyCount = transformKeys(cipherKeys).size
            val roundKeys = IntArray(keyCount)
            // roundKeys is a private copy, because permuteKeys rearranges it in place before and
            // after every block.
            System.arraycopy(transformKeys(cipherKeys), 0, roundKeys, 0, keyCount)
            state.index = 0
            // Takes two ints, one 64-bit block, per pass, so data must have an even length for
            // position + 1 to exist.
            while (state.index < data.size) {
                val position = state.index
                val first = data[position]
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (data[position + 1] shr 16).toChar()
                block[3] = data[position + 1].toChar()
                // Splitting each int into high and low 16-bit chars and rejoining them leaves left
                // and right equal to the two input ints.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.permuteKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round whitens left with its round key and mixes it. The reflected call
                    // folds the result into next, then the halves swap.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = invokeCached(-488173847, arrayOf<Any?>(state, mixed, state, state)) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        (ReflectionLoader.loadClass(
                            (ImageFormat.getBitsPerPixel(0) + 60169).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 52,
                            802 - uptimeMillis.sign
                        ) as Class<*>).getMethod(
                            decodeName(0, 0, 3),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // After 16 rounds the final swap is undone and keys 16 and 17 whiten the halves,
                // so roundKeys needs at least 18 entries.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.permuteKeys(roundKeys)
                // The offset is twice the block's starting index, which matches two chars per
                // input int.
                val offset = state.index * 2
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
                // This call receives state and is the only step that moves state.index, so the
                // loop ends only if it advances the index.
                invokeCached(819596022, arrayOf<Any?>(state, state)) {
                    (ReflectionLoader.loadClass(
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 31181).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 44,
                        Color.red(0) + 2118
                    ) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // Only the first length chars are kept, which drops any padding left in the last
            // block.
            return String(output, 0, length)
        }

        /**
         * Produces an array of the same size, with each key passed separately through the
         * reflected transform.
         */
        private fun transformKeys(keys: IntArray): IntArray =
            IntArray(keys.size) { transformKey(keys[it]) }

        private fun transformKey(key: Int): Int =
            invokeCached(-2048914987, arrayOf<Any?>(key)) {
                (ReflectionLoader.loadClass(
                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                    KeyEvent.normalizeMetaState(0) + 46,
                    2072 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                ) as Class<*>).getMethod(decodeName(0, 0, 2), Int::class.javaPrimitiveType)
            } as Int

        // Looks up a cached static method (resolving it on first use) and invokes it, rethrowing the underlying cause
        private fun invokeCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? =
            try {
                // Shared cache keyed by the integer ids, so resolve runs only on the first call
                // for a given id.
                val cache = ReflectionLoader.methodCache
                var method = cache.get(key) as Method?
                if (method == null) {
                    method = resolve()
                    cache.put(key, method)
                }
                // A null receiver means the resolved method must be static.
                method.invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception, so its cause is rethrown; a throwable
                // without a cause, such as a lookup failure in resolve, is thrown as is.
                throw e.cause ?: e
            }

        // Rebuilds a method name from the encoded name bytes
        private fun decodeName(seed: Int, sizeSeed: Int, offset: Int): String {
            // size is 1 - 2 * sizeSeed, so sizeSeed 0 gives a one-byte name.
            val size = 1 - sizeSeed * 2
            var position = seed * 2 + 4
            var value = offset + 108
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // Each following byte is the previous value minus the next nameBytes entry, read
                // from index seed * 2 + 4. With size 1 the method returns before nameBytes is
                // read.
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has size chars.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value -= nameBytes[position++]
                index++
            }
        }
    }
}

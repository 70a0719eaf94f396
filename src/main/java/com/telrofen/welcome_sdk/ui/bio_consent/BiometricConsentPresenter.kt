/*
 * Drives the biometric consent step: submitConsent sends the user's choice through the repository
 * on an IO thread and hands the reply, on the main thread, to ConsentResultHandler or, on failure,
 * to ErrorHandler. Both handlers call back into the presenter's publish methods, which build a
 * BiometricConsentResult and post it to the IncodeWelcome singleton's biometric consent bus
 * through sendResult, and then close the view. Pending requests share one CompositeDisposable that
 * onDestroy clears, so a reply that arrives afterwards is not delivered. The error log message is
 * decoded at run time by a block routine whose helpers are found by reflection and cached in
 * MethodCache.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.MethodCache
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotGiven
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotReceived
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.BiometricConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class BiometricConsentPresenter(
    private val repository: IncodeWelcomeRepository,
    internal val view: BiometricConsentContract.View
) : BaseModulePresenter(view), BiometricConsentContract.Presenter {

    /**
     * Holds every request started by submitConsent so that onDestroy can dispose of all of them at
     * once.
     */
    private val subscriptions = CompositeDisposable()

    override fun onDestroy() {
        // clear, unlike dispose, leaves the container usable, so a later submitConsent can still
        // add to it.
        subscriptions.clear()
    }

    override fun submitConsent(consent: Boolean, scanReference: String) {
        // The callbacks are observed on the Android main thread because both handlers touch the
        // view through closeScreen.
        subscriptions.add(
            repository.addConsent(consent, scanReference)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ConsentResultHandler(
                        consent,
                        this
                    ),
                    ErrorHandler(
                        this
                    )
                )
        )
    }

    /**
     * Used when the server accepted a consent of false: the result code is USER_CANCELLED and the
     * result carries BiometricConsentNotGiven as its error.
     */
    internal fun publishUserCancelledResult() {
        val result = BiometricConsentResult(ResultCode.USER_CANCELLED,
            BiometricConsentNotGiven(), false, false)
        sendResult(result)
    }

    private fun sendResult(result: BiometricConsentResult) {
        // Inside with, this is the bus, and publishResult receives it together with the result.
        with(IncodeWelcome.getInstance().biometricConsentBus) {
            publishResult(this, result)
        }
    }

    internal fun publishSuccessResult() {
        // Reached only when the response succeeded and consent was true; no error object is
        // attached.
        val result = BiometricConsentResult(ResultCode.SUCCESS, null, false,true)
        sendResult(result)
    }

    internal fun publishConsentNotReceivedResult() {
        // Shared by the request-error path and by a response whose isSuccess is false.
        val result = BiometricConsentResult(ResultCode.ERROR, BiometricConsentNotReceived())
        sendResult(result)
    }

    /**
     * Error callback for the consent request; it ends the flow the same way a rejected response
     * does, with a not-received result and a closed screen.
     */
    private class ErrorHandler(
        private val presenter: BiometricConsentPresenter
    ) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            // intern returns the pooled copy of the decoded message.
            Timber.e(throwable, decrypt(intArrayOf(), 34).intern())
            presenter.publishConsentNotReceivedResult()
            presenter.view.closeScreen()
        }

        private companion object {
            /**
             * Keys into MethodCache.methods under which each reflected helper is stored after its
             * first lookup.
             */
            private const val KEY_TRANSFORM_ID = -2048914987
            private const val ROUND_ID = -488173847
            private const val ADVANCE_ID = 819596022

            private val KEY = intArrayOf()
            private val NAME_DATA = byteArrayOf()

            // Decodes an obfuscated string using the cipher helpers that are looked up by reflection
            private fun decrypt(data: IntArray, length: Int): String {
                // state carries the two 32-bit halves and the block index between this loop and
                // the reflected round and advance helpers, which receive it as arguments.
                val state = CipherState()
                val block = CharArray(4)
                val out = CharArray(data.size * 2)
                // Each key word passes through the reflected key transform first; the loop reads
                // key[0] to key[17], so KEY needs at least 18 entries.
                val key = IntArray(KEY.size) {
                    invokeCached(KEY_TRANSFORM_ID, ::keyTransformMethod, KEY[it]) as Int
                }
                state.index = 0
                // index is never increased here, so the loop ends only if the advance helper moves
                // state.index forward.
                while (state.index < data.size) {
                    val index = state.index
                    // Each int is split into a high and a low 16-bit char, and each pair is joined
                    // back into a 32-bit half.
                    block[0] = (data[index] shr 16).toChar()
                    block[1] = data[index].toChar()
                    block[2] = (data[index + 1] shr 16).toChar()
                    block[3] = data[index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // toggleKey runs once before the rounds and once after them, on every block.
                    CipherState.toggleKey(key)
                    // In each of the sixteen rounds, left is mixed with that round's key word, the
                    // round helper gives the new right half, and the halves swap.
                    for (round in 0 until 16) {
                        state.left = state.left xor key[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val next = invokeCached(ROUND_ID, ::roundMethod, state, mixed, state, state) as Int
                        state.left = state.right
                        state.right = next
                    }
                    val left = state.left
                    val right = state.right
                    // After the rounds, the halves are swapped back and mixed with key[16] and
                    // key[17].
                    state.right = left xor key[16]
                    state.left = right xor key[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.toggleKey(key)
                    // Every input int yields two chars, so index 2 writes out[4] to out[7].
                    val offset = state.index * 2
                    out[offset] = block[0]
                    out[offset + 1] = block[1]
                    out[offset + 2] = block[2]
                    out[offset + 3] = block[3]
                    invokeCached(ADVANCE_ID, ::advanceMethod, state, state)
                }
                // Only the first length chars are returned, which drops any trailing chars of the
                // last block.
                return String(out, 0, length)
            }

            // Looks the method up once, caches it and rethrows the cause of reflective failures
            private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
                try {
                    var method = MethodCache.methods[id]
                    if (method == null) {
                        method = lookup()
                        MethodCache.methods[id] = method
                    }
                    return (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Loads the helper class through MethodCache.loadClass and resolves the method by a
             * rebuilt name, with parameter types matching the arguments that invokeCached passes.
             */
            private fun keyTransformMethod(): Method =
                (MethodCache.loadClass(0.toChar(), 46, 2072) as Class<*>)
                    .getMethod(methodName(2, -1, 0), Int::class.javaPrimitiveType)

            private fun roundMethod(): Method =
                (MethodCache.loadClass(60168.toChar(), 51, 801) as Class<*>)
                    .getMethod(methodName(3, -1, 0), Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java)

            private fun advanceMethod(): Method =
                (MethodCache.loadClass(31181.toChar(), 44, 2118) as Class<*>)
                    .getMethod(methodName(0, -1, 0), Any::class.java, Any::class.java)

            // Rebuilds a reflected method name from NAME_DATA
            private fun methodName(base: Int, start: Int, lengthSeed: Int): String {
                // With lengthSeed 0 the size is 1, so only the first byte, base + 108, is written,
                // and the method returns before NAME_DATA is read.
                var value = base + 108
                val size = 1 - lengthSeed * 3
                var position = start + 4
                val bytes = ByteArray(size)
                var index = -1
                val last = size - 1
                while (true) {
                    position++
                    index++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // Masking with 0xff keeps bytes above 127 as chars from 128 to 255 rather
                        // than negative values.
                        return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    // position is first 4 here (start -1 plus 4, then incremented), and each later
                    // char is the previous one minus the next NAME_DATA byte.
                    value -= NAME_DATA[position]
                }
            }
        }
    }

}

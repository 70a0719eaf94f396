/*
 * Handles a finished consent request: the response's isSuccess flag and the consent the user gave
 * together decide which publish method of the presenter runs, and the screen is then closed on
 * every outcome. An unsuccessful response is logged with a message decoded at run time by the same
 * block routine, the same reflective helpers and the same MethodCache ids that the presenter's
 * error handler uses.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.MethodCache
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import timber.log.Timber

/**
 * A new handler is built for each submitConsent call and keeps the consent value that was sent, so
 * the reply is read against it.
 */
internal class ConsentResultHandler(
    private val consent: Boolean,
    private val presenter: BiometricConsentPresenter
) : (ResponseSuccess) -> Unit {
    override fun invoke(response: ResponseSuccess) {
        // A successful response with consent true publishes success, and one with consent false
        // publishes user-cancelled. Any unsuccessful response publishes consent-not-received,
        // whatever the consent.
        when {
            response.isSuccess -> if (consent) {
                presenter.publishSuccessResult()
            } else {
                presenter.publishUserCancelledResult()
            }
            else -> {
                Timber.w(decrypt(intArrayOf(), 61).intern())
                presenter.publishConsentNotReceivedResult()
            }
        }
        // Runs after every branch, so the screen closes on every outcome of a completed request.
        presenter.view.closeScreen()
    }

    private companion object {
        /**
         * These ids match ErrorHandler's, so whichever decoder runs first fills the shared
         * MethodCache slot and the other reuses that Method without a lookup.
         */
        private const val KEY_TRANSFORM_ID = -2048914987
        private const val ROUND_ID = -488173847
        private const val ADVANCE_ID = 819596022

        private val KEY = intArrayOf()
        private val NAME_DATA = byteArrayOf()

        // Decodes an obfuscated string using the cipher helpers that are looked up by reflection
        private fun decrypt(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            // Each input int gives two chars, so the output is twice the input length.
            val out = CharArray(data.size * 2)
            val key = IntArray(KEY.size) {
                invokeCached(KEY_TRANSFORM_ID, ::keyTransformMethod, KEY[it]) as Int
            }
            state.index = 0
            while (state.index < data.size) {
                val index = state.index
                // Splits each int into two 16-bit chars and joins each pair back into a 32-bit
                // half.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.toggleKey(key)
                // There are sixteen rounds: mix left with the round key, get the new right half
                // from the reflected helper, then swap.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = invokeCached(ROUND_ID, ::roundMethod, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // Swaps the halves back and mixes them with the last two key words.
                state.right = left xor key[16]
                state.left = right xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.toggleKey(key)
                val offset = state.index * 2
                out[offset] = block[0]
                out[offset + 1] = block[1]
                out[offset + 2] = block[2]
                out[offset + 3] = block[3]
                invokeCached(ADVANCE_ID, ::advanceMethod, state, state)
            }
            return String(out, 0, length)
        }

        // Looks the method up once, caches it and rethrows the cause of reflective failures
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // Each helper is looked up once per process; later calls only read MethodCache.
            try {
                var method = MethodCache.methods[id]
                if (method == null) {
                    method = lookup()
                    MethodCache.methods[id] = method
                }
                // A null receiver means the cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * This methodName takes (start, base, lengthSeed), so methodName(0, 2, 0) passes base 2,
         * as the presenter's methodName(2, -1, 0) does.
         */
        private fun keyTransformMethod(): Method =
            (MethodCache.loadClass(0.toChar(), 46, 2072) as Class<*>)
                .getMethod(methodName(0, 2, 0), Int::class.javaPrimitiveType)

        private fun roundMethod(): Method =
            (MethodCache.loadClass(60168.toChar(), 51, 801) as Class<*>)
                .getMethod(methodName(0, 3, 0), Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java)

        private fun advanceMethod(): Method =
            (MethodCache.loadClass(31181.toChar(), 44, 2118) as Class<*>)
                .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)

        // Rebuilds a reflected method name from NAME_DATA
        private fun methodName(start: Int, base: Int, lengthSeed: Int): String {
            // With lengthSeed 0 the size is 1, so the result is the single byte base + 108, and
            // NAME_DATA is not read.
            var value = base + 108
            val size = lengthSeed * 3 + 1
            // position starts at 3 when start is 0 and is incremented before each read, so the
            // first byte read is NAME_DATA[4].
            var position = 3 - start * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                index++
                value += NAME_DATA[position]
            }
        }
    }
}

/*
 * Runs the government validation request off the main thread, maps its verification status to view
 * callbacks, and publishes results on the SDK's government validation bus. validate subscribes on
 * the io scheduler, observes on the main thread, and adds the subscription to a
 * CompositeDisposable that onDestroy clears. The text logged on error is built at runtime by
 * decodeString. decodeString calls two helper methods that are looked up once through reflection
 * and cached in ReflectionHelper.methodCache under fixed integer keys.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.commons.utils.RxHelpers
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class GovernmentValidationPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: GovernmentValidationContract.View
) : BaseModulePresenter(view), GovernmentValidationContract.Presenter {

    /**
     * Holds each subscription made by validate, so that onDestroy can stop pending work from
     * calling back into the view.
     */
    private val disposables = CompositeDisposable()

    companion object {
        private const val DECODE_KEY = -1981027823
        private const val TRANSFORM_METHOD_KEY = 680585460
        private const val ADVANCE_METHOD_KEY = 836327731
        // methodName reads this from index 4 onward, but only when the requested length exceeds
        // one, and the shown calls with extra 0 never do.
        private var keyBytes = ByteArray(0)

        // Returns the cached reflective method for the key, creating and caching it on first use
        private fun findMethod(key: Int, create: () -> Method): Method {
            // The cast to Method? lets a missing key fall through to create. A value of another
            // type stored under the key would throw ClassCastException.
            return (ReflectionHelper.methodCache[key] as Method?) ?: create().also {
                ReflectionHelper.methodCache[key] = it
            }
        }

        // Builds a method name from the key bytes
        private fun methodName(seed: Int, offset: Int, extra: Int): String {
            // With extra 0 the length is 1, so the loop writes one byte and breaks before touching
            // keyBytes. The result then depends only on seed.
            val length = 1 - extra * 3
            var position = offset * 3 + 4
            var current = 116 - seed * 3
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = current.toByte()
                if (index == length - 1) {
                    break
                }
                index++
                current += keyBytes[position]
                position++
            }
            // Masking with 0xff keeps each byte in 0..255, so negative bytes do not sign-extend
            // into high char codes.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }

        private fun transformChar(code: Int, key: Int): Char {
            try {
                val method = findMethod(TRANSFORM_METHOD_KEY) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val target = ReflectionHelper.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        81 - KeyEvent.getDeadChar(0, 0),
                        2682 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    ) as Class<*>
                    target.getMethod(methodName(1, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                // Calls the cached static method with two int arguments and casts its boxed return
                // to Char.
                return method.invoke(null, code, key) as Char
            } catch (e: Throwable) {
                // Unwraps reflection's wrapper exception so callers see what the invoked method
                // threw. A throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState) {
            try {
                val method = findMethod(ADVANCE_METHOD_KEY) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val target = ReflectionHelper.loadClass(
                        TextUtils.indexOf("", "").toChar(),
                        40 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        TextUtils.indexOf("", '0', 0) + 1988
                    ) as Class<*>
                    target.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                }
                // Both parameters receive the same state object. decodeString's loops only end if
                // this call changes state.index.
                method.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string by offsetting and transforming each char, then rotating and optionally reversing
        private fun decodeString(offset: Int, encoded: String, length: Int, reverse: Boolean, shift: Int): String {
            val source = encoded.toCharArray()
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // Each source char is shifted by offset and then passed through transformChar with
                // DECODE_KEY.
                state.value = source[index]
                decoded[index] = (offset + state.value.code).toChar()
                decoded[index] = transformChar(decoded[index].code, DECODE_KEY)
                advance(state)
            }
            // Rotates left by shift. For example, with length 5 and shift 2, "abcde" becomes
            // "cdeab". A shift larger than length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Reversal is applied after rotation, and this loop again relies on advance to move
            // state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
                decoded = reversed
            }
            return String(decoded)
        }
    }

    override fun onDestroy() {
        // clear disposes the subscriptions but leaves the container usable, so a later validate
        // call can still add to it.
        disposables.clear()
    }

    override fun publishResult(result: GovernmentValidationResult) {
        val governmentValidationBus = IncodeWelcome.getInstance().governmentValidationBus
        publishResult(governmentValidationBus, result)
    }

    fun publishSuccessResult(status: Int?) {
        // result code is SUCCESS in every case. isSuccess is true only for status 0, and null or
        // any other value gives false.
        val result = GovernmentValidationResult(ResultCode.SUCCESS, isSuccess = status == 0)
        publishResult(result)
    }

    override fun validate() {
        val subscription =
            repository.processGovernmentValidation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.getIsVerified() }
                .doOnNext {
                    // Status 0 means verified and 1 means not verified. Any other code goes to the
                    // error callback as is.
                    when (it) {
                        0 -> view.onIdentityVerified()
                        1 -> view.onIdentityNotVerified()
                        else -> view.onGovernmentValidationError(it)
                    }
                }
                .subscribe(RxHelpers.objectMapper) { throwable: Throwable ->
                    Timber.e(
                        throwable,
                        decodeString(
                            KeyEvent.getDeadChar(0, 0) + 208,
                            "",
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 25,
                            false,
                            TextUtils.getCapsMode("", 0, 0) + 12
                        ).intern()
                    )
                    // Errors are logged first and then forwarded to the view.
                    view.onError(throwable)
                }
        disposables.add(subscription)
    }
}

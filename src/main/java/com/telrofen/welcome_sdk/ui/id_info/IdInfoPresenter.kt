/*
 * Sends OCR identity data to the repository on an IO thread and handles the outcome on the main
 * thread. When the stream completes it publishes an IdInfoResult built from the submitted model.
 * Each ResponseSuccess goes to OcrSuccessHandler, and an error logs a decoded message and shows
 * the view's error state. The request is held in a CompositeDisposable that onDestroy clears. The
 * companion builds log text char by char through reflectively resolved methods, which are cached
 * by integer key in a shared map.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionAccess
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class IdInfoPresenter(
    val view: IdInfoContract.View,
    val repository: IncodeWelcomeRepository,
) :
    BaseModulePresenter(view), IdInfoContract.Presenter {
    /**
     * Holds every in-flight request so onDestroy can dispose them together and no callback reaches
     * a destroyed view.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * The async flag is passed to the repository unchanged; this presenter does not branch on it.
     */
    override fun addOcrData(model: IdInfoModel, async: Boolean) {
        subscriptions.add(repository.addOcrData(model, async)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // The published result copies six fields from the submitted model, not from the
                // server response.
                publishResult(
                    IdInfoResult(
                        fullName = model.fullName,
                        dateOfBirth = model.dateOfBirth,
                        sex = model.sex,
                        address = model.address,
                        documentNumber = model.documentNumber,
                        expiryDate = model.expiryDate,
                    )
                )
            }
            .subscribe({ response: ResponseSuccess ->
                OcrSuccessHandler.invoke(response)
            }) {
                // Only the decoded message is logged, not the throwable itself; intern() returns
                // the canonical pooled instance of that string.
                Timber.e(
                    decode(
                        129 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        "",
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 44,
                        false,
                        (ViewConfiguration.getTouchSlop() shr 8) + 39,
                    ).intern()
                )
                // The error is signalled to the view without any detail.
                view.showError()
            })
    }

    override fun publishResult(result: IdInfoResult) {
        // Delegates to the base class overload, using the singleton's idInfoBus as the
        // destination.
        publishResult(IncodeWelcome.getInstance().idInfoBus, result)
    }

    override fun onDestroy() {
        // clear() disposes every tracked subscription but leaves the container usable for later
        // additions.
        subscriptions.clear()
    }

    /**
     * Helpers here are static and share ReflectionAccess.methodCache with other classes, so cache
     * keys must not collide across callers.
     */
    private companion object {
        /**
         * Passed as the second argument on every per-character mapping call.
         */
        private const val CHAR_KEY = -1981027745
        /**
         * Non-null but empty, so methodName only works for calls that never index it.
         */
        private val nameTable: ByteArray? = byteArrayOf()

        // Shifts each source char, maps it through a reflectively resolved method, then optionally rotates and reverses the result.
        private fun decode(base: Int, encoded: String?, length: Int, reverse: Boolean, rotation: Int): String {
            val source = encoded?.toCharArray()
            val state = CharState()
            var result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val index = state.position
                state.current = source!![index]
                // toChar() keeps the low 16 bits of base plus the char code, so the sum wraps
                // instead of overflowing.
                val shifted = (base + state.current.code).toChar()
                result[index] = shifted
                // Key 680585460 caches the mapping method, so its lookup runs only on the first
                // character of the first decode; the boxed return value must be a Char.
                result[index] = invokeCached(680585460, arrayOf<Any?>(shifted.code, CHAR_KEY)) {
                    val target = ReflectionAccess.resolveClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        81 - Color.alpha(0),
                        2681 - ExpandableListView.getPackedPositionGroup(0L),
                    ) as Class<*>
                    target.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                // Advances state.position
                invokeCached(836327731, arrayOf<Any?>(state, state)) {
                    val target = ReflectionAccess.resolveClass(
                        (MotionEvent.axisFromString("") + 1).toChar(),
                        View.resolveSize(0, 0) + 40,
                        1987 - ExpandableListView.getPackedPositionGroup(0L),
                    ) as Class<*>
                    target.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // Rotates left by rotation. With length 5 and rotation 2, copy[0..1] moves to the end
            // and copy[2..4] to the front, so "abcde" becomes "cdeab". It needs rotation ≤ length.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Writes into a fresh array read from the far end, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    val index = state.position
                    reversed[index] = result[length - index - 1]
                    // This uses the same cache key as the loop above, so whichever lookup ran
                    // first supplies the method and this lambda is skipped once cached.
                    invokeCached(836327731, arrayOf<Any?>(state, state)) {
                        val target = ReflectionAccess.resolveClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            40 - (ViewConfiguration.getEdgeSlop() shr 16),
                            1988 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        ) as Class<*>
                        target.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Looks the method up once per key and rethrows the underlying cause of reflective failures.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                val cache = ReflectionAccess.methodCache
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                // A null receiver means the cached method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective calls wrap thrown errors, so the cause is rethrown when present, and
                // callers see the original exception.
                throw e.cause ?: e
            }
        }

        private fun methodName(first: Int, second: Byte, third: Int): String {
            val table = nameTable
            // With first 0, size is 1 and last is 0, so the loop writes one byte and returns
            // before indexing the table.
            var tableIndex = 3 - second * 2
            var value = 116 - third * 3
            val size = 1 - first * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = last + value
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char in the 0–255 range.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                tableIndex++
                position++
                value += table!![tableIndex]
            }
        }
    }
}

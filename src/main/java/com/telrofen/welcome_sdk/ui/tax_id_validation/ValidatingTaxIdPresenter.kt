/*
 * Validates a tax ID through the repository, shows the outcome on the view and either sends the
 * user back to re-enter it or publishes a final result on the bus. A request runs on the IO
 * scheduler. Its result or error reaches the subscriber about two seconds after the view is
 * updated. Attempts are counted across calls, so the third counted attempt ends the flow. The
 * companion rebuilds a log message with a digraph table whose helpers are found by reflection and
 * cached by integer key.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.isHttpError
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlin.math.sign
import io.reactivex.subjects.PublishSubject
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ValidatingTaxIdPresenter(
    private val view: ValidatingTaxIdContract.ValidatingTaxIdView,
    private val repository: IncodeWelcomeRepository,
    private val bus: PublishSubject<TaxIdValidationResult>,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseModulePresenter(view) {
    /**
     * Counts completed responses and HTTP 400 failures across calls. Connectivity failures and
     * other errors are not counted.
     */
    private var numberOfRetries = 0
    private val disposables = CompositeDisposable()

    /**
     * True while fewer than three attempts are counted. For example, after a third invalid
     * response the count is 3, this is false and the result is published.
     */
    private val allowRetry: Boolean
        get() = numberOfRetries < 3

    /**
     * clear disposes a pending request so no callback reaches a destroyed view, and the container
     * still accepts later adds.
     */
    override fun onDestroy() {
        disposables.clear()
    }

    /**
     * The view is updated with validity at once, then the delay holds the outcome two seconds.
     * delay runs on the computation scheduler by default, hence the second observeOn back to the
     * UI thread.
     */
    fun validateTaxId(rfc: String) {
        disposables.add(
            repository.validateRfc(rfc)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSuccess { response -> view.updateUiState(response.isValid()) }
                .delay(2L, TimeUnit.SECONDS)
                .onErrorResumeNext { error: Throwable ->
                    Single.fromCallable<Unit> {
                        // A connectivity failure leaves the UI state untouched and is handled by
                        // the retry message below. The error is re-emitted after the same
                        // two-second pause.
                        if (!error.isNoConnectivityException()) {
                            view.updateUiState(false)
                        }
                    }
                        .subscribeOn(uiScheduler)
                        .flatMap { Single.error<ResponseValidateRfc>(error).delaySubscription(2L, TimeUnit.SECONDS) }
                }
                .observeOn(uiScheduler)
                .subscribe({ response ->
                    numberOfRetries++
                    if (!response.isValid() && allowRetry) {
                        // For example, a first invalid response sets the count to 1 and sends the
                        // user back. A valid response publishes at once, whatever the count.
                        view.goBackToTaxInputFragment()
                    } else {
                        publishResult(bus, TaxIdValidationResult(ResultCode.SUCCESS, rfc, response.isValid()))
                    }
                }, { error ->
                    val message = decode(
                        30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (View.MeasureSpec.getSize(0) + 57).toByte(),
                        ""
                    )
                    // The message is rebuilt at each failure by the companion's decode before
                    // logging.
                    Timber.e(error, message.intern())
                    if (error.isNoConnectivityException()) {
                        // The retry callback starts a fresh request without counting this failure.
                        view.showNoNetworkMessage { validateTaxId(rfc) }
                        return@subscribe
                    }
                    if (error.isHttpError(400)) {
                        // A 400 counts as an attempt; once three are counted, the ID is published
                        // as not valid instead of asking again.
                        numberOfRetries++
                        if (!allowRetry) {
                            publishResult(bus, TaxIdValidationResult(ResultCode.SUCCESS, rfc, false))
                            return@subscribe
                        }
                    }
                    // Reached by non-400 errors and by a 400 that still has attempts left.
                    view.goBackToTaxInputFragment()
                })
        )
    }

    private companion object {
        /** Key bytes from which the names of reflectively called methods are rebuilt. */
        private var keyBytes = byteArrayOf()
        private var keyMarker = 49
        private var cipherTable = charArrayOf()
        private var cipherSeed = '\uec62'

        /** Decodes an encrypted string with a digraph table whose width comes from [cipherSeed]. */
        private fun decode(length: Int, shift: Byte, source: String): String {
            // getMethod matches parameter types exactly, so primitive int and Object must be named
            // separately.
            val intType: Class<*> = Int::class.javaPrimitiveType!!
            val objectType: Class<*> = Any::class.java
            val input = source.toCharArray()
            // Holds the pair index, its characters and their rows and columns. It is passed to the
            // reflective helpers, and the fields they leave are read right after each call.
            val state = CipherState()
            var table = cipherTable
            val mapped = CharArray(table.size)
            // Each table character goes through a reflective single-int method; the mapped copy
            // replaces the table locally while cipherTable keeps its contents.
            for (i in table.indices) {
                mapped[i] = callCached(1371610146, {
                    ReflectionCache.findClass(
                        (KeyEvent.getDeadChar(0, 0) + 31181).toChar(),
                        44 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 2118
                    )
                }, 4, arrayOf(intType), arrayOf(table[i].code)) as Char
            }
            table = mapped
            // Same cache key as the loop above, so this call reuses the Method found there and its
            // owner lambda does not run.
            val columns = (callCached(1371610146, {
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                ReflectionCache.findClass(
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 31181).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 44,
                    2119 - timeout.sign
                )
            }, 4, arrayOf(intType), arrayOf(cipherSeed.code)) as Char).code
            val output = CharArray(length)
            val pairedLength: Int
            // An odd length leaves the last character without a partner, so it is shifted alone.
            // For example, length 5 gives pairedLength 4 and index 4 is shifted.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (input[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                var position = 0
                while (true) {
                    state.index = position
                    val current = state.index
                    if (current >= pairedLength) {
                        break
                    }
                    val first = input[current]
                    state.firstChar = first
                    val second = input[current + 1]
                    state.secondChar = second
                    // Two equal characters are not looked up in the table; each is only shifted.
                    if (first != second) {
                        val lookupColumn = callCached(473933083, {
                            ReflectionCache.findClass(
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 42136).toChar(),
                                33 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                TextUtils.indexOf("", '0') + 1955
                            )
                        }, 3, arrayOf(
                            objectType, objectType, intType, objectType, objectType, intType, objectType,
                            objectType, intType, objectType, objectType, intType, objectType
                        ), arrayOf(
                            state, state, columns, state, state, columns, state,
                            state, columns, state, state, columns, state
                        )) as Int
                        val firstColumn = state.firstColumn
                        // The helper's result is compared with the first column it left in state.
                        // Only when they differ are the rows examined.
                        if (lookupColumn != firstColumn) {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow != secondRow) {
                                val secondIndex = secondRow * columns + state.secondColumn
                                val target = state.index
                                output[target] = table[firstRow * columns + firstColumn]
                                output[target + 1] = table[secondIndex]
                            } else {
                                // When both rows match, each column moves one to the left with
                                // wraparound. Adding columns before the modulo keeps it
                                // non-negative: with 5 columns, column 0 becomes (0 + 5 - 1) % 5 =
                                // 4.
                                state.secondColumn = (state.secondColumn + columns - 1) % columns
                                val secondColumn = state.secondColumn
                                state.firstColumn = (firstColumn + columns - 1) % columns
                                val shiftedFirstColumn = state.firstColumn
                                val target = state.index
                                output[target] = table[firstRow * columns + secondColumn]
                                output[target + 1] = table[secondRow * columns + shiftedFirstColumn]
                            }
                        } else {
                            // This helper returns the first output cell as a flat table index
                            // rather than a row and column.
                            val cell = callCached(1379583643, {
                                ReflectionCache.findClass(
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 37,
                                    View.combineMeasuredStates(0, 0) + 3422
                                )
                            }, 0, arrayOf(
                                objectType, objectType, intType, intType, objectType, objectType,
                                intType, intType, objectType, intType, objectType
                            ), arrayOf(
                                state, state, columns, columns, state, state,
                                columns, columns, state, columns, state
                            )) as Int
                            val secondIndex = state.secondRow * columns + state.firstColumn
                            val target = state.index
                            output[target] = table[cell]
                            output[target + 1] = table[secondIndex]
                        }
                    } else {
                        output[current] = (first.code - shift).toChar()
                        output[current + 1] = (second.code - shift).toChar()
                    }
                    // The next pair starts two past state.index as it stands after the helpers
                    // ran.
                    position = state.index + 2
                }
            }
            // Applied to every character last, including the shifted odd tail and equal pairs.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /** Looks a method up once by its rebuilt name, then invokes it, rethrowing the underlying failure. */
        private fun callCached(
            key: Int,
            owner: () -> Any,
            nameShift: Int,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // A cached Method skips both the owner lookup and the name rebuild on later calls
                // with the same key.
                val cache = ReflectionCache.methodCache
                var method = cache[key]
                if (method == null) {
                    val ownerClass = owner() as Class<*>
                    val seed = keyBytes[0]
                    // The first key byte serves as both count and start, and nameShift varies the
                    // base, so each call site rebuilds its own name.
                    val name = decodeName(seed.toInt(), seed.toInt(), (seed + nameShift).toByte())
                    method = ownerClass.getMethod(name, *parameterTypes)
                    cache[key] = method
                }
                // The null receiver means only static methods can be called this way.
                return (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so its cause
                // is rethrown. A failure without a cause is rethrown as it is.
                throw t.cause ?: t
            }
        }

        /** Rebuilds a method name as a running difference over [keyBytes]. */
        private fun decodeName(count: Int, start: Int, base: Byte): String {
            // With count and start both 1, the index begins at 1 and size is 5: the first byte is
            // base + 117, then each following byte subtracts key[1] through key[4] in turn.
            var keyIndex = 5 - start * 4
            val size = count * 4 + 1
            val key = keyBytes
            var value = base + 117
            val bytes = ByteArray(size)
            val end = size - 1
            // toByte keeps only the low eight bits of the running value.
            bytes[0] = value.toByte()
            var written = 1
            if (end != 0) {
                var step = key[keyIndex].toInt()
                while (true) {
                    keyIndex++
                    val position = written
                    value -= step
                    bytes[position] = value.toByte()
                    written = position + 1
                    // Stops after writing the last byte, so no key byte is read past what the name
                    // needs.
                    if (position == end) {
                        break
                    }
                    step = key[keyIndex].toInt()
                }
            }
            // Each byte becomes the char of the same unsigned value.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}

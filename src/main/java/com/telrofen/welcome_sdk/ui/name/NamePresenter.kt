/*
 * Handles the name step: submitName either publishes a success result at once in capture-only
 * mode, or uploads the name through the repository and turns the outcome into a NameResult on the
 * name bus. The upload runs on the io scheduler and delivers on the main thread, and doFinally
 * re-enables the continue button after it succeeds or fails. Every upload subscription goes into
 * one CompositeDisposable, which onDestroy clears so that pending uploads stop delivering. A
 * private companion builds the error log text at runtime from a character table, a key and static
 * methods found by reflection and cached in ReflectionCache.methodCache.
 */
package com.telrofen.welcome_sdk.ui.name

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import kotlin.math.sign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class NamePresenter(
    private val repository: IncodeWelcomeRepository,
    private val nameView: NameContract.View
) : BaseModulePresenter(nameView), NameContract.Presenter {

    /**
     * Holds each upload subscription so that onDestroy can drop them all at once; after clear, the
     * container still accepts later adds.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Fetches the bus from the IncodeWelcome singleton on each call and hands it to the base class
     * overload.
     */
    override fun publishResult(result: NameResult) {
        val bus = IncodeWelcome.getInstance().getNameBus()
        publishResult(bus, result)
    }

    /**
     * Outcomes: a successful response with a callback calls onSuccess. A successful response with
     * a null callback publishes nothing. A failed response publishes ERROR directly and skips the
     * callback. A stream error is logged and passed only to the callback's onError.
     */
    private fun uploadName(name: String, callback: IncodeWelcome.AddDataListener?) {
        val loggableSubscriber = repository.addName(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { nameView.enableContinueButton(true) }
            .subscribe(
                { response ->
                    // Si la respuesta es exitosa, procesa el onSuccess del callback
                    if (callback != null && response.isSuccess()) {
                        callback.onSuccess()
                    } else if (!response.isSuccess()) {
                        // This ERROR result carries no throwable, unlike the one built in
                        // submitName's onError.
                        publishResult(NameResult(ResultCode.ERROR))
                    }
                },
                { err ->
                    Timber.e(err, decode(null, "", null, (Process.myPid() shr 22) + 127).intern())
                    // With a null callback, a stream error is only logged and no result reaches
                    // the bus.
                    callback?.onError(err)
                }
            )
        subscriptions.add(loggableSubscriber)
    }

    override fun onDestroy() {
        subscriptions.clear()
    }

    override fun submitName(name: String) {
        // Disabled before anything else so that repeated taps cannot send the name twice; the
        // capture-only branch returns without enabling it again.
        nameView.enableContinueButton(false)

        val app = IncodeWelcome.getInstance()
        // In capture-only mode the repository is never called, and the submitted name goes
        // straight into the success result.
        if (app.isCaptureOnlyMode()) {
            val response = NameResult(ResultCode.SUCCESS, name = name)
            publishResult(response)
            return
        }

        // The listener maps onSuccess to SUCCESS with the name and onError to ERROR with the
        // throwable, so both outcomes reach the bus through publishResult.
        uploadName(name, object : IncodeWelcome.AddDataListener {
            override fun onError(error: Throwable) {
                val response = NameResult(ResultCode.ERROR, error)
                publishResult(response)
            }

            override fun onSuccess() {
                val response = NameResult(ResultCode.SUCCESS, name = name)
                publishResult(response)
            }
        })

    }

    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val alphabet: CharArray? = charArrayOf()
        /**
         * Passed to a static method found by reflection; that method's Int result is the key
         * subtracted from every output char in decode.
         */
        private val keySeed = -1450187789
        private val readChars = true
        private val readBytes = true

        // Decodes an obfuscated text with helpers resolved through reflection.
        private fun decode(chars: String?, text: String?, codes: IntArray?, offset: Int): String {
            val bytes = text?.toByteArray(Charsets.ISO_8859_1)
            val charArray = chars?.toCharArray()
            val state = DecodeState()
            var table = alphabet
            // Each table entry is replaced by the Char returned from a static Int method. The
            // method is looked up only when cache slot -985690610 is empty and is stored there
            // afterwards.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = try {
                        var method = ReflectionCache.methodCache[-985690610]
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.getCameraFacing(
                                (42106 - uptime.sign).toChar(),
                                52 - Color.green(0),
                                ExpandableListView.getPackedPositionForGroup(0).sign + 2845
                            ) as Class<*>
                            method = owner.getMethod(
                                methodName(-1, 0, nameBytes!!.size.toByte()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-985690610] = method
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing the cause gives callers the
                        // original exception.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            val key = try {
                var method = ReflectionCache.methodCache[-353107609]
                if (method == null) {
                    val owner = ReflectionCache.getCameraFacing(
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        31 - Drawable.resolveOpacity(0, 0),
                        2243 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>
                    method = owner.getMethod(methodName(-1, 0, 3), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-353107609] = method
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // readBytes is true, so this branch runs and text must be non-null or the !! throws.
            // The output is reversed: for a three-byte input, out[0] comes from bytes[2] and
            // out[2] from bytes[0]. Kotlin bytes are signed, so a byte above 127 is negative
            // before offset is added.
            if (readBytes) {
                state.CameraFacing = bytes!!.size
                val out = CharArray(state.CameraFacing)
                state.ApiManager = 0
                while (state.ApiManager < state.CameraFacing) {
                    out[state.ApiManager] =
                        (table!![bytes[state.CameraFacing - 1 - state.ApiManager] + offset].code - key).toChar()
                    // The loop stops only if the step method moves ApiManager forward; nothing in
                    // this loop increments it directly.
                    advance(state) {
                        ReflectionCache.getCameraFacing(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 34,
                            Process.getGidForName("") + 1837
                        ) as Class<*>
                    }
                }
                return String(out)
            }

            if (!readChars) {
                state.CameraFacing = codes!!.size
                val out = CharArray(state.CameraFacing)
                state.ApiManager = 0
                while (state.ApiManager < state.CameraFacing) {
                    out[state.ApiManager] =
                        (table!![codes[state.CameraFacing - 1 - state.ApiManager] - offset].code - key).toChar()
                    state.ApiManager++
                }
                return String(out)
            }

            state.CameraFacing = charArray!!.size
            val out = CharArray(state.CameraFacing)
            state.ApiManager = 0
            while (state.ApiManager < state.CameraFacing) {
                out[state.ApiManager] =
                    (table!![charArray[state.CameraFacing - 1 - state.ApiManager].code - offset].code - key).toChar()
                advance(state) {
                    ReflectionCache.getCameraFacing(
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 34,
                        View.combineMeasuredStates(0, 0) + 1836
                    ) as Class<*>
                }
            }
            return String(out)
        }

        // Moves the decode position forward through the reflectively resolved step method.
        private fun advance(state: DecodeState, resolveOwner: () -> Class<*>) {
            try {
                var method = ReflectionCache.methodCache[1051675494]
                if (method == null) {
                    val owner = resolveOwner()
                    // The step method takes two Object parameters and gets the same state for
                    // both. Both loops share cache slot 1051675494, so whichever resolveOwner runs
                    // first picks the class, and later lambdas are not called.
                    method = owner.getMethod(methodName(-1, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1051675494] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of 1 - second * 3 chars. The first value is 115 - third * 2, or index +
         * length when nameBytes is null, and each later value adds nameBytes[index] to the one
         * before. For example, second = 0 and third = 3 give length 1 and a single value of 109,
         * returned before nameBytes is read.
         */
        private fun methodName(first: Short, second: Short, third: Byte): String {
            var index = first + 4
            val length = 1 - second * 3
            var value = 115 - third * 2
            val bytes = nameBytes
            val out = ByteArray(length)
            if (bytes == null) {
                value = index + length
            }
            var position = 0
            while (true) {
                val next = position + 1
                index++
                out[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // index is incremented before this read, so with first = -1 the first byte read is
                // nameBytes[4].
                value += bytes!![index]
                position = next
            }
        }
    }
}

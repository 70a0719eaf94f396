/*
 * Runs an eKYB form submission and reports its outcome. processFormFields switches the view from
 * the form to a processing state and packs the nine fields into an EKYBForm. processForm sends the
 * form through the repository on the io scheduler and handles emissions on the main thread. A
 * value shows a positive result and publishes the checks on the ekyb bus. An error is logged with
 * a message built at runtime by decryptString, then the view shows a failed result and a result is
 * published. All request subscriptions share one CompositeDisposable, which onDestroy disposes.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Method
import kotlin.math.sign
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import schedulers.BackgroundSchedulers

class EKYBPresenter(
    private val view: EKYBContract.View,
    private val repository: IncodeWelcomeRepository
) : BaseModulePresenter(view), EKYBContract.Presenter {
    /**
     * Holds every request subscription so onDestroy can cancel them together. Under RxJava rules,
     * anything added after dispose is disposed at once.
     */
    private val subscriptions = CompositeDisposable()

    override fun processFormFields(
        nitPayer: String,
        typePayer: String,
        nui: String,
        legalName: String,
        shorterName: String,
        simerLegalForm: String,
        address: String,
        cityId: String,
        departmentId: String
    ) {
        // The form is hidden and the processing state is shown before the request is built, so
        // both are in place before any result callback can run.
        view.hideForm()
        view.showProcessing()
        processForm(
            EKYBForm(
                nitPayer = nitPayer,
                typePayer = typePayer,
                nui = nui,
                legalName = legalName,
                shorterName = shorterName,
                simerLegalForm = simerLegalForm,
                address = address,
                cityId = cityId,
                departmentId = departmentId
            )
        )
    }

    /**
     * Disposing stops pending callbacks from reaching the view after teardown. A disposed
     * composite cannot be reused for later requests.
     */
    override fun onDestroy() {
        subscriptions.dispose()
    }

    /**
     * The bus is fetched through IncodeWelcome.getInstance() on every publish rather than being
     * stored in a field.
     */
    private fun publish(result: EKYBResult) {
        val ekybBus = IncodeWelcome.getInstance().ekybBus
        publishResult(ekybBus, result)
    }

    /**
     * subscribeOn runs the repository work on the io scheduler, and observeOn moves emissions to
     * the main thread, so view calls inside subscribe run on the UI thread.
     */
    private fun <T> withScheduling(observable: Observable<T>): Observable<T> =
        observable.subscribeOn(BackgroundSchedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The handlers run once for each emission: each one hides processing, maps to its checks,
     * shows success and publishes, so several emissions would publish several times.
     */
    private fun processForm(form: EKYBForm) {
        subscriptions.add(
            withScheduling(repository.processEKYBChecks(form))
                .doOnNext { view.hideProcessing() }
                .map { it.checks }
                .subscribe(
                    { checks ->
                        view.showResult(true)
                        publish(EKYBResult(ResultCode.SUCCESS, checks))
                    },
                    {
                        // The log message comes from decryptString at runtime instead of a string
                        // literal.
                        Logger.e(
                            it,
                            decryptString("", "", (KeyEvent.keyCodeFromString("") + 54455).toChar(), "", Process.myPid() shr 22)
                        )
                        // Only connectivity failures get the extra no-network message. Every error
                        // still goes through the steps below.
                        if (it is NoConnectivityException) {
                            view.showNoNetworkMessage()
                        }
                        // Processing is hidden before the result is shown, the same order as on
                        // the success path.
                        view.hideProcessing()
                        view.showResult(false)
                        // A result is published on the error path too, so ekyb bus listeners
                        // receive one either way.
                        publish(EKYBResult(ResultCode.SUCCESS))
                    }
                )
        )
    }

    private companion object {
        // Keys of the obfuscated string encoding
        private const val KEY_LONG = -1005250340936430457L
        /**
         * KEY_LONG, KEY_INT and KEY_CHAR are each XORed with XOR_MASK and folded into every output
         * character.
         */
        private const val KEY_INT = 1617875562
        private const val KEY_CHAR = '\ud26a'
        private const val XOR_MASK = 0x40e4b3fc606ed26aL
        private const val NAME_SEED = 215
        /**
         * nameBytes is an empty array rather than null, so the null branch in decodeMethodName is
         * never taken.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string literal through reflectively loaded helper methods
        private fun decryptString(
            keyText: String,
            cipherText: String,
            keyChar: Char,
            tableText: String,
            tableShift: Int
        ): String {
            val tables = tableText.toCharArray()
            val chars = cipherText.toCharArray()
            val keys = keyText.toCharArray()
            val state = CipherState()
            // Preconditions: keyText must be non-empty, tableText must have at least three chars,
            // and keys must have at least four for the index % 4 lookup below. Shorter inputs
            // throw an index exception.
            keys[0] = (keys[0].code xor keyChar.code).toChar()
            tables[2] = tables[2] + tableShift
            val output = CharArray(chars.size)
            state.index = 0
            // Method.invoke wraps a helper's exception in InvocationTargetException. The catch
            // rethrows the cause, so callers see the underlying error.
            try {
                while (state.index < chars.size) {
                    // Each helper Method is looked up once and stored in
                    // ReflectionCache.methodCache under a fixed int key. Later iterations and
                    // later calls reuse it.
                    val cache = ReflectionCache.methodCache
                    var first = cache[-1061146696]
                    if (first == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            46 - (ViewConfiguration.getTouchSlop() shr 8),
                            2072 - Color.green(0)
                        ) as Class<*>
                        // NAME_SEED and 0xa is 2 and start is 0, so decodeMethodName gets
                        // lengthSeed 0 and returns a one-char name.
                        val seed = (NAME_SEED and 0xa).toByte()
                        val start = (seed - 2).toByte()
                        first = owner.getMethod(decodeMethodName(seed.toInt(), start.toInt(), start.toInt()), Any::class.java)
                        cache[-1061146696] = first
                    }
                    // The helper reads state and returns the table position used for this
                    // character.
                    val tableIndex = (first as Method).invoke(null, state) as Int

                    var second = cache[-245091717]
                    if (second == null) {
                        val owner = ReflectionCache.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            39 - TextUtils.getOffsetAfter("", 0),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 2533
                        ) as Class<*>
                        // NAME_SEED and 1 is 1 and start is 0, which again gives a one-char name.
                        val seed = (NAME_SEED and 1).toByte()
                        val start = (seed - 1).toByte()
                        second = owner.getMethod(decodeMethodName(seed.toInt(), start.toInt(), start.toInt()), Any::class.java)
                        cache[-245091717] = second
                    }
                    // This helper returns the key slot that this iteration overwrites.
                    val keyIndex = (second as Method).invoke(null, state) as Int

                    val mixedKey = keys[state.index % 4].code * 32718
                    val tableChar = tables[tableIndex]
                    var step = cache[-1807552047]
                    if (step == null) {
                        val nameChar = (20212 - MotionEvent.axisFromString("")).toChar()
                        val nameLength = ImageFormat.getBitsPerPixel(0) + 75
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val owner = ReflectionCache.loadClass(nameChar, nameLength, elapsedCpuTime.sign + 192) as Class<*>
                        step = owner.getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        cache[-1807552047] = step
                    }
                    (step as Method).invoke(null, state, mixedKey, tableChar.code)

                    val nextKey = keys[keyIndex].code * 32718
                    val nextTableChar = tables[tableIndex]
                    var shuffle = cache[1613469844]
                    if (shuffle == null) {
                        val nameChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 42106).toChar()
                        val length = PointF.length(0f, 0f)
                        val owner = ReflectionCache.loadClass(
                            nameChar,
                            (if (length > 0f) 1 else if (length == 0f) 0 else -1) + 52,
                            2845 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        shuffle = owner.getMethod(decodeMethodName(0, 0, 0), Int::class.java, Int::class.java)
                        cache[1613469844] = shuffle
                    }
                    // The shuffled char replaces tables[keyIndex], so later iterations read the
                    // updated table.
                    tables[keyIndex] = (shuffle as Method).invoke(null, nextKey, nextTableChar.code) as Char

                    keys[keyIndex] = state.currentChar
                    val current = state.index
                    // The key char XOR the cipher char is further XORed with the masked constants.
                    // toInt().toChar() keeps the low 16 bits.
                    val mixed = (keys[keyIndex].code xor chars[current].code).toLong() xor
                        (KEY_LONG xor XOR_MASK) xor
                        (KEY_INT.toLong() xor XOR_MASK).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()
                    output[current] = mixed.toInt().toChar()
                    // The index advances by one per pass, so the output has one char per
                    // cipherText char. An empty cipherText with valid keys yields an empty string.
                    state.index = current + 1
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            return String(output)
        }

        // Builds the name of a reflectively called helper method
        private fun decodeMethodName(base: Int, lengthSeed: Int, start: Int): String {
            // Trace for arguments (0, 0, 0): position is 4, value is 104, length is 1 and last is
            // 0. The loop stores one byte and stops before reading nameBytes.
            var position = start * 2 + 4
            var value = 104 - base
            val source = nameBytes
            // A lengthSeed of 1 or more makes length zero or negative, and ByteArray then throws.
            val length = 1 - lengthSeed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = last + position
                position++
            }
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    break
                }
                // nameBytes is read only when length exceeds 1. Every call shown passes lengthSeed
                // 0, which gives length 1.
                value += source!![position]
                position++
            }
            // Masking with 0xff turns each byte into a char from 0 to 255 instead of
            // sign-extending negative bytes.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}

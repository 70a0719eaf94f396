/*
 * Asks the repository for an antifraud check on an IO thread, handles the outcome on the main
 * thread, and publishes an AntifraudResult to the SDK's antifraud bus. Connectivity failures
 * instead show a retry prompt on the view and publish nothing. Subscriptions are held in a
 * CompositeDisposable that onDestroy clears. For other errors, the log message comes from a
 * private companion that rebuilds characters from a char table through methods found by reflection
 * and cached by integer key in ReflectionCache, then applies rotation, reversal and shift steps.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.AntifraudResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import java.net.UnknownHostException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class AntifraudPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: AntifraudContract.View
) : BaseModulePresenter(view), AntifraudContract.Presenter {

    /**
     * Holds every subscription made by processAntifraud. Clearing disposes those subscriptions but
     * keeps the container usable, so the presenter can still add new work after onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
    }

    /**
     * Each call adds a new subscription. The retry callback calls this method again, so every
     * retry adds one more.
     */
    override fun processAntifraud() {
        disposables.add(
            repository.processAntifraud()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success carries the repository response's isEnabled flag into the result
                    // alongside SUCCESS.
                    publishResult(AntifraudResult(ResultCode.SUCCESS, it.isEnabled))
                }, {
                    // Either connectivity error leads to a retry prompt instead of a result. The
                    // bus therefore gets nothing until a retry succeeds or a different error
                    // occurs.
                    if (it is NoConnectivityException || it is UnknownHostException) {
                        view.showNoNetworkMessage { processAntifraud() }
                    } else {
                        Timber.d(it, decodeString("", false, intArrayOf()).intern())
                        // Any other error publishes ERROR without an enabled flag.
                        this.publishResult(
                            AntifraudResult(
                                ResultCode.ERROR
                            )
                        )
                    }
                })
        )
    }

    /**
     * Gets the bus from the IncodeWelcome singleton at call time and hands both the bus and the
     * result to the base presenter's two-argument publishResult.
     */
    fun publishResult(result: AntifraudResult) {
        val bus = IncodeWelcome.getInstance().getAntifraudBus()
        publishResult(bus, result)
    }

    private companion object {
        /**
         * Source table for decodeString. When it is null, the per-character mapping pass is
         * skipped.
         */
        private val encodedChars: CharArray? = charArrayOf()
        /**
         * Step table read by decodeMethodName. Whether it is null decides how the first byte is
         * built.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string from the encoded char table, using char transforms resolved by reflection.
        private fun decodeString(encoded: String?, reverse: Boolean, params: IntArray): String {
            // One ISO-8859-1 byte per character. A byte equal to 1 selects the first two-argument
            // transform and any other value selects the second. When this is null, the whole
            // chained pass is skipped.
            val flags = encoded?.toByteArray(Charsets.ISO_8859_1)
            val holder = IndexHolder()
            // params must hold at least four entries, read in this order: offset, length, shift
            // and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            try {
                var source = encodedChars
                if (source != null) {
                    val mapped = CharArray(source.size)
                    for (k in source.indices) {
                        val cache = ReflectionCache.cache
                        // Each reflective lookup is cached under a fixed key, so reflection runs
                        // only on the first miss and later characters reuse the Method.
                        var method = cache.get(551259601)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 72,
                                120 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache.put(551259601, method)
                        }
                        mapped[k] = (method as Method).invoke(null, source[k].code) as Char
                    }
                    source = mapped
                }
                var chars = CharArray(length)
                // Takes length characters starting at offset, so offset plus length must not
                // exceed the source size.
                System.arraycopy(source, offset, chars, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    holder.index = 0
                    // Each transform receives the previously decoded character, starting from
                    // U+0000. The output therefore depends on processing characters strictly in
                    // order.
                    var previous = '\u0000'
                    // The loop does not increment the index itself. It relies on the reflective
                    // call at the end of each pass to move holder.index forward.
                    while (holder.index < length) {
                        val k = holder.index
                        if (flags[k].toInt() == 1) {
                            val cache = ReflectionCache.cache
                            var method = cache.get(-630908367)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.resolveClass(
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                    76 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    267 - TextUtils.indexOf("", "")
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(-630908367, method)
                            }
                            decoded[k] = (method as Method).invoke(null, chars[k].code, previous.code) as Char
                        } else {
                            val cache = ReflectionCache.cache
                            var method = cache.get(-1193249630)
                            if (method == null) {
                                val transformClass = ReflectionCache.resolveClass(
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                    Color.argb(0, 0, 0, 0) + 90,
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 1608
                                ) as Class<*>
                                method = transformClass.getMethod(
                                    decodeMethodName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache.put(-1193249630, method)
                            }
                            decoded[k] = (method as Method).invoke(null, chars[k].code, previous.code) as Char
                        }
                        // Updated before the index advances, so the next character is chained to
                        // this one.
                        previous = decoded[holder.index]
                        val cache = ReflectionCache.cache
                        var method = cache.get(61910177)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val advanceClass = ReflectionCache.resolveClass(
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 7807).toChar(),
                                Drawable.resolveOpacity(0, 0) + 84,
                                TextUtils.getTrimmedLength("") + 1086
                            ) as Class<*>
                            method = advanceClass.getMethod(decodeMethodName(0, 0, 1), Any::class.java, Any::class.java)
                            cache.put(61910177, method)
                        }
                        // Advances the holder's index
                        (method as Method).invoke(null, holder, holder)
                    }
                    chars = decoded
                }
                // Moves the first rotation characters to the end. For example, with length 5,
                // rotation 2 and "abcde", split is 3: "ab" goes to positions 3–4 and "cde" to
                // positions 0–2, giving "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    for (k in 0 until length) {
                        reversed[k] = chars[length - k - 1]
                    }
                    chars = reversed
                }
                // Lowers every character code by shift; with a shift of 3, 'd' becomes 'a'.
                if (shift > 0) {
                    for (k in 0 until length) {
                        chars[k] = (chars[k].code - shift).toChar()
                    }
                }
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the underlying
                // exception, and a throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the byte table.
        private fun decodeMethodName(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
            // lengthSeed must be zero or negative: 0 gives length 1, -1 gives 4, and a positive
            // seed makes ByteArray fail on a negative size.
            val length = 1 - lengthSeed * 3
            val table = methodNameBytes
            var index = indexSeed * 2 + 4
            var value = valueSeed + 67
            val out = ByteArray(length)
            var step: Int
            var position: Int
            if (table == null) {
                // Without a table, the starting index doubles as the first step. With seeds (0, 0,
                // 0), index 4 makes the single byte 67 − 4 = 63.
                step = index
                position = 0
            } else {
                // With a table present, the first byte is valueSeed + 67. With seeds (0, 0, 0)
                // length is 1, so this byte alone is returned and the table is never read.
                out[0] = value.toByte()
                position = 1
                if (position == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                step = table[index].toInt()
            }
            while (true) {
                // Each further byte is the previous value minus the current step. The next step is
                // then read from the table at the newly advanced index.
                index++
                value += -step
                out[position++] = value.toByte()
                if (position == length) {
                    break
                }
                step = table!![index].toInt()
            }
            return String(out, Charsets.ISO_8859_1)
        }
    }
}

/*
 * Exposes Statsig feature gates as a sealed class whose subclasses each hold a gate name, and
 * every read of isAvailable asks Statsig.checkGate again rather than caching. Gate names and the
 * text dumpState puts between name and result are not written as literals. They are rebuilt by two
 * decoder functions that walk a char table and pass each entry through three helper methods, which
 * are loaded via ReflectionCache and kept in its shared methods map under fixed integer keys. Two
 * of those helpers get their names from a small byte-building function that goes with each
 * decoder.
 */
package com.telrofen.welcome_sdk.commons.statsig

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import com.statsig.androidsdk.Statsig
import java.lang.reflect.Method

/**
 * Typesafe accessor for Statsig feature gates.
 *
 * Each feature is a nested `object` that carries the name of its gate.
 */
@Keep
sealed class StatsigFeature(
    private val featureName: String,
) {

    /** Live evaluation: availability is decided by Statsig directly. */
    val isAvailable: Boolean get() = Statsig.checkGate(featureName)

    /** Opt-in convenience: run [action] only when this feature is available. */
    inline fun onAvailable(action: () -> Unit): StatsigFeature =
        apply { if (isAvailable) action() }

    /** Opt-in convenience: run [action] only when this feature is unavailable. */
    inline fun onUnavailable(action: () -> Unit): StatsigFeature =
        apply { if (!isAvailable) action() }

    /**
     * Diagnostic snapshot: pairs [featureName] with a fresh evaluation.
     */
    fun dumpState(): String {
        // Reads the gate once so the returned text reflects a single evaluation; the separator is
        // decoded again on every call and interned, so repeated calls share one String instance.
        val available = isAvailable
        // Capacity 25 is only a starting size. In the decoder arguments, alpha(0) is 0, so the key
        // char code is 16048. Thread priorities run from -20 to 19, so adding 20 gives 0 to 39,
        // and shr 6 gives 0, making the length 4. argb of all zeros gives offset 0.
        return StringBuilder(25).append(featureName)
            .append(
                decodeFeatureString(
                    (Color.alpha(0) + 16048).toChar(),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 4,
                    Color.argb(0, 0, 0, 0),
                ).intern(),
            )
            .append(available)
            .toString()
    }

    /**
     * The name is decoded once, when this object is first initialised. A maximum fling velocity
     * below 65536 shifts to 0, giving length 37, and getPackedPositionGroup(0L) gives offset 0.
     */
    object NewIdCaptureFeature : StatsigFeature(
        decodeIdCaptureString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 37,
            ExpandableListView.getPackedPositionGroup(0L),
            TextUtils.indexOf("", "", 0, 0).toChar(),
        ).intern(),
    )
}

private val featureCharTable = charArrayOf()

/**
 * Passed unchanged as the third argument to the mixing helper for every character that
 * decodeFeatureString decodes.
 */
private val featureCipherKey = -5018815390895753717L

/**
 * Read only by decodeMethodName, which subtracts successive entries from a running byte value.
 */
private val methodNameBytes = byteArrayOf()

private val idCaptureCharTable = charArrayOf()

/**
 * Counterpart of featureCipherKey, used only by decodeIdCaptureString.
 */
private val idCaptureCipherKey = 7700108261467681065L

private val idCaptureMethodNameBytes = byteArrayOf()

/**
 * Decodes an obfuscated string from [featureCharTable] through reflectively loaded helpers.
 */
@Suppress("UNCHECKED_CAST")
private fun decodeFeatureString(key: Char, length: Int, offset: Int): String {
    // holder.index is the loop counter, and nothing in this loop changes it except the reflective
    // call that receives holder, so the loop ends only through that call.
    val holder = IndexHolder()
    val decoded = LongArray(length)
    holder.index = 0
    while (holder.index < length) {
        val index = holder.index
        val encoded = featureCharTable[offset + index]
        val methods: MutableMap<Any, Any>
        val charValue: Long
        try {
            // The map is shared by both decoders and across calls, and both use the same three
            // keys, so whichever decoder runs first fills an entry and later calls reuse it.
            methods = ReflectionCache.methods as MutableMap<Any, Any>
            var method = methods[1694590816]
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // With a positive zoom timeout and uptime, the arguments come to char 0, 83 and
                // 3754, because resolveSizeAndState(0, 0, 0) returns 0.
                method = (ReflectionCache.loadClass(
                    (1 - zoomControlsTimeout.compareTo(0L)).toChar(),
                    83 - View.resolveSizeAndState(0, 0, 0),
                    3755 - elapsedRealtime.compareTo(0L),
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                methods[1694590816] = method
            }
            // The first helper turns the raw char code into a Long that feeds the mixing step.
            charValue = (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so rethrowing
            // its cause surfaces the helper's own error; lookup or cast failures have no cause and
            // propagate unchanged.
            throw e.cause ?: e
        }
        val mixed: Long
        try {
            var method = methods[1489347031]
            if (method == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ReflectionCache.loadClass(
                    (TextUtils.getTrimmedLength("") + 52701).toChar(),
                    84 - ExpandableListView.getPackedPositionGroup(0L),
                    complexToFraction.compareTo(0.0f) + 1002,
                ) as Class<*>).getMethod(
                    decodeMethodName(0, 0, 0),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
                methods[1489347031] = method
            }
            // The mix depends on the value, the current position, this file's key and the caller's
            // key char, so the same table entry decodes differently at each position.
            mixed = (method as Method).invoke(null, charValue, holder.index.toLong(), featureCipherKey, key.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        decoded[index] = mixed
        try {
            var method = methods[1597948195]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 47,
                    2072 - TextUtils.getTrimmedLength(""),
                ) as Class<*>).getMethod(decodeMethodName(0, 1, 0), Any::class.java, Any::class.java)
                methods[1597948195] = method
            }
            (method as Method).invoke(null, holder, holder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Second pass narrows each Long to its low 16 bits through toInt().toChar().
    val chars = CharArray(length)
    // Reset is required because the first loop left holder.index at length.
    holder.index = 0
    while (holder.index < length) {
        val index = holder.index
        chars[index] = decoded[index].toInt().toChar()
        try {
            // Looked up again because the first loop's local is out of scope; normally the entry
            // is already cached from that loop.
            val methods = ReflectionCache.methods as MutableMap<Any, Any>
            var method = methods[1597948195]
            if (method == null) {
                // getMinVolume returns 0.0f and a key repeat delay shifted by 16 is 0, so the
                // arguments come to char 0, 46 and 2072.
                val minVolume = AudioTrack.getMinVolume()
                method = (ReflectionCache.loadClass(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    46 - minVolume.compareTo(0.0f),
                    minVolume.compareTo(0.0f) + 2072,
                ) as Class<*>).getMethod(decodeMethodName(0, 1, 0), Any::class.java, Any::class.java)
                methods[1597948195] = method
            }
            (method as Method).invoke(null, holder, holder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(chars)
}

/** Builds a reflective helper's method name from [methodNameBytes]. */
private fun decodeMethodName(count: Int, start: Short, offset: Short): String {
    val table = methodNameBytes
    // Start 0 gives a first byte of 99 and start 1 gives 97; both calls here pass count 0, so the
    // size is 1 and the table is never read.
    var value = 99 - start * 2
    var position = 3 - offset * 3
    val size = count * 3 + 1
    val out = ByteArray(size)
    var index = -1
    val last = size - 1
    while (true) {
        index++
        position++
        out[index] = value.toByte()
        if (index == last) {
            // ISO_8859_1 maps each byte to the char of the same unsigned code, so values wrapped
            // by toByte above 127 come back intact.
            return String(out, Charsets.ISO_8859_1)
        }
        // Position is advanced before each read, starting just past 3 minus three times offset.
        value += -table[position]
    }
}

/**
 * Decodes an obfuscated string from [idCaptureCharTable] through reflectively loaded helpers.
 */
@Suppress("UNCHECKED_CAST")
private fun decodeIdCaptureString(length: Int, offset: Int, key: Char): String {
    val holder = IndexHolder()
    val decoded = LongArray(length)
    holder.index = 0
    while (holder.index < length) {
        val index = holder.index
        val encoded = idCaptureCharTable[offset + index]
        val methods: MutableMap<Any, Any>
        val charValue: Long
        try {
            methods = ReflectionCache.methods as MutableMap<Any, Any>
            var method = methods[1694590816]
            if (method == null) {
                // normalizeMetaState(0) and blue(0) are 0, and thread ids below 4194304 shift to
                // 0, giving char 0, 83 and 3754, the same class arguments as the other decoder.
                method = (ReflectionCache.loadClass(
                    KeyEvent.normalizeMetaState(0).toChar(),
                    Color.blue(0) + 83,
                    (Process.myTid() shr 22) + 3754,
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                methods[1694590816] = method
            }
            charValue = (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val mixed: Long
        try {
            var method = methods[1489347031]
            if (method == null) {
                // MeasureSpec size and mode of 0 are both 0, and a key repeat timeout shifted by
                // 16 is 0, so this yields 52701, 84 and 1002, matching decodeFeatureString.
                method = (ReflectionCache.loadClass(
                    (52701 - View.MeasureSpec.getSize(0)).toChar(),
                    View.MeasureSpec.getMode(0) + 84,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1002,
                ) as Class<*>).getMethod(
                    decodeIdCaptureMethodName(0, 0, -1),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
                methods[1489347031] = method
            }
            mixed = (method as Method).invoke(null, charValue, holder.index.toLong(), idCaptureCipherKey, key.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        decoded[index] = mixed
        try {
            var method = methods[1597948195]
            if (method == null) {
                // indexOf of '0' in an empty string is -1, so the char is 0; getAbsoluteGravity(0,
                // 0) is 0, giving 46 and 2072.
                method = (ReflectionCache.loadClass(
                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                    46 - Gravity.getAbsoluteGravity(0, 0),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2072,
                ) as Class<*>).getMethod(decodeIdCaptureMethodName(1, 0, -1), Any::class.java, Any::class.java)
                methods[1597948195] = method
            }
            (method as Method).invoke(null, holder, holder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Narrowing pass identical to decodeFeatureString's; holder.index must be reset first.
    val chars = CharArray(length)
    holder.index = 0
    while (holder.index < length) {
        val index = holder.index
        chars[index] = decoded[index].toInt().toChar()
        try {
            val methods = ReflectionCache.methods as MutableMap<Any, Any>
            var method = methods[1597948195]
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val globalActionKeyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout()
                // A positive timeout compares to 1, so the arguments come to char 0, 46 and 2072,
                // the same as in the first loop.
                method = (ReflectionCache.loadClass(
                    (globalActionKeyTimeout.compareTo(0L) - 1).toChar(),
                    46 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    2073 - globalActionKeyTimeoutAgain.compareTo(0L),
                ) as Class<*>).getMethod(decodeIdCaptureMethodName(1, 0, -1), Any::class.java, Any::class.java)
                methods[1597948195] = method
            }
            (method as Method).invoke(null, holder, holder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(chars)
}

/** Builds a reflective helper's method name from [idCaptureMethodNameBytes]. */
private fun decodeIdCaptureMethodName(start: Short, lengthFactor: Byte, offset: Int): String {
    var value = 99 - start * 2
    // With lengthFactor 0, as at both call sites, size is 1, so only the start byte is written (99
    // for start 0, 97 for start 1).
    val size = 1 - lengthFactor * 2
    val table = idCaptureMethodNameBytes
    // Offset -1 starts position at 3, and it is advanced to 4 before any table read.
    var position = offset + 4
    val out = ByteArray(size)
    val last = size - 1
    var index = 0
    while (true) {
        out[index] = value.toByte()
        position++
        val next = index + 1
        if (index == last) {
            return String(out, Charsets.ISO_8859_1)
        }
        value = -table[position] + value
        index = next
    }
}

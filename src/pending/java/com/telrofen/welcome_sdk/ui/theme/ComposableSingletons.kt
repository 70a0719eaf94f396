/*
 * Supplies one composable lambda, read through lambda_1, that renders a Text holding the cancel
 * string resource inside a DialogScope. The init block fills decodeBytes, chars and key before
 * building that lambda, so every table the lambda may read is set before Compose can call it. When
 * Compose tracing is on, the lambda builds its trace section name with decryptName, which turns
 * chars and key into text through static methods found by reflection and kept in
 * ReflectionCache.accessCache. decryptText supplies the names of two of those methods from
 * decodeBytes. The int counters are shared state that init, the getter, the lambda and decryptName
 * rewrite modulo 128.
 */
package com.telrofen.welcome_sdk.ui.theme

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import layout.DialogScope
import app.resources.StringResources

/**
 * Holds the composable lambda that renders the cancel label of the date picker dialog.
 */
internal object `ComposableSingletons$IncodeDialogDatePickerKt` {

    /**
     * Sets the source table and the mixing key that decryptName reads; init calls it before the
     * lambda is built.
     */
    fun initCharsAndKey() {
        chars = CharArray(0)
        key = 1909145708496824451L
        return
    }

    /**
     * lateinit, so any read before initCharsAndKey throws UninitializedPropertyAccessException.
     */
    private lateinit var chars: CharArray
    /**
     * These counters are always stored as a value modulo 128, so they stay in 0..127 once written.
     */
    private var decodeCounter: Int
    private var decodeCounterMirror: Int
    private var invokeCounter: Int
    private var invokeCounterMirror: Int
    private var getterCounter: Int = 0
    private var getterCounterMirror: Int
    /**
     * Nullable: decryptText shifts its start value when this is null and otherwise reads bytes
     * from it.
     */
    private var decodeBytes: ByteArray? = null
    private var decodeSeed: Int = 0
    /**
     * Passed unchanged to the mixing method for every character, so all characters of one call
     * share it.
     */
    private var key: Long = 0L

    /**
     * Rebuilds a string from [chars], mixing every character with [key] through methods that are
     * resolved by reflection and cached in [ReflectionCache.accessCache].
     */
    private fun decryptName(
        seed: Char,
        length: Int,
        offset: Int,
        result: Array<Any?>,
    ) {
        // The cursor is the loop counter for both passes and is moved only by the reflected
        // advance method, which gets it as both arguments.
        val cursor = DecodeCursor()
        // Holds the mixed value of each character between the first pass, which computes it, and
        // the second, which narrows it to a char.
        val decoded = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val position = cursor.index
            // Requires offset + length to be at most chars.size, or this read throws
            // ArrayIndexOutOfBoundsException.
            val source = chars[offset + position]
            val cache = ReflectionCache.accessCache
            val charValue = try {
                // Each reflected method is looked up once under its own int key; later characters
                // and later calls reuse the cached Method.
                var charMethod = cache[1694590816]
                if (charMethod == null) {
                    val classSeed = KeyEvent.normalizeMetaState(0).toChar()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    charMethod = (ReflectionCache.loadClass(
                        classSeed,
                        83 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        View.resolveSizeAndState(0, 0, 0) + 3754,
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    cache[1694590816] = charMethod
                }
                (charMethod as Method).invoke(null, source.code) as Long
            } catch (e: Throwable) {
                // Rethrows the cause, which for Method.invoke is the exception the target threw,
                // so callers see it and not the InvocationTargetException wrapper.
                throw e.cause ?: e
            }
            // The character's position and the shared key are passed along with the seed char, so
            // the same source char can mix to a different value at each position.
            val index = cursor.index.toLong()
            val currentKey = key
            val mixed = try {
                var mixMethod = cache[1489347031]
                if (mixMethod == null) {
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val classSeed =
                        ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 52700).toChar()
                    val classIndex = View.getDefaultSize(0, 0) + 84
                    val zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout()
                    val mixerClass = ReflectionCache.loadClass(
                        classSeed,
                        classIndex,
                        1003 - (if (zoomTimeoutAgain < 0L) -1 else if (zoomTimeoutAgain == 0L) 0 else 1),
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    // A third argument of 1 here and 0 in the advance lookups makes decryptText
                    // start from different values, giving two different method names.
                    decryptText(first.toInt(), second.toShort(), (second + 1).toByte(), name)
                    val longType = Long::class.javaPrimitiveType
                    mixMethod = mixerClass.getMethod(
                        name[0] as String,
                        longType,
                        longType,
                        longType,
                        Int::class.javaPrimitiveType,
                    )
                    cache[1489347031] = mixMethod
                }
                (mixMethod as Method).invoke(null, charValue, index, currentKey, seed.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Stored by position, not by cursor value, so the second pass can read it back
            // whatever the advance method does to the cursor.
            decoded[position] = mixed
            // Moves the cursor on to the next character.
            try {
                var advanceMethod = cache[1597948195]
                if (advanceMethod == null) {
                    val uptime = SystemClock.elapsedRealtime()
                    val uptimeAgain = SystemClock.elapsedRealtime()
                    val cursorClass = ReflectionCache.loadClass(
                        (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                        47 - (if (uptimeAgain < 0L) -1 else if (uptimeAgain == 0L) 0 else 1),
                        2072 - Color.argb(0, 0, 0, 0),
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decryptText(first.toInt(), second.toShort(), second, name)
                    advanceMethod = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[1597948195] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = decodeCounter + 57
            decodeCounterMirror = step % 128
        }
        // Second pass: the cursor is reset to 0 and walked again over the same length.
        val text = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val position = cursor.index
            val step = decodeCounterMirror + 27
            decodeCounter = step % 128
            if (step % 2 != 0) {
                text[position] = decoded[position].toInt().toChar()
                try {
                    val cache = ReflectionCache.accessCache
                    var advanceMethod = cache[1597948195]
                    if (advanceMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val cursorClass = ReflectionCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                            45 - TextUtils.lastIndexOf("", '0', 0, 0),
                            View.resolveSizeAndState(0, 0, 0) + 2072,
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decryptText(first.toInt(), second.toShort(), second, name)
                        advanceMethod = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1597948195] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
            // toInt().toChar() keeps only the low 16 bits of the mixed Long; for example 0x10041
            // becomes the char 0x0041.
            text[position] = decoded[position].toInt().toChar()
            try {
                val cache = ReflectionCache.accessCache
                var advanceMethod = cache[1597948195]
                if (advanceMethod == null) {
                    val cursorClass = ReflectionCache.loadClass(
                        (-1 - MotionEvent.axisFromString("")).toChar(),
                        46 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        2071 - KeyEvent.getModifierMetaStateMask().toByte(),
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decryptText(first.toInt(), second.toShort(), second, name)
                    advanceMethod = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[1597948195] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Handed back through result[0] because the function itself returns Unit.
        result[0] = String(text)
        return
    }

    /**
     * Assigned once in init; read only through the lambda_1 getter.
     */
    private val lambdaValue: @Composable DialogScope.() -> Unit

    /**
     * Must run before any decryptText call, since decryptText reads decodeBytes as its source.
     */
    fun initDecodeTables() {
        decodeBytes = byteArrayOf()
        decodeSeed = 220
        return
    }

    /**
     * Returns the lambda built in init; the counter updates around the read do not change the
     * value returned.
     */
    internal val lambda_1: @Composable DialogScope.() -> Unit
        get() {
            val mirror = getterCounterMirror
            getterCounter = (mirror + 93) % 128
            val value = lambdaValue
            val step = mirror + 113
            getterCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Builds a method name from [decodeBytes], one byte at a time.
     */
    private fun decryptText(
        lengthSeed: Int,
        offsetSeed: Short,
        valueSeed: Byte,
        result: Array<Any?>,
    ) {
        // The length comes from lengthSeed: with lengthSeed 0 it is 1, so only the start value is
        // written and decodeBytes is never indexed.
        val length = 1 - lengthSeed * 4
        // With valueSeed 0 the start value is 97, and with valueSeed 1 it is 99.
        var value = valueSeed * 2 + 97
        // The position is incremented before each read, so with offsetSeed 0 the first byte read
        // from source is at index 4.
        var position = 3 - offsetSeed * 3
        val source = decodeBytes
        val bytes = ByteArray(length)
        var index = -1
        val last = length - 1
        // When there is no source, the start value is raised by last; for length 1 last is 0, so
        // the value is unchanged.
        if (source == null) {
            value = last + value
        }
        while (true) {
            index++
            position++
            bytes[index] = value.toByte()
            // The check comes before the read, so a string of n bytes reads only n - 1 bytes from
            // source.
            if (index == last) {
                // Each byte becomes the low half of a char, as with String(bytes, 0).
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each following byte is the running sum of the start value and the source bytes read
            // so far, truncated to a byte when stored.
            value += source!![position]
        }
    }

    /**
     * Order matters: the decode tables, counters, chars and key are all set here before
     * lambdaValue is created.
     */
    init {
        initDecodeTables()
        decodeCounter = 0
        decodeCounterMirror = 1
        invokeCounter = 0
        invokeCounterMirror = 1
        initCharsAndKey()
        invokeCounter = (invokeCounterMirror + 3) % 128
        getterCounterMirror = 1
        // The content runs on each composition; tracing is checked twice so that traceEventEnd
        // pairs with traceEventStart only when tracing is on.
        val content: @Composable DialogScope.() -> Unit = {
            val bridgeStep = invokeCounter + 119
            invokeCounterMirror = bridgeStep % 128
            val step = invokeCounter + 15
            invokeCounterMirror = step % 128
            if (isTraceInProgress()) {
                // The trace name is rebuilt on each traced composition, since decryptName caches
                // the Methods but not the resulting string.
                val traceName = arrayOfNulls<Any>(1)
                decryptName(
                    Drawable.resolveOpacity(0, 0).toChar(),
                    129 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    Color.alpha(0),
                    traceName,
                )
                // Uses the same key, 1312134371, that the lambda is registered under below, so the
                // trace section matches this composable.
                traceEventStart(1312134371, -1, -1, (traceName[0] as String).intern())
            }
            Text(stringResource(StringResources.onboard_sdk_btn_cancel))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            if (bridgeStep % 2 == 0) {
                98 / 0
            }
        }
        // composableLambdaInstance wraps the content under a fixed key with tracking off, and the
        // cast restores the DialogScope receiver type that lambda_1 exposes.
        @Suppress("UNCHECKED_CAST")
        lambdaValue = composableLambdaInstance(1312134371, false, content) as @Composable DialogScope.() -> Unit
        // The last init step: getterCounterMirror is recomputed from getterCounter, which is 0 at
        // this point, so it becomes 93.
        getterCounterMirror = (getterCounter + 93) % 128
    }
}

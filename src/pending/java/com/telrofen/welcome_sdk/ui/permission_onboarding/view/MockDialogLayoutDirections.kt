/*
 * Holds two optional layout anchors, a button and a container, and derives from them the circle
 * that outlines the button relative to the container. `isReady` reports whether both anchors and
 * their parents are present, and `circleCoordinates` should only be read once it is true. The
 * `toString` methods of the outer class and of `CircleCoordinates` build their text from companion
 * `decode` routines. Those routines load transform methods by reflection, cache them in
 * `ReflectionAccess.methodCache` and reshape the resulting characters by slicing, rotating,
 * reversing and shifting them.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.IndexCursor
import com.telrofen.welcome_sdk.ReflectionAccess
import geometry.PointMath
import layout.Anchor
import layout.RectMath
import unit.ViewSize
import java.lang.reflect.Method

/**
 * Both anchors default to null, so an instance can exist before the views are laid out; callers
 * check `isReady` before reading `circleCoordinates`.
 */
data class MockDialogLayoutDirections(
    val button: Anchor? = null,
    val container: Anchor? = null
) {

    /**
     * Computes the circle from the two parents' positions and the button parent's size. Example:
     * button parent at (100, 200), container parent at (40, 50), size 60 wide by 30 high. The
     * diameter is 60, x = 60 + 30 − 30 = 60, y = 150 + 15 − 30 = 135 and the radius is 30. The
     * circle is centred on the button's centre, and x and y are the top-left corner of its
     * bounding square.
     */
    val circleCoordinates: CircleCoordinates
        get() {
            // Circle around the button's parent, placed relative to the container's parent
            val containerParent = container?.parent()!!
            val containerPosition = RectMath.position(containerParent)
            val buttonParent = button?.parent()!!
            val buttonPosition = RectMath.position(buttonParent)
            val buttonX = PointMath.x(buttonPosition)
            val containerX = PointMath.x(containerPosition)
            val buttonY = PointMath.y(buttonPosition)
            val containerY = PointMath.y(containerPosition)
            val size = buttonParent.size()
            // The diameter is twice the button's height, so the circle extends past the button
            // vertically by half a height on each side.
            val diameter = ViewSize.height(size) * 2.0f
            return CircleCoordinates(
                (buttonX - containerX) + ViewSize.width(size) / 2.0f - diameter / 2.0f,
                (buttonY - containerY) + ViewSize.height(size) / 2.0f - diameter / 2.0f,
                diameter / 2.0f
            )
        }

    /**
     * This is the precondition for `circleCoordinates`. Because `button` and `container` are
     * `val`s, the null checks smart-cast them for the `parent()` calls that follow.
     */
    val isReady: Boolean
        get() = button != null
                && container != null
                && button.parent() != null
                && container.parent() != null

    /**
     * Interleaves three pieces of text from `decode` with the two anchors, in the order piece,
     * button, piece, container, piece. Each piece is interned before it is appended.
     */
    override fun toString(): String {
        val button = button
        val container = container
        val sb = StringBuilder(79)
        val first = arrayOfNulls<Any>(1)
        decode("", true, intArrayOf(), first)
        val sb2 = sb.append((first[0] as String).intern()).append(button)
        val second = arrayOfNulls<Any>(1)
        decode("", false, intArrayOf(), second)
        val sb3 = sb2.append((second[0] as String).intern()).append(container)
        val third = arrayOfNulls<Any>(1)
        decode("", true, intArrayOf(), third)
        val sb4 = sb3.append((third[0] as String).intern())
        return sb4.toString()
    }

    companion object {

        /**
         * This is the byte table that `methodName` reads when it builds names longer than one
         * byte.
         */
        private var keyBytes = ByteArray(0)

        /**
         * This is the source table that `decode` maps character by character before slicing out
         * its result.
         */
        private var cursorA = CharArray(0)

        // Decodes an obfuscated literal through dynamically loaded cipher methods; the result is stored in out[0]
        private fun decode(source: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val flags: ByteArray? = if (source != null) (source as java.lang.String).getBytes("") else null
            val cursor = IndexCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = cursorA
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                mapped[i] = try {
                    // Each reflective method is looked up once and stored under a fixed integer
                    // key. Later calls reuse the cached `Method` and skip `loadClass` and
                    // `getMethod`.
                    var method = ReflectionAccess.methodCache[551259601]
                    if (method == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionAccess.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            72 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            actionKeyTimeout.compareTo(0L) + 120
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionAccess.methodCache[551259601] = method
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // `Method.invoke` wraps the callee's exception in `InvocationTargetException`,
                    // so rethrowing the cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
            }
            table = mapped
            var chars = CharArray(length)
            // `System.arraycopy` throws when `start + length` exceeds the mapped table's size.
            System.arraycopy(table, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val i = cursor.index
                    if (flags[i].toInt() == 1) {
                        decoded[i] = try {
                            var method = ReflectionAccess.methodCache[-630908367]
                            if (method == null) {
                                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionAccess.loadClass(
                                    groupPosition.compareTo(0L).toChar(),
                                    75 - (Process.myPid() shr 22),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 267
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionAccess.methodCache[-630908367] = method
                            }
                            (method as Method).invoke(null, chars[i].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[i] = try {
                            var method = ReflectionAccess.methodCache[-1193249630]
                            if (method == null) {
                                val owner = ReflectionAccess.loadClass(
                                    (Process.myPid() shr 22).toChar(),
                                    90 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    (Process.myPid() shr 22) + 1608
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(0, -1, 1, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionAccess.methodCache[-1193249630] = method
                            }
                            (method as Method).invoke(null, chars[i].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The output character, not the input, is carried forward, which makes this a
                    // running chain over the decoded text.
                    previous = decoded[cursor.index]
                    // Nothing else in this loop advances `cursor.index`. The loop ends only
                    // because this reflective call, which receives the cursor as both arguments,
                    // moves the index forward.
                    try {
                        var method = ReflectionAccess.methodCache[61910177]
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ReflectionAccess.loadClass(
                                (zoomTimeout.compareTo(0L) + 7807).toChar(),
                                AndroidCharacter.getMirror('0').code + 36,
                                1086 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, -1, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionAccess.methodCache[61910177] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by `rotation`. For example, "abcde" with rotation 2 copies "ab" to
            // positions 3–4 and "cde" to positions 0–2, which gives "cdeab". The `split` value
            // goes negative, and `arraycopy` throws, when `rotation` is greater than `length`.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after the rotation, so the rotated sequence is the one that gets
            // reversed.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Lowers every character code by `shift`. This step runs last, after rotation and
            // reversal.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - shift
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from keyBytes; the result is stored in out[0]
        private fun methodName(lengthSeed: Byte, indexSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            val bytes = keyBytes
            val length = 1 - lengthSeed * 3
            var value = 68 - valueSeed
            var index = indexSeed + 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // Returning here, before `value += bytes[index]`, keeps the loop from reading
                    // one table entry past the last one it needs.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += bytes[index]
            }
        }
    }

    /**
     * `x` and `y` are the top-left corner of the circle's bounding square, measured from the
     * container parent's origin. `radius` is half the diameter.
     */
    data class CircleCoordinates(val x: Float, val y: Float, val radius: Float) {

        /**
         * Builds the text as piece, x, piece, y, piece, radius, piece. Each piece comes from the
         * nested `decode`, with its offset, length, reverse flag and rotation computed from
         * platform calls.
         */
        override fun toString(): String {
            val first = arrayOfNulls<Any>(1)
            decode(
                186 - TextUtils.indexOf("", "", 0),
                "",
                20 - Gravity.getAbsoluteGravity(0, 0),
                true,
                13 - (ViewConfiguration.getPressedStateDuration() shr 16),
                first
            )
            val builder = StringBuilder(73)
                .append((first[0] as String).intern())
                .append(x)
            val second = arrayOfNulls<Any>(1)
            decode(
                View.combineMeasuredStates(0, 0) + 152,
                "",
                -16777212 - Color.rgb(0, 0, 0),
                true,
                (ViewConfiguration.getTapTimeout() shr 16) + 3,
                second
            )
            builder
                .append((second[0] as String).intern())
                .append(y)
            val maxVolume = AudioTrack.getMaxVolume()
            val third = arrayOfNulls<Any>(1)
            decode(
                175 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                "",
                View.combineMeasuredStates(0, 0) + 9,
                false,
                4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                third
            )
            builder
                .append((third[0] as String).intern())
                .append(radius)
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val fourth = arrayOfNulls<Any>(1)
            decode(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 129,
                "",
                zoomTimeout.compareTo(0L),
                false,
                1 - View.getDefaultSize(0, 0),
                fourth
            )
            return builder
                .append((fourth[0] as String).intern())
                .toString()
        }

        private companion object {

            private var keyBytes = ByteArray(0)

            /**
             * This is passed as the second argument of the per-character reflective transform in
             * `decode`.
             */
            private val charKey = -1981027806

            // Decodes an obfuscated literal through dynamically loaded cipher methods; the result is stored in out[0]
            private fun decode(offset: Int, source: String, length: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
                val sourceChars = source.toCharArray()
                val cursor = CharCursor()
                var chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val i = cursor.index
                    cursor.current = sourceChars[i]
                    // The offset character is stored first, but the reflective result in the next
                    // statement overwrites it at once. The offset value only matters as that
                    // call's input.
                    val c = (offset + cursor.current.code).toChar()
                    chars[i] = c
                    val key = charKey
                    chars[i] = try {
                        var method = ReflectionAccess.methodCache[680585460]
                        if (method == null) {
                            val first = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val owner = ReflectionAccess.loadClass(
                                first,
                                82 - elapsed.compareTo(0L),
                                2681 - (Process.myTid() shr 22)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(-1, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionAccess.methodCache[680585460] = method
                        }
                        (method as Method).invoke(null, c.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // As in the outer `decode`, this loop advances only through this reflective
                    // call on the cursor. Without it the `while` condition would never change.
                    try {
                        var method = ReflectionAccess.methodCache[836327731]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionAccess.loadClass(
                                (threadTime.compareTo(-1L) - 1).toChar(),
                                40 - (KeyEvent.getMaxKeyCode() shr 16),
                                TextUtils.lastIndexOf("", '0') + 1988
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(-1, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionAccess.methodCache[836327731] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                if (rotation > 0) {
                    // The rotation count is kept in `cursor.offset`. The copies then move the
                    // first `offset` characters to the end, which is the same left rotation as in
                    // the outer `decode`.
                    cursor.offset = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - cursor.offset, cursor.offset)
                    System.arraycopy(copy, cursor.offset, chars, 0, length - cursor.offset)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        // This uses the same cache key as the cursor-advancing call above, so
                        // whichever loop runs first fills the cache entry and the other reuses it.
                        // Here too, the index moves only through this call.
                        try {
                            var method = ReflectionAccess.methodCache[836327731]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val owner = ReflectionAccess.loadClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    40 - TextUtils.indexOf("", "", 0, 0),
                                    1988 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(-1, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionAccess.methodCache[836327731] = method
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = reversed
                }
                out[0] = String(chars)
            }

            // Builds a reflective method name from keyBytes; the result is stored in out[0]
            private fun methodName(indexSeed: Int, lengthSeed: Short, valueSeed: Byte, out: Array<Any?>) {
                val bytes = keyBytes
                var value = valueSeed * 3 + 113
                val length = lengthSeed * 2 + 1
                var index = indexSeed + 4
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                while (true) {
                    result[position] = value.toByte()
                    // The check comes before the index advances, so the final byte never triggers
                    // a table read past the entries it uses.
                    if (position == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    index++
                    value = -bytes[index] + value
                }
            }
        }
    }
}

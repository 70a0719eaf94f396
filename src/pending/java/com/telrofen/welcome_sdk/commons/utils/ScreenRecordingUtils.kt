/*
 * Obtains a screen-capture consent intent from the platform media projection service and reports
 * whether a stored projection result was a success. createScreenCaptureIntent gets the service
 * name from decode, which maps each character through reflected helpers whose Method objects are
 * cached in ReflectionAccess.methodCache. decode calls decodeName to build those helpers' names
 * from keyBytes. The key fields and counters are object-wide state shared by every call. The init
 * block sets them up, so keyBytes and charKey are ready before the first decode.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionAccess
import com.telrofen.welcome_sdk.DecodeState

import java.lang.reflect.Method

object ScreenRecordingUtils {

    /**
     * Read only by decodeName; initKeyBytes sets it to an empty, non-null array, which selects the
     * non-null path there.
     */
    private var keyBytes: ByteArray? = null
    private var keySeed = 0
    /**
     * Passed as the second argument to the reflected per-character mapper in decode, so every
     * decoded character depends on it.
     */
    private var charKey = 0
    private var decodeRemainder = 0
    private var decodeSeed = 0
    private var branchCounter = 0
    private var branchState = 0

    init {
        // Must run before any decode call, since decodeName reads keyBytes and decode reads
        // charKey, which is set a few lines below.
        initKeyBytes()
        decodeRemainder = 0
        decodeSeed = 1
        branchCounter = 0
        branchState = 1
        resetCharKey()
        val i = branchCounter + 19
        branchState = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Restores charKey to its fixed starting value; changing this constant alters every character
     * that decode produces.
     */
    fun resetCharKey() {
        charKey = -1981027742
    }

    @JvmStatic
    fun createScreenCaptureIntent(context: Context): Intent? {
        // For any jump tap timeout under 65536 ms the right shift yields 0, giving shift 129.
        val shift = 129 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        // Likewise, a fading edge length under 65536 gives length 16.
        val length = (ViewConfiguration.getFadingEdgeLength() shr 16) + 16
        val distance = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign term is 0 and rotation is 2.
        val rotation = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 2
        val result = arrayOfNulls<Any>(1)
        // The decoded text is returned through result[0] and is interned before being used as the
        // system service name.
        decode(shift, "", length, false, rotation, result)
        // The cast is nullable, so a device without this service falls through to the null return
        // below.
        val projectionManagerService = context.getSystemService((result[0] as String).intern()) as MediaProjectionManager?
        if (projectionManagerService != null) {
            // MediaProjectionConfig exists only from API 34, so older releases use the no-argument
            // overload.
            if (Build.VERSION.SDK_INT < 34) {
                val projectionIntent = projectionManagerService.createScreenCaptureIntent()
                val i4 = branchState + 7
                branchCounter = i4 % 128
                return projectionIntent
            }
            val i4 = branchState + 29
            branchCounter = i4 % 128
            if (i4 % 2 == 0) {
                // createConfigForDefaultDisplay limits the capture request to the default display.
                return projectionManagerService.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay())
            }
            projectionManagerService.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay())
            throw NullPointerException()
        }
        val i4 = branchState + 43
        branchCounter = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 72 / 0
            return null
        }
        return null
    }

    /**
     * True only when IncodeWelcome holds permission data whose resultCode is -1, the value of
     * Activity.RESULT_OK; missing data or any other code gives false.
     */
    fun hasRecordingPermission(): Boolean {
        val i = branchCounter + 123
        branchState = i % 128
        val recordingPermissionData = IncodeWelcome.recordingPermissionData
        if (recordingPermissionData != null) {
            val i2 = branchCounter + 119
            branchState = i2 % 128
            val resultCode = recordingPermissionData.resultCode
            if (i2 % 2 == 0) {
                val i5 = 43 / 0
                if (resultCode != -1) {
                    return false
                }
            } else if (resultCode != -1) {
                return false
            }
            return true
        }
        return false
    }

    // Decodes an obfuscated string: shifts each char, maps it through a reflected helper,
    // then optionally rotates and reverses the result. The decoded string goes into result[0].
    @Suppress("UNCHECKED_CAST")
    private fun decode(shift: Int, str: String?, length: Int, reverse: Boolean, rotation: Int, result: Array<Any?>) {
        val i2 = decodeSeed + 11
        decodeRemainder = i2 % 128
        val charArray = str?.toCharArray()
        val state = DecodeState()
        var tempCharArray = CharArray(length)
        state.index = 0
        // The loop body never advances state.index itself, so progress depends on the reflected
        // call further down that receives state.
        while (state.index < length) {
            val index = state.index
            state.current = charArray!![index]
            // Each input character is first offset by shift; with shift 129, an input code of 10
            // becomes 139 before mapping.
            val originalChar = (shift + state.current.code).toChar()
            tempCharArray[index] = originalChar
            val decodedChar: Char
            try {
                val args = arrayOf<Any?>(originalChar.code, charKey)
                // Each reflected method is looked up once per integer key and then kept in the
                // shared cache, so later characters skip class loading and name decoding.
                val cache = ReflectionAccess.methodCache as MutableMap<Any, Any>
                var method = cache[680585460]
                if (method == null) {
                    val target = ReflectionAccess.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            81 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            View.resolveSize(0, 0) + 2681) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0.toByte(), 0.toShort(), 1, name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[680585460] = method
                }
                decodedChar = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps the helper's own exception, so its cause is rethrown to surface
                // the real failure; an exception without a cause is rethrown as is.
                throw e.cause ?: e
            }
            // The mapped character replaces the shifted one written just above.
            tempCharArray[index] = decodedChar
            try {
                val args = arrayOf<Any?>(state, state)
                val cache = ReflectionAccess.methodCache as MutableMap<Any, Any>
                var method = cache[836327731]
                if (method == null) {
                    val target = ReflectionAccess.loadClass(Color.argb(0, 0, 0, 0).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 41,
                            Color.red(0) + 1987) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0.toByte(), 0.toShort(), 0, name)
                    method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[836327731] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        if (rotation > 0) {
            val i5 = decodeSeed + 99
            decodeRemainder = i5 % 128
            state.rotation = rotation
            val resultCharArray = CharArray(length)
            System.arraycopy(tempCharArray, 0, resultCharArray, 0, length)
            // Rotates left by rotation: the first rotation chars move to the end, so "abcd" with
            // rotation 1 becomes "bcda". Copying into resultCharArray first keeps the source
            // intact while tempCharArray is overwritten.
            System.arraycopy(resultCharArray, 0, tempCharArray, length - state.rotation, state.rotation)
            System.arraycopy(resultCharArray, state.rotation, tempCharArray, 0, length - state.rotation)
        }
        // Reversal runs after rotation, so "bcda" would end as "adcb".
        if (reverse) {
            val resultCharArray = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                resultCharArray[index] = tempCharArray[length - index - 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionAccess.methodCache as MutableMap<Any, Any>
                    var method = cache[836327731]
                    if (method == null) {
                        val target = ReflectionAccess.loadClass(TextUtils.indexOf("", "").toChar(),
                                40 - (ViewConfiguration.getTouchSlop() shr 8),
                                TextUtils.indexOf("", "") + 1987) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0.toByte(), 0.toShort(), 0, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[836327731] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The reversed buffer replaces the working one, so the final String is built from it.
            tempCharArray = resultCharArray
        }
        val decodedString = String(tempCharArray)
        val i5 = decodeSeed + 37
        decodeRemainder = i5 % 128
        result[0] = decodedString
    }

    // Builds a reflected method name from the key bytes; the result goes into result[0].
    private fun decodeName(start: Byte, offset: Short, base: Int, result: Array<Any?>) {
        var position = 3 - offset * 3
        // With start 0, as in every call here, size is 1, so the loop stores one byte and returns
        // before reading keyBytes.
        val size = start * 4 + 1
        val bytes = keyBytes
        var value = 116 - base * 3
        val nameBytes = ByteArray(size)
        // Only when keyBytes is null is value recomputed from position; after initKeyBytes this
        // branch is skipped.
        if (bytes == null) {
            value = position + -value
        }
        var written = 0
        while (true) {
            val next = written + 1
            nameBytes[written] = value.toByte()
            position++
            if (next == size) {
                // ISO-8859-1 maps each byte to the char with the same unsigned code from 0 to 255,
                // so the name has exactly size chars.
                result[0] = String(nameBytes, Charsets.ISO_8859_1)
                return
            }
            // Each further byte subtracts the key byte at the advanced position from value.
            value += -bytes!![position]
            written = next
        }
    }

    fun initKeyBytes() {
        // An empty array is still non-null, so decodeName keeps the value it computed from base.
        keyBytes = byteArrayOf()
        keySeed = 11
    }
}

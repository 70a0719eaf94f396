/*
 * Wraps a root check reached by reflection in an RxJava Single. On subscribe it looks up a static
 * Method in ReflectionCache.methodCache, resolving and storing it on a cache miss. It then invokes
 * that method with the context, the integer 1 and a listener. The listener completes the Single
 * with true when its two reported integers differ, and reflection failures are rethrown as their
 * underlying cause.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.ImageFormat
import android.os.Process
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.RootDetectionListener
import org.jetbrains.annotations.NotNull
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.lang.reflect.Method

class CheckDeviceRootedSubscriber(private val context: Context) : SingleOnSubscribe<Boolean> {

    private companion object {
        /**
         * Companion state, so every instance's decodeString reads the same key array.
         */
        private var keyBytes: ByteArray? = ByteArray(0)
    }

    override fun subscribe(@NotNull emitter: SingleEmitter<Boolean>) {
        val listener = object : RootDetectionListener {
            override fun onRootDetectionResultReceived(first: Int, second: Int) {
                // Emits true when first and second differ and false when they are equal; a Single
                // accepts only its first onSuccess, so later callbacks have no effect.
                emitter.onSuccess(first != second)
            }
        }
        try {
            val cache = ReflectionCache.methodCache
            // The key 2013438091 is also used by DeviceUtils.checkDeviceRootedFlow for a method
            // with the same signature, so whichever runs first fills the shared cache and spares
            // the other the class load and getMethod.
            var method = cache[2013438091]
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val cls = ReflectionCache.loadClass(
                    ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 8833).toChar(),
                    Process.getGidForName("") + 78,
                    ImageFormat.getBitsPerPixel(0) + 926
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0, name)
                // The parameter types must match the target exactly (Context, int,
                // RootDetectionListener), or getMethod throws NoSuchMethodException, which the
                // catch below rethrows.
                method = cls.getMethod(
                    name[0] as String,
                    Context::class.java,
                    Integer.TYPE,
                    RootDetectionListener::class.java
                )
                cache[2013438091] = method
            }
            (method as Method).invoke(null, context, 1, listener)
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
            // cause is unwrapped; Single.create turns a throw from subscribe into onError.
            throw e.cause ?: e
        }
    }

    // Decodes the name of the reflected root check method
    private fun decodeString(lengthSeed: Byte, indexSeed: Short, valueSeed: Int, pOut: Array<Any?>) {
        val key = keyBytes
        // With the all-zero seeds passed by subscribe, index starts at 4, length is 10 and value
        // starts at 65 minus nothing.
        var index = 4 - indexSeed * 3
        val length = lengthSeed * 2 + 10
        var value = 65 - valueSeed * 4
        val bytes = ByteArray(length)
        // When no key is present, value is advanced by index plus 9 and index by one before the
        // first byte is written.
        if (key == null) {
            value += index + 9
            index++
        }
        var pos = 0
        while (true) {
            val next = pos + 1
            // Each byte after the first equals the previous value plus the next key byte plus 9,
            // truncated to 8 bits; ISO-8859-1 maps each byte to exactly one character.
            bytes[pos] = value.toByte()
            if (next == length) {
                pOut[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = key!![index]
            index++
            value += step + 9
            pos = next
        }
    }
}

/*
 * Gives two ways to run root checks reached by reflection. checkDeviceRooted calls a static method
 * synchronously and reads its int return. checkDeviceRootedFlow wraps a listener-based method in a
 * callbackFlow that emits one Boolean and then closes. Both resolve the target with
 * ReflectionCache.loadClass and getMethod, using a name built by a private decoder, and store the
 * Method in ReflectionCache.methodCache. The flow uses the same cache key as
 * CheckDeviceRootedSubscriber.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.RootDetectionListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.lang.reflect.Method
import timber.log.Timber

/**
 * File-private holder for the decoder and key array used by checkDeviceRootedFlow, kept apart from
 * DeviceUtils' own key.
 */
private object FlowDecoder
{
    private var keyBytes: ByteArray? = ByteArray(0)

    // Decodes the name of the reflected root check method
    fun decodeStringA(lengthSeed: Int, valueSeed: Int, indexSeed: Short, pOut: Array<Any?>)
    {
        val key = keyBytes
        // With all-zero seeds, index starts at 4 and the output is 10 bytes long.
        var index = indexSeed * 4 + 4
        val length = lengthSeed * 3 + 10
        val bytes = ByteArray(length)
        var value: Int
        var step: Int
        var pos = 0
        // Without a key, value starts at length and the first step is index, so the loop writes
        // every byte. With a key, the first byte is written here and the loop writes the rest.
        if (key == null)
        {
            value = length
            step = index
        }
        else
        {
            value = 65 - valueSeed * 4
            bytes[pos++] = value.toByte()
            if (pos == length)
            {
                pOut[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            step = key[index].toInt()
        }
        while (true)
        {
            // Each pass advances index, adds step plus 9 to value and stores its low 8 bits, so
            // byte k is byte k-1 plus a key byte plus 9.
            index++
            value += step + 9
            bytes[pos++] = value.toByte()
            if (pos == length)
            {
                break
            }
            step = key!![index].toInt()
        }
        pOut[0] = String(bytes, Charsets.ISO_8859_1)
    }
}
object DeviceUtils
{
    // Separate key array read only by DeviceUtils.decodeString.
    private var keyBytes: ByteArray? = ByteArray(0)

    // Decodes the name of the reflected root status method
    private fun decodeString(indexSeed: Int, valueSeed: Int, lengthSeed: Byte, pOut: Array<Any?>)
    {
        val key = keyBytes
        // With all-zero seeds, value starts at 66, index at 4 and length at 11; last is 10, so the
        // loop ends right after writing the eleventh byte.
        var value = 66 - valueSeed * 4
        var index = 4 - indexSeed * 4
        val length = lengthSeed * 4 + 11
        val bytes = ByteArray(length)
        val last = length - 1
        var pos = 0
        if (key == null)
        {
            value = index + value + 9
            index++
        }
        while (true)
        {
            bytes[pos] = value.toByte()
            if (pos == last)
            {
                pOut[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            pos++
            val next = key!![index]
            index++
            value += next + 9
        }
    }

    @JvmStatic
    fun checkDeviceRooted(context: Context): Boolean
    {
        val result: Int = try
        {
            val accessclass = ReflectionCache.methodCache
            // This uses its own cache key because the target takes (Context, int, int) and returns
            // an int, unlike the listener-based method.
            var methodX = accessclass[1301185776]
            if (methodX == null)
            {
                val complexToFloat = TypedValue.complexToFloat(0)
                val invoke = ReflectionCache.loadClass(
                    (ExpandableListView.getPackedPositionGroup(0L) + 47054).toChar(),
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 78,
                    722 - TextUtils.indexOf("", '0', 0)
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0, name)
                methodX = invoke.getMethod(
                    name[0] as String,
                    Context::class.java,
                    Integer.TYPE,
                    Integer.TYPE
                )
                accessclass[1301185776] = methodX
            }
            (methodX as Method).invoke(null, context, 1, 4) as Int
        }
        catch (e: Throwable)
        {
            // The unwrapped cause is rethrown here so that only a VerifyError is logged and
            // reported as not rooted; any other throwable escapes to the caller.
            try
            {
                throw e.cause ?: e
            }
            catch (error: VerifyError)
            {
                Timber.Forest.e(error)
                return false
            }
        }
        // Only a return value of exactly 1 means not rooted; for example 1 gives false, while 0 or
        // 2 gives true.
        return result != 1
    }

    @JvmStatic
    fun checkDeviceRootedFlow(context: Context): Flow<Boolean> = callbackFlow {
        val listener = object : RootDetectionListener {
            override fun onRootDetectionResultReceived(first: Int, second: Int) {
                // close() ends the channel after the single value, so awaitClose returns and the
                // flow completes.
                trySend(first != second)
                close()
            }
        }
        try
        {
            val accessclass = ReflectionCache.methodCache
            // Shares key 2013438091 and the cache with CheckDeviceRootedSubscriber, since the
            // signature looked up is the same.
            var methodX = accessclass[2013438091]
            if (methodX == null)
            {
                val invoke = ReflectionCache.loadClass(
                    (8834 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 78,
                    Color.green(0) + 925
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                FlowDecoder.decodeStringA(0, 0, 0, name)
                methodX = invoke.getMethod(
                    name[0] as String,
                    Context::class.java,
                    Integer.TYPE,
                    RootDetectionListener::class.java
                )
                accessclass[2013438091] = methodX
            }
            (methodX as Method).invoke(null, context, 1, listener)
        }
        catch (e: Throwable)
        {
            // A throw here fails the flow, and the exception reaches the collector.
            throw e.cause ?: e
        }
        // Suspends until the listener calls close() or the collector cancels; callbackFlow
        // requires the block not to return while the channel is still open.
        awaitClose()
    }


}

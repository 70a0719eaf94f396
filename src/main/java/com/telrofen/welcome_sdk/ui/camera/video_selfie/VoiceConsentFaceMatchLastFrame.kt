/*
 * Holds an image string together with a confidence and a threshold, and renders them as text.
 * toString gets four labels from the companion's decryptString and places them around the three
 * fields. decryptString sends each input char through a method found by reflection, masks the
 * result with xorKey, then makes a second pass that turns the stored values into chars. Both
 * passes depend on reflected calls that receive a shared Configuration, whose position drives the
 * loops. The names of the reflected methods come from decodeText reading the companion key. The
 * resolved methods are kept in ReflectionCache.methodCache.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Configuration
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

/**
 * As a data class, equals, hashCode and copy cover all three properties; only toString is
 * replaced.
 */
data class VoiceConsentFaceMatchLastFrame(
    val base64Image: String,
    val confidence: Float,
    val threshold: Float,
) {
    // The labels of this representation are stored encrypted and decoded on each call.
    override fun toString(): String {
        val s = base64Image
        val values = confidence
        val f = threshold
        // 111 is only the starting capacity; the builder grows if the labels and values need more
        // room.
        val builder = StringBuilder(111)
        val out0 = arrayOfNulls<Any>(1)
        // Each label's seed is a constant adjusted by a platform value shifted right;
        // decryptString writes its result into slot 0 of a one-element array, which the caller
        // then casts to String.
        decryptString("", 23741 - (ViewConfiguration.getTouchSlop() shr 8), out0)
        // intern returns the pooled instance of each label, so equal labels share one object.
        builder.append((out0[0] as String).intern()).append(s)
        val out1 = arrayOfNulls<Any>(1)
        decryptString("", 33457 - (Process.myPid() shr 22), out1)
        builder.append((out1[0] as String).intern()).append(values)
        val out2 = arrayOfNulls<Any>(1)
        decryptString("", (ViewConfiguration.getPressedStateDuration() shr 16) + 34807, out2)
        builder.append((out2[0] as String).intern()).append(f)
        val out3 = arrayOfNulls<Any>(1)
        decryptString("", TextUtils.indexOf("", "") + 9461, out3)
        return builder.append((out3[0] as String).intern()).toString()
    }

    companion object {
        private var key: ByteArray? = null

        /**
         * Only its low three bits are used: 113 and 7 gives 1.
         */
        private var keyIndex = 0

        private var xorKey = 5788824058822266860L

        /**
         * Runs when the companion is first loaded, so key and keyIndex are set before any name is
         * decoded.
         */
        init {
            initKey()
        }

        private fun initKey() {
            key = byteArrayOf()
            keyIndex = 113
        }

        // Builds a method name from the key bytes.
        private fun decodeText(valueSeed: Byte, positionSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // The seeds set the start index, the first byte and the length; seeds 0, 0, 0 give p =
            // 3 and len = 1.
            var p = 3 - positionSeed * 3
            var m = 119 - valueSeed
            val len = 1 - lengthSeed * 3
            val earring = ByteArray(len)
            var o = -1
            val len1 = len - 1
            val k = key
            // With no key, the first byte is taken from the last index minus the computed value
            // instead.
            if (k == null) {
                m = len1 - m
                o = -1
            }
            // Each step writes the running value, then subtracts the next key byte, so byte i is
            // the first byte minus the key bytes that come after the start; with a length of 1 the
            // loop exits after the first write and never reads key.
            do {
                p++
                o++
                earring[o] = m.toByte()
                if (o == len1) {
                    break
                }
                m = m - k!![p]
            } while (true)
            // ISO-8859-1 maps each byte to the char of the same value, so no byte is dropped or
            // replaced.
            out[0] = String(earring, Charsets.ISO_8859_1)
        }

        // Decodes an obfuscated string by passing each char through reflectively resolved cipher steps.
        private fun decryptString(old: String?, seed: Int, out: Array<Any?>) {
            // A null input throws here through !!.
            val decrypted = old!!.toCharArray()
            val config = Configuration()
            config.seed = seed
            val len = decrypted.size
            // Keeps the value for each char from the first pass, so the second pass can read them
            // after position is reset.
            val longs = LongArray(len)
            config.position = 0
            // Nothing in this loop changes config.position; it ends only if the second reflected
            // call, which receives config, changes it.
            while (true) {
                val get = config.position
                if (get >= decrypted.size) {
                    break
                }
                val m = decrypted[get].code
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = config
                    args[1] = config
                    args[0] = m
                    val field = ReflectionCache.methodCache
                    // The method is resolved once and stored under a fixed key, and later chars
                    // and calls reuse it.
                    var getted = field[-1904888598]
                    if (getted == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val names = ReflectionCache.loadClass(
                            (17617 - View.getDefaultSize(0, 0)).toChar(),
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 33,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 3459
                        ) as Class<*>
                        val old1 = (keyIndex and 7).toByte()
                        val old2 = (old1 - 1).toByte()
                        val out1 = arrayOfNulls<Any>(1)
                        // keyIndex 113 gives seeds 1, 0, 0, so the decoded name is one byte long.
                        decodeText(old1, old2, old2, out1)
                        val name = out1[0] as String
                        getted = names.getMethod(name, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java)
                        field[-1904888598] = getted
                    }
                    val method = getted as Method
                    method.invoke(null, *args) as Long
                } catch (throwable: Throwable) {
                    // Reflection wraps exceptions thrown by the target; rethrowing the cause gives
                    // callers the original exception.
                    throw throwable.cause ?: throwable
                }
                // The mask is built from two constants for each char; applying XOR with the same
                // mask again would reverse it.
                longs[get] = value xor (xorKey xor 0x6ba7f17f6f12e72aL)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = config
                    args[0] = config
                    val field = ReflectionCache.methodCache
                    var getted = field[-1274062438]
                    if (getted == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val names = ReflectionCache.loadClass(
                            (59077 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            78 - TextUtils.lastIndexOf("", '0', 0, 0),
                            View.MeasureSpec.getSize(0) + 1356
                        ) as Class<*>
                        val out1 = arrayOfNulls<Any>(1)
                        decodeText(0, 0, 0, out1)
                        val name = out1[0] as String
                        getted = names.getMethod(
                            name, Any::class.java,
                            Any::class.java
                        )
                        field[-1274062438] = getted
                    }
                    val method = getted as Method
                    method.invoke(null, *args)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            val modifiedChars = CharArray(len)
            // Rewinds the shared position so the second pass covers the same indices as the first.
            config.position = 0
            while (true) {
                val get = config.position
                if (get >= decrypted.size) {
                    break
                }
                // toInt keeps the low 32 bits of the value, and toChar keeps the low 16 bits of
                // those.
                modifiedChars[get] = longs[get].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = config
                    args[0] = config
                    val field = ReflectionCache.methodCache
                    // Uses the same cache key as the first pass, so the method found there is
                    // reused, and the lookup below runs only if that entry is missing.
                    var getted = field[-1274062438]
                    if (getted == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val names = ReflectionCache.loadClass(
                            (View.resolveSizeAndState(0, 0, 0) + 59077).toChar(),
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 79,
                            1356 - View.resolveSize(0, 0)
                        ) as Class<*>
                        val out1 = arrayOfNulls<Any>(1)
                        decodeText(0, 0, 0, out1)
                        val name = out1[0] as String
                        getted = names.getMethod(
                            name, Any::class.java,
                            Any::class.java
                        )
                        field[-1274062438] = getted
                    }
                    val method = getted as Method
                    method.invoke(null, *args)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            val modifiedString = String(modifiedChars)
            out[0] = modifiedString
        }
    }
}

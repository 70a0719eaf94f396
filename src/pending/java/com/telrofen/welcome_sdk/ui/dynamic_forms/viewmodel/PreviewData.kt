/*
 * Builds sample view models for the dynamic-forms screens (country selector, date, phone, text and
 * yes/no), with every label produced at call time by one of two private string decoders rather
 * than written as a literal. The object's mutable fields are shared state: init calls initEncoded
 * and then initConstants to set the key material that both decoders read. The decoders find helper
 * methods by reflection, cache them in ReflectionCache.methods under fixed int keys, and get their
 * names from decodeName, which reads encodedBytes. counterA/counterB and guardIndex/guardMask are
 * stepped modulo 128 as methods run, and several methods pick a branch by their parity. Each
 * factory wraps its UI state in the matching view model and returns it.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.BlockState
import com.telrofen.welcome_sdk.IndexState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.CountryIso2
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.lang.reflect.Method
import java.util.Date

/**
 * Holds one set of keys and counters for the whole process, since a Kotlin object is a single
 * instance created on first use.
 */
object PreviewData {

    /**
     * Byte source for decodeName; its size also sets the name key used for the round-function
     * lookup in decryptIntString.
     */
    private var encodedBytes: ByteArray? = null
    /**
     * Only its low two bits are used, as the name key for the index-advance lookup in
     * decryptIntString; initEncoded sets it.
     */
    private var byteKey: Int = 0
    /**
     * When true, decryptString takes the byte path over codec and returns from it, so the int and
     * char paths are never reached.
     */
    private var useByteKeys: Boolean = false
    /**
     * Alphabet that decryptString indexes for each output char, after every entry is mapped
     * through a reflective call; null skips the mapping.
     */
    private var keyChars: CharArray? = null
    /**
     * Passed through a reflective int-to-int call; decryptString subtracts the result from every
     * char it produces.
     */
    private var cipherSeed: Int = 0
    /**
     * Key schedule source for decryptIntString; its entries are mapped and copied into a working
     * array. The rounds read packedKeys[16] and packedKeys[17], so it needs at least 18 entries.
     */
    private var intKeys: IntArray? = null
    /**
     * When false, and useByteKeys is false, decryptString decodes the keys int array instead of
     * the bytesKey chars.
     */
    private var useCharKeys: Boolean = false
    /**
     * counterA and counterB are stepped by fixed amounts modulo 128 inside the decoders, and their
     * parity picks branches in decryptString.
     */
    private var counterA: Int = 0
    private var counterB: Int = 0
    /**
     * guardIndex and guardMask are stepped modulo 128 by the public factories, each step writing
     * the other field.
     */
    private var guardIndex: Int = 0
    private var guardMask: Int = 0

    /**
     * Runs once, on first use of the object, after the field initializers; initEncoded has to run
     * before any decode because decodeName reads encodedBytes when it builds reflective method
     * names.
     */
    init {
        byteKey = 0
        initEncoded()
        counterA = 0
        counterB = 1
        guardIndex = 0
        guardMask = 1
        // Installs the alphabet, seed, flags and key schedule that decryptString and
        // decryptIntString read.
        initConstants()
        // guardIndex is still 0 here, so guardMask becomes 29 % 128 = 29.
        val step = guardIndex + 29
        guardMask = step % 128
    }

    @JvmStatic
    fun initConstants() {
        keyChars = charArrayOf()
        cipherSeed = -1450187780
        useCharKeys = true
        useByteKeys = true
        intKeys = intArrayOf()
    }

    // Decodes an obfuscated string into out[0]; the per-char mapping and the index advance run through reflection.
    private fun decryptString(bytesKey: String?, codec: String?, keys: IntArray?, keyIntSeed: Int, out: Array<Any?>) {
        // Each counter step computes (previous + constant) % 128, which stays in 0..127 while the
        // inputs are non-negative.
        val entry = counterA + 17
        counterB = entry % 128
        val bytes: ByteArray? = codec?.toByteArray(charset(""))
        val chars: CharArray?
        if (bytesKey == null) {
            chars = null
        } else {
            val step = counterA + 1
            counterB = step % 128
            // The parity of step picks the branch; an even step throws NullPointerException before
            // any output is written.
            if (step % 2 == 0) {
                bytesKey.toCharArray()
                throw NullPointerException()
            }
            chars = bytesKey.toCharArray()
        }
        // cursor carries index and length; the byte and char loops change index only through the
        // reflective call at the end of each pass, so that call has to advance it for the loop to
        // end.
        val cursor = IndexState()
        var alphabet = keyChars
        if (alphabet != null) {
            val step = counterB + 119
            counterA = step % 128
            val length = alphabet.size
            val transformed = CharArray(length)
            // Starts at 1 when step is odd, and transformed[0] then keeps its default char.
            var idx = if (step % 2 != 0) 1 else 0
            while (idx < length) {
                val c = alphabet[idx]
                // Each alphabet entry goes through a static method, found by reflection, that
                // takes the char code and returns a Char.
                val mappedChar = try {
                    val args = arrayOf<Any?>(c.code)
                    val cache = ReflectionCache.methods
                    // Lookups are cached in ReflectionCache.methods under a fixed int key, so
                    // loadClass and decodeName run only on the first miss for that key.
                    var method = cache[-985690610]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass((TextUtils.indexOf("", "", 0, 0) + 42105).toChar(),
                            52 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            Process.getGidForName("") + 2846) as Class<*>
                        val nameKey: Byte = 0
                        val nameSize: Byte = nameKey
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toInt(), nameSize.toInt(), nameSize, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-985690610] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // the cause surfaces the target's own exception, and the throwable itself is
                    // rethrown when it has no cause.
                    throw e.cause ?: e
                }
                transformed[idx] = mappedChar
                idx++
            }
            alphabet = transformed
        }
        val seedValue = cipherSeed
        // The seed is computed once per call from cipherSeed and reused for every output char.
        val seed = try {
            val args = arrayOf<Any?>(seedValue)
            val cache = ReflectionCache.methods
            var method = cache[-353107609]
            if (method == null) {
                val pressChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                val distance = PointF.length(0.0f, 0.0f)
                val cls = ReflectionCache.loadClass(pressChar,
                    distance.compareTo(0.0f) + 31,
                    2243 - TextUtils.lastIndexOf("", '0')) as Class<*>
                val nameKey: Byte = 2
                val nameSize = (nameKey - 2).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(nameKey.toInt(), nameSize.toInt(), nameSize, name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[-353107609] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (useByteKeys) {
            // The byte path needs codec non-null and produces one char per byte.
            cursor.length = bytes!!.size
            val byteCmd = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                val position = cursor.index
                var last = cursor.length
                if (position >= last) {
                    out[0] = String(byteCmd)
                    return
                }
                last--
                byteCmd[position] = (alphabet!![bytes[last - position] + keyIntSeed].code - seed).toChar()
                // Reflective call with cursor as both arguments; it is the only step in this loop
                // that moves cursor.index.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    val cache = ReflectionCache.methods
                    var method = cache[1051675494]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L).toChar(),
                            Color.red(0) + 34,
                            1836 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                        val nameSize: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(8, nameSize.toInt(), nameSize, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1051675494] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        if (!useCharKeys) {
            // The int path needs keys non-null and advances its own local index, so it makes no
            // reflective call per char.
            cursor.length = keys!!.size
            val intCmd = CharArray(cursor.length)
            var idx = 0
            while (true) {
                cursor.index = idx
                // Writing idx to cursor.index and reading it back keeps cursor in step with the
                // local counter.
                idx = cursor.index
                var last = cursor.length
                if (idx >= last) {
                    break
                }
                last--
                intCmd[idx] = (alphabet!![keys[last - idx] - keyIntSeed].code - seed).toChar()
                idx++
            }
            out[0] = String(intCmd)
            return
        }

        // The char path runs when useByteKeys is false and useCharKeys is true, and it needs
        // bytesKey non-null.
        cursor.length = chars!!.size
        val charCmd = CharArray(cursor.length)
        cursor.index = 0
        while (true) {
            val position = cursor.index
            var last = cursor.length
            if (position >= last) {
                out[0] = String(charCmd)
                return
            }
            last--
            charCmd[position] = (alphabet!![chars[last - position].code - keyIntSeed].code - seed).toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                val cache = ReflectionCache.methods
                var method = cache[1051675494]
                if (method == null) {
                    val cls = ReflectionCache.loadClass((TextUtils.indexOf("", '0', 0) + 1).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 34,
                        1836 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
                    val nameSize: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(8, nameSize.toInt(), nameSize, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[1051675494] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    // Decodes an obfuscated string held as packed ints with a 16-round block cipher; the result is cut to length.
    private fun decryptIntString(keyInts: IntArray, length: Int, out: Array<Any?>) {
        // bk holds the two 32-bit halves and the pair index, and it is handed to the reflective
        // round and advance calls, which read and write it.
        val bk = BlockState()

        // block holds one pair of ints as four 16-bit chars; result has room for two chars per
        // input int.
        val block = CharArray(4)
        val result = CharArray(keyInts.size * 2)
        var hexKeys = intKeys
        // Each intKeys entry is passed through a reflective int-to-int call; which branch runs
        // depends on the parity of counterA + 53.
        if (hexKeys != null) {
            val count = hexKeys.size
            val converted = IntArray(count)
            var idx = 0
            while (idx < count) {
                val step = counterA + 53
                counterB = step % 128
                if (step % 2 == 0) {
                    val key = hexKeys[idx]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        val cache = ReflectionCache.methods
                        var method = cache[-2048914987]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(View.combineMeasuredStates(0, 0).toChar(),
                                46 - Drawable.resolveOpacity(0, 0),
                                2071 - MotionEvent.axisFromString("")) as Class<*>
                            val nameKey: Byte = 3
                            val nameSize = (nameKey - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameKey.toInt(), nameSize.toInt(), nameSize, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-2048914987] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[idx] = value
                    idx += 0
                } else {
                    val key = hexKeys[idx]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        val cache = ReflectionCache.methods
                        var method = cache[-2048914987]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass((TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                Color.argb(0, 0, 0, 0) + 46,
                                TextUtils.indexOf("", '0', 0, 0) + 2073) as Class<*>
                            val nameKey: Byte = 3
                            val nameSize = (nameKey - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameKey.toInt(), nameSize.toInt(), nameSize, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-2048914987] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[idx] = value
                    idx++
                }
            }
            hexKeys = converted
        }
        // keyCount comes from the mapped array; packedKeys has the same length and must reach
        // index 17.
        val keyCount = hexKeys!!.size
        val packedKeys = IntArray(keyCount)
        var sourceKeys = intKeys
        if (sourceKeys != null) {
            val count = sourceKeys.size
            val converted = IntArray(count)
            var idx = 0
            while (idx < count) {
                val key = sourceKeys[idx]
                val value = try {
                    val args = arrayOf<Any?>(key)
                    val cache = ReflectionCache.methods
                    var method = cache[-2048914987]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(Color.argb(0, 0, 0, 0).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 46,
                            MotionEvent.axisFromString("") + 2073) as Class<*>
                        val nameKey: Byte = 3
                        val nameSize = (nameKey - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toInt(), nameSize.toInt(), nameSize, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-2048914987] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[idx] = value
                idx++
                val step = counterB + 115
                counterA = step % 128
            }
            sourceKeys = converted
        }
        // The mapped keys are copied into packedKeys, so the rounds and expandKey work on a
        // per-call array and intKeys itself is not modified.
        System.arraycopy(sourceKeys, 0, packedKeys, 0, keyCount)

        bk.index = 0
        // Each pass handles two ints of keyInts starting at bk.index, so keyInts needs an even
        // length; the reflective call at the end of the pass moves bk.index on.
        while (true) {
            var index = bk.index
            if (index >= keyInts.size) {
                break
            }
            val v = keyInts[index]

            // Each int is split into its high and low 16-bit halves and then rebuilt: for v =
            // 0x00010002, block[0] is 1, block[1] is 2 and left becomes (1 shl 16) + 2 =
            // 0x00010002 again.
            block[0] = (v shr 16).toChar()
            block[1] = v.toChar()
            block[2] = (keyInts[index + 1] shr 16).toChar()
            index++
            block[3] = keyInts[index].toChar()
            bk.left = (block[0].code shl 16) + block[1].code
            bk.right = (block[2].code shl 16) + block[3].code

            // expandKey runs on packedKeys before the rounds and again after each block, so its
            // effect on the schedule carries into the next pair.
            BlockState.expandKey(packedKeys)

            var round = 0
            // Sixteen Feistel rounds: left is mixed with packedKeys[round], the reflective call
            // combines the round-function output with bk, and its result becomes the new right
            // while the old right moves to left.
            while (round < 16) {
                bk.left = bk.left xor packedKeys[round]
                val mixed = BlockState.roundFunction(bk.left)
                val fResult = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = bk
                    args[2] = bk
                    args[1] = mixed
                    args[0] = bk
                    val cache = ReflectionCache.methods
                    var method = cache[-488173847]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass((60168 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 51,
                            View.MeasureSpec.getSize(0) + 801) as Class<*>
                        // The name key for this lookup comes from the size of encodedBytes, so
                        // initEncoded must have run first.
                        val nameKey = encodedBytes!!.size.toByte()
                        val nameSize = (nameKey - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toInt(), nameSize.toInt(), nameSize, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java)
                        cache[-488173847] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                bk.left = bk.right
                bk.right = fResult
                round++
            }

            // After the rounds the halves are swapped back, and each is mixed with one of the two
            // final schedule words, packedKeys[16] and packedKeys[17].
            val l = bk.left
            val r = bk.right

            val l2 = l xor packedKeys[16]
            bk.right = l2
            val r2 = r xor packedKeys[17]
            bk.left = r2
            // ushr shifts in zeros and toChar keeps the low 16 bits, so each half yields exactly
            // two chars.
            block[0] = (r2 ushr 16).toChar()
            block[1] = r2.toChar()
            block[2] = (l2 ushr 16).toChar()
            block[3] = l2.toChar()

            BlockState.expandKey(packedKeys)

            // bk.index counts ints and each int gives two chars, so for bk.index 2 the block fills
            // result[4] through result[7].
            val outIndex = bk.index * 2
            result[outIndex] = block[0]
            result[outIndex + 1] = block[1]
            result[outIndex + 2] = block[2]
            result[outIndex + 3] = block[3]
            // The reflective call with bk as both arguments is the only step here that moves
            // bk.index, so the outer loop relies on it to end.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = bk
                args[0] = bk
                val cache = ReflectionCache.methods
                var method = cache[819596022]
                if (method == null) {
                    val cls = ReflectionCache.loadClass((31181 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        44 - Color.red(0),
                        -16775098 - Color.rgb(0, 0, 0)) as Class<*>
                    // The name key is the low two bits of byteKey, and nameSize is one less.
                    val nameKey = (byteKey and 3).toByte()
                    val nameSize = (nameKey - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameKey.toInt(), nameSize.toInt(), nameSize, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[819596022] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept; concatToString throws IndexOutOfBoundsException if
        // length exceeds result.size.
        out[0] = result.concatToString(0, length)
    }

    /**
     * Builds a country selector state with seven sample countries. includeSelectedCountry sets the
     * error text and is passed on to the state, and includeEmptyCodeCountries decides whether a
     * selected country is built.
     */
    fun getFormsCountrySelectorViewModel(includeSelectedCountry: Boolean = false,
                                         includeEmptyCodeCountries: Boolean = false): FormsCountrySelectorViewModel {
        var error: String
        // Without includeSelectedCountry the error is empty; with it the error text is decoded.
        if (!includeSelectedCountry) {
            error = ""
        } else {
            val step = guardMask + 89
            guardIndex = step % 128
            val errorOut = arrayOfNulls<Any>(1)
            decryptIntString(intArrayOf(-618411448, -538402392), 2 - TextUtils.lastIndexOf("", '0', 0, 0), errorOut)
            // intern returns the pooled String instance, so repeated calls yield the same objects
            // for equal text.
            error = (errorOut[0] as String).intern()
        }
        val selectedCountry: FormsCountrySelectorUiState.CountryUiState?
        if (includeEmptyCodeCountries) {
            val firstOut = arrayOfNulls<Any>(1)
            decryptIntString(intArrayOf(), 7 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), firstOut)
            val first = (firstOut[0] as String).intern()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val secondOut = arrayOfNulls<Any>(1)
            // These calls pass null for bytesKey and keys, so only the byte path over codec can
            // finish and produce output.
            decryptString(null, "", null, zoomControlsTimeout.compareTo(0L) + 126, secondOut)
            val second = (secondOut[0] as String).intern()
            val thirdOut = arrayOfNulls<Any>(1)
            decryptString(null, "", null, MotionEvent.axisFromString("") + 128, thirdOut)
            val third = (thirdOut[0] as String).intern()
            selectedCountry = FormsCountrySelectorUiState.CountryUiState(first, second, third)
            error = selectedCountry.name
        } else {
            selectedCountry = null
        }
        // Seven entries, each built from three decoded strings in the order CountryUiState takes
        // them.
        val options = arrayOf(
            run {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val firstOut = arrayOfNulls<Any>(1)
                decryptString(null, "", null, 128 - globalActionKeyTimeout.compareTo(0L), firstOut)
                val first = (firstOut[0] as String).intern()
                val secondOut = arrayOfNulls<Any>(1)
                decryptIntString(intArrayOf(798682477, 616865295), 4 - Drawable.resolveOpacity(0, 0), secondOut)
                val second = (secondOut[0] as String).intern()
                val thirdOut = arrayOfNulls<Any>(1)
                decryptIntString(intArrayOf(1135714977, 672952574), (ViewConfiguration.getEdgeSlop() shr 16) + 2, thirdOut)
                val third = (thirdOut[0] as String).intern()
                FormsCountrySelectorUiState.CountryUiState(first, second, third)
            },
            run {
                val firstOut = arrayOfNulls<Any>(1)
                decryptIntString(intArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 8, firstOut)
                val first = (firstOut[0] as String).intern()
                val secondOut = arrayOfNulls<Any>(1)
                decryptString(null, "", null, 127 - KeyEvent.keyCodeFromString(""), secondOut)
                val second = (secondOut[0] as String).intern()
                val thirdOut = arrayOfNulls<Any>(1)
                decryptString(null, "", null, (ViewConfiguration.getTouchSlop() shr 8) + 127, thirdOut)
                val third = (thirdOut[0] as String).intern()
                FormsCountrySelectorUiState.CountryUiState(first, second, third)
            },
            run {
                val firstOut = arrayOfNulls<Any>(1)
                decryptIntString(intArrayOf(), TextUtils.getOffsetBefore("", 0) + 10, firstOut)
                val first = (firstOut[0] as String).intern()
                val secondOut = arrayOfNulls<Any>(1)
                decryptIntString(intArrayOf(1865373413, 428700410), 4 - (ViewConfiguration.getEdgeSlop() shr 16), secondOut)
                val second = (secondOut[0] as String).intern()
                val thirdOut = arrayOfNulls<Any>(1)
                decryptIntString(intArrayOf(774595584, -2113559949), 2 - KeyEvent.getDeadChar(0, 0), thirdOut)
                val third = (thirdOut[0] as String).intern()
                FormsCountrySelectorUiState.CountryUiState(first, second, third)
            },
            run {
                val firstOut = arrayOfNulls<Any>(1)
                decryptString(null, "", null, 127 - TextUtils.indexOf("", "", 0), firstOut)
                val first = (firstOut[0] as String).intern()
                val secondOut = arrayOfNulls<Any>(1)
                decryptIntString(intArrayOf(2055519665, -934731542), TextUtils.indexOf("", "") + 4, secondOut)
                val second = (secondOut[0] as String).intern()
                val thirdOut = arrayOfNulls<Any>(1)
                decryptIntString(intArrayOf(-995955597, 1746019770), ((Process.getThreadPriority(0) + 20) shr 6) + 2, thirdOut)
                val third = (thirdOut[0] as String).intern()
                FormsCountrySelectorUiState.CountryUiState(first, second, third)
            },
            run {
                val firstOut = arrayOfNulls<Any>(1)
                decryptIntString(intArrayOf(-1892634099, -1177589769, 2063451797, 2075668722),
                    TextUtils.indexOf("", '0') + 8, firstOut)
                val first = (firstOut[0] as String).intern()
                val minVolume = AudioTrack.getMinVolume()
                val secondOut = arrayOfNulls<Any>(1)
                decryptString(null, "", null, 127 - minVolume.compareTo(0.0f), secondOut)
                val second = (secondOut[0] as String).intern()
                val thirdOut = arrayOfNulls<Any>(1)
                decryptString(null, "", null, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127, thirdOut)
                val third = (thirdOut[0] as String).intern()
                FormsCountrySelectorUiState.CountryUiState(first, second, third)
            },
            run {
                val firstOut = arrayOfNulls<Any>(1)
                decryptIntString(intArrayOf(), View.resolveSize(0, 0) + 10, firstOut)
                val first = (firstOut[0] as String).intern()
                val secondOut = arrayOfNulls<Any>(1)
                decryptIntString(intArrayOf(-1501735170, -1333444760), (ViewConfiguration.getTapTimeout() shr 16) + 4, secondOut)
                val second = (secondOut[0] as String).intern()
                val thirdOut = arrayOfNulls<Any>(1)
                decryptString(null, "", null, ((Process.getThreadPriority(0) + 20) shr 6) + 127, thirdOut)
                val third = (thirdOut[0] as String).intern()
                FormsCountrySelectorUiState.CountryUiState(first, second, third)
            },
            run {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val firstOut = arrayOfNulls<Any>(1)
                decryptIntString(intArrayOf(), degrees.compareTo(0.0) + 8, firstOut)
                val first = (firstOut[0] as String).intern()
                val secondOut = arrayOfNulls<Any>(1)
                decryptString(null, "", null, 175 - AndroidCharacter.getMirror('0').code, secondOut)
                val second = (secondOut[0] as String).intern()
                val thirdOut = arrayOfNulls<Any>(1)
                decryptIntString(intArrayOf(2033654592, -1854412372), (ViewConfiguration.getPressedStateDuration() shr 16) + 2, thirdOut)
                val third = (thirdOut[0] as String).intern()
                FormsCountrySelectorUiState.CountryUiState(first, second, third)
            }
        )
        // listOf copies the array into a read-only list.
        val list = listOf(*options)
        val fieldType = DynamicForms.InputType.COUNTRY
        val hintOut = arrayOfNulls<Any>(1)
        decryptString(null, "", null, (ViewConfiguration.getTapTimeout() shr 16) + 127, hintOut)
        val fieldHint = (hintOut[0] as String).intern()
        val subtitleOut = arrayOfNulls<Any>(1)
        decryptString(null, "", null, Color.argb(0, 0, 0, 0) + 127, subtitleOut)
        val fieldSubtitle = (subtitleOut[0] as String).intern()
        // Argument order: hint, subtitle, selected country (null unless
        // includeEmptyCodeCountries), field type, error, the includeSelectedCountry flag and the
        // option list.
        val state = FormsCountrySelectorUiState(fieldHint, fieldSubtitle, selectedCountry, fieldType, error,
            includeSelectedCountry, list)
        val model = FormsCountrySelectorViewModel(state)
        // Stepping guardMask on exit changes the value that the next factory's step starts from.
        val step = guardIndex + 93
        guardMask = step % 128
        return model
    }

    /**
     * Creates a mock DateInput view model for preview purposes
     * @return Mock DateInput view model
     */
    fun getFormsDateInputViewModel(): FormsDateInputViewModel {
        val hintOut = arrayOfNulls<Any>(1)
        // Hint and subtitle both come from the byte path of decryptString.
        decryptString(null, "", null, TextUtils.getOffsetBefore("", 0) + 127, hintOut)
        val fieldHint = (hintOut[0] as String).intern()
        val subtitleOut = arrayOfNulls<Any>(1)
        decryptString(null, "", null, 127 - TextUtils.getCapsMode("", 0, 0), subtitleOut)
        val fieldSubtitle = (subtitleOut[0] as String).intern()
        // Date() captures the current time, so each model starts at the time it was created.
        val date = Date()
        val state = FormsDateInputUiState(fieldHint, fieldSubtitle, date)
        val model = FormsDateInputViewModel(state)
        // guardIndex becomes (guardMask + 5) % 128; right after init guardMask is 29, giving 34.
        val step = guardMask + 5
        guardIndex = step % 128
        return model
    }

    /**
     * Builds a phone input model from two decoded labels, the country list loaded for context and
     * a new PhoneNumberUtil.
     */
    fun getFormsPhoneInputViewModel(context: Context): FormsPhoneInputViewModel {
        val hintOut = arrayOfNulls<Any>(1)
        decryptString(null, "", null, TextUtils.lastIndexOf("", '0', 0) + 128, hintOut)
        val fieldHint = (hintOut[0] as String).intern()
        val distance = PointF.length(0.0f, 0.0f)
        val subtitleOut = arrayOfNulls<Any>(1)
        decryptString(null, "", null, 127 - distance.compareTo(0.0f), subtitleOut)
        val fieldSubtitle = (subtitleOut[0] as String).intern()
        val state = FormsPhoneInputUiState(fieldHint, fieldSubtitle)
        // CountryListProvider supplies, from context, the country list the model offers.
        val countriesList: List<CountryIso2> = CountryListProvider.getCountryList(context)
        // createInstance builds a new PhoneNumberUtil bound to context on every call; instances
        // are not shared between models.
        val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)
        val model = FormsPhoneInputViewModel(state, countriesList, phoneNumberUtil, "")
        val step = guardMask + 51
        guardIndex = step % 128
        return model
    }

    /**
     * Builds a text input model whose textInputType is the given type and whose fieldType is
     * always TEXT.
     */
    fun getFormsTextInputViewModel(type: TextInputType = TextInputType.DEFAULT): FormsTextInputViewModel {
        val fieldType = DynamicForms.InputType.TEXT
        val distance = PointF.length(0.0f, 0.0f)
        val hintOut = arrayOfNulls<Any>(1)
        decryptString(null, "", null, 127 - distance.compareTo(0.0f), hintOut)
        val fieldHint = (hintOut[0] as String).intern()
        val subtitleOut = arrayOfNulls<Any>(1)
        decryptString(null, "", null, 127 - (Process.myTid() shr 22), subtitleOut)
        val fieldSubtitle = (subtitleOut[0] as String).intern()
        // Named arguments leave the state's remaining parameters at their defaults.
        val state = FormsTextInputUiState(fieldHint, fieldSubtitle, fieldType = fieldType, textInputType = type)
        val model = FormsTextInputViewModel(state)
        val step = guardIndex + 63
        guardMask = step % 128
        // The model is returned only when step is odd, and an even step throws
        // NullPointerException; after one date call guardIndex is 34, so step is 97, which is odd,
        // and the model is returned.
        if (step % 2 != 0) {
            return model
        }
        throw NullPointerException()
    }

    /**
     * Creates a mock YesNo view model for preview purposes
     * @return Mock YesNo view model
     */
    fun getFormsYesNoViewModel(): FormsYesNoViewModel {
        val hintOut = arrayOfNulls<Any>(1)
        decryptString(null, "", null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), hintOut)
        val fieldHint = (hintOut[0] as String).intern()
        val subtitleOut = arrayOfNulls<Any>(1)
        // The subtitle comes from decryptIntString with an empty key array, so its block loop ends
        // before the first pass.
        decryptIntString(intArrayOf(), View.resolveSizeAndState(0, 0, 0) + 11, subtitleOut)
        val fieldSubtitle = (subtitleOut[0] as String).intern()
        val state = FormsYesNoUiState(fieldHint, fieldSubtitle, true)
        val model = FormsYesNoViewModel(state)
        val step = guardMask + 125
        guardIndex = step % 128
        // An odd step throws ArithmeticException and only an even step returns the model; right
        // after init guardMask is 29, so step is 154, which is even.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return model
    }

    // Builds a reflective member name from encodedBytes; each byte becomes one char.
    private fun decodeName(base: Int, count: Int, start: Byte, out: Array<Any?>) {
        // size = count * 4 + 1, so count 0 gives one char and count 1 gives five.
        val size = count * 4 + 1
        // The first char written is base + 107; each later char is the previous value minus the
        // next byte of encodedBytes.
        var value = base + 107
        val data = encodedBytes
        // position starts at 3 - start * 4 and is incremented before each read; for start 0 and
        // count 1, the loop subtracts data[4] through data[7] in turn.
        var position = 3 - start * 4
        val decoded = ByteArray(size)
        var written: Int
        // When encodedBytes is null, the starting value comes from size and position instead of
        // base.
        if (data == null) {
            value = size + -position
            written = 0
        } else {
            written = 0
        }
        // When count is 0, the loop returns after writing one char, so encodedBytes is not read.
        while (true) {
            position++
            val next = written + 1
            // toByte keeps the low eight bits, so the running value wraps modulo 256.
            decoded[written] = value.toByte()
            if (next == size) {
                // ISO_8859_1 maps each byte to the char with the same unsigned code, so the name
                // has one char per byte.
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            value += -data!![position]
            written = next
        }
    }

    @JvmStatic
    fun initEncoded() {
        encodedBytes = byteArrayOf()
        byteKey = 53
    }
}

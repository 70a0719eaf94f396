/*
 * Provides hashing, HMAC, symmetric encryption and decryption, secret key creation, hex conversion
 * and storage of a single value in Constants, all as static calls on one object. Algorithm names,
 * the cipher transformation, key text and the hex digit table are not literals: they are rebuilt
 * at run time by decodeString or decodeStringWithKey, which combine local character tables with
 * helper methods found by reflection and cached in ReflectionRegistry.methodCache under fixed
 * integer keys. The init block must fill methodNameData and the decode keys before it builds
 * hexDigits, because both decoders read that state. Hex conversion, decryption and value storage
 * all go through invokeOperation, which picks its branch from two integer keys. Most methods also
 * advance the shared counters flowCounter and flowParity modulo 128, so the order of calls changes
 * their values.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import annotations.Sensitive
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.KeyedDecodeCursor
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.httpinterceptors.generateNonce
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SecurityUtils {
    /**
     * Byte deltas that decodeMethodName adds up to build reflective method names; a null table
     * sends decodeMethodName down a different start value.
     */
    private var methodNameData: ByteArray? = null
    private var methodNameMarker = 0
    private var charMaskInt = 0
    /**
     * Source table for decodeString; when it is not null, each of its characters is first passed
     * through a cached one-argument reflective helper, and the result is then sliced.
     */
    private var scrambledChars: CharArray? = null
    /**
     * This mask and the int and char masks beside it are set by initDecodeKeys;
     * decodeStringWithKey xors each of them with the same 64-bit constant when it builds every
     * output character.
     */
    private var charMaskLong = 0L
    private var charMaskChar = '\u0000'

    // State counters threaded through the string decoding routines
    private var decodeState = 0
    private var decodeBase = 0

    // State counters threaded through the public operations
    private var flowCounter = 0
    private var flowParity = 0

    /**
     * Lookup table indexed by a 4-bit nibble in the hex branch of invokeOperation, so it needs at
     * least 16 characters; it is assigned once at the end of init.
     */
    private val hexDigits: CharArray

    /**
     * initMethodNameData and initDecodeKeys run first because decodeString reads scrambledChars,
     * and its helpers read methodNameData through decodeMethodName. The trailing counter check
     * passes on first load: flowCounter was just set to 0, so step is 7, which is odd, and no
     * exception is thrown.
     */
    init {
        initMethodNameData()
        decodeState = 0
        decodeBase = 1
        flowCounter = 0
        flowParity = 1
        initDecodeKeys()
        TextUtils.indexOf("", '0')
        ViewConfiguration.getTouchSlop()
        ViewConfiguration.getScrollFriction()
        android.os.Process.getGidForName("")
        val result = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), result)
        hexDigits = (result[0] as String).intern().toCharArray()
        val step = flowCounter + 7
        flowParity = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Inserts the characters of [insert] one by one after every 64 characters of [text],
    // appending whatever does not fit.
    @JvmStatic
    @Sensitive
    fun interleave(text: String, insert: String): String {
        // The insert position is (index + 1) * 64 plus index, because each earlier insertion
        // shifts the text right by one. Example: a 130-character text with "abc" gets 'a' at 64
        // and 'b' at 129 (128 + 1), then fails the check 192 > 130 and appends "c", giving 133
        // characters. insert must hold a character for each slot used, and at most 64 are placed.
        val buffer = StringBuffer(text)
        flowParity = (flowCounter + 117) % 128
        var index = 0
        while (index < 64) {
            flowParity = (flowCounter + 77) % 128
            val next = index + 1
            val position = next shl 6
            if (text.length > position) {
                buffer.insert(position + index, insert[index])
                index = next
                continue
            }
            flowParity = (flowCounter + 81) % 128
            buffer.append(insert.substring(index))
            break
        }
        return buffer.toString()
    }

    /**
     * Gets the digest algorithm name from decodeStringWithKey and hashes the UTF-8 bytes of data.
     * The hex text is padded on the left to 40 characters, because converting through BigInteger
     * drops leading zero digits.
     */
    @JvmStatic
    @Sensitive
    @Throws(NoSuchAlgorithmException::class)
    fun hashHex(data: String): String {
        val seed = -1717098201 - MotionEvent.axisFromString("")
        val mask = (View.combineMeasuredStates(0, 0) + 47161).toChar()
        val result = arrayOfNulls<Any>(1)
        decodeStringWithKey("", seed, mask, "", "", result)
        val digest = MessageDigest.getInstance((result[0] as String).intern())
        val hash = digest.digest(data.toByteArray(Charsets.UTF_8))
        // BigInteger with signum 1 reads the hash as a positive number, so toString(16) never
        // yields a minus sign but loses leading zeros. A hash whose first byte is 0x0a gives only
        // 39 digits.
        var hex = BigInteger(1, hash).toString(16)
        if (hex.length < 40) {
            val missing = 40 - hex.length
            val builder = StringBuilder()
            var count = 0
            while (count < missing) {
                val step = flowParity + 1
                flowCounter = step % 128
                if (step % 2 != 0) {
                    builder.append(' ')
                    count += 86
                    continue
                }
                builder.append('0')
                count++
            }
            hex = builder.append(hex).toString()
        }
        val step = flowCounter + 85
        flowParity = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hex
    }

    // The operation is derived from the two keys: 1 turns bytes into hex, 2 stores a value,
    // anything else decrypts a cipher text that starts with its IV (as encrypt writes it).
    @JvmStatic
    fun invokeOperation(args: Array<Any?>, first: Int, second: Int, noise: Int): Any? {
        // The branch number is built only from the three arguments through these bitwise and
        // arithmetic terms. hmacHex and toHex pass 293298186 and -293298185 and cast the result to
        // String. decrypt passes 1447539169 and -1447539169. setStoredValue passes 731455693 and
        // -731455691.
        val firstOnly = (first.inv() or second).inv()
        val notSecond = second.inv()
        val secondOnly = (first or notSecond).inv()
        val operation = first * -523 + second * 263 +
                (firstOnly or secondOnly or (notSecond or noise).inv()) * 262 +
                secondOnly * -786 +
                (secondOnly or ((notSecond or noise.inv()).inv() or firstOnly)) * 262
        if (operation == 1) {
            val bytes = args[0] as ByteArray
            // Each byte becomes two characters, high nibble first. The mask with 0xff turns the
            // signed byte into 0..255, so byte -1 becomes 255 and maps to hexDigits[15] twice.
            val hex = CharArray(bytes.size shl 1)
            val length = bytes.size
            var index = 0
            var step = flowCounter + 75
            while (true) {
                flowParity = step % 128
                if (index >= length) {
                    return String(hex)
                }
                val value = bytes[index].toInt() and 0xff
                val position = index shl 1
                val digits = hexDigits
                hex[position] = digits[value ushr 4]
                hex[position + 1] = digits[value and 0xf]
                index++
                step = flowCounter + 103
            }
        }
        if (operation == 2) {
            return storeValue(args)
        }
        // The decrypt branch reads the first 12 bytes as the IV, as encrypt writes them, and
        // args[1] as the key. A null cipher text returns null without creating a cipher. An input
        // shorter than 12 bytes makes the IvParameterSpec constructor throw
        // IllegalArgumentException.
        val cipherText = args[0] as ByteArray?
        val key = args[1] as SecretKey?
        val step: Int
        if (cipherText == null) {
            step = flowCounter + 99
        } else {
            val cipher = Cipher.getInstance(cipherTransformation())
            flowParity = (flowCounter + 81) % 128
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(cipherText, 0, 12))
            // Only the bytes after the IV are deciphered. A 40-byte input passes 28 bytes,
            // starting at offset 12.
            val plain = cipher.doFinal(cipherText, 12, cipherText.size - 12)
            return String(plain, StandardCharsets.UTF_8)
        }
        flowParity = step % 128
        return null
    }

    /**
     * params holds offset, length, shift and rotation, read from indexes 0 to 3. The slice
     * [offset, offset + length) of the source table goes through the optional per-character
     * transform, then a left rotation, an optional reversal and a subtraction of shift. The steps
     * run in this order, so swapping two of them changes the result.
     */
    private fun decodeString(text: String?, reverse: Boolean, params: IntArray, result: Array<Any?>) {
        var base = decodeBase
        decodeState = (base + 41) % 128
        var bytes: ByteArray? = null
        if (text != null) {
            base += 9
            decodeState = base % 128
            bytes = (text as java.lang.String).getBytes("")
        }
        val cursor = DecodeCursor()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = scrambledChars
        if (source != null) {
            val size = source.size
            val unscrambled = CharArray(size)
            for (index in 0 until size) {
                val current = source[index]
                unscrambled[index] = try {
                    val method = cachedMethod(551259601) {
                        val zero = PointF.length(0.0f, 0.0f)
                        val type = ReflectionRegistry.loadClass(
                            signOf(zero.toDouble()).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 73,
                            121 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>
                        type.getMethod("", Int::class.javaPrimitiveType)
                    }
                    method.invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = unscrambled
        }
        var chars = CharArray(length)
        System.arraycopy(source, offset, chars, 0, length)
        // When text is given, each of its bytes picks one of two reflective two-argument
        // transforms for the character at the same index. A byte of 1 takes the first transform
        // and any other value the second, so text must have at least length bytes.
        if (bytes != null) {
            val decoded = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (true) {
                val index = cursor.index
                if (index >= length) {
                    chars = decoded
                    break
                }
                val current = chars[index]
                if (bytes[index].toInt() == 1) {
                    decoded[index] = try {
                        val method = cachedMethod(-630908367) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val uptime = SystemClock.uptimeMillis()
                            val type = ReflectionRegistry.loadClass(
                                signOf(degrees).toChar(),
                                java.lang.Long.signum(uptime) + 74,
                                ExpandableListView.getPackedPositionType(0L) + 267
                            ) as Class<*>
                            type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    decoded[index] = try {
                        val method = cachedMethod(-1193249630) {
                            val mask = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionRegistry.loadClass(
                                mask,
                                java.lang.Long.signum(packed) + 91,
                                KeyEvent.normalizeMetaState(0) + 1608
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), minusOne, (minusOne.toInt() and 0x25).toByte().toShort(), name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The character just decoded is fed into the transform of the next one, so the
                // characters form a chain and can only be decoded in order.
                previous = decoded[cursor.index]
                try {
                    val method = cachedMethod(61910177) {
                        val mask = (7807 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val start = 84 - TextUtils.indexOf("", "", 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionRegistry.loadClass(mask, start, 1086 - signOf(degrees)) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), minusOne, (minusOne.toInt() and 0x24).toByte().toShort(), name)
                        type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    }
                    // The loop never increments cursor.index itself; the index moves forward only
                    // through this reflective call on the cursor. If the call stopped advancing
                    // it, the loop would not end.
                    method.invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        var index = 0
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // This is a left rotation by rotation places. For "abcde" with rotation 2, split is 3:
            // "ab" is copied to positions 3 and 4, "cde" to positions 0 to 2, giving "cdeab".
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        if (reverse) {
            val reversed = CharArray(length)
            while (true) {
                cursor.index = index
                index = cursor.index
                if (index >= length) {
                    break
                }
                reversed[index] = chars[length - index - 1]
                index++
            }
            chars = reversed
        }
        if (shift > 0) {
            var position = 0
            while (true) {
                cursor.index = position
                position = cursor.index
                if (position >= length) {
                    break
                }
                // Subtracts the shift from every character code, so with shift 3 a 'd' becomes
                // 'a'. A shift of 0 or less skips this step.
                chars[position] = chars[position] - params[2]
                position++
            }
        }
        result[0] = String(chars)
    }

    /**
     * The key and table are copied and then perturbed: key[0] is xored with mask and table[2] gets
     * seed added, so each caller's seed and mask help decide the output. For each data position,
     * two reflective calls on the cursor return the indexes first and second. A third call
     * receives the cursor with a key product and a table character, and a fourth call mixes values
     * into the table. The output character comes from the updated key character xored with the
     * data character and the masks.
     */
    private fun decodeStringWithKey(
        data: String?,
        seed: Int,
        mask: Char,
        key: String?,
        table: String?,
        result: Array<Any?>
    ) {
        val step = decodeBase + 107
        decodeState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val tableChars = table?.toCharArray()
        var keyChars: CharArray? = null
        if (key != null) {
            val next = decodeState + 103
            decodeBase = next % 128
            if (next % 2 == 0) {
                key.toCharArray()
                throw NullPointerException()
            }
            keyChars = key.toCharArray()
            decodeState = (decodeBase + 1) % 128
        }
        var dataChars: CharArray? = null
        if (data != null) {
            decodeBase = (decodeState + 73) % 128
            dataChars = data.toCharArray()
        }
        val cursor = KeyedDecodeCursor()
        // A null key, table or data fails here or at the next !! with a NullPointerException,
        // before any character is produced.
        val keyLength = keyChars!!.size
        val keyCopy = CharArray(keyLength)
        val tableLength = tableChars!!.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
        System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        // seed.toChar() keeps only the low 16 bits, so a seed of 65537 adds 1 to table[2]. The
        // table needs at least three characters.
        tableCopy[2] = (tableCopy[2].code + seed.toChar().code).toChar()
        val dataLength = dataChars!!.size
        val decoded = CharArray(dataLength)
        cursor.index = 0
        while (cursor.index < dataLength) {
            val first = try {
                val method = cachedMethod(-1061146696) {
                    val deadChar = KeyEvent.getDeadChar(0, 0).toChar()
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val type = ReflectionRegistry.loadClass(
                        deadChar,
                        java.lang.Long.signum(timeout) + 45,
                        TextUtils.getOffsetBefore("", 0) + 2072
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toInt(), minusOne, (minusOne + 3).toByte().toShort(), name)
                    type.getMethod(name[0] as String, Any::class.java)
                }
                method.invoke(null, cursor) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val second = try {
                val method = cachedMethod(-245091717) {
                    val mask = (-1 - TextUtils.indexOf("", '0')).toChar()
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val type = ReflectionRegistry.loadClass(
                        mask,
                        40 - java.lang.Long.signum(cpuTime),
                        TextUtils.indexOf("", '0', 0, 0) + 2534
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toInt(), minusOne, (-minusOne).toByte().toShort(), name)
                    type.getMethod(name[0] as String, Any::class.java)
                }
                method.invoke(null, cursor) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The key is indexed modulo 4 here, so the key needs at least four characters.
            val firstProduct = keyCopy[cursor.index % 4].code * 32718
            val tableChar = tableCopy[first]
            try {
                val method = cachedMethod(-1807552047) {
                    val type = ReflectionRegistry.loadClass(
                        (20213 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        TextUtils.lastIndexOf("", '0') + 75,
                        193 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>
                    type.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                method.invoke(null, cursor, firstProduct, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondProduct = keyCopy[second].code * 32718
            val nextChar = tableCopy[first]
            val mixed = try {
                val method = cachedMethod(1613469844) {
                    val type = ReflectionRegistry.loadClass(
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 42105).toChar(),
                        TextUtils.indexOf("", "") + 52,
                        2844 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toInt(), minusOne, (minusOne + 1).toByte().toShort(), name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                method.invoke(null, secondProduct, nextChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            tableCopy[second] = mixed
            // The key is rewritten in place at index second, so each later position depends on
            // earlier ones, and the output must be produced front to back.
            keyCopy[second] = cursor.currentChar
            val current = keyCopy[second]
            val position = cursor.index
            // Each output character is the key character xored with the data character and the
            // three masks. The int and char masks are cut to 32 and 16 bits before they join, and
            // the whole value is cut to a 16-bit char at the end.
            decoded[position] = ((current.code xor dataChars[position].code).toLong()
                    xor (charMaskLong xor 0x40e4b3fc606ed26aL)
                    xor (charMaskInt.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong()
                    xor (charMaskChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
            cursor.index = position + 1
        }
        result[0] = String(decoded)
    }

    /**
     * Returns the key built by createSecretKey; there is no caching, so every call decodes the key
     * text again.
     */
    @JvmStatic
    @Sensitive
    fun getSecretKey(): SecretKey {
        flowParity = (flowCounter + 105) % 128
        val key = createSecretKey()
        val step = flowParity + 1
        flowCounter = step % 128
        if (step % 2 == 0) {
            return key
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * The decoder is chosen by counter parity and SDK level: decodeStringWithKey runs when the
     * step is even and SDK_INT is below 58, and decodeString runs otherwise. encrypt and the
     * decrypt branch of invokeOperation each call this method when they create their cipher.
     */
    private fun cipherTransformation(): String {
        val step = flowCounter + 71
        flowParity = step % 128
        if (step % 2 == 0 && Build.VERSION.SDK_INT < 58) {
            val seed = -2137320197 - TextUtils.lastIndexOf("", '0')
            val threadTime = SystemClock.currentThreadTimeMillis()
            // Long.compare gives 1 for any thread time of 0 or more, so in that case the mask is
            // char 26186.
            val mask = (java.lang.Long.compare(threadTime, -1L) + 26185).toChar()
            val result = arrayOfNulls<Any>(1)
            decodeStringWithKey("", seed, mask, "", "", result)
            val transformation = (result[0] as String).intern()
            flowParity = (flowCounter + 89) % 128
            return transformation
        }
        val result = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), result)
        return (result[0] as String).intern()
    }

    /**
     * Two separate decodeString calls give the Mac algorithm and the algorithm name for the key
     * spec. A null key makes SecretKeySpec throw IllegalArgumentException. The digest is turned
     * into hex through invokeOperation, so the output is twice the Mac length in characters.
     */
    @JvmStatic
    @Sensitive
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, UnsupportedEncodingException::class)
    fun hmacHex(message: String, key: ByteArray?): String {
        val algorithm = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), algorithm)
        val mac = Mac.getInstance((algorithm[0] as String).intern())
        val keyAlgorithm = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), keyAlgorithm)
        mac.init(SecretKeySpec(key, (keyAlgorithm[0] as String).intern()))
        val hash = mac.doFinal(message.toByteArray(StandardCharsets.UTF_8))
        val hex = invokeOperation(arrayOf<Any?>(hash), 293298186, -293298185, System.currentTimeMillis().toInt()) as String
        flowCounter = (flowParity + 109) % 128
        return hex
    }

    @JvmStatic
    @Sensitive
    @Throws(
        NoSuchPaddingException::class,
        NoSuchAlgorithmException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        UnsupportedEncodingException::class
    )
    /**
     * Hands both arguments to the decrypt branch of invokeOperation; a null cipher text comes back
     * as null.
     */
    fun decrypt(cipherText: ByteArray?, key: SecretKey?): String? {
        return invokeOperation(arrayOf<Any?>(cipherText, key), 1447539169, -1447539169, System.currentTimeMillis().toInt()) as String?
    }

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun defaultKeyBytes(): ByteArray {
        flowCounter = (flowParity + 39) % 128
        // The seed is the fling velocity shifted right by 16 bits, which is 0 for any velocity
        // below 65536. The mask is the sign of the minimum volume: 0 for a minimum of 0.0.
        val seed = ViewConfiguration.getMinimumFlingVelocity() shr 16
        val minVolume = AudioTrack.getMinVolume()
        val mask = signOf(minVolume.toDouble()).toChar()
        val result = arrayOfNulls<Any>(1)
        decodeStringWithKey("", seed, mask, "", "", result)
        val value = (result[0] as String).intern()
        val bytes = value.toByteArray(StandardCharsets.UTF_8)
        val step = flowParity + 103
        flowCounter = step % 128
        if (step % 2 == 0) {
            return bytes
        }
        throw NullPointerException()
    }

    /**
     * Decodes Base64 without line wrapping, then xors the bytes with the UTF-8 bytes of the
     * repository class's simple name. The result therefore depends on that class keeping its
     * runtime name; renaming it changes the key.
     */
    @Sensitive
    private fun decodeObfuscated(encoded: String): ByteArray? {
        flowParity = (flowCounter + 17) % 128
        val bytes = encoded.toByteArray(Charsets.UTF_8)
        val decoded = Base64.decode(bytes, Base64.NO_WRAP)
        val simpleName = IncodeWelcomeRepository::class.java.simpleName
        val keyBytes = simpleName.toByteArray(Charsets.UTF_8)
        val result = xorBytes(decoded, keyBytes)
        val step = flowCounter + 17
        flowParity = step % 128
        if (step % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * Both branches pass the same mask formula, 60901 plus the key code of the empty string. Their
     * seeds come from getBitsPerPixel for formats 0 and 1, with opposite signs. The decoded string
     * is turned into a key by secretKeyFrom.
     */
    @JvmStatic
    fun createSecretKey(): SecretKey {
        val step = flowCounter + 53
        flowParity = step % 128
        val result = arrayOfNulls<Any>(1)
        if (step % 2 != 0) {
            val seed = ImageFormat.getBitsPerPixel(0) + 1
            val mask = (60901 - KeyEvent.keyCodeFromString("")).toChar()
            decodeStringWithKey("", seed, mask, "", "", result)
        } else {
            val seed = 1 - ImageFormat.getBitsPerPixel(1)
            val mask = (KeyEvent.keyCodeFromString("") + 60901).toChar()
            decodeStringWithKey("", seed, mask, "", "", result)
        }
        return secretKeyFrom((result[0] as String).intern())
    }

    /**
     * The key bytes are the UTF-8 encoding of value, so the key length is the encoded byte count,
     * not the character count. The algorithm name is decoded separately.
     */
    @Sensitive
    private fun secretKeyFrom(value: String): SecretKey {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val seed = 123711981 - TextUtils.indexOf("", '0', 0, 0)
        // Color.rgb(0, 0, 0) packs opaque black as 0xFF000000, which is -16777216, so the mask is
        // char 22253.
        val mask = (Color.rgb(0, 0, 0) + 16799469).toChar()
        val result = arrayOfNulls<Any>(1)
        decodeStringWithKey("", seed, mask, "", "", result)
        val algorithm = (result[0] as String).intern()
        val spec = SecretKeySpec(bytes, algorithm)
        val step = flowCounter + 77
        flowParity = step % 128
        if (step % 2 != 0) {
            return spec
        }
        throw NullPointerException()
    }

    /**
     * Data is returned unchanged when it is null or empty, or when the key is null or empty.
     * Otherwise each byte is xored with the cycled key byte and the low 8 bits of its index.
     * Example: byte 0x10 at index 1 with key byte 0x03 gives 0x10 ^ 0x03 ^ 0x01 = 0x12. Running it
     * twice with the same key restores the input.
     */
    private fun xorBytes(data: ByteArray?, key: ByteArray?): ByteArray? {
        var base = (flowParity + 1) % 128
        flowCounter = base
        if (data != null) {
            if (data.isEmpty()) {
                flowParity = (base + 101) % 128
            } else {
                val step = base + 29
                flowParity = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (key != null) {
                    if (key.isEmpty()) {
                        base += 17
                        flowParity = base % 128
                    } else {
                        val mixed = ByteArray(data.size)
                        for (index in data.indices) {
                            flowParity = (flowCounter + 15) % 128
                            mixed[index] = (data[index].toInt() xor key[index % key.size].toInt() xor (index and 0xff)).toByte()
                        }
                        return mixed
                    }
                }
            }
        }
        return data
    }

    /**
     * Both branches assign args[0] to Constants.storedValue, which may be null, before they return
     * or throw.
     */
    private fun storeValue(args: Array<Any?>): Any? {
        val value = args[0] as String?
        val step = flowParity + 1
        flowCounter = step % 128
        if (step % 2 == 0) {
            Constants.storedValue = value
            flowParity = (flowCounter + 47) % 128
            return null
        }
        Constants.storedValue = value
        throw NullPointerException()
    }

    @JvmStatic
    @Sensitive
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        UnsupportedEncodingException::class
    )
    /**
     * A fresh 12-byte nonce from generateNonce is used as the IV for each call. The output length
     * is 12 plus the cipher output length. A null key makes Cipher.init throw InvalidKeyException.
     */
    fun encrypt(plainText: String, key: SecretKey?): ByteArray {
        val cipher = Cipher.getInstance(cipherTransformation())
        val iv = generateNonce(12)
        val spec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, key, spec)
        // The IV leads the cipher text, so that decrypt can read it back (after a restart too)
        val encrypted = iv + cipher.doFinal(plainText.toByteArray(StandardCharsets.UTF_8))
        val step = flowParity + 73
        flowCounter = step % 128
        if (step % 2 == 0) {
            return encrypted
        }
        throw NullPointerException()
    }

    /**
     * Uses the same operation keys as hmacHex, so invokeOperation takes the hex branch.
     */
    private fun toHex(bytes: ByteArray?): String {
        return invokeOperation(arrayOf<Any?>(bytes), 293298186, -293298185, System.currentTimeMillis().toInt()) as String
    }

    @JvmStatic
    @Sensitive
    fun embeddedValue(): String {
        val result = arrayOfNulls<Any>(1)
        decodeString("", true, intArrayOf(), result)
        val bytes = decodeObfuscated((result[0] as String).intern())
        val value = String(bytes!!, Charsets.UTF_8)
        val step = flowParity + 69
        flowCounter = step % 128
        if (step % 2 == 0) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * Routes the value to storeValue through invokeOperation and discards the result.
     */
    @JvmStatic
    @Sensitive
    fun setStoredValue(value: String?) {
        invokeOperation(arrayOf<Any?>(value), 731455693, -731455691, System.currentTimeMillis().toInt())
    }

    /**
     * Sets the tables and masks that both decoders read. init calls this before decoding anything,
     * and calling it again resets the same values.
     */
    @JvmStatic
    fun initDecodeKeys() {
        scrambledChars = charArrayOf()
        charMaskLong = 4676060209648423530L
        charMaskInt = 1617875562
        charMaskChar = '\u7afc'
    }

    /**
     * The output has count * 3 + 1 bytes. The first byte is 104 minus start, plus last when
     * methodNameData is null, and each later byte adds the next delta, read from dataIndex + 5
     * onward. Every caller here passes count 0, so size is 1, the loop returns after one byte, and
     * the table is never read. Each byte becomes a char through its low 8 bits.
     */
    private fun decodeMethodName(count: Int, dataIndex: Byte, start: Short, result: Array<Any?>) {
        var value = 104 - start
        var index = dataIndex + 4
        val data = methodNameData
        val size = count * 3 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        if (data == null) {
            value = last + value
        }
        while (true) {
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // Each byte becomes the character with the same low eight bits
                result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            index++
            val delta = data!![index]
            position = next
            value += delta
        }
    }

    /**
     * Must run before any reflective method name is built; init calls it first.
     */
    @JvmStatic
    fun initMethodNameData() {
        methodNameData = byteArrayOf()
        methodNameMarker = 31
    }

    /**
     * The lookup runs only on a cache miss, and each call site uses its own fixed key. If the
     * lookup throws, nothing is stored and the next call tries again. The function is inline, so
     * no lambda object is created per call.
     */
    private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
        val cache = ReflectionRegistry.methodCache
        var method = cache[key]
        if (method == null) {
            method = lookup()
            cache[key] = method
        }
        return method as Method
    }

    /**
     * NaN fails both comparisons and gives -1; both 0.0 and -0.0 give 0.
     */
    private fun signOf(value: Double): Int {
        return if (value > 0.0) 1 else if (value == 0.0) 0 else -1
    }
}

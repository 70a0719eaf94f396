/*
 * Stores a token in SharedPreferences and reads it back, in one of two forms: as plain text, or
 * encrypted through SecurityUtils under a hashed key. Every preference key name is produced at
 * runtime by decodeString. That function runs 16 rounds on each pair of chars, and its round
 * functions are looked up once by reflection through MethodLookup and then reused from its cache.
 * The char constants that feed those rounds are set by initChars from the object's init block.
 * init must run before any token method, because prefs is lateinit and reading it earlier throws.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.MethodLookup
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils
import androidx.annotation.Keep
import timber.log.Timber
import java.lang.reflect.Method
import java.util.Arrays

object OnboardingLocalDataSource {
    /**
     * Read by decodeBytes as a table of increments. With a one-byte result it is never indexed.
     */
    private var keyBytes: ByteArray? = byteArrayOf()
    /**
     * charA to charD are the round constants of decodeString. charA and charC are XORed with a
     * long and cut to a char inside the mix, while charB and charD go to the reflected round
     * function as its last argument.
     */
    private var charA: Char = '\u0000'
    private var charB: Char = '\u0000'
    private var charC: Char = '\u0000'
    private var charD: Char = '\u0000'
    private lateinit var prefs: SharedPreferences
    private fun setPreferences(preferences: SharedPreferences) {
        prefs = preferences
    }

    @Keep
    @JvmStatic
    fun init(preferences: SharedPreferences) {
        setPreferences(preferences)
    }

    @JvmStatic
    fun getToken(): String? {
        // Plain read with no decryption. It returns null when the key is absent.
        return prefs.getString(decodeString("", 16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern(), null)
    }

    @JvmStatic
    fun loadToken(): String? {
        // Any failure in parsing, decryption or the cast is logged and gives null.
        try {
            val string: String? = prefs.getString(
                SecurityUtils.hashHex(decodeString("", 10 - Color.red(0)).intern()),
                null
            )
            if (string != null) {
                // Stored as the text of a byte array, e.g. "[1, 2, 3]"
                val content = string.substring(1, string.length - 1)
                val separator = decodeString("", ExpandableListView.getPackedPositionGroup(0L) + 2).intern()
                // Each piece goes to toByte, so a piece with any char other than an optional sign
                // and digits throws and the result is null.
                val bytes = content.split(separator).map { it.toByte() }
                // The ciphertext bytes and the secret key go in one argument array. The returned
                // object is cast to String?.
                return SecurityUtils.invokeOperation(
                    arrayOf<Any?>(bytes.toByteArray(), SecurityUtils.getSecretKey()),
                    1447539169,
                    -1447539169,
                    System.currentTimeMillis().toInt()
                ) as String?
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    @JvmStatic
    fun saveToken(token: String) {
        try {
            // Only a non-empty token is encrypted. An empty one is written as it is.
            if (token.length > 0) {
                // Arrays.toString writes the bytes as bracketed, separated text, which loadToken
                // later strips and splits.
                val encrypted = Arrays.toString(SecurityUtils.encrypt(token, SecurityUtils.getSecretKey()))
                val editor: SharedPreferences.Editor = prefs.edit()
                editor.putString(
                    SecurityUtils.hashHex(decodeString("", 10 - TextUtils.getCapsMode("", 0, 0)).intern()),
                    encrypted
                )
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply()
            } else {
                val editor: SharedPreferences.Editor = prefs.edit()
                editor.putString(
                    SecurityUtils.hashHex(decodeString("", 10 - (ViewConfiguration.getTapTimeout() shr 16)).intern()),
                    token
                )
                editor.apply()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @JvmStatic
    fun setToken(token: String) {
        // Writes the token as plain text under a key that is not hashed, unlike saveToken.
        val editor: SharedPreferences.Editor = prefs.edit()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        editor.putString(decodeString("", 15 - packedPosition.compareTo(0L)).intern(), token)
        editor.apply()
    }

    // Decodes an obfuscated string pairwise with a 16-round cipher whose steps are resolved by reflection.
    private fun decodeString(encoded: String, length: Int): String {
        // The input is read two chars at a time, so it must have an even count or chars[position]
        // goes out of range.
        val chars = encoded.toCharArray()
        val cursor = CharCursor()
        val buffer = CharArray(chars.size)
        cursor.index = 0

        val temp = CharArray(2)

        while (cursor.index < chars.size) {
            var position = cursor.index
            temp[0] = chars[position]
            position++
            temp[1] = chars[position]

            // Starts at 58224 and falls by 40503 in each round, giving 17721 after the first round
            // and -22782 after the second.
            var accumulator = 58224

            repeat(16) {
                val high = temp[1]
                val low = temp[0]

                // The first half-round mixes the low char with the accumulator and a shifted copy
                // of itself, and only the high char is replaced.
                val mixedValue = (low.code + accumulator) xor
                    ((low.code shl 4) + (charC.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                val maskedHigh = low.code ushr 5
                val cache = MethodLookup.methodCache
                val newHigh: Char
                try {
                    // Both half-rounds share cache id 1571858007, so whichever runs first does the
                    // reflective lookup and the other reuses it.
                    var method = cache.get(1571858007)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val lookupClass = MethodLookup.loadClass(
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            38 - globalActionKeyTimeout.compareTo(0L),
                            TextUtils.getOffsetBefore("", 0) + 3422
                        ) as Class<*>
                        val intType = Int::class.javaPrimitiveType
                        // A static method taking four ints, which is why invoke gets a null
                        // receiver.
                        method = lookupClass.getMethod(decodeBytes(0, -1, 0), intType, intType, intType, intType)
                        cache.put(1571858007, method)
                    }
                    newHigh = (method as Method).invoke(null, high.code, mixedValue, maskedHigh, charD.code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the invoked method's own
                    // exception, or the wrapper itself when it has no cause.
                    throw e.cause ?: e
                }
                temp[1] = newHigh

                // The second half-round uses the freshly replaced high char to replace the low
                // char.
                val first = temp[0]
                val maskValue = (newHigh.code + accumulator) xor
                    ((newHigh.code shl 4) + (charA.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                val shiftedHigh = newHigh.code ushr 5
                val newLow: Char
                try {
                    var method = cache.get(1571858007)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val lookupClass = MethodLookup.loadClass(
                            (1 - frictionSign).toChar(),
                            37 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            3423 - elapsedRealtimeNanos.compareTo(0L)
                        ) as Class<*>
                        val intType = Int::class.javaPrimitiveType
                        method = lookupClass.getMethod(decodeBytes(0, -1, 0), intType, intType, intType, intType)
                        cache.put(1571858007, method)
                    }
                    newLow = (method as Method).invoke(null, first.code, maskValue, shiftedHigh, charB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                temp[0] = newLow

                accumulator -= 40503
            }

            val idx = cursor.index
            // The decoded pair goes to the same positions it was read from.
            buffer[idx] = temp[0]
            buffer[idx + 1] = temp[1]
            try {
                val cache = MethodLookup.methodCache
                var method = cache.get(-1973798904)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                    val lookupClass = MethodLookup.loadClass(
                        (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(),
                        45 - ImageFormat.getBitsPerPixel(0),
                        fractionSign + 2072
                    ) as Class<*>
                    method = lookupClass.getMethod(decodeBytes(0, -1, 1), Any::class.java, Any::class.java)
                    cache.put(-1973798904, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Keeps only the first length chars, so length may not exceed the input size.
        return String(buffer, 0, length)
    }

    private fun decodeBytes(parts: Byte, firstByte: Byte, secondByte: Byte): String {
        val bytes = keyBytes

        // parts 0 gives a length of 1, the only value these calls use.
        val length = 1 - parts * 2
        var key = secondByte * 4 + 66
        var accumulator = firstByte + 4
        val result = ByteArray(length)

        if (bytes == null) {
            // When keyBytes is null the seed is shifted, and any length above 1 would then throw
            // at the non-null assertion.
            key = accumulator + key
        }

        var idx = 0
        while (true) {
            val next = idx + 1
            result[idx] = key.toByte()
            // Breaking before the increment means the last byte is never followed by a read of
            // keyBytes.
            if (next == length) break
            accumulator++
            key += bytes!![accumulator]
            idx = next
        }
        // Each byte becomes the char of its unsigned value
        return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
    }

    @JvmStatic
    fun initChars() {
        // Always assigns the same four values, so calling it again leaves decoding unchanged.
        charA = '\u7c37'
        charB = '\u5a1c'
        charC = '\uccf3'
        charD = '\u4bc7'
    }

    /**
     * Runs on the object's first access, so the round constants are set before any decodeString
     * call.
     */
    init {
        initChars()
    }
}

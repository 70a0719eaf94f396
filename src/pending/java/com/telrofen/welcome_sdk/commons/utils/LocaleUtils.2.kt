/*
 * Sets and parses locales for the Restring string library, getting the separator and log text it
 * needs by decrypting int arrays at run time. decodeString runs a 16-round Feistel-style block
 * decryption whose round keys come from keyTable, with each entry first passed through a static
 * method found by reflection. invokeCached resolves such methods once per cache key, and
 * decodeName builds their names from nameBytes. The file-level setup must fill nameBytes and
 * keyTable before any decoding, and setLocale, parseLocale and decodeString all step shared guard
 * counters kept modulo 128.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import dev.b3nedikt.restring.Restring
import java.lang.reflect.Method
import java.util.Locale
import kotlin.math.sign
import timber.log.Timber

/**
 * Byte source for decodeName, filled by initNameBytes during static setup. decodeName reads it
 * only when the name it builds is longer than one byte.
 */
private var nameBytes: ByteArray? = null
private var nameSeed = 0
/**
 * Round-key source for decodeString. Once converted it needs at least 18 entries, because the
 * rounds read roundKey[0] to roundKey[15] and the final step reads roundKey[16] and roundKey[17].
 */
private var keyTable: IntArray? = null
/**
 * Shared file-level counters, stepped modulo 128 so they stay in 0..127. decodeString uses the
 * decodeGuard pair, and setLocale and parseLocale use the other pair.
 */
private var decodeGuardA = 0
private var decodeGuardB = 1
private var guardA = 0
private var guardB = 1

// Static setup: decoder tables first, then the guard counters are advanced once.
private val staticSetup = run {
    // Top-level initialisers run in textual order when the file class is first used. This block
    // must stay below the declarations above, or their own initialisers would reset nameBytes and
    // keyTable after it had filled them.
    initNameBytes()
    initKeyTable()
    TextUtils.lastIndexOf("", '0', 0, 0)
    // guardB still holds its initial 1 here, so next is 74 and guardA becomes 74.
    val next = guardB + 73
    guardA = next % 128
    next % 2
}

/**
 * Assigns Restring.locale only when the current value is not equal to locale by Locale.equals. A
 * repeated call with an equal locale makes no assignment, but it still steps the guard counters.
 */
fun setLocale(restring: Restring, locale: Locale) {
  val i = guardA + 1
  guardB = i % 128
  val i2 = i % 2
  if (Restring.locale != locale) {
    val i3 = guardA + 107
    guardB = i3 % 128
    val i4 = i3 % 2
    Restring.locale = locale

  }

}

 /**
  * Turns text into a Locale by splitting it into language and country. When the decoded separator
  * is absent, it logs a decoded debug message through Timber and falls back to the device default
  * locale instead of failing.
  */
 fun parseLocale(value: String): Locale {
   val separatorData: IntArray = intArrayOf(1381170315, 1464493579)
   val separatorLength: Int = -TextUtils.indexOf("", '0', 0, 0)
   val decoded = arrayOfNulls<Any>(1)
   decodeString(separatorData, separatorLength, decoded)
   val separator = decoded[0] as String
   // Only a value that contains the separator is split. Every other value takes the default-locale
   // branch.
   if (value.contains(separator.intern())) {
     // The delimiter used by the split is decoded from the same int data as the separator, with
     // length Color.alpha(0) + 1, which is 1.
     val delimiterData: IntArray = intArrayOf(1381170315, 1464493579)
     val alpha = Color.alpha(0)
     val decodedDelimiter = arrayOfNulls<Any>(1)
     decodeString(delimiterData, alpha + 1, decodedDelimiter)
     val delimiter: String = decodedDelimiter[0] as String

      val delimiters: Array<String> = arrayOf(delimiter.intern())
      val parts: Array<String> = value.split(*delimiters).toTypedArray()
      // Locale takes parts[0] as language and parts[1] as country, and any further parts are
      // ignored. Kotlin's split keeps trailing empty strings, so a value ending in the delimiter
      // gives an empty country. Locale also normalises case, lowercasing the language and
      // uppercasing the country.
      val locale = Locale(parts[0], parts[1])
      var i4 = guardB + 123
      guardA = i4 % 128
       i4 = i4 % 2
      return locale
    } else {
      val logger = Timber.Forest
      val messageData: IntArray = intArrayOf()
      val combineMeasuredStates = 36 - View.combineMeasuredStates(0, 0)
      val decodedMessage = arrayOfNulls<Any>(1)
      decodeString(messageData, combineMeasuredStates, decodedMessage)
      val message = decodedMessage[0] as String
      logger.d(message.intern())
      // Locale.getDefault() is read at call time, so the result follows any change to the JVM
      // default locale.
      val locale: Locale = Locale.getDefault()
      var i = guardB + 113
      guardA = i % 128
       i = i % 2
      if (i != 0) {
          i = 34 / 0
         return locale
      }
      return locale
    }
}

/**
 * Called from the static setup. decodeString reads keyTable on every call, so replacing it later
 * changes the round keys of every later decode.
 */
fun initKeyTable() {
    keyTable = intArrayOf()
}

/**
 * Sets the byte source and seed used for method names. The static setup calls it once, before any
 * decode.
 */
fun initNameBytes() {
    nameBytes = byteArrayOf()
    nameSeed = 185
}

/** Decrypts [data] block by block into a string of [length] chars and stores it in out[0]. */
private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
    // A fresh CipherState holds the two 32-bit halves and the block index. The reflectively
    // invoked helpers receive this same instance, so they see and change the state of this decode.
    val state = CipherState()
    val block = CharArray(4)
    // Each input int becomes two 16-bit chars, so n ints yield 2n chars before the result is
    // trimmed to length.
    val chars = CharArray(data.size * 2)
    // First pass over keyTable: each entry goes through the reflective int-to-int method under
    // cache key -2048914987. The size of this result fixes the length of roundKey.
    var source = keyTable
    if (source != null) {
        val size = source.size
        val converted = IntArray(size)
        var i = 0
        while (i < size) {
            val guard = decodeGuardA + 117
            decodeGuardB = guard % 128
            val odd = guard % 2 != 0
            // The lambda is evaluated only on a cache miss inside invokeCached, so the class
            // expression chosen by odd matters only for the first call made with this key.
            converted[i] = invokeCached(
                -2048914987,
                {
                    if (odd) {
                        ReflectionCache.resolveClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            TextUtils.indexOf("", '0', 0) + 47,
                            Color.blue(0) + 2072
                        )
                    } else {
                        ReflectionCache.resolveClass(
                            (1 - Process.getElapsedCpuTime().sign).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 47,
                            2072 - View.getDefaultSize(0, 0)
                        )
                    }
                },
                1,
                arrayOf(Int::class.javaPrimitiveType!!),
                arrayOf(source[i])
            ) as Int
            // An even guard leaves the index where it is.
            if (odd) i++
        }
        source = converted
    }
    val size = source!!.size
    val roundKey = IntArray(size)
    var keys = keyTable
    if (keys != null) {
        // Second pass over keyTable with the same cache key. Its converted values, not those of
        // the first pass, are copied into roundKey.
        val guard = decodeGuardB + 83
        decodeGuardA = guard % 128
        val converted = IntArray(keys.size)
        for (i in keys.indices) {
            converted[i] = invokeCached(
                -2048914987,
                {
                    ReflectionCache.resolveClass(
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                        45 - TextUtils.lastIndexOf("", '0'),
                        2072 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    )
                },
                1,
                arrayOf(Int::class.javaPrimitiveType!!),
                arrayOf(keys[i])
            ) as Int
        }
        keys = converted
    }
    // Both passes start from keyTable, so keys is at least as long as roundKey and the copy stays
    // in bounds.
    System.arraycopy(keys!!, 0, roundKey, 0, size)
    state.index = 0
    while (true) {
        val index = state.index
        // Each block consumes data[index] and data[index + 1], so data must hold an even number of
        // ints.
        if (index >= data.size) {
            out[0] = String(chars, 0, length)
            return
        }
        val first = data[index]
        block[0] = (first shr 16).toChar()
        block[1] = first.toChar()
        val second = data[index + 1]
        block[2] = (second shr 16).toChar()
        block[3] = second.toChar()
        // toChar keeps the low 16 bits and code reads them back unsigned, so left rebuilds first
        // exactly. For example, 0x00010002 splits into 0x0001 and 0x0002 and rebuilds as
        // 0x00010002.
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // roundKey is permuted before and after every block. The key schedule therefore depends on
        // how many blocks came before, and blocks must be decoded in order from index 0.
        CipherState.permuteKey(roundKey)
        val blockGuard = decodeGuardB + 57
        decodeGuardA = blockGuard % 128
        var round = 0
        // Each round XORs left with roundKey[round], passes mixRound's output through the
        // reflective helper and swaps the halves. Sixteen single steps use roundKey[0] to
        // roundKey[15].
        while (round < 16) {
            val guard = decodeGuardA + 45
            decodeGuardB = guard % 128
            val even = guard % 2 == 0
            state.left = state.left xor roundKey[round]
            val mixed = CipherState.mixRound(state.left)
            // The helper receives the mixed value plus the state three times. Its int result
            // becomes the new right half.
            val result = invokeCached(
                -488173847,
                {
                    if (even) {
                        ReflectionCache.resolveClass(
                            (View.resolveSize(0, 0) + 60168).toChar(),
                            51 - TextUtils.indexOf("", ""),
                            (ViewConfiguration.getTapTimeout() shr 16) + 801
                        )
                    } else {
                        ReflectionCache.resolveClass(
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 60168).toChar(),
                            51 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            801 - TextUtils.getCapsMode("", 0, 0)
                        )
                    }
                },
                0,
                arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                arrayOf(state, mixed, state, state)
            ) as Int
            state.left = state.right
            state.right = result
            // An even guard ends the rounds early.
            if (even) round += 83 else round++
        }
        val left = state.left
        val right = state.right
        // The halves are swapped back while being whitened: the new right is left xor
        // roundKey[16], and the new left is right xor roundKey[17].
        val outRight = left xor roundKey[16]
        state.right = outRight
        val outLeft = right xor roundKey[17]
        state.left = outLeft
        // ushr keeps the high half free of sign bits. toChar keeps only the low 16 bits in either
        // case.
        block[0] = (outLeft ushr 16).toChar()
        block[1] = outLeft.toChar()
        block[2] = (outRight ushr 16).toChar()
        block[3] = outRight.toChar()
        CipherState.permuteKey(roundKey)
        // Two chars per input int means the block starting at data[2] fills chars[4] to chars[7].
        val position = state.index * 2
        chars[position] = block[0]
        chars[position + 1] = block[1]
        chars[position + 2] = block[2]
        chars[position + 3] = block[3]
        // This function never advances state.index after resetting it. The loop ends only when
        // state.index reaches data.size, and this call, which receives state, is the last step of
        // each iteration.
        invokeCached(
            819596022,
            {
                ReflectionCache.resolveClass(
                    (TextUtils.indexOf("", "", 0) + 31181).toChar(),
                    44 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    2118 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                )
            },
            3,
            arrayOf(Any::class.java, Any::class.java),
            arrayOf(state, state)
        )
    }
}

/**
 * Invokes a static method looked up by reflection, resolving and caching it under [cacheKey] on first use.
 * A failure is rethrown as its cause when it has one.
 */
private fun invokeCached(
    cacheKey: Int,
    ownerClass: () -> Any?,
    nameBase: Byte,
    parameterTypes: Array<Class<*>>,
    args: Array<Any?>
): Any? {
    // ReflectionCache.methodCache is shared by every call, so a cache key must always stand for
    // the same owner class, name and parameter types. Otherwise a later call would invoke the
    // first method cached under that key.
    try {
        val cache = ReflectionCache.methodCache
        var method = cache[cacheKey]
        if (method == null) {
            // ownerClass is evaluated only here, on a miss, and it must yield a Class or the cast
            // throws.
            val owner = ownerClass() as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, nameBase, name)
            // getMethod finds only public methods, including inherited ones, and throws
            // NoSuchMethodException when none matches the name and types.
            method = owner.getMethod(name[0] as String, *parameterTypes)
            cache[cacheKey] = method
        }
        // A null receiver means the resolved method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps the target's own exception in InvocationTargetException. Unwrapping
        // it lets callers such as decodeString see, for example, an ArithmeticException from the
        // target instead of the wrapper.
        throw e.cause ?: e
    }
}

/** Builds a method name from [nameBytes] and stores it in out[0]. */
private fun decodeName(offset: Byte, start: Short, base: Byte, out: Array<Any?>) {
    // The only caller passes offset 0 and start 0, so index starts at 3 and size is 1.
    var index = 3 - start * 2
    var value = 111 - base
    val bytes = nameBytes
    // With offset 0 the size is 1. The loop writes result[0] on its first pass and returns before
    // nameBytes is read.
    val size = 1 - offset * 4
    val result = ByteArray(size)
    var position = 0
    // When nameBytes is null, size is added to the first byte, shifting it by 1 when size is 1.
    if (bytes == null) {
        value = size + value
    }
    while (true) {
        index++
        val next = position + 1
        result[position] = value.toByte()
        if (next == size) {
            // ISO_8859_1 maps each byte to the char with the same unsigned code, so the name has
            // exactly size characters.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        // For longer names, each later byte is the running sum of the previous value and the next
        // nameBytes entry, reading from index 4 onward.
        val current = bytes!![index]
        position = next
        value = current + value
    }
}

/*
 * Logs a message through Timber when invoked, with the text produced at run time by a block
 * decoder instead of stored as plain text. invoke calls logMessage, which picks a length, has
 * decrypt decode the text into a one-element result array, and logs it. decrypt runs each pair of
 * chars through sixteen mixing rounds, handing part of each round to methods found by reflection
 * and cached in ReflectionCache.methodCache. decodeBytes builds those method names from xorTable.
 * The init block must set the table and keys before any decoding.
 */
package com.telrofen.welcome_sdk.ui

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import timber.log.Timber
import java.lang.reflect.Method

internal object NoNetworkMessageAction: () -> Unit {
  /**
   * Step table for decodeBytes: each entry is added to the running byte value to form the next
   * char of a method name.
   */
  private var xorTable: ByteArray? = null
  private var seed: Int = 0

  /**
   * Round keys for the two halves of a block go to the reflected round method, while the mix keys
   * are folded into each half's shifted term.
   */
  private var firstRoundKey: Char = Char.MIN_VALUE
  private var firstMixKey: Char = Char.MIN_VALUE
  private var secondRoundKey: Char = Char.MIN_VALUE
  private var secondMixKey: Char = Char.MIN_VALUE

  /**
   * Each counter is kept as value % 128 and only steers the parity checks in decrypt, invoke and
   * logMessage.
   */
  private var decryptFlowSeed: Int = 0
  private var decryptFlowValue: Int = 0
  private var flowSeed: Int = 0
  private var flowValue: Int = 0

  /**
   * With flowValue set to 1, step is 34, which is even, so flowSeed becomes 34 and the throw is
   * not reached.
   */
  init {
    seed = 0
    initByteTable()
    decryptFlowSeed = 0
    decryptFlowValue = 1
    flowSeed = 0
    flowValue = 1
    initChars()
    val step = flowValue + 33
    flowSeed = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
  }

  // Decodes the encoded text two chars at a time and stores its first `length` chars in result[0].
  private fun decrypt(encoded: String?, length: Int, result: Array<Any?>) {
    // encoded must be non-null, since null reaches the !! below. On the first call decryptFlowSeed
    // is 0, so step is 57, which is odd, and the plain toCharArray path runs.
    val encodedChars: CharArray? = if (encoded != null) {
      val step = decryptFlowSeed + 57
      decryptFlowValue = step % 128
      if (step % 2 == 0) {
        encoded.toCharArray()
        throw ArithmeticException("/ by zero")
      }
      encoded.toCharArray()
    } else {
      null
    }
    val source = encodedChars!!
    val pos = IndexHolder()
    val resultChars = CharArray(source.size)
    pos.index = 0
    val block = CharArray(2)
    // Each pass reads source[start + 1], so the encoded length must be even. pos.index changes
    // only through the reflected call at the end of a pass, so the loop ends only if that call
    // moves it forward.
    while (pos.index < source.size) {
      val step = decryptFlowValue + 119
      decryptFlowSeed = step % 128
      val start = pos.index
      block[0] = source[start]
      block[1] = source[start + 1]
      // sum starts at 58224 and drops by 40503 each round, giving 17721 after the first round and
      // going negative later.
      var sum = 58224
      var loop = 0
      while (loop < 16) {
        val second = block[1]
        val first = block[0]
        // The half shifted left by 4 is added to the low 16 bits of the mix key xored with a
        // constant, then xored with the half plus sum.
        val firstMixed = (first.code + sum) xor
            ((first.code shl 4) + ((firstMixKey.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt() and 0xFFFF))
        val firstShifted = first.code ushr 5
        val updatedSecond = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = firstRoundKey.code
          args[2] = firstShifted
          args[1] = firstMixed
          args[0] = second.code
          val cache = ReflectionCache.methodCache
          // On a cache miss, the class is resolved and the four-int method is found by its decoded
          // name and stored under this id, so later rounds skip the lookup.
          var method = cache[1571858007]
          if (method == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val cls = ReflectionCache.resolveClass(
                (1 - elapsedRealtime.compareTo(0L)).toChar(),
                37 - TextUtils.indexOf("", ""),
                3422 - Color.alpha(0)) as Class<*>
            val nameStart = (seed and 5).toByte()
            val nameLength = (nameStart - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeBytes(nameStart.toShort(), nameLength, nameLength.toShort(), name)
            val intType = Int::class.javaPrimitiveType
            method = cls.getMethod(name[0] as String, intType, intType, intType, intType)
            cache[1571858007] = method
          }
          (method as Method).invoke(null, *args) as Char
        } catch (t: Throwable) {
          // Reflection wraps errors from the target in InvocationTargetException, and rethrowing
          // the cause surfaces the original error.
          throw t.cause ?: t
        }
        // The new second half feeds the first half's update in the same round, so the two updates
        // cannot be swapped.
        block[1] = updatedSecond
        val current = block[0]
        val secondMixed = (updatedSecond.code + sum) xor
            ((updatedSecond.code shl 4) + ((secondMixKey.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt() and 0xFFFF))
        val secondShifted = updatedSecond.code ushr 5
        val updatedFirst = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = secondRoundKey.code
          args[2] = secondShifted
          args[1] = secondMixed
          args[0] = current.code
          val cache = ReflectionCache.methodCache
          var method = cache[1571858007]
          if (method == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val cls = ReflectionCache.resolveClass(
                (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(),
                38 - currentThreadTimeMillis.compareTo(-1L),
                3421 - packedPositionForChild.compareTo(0L)) as Class<*>
            val nameStart = (seed and 5).toByte()
            val nameLength = (nameStart - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeBytes(nameStart.toShort(), nameLength, nameLength.toShort(), name)
            val intType = Int::class.javaPrimitiveType
            method = cls.getMethod(name[0] as String, intType, intType, intType, intType)
            cache[1571858007] = method
          }
          (method as Method).invoke(null, *args) as Char
        } catch (t: Throwable) {
          throw t.cause ?: t
        }
        block[0] = updatedFirst
        sum -= 40503
        loop++
      }
      val index = pos.index
      resultChars[index] = block[0]
      resultChars[index + 1] = block[1]
      try {
        val args = arrayOfNulls<Any>(2)
        args[1] = pos
        args[0] = pos
        val cache = ReflectionCache.methodCache
        var method = cache[-1973798904]
        if (method == null) {
          val keyCode = KeyEvent.keyCodeFromString("").toChar()
          val elapsedRealtime = SystemClock.elapsedRealtime()
          val cls = ReflectionCache.resolveClass(
              keyCode,
              elapsedRealtime.compareTo(0L) + 45,
              ExpandableListView.getPackedPositionType(0L) + 2072) as Class<*>
          val nameStart: Byte = 0
          val name = arrayOfNulls<Any>(1)
          decodeBytes(nameStart.toShort(), nameStart, nameStart.toShort(), name)
          method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
          cache[-1973798904] = method
        }
        (method as Method).invoke(null, *args)
      } catch (t: Throwable) {
        throw t.cause ?: t
      }
    }
    // length must not exceed the decoded size, or the String constructor throws. Chars past length
    // are dropped.
    result[0] = String(resultChars, 0, length)
  }

  private fun decodeBytes(offset: Short, length: Byte, xorKey: Short, result: Array<Any?>) {
    // Produces length * 4 + 1 bytes. The first byte is 70 - offset * 4, and each later byte adds
    // the next xorTable entry, starting at index 4 - xorKey * 4.
    var j = 3 - xorKey * 4
    val chars = xorTable
    var i = 70 - offset * 4
    val array = ByteArray(length * 4 + 1)
    val last = array.size - 1
    if (chars == null) {
      i += j
    }
    var k = 0
    while (true) {
      array[k] = i.toByte()
      if (k == last) {
        // Each byte becomes one char with a zero high byte
        result[0] = String(CharArray(array.size) { (array[it].toInt() and 0xFF).toChar() })
        return
      }
      k++
      j++
      i += chars!![j]
    }
  }

  fun initChars() {
    this.secondMixKey = '\uded1'
    this.secondRoundKey = '\u68f1'
    this.firstMixKey = '\u8f0a'
    this.firstRoundKey = '\u3bec'
  }

  fun initByteTable() {
    this.xorTable = byteArrayOf()
    this.seed = 67
  }

  /**
   * flowSeed only ever holds even values, so the flowValue that logMessage leaves is odd, nextStep
   * is even and no exception is thrown. Each call lowers flowSeed by 4 modulo 128, for example
   * from 34 to 30.
   */
  override fun invoke() {
    val step = flowSeed + 117
    flowValue = step % 128
    logMessage()
    val nextStep = flowValue + 21
    flowSeed = nextStep % 128
    if (nextStep % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
  }

  fun logMessage() {
    // Because flowSeed is even, step is odd and the first branch is always taken.
    val step = flowSeed + 37
    flowValue = step % 128
    if (step % 2 != 0) {
      val logger = Timber.Forest
      val elapsedRealtime = SystemClock.elapsedRealtime()
      // For a positive elapsedRealtime, compareTo gives 1, so 25 chars are kept. The other branch
      // would keep 74 shr 1 = 37.
      val length = 26 - elapsedRealtime.compareTo(0L)
      val result = arrayOfNulls<Any>(1)
      decrypt("",
          length, result)
      logger.d((result[0] as String).intern())
    } else {
      val logger = Timber.Forest
      val elapsedRealtime = SystemClock.elapsedRealtime()
      val length = 74 shr elapsedRealtime.compareTo(0L)
      val result = arrayOfNulls<Any>(1)
      decrypt("",
          length, result)
      logger.d((result[0] as String).intern(), *arrayOfNulls<Any>(1))
    }
    // Only flowValue changes here, and invoke reads it right after to set flowSeed.
    val nextStep = flowSeed + 103
    flowValue = nextStep % 128
  }
}

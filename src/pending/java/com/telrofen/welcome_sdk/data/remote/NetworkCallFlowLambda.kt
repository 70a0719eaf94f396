/*
 * Runs a suspend call that yields an OkHttp Response, maps it with a ResponseMapper and emits a
 * NetworkCallState to a flow collector, Success with the mapped value or Error with the caught
 * exception. Before emitting success it logs the mapped value through Timber, using a format
 * string produced by decryptString. decryptString runs a Feistel-style block loop over pairs of
 * ints. Its key-word transform, round function and index step are methods resolved by reflection,
 * with names built by decodeName, and are cached in ReflectionCache.methodCache under fixed int
 * keys so each is looked up once and then reused.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Response
import timber.log.Timber

internal class NetworkCallFlowLambda(private var block: suspend () -> Response,
    private var mapper: ResponseMapper) {

  /**
   * Everything from block() through logging sits inside the try, so a failure in any of them
   * becomes an Error state. emit is outside the try, so an exception thrown by the collector
   * propagates instead of being wrapped.
   */
  suspend operator fun invoke(collector: FlowCollector<Any?>) {
    val state = try {
      val response = block()
      val mapped = mapper.map(response)
      val message = arrayOfNulls<Any>(1)
      // The decoded text is written into message[0] and then used as the Timber format string,
      // with mapped as its argument.
      decryptString(intArrayOf(), 19 - Color.red(0), message)
      Timber.d((message[0] as String).intern(), mapped)
      NetworkCallState.Success(mapped)
    } catch (e: Exception) {
      Timber.e(e)
      NetworkCallState.Error(e)
    }
    collector.emit(state)
  }

  companion object {
    private var nameBytes: ByteArray? = null
    private var nameSeed = 0
    private var cipherKey: IntArray? = null

    /**
     * initTables runs first, so nameBytes and nameSeed are set before cipherKey is assigned.
     */
    init {
      initTables()
      cipherKey = intArrayOf()
    }

    @JvmStatic
    fun initTables() {
      nameBytes = byteArrayOf()
      nameSeed = 141
    }

    // Decodes a block-enciphered string; round steps are resolved reflectively and cached.
    private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
      val state = CipherState()
      val block = CharArray(4)
      val chars = CharArray(data.size * 2)
      // The key words are passed one by one through the reflective transform. This result only
      // fixes keyLength; the words actually used come from the second pass below.
      var sourceKey = cipherKey
      if (sourceKey != null) {
        val transformed = IntArray(sourceKey.size)
        for (i in sourceKey.indices) {
          val word = sourceKey[i]
          transformed[i] = try {
            val args = arrayOf<Any?>(word)
            val cache = ReflectionCache.methodCache
            // On the first call the method is resolved and stored under this key. Later calls,
            // including those from the loop below, reuse it.
            var method = cache[-2048914987]
            if (method == null) {
              val owner = ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() shr 16).toChar(),
                  46 - Color.alpha(0), TextUtils.indexOf("", "", 0) + 2072) as Class<*>
              // nameSeed is 141, so nameSeed and 3 gives 1. second is then -1 and the count passed
              // to decodeName is 0.
              val first = (nameSeed and 3).toByte()
              val second = (-first).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(first.toInt(), second.toInt(), (second + 1).toByte().toInt(), name)
              method = owner.getMethod(name[0] as String, Integer.TYPE)
              cache[-2048914987] = method
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            // Reflection wraps the target's exception, so the cause is rethrown when present so
            // callers see the original error.
            throw e.cause ?: e
          }
        }
        sourceKey = transformed
      }
      // A null cipherKey fails here. keys must hold at least 18 words, because the rounds read
      // keys[0] to keys[15] and the final step reads keys[16] and keys[17].
      val keyLength = sourceKey!!.size
      val keys = IntArray(keyLength)
      var copiedKey = cipherKey
      if (copiedKey != null) {
        val transformed = IntArray(copiedKey.size)
        for (i in copiedKey.indices) {
          val word = copiedKey[i]
          transformed[i] = try {
            val args = arrayOf<Any?>(word)
            val cache = ReflectionCache.methodCache
            var method = cache[-2048914987]
            if (method == null) {
              val tapChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
              val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              val owner = ReflectionCache.loadClass(tapChar,
                  (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 46,
                  Gravity.getAbsoluteGravity(0, 0) + 2072) as Class<*>
              val first = (nameSeed and 3).toByte()
              val second = (-first).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(first.toInt(), second.toInt(), (second + 1).toByte().toInt(), name)
              method = owner.getMethod(name[0] as String, Integer.TYPE)
              cache[-2048914987] = method
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        copiedKey = transformed
      }
      System.arraycopy(copiedKey, 0, keys, 0, keyLength)
      state.index = 0
      while (state.index < data.size) {
        val position = state.index
        val word = data[position]
        // Each word is split into high and low 16-bit chars and rejoined, so left equals the word.
        // For example, 0x00010002 gives chars 1 and 2, and left comes back as 0x00010002. data
        // must have even length because each block also reads position + 1.
        block[0] = (word shr 16).toChar()
        block[1] = word.toChar()
        block[2] = (data[position + 1] shr 16).toChar()
        block[3] = data[position + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // reverseKey is applied once before the rounds and once after, bracketing each block's use
        // of keys.
        CipherState.reverseKey(keys)
        for (round in 0 until 16) {
          state.left = state.left xor keys[round]
          // Each round XORs left with the round key, takes roundValue of it and passes that value
          // with the state to the reflective round method, whose Int result becomes the new right
          // half.
          val mixed = CipherState.roundValue(state.left)
          val next = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = state
            args[2] = state
            args[1] = mixed
            args[0] = state
            val cache = ReflectionCache.methodCache
            var method = cache[-488173847]
            if (method == null) {
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              val owner = ReflectionCache.loadClass(
                  (60169 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                  (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 51,
                  800 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
              val first = 0.toByte()
              val second = (first - 1).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(first.toInt(), second.toInt(), (second + 1).toByte().toInt(), name)
              method = owner.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Any::class.java,
                  Any::class.java)
              cache[-488173847] = method
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // Swapping halves every round is the Feistel step.
          state.left = state.right
          state.right = next
        }
        val left = state.left
        val right = state.right
        // After 16 rounds the last swap is undone and keys[16] and keys[17] are XORed into the
        // halves.
        val newRight = left xor keys[16]
        state.right = newRight
        val newLeft = right xor keys[17]
        state.left = newLeft
        block[0] = (newLeft ushr 16).toChar()
        block[1] = newLeft.toChar()
        block[2] = (newRight ushr 16).toChar()
        block[3] = newRight.toChar()
        CipherState.reverseKey(keys)
        val target = state.index
        // Each data int yields two chars, so the block read from data[target] and data[target + 1]
        // fills chars target*2 to target*2 + 3. For example, target 2 fills chars 4 to 7.
        chars[target * 2] = block[0]
        chars[target * 2 + 1] = block[1]
        chars[target * 2 + 2] = block[2]
        chars[target * 2 + 3] = block[3]
        // advances state.index to the next block
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = state
          args[0] = state
          val cache = ReflectionCache.methodCache
          var method = cache[819596022]
          if (method == null) {
            val owner = ReflectionCache.loadClass(
                ((ViewConfiguration.getPressedStateDuration() shr 16) + 31181).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 45,
                (ViewConfiguration.getPressedStateDuration() shr 16) + 2118) as Class<*>
            val first = 3.toByte()
            val second = (first - 4).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(first.toInt(), second.toInt(), (second + 1).toByte().toInt(), name)
            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            cache[819596022] = method
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // length trims the output, which can be shorter than the data.size * 2 chars decoded.
      out[0] = String(chars, 0, length)
    }

    // Builds a short name from the byte table.
    private fun decodeName(seed: Int, base: Int, count: Int, out: Array<Any?>) {
      var position = base + 4
      val table = nameBytes
      var value = 111 - seed
      // Every caller passes count 0, which gives size 1, so the loop returns after writing one
      // byte without reading the table.
      val size = 1 - count * 2
      val bytes = ByteArray(size)
      val last = size - 1
      var index = 0
      if (table == null) {
        value = -value + position
      }
      while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        index++
        position++
        value = -table!![position] + value
      }
    }
  }
}

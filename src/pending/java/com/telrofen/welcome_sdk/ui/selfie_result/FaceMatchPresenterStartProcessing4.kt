/*
 * Wraps a bound Logger2.LogLevel2 receiver as a one-argument function that passes a Throwable to
 * the receiver's e method and returns Unit. The reference's name and signature strings are built
 * at construction by the companion's decode routine. That routine copies a slice of a static
 * character table and may map each character through reflectively loaded methods. It then rotates,
 * reverses and shifts the slice. Looked-up Method objects are stored in
 * ReflectionCache.methodCache under fixed integer keys and reused whenever the cache returns them.
 * The companion's counters are shared by every call, and their parity picks branches in decode and
 * invoke.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign
import logging.Logger2

/**
 * Passes the Kotlin function-reference arguments in order: arity 1, the bound receiver, the owner
 * class, then the name, the signature and flags 0. The name and signature are computed once per
 * constructor call.
 */
internal class FaceMatchPresenterStartProcessing4(target: Any?) : FunctionReferenceImpl(
   1,
   target,
   Logger2.LogLevel2::class.java,
   decodedName("", true, intArrayOf()),
   decodedName("", false, intArrayOf()),
   0
), Function1<Any?, Any?> {
   companion object {
      /**
       * Supplies the deltas that decodeName adds to build bytes after the first; initTables resets
       * it.
       */
      private var keyBytes: ByteArray? = null
      private var keySeed: Int = 0
      /**
       * Each update stores another counter plus a constant, modulo 128, so non-negative values
       * stay in 0..127.
       */
      private var counterA: Int = 0
      private var counterB: Int = 0
      private var invokeCounterA: Int = 0
      private var invokeCounterB: Int = 0
      /**
       * Holds the source characters that decode slices; decode reads params[1] characters starting
       * at index params[0].
       */
      private var charTable: CharArray? = null

      /**
       * initTables runs first, then the counters and table get their starting values, before any
       * decode call.
       */
      init {
         initTables()
         counterA = 0
         counterB = 1
         invokeCounterA = 0
         invokeCounterB = 1
         charTable = CharArray(0)
      }

      @JvmStatic
      fun initTables() {
         keyBytes = ByteArray(0)
         keySeed = 240
      }

      /**
       * Unwraps decode's one-slot out-array and interns the result, so equal decoded names share
       * one String instance.
       */
      private fun decodedName(source: String, reverse: Boolean, params: IntArray): String {
         val out = arrayOfNulls<Any>(1)
         decode(source, reverse, params, out)
         return (out[0] as java.lang.String).intern()
      }

      /**
       * Rebuilds a string from the character table: each character is passed through
       * reflectively resolved transforms, then rotated, optionally reversed and shifted.
       */
      @JvmStatic
      private fun decode(source: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
         // ISO-8859-1 gives exactly one byte per character, so byte i controls position i; a null
         // source skips the per-position pass.
         val bytes: ByteArray? = source?.toByteArray(Charsets.ISO_8859_1)
         val holder = IndexHolder()
         // The params layout is offset, length, shift, rotation; an array shorter than four
         // elements throws ArrayIndexOutOfBoundsException here.
         val offset = params[0]
         val length = params[1]
         val shift = params[2]
         val rotation = params[3]
         var table: CharArray? = charTable
         // Maps every table character through a one-int static method; only the local copy
         // changes, and the static charTable stays as it was.
         if (table != null) {
            val next = counterB + 93
            counterA = next % 128
            val tableLength = table.size
            val converted = CharArray(tableLength)
            for (i in 0 until tableLength) {
               val step = counterA + 103
               counterB = step % 128
               val c = table[i]
               val value: Char = try {
                  var method = ReflectionCache.methodCache.get(551259601)
                  if (method == null) {
                     val key = Color.blue(0).toChar()
                     val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                     val minVolume = AudioTrack.getMinVolume()
                     method = (ReflectionCache.loadClass(
                        key,
                        73 - elapsedCpuTime.sign,
                        121 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                     ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                     ReflectionCache.methodCache.put(551259601, method)
                  }
                  (method as Method).invoke(null, c.code) as Char
               } catch (e: Throwable) {
                  // Unwraps the reflective wrapper so callers see the invoked method's own
                  // exception rather than InvocationTargetException.
                  throw e.cause ?: e
               }
               converted[i] = value
            }
            table = converted
         }

         var result = CharArray(length)
         // Throws IndexOutOfBoundsException unless offset plus length fits inside the table.
         System.arraycopy(table, offset, result, 0, length)

         if (bytes != null) {
            val decoded = CharArray(length)
            holder.index = 0
            var previous = '\u0000'
            while (true) {
               val position = holder.index
               if (position >= length) {
                  result = decoded
                  break
               }
               val next = counterB + 117
               counterA = next % 128
               // The parity of next swaps the meaning of the flags: odd next sends byte 0 to the
               // first branch, even next sends byte 1. Any other byte value always takes the
               // second branch.
               val useFirst = if (next % 2 != 0) bytes[position].toInt() == 0 else bytes[position].toInt() == 1
               if (useFirst) {
                  val current = result[position]
                  val value: Char = try {
                     var method = ReflectionCache.methodCache.get(-630908367)
                     if (method == null) {
                        val key = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                           key,
                           globalActionKeyTimeout.sign + 74,
                           267 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-630908367, method)
                     }
                     (method as Method).invoke(null, current.code, previous.code) as Char
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  // Each output character depends on the current slice character and the
                  // previously decoded one, so the positions form a chain.
                  decoded[position] = value
               } else {
                  val current = result[position]
                  val value: Char = try {
                     var method = ReflectionCache.methodCache.get(-1193249630)
                     if (method == null) {
                        val key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val second = 90 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionCache.loadClass(
                           key,
                           second,
                           packedPositionForChild.sign + 1609
                        ) as Class<*>
                        val seed: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed.toShort(), (seed + 1).toByte().toInt(), names)
                        val name = names[0] as String
                        method = owner.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1193249630, method)
                     }
                     (method as Method).invoke(null, current.code, previous.code) as Char
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  decoded[position] = value
               }
               // Feeds the character just produced into the next position's transform.
               previous = decoded[holder.index]
               // This loop has no increment of its own; it ends only if the reflective call, which
               // receives holder twice, advances holder.index to length.
               try {
                  var method = ReflectionCache.methodCache.get(61910177)
                  if (method == null) {
                     val key = (TextUtils.lastIndexOf("", '0', 0, 0) + 7809).toChar()
                     val second = TextUtils.getCapsMode("", 0, 0) + 84
                     val scrollFriction = ViewConfiguration.getScrollFriction()
                     val owner = ReflectionCache.loadClass(
                        key,
                        second,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1085
                     ) as Class<*>
                     val seed: Byte = 0
                     val names = arrayOfNulls<Any>(1)
                     decodeName(seed.toShort(), seed.toShort(), seed.toInt(), names)
                     method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                     ReflectionCache.methodCache.put(61910177, method)
                  }
                  (method as Method).invoke(null, holder, holder)
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }
         }

         var position: Int
         if (rotation > 0) {
            val next = counterB + 105
            counterA = next % 128
            val copy = CharArray(length)
            position = 0
            System.arraycopy(result, 0, copy, 0, length)
            // Rotates left by rotation, which must not exceed length. For "abcde" with rotation 2,
            // split is 3, copy[0..1] lands at 3..4 and copy[2..4] at 0..2, giving "cdeab".
            val split = length - rotation
            System.arraycopy(copy, 0, result, split, rotation)
            System.arraycopy(copy, rotation, result, 0, split)
         } else {
            position = 0
         }

         if (reverse) {
            val reversed = CharArray(length)
            while (true) {
               // The write and read-back leave position unchanged; the loop advances only through
               // position++.
               holder.index = position
               position = holder.index
               if (position >= length) {
                  result = reversed
                  break
               }
               val next = counterB + 7
               counterA = next % 128
               // Mirrors the slice; with length 3, reversed[0] takes result[2] and reversed[2]
               // takes result[0].
               reversed[position] = result[length - position - 1]
               position++
            }
         }

         if (shift > 0) {
            holder.index = 0
            while (true) {
               var current = holder.index
               if (current >= length) {
                  break
               }
               // Subtracts params[2], which is the same value as shift, from each code. For
               // example, 'd' (100) with shift 3 becomes 'a' (97); codes below the shift wrap into
               // the top of the 16-bit char range.
               result[current] = (result[current].code - params[2]).toChar()
               current++
               holder.index = current
               val next = counterB + 37
               counterA = next % 128
            }
         }

         out[0] = String(result)
      }

      @JvmStatic
      private fun decodeName(start: Short, sizeSeed: Short, base: Int, out: Array<Any?>) {
         // index starts at start*4+4, the byte count is 1 minus twice sizeSeed, and the first byte
         // is 68 minus base. With sizeSeed 0 only that first byte is written and keyBytes is never
         // read.
         var index = start * 4 + 4
         val size = 1 - sizeSeed * 2
         var value = 68 - base
         val data = keyBytes
         val bytes = ByteArray(size)
         val last = size - 1
         var position: Int
         // When keyBytes is null, the first byte is also increased by the starting index.
         if (data == null) {
            position = 0
            value = index++ + value
         } else {
            position = 0
         }
         while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
               // The hibyte constructor with 0 maps each byte to the char with the same unsigned
               // value.
               out[0] = java.lang.String(bytes, 0) as String
               return
            }
            position++
            val delta = data!![index]
            index++
            value += delta
         }
      }
   }

   /**
    * Casts the argument to Throwable, so a non-Throwable argument throws ClassCastException before
    * anything is logged, and then returns Unit.
    */
   override fun invoke(p1: Any?): Any? {
      val next = invokeCounterB + 101
      invokeCounterA = next % 128
      invoke(p1 as Throwable)
      val result = Unit
      val after = invokeCounterA + 119
      invokeCounterB = after % 128
      return result
   }

   /**
    * Logs e through the bound receiver's e method; the cast fails if the reference was built
    * around an object that is not a LogLevel2.
    */
   fun invoke(e: Throwable) {
      val next = invokeCounterB + 39
      invokeCounterA = next % 128
      (receiver as Logger2.LogLevel2).e(e)
      val after = invokeCounterB + 87
      invokeCounterA = after % 128
      if (after % 2 == 0) {
         return
      }
      throw NullPointerException()
   }
}

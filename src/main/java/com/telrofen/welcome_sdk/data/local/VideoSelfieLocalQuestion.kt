/*
 * Holds a pair of strings, question and first, as a Parcelable value whose equality, hash and
 * parcel form all cover both fields in that order. Parcel writing and the nested Creator read the
 * fields back in the same order. toString places the two fields between strings returned by
 * decrypt. decrypt slices a character table after mapping each entry through a method looked up by
 * reflection and cached under an integer key. It then optionally chains each character with the
 * previous result, rotates, reverses and shifts the slice.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Both constructor values take part in equals, hashCode and the parcel form, so two instances with
 * equal strings are interchangeable.
 */
class VideoSelfieLocalQuestion(val question: String, private val first: String) : Parcelable {
     override fun describeContents(): Int {
         return 0
     }

     override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoSelfieLocalQuestion) return false
        if (question != other.question) return false
         return first == other.first
     }
  
     override fun hashCode(): Int {
         var hashCode = question.hashCode()
         // Uses the usual 31 multiplier: with question hash h1 and first hash h2 the result is 31
         // * h1 + h2, wrapping on Int overflow, which stays consistent with equals comparing both
         // fields.
         hashCode = 31 * hashCode + first.hashCode()
         return hashCode
     }

     override fun toString(): String {
          // The capacity of 76 only sizes the initial buffer; the builder grows if the parts are
          // longer.
          return StringBuilder(76)
              .append(decrypt("", true, intArrayOf()).intern())
              .append(question)
              .append(decrypt("", false, intArrayOf()).intern())
              .append(first)
              .append(decrypt("", true, intArrayOf()).intern())
              .toString()
      }
  
     override fun writeToParcel(parcel: Parcel, flags: Int) {
         // Write order must match the read order in createFromParcel, question first and then
         // first.
         parcel.writeString(question)
         parcel.writeString(first)
     }

    class Creator : Parcelable.Creator<VideoSelfieLocalQuestion> {
        override fun createFromParcel(parcel: Parcel): VideoSelfieLocalQuestion {
            // The !! throws NullPointerException if either read yields null.
            return VideoSelfieLocalQuestion(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VideoSelfieLocalQuestion?> {
            // Entries start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
  
    companion object {
        private val nameTable: ByteArray = byteArrayOf()
        private val charTable: CharArray = charArrayOf()

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSelfieLocalQuestion> = Creator()

        // Reflective failures surface as their underlying cause when there is one.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The lookup lambda runs only on a cache miss; later calls with the same key reuse the
         * stored Method from the shared ReflectionCache.methodCache.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            val cache = ReflectionCache.methodCache
            var method = cache[key]
            if (method == null) {
                method = lookup()
                cache[key] = method
            }
            return method as Method
        }

        /**
         * Produces length * 2 + 1 characters, each holding the low 8 bits of a running sum that
         * starts at 68 - offset and then adds successive nameTable bytes from start + 5. With
         * length 0 the size is 1, so the loop returns after one character and never reads
         * nameTable.
         */
        private fun decodeName(offset: Int, length: Int, start: Int): String {
            var index = start + 4
            val size = length * 2 + 1
            var value = 68 - offset
            val out = CharArray(size)
            var position = 0
            while (true) {
                out[position] = (value.toByte().toInt() and 0xFF).toChar()
                if (++position == size) {
                    return String(out)
                }
                index++
                value += nameTable[index]
            }
        }

        /**
         * params must hold at least four entries: [0] is the offset into the table, [1] the slice
         * length, [2] a value subtracted from every character, [3] a left rotation. offset +
         * length must fit inside charTable.
         */
        private fun decrypt(source: String?, reverse: Boolean, params: IntArray): String {
            val bytes: ByteArray? = if (source != null) (source as java.lang.String).getBytes("") else null
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val rotation = params[3]

            // Substitute every table character before slicing.
            val table = CharArray(charTable.size)
            // The whole table is mapped before the slice is taken, each entry through the same
            // cached single-int method.
            for (i in charTable.indices) {
                table[i] = unwrapping {
                    cachedMethod(551259601) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val pointSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                        (ReflectionCache.loadClass(
                            pointSign.toChar(),
                            TextUtils.lastIndexOf("", '0') + 73,
                            121 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    }.invoke(null, charTable[i].code) as Char
                }
            }

            var chars = CharArray(length)
            // Only the slice from offset of the given length is kept for the later steps.
            System.arraycopy(table, offset, chars, 0, length)

            if (bytes != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[position]
                    decoded[position] = unwrapping {
                        if (bytes[position] == 1.toByte()) {
                            cachedMethod(-630908367) {
                                (ReflectionCache.loadClass(
                                    (android.os.Process.getElapsedCpuTime().sign - 1).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 76,
                                    267 - View.getDefaultSize(0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, current.code, previous.code) as Char
                        } else {
                            cachedMethod(-1193249630) {
                                (ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    91 - SystemClock.elapsedRealtimeNanos().sign,
                                    Color.red(0) + 1608
                                ) as Class<*>).getMethod(decodeName(1, 0, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Read before the index advances, because decoded is indexed by holder.index;
                    // the loop ends only because the following call moves that index forward.
                    previous = decoded[holder.index]
                    // Advances the holder's index.
                    unwrapping {
                        cachedMethod(61910177) {
                            (ReflectionCache.loadClass(
                                (7809 - SystemClock.elapsedRealtime().sign).toChar(),
                                84 - (ViewConfiguration.getScrollBarSize() shr 8),
                                1085 - TextUtils.indexOf("", '0')
                            ) as Class<*>).getMethod(decodeName(0, 0, -1), Any::class.java, Any::class.java)
                        }.invoke(null, holder, holder)
                    }
                }
                chars = decoded
            }

            // Rotates left by rotation places. With length 5 and rotation 2, split is 3, so
            // "abcde" becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, so the order of these two steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }

            if (params[2] > 0) {
                for (i in 0 until length) {
                    // toChar wraps the code modulo 65536 if the subtraction goes below zero.
                    chars[i] = (chars[i].code - params[2]).toChar()
                }
            }

            return String(chars)
        }
    }
}

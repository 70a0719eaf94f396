/*
 * Holds a processed-face response alongside an optional throwable, with value-style equality,
 * hashing and a text form. The static initializer must run initEncodedData and values before
 * anything else, because decodeString and buildString read the byte data, character table, key
 * seed and mode flags that those two set. toString asks decodeString for its labels, and
 * decodeString reaches helper methods by reflection through ReflectionCache. Each reflected Method
 * is cached under a fixed integer key, so a lookup runs only on that key's first use. The toggle
 * and decode counters are shared statics that most calls rewrite, with no synchronization.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache

import java.lang.reflect.Method

/**
 * The private primary constructor stores both values as given and does not require exactly one of
 * them to be non-null.
 */
class WrappedResponseProcessFace private constructor(private val face: ResponseProcessFace?, private val error: Throwable?) {

	// Bit 1 of mask drops face, bit 2 drops error.
	constructor(face: ResponseProcessFace?, error: Throwable?, mask: Int) : this(if ((mask and 1) != 0) null else face, if ((mask and 2) != 0) null else error)

	/**
	 * Mask 3 sets both bits, so this constructor yields an instance whose face and error are both
	 * null.
	 */
	constructor() : this(null, null, 3)

	/**
	 * The counter arithmetic only rewrites toggleIndex, and the stored face is returned whatever
	 * those values are.
	 */
	fun getFace(): ResponseProcessFace? {
		val i = toggleCounter + 13
		toggleIndex = i % 128
		val i2 = i % 2
		val i3 = toggleCounter + 27
		toggleIndex = i3 % 128
		val i4 = i3 % 2
		return face
	}

	/**
	 * The receiver and the other object are packed into an array for equalsImpl, whose Any result
	 * is cast back to Boolean.
	 */
	override fun equals(other: Any?): Boolean {
		return equalsImpl(arrayOf<Any?>(this, other), 1598589968, -1598589968, System.identityHashCode(this)) as Boolean
	}

	/**
	 * Both checks have the same parity as toggleCounter, so the error comes back only when
	 * toggleCounter is even. For example, with toggleCounter 100, as left by the static
	 * initializer, 175 and 187 are both odd.
	 */
	fun getError(): Throwable? {
		var i = toggleCounter
		val i1 = i + 75
		toggleIndex = i1 % 128
		if (i1 % 2 != 0) {
			val e = error
			i += 87
			toggleIndex = i % 128
			if (i % 2 != 0) {
				return e
			}
			throw NullPointerException()
		}
		throw NullPointerException()
	}

	/**
	 * The result is 31 times the face hash plus the error hash, with a null face counting as 0.
	 * For example, a face hash of 2 and an error hash of 5 give 67.
	 */
	override fun hashCode(): Int {
		val i = toggleCounter + 27
		toggleIndex = i % 128
		var i2 = 0
		val hashCode: Int
		if (i % 2 != 0) {
			hashCode = if (face != null) face.hashCode() else 0
		} else {
			val face = face
			val i3 = 23 / 0
			hashCode = if (face != null) face.hashCode() else 0
		}
		val i3 = hashCode * 31
		val error = error
		if (error == null) {
			val i4 = toggleIndex + 33
			toggleCounter = i4 % 128
			if (i4 % 2 != 0) {
				i2 = 1
			}
		} else {
			i2 = error.hashCode()
		}
		return i3 + i2
	}

	/**
	 * Three decoded labels are interleaved with the face and error, and the builder starts with
	 * room for 88 characters.
	 */
	override fun toString(): String {
		val face = face
		val error = error
		val builder = StringBuilder(88)
		val os = arrayOfNulls<Any>(1)
		decodeString(null, "", null, 126 - TextUtils.lastIndexOf("", '0', 0, 0), os)
		// intern returns the canonical pooled copy of the decoded label before it is appended.
		builder.append((os[0] as String).intern()).append(face)
		val os1 = arrayOfNulls<Any>(1)
		decodeString(null, "", null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, os1)
		builder.append((os1[0] as String).intern()).append(error)
		val os2 = arrayOfNulls<Any>(1)
		// Color.rgb(0, 0, 0) is opaque black, -16777216, so this offset works out to 127.
		decodeString(null, "", null, -16777089 - Color.rgb(0, 0, 0), os2)
		val s = builder.append((os2[0] as String).intern()).toString()
		val i3 = toggleCounter + 103
		toggleIndex = i3 % 128
		val i4 = i3 % 2
		return s
	}

	companion object {
		/**
		 * buildString walks this array as a series of steps, and its size seeds the name lookups
		 * in decodeString.
		 */
		private var encodedData: ByteArray? = null
		private var seed: Int = 0
		/**
		 * values sets useCharInput and useByteInput, and together they pick which input
		 * decodeString reads.
		 */
		private var useCharInput: Boolean = false
		private var keySeed: Int = 0
		private var useByteInput: Boolean = false
		private var charTable: CharArray? = null
		private var decodeCounter: Int = 0
		private var decodeIndex: Int = 0
		/**
		 * toggleCounter and toggleIndex are shared by every instance and are rewritten by most
		 * instance calls.
		 */
		private var toggleCounter: Int = 0
		private var toggleIndex: Int = 0

		/**
		 * Both initializers must run before toString or decodeString, because those read
		 * encodedData and keySeed. The block leaves toggleCounter at (1 + 99) % 128 = 100.
		 */
		init {
			initEncodedData()
			decodeCounter = 0
			decodeIndex = 1
			toggleCounter = 0
			toggleIndex = 1
			values()
			val i = toggleIndex + 99
			toggleCounter = i % 128
			val i1 = i % 2
		}

		@JvmStatic
		fun values() {
			charTable = charArrayOf()
			keySeed = -1450187949
			useCharInput = true
			useByteInput = true
		}

		@JvmStatic
		fun initEncodedData() {
			encodedData = byteArrayOf()
			seed = 111
		}

		// Decodes an encoded literal from argString, seedStr or argInts into out[0].
		private fun decodeString(argString: String?, seedStr: String?, argInts: IntArray?, offset: Int, out: Array<Any?>) {
			var bytes: ByteArray? = null
			if (seedStr != null) {
				val i1 = decodeCounter + 119
				decodeIndex = i1 % 128
				if (i1 % 2 == 0) {
					seedStr.toByteArray(Charsets.ISO_8859_1)
					throw NullPointerException()
				}
				// ISO-8859-1 turns each character into exactly one byte, so the byte count equals
				// the string length.
				bytes = seedStr.toByteArray(Charsets.ISO_8859_1)
				val i2 = decodeCounter + 9
				decodeIndex = i2 % 128
				val i3 = i2 % 2
			}
			val chars = argString?.toCharArray()
			val cursor = DecodeCursor()
			// Each table character goes through a reflected int-to-char method into a local copy,
			// leaving the stored charTable unchanged.
			var table = charTable
			if (table != null) {
				val length = table.size
				val mapped = CharArray(length)
				var i1 = 0
				while (i1 < length) {
					val c = table[i1]
					val charValue = try {
						val args = arrayOf<Any?>(c.code)
						val cache = ReflectionCache.methodCache
						var method = cache[-985690610]
						if (method == null) {
							val c1 = (42105 - TextUtils.indexOf("", "", 0)).toChar()
							val i2 = 52 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
							val minVolume = AudioTrack.getMinVolume()
							val type = ReflectionCache.loadClass(c1, i2, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2845) as Class<*>
							val b: Byte = 0
							val b1 = b
							val name = arrayOfNulls<Any>(1)
							buildString(b.toInt(), b1, b1.toInt(), name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							cache[-985690610] = method
						}
						(method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						// Unwrapping the cause lets the invoked method's own exception propagate;
						// when there is no cause, the original throwable is rethrown.
						throw e.cause ?: e
					}
					mapped[i1] = charValue
					i1++
					val i2 = decodeCounter + 23
					decodeIndex = i2 % 128
					val i3 = i2 % 2
				}
				table = mapped
			}
			// The key comes from a reflected int-to-int transform of keySeed and is subtracted
			// from every table character the loops look up.
			val seedValue = keySeed
			val key = try {
				val args = arrayOf<Any?>(seedValue)
				val cache = ReflectionCache.methodCache
				var method = cache[-353107609]
				if (method == null) {
					val type = ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
							(ViewConfiguration.getKeyRepeatTimeout() shr 16) + 31, 2244 - Color.green(0)) as Class<*>
					val b: Byte = 0
					val b1 = (b + 1).toByte()
					val name = arrayOfNulls<Any>(1)
					buildString(b.toInt(), b1, (b1 - 1).toByte().toInt(), name)
					method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					cache[-353107609] = method
				}
				(method as Method).invoke(null, *args) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			if (!useByteInput) {
				if (useCharInput) {
					// Input is read from the end, so result[i] comes from chars[length - 1 - i];
					// for length 3, index 0 reads chars[2]. The cursor is advanced only by the
					// reflected call that receives it twice.
					cursor.length = chars!!.size
					val result = CharArray(cursor.length)
					cursor.index = 0
					val i1 = decodeCounter + 63
					decodeIndex = i1 % 128
					val i2 = i1 % 2
					while (true) {
						val i3 = cursor.index
						var i4 = cursor.length
						if (i3 >= i4) {
							out[0] = String(result)
							return
						}
						i4--
						result[i3] = (table!![chars[i4 - i3].code - offset].code - key).toChar()
						try {
							val args = arrayOf<Any?>(cursor, cursor)
							val cache = ReflectionCache.methodCache
							var method = cache[1051675494]
							if (method == null) {
								val type = ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
										TextUtils.indexOf("", '0', 0) + 35, 1836 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
								val b = encodedData!!.size.toByte()
								val name = arrayOfNulls<Any>(1)
								buildString(0, b, (b - 4).toByte().toInt(), name)
								method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
								cache[1051675494] = method
							}
							(method as Method).invoke(null, *args)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
				}
				// The int path uses the same reversed reading, but it advances cursor.index
				// itself.
				cursor.length = argInts!!.size
				val result = CharArray(cursor.length)
				cursor.index = 0
				while (true) {
					var i1 = cursor.index
					var i2 = cursor.length
					if (i1 >= i2) {
						out[0] = String(result)
						return
					}
					i2--
					result[i1] = (table!![argInts[i2 - i1] - offset].code - key).toChar()
					i1++
					cursor.index = i1
					val i3 = decodeIndex + 47
					decodeCounter = i3 % 128
					val i4 = i3 % 2
				}
			}
			// The byte path requires seedStr to be non-null, and each iteration picks its branch
			// by the parity of decodeIndex + 65.
			cursor.length = bytes!!.size
			val result = CharArray(cursor.length)
			cursor.index = 0
			while (true) {
				val i1 = cursor.index
				var i2 = cursor.length
				if (i1 >= i2) {
					out[0] = String(result)
					return
				}
				val i3 = decodeIndex + 65
				decodeCounter = i3 % 128
				if (i3 % 2 != 0) {
					result[i1] = (table!![bytes[i2 % 1 * i1] % offset].code - key).toChar()
					try {
						val args = arrayOf<Any?>(cursor, cursor)
						val cache = ReflectionCache.methodCache
						var method = cache[1051675494]
						if (method == null) {
							val type = ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0).toChar(),
									(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 34, -16775380 - Color.rgb(0, 0, 0)) as Class<*>
							val b = encodedData!!.size.toByte()
							val name = arrayOfNulls<Any>(1)
							buildString(0, b, (b - 4).toByte().toInt(), name)
							method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
							cache[1051675494] = method
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				} else {
					// The table index is the byte plus offset, read from the end; for length 4,
					// index 1 reads bytes[2].
					i2--
					result[i1] = (table!![bytes[i2 - i1] + offset].code - key).toChar()
					try {
						val args = arrayOf<Any?>(cursor, cursor)
						val cache = ReflectionCache.methodCache
						var method = cache[1051675494]
						if (method == null) {
							val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
							val c = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
							val i4 = (android.os.Process.myTid() shr 22) + 34
							val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
							val type = ReflectionCache.loadClass(c, i4,
									1837 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>
							val b = encodedData!!.size.toByte()
							val name = arrayOfNulls<Any>(1)
							buildString(0, b, (b - 4).toByte().toInt(), name)
							method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
							cache[1051675494] = method
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
			}
		}

		// Builds a name from the running sum of encodedData steps into out[0].
		private fun buildString(lengthCode: Int, start: Byte, offset: Int, out: Array<Any?>) {
			val data = encodedData
			var index = offset * 2 + 4
			// Each later byte adds the next step from data to the running value, starting at index
			// offset * 2 + 4.
			var value = start * 2 + 107
			val size = 1 - lengthCode * 2
			val result = ByteArray(size)
			val last = size - 1
			var pos: Int
			if (data == null) {
				val previous = index
				pos = 0
				index++
				value += previous
			} else {
				pos = 0
			}
			while (true) {
				result[pos] = value.toByte()
				// Stopping at the last position before reading the next step keeps the read within
				// the steps the output needs.
				if (pos == last) {
					out[0] = String(result, Charsets.ISO_8859_1)
					return
				}
				val step = data!![index]
				pos++
				index++
				value += step
			}
		}

		@JvmStatic
		fun equalsImpl(os: Array<Any?>, selector: Int, inverseSelector: Int, identityHash: Int): Any {
			val face = os[0] as WrappedResponseProcessFace
			val o = os[1]
			if (face !== o) {
				if (o !is WrappedResponseProcessFace) {
					val i4 = toggleIndex + 19
					toggleCounter = i4 % 128
					val i5 = i4 % 2
					return false
				}
				val other = o
				if (face.face != other.face) {
					val i4 = toggleCounter + 113
					toggleIndex = i4 % 128
					val i5 = i4 % 2
					return false
				}
				if (face.error != other.error) {
					val i4 = toggleIndex + 75
					toggleCounter = i4 % 128
					val i5 = i4 % 2
					return false
				}
			} else {
				val i4 = toggleCounter + 23
				toggleIndex = i4 % 128
				val i5 = i4 % 2
			}
			return true
		}
	}
}

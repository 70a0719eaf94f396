/*
 * Waits up to 2500 ms for InitializedOrNull, logs a Timber warning if that wait yields null, and
 * then completes the RxJava CompletableEmitter. The warning text comes from decodeChars. It turns
 * each pair of ints into four chars through a 16-round loop, using round keys taken from keyTable
 * via a static method found by reflection. Every reflected method is cached in
 * ReflectionCache.methodCache under a fixed int key, and decodeString builds the names those
 * lookups use. The four private vars are shared state read by both decoders.
 */
package com.telrofen.welcome_sdk.commons.statsig

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.StringCipher
import io.reactivex.CompletableEmitter
import kotlinx.coroutines.withTimeoutOrNull
import java.lang.reflect.Method
import kotlin.math.sign

// Rebuilds a byte string from the key bytes by running subtraction, read as Latin-1.
private fun decodeString(s: Short, i: Int, b: Byte): String {
		val bArray: ByteArray? = stringCipherKey
		// sVar starts at stringCipherLen minus s. Each output byte is its current value, and then
		// the next key byte is subtracted from it.
		var sVar: Int = stringCipherLen - s

		var i2: Int = b + 4
		// The output holds i*3+1 bytes, and length is the last index, where the loop returns. For
		// example, i=0 gives one byte and returns before any key byte is read.
		val sb: ByteArray = ByteArray(((i * 3) + 1))
		val length: Int = sb.size - 1
		var i3: Int = 0

		// With no key, the start value is lowered once by length, and the key is then only read if
		// length is above zero.
		if (bArray == null) {
			sVar -= length
		}

		while (true) {
			// i2 is raised before its first use, so key reads start at index b+5. With b=-1 the
			// first byte read is index 4.
			i2++
			sb[i3] = sVar.toByte()
			if (i3 == length) {
				return String(sb, Charsets.ISO_8859_1)
			}
			sVar -= bArray!![i2]
			i3++
		}
}


private var stringCipherLen: Int = 111
private var cipherSeed: Int = 253
private var stringCipherKey: ByteArray? = ByteArray(0)
private var keyTable: IntArray = IntArray(0)


internal suspend fun CompletableEmitter.awaitStatsigResult() {

		// A null result means the 2500 ms limit ran out or the block itself produced null. A
		// finished false result is not logged.
		val awaitResult: Boolean? = withTimeoutOrNull(2500L, InitializedOrNull())
		if (awaitResult == null) {
			// The length is 37 plus the sign of the timeout, so it is 38 for any positive timeout
			// and 37 for zero.
			val message = decodeChars(IntArray(0), ViewConfiguration.getGlobalActionKeyTimeout().sign + 37)
			timber.log.Timber.w(message.intern())
		}

		// onComplete runs on both paths, so the subscriber never sees an error from a timeout.
		this.onComplete()
}

// Decrypts pairs of ints in 16 rounds against a key schedule fetched through reflection.
private fun decodeChars(input: IntArray, len: Int): String {
		val cipher: StringCipher = StringCipher()
		val buf: CharArray = CharArray(4)
		val out: CharArray = CharArray((input.size * 2))

		// Only the size of this schedule is used afterwards.
		val aSchedule: IntArray = IntArray(keyTable.size)
		for (i in keyTable.indices) {
			aSchedule[i] = try {
				var method: Any? = ReflectionCache.methodCache[-2048914987]
				if (method == null) {
					val elapsedRealtime = SystemClock.elapsedRealtime()
					val owner = ReflectionCache.loadClass(
							(1 - elapsedRealtime.sign).toChar(),
							(ViewConfiguration.getPressedStateDuration() shr 16) + 46,
							2072 - TextUtils.getTrimmedLength("")) as Class<*>
					// Masking with 3 keeps b1 in 0..3. With cipherSeed at 253, b1 is 1, b2 is 0
					// and the name offset is -1.
					val b1 = (cipherSeed and 3).toByte()
					val b2 = (b1 - 1).toByte()
					method = owner.getMethod(decodeString(b1.toShort(), b2.toInt(), (b2 - 1).toByte()), Int::class.javaPrimitiveType)
					ReflectionCache.methodCache[-2048914987] = method
				}
				(method as Method).invoke(null, keyTable[i]) as Int
			} catch (e: Throwable) {
				// Reflection wraps thrown exceptions, and rethrowing the cause passes on the
				// invoked method's own exception.
				throw e.cause ?: e
			}
		}

		val round: Int = aSchedule.size;
		val rSchedule: IntArray = IntArray(round)

		val cSchedule: IntArray = IntArray(keyTable.size)
		for (i in keyTable.indices) {
			cSchedule[i] = try {
				var method: Any? = ReflectionCache.methodCache[-2048914987]
				if (method == null) {
					val owner = ReflectionCache.loadClass(
							(-1 - TextUtils.indexOf("", '0')).toChar(),
							46 - TextUtils.indexOf("", ""),
							2071 - TextUtils.indexOf("", '0')) as Class<*>
					val b1 = (cipherSeed and 3).toByte()
					val b2 = (b1 - 1).toByte()
					method = owner.getMethod(decodeString(b1.toShort(), b2.toInt(), (b2 - 1).toByte()), Int::class.javaPrimitiveType)
					ReflectionCache.methodCache[-2048914987] = method
				}
				(method as Method).invoke(null, keyTable[i]) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		// Both schedules have keyTable.size entries, so this copies all of cSchedule.
		System.arraycopy(cSchedule, 0, rSchedule, 0, round)


		cipher.pairIndex = 0
		while (cipher.pairIndex < input.size) {
			val index = cipher.pairIndex
			// Each int is split into its high and low 16 bits as two chars.
			buf[0] = (input[index] shr 16).toChar()
			buf[1] = input[index].toChar()
			buf[2] = (input[index + 1] shr 16).toChar()
			buf[3] = input[index + 1].toChar()
			cipher.hi = (buf[0].code shl 16) + buf[1].code
			cipher.lo = (buf[2].code shl 16) + buf[3].code
			StringCipher.expandKey(rSchedule)
			// Each round xors hi with a round key, mixes it and passes it to the reflected call,
			// whose result becomes the new lo. The old lo moves to hi. rSchedule needs at least 18
			// entries: 16 rounds plus indexes 16 and 17.
			for (b in 0 until 16) {
				cipher.hi = cipher.hi xor rSchedule[b]
				val mixed = StringCipher.mix(cipher.hi)
				val encrypted = try {
					var method: Any? = ReflectionCache.methodCache[-488173847]
					if (method == null) {
						val owner = ReflectionCache.loadClass(
								((ViewConfiguration.getKeyRepeatDelay() shr 16) + 60168).toChar(),
								51 - (ViewConfiguration.getFadingEdgeLength() shr 16),
								TextUtils.indexOf("", '0', 0) + 802) as Class<*>
						val b1 = 0.toByte()
						val b2 = b1
						method = owner.getMethod(decodeString(b1.toShort(), b2.toInt(), (b2 - 1).toByte()),
								Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
						ReflectionCache.methodCache[-488173847] = method
					}
					(method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				cipher.hi = cipher.lo;
				cipher.lo = encrypted
			}

			val hi = cipher.hi
			val lo = cipher.lo
			// The halves are swapped on output while being xored with entries 16 and 17.
			val newLo = hi xor rSchedule[16]
			cipher.lo = newLo
			val newHi = lo xor rSchedule[17]
			cipher.hi = newHi
			buf[0] = (newHi ushr 16).toChar()
			buf[1] = newHi.toChar()
			buf[2] = (newLo ushr 16).toChar()
			buf[3] = newLo.toChar()
			StringCipher.expandKey(rSchedule)
			// Four chars are written from 2*pairIndex, two per input int.
			out[2 * cipher.pairIndex] = buf[0]
			out[(2 * cipher.pairIndex) + 1] = buf[1]
			out[(2 * cipher.pairIndex) + 2] = buf[2]
			out[(2 * cipher.pairIndex) + 3] = buf[3]
			// pairIndex changes in this loop only through this reflected call, so it must advance
			// the index for the loop to end.
			try {
				var method: Any? = ReflectionCache.methodCache[819596022]
				if (method == null) {
					val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
					val owner = ReflectionCache.loadClass(
							(31181 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
							45 - globalActionKeyTimeout.sign,
							(ViewConfiguration.getKeyRepeatDelay() shr 16) + 2118) as Class<*>
					val b1 = 3.toByte()
					val b2 = (b1 - 3).toByte()
					method = owner.getMethod(decodeString(b1.toShort(), b2.toInt(), (b2 - 1).toByte()), Any::class.java, Any::class.java)
					ReflectionCache.methodCache[819596022] = method
				}
				(method as Method).invoke(null, cipher, cipher)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		// Only the first len chars are returned, so any chars beyond len from the last pair are
		// dropped.
		return String(out, 0, len)
}

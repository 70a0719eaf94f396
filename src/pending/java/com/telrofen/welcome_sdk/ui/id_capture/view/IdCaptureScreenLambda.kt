/*
 * Draws a capture hint box for a suggestion model, with optional Compose trace events whose label
 * comes from decodeIds. decodeIds turns encodedIds into round keys through a reflectively resolved
 * int method. It then runs each pair of input ints through sixteen rounds of xor,
 * DecodeState.round and a second reflective method, writing four chars per pair. init must fill
 * encodedStrings and encodedIds before any decoding.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel
import events.RecordingEvent
import kotlin.jvm.functions.Function4
import java.lang.reflect.Method
import resources.ResourceStrings

internal object IdCaptureScreenLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
	
	private var encodedStrings: ByteArray? = null
	
	private var stringKey: Int = 0
	
	private var counterA: Int = 0
	
	private var counterB: Int = 0
	
	private var flagB: Int = 0
	
	private var flagA: Int = 0
	
	/**
	 * decodeIds reads transformed entries 0 through 17 as round keys, so it needs at least 18
	 * entries.
	 */
	private var encodedIds: IntArray? = null
	
	init {
		initEncodedStrings()
		counterA = 0
		counterB = 1
		flagB = 0
		flagA = 1
		initEncodedIds()
		flagA = (flagB + 67) % 128
	}
	
	fun initEncodedIds() {
		encodedIds = intArrayOf()
	}
	
	// Decodes packed int pairs into a string, resolving the round functions reflectively.
	private fun decodeIds(ids: IntArray, length: Int, out: Array<Any?>) {
		// decodeState carries the left and right halves and the pair index. chars buffers one
		// pair's four chars, and result holds two chars per input int.
		val decodeState = DecodeState()
		val chars = CharArray(4)
		val result = CharArray(ids.size * 2)
		
		// This pass transforms each encodedIds entry, but its output only sets len, the size of
		// decodedIds.
		var encoded = encodedIds
		if (encoded != null) {
			val len = encoded.size
			val decoded = IntArray(len)
			for (i in 0 until len) {
				counterA = (counterB + 25) % 128
				val id = encoded[i]
				val value: Int
				try {
					val methodCache = ReflectionCache.methodCache
					var method = methodCache.get(-2048914987)
					if (method == null) {
						val cls = ReflectionCache.findClass(Color.alpha(0).toChar(), -16777170 - Color.rgb(0, 0, 0),
							2072 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
						val b: Byte = 1
						val b1 = (b - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeString(b.toInt(), b1.toShort(), b1.toShort(), name)
						method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
						methodCache.put(-2048914987, method)
					}
					value = (method as Method).invoke(null, id) as Int
				}
				catch (e: Throwable) {
					throw e.cause ?: e
				}
				decoded[i] = value
				counterA = (counterB + 41) % 128
			}
			counterB = (counterA + 103) % 128
			encoded = decoded
		}
		val len = encoded!!.size
		val decodedIds = IntArray(len)
		// A second, identical transform of encodedIds is copied into decodedIds and serves as the
		// round keys.
		var source = encodedIds
		if (source != null) {
			val len2 = source.size
			val decoded2 = IntArray(len2)
			for (j in 0 until len2) {
				val id2 = source[j]
				val value: Int
				try {
					val methodCache = ReflectionCache.methodCache
					var method = methodCache.get(-2048914987)
					if (method == null) {
						val c = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
						val classId = 45 - MotionEvent.axisFromString("")
						val complexToFloat = TypedValue.complexToFloat(0)
						val cls = ReflectionCache.findClass(c, classId,
							(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2072) as Class<*>
						val b: Byte = 1
						val b1 = (b - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeString(b.toInt(), b1.toShort(), b1.toShort(), name)
						method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
						methodCache.put(-2048914987, method)
					}
					value = (method as Method).invoke(null, id2) as Int
				}
				catch (e: Throwable) {
					throw e.cause ?: e
				}
				decoded2[j] = value
			}
			source = decoded2
		}
		System.arraycopy(source, 0, decodedIds, 0, len)
		decodeState.index = 0
		// The loop ends only when decodeState.index reaches ids.size, and only the final
		// reflective call, which receives decodeState, can move that index.
		while (true) {
			val index = decodeState.index
			if (index >= ids.size) {
				out[0] = String(result, 0, length)
				return
			}
			// Each int splits into its high and low 16-bit chars, and left and right are rebuilt
			// from them. For example, 0x00410042 gives chars 0x41 and 0x42, which rebuild to
			// 0x00410042.
			val currentId = ids[index]
			val c0 = (currentId shr 16).toChar()
			chars[0] = c0
			val c1 = currentId.toChar()
			chars[1] = c1
			val c2 = (ids[index + 1] shr 16).toChar()
			chars[2] = c2
			val c3 = ids[index + 1].toChar()
			chars[3] = c3
			decodeState.left = (c0.code shl 16) + c1.code
			decodeState.right = (c2.code shl 16) + c3.code
			DecodeState.mix(decodedIds)
			var j = 0
			// Each round xors left with key j and passes DecodeState.round of it to the reflective
			// method. It then moves right into left and the method's result into right.
			while (j < 16) {
				decodeState.left = decodeState.left xor decodedIds[j]
				val mixed = DecodeState.round(decodeState.left)
				val temp: Int
				try {
					val methodCache = ReflectionCache.methodCache
					var method = methodCache.get(-488173847)
					if (method == null) {
						val c4 = (60167 - ImageFormat.getBitsPerPixel(0)).toChar()
						val classId = 51 - KeyEvent.getDeadChar(0, 0)
						val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
						val cls = ReflectionCache.findClass(c4, classId,
							(if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 800) as Class<*>
						val b: Byte = 0
						val b1 = b
						val name = arrayOfNulls<Any>(1)
						decodeString(b.toInt(), b1.toShort(), b1.toShort(), name)
						method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
							Any::class.java)
						methodCache.put(-488173847, method)
					}
					temp = (method as Method).invoke(null, decodeState, mixed, decodeState, decodeState) as Int
				}
				catch (e: Throwable) {
					throw e.cause ?: e
				}
				decodeState.left = decodeState.right
				decodeState.right = temp
				j++
			}
			// After the rounds, the halves swap places and are xored with keys 16 and 17 before
			// being split back into four chars.
			val tempLeft = decodeState.left
			val tempRight = decodeState.right
			val newRight = tempLeft xor decodedIds[16]
			decodeState.right = newRight
			val newLeft = tempRight xor decodedIds[17]
			decodeState.left = newLeft
			chars[0] = (newLeft ushr 16).toChar()
			chars[1] = newLeft.toChar()
			chars[2] = (newRight ushr 16).toChar()
			chars[3] = newRight.toChar()
			DecodeState.mix(decodedIds)
			val position = decodeState.index
			// Writes go to 2*index through 2*index + 3, so index must stay below ids.size - 1 for
			// these writes and ids[index + 1] to fit.
			result[2 * position] = chars[0]
			result[2 * position + 1] = chars[1]
			result[2 * position + 2] = chars[2]
			result[2 * position + 3] = chars[3]
			try {
				val methodCache = ReflectionCache.methodCache
				var method = methodCache.get(819596022)
				if (method == null) {
					val c4 = (31181 - ExpandableListView.getPackedPositionType(0L)).toChar()
					val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
					val scrollFriction = ViewConfiguration.getScrollFriction()
					val cls = ReflectionCache.findClass(c4,
						(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 44,
						2119 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
					val b: Byte = 3
					val b1 = (b - 3).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeString(b.toInt(), b1.toShort(), b1.toShort(), name)
					method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
					methodCache.put(819596022, method)
				}
				(method as Method).invoke(null, decodeState, decodeState)
			}
			catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
	}
	
	/**
	 * flagA stays odd: it is 67 after init, then set from even flagB + 9 or + 59. flagB therefore
	 * ends even, so step is odd and Unit is returned.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
		flagB = (flagA + 33) % 128
		invoke(p1 as RecordingEvent, p2 as SuggestionBoxModel?, p3 as Composer?, (p4 as Number).toInt())
		val step = flagB + 5
		flagA = step % 128
		if (step % 2 != 0) {
			return Unit
		}
		throw NullPointerException()
	}
	
	fun invoke(scope: RecordingEvent, model: SuggestionBoxModel?, composer: Composer?, changed: Int) {
		flagB = (flagA + 85) % 128
		// This body has no skip check. The trace label is decoded only while tracing is on, under
		// key 548420408, the key ComposableSingletons uses for this lambda.
		if (ComposerKt.isTraceInProgress()) {
			flagA = (flagB + 9) % 128
			val ids = IntArray(0)
			val length = 126 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
			val out = arrayOfNulls<Any>(1)
			
			decodeIds(ids, length, out)
			ComposerKt.traceEventStart(548420408, changed, -1, (out[0] as String).intern())
		}
		
		// A null model draws nothing. Otherwise the title and subtitle resource ids become strings
		// and go with the icon id to CaptureHintBox.
		if (model != null) {
			CaptureHintBox(ResourceStrings.stringResource(model.titleResId, composer, 0),
				ResourceStrings.stringResource(model.subtitleResId, composer, 0), model.iconResId, composer, 0)
			flagA = (flagB + 59) % 128
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd()
		}
	}
	
	fun initEncodedStrings() {
		encodedStrings = ByteArray(0)
		stringKey = 192
	}
	
	/**
	 * Fills length = 2*size + 1 bytes, so size 2 gives 5. The first byte is 111 - base, and each
	 * later byte subtracts the source byte read from position 4 - 2*offset onward. With a null
	 * source, the start value becomes position - value and position moves on by one.
	 */
	private fun decodeString(base: Int, size: Short, offset: Short, out: Array<Any?>) {
		val source = encodedStrings
		var value = 111 - base
		var position = 4 - offset * 2
		val length = size * 2 + 1
		val bytes = ByteArray(length)
		var index = 0
		if (source == null) {
			value = -value + position
			position++
		}
		while (true) {
			bytes[index] = value.toByte()
			if (++index == length) {
				out[0] = java.lang.String(bytes, 0).toString()
				return
			}
			val next = source!![position]
			position++
			value = -next + value
		}
	}
}

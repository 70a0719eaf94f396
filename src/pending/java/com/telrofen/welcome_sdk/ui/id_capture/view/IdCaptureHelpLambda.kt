/*
 * Draws the help screen's manual-photo button label as a Text in the theme's button style, wrapped
 * in optional Compose trace events. The trace label comes from decodeText, which passes each
 * character through two methods found by reflection and cached under fixed int keys. Their names
 * come from decodeString over encodedStrings. init must run initEncodedStrings and initKeyMask
 * first, because both helpers read those fields.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.telrofen.welcome_sdk.CharState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import kotlin.jvm.functions.Function3
import java.lang.reflect.Method
import androidx.compose.foundation.layout.ColumnScope
import resources.ResourceStrings
import app.resources.StringResources
import style.FontFamilyRef
import style.TextAlignRef

internal object IdCaptureHelpLambda : Function3<Any?, Any?, Any?, Any?> {
	
	private var encodedStrings: ByteArray? = null
	
	private var stringKey: Int = 0
	
	private var counterA: Int = 0
	
	private var counterB: Int = 0
	
	private var flagA: Int = 0
	
	private var flagB: Int = 0
	
	/**
	 * Xored with a fixed constant to form the mask applied to every value decodeText produces.
	 */
	private var keyMask: Long = 0

	init {
		initEncodedStrings()
		counterA = 0
		counterB = 1
		flagA = 0
		flagB = 1
		initKeyMask()
		flagB = (flagA + 7) % 128
	}

	fun initKeyMask() {
		keyMask = -5871946172984990643L
	}

	// Decodes a character string, resolving the per-character transforms reflectively.
	private fun decodeText(string: String?, key: Int, out: Array<Any?>) {
		// A null string reaches text!! below and throws NullPointerException. counterA is only
		// ever set to 0 here, so step is 35, which is odd, and the string is converted instead of
		// thrown on.
		val text: CharArray?
		if (string != null) {
			val step = counterA + 35
			counterB = step % 128
			if (step % 2 == 0) {
				string.toCharArray()
				throw NullPointerException()
			}
			text = string.toCharArray()
		} else {
			text = null
		}
		// state carries the key and the running index into both reflective methods, which receive
		// it as their object arguments.
		val state = CharState()
		state.left = key
		val length = text!!.size
		val decodedChars = LongArray(length)
		state.index = 0

		// This loop ends only when state.index reaches the text length, and nothing here but the
		// reflective calls given state can change that index.
		while (true) {
			val index = state.index
			if (index >= text.size) {
				break
			}
			val current = text[index]
			val methodCache = ReflectionCache.methodCache
			val value: Long
			try {
				// The method is resolved once, stored under this key in
				// ReflectionCache.methodCache, and reused for later characters and later calls.
				var method = methodCache.get(-1904888598)
				if (method == null) {
					val c1 = (17617 - (Process.myPid() shr 22)).toChar()
					val classId = TextUtils.indexOf("", '0', 0) + 34
					val pointLength = PointF.length(0.0f, 0.0f)
					val cls = ReflectionCache.findClass(c1, classId,
						(if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 3459) as Class<*>
					val b: Byte = -1
					val b1 = (b + 1).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeString(b.toInt(), b1, b1.toShort(), name)
					method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
					methodCache.put(-1904888598, method)
				}
				value = (method as Method).invoke(null, current.code, state, state) as Long
			}
			catch (e: Throwable) {
				// Method.invoke wraps failures in InvocationTargetException, so rethrowing the
				// cause surfaces the invoked method's own exception.
				throw e.cause ?: e
			}
			decodedChars[index] = value xor (keyMask xor 0x6ba7f17f6f12e72aL)
			try {
				var method = methodCache.get(-1274062438)
				if (method == null) {
					val cls = ReflectionCache.findClass((59076 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
						79 - (Process.myTid() shr 22), 1356 - TextUtils.indexOf("", "", 0)) as Class<*>
					val b: Byte = -1
					val b1 = (b + 1).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeString(b.toInt(), b1, (b1 + 1).toByte().toShort(), name)
					method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
					methodCache.put(-1274062438, method)
				}
				(method as Method).invoke(null, state, state)
			}
			catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		// Second pass: each masked Long keeps only its low 16 bits as a Char, and the index-moving
		// method runs again. At the end the chars become out[0].
		val result = CharArray(length)
		state.index = 0
		while (true) {
			val index = state.index
			if (index >= text.size) {
				out[0] = String(result)
				return
			}
			val step = counterA + 93
			counterB = step % 128
			// counterA is 0, so step is 93, which is odd, and this branch ending in
			// ArithmeticException is passed over.
			if (step % 2 == 0) {
				result[index] = decodedChars[index].toInt().toChar()
				try {
					val methodCache = ReflectionCache.methodCache
					var method = methodCache.get(-1274062438)
					if (method == null) {
						val pointLength = PointF.length(0.0f, 0.0f)
						val c = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 59077).toChar()
						val classId = View.combineMeasuredStates(0, 0) + 79
						val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
						val cls = ReflectionCache.findClass(c, classId,
							(if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1355) as Class<*>
						val b: Byte = -1
						val b1 = (b + 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeString(b.toInt(), b1, (b1 + 1).toByte().toShort(), name)
						method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
						methodCache.put(-1274062438, method)
					}
					(method as Method).invoke(null, state, state)
				}
				catch (e: Throwable) {
					throw e.cause ?: e
				}
				throw ArithmeticException("/ by zero")
			}
			result[index] = decodedChars[index].toInt().toChar()
			try {
				val methodCache = ReflectionCache.methodCache
				var method = methodCache.get(-1274062438)
				if (method == null) {
					val pointLength = PointF.length(0.0f, 0.0f)
					val cls = ReflectionCache.findClass(
						(59077 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
						79 - Color.green(0), 1356 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
					val b: Byte = -1
					val b1 = (b + 1).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeString(b.toInt(), b1, (b1 + 1).toByte().toShort(), name)
					method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
					methodCache.put(-1274062438, method)
				}
				(method as Method).invoke(null, state, state)
			}
			catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
	}

	/**
	 * flagA stays even: it is 0 at start and later set only from flagB + 29 with odd flagB. So
	 * step is odd, even is 0, and Unit is returned after the typed call.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val step = flagA + 39
		flagB = step % 128
		val even = if (step % 2 == 0) 1 else 0
		invoke(p1 as ColumnScope, p2 as Composer?, (p3 as Number).toInt())
		if (even != 1) {
			return Unit
		}
		throw NullPointerException()
	}

	fun invoke(columnScope: ColumnScope, composer: Composer?, changed: Int) {
		// When the masked change bits equal 16 and the composer can skip, the whole group is
		// skipped and no Text is emitted. A null composer here throws at composer!!.
		if (changed and 0x51 == 16) {
			flagB = (flagA + 15) % 128
			if (composer!!.skipping) {
				composer.skipToGroupEnd()
				return
			}
		}
		
		if (ComposerKt.isTraceInProgress()) {
			val key = 45329 - (ViewConfiguration.getScrollBarSize() shr 8)
			val out = arrayOfNulls<Any>(1)
			
			// The trace name is decoded only while tracing is on. It uses key 506223903, the same
			// key ComposableSingletons passes to ComposeLambdaFactory for this lambda.
			decodeText("", key, out)
			ComposerKt.traceEventStart(506223903, changed, -1, (out[0] as String).intern())
		}
		
		val style = IncodeTheme.Typography.buttonTextStyle()
		val text = ResourceStrings.stringResource(StringResources.onboard_sdk_id_capture_help_manual_photo_button_text, composer, 0)
		val alignment = TextAlignRef.Companion.alignment()
		val decoration = FontFamilyRef.Companion.decoration()
		TextKt.Text__4IGK_g(text, null, IncodeTheme.Color.getMaskThreshold(), 0L, null, null, null, 0L, decoration,
			TextAlignRef.box(alignment), 0L, 0, false, 0, 0, null, style, composer, 100663680, 1572864, 64762)

		if (ComposerKt.isTraceInProgress()) {
			val step = flagB + 29
			flagA = step % 128
			// flagB is odd on every path: it is 7 after init, then set from even flagA + 39 or +
			// 15. So step is even and the trace ends with a normal return.
			if (step % 2 == 0) {
				ComposerKt.traceEventEnd()
				return
			}
			ComposerKt.traceEventEnd()
			throw NullPointerException()
		}
	}

	fun initEncodedStrings() {
		encodedStrings = ByteArray(0)
		stringKey = 142
	}

	/**
	 * Fills length = 1 - 2*size bytes, so size -1 gives 3. The first byte is base + 118, and each
	 * later byte subtracts the next source byte from the previous value. The high-byte String
	 * constructor with high byte 0 then maps each byte to the char of the same unsigned value.
	 */
	private fun decodeString(offset: Int, size: Byte, base: Short, out: Array<Any?>) {
		val length = 1 - size * 2
		var position = offset + 4
		val source = encodedStrings
		var value = base + 118
		val bytes = ByteArray(length)
		val last = length - 1
		var index = 0
		if (source == null) {
			value = -position + value
		}
		while (true) {
			position++
			bytes[index] = value.toByte()
			if (index == last) {
				out[0] = java.lang.String(bytes, 0).toString()
				return
			}
			index++
			value = -source!![position] + value
		}
	}
}

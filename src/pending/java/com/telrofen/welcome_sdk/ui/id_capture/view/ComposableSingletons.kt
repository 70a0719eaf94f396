/*
 * Creates two Compose lambdas once, when the object initializes, by passing IdCaptureScreenLambda
 * and IdCaptureHelpLambda to ComposeLambdaFactory.create with fixed keys. getLambda_1 and
 * getLambda_2 return them cast to typed Function4 and Function3 signatures.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel
import composition.ComposeLambdaFactory
import events.RecordingEvent
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.ColumnScope

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$IdCaptureScreenKt` {
	
	private var flagB: Int = 1
	
	private val lambda1 = ComposeLambdaFactory.create(548420408, false,
		IdCaptureScreenLambda) as Function4<RecordingEvent, SuggestionBoxModel?, Composer?, Int, Unit>
	
	private val lambda2 = ComposeLambdaFactory.create(506223903, false,
		IdCaptureHelpLambda) as Function3<ColumnScope, Composer?, Int, Unit>
	
	private var flagA: Int = 0
	
	init {
		flagA = (flagB + 95) % 128
	}

	internal fun getLambda_1(): Function4<RecordingEvent, SuggestionBoxModel?, Composer?, Int, Unit> {
		val current = flagB
		flagA = (current + 15) % 128
		val lambda = lambda1
		flagA = (current + 99) % 128
		return lambda
	}

	/**
	 * flagA stays even: it is 96 after init, and is later set only from odd flagB + 99 or an even
	 * step. So current is odd and step is even. From 96, current is 9 and step is 36, and the
	 * lambda is returned rather than the exception.
	 */
	internal fun getLambda_2(): Function3<ColumnScope, Composer?, Int, Unit> {
		val current = (flagA + 41) % 128
		flagB = current
		val lambda = lambda2
		val step = current + 27
		flagA = step % 128
		if (step % 2 == 0) {
			return lambda
		}
		throw NullPointerException()
	}
}

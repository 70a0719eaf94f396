/*
 * Acts as the composable body of DynamicFormsActivity: it resolves a DynamicFormsViewModel, stores
 * it on the activity, then renders DynamicFormsContainerScreen with it. The view model comes from
 * ViewModelResolver, which is given the current LocalViewModelStoreOwner's store, DefaultExtras,
 * the scope from d and a DynamicFormsParametersFactory. The view model must be assigned to
 * activity.viewModel before the container screen is built, because the screen reads it back from
 * the activity. The private companion rebuilds message strings character by character through four
 * reflected methods cached in ReflectionCache.methodCache, and methodName supplies the names for
 * three of those lookups.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.K
import androidx.compose.runtime.U
import androidx.compose.runtime.V
import androidx.compose.runtime.a_2
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.DynamicFormsContainerScreen
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import extras.DefaultExtras
import java.lang.reflect.Method
import org.koin.compose.d
import viewmodel.ViewModelResolver

internal class DynamicFormsScreenContent(
    private val activity: DynamicFormsActivity,
) : (a_2, Int) -> Unit {

    override fun invoke(
        composer: a_2,
        changed: Int,
    ) {
        // When the changed bits masked with 0xb equal 2 and composer.h() is true, composer.G()
        // runs and nothing else is built on this pass.
        if ((changed and 0xb) == 2 && composer.h()) {
            composer.G()
            return
        }
        // The same K() check appears again at the end, so V here and U there run as a pair or not
        // at all.
        if (K()) {
            val traceInfo = decode(
                "",
                "",
                Drawable.resolveOpacity(0, 0).toChar(),
                "\u0000\u0000\u0000\u0000",
                KeyEvent.keyCodeFromString(""),
            ).intern()
            V(
                -1199141621,
                changed,
                -1,
                traceInfo
            )
        }
        // A new factory is made on every pass, so the parameters always reflect the activity's
        // dynamicForms at resolution time.
        val parametersFactory = DynamicFormsParametersFactory(activity)
        // composer.w and the later composer.M bracket the owner lookup and view model resolution,
        // so new steps that belong to that lookup must stay between them.
        composer.w(-1614864554)
        // With no LocalViewModelStoreOwner available, composition stops with an
        // IllegalStateException whose message is decoded only on this failure path.
        val current = LocalViewModelStoreOwner.a.a(composer,
            LocalViewModelStoreOwner.c)
            ?: throw IllegalStateException(
                decode(
                    "",
                    "",
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                    "\u0000\u0000\u0000\u0000",
                    ViewConfiguration.getLongPressTimeout() shr 16,
                ).intern().toString()
            )
        val extras = DefaultExtras.create(current, composer, 8)
        val scope = d(composer, 0)
        // The two null arguments are passed as they stand; the store comes from the owner found
        // above, so the view model lives as long as that owner's store.
        val viewModel = ViewModelResolver.resolve(
            DynamicFormsViewModel::class,
            current.viewModelStore,
            null,
            extras,
            null,
            scope,
            parametersFactory
        )
        composer.M()
        // The cast throws ClassCastException if the resolver returns any other type.
        activity.viewModel = viewModel as DynamicFormsViewModel
        DynamicFormsContainerScreen(
            activity.viewModel,
            activity,
            composer,
            72
        )
        if (K()) {
            U()
        }
    }

    private companion object {
        private const val MASK = 0x40e4b3fc606ed26aL
        private const val seedLong = 4676060209648423530L
        private const val seedInt = -2041594447
        private const val seedChar = '\ud26a'
        private val keyBytes = byteArrayOf()

        /** Rebuilds an obfuscated string from its seed, data and key characters. */
        private fun decode(seed: String, data: String, seedMask: Char, key: String, keyShift: Int): String {
            val keyChars = key.toCharArray()
            val dataChars = data.toCharArray()
            val seedSource = seed.toCharArray()
            val state = DecodeState()
            // The loop writes into these copies, so the caller's characters stay as given.
            val seedChars = seedSource.copyOf()
            val keyCopy = keyChars.copyOf()
            seedChars[0] = (seedChars[0].code xor seedMask.code).toChar()
            keyCopy[2] = keyCopy[2] + keyShift
            val output = CharArray(dataChars.size)
            state.index = 0
            while (state.index < dataChars.size) {
                val methodCache = ReflectionCache.methodCache
                // Each reflected method is looked up once, stored in methodCache under a fixed int
                // key, and reused on later characters and later calls.
                val keyIndex = try {
                    var keyIndexMethod = methodCache[-1061146696]
                    if (keyIndexMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionCache.loadClass(
                            View.resolveSize(0, 0).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 46,
                            2072 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        ) as Class<*>
                        keyIndexMethod = owner.getMethod(methodName(0, 0, 0), Any::class.java)
                        methodCache[-1061146696] = keyIndexMethod
                    }
                    (keyIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Throwing the cause unwraps the reflection wrapper, so callers see the
                    // invoked method's own exception; if there is no cause, the original throwable
                    // is rethrown.
                    throw e.cause ?: e
                }
                // nextIndex picks which seed and key slots this step overwrites, and that seed
                // slot feeds the output character below.
                val nextIndex = try {
                    var nextIndexMethod = methodCache[-245091717]
                    if (nextIndexMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                            39 - KeyEvent.keyCodeFromString(""),
                            2532 - KeyEvent.getModifierMetaStateMask().toByte(),
                        ) as Class<*>
                        nextIndexMethod = owner.getMethod(methodName(0, 1, 0), Any::class.java)
                        methodCache[-245091717] = nextIndexMethod
                    }
                    (nextIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed slot cycles with the output position, for example position 5 reads
                // seedChars[1]; a code of 2 there gives 2 * 32718 = 65436.
                val scrambled = seedChars[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var advanceMethod = methodCache[-1807552047]
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 20213).toChar(),
                            74 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            193 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        ) as Class<*>
                        advanceMethod = owner.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        methodCache[-1807552047] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, scrambled, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSeed = seedChars[nextIndex].code * 32718
                val mixedKey = keyCopy[keyIndex]
                val mixed = try {
                    var mixMethod = methodCache[1613469844]
                    if (mixMethod == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        val owner = ReflectionCache.loadClass(
                            (KeyEvent.getDeadChar(0, 0) + 42105).toChar(),
                            52 - TextUtils.indexOf("", "", 0, 0),
                            2845 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                        ) as Class<*>
                        mixMethod = owner.getMethod(
                            methodName(0, 2, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        methodCache[1613469844] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, mixedSeed, mixedKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyCopy[nextIndex] = mixed
                // Storing state.result here means the seed changes as decoding proceeds, so each
                // character depends on all earlier steps.
                seedChars[nextIndex] = state.result
                val currentChar = seedChars[nextIndex]
                val position = state.index
                // The three constants are each combined with MASK and folded into the character,
                // and the final toChar keeps only the low 16 bits.
                val combined = (currentChar.code xor dataChars[position].code).toLong() xor (seedLong xor MASK)
                output[position] = ((seedInt.toLong() xor MASK).toInt().toLong() xor combined xor
                    (seedChar.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // The index advances only after the reflected calls, which read the current
                // position from state.
                state.index = position + 1
            }
            return String(output)
        }

        /** Builds a reflected method name from the byte table. */
        private fun methodName(offset: Int, start: Int, lengthBase: Int): String {
            val length = 1 - lengthBase * 3
            var value = start + 102
            var position = offset * 2 + 4
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                // The check follows the write, so a length of 1 returns right after storing start
                // + 102 and never reads keyBytes.
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has the same
                    // length as the array.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value plus the next keyBytes entry, read from
                // position offset * 2 + 4 onward.
                value += keyBytes[position]
                position++
            }
        }
    }
}

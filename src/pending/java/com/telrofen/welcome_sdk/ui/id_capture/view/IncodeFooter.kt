/*
 * Builds a footer row in Jetpack Compose with a checkmark drawable, a footer string resource and a
 * logo drawable, and also provides a preview entry point. IncodeFooter works out a dirty mask from
 * its arguments, emits the row node and its three children through the composer it receives, then
 * passes a FooterRestart to a() on the scope returned by j(). PreviewIncodeFooter does the same
 * through PreviewRestart and access$PreviewIncodeFooter. Each label given to ComposerKt.V or
 * interned is built at run time by decryptString, which looks up helper methods by reflection and
 * caches them in ReflectionHelper.cache. Top-level counters are advanced modulo 128 and shared
 * across the file.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import a3.e_2
import a3.h_2

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.a_2
import androidx.compose.ui.b_2
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.tooling.preview.Preview

import b3.q_2
import b3.r_2

import com.telrofen.welcome_sdk.DecryptState
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

import java.lang.reflect.Method

import o3.g_2

import r1.a1_2
import r1.d_2
import r1.f2_2
import r1.f_2
import r1.h1_2

import app.resources.DrawableIds
import app.resources.StringResources

// Equals 0xce405ea273f9047d as a signed long
private const val XOR_MASK = -0x31bfa15d8c06fb83L

/**
 * Source bytes that decodeChars reads when it builds the names of reflected methods.
 */
private var encodedBytes: ByteArray? = byteArrayOf()
private var keyIndex: Int = 253
/**
 * keyA, keyB and keyC are passed to the reflected helpers as the index key, the length key and the
 * character key. keyA is also XORed with XOR_MASK to shift read positions.
 */
private var keyA: Int = -1176381169
private var keyB: Int = 1945699341
private var keyC: Int = 634160578
/**
 * decryptString reads from encodedData when it is non-null and from encodedChars otherwise, so
 * exactly one of the two must be non-null for a lookup to succeed.
 */
private var encodedData: ByteArray? = byteArrayOf()
private var encodedChars: ShortArray? = null
/**
 * Each update below has the form (counter + constant) % 128. Starting from 0 and 1, every counter
 * stays in 0..127 and the sums cannot overflow.
 */
private var stateA: Int = 0
private var stateB: Int = 1
private var markerA: Int = 0
private var markerB: Int = 1

@Preview
private fun PreviewIncodeFooter(composer: a_2, changed: Int) {
    // The group key -1193274315 is given to both g() and ComposerKt.V, so the two calls must keep
    // the same value.
    val entryStep = stateB + 121
    stateA = entryStep % 128
    if (entryStep % 2 != 0) {
        composer.g(-1193274315)
        throw NullPointerException()
    }
    val restartComposer = composer.g(-1193274315)
    // Skipping happens only when changed is 0 and h() returns true. Otherwise the footer is
    // composed again.
    if (changed == 0 && restartComposer.h()) {
        restartComposer.G()
    } else {
        if (ComposerKt.K()) {
            val traceName = arrayOfNulls<Any>(1)
            // The five numeric arguments are worked out at call time from platform calls and
            // constants. The text written to traceName[0] becomes the label passed to ComposerKt.V
            // below.
            decryptString(
                -30 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                TextUtils.indexOf("", "") + 904340326,
                (Color.argb(0, 0, 0, 0) + 123).toShort(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 1446347100,
                (35 - View.MeasureSpec.getSize(0)).toByte(),
                traceName
            )
            ComposerKt.V(-1193274315, changed, -1, (traceName[0] as String).intern())
            val traceStep = stateB + 125
            stateA = traceStep % 128
        }
        // defaults is 1 and changed is 0, so IncodeFooter swaps the null modifier for b_2.a. Its
        // dirty mask becomes 6, and 6 and 0xb gives 2, which lets it skip when h() is true.
        IncodeFooter(null, restartComposer, 0, 1)
        if (ComposerKt.K()) {
            ComposerKt.U()
            val endStep = stateA + 19
            stateB = endStep % 128
        }
    }
    // j() may return null, and in that case no PreviewRestart is registered.
    restartComposer.j()?.a(PreviewRestart(changed))
}

/**
 * Public wrapper so that PreviewRestart, which sits outside the private function's scope, can call
 * PreviewIncodeFooter. It advances the shared counters before and after the call.
 */
fun `access$PreviewIncodeFooter`(composer: a_2, changed: Int) {
    val entryStep = stateA + 99
    stateB = entryStep % 128
    PreviewIncodeFooter(composer, changed)
    val exitStep = stateB + 27
    stateA = exitStep % 128
    if (exitStep % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
}

/**
 * The lowest bit of defaults selects the default modifier. changed carries the caller's flags, and
 * bits 0xe describe the modifier argument. The same composer must be used from g() through the
 * closing calls, because every group opened here is closed on it.
 */
fun IncodeFooter(modifier: b_2?, composer: a_2, changed: Int, defaults: Int) {
    val restartComposer = composer.g(71205496)
    val footerName = arrayOfNulls<Any>(1)
    decryptString(
        (ViewConfiguration.getJumpTapTimeout() shr 16) - 97,
        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 904340110,
        (Color.blue(0) + 102).toShort(),
        Gravity.getAbsoluteGravity(0, 0) - 1446347132,
        ((ViewConfiguration.getLongPressTimeout() shr 16) - 120).toByte(),
        footerName
    )
    (footerName[0] as String).intern()

    // Worked example: with defaults 0 and changed 0, the mask comes from N(modifier). A true
    // result gives dirty 4, and 4 and 0xb is 0, so the row is emitted. A false result gives 2,
    // which matches the skip test when h() is true.
    val modifierDefault = defaults and 1
    var currentModifier: b_2? = modifier
    val dirty: Int
    if (modifierDefault != 0) {
        // With the default bit set, bits 2 and 4 are both forced on (6), whatever changed holds.
        dirty = 6 or changed
    } else if ((changed and 0xe) != 0) {
        // If any bit in 0xe is already set, the caller's flags are kept unchanged and N() is not
        // consulted.
        dirty = changed
    } else {
        val flag: Int
        if (restartComposer.N(modifier)) {
            val step = stateA + 33
            stateB = step % 128
            flag = 4
        } else {
            flag = 2
        }
        dirty = flag or changed
    }

    if ((dirty and 0xb) == 2 && restartComposer.h()) {
        restartComposer.G()
    } else {
        // The fallback to b_2.a is applied only on the composing path, so a skipped call keeps the
        // modifier it was given for the restart lambda.
        if (modifierDefault != 0) {
            currentModifier = b_2.a
        }
        if (ComposerKt.K()) {
            val step = stateB + 9
            stateA = step % 128
            val traceName = arrayOfNulls<Any>(1)
            decryptString(
                -37 - TextUtils.indexOf("", ""),
                904340124 - (ViewConfiguration.getScrollBarSize() shr 8),
                (signum(AudioTrack.getMinVolume()) + 14).toShort(),
                -1446347101 - Process.getGidForName(""),
                (21 - (Process.myTid() shr 22)).toByte(),
                traceName
            )
            ComposerKt.V(71205496, changed, -1, (traceName[0] as String).intern())
        }

        // The row modifier is derived from currentModifier, which is never null past this point on
        // the composing path. measurePolicy pairs the chosen arrangement and alignment with the
        // composer.
        val rowModifier = SizeKt.t(currentModifier, null, false, 3, null)
        val horizontalArrangement = androidx.compose.foundation.layout.a_2.a.b()
        val verticalAlignment = c2.b_2.a.h()
        restartComposer.w(693286680)
        val rowName = arrayOfNulls<Any>(1)
        decryptString(
            -61 - (ViewConfiguration.getTouchSlop() shr 8),
            TextUtils.indexOf("", "", 0, 0) + 904340198,
            (11 - View.resolveSize(0, 0)).toShort(),
            signum(ViewConfiguration.getScrollFriction()) - 1446347133,
            (signum(SystemClock.elapsedRealtimeNanos()) + 4).toByte(),
            rowName
        )
        (rowName[0] as String).intern()
        val measurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, restartComposer, 54)

        restartComposer.w(-1323940314)
        val layoutName = arrayOfNulls<Any>(1)
        decryptString(
            -56 - (ViewConfiguration.getTouchSlop() shr 8),
            ImageFormat.getBitsPerPixel(0) + 904340249,
            (49 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort(),
            -1446347133 - TextUtils.indexOf("", '0', 0),
            ((ViewConfiguration.getLongPressTimeout() shr 16) - 18).toByte(),
            layoutName
        )
        (layoutName[0] as String).intern()
        // compositeKeyHash, localMap and the modifier materializer are captured before the node is
        // emitted, because the updater below needs all three.
        val compositeKeyHash = f_2.a(restartComposer, 0)
        val localMap = restartComposer.n()
        val nodeFactory = ComposeUiNode.k
        val constructor = nodeFactory.a()
        val materializer = LayoutKt.a(rowModifier)
        // When i() is not a d_2, f_2.c() is called before the node is emitted.
        if (restartComposer.i() !is d_2) {
            f_2.c()
        }
        restartComposer.C()
        // e() decides the path: E(constructor) creates a new node, otherwise o() is called on the
        // existing one.
        if (restartComposer.e()) {
            restartComposer.E(constructor)
        } else {
            restartComposer.o()
        }
        val updater = f2_2.a(restartComposer)
        // The measure policy and the local map are set on the node by way of the setters that
        // nodeFactory provides.
        f2_2.b(updater, measurePolicy, nodeFactory.c())
        f2_2.b(updater, localMap, nodeFactory.e())
        val setCompositeKeyHash = nodeFactory.b()
        // The hash is rewritten only when e() is true or the stored value x() differs from
        // compositeKeyHash, which avoids redundant writes on repeat passes.
        if (updater.e() || updater.x() != compositeKeyHash) {
            updater.p(compositeKeyHash)
            updater.l(compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(h1_2.a(h1_2.b(restartComposer)), restartComposer, 0)

        restartComposer.w(2058660585)
        val contentName = arrayOfNulls<Any>(1)
        decryptString(
            -88 - (KeyEvent.getMaxKeyCode() shr 16),
            904340302 - TextUtils.lastIndexOf("", '0', 0, 0),
            (KeyEvent.normalizeMetaState(0) - 83).toShort(),
            -1446347131 - signum(ViewConfiguration.getScrollFriction()),
            (signum(TypedValue.complexToFloat(0)) - 66).toByte(),
            contentName
        )
        (contentName[0] as String).intern()

        // The three children are emitted in row order: checkmark, text, logo. Each gets its own
        // semantics object through b3.n_2.c with false as the second argument.
        val modifierCompanion = b_2.a
        val checkmarkModifier = b3.n_2.c(modifierCompanion, false, CheckmarkSemantics, 1, null)
        ImageKt.a(
            e_2.d(DrawableIds.onboard_sdk_cloud_checkmark, restartComposer, 0),
            "",
            checkmarkModifier,
            null,
            null,
            0.0f,
            null,
            restartComposer,
            56,
            120
        )
        // Only the text is padded, by g_2.l(4.0f) through PaddingKt.i, which spaces it from the
        // checkmark.
        val textModifier = b3.n_2.c(
            PaddingKt.i(modifierCompanion, g_2.l(4.0f), 0.0f, 2, null),
            false,
            FooterTextSemantics,
            1,
            null
        )
        val footerText = h_2.a(StringResources.onboard_sdk_id_document_selection_footer, restartComposer, 0)
        val footerStyle = IncodeTheme.Typography.dynamicTypeTextStyle()
        // The text style comes from IncodeTheme.Typography.dynamicTypeTextStyle(), and the
        // alignment argument is built with n3.h_2.
        TextKt.Text__4IGK_g(
            footerText, textModifier, 0L, 0L, null, null, null, 0L, null,
            n3.h_2.g(n3.h_2.b.a()), 0L, 0, false, 0, 0, null, footerStyle,
            restartComposer, 0, 1572864, 65020
        )
        // The logo is sized by g_2.l(14.0f) and offset by g_2.l(0.0f) horizontally and
        // g_2.l(-1.0f) vertically.
        val logoModifier = b3.n_2.c(
            OffsetKt.a(SizeKt.i(modifierCompanion, g_2.l(14.0f)), g_2.l(0.0f), g_2.l(-1.0f)),
            false,
            LogoSemantics,
            1,
            null
        )
        ImageKt.a(
            e_2.d(DrawableIds.onboard_sdk_incode_logo, restartComposer, 0),
            "",
            logoModifier,
            null,
            null,
            0.0f,
            null,
            restartComposer,
            56,
            120
        )
        // These four calls mirror in reverse the earlier sequence w(693286680), w(-1323940314),
        // C(), w(2058660585). Adding or removing a child call between them must keep that pairing
        // intact.
        restartComposer.M()
        restartComposer.q()
        restartComposer.M()
        restartComposer.M()
        if (ComposerKt.K()) {
            val step = stateA + 3
            stateB = step % 128
            ComposerKt.U()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    // The function returns at once if j() yields null. Otherwise FooterRestart captures
    // currentModifier, which may already be the defaulted b_2.a, together with the original
    // changed and defaults.
    val scope = restartComposer.j() ?: return
    scope.a(FooterRestart(currentModifier, changed, defaults))
    val exitStep = stateB + 113
    stateA = exitStep % 128
    if (exitStep % 2 != 0) {
        throw NullPointerException()
    }
}

// Restarts the preview when its scope is invalidated
private class PreviewRestart(private val changed: Int) : (a_2, Int) -> Unit {
    /**
     * The changedFlags argument is ignored. The stored changed value, with bit 1 set and passed
     * through a1_2.a, is what reaches the preview. The counters live in the companion, so all
     * instances share them.
     */
    override fun invoke(composer: a_2, changedFlags: Int) {
        val entryStep = flowB + 11
        flowA = entryStep % 128
        val step = flowA + 29
        flowB = step % 128
        `access$PreviewIncodeFooter`(composer, a1_2.a(changed or 1))
        val afterStep = flowB + 75
        flowA = afterStep % 128
        if (entryStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val exitStep = flowA + 47
        flowB = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var flowA = 0
        private var flowB = 1
    }
}

// Restarts the footer when its scope is invalidated
private class FooterRestart(
    private val modifier: b_2?,
    private val changed: Int,
    private val defaults: Int
) : (a_2, Int) -> Unit {
    /**
     * The footer is re-invoked with the captured modifier and defaults, and changed has bit 1 set
     * and goes through a1_2.a. changedFlags is not used.
     */
    override fun invoke(composer: a_2, changedFlags: Int) {
        val entryStep = flowB + 91
        flowA = entryStep % 128
        val step = flowB + 103
        flowA = step % 128
        IncodeFooter(modifier, composer, a1_2.a(changed or 1), defaults)
        if (entryStep % 2 != 0) {
            val exitStep = flowB + 121
            flowA = exitStep % 128
            if (exitStep % 2 != 0) {
                return
            }
        }
        throw NullPointerException()
    }

    companion object {
        private var flowA = 1
        private var flowB = 0
    }
}

// Semantics of the checkmark image
private object CheckmarkSemantics : (r_2) -> Unit {
    /**
     * These counters belong to this object alone and are separate from the file-level ones.
     */
    private var flowA = 0
    private var flowB = 1

    init {
        val step = flowA + 27
        flowB = step % 128
    }

    /**
     * Each of the three semantics objects calls q_2.k on the receiver. They differ only in their
     * counter updates.
     */
    override fun invoke(receiver: r_2) {
        val entryStep = flowB + 23
        flowA = entryStep % 128
        val step = flowB + 23
        flowA = step % 128
        q_2.k(receiver)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        val exitStep = flowA + 111
        flowB = exitStep % 128
        if (exitStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}

// Semantics of the footer text
private object FooterTextSemantics : (r_2) -> Unit {
    private var flowA = 0
    private var flowB = 1

    /**
     * The initializer advances flowB once, when the object is first used.
     */
    init {
        val step = flowA + 79
        flowB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Applies q_2.k to the semantics receiver of the footer text.
     */
    override fun invoke(receiver: r_2) {
        val entryStep = flowA + 59
        flowB = entryStep % 128
        val step = flowB + 81
        flowA = step % 128
        q_2.k(receiver)
        val afterStep = flowB + 3
        flowA = afterStep % 128
        val exitStep = flowA + 53
        flowB = exitStep % 128
        if (exitStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}

// Semantics of the logo image
private object LogoSemantics : (r_2) -> Unit {
    private var flowA = 0
    private var flowB = 1

    init {
        val step = flowA + 83
        flowB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Applies q_2.k to the semantics receiver of the logo.
     */
    override fun invoke(receiver: r_2) {
        val entryStep = flowB + 51
        flowA = entryStep % 128
        val step = flowA + 97
        flowB = step % 128
        q_2.k(receiver)
        val afterStep = flowA + 107
        flowB = afterStep % 128
        if (afterStep % 2 == 0) {
            throw NullPointerException()
        }
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
    }
}

/**
 * Returns -1, 0 or 1 by the sign of a Long. It turns clock and time readings into small offsets.
 */
private fun signum(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * Float sign helper. NaN fails both tests and yields -1.
 */
private fun signum(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

// Decodes an obfuscated string and stores it in output[0]
private fun decryptString(
    lengthSeed: Int,
    offset: Int,
    charShift: Short,
    prefixSeed: Int,
    charMask: Byte,
    output: Array<Any?>
) {
    // decryptState carries position, count, current and previous between this function and the
    // reflected prefix helper. It is created fresh on each call, so calls do not share progress.
    val decryptState = DecryptState()
    val result = StringBuilder()
    val lengthKey = keyB

    // Length of the encoded string, looked up through a reflectively loaded method
    var length = try {
        // Cache key 518462785 is also used for the index lookup below, so whichever lookup runs
        // first supplies the method for both. Both call sites need a method with the signature
        // (Int, Int) returning Int.
        var lengthMethod = ReflectionHelper.cache[518462785]
        if (lengthMethod == null) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val helperClass = ReflectionHelper.loadClass(
                (signum(elapsedCpuTime) - 1).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 45,
                MotionEvent.axisFromString("") + 1871
            ) as Class<*>
            val methodName = arrayOfNulls<Any>(1)
            decodeChars(0, 0, 0, methodName)
            lengthMethod = helperClass.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
            ReflectionHelper.cache[518462785] = lengthMethod
        }
        (lengthMethod as Method).invoke(null, lengthSeed, lengthKey) as Int
    } catch (e: Throwable) {
        // Reflection wraps the helper's own exception, so the cause is rethrown when present.
        // Callers then see the original failure rather than the reflective wrapper.
        throw e.cause ?: e
    }

    // A length of -1 makes the function read the length from the encoded arrays instead. The flag
    // also adds 1 to the start position below.
    val lengthMissing = length == -1
    if (lengthMissing) {
        val markerStep = markerB + 9
        markerA = markerStep % 128
        var data = encodedData
        // Every byte of encodedData is passed through a second reflected helper, cached under
        // -532552691. Only the non-null status of data decides which branch follows.
        if (data != null) {
            val transformed = ByteArray(data.size)
            for (index in 0 until data.size) {
                val value = data[index]
                val transformedValue = try {
                    var byteMethod = ReflectionHelper.cache[-532552691]
                    if (byteMethod == null) {
                        val helperClass = ReflectionHelper.loadClass(
                            (View.MeasureSpec.getSize(0) + 6323).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 77,
                            1530 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeChars(0, 1, 0, methodName)
                        byteMethod = helperClass.getMethod(methodName[0] as String, Int::class.java)
                        ReflectionHelper.cache[-532552691] = byteMethod
                    }
                    (byteMethod as Method).invoke(null, value.toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[index] = transformedValue
            }
            data = transformed
        }
        if (data != null) {
            // Reads the raw encodedData at the index returned by the helper. It XORs that byte
            // with XOR_MASK, keeps the low 8 bits, adds keyB XOR XOR_MASK and truncates again, so
            // the length ends up between -128 and 127.
            val original = encodedData!!
            val indexKey = keyA
            val index = try {
                var indexMethod = ReflectionHelper.cache[518462785]
                if (indexMethod == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val helperClass = ReflectionHelper.loadClass(
                        (signum(uptimeMillis) - 1).toChar(),
                        signum(complexToFraction) + 45,
                        signum(elapsedCpuTime) + 1869
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(0, 0, 0, methodName)
                    indexMethod = helperClass.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                    ReflectionHelper.cache[518462785] = indexMethod
                }
                (indexMethod as Method).invoke(null, offset, indexKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            length = ((original[index].toLong() xor XOR_MASK).toInt().toByte() +
                    (keyB.toLong() xor XOR_MASK).toInt()).toByte().toInt()
        } else {
            // When no byte array is present, the same derivation runs on encodedChars at offset
            // plus keyA XOR XOR_MASK, truncated to 16 bits instead of 8.
            length = ((encodedChars!![offset + (keyA.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                .toInt().toShort() + (keyB.toLong() xor XOR_MASK).toInt()).toShort().toInt()
            val shortStep = markerA + 85
            markerB = shortStep % 128
        }
    }

    // A zero or negative length skips all decoding and leaves output[0] set to the empty builder's
    // string.
    if (length > 0) {
        // Characters are read backwards from the end of the encoded run. The start position is
        // offset + length - 2 plus the keyA adjustment, plus 1 when the length came from the
        // arrays.
        decryptState.position = offset + length - 2 + (keyA.toLong() xor XOR_MASK).toInt() +
                (if (lengthMissing) 1 else 0)
        val charKey = keyC

        // Writes the first character into the builder through a reflectively loaded method
        val prefix = try {
            var prefixMethod = ReflectionHelper.cache[-566690819]
            if (prefixMethod == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val helperClass = ReflectionHelper.loadClass(
                    (44414 - View.combineMeasuredStates(0, 0)).toChar(),
                    signum(elapsedRealtimeNanos) + 46,
                    1789 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ) as Class<*>
                val nameLength = encodedBytes!!.size.toByte()
                val methodName = arrayOfNulls<Any>(1)
                // nameLength goes in as startSeed. Because lengthSeed is 0 here, decodeChars never
                // reads encodedBytes for this name.
                decodeChars(0, nameLength, (nameLength - 4).toByte().toShort(), methodName)
                prefixMethod = helperClass.getMethod(
                    methodName[0] as String,
                    Any::class.java,
                    Int::class.java,
                    Int::class.java,
                    Any::class.java
                )
                ReflectionHelper.cache[-566690819] = prefixMethod
            }
            (prefixMethod as Method).invoke(null, decryptState, prefixSeed, charKey, result)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (prefix as StringBuilder).append(decryptState.current)
        decryptState.previous = decryptState.current

        var data = encodedData
        if (data != null) {
            val copyStep = markerB + 27
            markerA = copyStep % 128
            val copy = ByteArray(data.size)
            var index = if (copyStep % 2 != 0) 1 else 0
            while (index < data.size) {
                copy[index] = (data[index].toLong() xor XOR_MASK).toInt().toByte()
                index++
                val loopStep = markerA + 83
                markerB = loopStep % 128
            }
            data = copy
        }
        // useBytes is true exactly when encodedData is non-null, since the copy above is non-null
        // whenever its source is.
        val useBytes = data != null

        // Each character is derived from the previous one
        decryptState.count = 1
        // The loop appends length - 1 more characters, and each one depends on the one before.
        // Example: previous code 100, unmasked value 5, charShift 3, charMask 1 gives (8 xor 1) =
        // 9, so the new code is 109.
        while (decryptState.count < length) {
            if (useBytes) {
                // Post-decrement moves the position down by one per character, so the loop must
                // stay within the array's start.
                val encodedByte = (encodedData!![decryptState.position--].toLong() xor XOR_MASK).toInt().toByte()
                decryptState.current = (decryptState.previous.code +
                        ((encodedByte + charShift).toByte().toInt() xor charMask.toInt())).toChar()
            } else {
                val encodedShort = (encodedChars!![decryptState.position--].toLong() xor XOR_MASK).toInt().toShort()
                decryptState.current = (decryptState.previous.code +
                        ((encodedShort + charShift).toShort().toInt() xor charMask.toInt())).toChar()
            }
            result.append(decryptState.current)
            decryptState.previous = decryptState.current
            decryptState.count++
        }
    }
    // Callers read output[0] as a String, so this single write is how every result is returned,
    // including the empty one.
    output[0] = result.toString()
}

// Builds a reflection method name from the encoded bytes and stores it in output[0]
private fun decodeChars(lengthSeed: Short, startSeed: Byte, offsetSeed: Short, output: Array<Any?>) {
    // The first byte is startSeed*2 + 98. Each later byte subtracts the next source byte from the
    // running value, and source is read from offsetSeed*4 + 4 onward.
    var index = offsetSeed * 4 + 4
    var value = startSeed * 2 + 98
    val source = encodedBytes
    // Every call in this file passes lengthSeed 0. size is then 1, so the loop stores only the
    // starting value and returns without touching source.
    val size = lengthSeed * 4 + 1
    val decoded = ByteArray(size)
    val last = size - 1
    val position0 = 0
    var position = position0
    // When source is null, the start is mirrored to last - value. With size 1 the loop still
    // returns before source!! would be reached.
    if (source == null) {
        index++
        value = last + -value
    }
    while (true) {
        decoded[position] = value.toByte()
        if (position == last) {
            // Bytes are decoded as ISO-8859-1, so each byte maps to exactly one char of the method
            // name.
            output[0] = String(decoded, Charsets.ISO_8859_1)
            return
        }
        val step = source!![index]
        position++
        index++
        value += -step
    }
}

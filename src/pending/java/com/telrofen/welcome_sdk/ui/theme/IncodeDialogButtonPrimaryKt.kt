package com.telrofen.welcome_sdk.ui.theme

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.interaction.PressInteractionKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import c3.t_2
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import j1.j_2
import j1.k_2
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import o1.h_2
import o3.g_2
import r1.a1_2
import r1.a2_2
import r1.g1_2
import r1.n0_2
import r1.u1_2
import z00.n_2

// 0xce405ea273f9047d as a signed long
private const val CIPHER_KEY: Long = -0x31BFA15D8C06FB83L

/**
 * Decoder inputs: decodeMethodName reads lookupBytes as a run of byte deltas. decodeString reads
 * encoded characters from byteTable or, when its copy of that table is null, from shortTable, and
 * advances sequenceIndex and sequenceStep modulo 128 as it goes.
 */
private var lookupBytes: ByteArray? = byteArrayOf()
private var lookupSeed: Int = 120
private var shortTable: ShortArray? = null
private var sequenceIndex: Int = 0
private var sequenceStep: Int = 1

/**
 * Counter pair stepped by many functions here: each step reads one, adds a constant and stores the
 * sum modulo 128 in the other, so both stay within 0..127; for example stateA 0 plus 57 leaves
 * stateB at 57. Code inside ButtonContent refers to its companion's pair of the same names
 * instead.
 */
internal var stateA: Int = 0
internal var stateB: Int = 1

/**
 * Keys read by decodeString: keyA and keyB are XORed with CIPHER_KEY and truncated to Int before
 * serving as an index offset and a length addend. keyB also goes to the length helper as its
 * second argument, keyA to the index helper, and keyC to the per-character helper.
 */
private var keyA: Int = 1925020937
private var keyB: Int = 1945699387
private var keyC: Int = 1431375191
private var byteTable: ByteArray? = byteArrayOf()

/**
 * Restores lookupBytes to a new empty array and lookupSeed to its starting value; the other
 * tables, keys and counters keep whatever they hold.
 */
fun initDialogButtonPrimaryTables() {
    lookupBytes = byteArrayOf()
    lookupSeed = 120
}

/**
 * Composable entry point for the button. changed holds three bits per parameter in call order,
 * starting at bit 1 (modifier 0xe, text 0x70, enabled 0x380, onClick 0x1c00), and bit 0 requests a
 * forced recomposition. changed1 has one bit per parameter in the same order, set when the caller
 * omitted that argument. composer must not be null.
 */
fun IncodeDialogButtonPrimary(
    modifier: Modifier?,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    changed1: Int
) {
    var currentModifier = modifier
    val entry = stateA + 57
    stateB = entry % 128
    // The restart group opened here must be closed by endRestartGroup below on every path that
    // returns normally, the skip path included, or the composer's group nesting breaks.
    val currentComposer = composer!!.startRestartGroup(-1872671711)
    val startName = kotlin.arrayOfNulls<Any>(1)
    // The decoded string is interned but its reference is dropped; decodeString runs again on
    // every composition, reusing its cached helper methods.
    decodeString(
        -38 - (ViewConfiguration.getLongPressTimeout() shr 16),
        -21264757 - KeyEvent.getModifierMetaStateMask().toByte(),
        View.resolveSize(0, 0).toShort(),
        -648546535 - Color.argb(0, 0, 0, 0),
        (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
        startName
    )
    (startName[0] as String).intern()
    // Bit 0 of changed1 means the caller left modifier out; the plain Modifier is put in its place
    // once the body runs.
    val modifierDefault = changed1 and 1
    var dirty: Int
    // With modifier defaulted, its slot is marked static (0b011 shifted into bits 1-3, which is
    // 6), so it can never count as changed.
    if (modifierDefault != 0) {
        val next = stateB + 77
        stateA = next % 128
        dirty = 6 or changed
    } else if ((changed and 0xe) != 0) {
        dirty = changed
    } else {
        val next = stateA + 123
        stateB = next % 128
        if (next % 2 == 0) {
            currentComposer.changed(modifier)
            throw NullPointerException()
        }
        val modifierFlag: Int
        // Otherwise the composer compares modifier with the value stored from the previous
        // composition; a match records 2 in bits 1-3.
        if (currentComposer.changed(modifier)) {
            val flagStep = stateB + 37
            stateA = flagStep % 128
            modifierFlag = if (flagStep % 2 != 0) 5 else 4
        } else {
            modifierFlag = 2
        }
        dirty = modifierFlag or changed
    }
    // The text slot (bits 4-6) is filled by comparison only when the caller passed text and left
    // the slot undetermined: 32 marks a change and 16 a match.
    if ((changed1 and 2) == 0) {
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (currentComposer.changed(text)) 32 else 16)
        }
    } else {
        val next = stateA + 27
        stateB = next % 128
        dirty = dirty or (if (next % 2 == 0) 19 else 48)
    }
    // A defaulted enabled is marked static with 0x180; otherwise an undetermined slot gets 256 for
    // a change or 128 for a match in bits 7-9.
    if ((changed1 and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (currentComposer.changed(enabled)) 256 else 128)
    }
    // onClick uses bits 10-12 and is compared by identity through changedInstance, so a new lambda
    // instance counts as a change even when it behaves the same; 2048 marks a change and 1024 a
    // match.
    if ((changed1 and 8) != 0) {
        dirty = dirty or 0xC00
    } else if ((changed and 0x1c00) == 0) {
        val next = stateB + 85
        stateA = next % 128
        if (next % 2 != 0) {
            currentComposer.changedInstance(onClick)
            throw NullPointerException()
        }
        dirty = dirty or (if (currentComposer.changedInstance(onClick)) 2048 else 1024)
    }
    // The mask 0x16db keeps bit 0 and the low and high bit of each of the four slots. The result
    // equals 1170 (2 + 16 + 128 + 1024) only when no recomposition is forced and every slot is a
    // match (0b001) or static (0b011); together with a skipping composer, that lets the whole body
    // be skipped.
    if ((dirty and 0x16db) == 1170 && currentComposer.skipping) {
        currentComposer.skipToGroupEnd()
    } else {
        currentModifier = if (modifierDefault != 0) Modifier else currentModifier
        // Trace events are emitted only while a composition trace is running. This start is
        // matched by traceEventEnd after the Button call, and its key equals the restart group
        // key.
        if (ComposerKt.isTraceInProgress()) {
            val traceName = kotlin.arrayOfNulls<Any>(1)
            decodeString(
                21 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 21264725,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(),
                View.resolveSize(0, 0) - 648546503,
                (-1 - ImageFormat.getBitsPerPixel(0)).toByte(),
                traceName
            )
            ComposerKt.traceEventStart(-1872671711, dirty, -1, (traceName[0] as String).intern())
        }
        // Each remember below follows one pattern. Inside a replaceable group, Composer.Empty from
        // rememberedValue means the slot is new, so a value is created and stored; later
        // compositions read the stored object back. The group must be closed before the next one
        // opens.
        currentComposer.startReplaceableGroup(-492369756)
        val minVolume = AudioTrack.getMinVolume()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val sourceName = kotlin.arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getFadingEdgeLength() shr 16) - 36,
            -21264635 - (ViewConfiguration.getScrollBarSize() shr 8),
            (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1).toShort(),
            -648546535 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
            ExpandableListView.getPackedPositionType(0L).toByte(),
            sourceName
        )
        (sourceName[0] as String).intern()
        var rememberedSource: Any? = currentComposer.rememberedValue()
        if (rememberedSource === Composer.Empty) {
            val next = stateA + 31
            stateB = next % 128
            // The interaction source is created once and then shared by the press collection below
            // and by the Button, so both observe the same presses.
            rememberedSource = j_2.a()
            currentComposer.updateRememberedValue(rememberedSource)
        }
        currentComposer.endReplaceableGroup()
        val interactionSource = rememberedSource as k_2
        // The press flag comes from collectIsPressedAsState, so a press or release leads to a new
        // composition here and the container colour switches.
        val pressed: a2_2<Boolean> = PressInteractionKt.collectIsPressedAsState(interactionSource, currentComposer, 6)
        val defaults = ButtonDefaults
        // A pressed button takes the theme's pressed colour, fetched through a generic call whose
        // result is cast to Long; otherwise the normal button colour is used.
        val longValue: Long = if (readBoolean(pressed)) {
            IncodeLegacyTheme.Color.buttonPressedColor(
                arrayOf<Any?>(), 439018073, -439018073, System.currentTimeMillis().toInt()
            ) as Long
        } else {
            IncodeLegacyTheme.Color.buttonColor()
        }
        // The last argument, 10 (0b1010), marks the second and fourth colour parameters as
        // defaulted, so the library supplies those colours instead of the 0L values passed in
        // their places.
        val colors: ButtonColors = defaults.buttonColors_ro_MJ88(
            longValue, 0L, IncodeLegacyTheme.Color.buttonContentColor(), 0L,
            currentComposer, ButtonDefaults.`$stable` shl 0xc or 0x180, 10
        )
        val buttonTextStyle: t_2 = IncodeLegacyTheme.Typography.getButtonTextStyle()
        currentComposer.startReplaceableGroup(-492369756)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val styleName = kotlin.arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.getSize(0) - 36,
            (ViewConfiguration.getScrollDefaultDelay() shr 16) - 21264635,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort(),
            -648546534 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
            styleName
        )
        (styleName[0] as String).intern()
        // The text-style holder is built from buttonTextStyle only on the first composition.
        // Afterwards the stored holder is reused, so a later change of the theme style does not
        // reach it unless something writes into the holder.
        var rememberedStyle: Any? = currentComposer.rememberedValue()
        if (rememberedStyle === Composer.Empty) {
            val created = u1_2.j(buttonTextStyle, null, 2, null)
            currentComposer.updateRememberedValue(created)
            rememberedStyle = created
        }
        currentComposer.endReplaceableGroup()
        val textStyleState: n0_2<t_2> = rememberedStyle as n0_2<t_2>
        currentComposer.startReplaceableGroup(-492369756)
        val flagName = kotlin.arrayOfNulls<Any>(1)
        decodeString(
            -36 - View.MeasureSpec.getMode(0),
            android.os.Process.getGidForName("") - 21264634,
            View.MeasureSpec.getMode(0).toShort(),
            (ViewConfiguration.getPressedStateDuration() shr 16) - 648546535,
            View.MeasureSpec.getSize(0).toByte(),
            flagName
        )
        (flagName[0] as String).intern()
        // A second holder starts at false. It and the style holder are given to ButtonContent,
        // which builds the text layout callback from them.
        var rememberedFlag: Any? = currentComposer.rememberedValue()
        if (rememberedFlag === Composer.Empty) {
            rememberedFlag = u1_2.j(false, null, 2, null)
            currentComposer.updateRememberedValue(rememberedFlag)
        }
        currentComposer.endReplaceableGroup()
        val layoutFlagState = rememberedFlag as n0_2<Boolean>
        // In the changed argument, (dirty shr 9 and 0xe) moves the onClick bits from 10-12 down to
        // 1-3, matching onClick as Button's first parameter, and (dirty and 0x380) leaves the
        // enabled bits at 7-9, matching its third; for instance an onClick match (1024) becomes 2.
        // The body is wrapped under key -163880399, the same key ButtonContent passes to its trace
        // event.
        ButtonKt.Button(
            onClick, SizeKt.b(currentModifier, g_2.l(50.0F), 0.0F, 2, null), enabled, h_2.c(g_2.l(32.0F)), colors, null,
            null, null, interactionSource,
            y1.b_2.b(
                currentComposer, -163880399, true,
                ButtonContent(text, textStyleState, layoutFlagState, buttonTextStyle, dirty)
            ), currentComposer,
            0x30000000 or (dirty shr 9 and 0xe) or (dirty and 0x380), 224
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    // A null scope means nothing read during this call needs recomposition, so no restart lambda
    // is registered. Otherwise RestartButton keeps the modifier as resolved above, together with
    // text, enabled, onClick, changed and changed1, so a recomposition calls this function again
    // with them.
    val scope: g1_2? = currentComposer.endRestartGroup()
    if (scope == null) {
        val next = stateA + 121
        stateB = next % 128
        return
    }
    scope.a(RestartButton(currentModifier, text, enabled, onClick, changed, changed1))
}

/**
 * Writes value into a Boolean holder through setValue; updateLayoutFlag reaches it.
 */
internal fun setBooleanState(state: n0_2<Boolean>, value: Boolean) {
    val entry = stateB + 43
    stateA = entry % 128
    state.setValue(value)
    val exit = stateB + 67
    stateA = exit % 128
}

/**
 * The result depends only on args, which are forwarded to stateValueOf; that function expects the
 * holder at index 0.
 */
fun getStateValue(args: Array<Any?>, key: Int, check: Int, seed: Int): Any? {
    return stateValueOf(args)
}

/**
 * Returns the Boolean held by the value that collectIsPressedAsState produced.
 */
private fun readBoolean(state: a2_2<Boolean>): Boolean {
    val entry = stateA + 35
    stateB = entry % 128
    val booleanValue = state.getValue()
    val exit = stateA + 83
    stateB = exit % 128
    if (exit % 2 != 0) {
        return booleanValue
    }
    val failure = 47 / 0
    return booleanValue
}

/**
 * The JVM name follows Kotlin's synthetic accessor naming for lambdas of the button function. The
 * style is read from the holder through getStateValue, and ButtonContent calls this to pass the
 * holder's current style to Text.
 */
@JvmName("access\$IncodeDialogButtonPrimary\$lambda\$3")
fun textStyleOf(state: n0_2<*>): t_2 {
    val entry = stateA + 15
    stateB = entry % 128
    val style = getStateValue(arrayOf<Any?>(state), 1533999452, -1533999452, System.currentTimeMillis().toInt()) as t_2
    val exit = stateA + 59
    stateB = exit % 128
    if (exit % 2 != 0) {
        return style
    }
    throw NullPointerException()
}

/**
 * Writes a new style into the text-style holder via setTextStyleState. The Text in ButtonContent
 * takes its style from that holder, so the next composition that reads it uses the new value.
 */
@JvmName("access\$IncodeDialogButtonPrimary\$lambda\$4")
fun updateTextStyle(state: n0_2<t_2>, style: t_2) {
    val entry = stateB + 11
    stateA = entry % 128
    setTextStyleState(state, style)
    val exit = stateB + 5
    stateA = exit % 128
    if (exit % 2 == 0) {
        return
    }
    throw NullPointerException()
}

/**
 * Stores value, via setBooleanState, into the Boolean holder that ButtonContent hands to its
 * layout callback.
 */
@JvmName("access\$IncodeDialogButtonPrimary\$lambda\$7")
fun updateLayoutFlag(state: n0_2<Boolean>, value: Boolean) {
    val entry = stateB + 73
    stateA = entry % 128
    setBooleanState(state, value)
    val exit = stateA + 17
    stateB = exit % 128
}

/**
 * Public bridge to the private preview composable; RestartPreview goes through it when the
 * composer restarts the preview.
 */
@JvmName("access\$PreviewIncodeButtonPrimary")
fun callPreviewIncodeButtonPrimary(composer: Composer?, changed: Int) {
    val entry = stateB + 111
    stateA = entry % 128
    PreviewIncodeButtonPrimary(composer, changed)
    val exit = stateA + 67
    stateB = exit % 128
    if (exit % 2 != 0) {
        return
    }
    throw NullPointerException()
}

/**
 * Performs the write for updateTextStyle through the holder's setValue.
 */
internal fun setTextStyleState(state: n0_2<t_2>, style: t_2) {
    val entry = stateB + 55
    stateA = entry % 128
    if (entry % 2 == 0) {
        state.setValue(style)
        return
    }
    state.setValue(style)
    throw NullPointerException()
}

/**
 * Same read as textStyleOf, without stepping the counters.
 */
private fun readTextStyle(state: n0_2<t_2>): t_2 {
    return getStateValue(arrayOf<Any?>(state), 1533999452, -1533999452, System.currentTimeMillis().toInt()) as t_2
}

/**
 * args[0] must hold the holder and its value must be a t_2, or the casts throw ClassCastException;
 * the calls in this file pass the text-style holder.
 */
private fun stateValueOf(args: Array<Any?>): Any? {
    val state: a2_2<*> = args[0] as n0_2<*>
    val entry = stateA + 59
    stateB = entry % 128
    if (entry % 2 != 0) {
        val value = state.getValue() as t_2
        val exit = stateA + 1
        stateB = exit % 128
        return value
    }
    state.getValue() as t_2
    throw NullPointerException()
}

/**
 * Renders the button at design time with a decoded label, a default modifier and
 * PreviewButtonOnClick as the click handler.
 */
@Preview
private fun PreviewIncodeButtonPrimary(composer: Composer?, changed: Int) {
    val entry = stateB + 117
    stateA = entry % 128
    val failing = if (entry % 2 != 0) 1 else 0
    val currentComposer = composer!!.startRestartGroup(-783144981)
    if (failing == 1) {
        val failure = 93 / 0
    }
    // The preview has no parameters, so only a zero changed value together with a skipping
    // composer allows skipping.
    if (changed == 0 && currentComposer.skipping) {
        currentComposer.skipToGroupEnd()
    } else {
        if (ComposerKt.isTraceInProgress()) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val traceName = kotlin.arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.indexOf("", '0') + 23,
                -21264602 - KeyEvent.keyCodeFromString(""),
                (ViewConfiguration.getTouchSlop() shr 8).toShort(),
                -648546503 - TextUtils.getTrimmedLength(""),
                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toByte(),
                traceName
            )
            ComposerKt.traceEventStart(-783144981, changed, -1, (traceName[0] as String).intern())
        }
        val labelName = kotlin.arrayOfNulls<Any>(1)
        decodeString(
            -62 - (ViewConfiguration.getTapTimeout() shr 16),
            Drawable.resolveOpacity(0, 0) - 21264511,
            Color.alpha(0).toShort(),
            -648546535 - (ViewConfiguration.getLongPressTimeout() shr 16),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte(),
            labelName
        )
        // changed 3504 marks text (48), enabled (0x180) and onClick (0xC00) static, and changed1 1
        // defaults modifier. The button then forms dirty 3510, whose masked value is 1170, so it
        // skips whenever the composer is skipping.
        IncodeDialogButtonPrimary(
            null, (labelName[0] as String).intern(), true, PreviewButtonOnClick, currentComposer, 3504, 1
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    // As in the button, a returned scope gets a restart lambda, here RestartPreview holding the
    // original changed value.
    val scope: g1_2? = currentComposer.endRestartGroup()
    if (scope != null) {
        scope.a(RestartPreview(changed))
        val next = stateA + 35
        stateB = next % 128
        if (next % 2 != 0) {
            return
        }
        throw NullPointerException()
    }
    val last = stateB + 31
    stateA = last % 128
}

// Rebuilds an encoded string from the tables above; the reflective helpers are looked up once and cached.
private fun decodeString(seed: Int, offset: Int, addend: Short, step: Int, mask: Byte, out: Array<Any?>) {
    // DecoderState carries index, counter, current and previous between this function and the
    // reflective per-character helper; a fresh one per call keeps each decode's position separate.
    val state = DecoderState()
    val builder = StringBuilder()
    val lengthKey = keyB
    // The length comes from a static (int, int) helper given seed and keyB. The Method is cached
    // under 518462785; on a miss, its class is loaded through ReflectionRegistry.loadClass and its
    // name is built by decodeMethodName.
    var length: Int = try {
        val args = kotlin.arrayOfNulls<Any>(2)
        args[1] = lengthKey
        args[0] = seed
        val cache = ReflectionRegistry.methodCache
        var method = cache.get(518462785)
        if (method == null) {
            val cls = ReflectionRegistry.loadClass(
                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                TextUtils.indexOf("", "") + 45,
                View.combineMeasuredStates(0, 0) + 1870
            ) as Class<*>
            val nameBase = 0.toByte()
            val nameSize = nameBase
            val name = kotlin.arrayOfNulls<Any>(1)
            decodeMethodName(nameBase, nameSize.toShort(), nameSize.toShort(), name)
            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            cache.put(518462785, method)
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        // Method.invoke wraps the helper's own exception in InvocationTargetException. Rethrowing
        // the cause lets callers see the original exception, falling back to the wrapper when
        // there is none.
        throw e.cause ?: e
    }
    val fromTable: Int
    // A length of -1 switches to reading the length from the tables; any other returned value is
    // taken as the length directly.
    if (length == -1) {
        val next = sequenceStep + 107
        sequenceIndex = next % 128
        fromTable = 1
    } else {
        fromTable = 0
    }
    // Each byte of byteTable is passed through a reflective int-to-byte helper (cache key
    // -532552691) into a new array; byteTable itself is not overwritten.
    if (fromTable != 0) {
        var table = byteTable
        if (table != null) {
            val size = table.size
            val decoded = ByteArray(size)
            for (i in 0 until size) {
                val raw = table[i]
                val value = try {
                    val args = arrayOf<Any?>(raw.toInt())
                    val cache = ReflectionRegistry.methodCache
                    var method = cache.get(-532552691)
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass(
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 6323).toChar(),
                            76 - TextUtils.lastIndexOf("", '0', 0, 0),
                            1531 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val nameBase = 1.toByte()
                        val nameSize = (nameBase - 1).toByte()
                        val name = kotlin.arrayOfNulls<Any>(1)
                        decodeMethodName(nameBase, nameSize.toShort(), nameSize.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache.put(-532552691, method)
                    }
                    (method as Method).invoke(null, *args) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[i] = value
            }
            table = decoded
        }
        if (table != null) {
            val source = byteTable
            val indexKey = keyA
            // The table index comes from the same (int, int) helper as the length, sharing cache
            // key 518462785, this time called with offset and keyA.
            val index: Int = try {
                val args = kotlin.arrayOfNulls<Any>(2)
                args[1] = indexKey
                args[0] = offset
                val cache = ReflectionRegistry.methodCache
                var method = cache.get(518462785)
                if (method == null) {
                    val cls = ReflectionRegistry.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        45 - TextUtils.getOffsetAfter("", 0),
                        1870 - Color.green(0)
                    ) as Class<*>
                    val nameBase = 0.toByte()
                    val nameSize = nameBase
                    val name = kotlin.arrayOfNulls<Any>(1)
                    decodeMethodName(nameBase, nameSize.toShort(), nameSize.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache.put(518462785, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The stored byte is XORed with CIPHER_KEY, keyB's XOR term is added, and the sum is
            // truncated to a byte, so a length read this way lies in -128..127.
            length = ((source!![index].toLong() xor CIPHER_KEY).toInt().toByte() +
                    (keyB.toLong() xor CIPHER_KEY).toInt()).toByte().toInt()
        } else {
            // With a null copy, the length is read instead from shortTable at offset plus keyA's
            // term and is truncated to a short.
            length = ((shortTable!![offset + (keyA.toLong() xor CIPHER_KEY).toInt()].toLong() xor CIPHER_KEY)
                .toInt().toShort() + (keyB.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
        }
    }
    // A length of zero or less skips decoding, so out receives an empty string.
    if (length > 0) {
        val mixed = sequenceIndex + 57
        var next = mixed % 128
        sequenceStep = next
        // Characters are read downward from here. The start is offset + length - 2 plus keyA's XOR
        // term, plus 1 on the table path; for example, offset 10 and length 5 give 13 plus that
        // term. sequenceIndex is advanced here only on the non-table path.
        val start = offset + length - 2 + (keyA.toLong() xor CIPHER_KEY).toInt()
        val adjust: Int
        if (fromTable == 0) {
            next += 85
            sequenceIndex = next % 128
            adjust = 0
        } else {
            adjust = 1
        }
        state.index = start + adjust
        val stepKey = keyC
        // The first character comes from a four-argument reflective helper (cache key -566690819)
        // given the state, step, keyC and the builder. Its result must be a StringBuilder, to
        // which state.current is appended.
        val result: Any? = try {
            val args = kotlin.arrayOfNulls<Any>(4)
            args[3] = builder
            args[2] = stepKey
            args[1] = step
            args[0] = state
            val cache = ReflectionRegistry.methodCache
            var method = cache.get(-566690819)
            if (method == null) {
                val cls = ReflectionRegistry.loadClass(
                    (44413 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    Color.red(0) + 47,
                    TextUtils.indexOf("", '0', 0, 0) + 1790
                ) as Class<*>
                val nameBase = lookupBytes!!.size.toByte()
                val nameSize = (nameBase - 4).toByte()
                val name = kotlin.arrayOfNulls<Any>(1)
                decodeMethodName(nameBase, nameSize.toShort(), nameSize.toShort(), name)
                method = cls.getMethod(
                    name[0] as String,
                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                )
                cache.put(-566690819, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        state.previous = state.current
        // Only whether this XORed copy is null decides which table the loop reads; the loop
        // applies the same XOR to each value as it reads it.
        var table = byteTable
        if (table != null) {
            val decodeStep = sequenceIndex + 49
            sequenceStep = decodeStep % 128
            val size = table.size
            val decoded = ByteArray(size)
            for (i in 0 until size) {
                decoded[i] = (table[i].toLong() xor CIPHER_KEY).toInt().toByte()
            }
            table = decoded
        }
        val useTable = if (table != null) 1 else 0
        state.counter = 1
        // Each remaining character, length - 1 of them, is delta-encoded: the value at state.index
        // (which then moves down) plus addend is truncated to the table's width, XORed with mask
        // and added to the previous character's code. For instance, previous 97, value plus addend
        // 3 and mask 0 yield 100.
        while (state.counter < length) {
            if (useTable != 1) {
                val value = (shortTable!![state.index--].toLong() xor CIPHER_KEY).toInt().toShort()
                state.current = (state.previous.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
            } else {
                val value = (byteTable!![state.index--].toLong() xor CIPHER_KEY).toInt().toByte()
                state.current = (state.previous.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.counter++
        }
    }
    // out[0] is set on every path that does not throw, the empty builder included.
    out[0] = builder.toString()
}

// Builds the name of a cached helper method from the lookup bytes.
private fun decodeMethodName(base: Byte, length: Short, start: Short, out: Array<Any?>) {
    // A name of length L has 2L + 1 bytes. The first byte is base * 2 + 98, and each later byte
    // subtracts the next lookupBytes entry, starting at index 4 - start * 2. With length 0, the
    // loop stores one byte and returns before reading lookupBytes.
    val size = length * 2 + 1
    val source = lookupBytes
    var value = base * 2 + 98
    var index = 4 - start * 2
    val result = ByteArray(size)
    var position = -1
    val last = size - 1
    if (source == null) {
        value = -last + index
        index++
        position = -1
    }
    while (true) {
        position++
        result[position] = value.toByte()
        if (position == last) {
            // ISO-8859-1 maps each byte to exactly one char, so the name keeps 2L + 1 characters.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        val delta = source!![index]
        index++
        value = -delta + value
    }
}

// Button content: the label, whose layout callback is remembered together with its states.
private class ButtonContent(
    private val text: String,
    private val textStyleState: n0_2<t_2>,
    private val layoutFlagState: n0_2<Boolean>,
    private val textStyle: t_2,
    private val dirty: Int
) : n_2 {

    /**
     * Generic three-argument entry the composer calls: it casts the arguments to the scope, a
     * Composer and the changed value, forwards them to the typed invoke and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val entry = stateB + 83
        stateA = entry % 128
        val failing = if (entry % 2 != 0) 55 else 58
        invoke(p1 as k1.t_2, p2 as Composer?, (p3 as Number).toInt())
        val result = Unit
        if (failing == 55) {
            val failure = 42 / 0
        }
        return result
    }

    /**
     * Inside this class, stateA, stateB, decodeString and the tables resolve to the companion's
     * members, which take precedence over the top-level ones with the same names. Masking bits 0,
     * 4 and 6 of changed and getting 16 lets a skipping composer skip the label.
     */
    fun invoke(scope: k1.t_2, composer: Composer?, changed: Int) {
        val entry = stateB + 117
        stateA = entry % 128
        if ((changed and 0x51) == 16) {
            val next = stateB + 91
            stateA = next % 128
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            val next = stateB + 97
            stateA = next % 128
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val traceName = kotlin.arrayOfNulls<Any>(1)
            decodeString(
                android.os.Process.getGidForName("") - 62,
                1338849345 - View.MeasureSpec.getSize(0),
                (1 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)).toShort(),
                1362177982 - ExpandableListView.getPackedPositionGroup(0L),
                (42 - (android.os.Process.myPid() shr 22)).toByte(),
                traceName
            )
            // The trace key matches the one used when Button's body was wrapped in the button
            // function.
            ComposerKt.traceEventStart(-163880399, changed, -1, (traceName[0] as String).intern())
        }
        val modifier: Modifier.Companion = Modifier
        val label = text
        val styleState = textStyleState
        val flagState = layoutFlagState
        // The layout callback is remembered in its own group and rebuilt when either holder
        // differs from the one stored last time or nothing is stored yet. Otherwise the stored
        // instance is reused, so Text receives the same callback object.
        composer!!.startReplaceableGroup(511388516)
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val groupName = kotlin.arrayOfNulls<Any>(1)
        decodeString(
            -63 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1),
            1338849447 - TextUtils.indexOf("", '0'),
            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toShort(),
            1362177949 - KeyEvent.getModifierMetaStateMask().toByte(),
            (123 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
            groupName
        )
        (groupName[0] as String).intern()
        // The non-short-circuit or makes both changed calls run every time. Each call reads and
        // updates one composer slot, so skipping the second would leave the slots out of step on
        // later compositions.
        val statesChanged = composer.changed(styleState) or composer.changed(flagState)
        var onTextLayout: Any? = composer.rememberedValue()
        if (!statesChanged) {
            val next = stateA + 59
            stateB = next % 128
        }
        if (statesChanged || onTextLayout === Composer.Empty) {
            onTextLayout = `IncodeDialogButtonPrimaryKt$IncodeDialogButtonPrimary$1$1$1`(styleState, flagState)
            composer.updateRememberedValue(onTextLayout)
            val next = stateA + 89
            stateB = next % 128
        }
        composer.endReplaceableGroup()
        // Text gets the label, plain Modifier, the callback and the holder's current style. (dirty
        // shr 3 and 0xe) moves the text bits of the button's dirty value from 4-6 to 1-3 for
        // Text's first parameter, so a match (16) becomes 2, and 0x30 marks Text's modifier slot
        // static.
        TextKt.Text__4IGK_g(
            label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            onTextLayout as Function1<Any?, Unit>, textStyleOf(styleState), composer, dirty shr 0x3 and 0xe or 0x30,
            1572864, 32764
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    /**
     * Separate copies of the decoder tables, keys and counters, private to this companion and so
     * reached only from ButtonContent; they start from their own values and are not shared with
     * the top-level ones.
     */
    companion object {
        private var lookupBytes: ByteArray? = byteArrayOf()
        private var lookupSeed: Int = 81
        private var shortTable: ShortArray? = null
        private var sequenceIndex: Int = 0
        private var sequenceStep: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var keyA: Int = -1010056254
        private var keyB: Int = 1945699395
        private var keyC: Int = -583543592
        private var byteTable: ByteArray? = byteArrayOf()

        @JvmStatic
        fun initTables() {
            lookupBytes = byteArrayOf()
            lookupSeed = 81
        }

        /**
         * Follows the same scheme as the top-level decodeString, with helper method names built
         * from lookupBytes[3] and with the companion's keys, counters and tables.
         */
        private fun decodeString(seed: Int, offset: Int, addend: Short, step: Int, mask: Byte, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKey = keyB
            var length: Int = try {
                val args = kotlin.arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = seed
                val cache = ReflectionRegistry.methodCache
                var method = cache.get(518462785)
                if (method == null) {
                    val cls = ReflectionRegistry.loadClass(
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        44 - MotionEvent.axisFromString(""),
                        1870 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>
                    val nameBase = (lookupBytes!![3] + 1).toByte()
                    val nameSize = nameBase
                    val name = kotlin.arrayOfNulls<Any>(1)
                    decodeMethodName(nameBase.toShort(), nameSize, nameSize, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache.put(518462785, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable: Int
            // As in the top-level version, -1 selects the table path for the length.
            if (length == -1) {
                val next = sequenceStep + 11
                sequenceIndex = next % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val raw = table[i]
                        val value = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            val cache = ReflectionRegistry.methodCache
                            var method = cache.get(-532552691)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val cls = ReflectionRegistry.loadClass(
                                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6323).toChar(),
                                    77 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1),
                                    Color.rgb(0, 0, 0) + 16778747
                                ) as Class<*>
                                val first = lookupBytes!![3]
                                val nameBase = (first + 1).toByte()
                                val name = kotlin.arrayOfNulls<Any>(1)
                                decodeMethodName(nameBase.toShort(), nameBase, (-first).toByte(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache.put(-532552691, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    }
                    val next = sequenceStep + 57
                    sequenceIndex = next % 128
                    table = decoded
                }
                if (table != null) {
                    val next = sequenceStep + 57
                    sequenceIndex = next % 128
                    val value: Int
                    if (next % 2 != 0) {
                        val source = byteTable
                        val indexKey = keyA
                        val index: Int = try {
                            val args = kotlin.arrayOfNulls<Any>(2)
                            args[1] = indexKey
                            args[0] = offset
                            val cache = ReflectionRegistry.methodCache
                            var method = cache.get(518462785)
                            if (method == null) {
                                val cls = ReflectionRegistry.loadClass(
                                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 45,
                                    ExpandableListView.getPackedPositionGroup(0L) + 1870
                                ) as Class<*>
                                val nameBase = (lookupBytes!![3] + 1).toByte()
                                val nameSize = nameBase
                                val name = kotlin.arrayOfNulls<Any>(1)
                                decodeMethodName(nameBase.toShort(), nameSize, nameSize, name)
                                method = cls.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                cache.put(518462785, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        value = (source!![index].toLong() and CIPHER_KEY).toInt().toByte() /
                                (keyB * -3584761251563502467L).toInt()
                    } else {
                        val source = byteTable
                        val indexKey = keyA
                        val index: Int = try {
                            val args = kotlin.arrayOfNulls<Any>(2)
                            args[1] = indexKey
                            args[0] = offset
                            val cache = ReflectionRegistry.methodCache
                            var method = cache.get(518462785)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val cls = ReflectionRegistry.loadClass(
                                    (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                    45 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    1870 - Drawable.resolveOpacity(0, 0)
                                ) as Class<*>
                                val nameBase = (lookupBytes!![3] + 1).toByte()
                                val nameSize = nameBase
                                val name = kotlin.arrayOfNulls<Any>(1)
                                decodeMethodName(nameBase.toShort(), nameSize, nameSize, name)
                                method = cls.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                cache.put(518462785, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // On this path, the length byte is XORed with CIPHER_KEY and offset by
                        // keyB's XOR term, as in the top-level version.
                        value = (source!![index].toLong() xor CIPHER_KEY).toInt().toByte() +
                                (keyB.toLong() xor CIPHER_KEY).toInt()
                    }
                    length = value.toByte().toInt()
                } else {
                    length = ((shortTable!![offset + (keyA.toLong() xor CIPHER_KEY).toInt()].toLong() xor CIPHER_KEY)
                        .toInt().toShort() + (keyB.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val mixed = sequenceIndex + 119
                var next = mixed % 128
                sequenceStep = next
                val start = if (mixed % 2 != 0) {
                    offset + length - 2 + (keyA.toLong() xor CIPHER_KEY).toInt()
                } else {
                    (offset / length - 4) shl (keyA.toLong() or CIPHER_KEY).toInt()
                }
                val adjust: Int
                if (fromTable != 0) {
                    adjust = 1
                } else {
                    next += 109
                    sequenceIndex = next % 128
                    adjust = 0
                }
                // Reading starts at the computed index, one higher on the table path.
                state.index = start + adjust
                val stepKey = keyC
                val result: Any? = try {
                    val args = kotlin.arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = stepKey
                    args[1] = step
                    args[0] = state
                    val cache = ReflectionRegistry.methodCache
                    var method = cache.get(-566690819)
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass(
                            (View.MeasureSpec.getMode(0) + 44414).toChar(),
                            47 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            1789 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val bytes = lookupBytes
                        val nameBase = (bytes!![3] + 1).toByte()
                        val nameEnd = bytes.size.toByte()
                        val name = kotlin.arrayOfNulls<Any>(1)
                        decodeMethodName(nameBase.toShort(), nameBase, nameEnd, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        cache.put(-566690819, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (table[i].toLong() xor CIPHER_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val useTable: Int
                if (table == null) {
                    val tableStep = sequenceStep + 23
                    sequenceIndex = tableStep % 128
                    useTable = 0
                } else {
                    val tableStep = sequenceStep + 63
                    sequenceIndex = tableStep % 128
                    useTable = 1
                }
                // The loop builds the remaining length - 1 characters from the previous one, using
                // addend and mask as the top-level loop does, and steps sequenceIndex each round.
                state.counter = 1
                while (state.counter < length) {
                    val loopStep = sequenceStep + 97
                    sequenceIndex = loopStep % 128
                    if (loopStep % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (useTable != 0) {
                        val value = (byteTable!![state.index--].toLong() xor CIPHER_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor CIPHER_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // out[0] receives the decoded text, which is empty when the length was not positive.
            out[0] = builder.toString()
        }

        /**
         * Differs from the top-level version in argument order (start, length, base) and in adding
         * each lookupBytes delta rather than subtracting it. The byte count is 1 - length * 2, so
         * length 0 gives one byte and length -2 gives five.
         */
        private fun decodeMethodName(start: Short, length: Byte, base: Byte, out: Array<Any?>) {
            val source = lookupBytes
            val size = 1 - length * 2
            var index = 4 - start * 2
            var value = base * 2 + 98
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                index++
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                index++
                position = nextPosition
                value = delta + value
            }
        }
    }
}

// Recomposes the button with the arguments of the original call.
private class RestartButton(
    private val modifier: Modifier?,
    private val text: String,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val changed1: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Entry used by the composer when it restarts the scope: it casts the composer and the changed
     * value, forwards them and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val entry = oddCounter + 7
        evenCounter = entry % 128
        val failing = if (entry % 2 != 0) 1 else 0
        invoke(p1 as Composer?, (p2 as Number).toInt())
        val result = Unit
        if (failing == 1) {
            val failure = 99 / 0
        }
        val exit = oddCounter + 43
        evenCounter = exit % 128
        return result
    }

    /**
     * Calls the button again with the captured arguments. Bit 0 of changed is set, Compose's flag
     * for a forced recomposition, before the value goes through a1_2.a.
     */
    fun invoke(composer: Composer?, changedFlags: Int) {
        val entry = oddCounter + 115
        evenCounter = entry % 128
        IncodeDialogButtonPrimary(modifier, text, enabled, onClick, composer, a1_2.a(changed or 1), changed1)
        val exit = oddCounter + 67
        evenCounter = exit % 128
    }

    /**
     * This class's own counter pair, separate from the pairs with the same names in
     * PreviewButtonOnClick and RestartPreview.
     */
    companion object {
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1
    }
}

// Recomposes the preview.
private class RestartPreview(private val changed: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Same bridge as in RestartButton, forwarding the composer and the changed value to the typed
     * invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val entry = evenCounter + 101
        oddCounter = entry % 128
        val failing = if (entry % 2 == 0) 1 else 0
        invoke(p1 as Composer?, (p2 as Number).toInt())
        if (failing == 0) {
            return Unit
        }
        throw NullPointerException()
    }

    /**
     * The private preview is reached through the public bridge above, with the captured changed
     * value and bit 0 set.
     */
    fun invoke(composer: Composer?, changedFlags: Int) {
        val entry = evenCounter + 17
        oddCounter = entry % 128
        callPreviewIncodeButtonPrimary(composer, a1_2.a(changed or 1))
        val exit = evenCounter + 81
        oddCounter = exit % 128
        if (exit % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        private var oddCounter: Int = 1
        private var evenCounter: Int = 0
    }
}

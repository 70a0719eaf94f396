/*
 * Holds one delayed-onboarding session configuration: an id, a camera facing value that can be
 * changed, the module list and several nullable config and threshold strings, with value equality
 * over all ten fields. Its toString writes each field after a label that is not stored as plain
 * text but rebuilt on each call by one of two companion decoders, and each label is interned
 * before it is appended. Both decoders read keys and a name table that the companion initializer
 * fills before any decode can run. They reach their helper functions by reflection through
 * DecoderRegistry, cache each Method under an integer key so later calls reuse it, and rethrow any
 * failure from a helper as the helper's own exception rather than a reflection wrapper.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.CharPairCursor
import com.telrofen.welcome_sdk.DecoderRegistry
import com.telrofen.welcome_sdk.OnboardingValidationModule
import com.telrofen.welcome_sdk.StreamCipherState

import java.lang.reflect.Method

/**
 * Every field except cameraFacing is fixed at construction, so the setter is the only way an
 * instance changes after it is built.
 */
class SessionConfigEntity(

    private val id: Long,

    private var cameraFacing: String?,

    private val apiConfig: String?,

    private val modules: List<OnboardingValidationModule>,

    private val buildConfig: String?,

    private val commonConfig: String?,

    private val maskThreshold: String?,

    private val recognitionThreshold: String?,

    private val valueThreshold: String?,

    private val spoofThreshold: String?
) {

    fun getId(): Long = id

    fun getCameraFacing(): String? = cameraFacing

    /**
     * cameraFacing feeds both equals and hashCode, so setting it changes the hash; an instance
     * already stored in a hash-based collection will not be found under its new hash.
     */
    fun setCameraFacing(cameraFacing: String?) {
        this.cameraFacing = cameraFacing
    }

    fun getApiConfig(): String? = apiConfig

    fun getModules(): List<OnboardingValidationModule> = modules

    fun getBuildConfig(): String? = buildConfig

    fun getCommonConfig(): String? = commonConfig

    fun getMaskThreshold(): String? = maskThreshold

    fun getRecognitionThreshold(): String? = recognitionThreshold

    fun getValueThreshold(): String? = valueThreshold

    fun getSpoofThreshold(): String? = spoofThreshold


    /**
     * Two instances are equal only when all ten fields match, with nullable strings compared
     * null-safely, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionConfigEntity) return false

        if (id != other.id) return false
        if (cameraFacing != other.cameraFacing) return false
        if (apiConfig != other.apiConfig) return false
        // List equality compares elements pairwise in order, so the same modules in a different
        // order make the entities unequal.
        if (modules != other.modules) return false
        if (buildConfig != other.buildConfig) return false
        if (commonConfig != other.commonConfig) return false
        if (maskThreshold != other.maskThreshold) return false
        if (recognitionThreshold != other.recognitionThreshold) return false
        if (valueThreshold != other.valueThreshold) return false
        if (spoofThreshold != other.spoofThreshold) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, and a null
     * field contributes 0. This keeps equal instances at equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (cameraFacing?.hashCode() ?: 0)
        result = 31 * result + (apiConfig?.hashCode() ?: 0)
        result = 31 * result + modules.hashCode()
        result = 31 * result + (buildConfig?.hashCode() ?: 0)
        result = 31 * result + (commonConfig?.hashCode() ?: 0)
        result = 31 * result + (maskThreshold?.hashCode() ?: 0)
        result = 31 * result + (recognitionThreshold?.hashCode() ?: 0)
        result = 31 * result + (valueThreshold?.hashCode() ?: 0)
        result = 31 * result + (spoofThreshold?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The initial capacity is sized for the labels plus typical values, so the builder seldom
        // has to grow.
        val builder = StringBuilder(336)

        // Each label follows one pattern. A length or key parameter is computed from platform call
        // results and constants, the decoder writes the label into a one-slot array, and the label
        // is cast, interned and followed by its field value.
        val idLength = 23 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val idLabel = arrayOfNulls<Any>(1)
        decodeBlockString("", idLength, idLabel)
        builder.append((idLabel[0] as String).intern()).append(id)

        // Fields after a stream-decoded label use a shift and a mask char. Both must reach
        // decodeStreamString exactly as computed, because they alter the key arrays before any
        // character is produced.
        val cameraShift = android.os.Process.myPid() shr 22
        val cameraMask = (TextUtils.indexOf("", "") + 36858).toChar()
        val cameraLabel = arrayOfNulls<Any>(1)
        decodeStreamString("", cameraShift, cameraMask, "", "", cameraLabel)
        builder.append((cameraLabel[0] as String).intern()).append(cameraFacing)

        val apiFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val apiLength = (if (apiFraction > 0.0f) 1 else if (apiFraction == 0.0f) 0 else -1) + 18
        val apiLabel = arrayOfNulls<Any>(1)
        decodeBlockString("", apiLength, apiLabel)
        builder.append((apiLabel[0] as String).intern()).append(apiConfig)

        val modulesShift = 597811088 - MotionEvent.axisFromString("")
        val modulesMask = KeyEvent.normalizeMetaState(0).toChar()
        val modulesLabel = arrayOfNulls<Any>(1)
        decodeStreamString("", modulesShift, modulesMask, "", "", modulesLabel)
        // The module list is appended through its own toString, which renders each
        // OnboardingValidationModule in list order.
        builder.append((modulesLabel[0] as String).intern()).append(modules)

        val buildLength = 16 - Gravity.getAbsoluteGravity(0, 0)
        val buildLabel = arrayOfNulls<Any>(1)
        decodeBlockString("", buildLength, buildLabel)
        builder.append((buildLabel[0] as String).intern()).append(buildConfig)

        val commonLength = Color.argb(0, 0, 0, 0) + 12
        val commonLabel = arrayOfNulls<Any>(1)
        decodeBlockString("", commonLength, commonLabel)
        builder.append((commonLabel[0] as String).intern()).append(commonConfig)

        val maskShift = Color.red(0) - 775507074
        val maskFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val maskMask = ((if (maskFraction > 0.0f) 1 else if (maskFraction == 0.0f) 0 else -1) + 45345).toChar()
        val maskLabel = arrayOfNulls<Any>(1)
        decodeStreamString("", maskShift, maskMask, "", "", maskLabel)
        builder.append((maskLabel[0] as String).intern()).append(maskThreshold)

        val recognitionShift = 919347936 - TextUtils.lastIndexOf("", '0', 0, 0)
        val recognitionMask = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
        val recognitionLabel = arrayOfNulls<Any>(1)
        decodeStreamString("", recognitionShift, recognitionMask, "", "", recognitionLabel)
        builder.append((recognitionLabel[0] as String).intern()).append(recognitionThreshold)

        val pointLength = PointF.length(0.0f, 0.0f)
        val valueLength = 16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
        val valueLabel = arrayOfNulls<Any>(1)
        decodeBlockString("", valueLength, valueLabel)
        builder.append((valueLabel[0] as String).intern()).append(valueThreshold)

        val uptimeMillis = SystemClock.uptimeMillis()
        val spoofShift = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1382188465
        val spoofMask = (android.os.Process.getGidForName("") + 7863).toChar()
        val spoofLabel = arrayOfNulls<Any>(1)
        decodeStreamString("", spoofShift, spoofMask, "", "", spoofLabel)
        builder.append((spoofLabel[0] as String).intern()).append(spoofThreshold)

        // A final label with no value closes the string, so the output ends with decoded text
        // rather than the last threshold.
        val closingLength = 1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val closingLabel = arrayOfNulls<Any>(1)
        decodeBlockString("", closingLength, closingLabel)
        return builder.append((closingLabel[0] as String).intern()).toString()
    }

    /**
     * The companion state is shared by every instance and is read on each toString. The keys are
     * kept XOR-masked and are unmasked only where they are used.
     */
    companion object {
        private var methodNameTable: ByteArray? = null
        private var blockKey1: Char = '\u0000'
        private var blockKey2: Char = '\u0000'
        private var blockKey3: Char = '\u0000'
        private var blockKey4: Char = '\u0000'
        private var streamKeyLong: Long = 0L
        private var streamKeyInt: Int = 0
        private var streamKeyChar: Char = '\u0000'

        /**
         * The name table is set before the keys. Both must be in place before any decoder runs,
         * and this initializer runs when the companion is first accessed.
         */
        init {
            initMethodNameTable()
            initKeys()
        }

        /**
         * Callable from Java as a static method. Calling it again writes the same values back, so
         * a repeat call leaves decoding unchanged.
         */
        @JvmStatic
        fun initKeys() {
            blockKey3 = '\u319e'
            blockKey4 = '\uaa26'
            blockKey1 = '\u73d4'
            blockKey2 = '\u3131'
            streamKeyLong = 4676060209648423530L
            streamKeyInt = 1617875562
            streamKeyChar = '\u86a4'
        }

        /**
         * The table is read by decodeMethodName only when a method name is longer than one byte.
         */
        @JvmStatic
        fun initMethodNameTable() {
            methodNameTable = byteArrayOf()
        }

        // Decodes a label two chars at a time over 16 rounds; the round and
        // cursor-advance functions are resolved reflectively and cached by key.
        private fun decodeBlockString(encoded: String, length: Int, out: Array<Any?>) {
            // The input is consumed two chars per block, and the second char is read at index + 1,
            // so the encoded input must have an even length.
            val input = encoded.toCharArray()
            val cursor = CharPairCursor()
            val decoded = CharArray(input.size)
            // Blocks are written back at the cursor's position, and only the reflective advance
            // call at the end of each block moves that position.
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < input.size) {
                var index = cursor.position
                block[0] = input[index]
                index++
                block[1] = input[index]
                // The round sum starts here and drops by 40503 after every round. For example, it
                // goes from 58224 to 17721 after round one and to -22782 after round two, so each
                // of the 16 rounds mixes with a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left char is mixed with the round sum and with its own value shifted
                    // left by 4 plus a key char. That key char is obtained by XOR-unmasking
                    // blockKey1 and truncating the result to a char.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (blockKey1.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, blockKey2.code)
                        // Both halves of a round share this cache key, so whichever half resolves
                        // the method first stores it and the other half reuses it.
                        var method = DecoderRegistry.methodCache.get(1571858007)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = DecoderRegistry.resolveClass(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                AndroidCharacter.getMirror('0').code - 11,
                                3422 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0x26, nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecoderRegistry.methodCache.put(1571858007, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps a helper's exception, so the cause is rethrown
                        // when one exists so that callers see the helper's own error.
                        throw e.cause ?: e
                    }
                    // The right half is updated before the left-half step, because that step mixes
                    // the new right char, not the old one.
                    block[1] = newRight
                    val leftAgain = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (blockKey3.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(leftAgain.code, mixedRight, shiftedRight, blockKey4.code)
                        var method = DecoderRegistry.methodCache.get(1571858007)
                        if (method == null) {
                            val cls = DecoderRegistry.resolveClass(
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                37 - View.MeasureSpec.getSize(0),
                                3422 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0x26, nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecoderRegistry.methodCache.put(1571858007, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new left char completes the round, so the next round starts from both
                    // updated halves.
                    block[0] = newLeft
                    sum -= 40503
                }
                val position = cursor.position
                // After all 16 rounds the pair is written at the same position it was read from,
                // so output and input line up index by index.
                decoded[position] = block[0]
                decoded[position + 1] = block[1]
                // The advance function receives the cursor in both arguments. The while loop ends
                // only when this call moves cursor.position past the input.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = DecoderRegistry.methodCache.get(-1973798904)
                    if (method == null) {
                        val cls = DecoderRegistry.resolveClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            46 - TextUtils.getTrimmedLength(""),
                            2072 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0x22, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1973798904, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, dropping anything past the label, so length
            // must not exceed the decoded size.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a label char by char against two key arrays that are
        // stirred by reflectively resolved, cached functions.
        private fun decodeStreamString(
            encoded: String,
            shift: Int,
            mask: Char,
            keyA: String,
            keyB: String,
            out: Array<Any?>
        ) {
            // The key strings are copied into fresh arrays before being changed, so each call
            // starts from the same key material.
            val keyBChars = keyB.toCharArray()
            val keyAChars = keyA.toCharArray()
            val input = encoded.toCharArray()
            val state = StreamCipherState()
            val keyALength = keyAChars.size
            val keyAState = CharArray(keyALength)
            val keyBLength = keyBChars.size
            val keyBState = CharArray(keyBLength)
            System.arraycopy(keyAChars, 0, keyAState, 0, keyALength)
            System.arraycopy(keyBChars, 0, keyBState, 0, keyBLength)
            // The mask and shift alter slot 0 of the first key and slot 2 of the second key, so
            // keyA needs at least one char and keyB at least three.
            keyAState[0] = (keyAState[0].code xor mask.code).toChar()
            keyBState[2] += shift.toChar().code
            val inputLength = input.size
            val decoded = CharArray(inputLength)
            state.position = 0
            // One char is produced per pass, and the position advances only at the bottom of the
            // loop.
            while (state.position < inputLength) {
                var first = 0
                var second = 0
                try {
                    val firstArgs = arrayOf<Any?>(state)
                    var firstMethod = DecoderRegistry.methodCache.get(-1061146696)
                    if (firstMethod == null) {
                        val cls = DecoderRegistry.resolveClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 47,
                            2072 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 2, nameOut)
                        firstMethod = cls.getMethod(nameOut[0] as String, Any::class.java)
                        DecoderRegistry.methodCache.put(-1061146696, firstMethod)
                    }
                    // The first index read from the state selects slots in keyB, and the second
                    // index, read next, selects the keyA and keyB slots that are rewritten later
                    // in the pass.
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(state)
                    var secondMethod = DecoderRegistry.methodCache.get(-245091717)
                    if (secondMethod == null) {
                        val cls = DecoderRegistry.resolveClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 39,
                            Color.red(0) + 2533
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, nameOut)
                        secondMethod = cls.getMethod(nameOut[0] as String, Any::class.java)
                        DecoderRegistry.methodCache.put(-245091717, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The keyA slot is chosen by position modulo 4, so the state update cycles through
                // the first four key chars.
                val product = keyAState[state.position % 4].code * 32718
                val keyChar = keyBState[first]
                // This call updates the state, which is then read back through state.currentChar,
                // using the product and the keyB char chosen by the first index.
                try {
                    val args = arrayOf<Any?>(state, product, keyChar.code)
                    var method = DecoderRegistry.methodCache.get(-1807552047)
                    if (method == null) {
                        val classKey = (20213 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        val classOffset = (android.os.Process.myPid() shr 22) + 74
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = DecoderRegistry.resolveClass(
                            classKey,
                            classOffset,
                            194 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        ) as Class<*>
                        method = cls.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderRegistry.methodCache.put(-1807552047, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A second product, built from the slot picked by the second index, feeds the
                // function that yields the replacement keyB char.
                val secondProduct = keyAState[second].code * 32718
                val secondKeyChar = keyBState[first]
                val nextChar = try {
                    val args = arrayOf<Any?>(secondProduct, secondKeyChar.code)
                    var method = DecoderRegistry.methodCache.get(1613469844)
                    if (method == null) {
                        val classKey = (View.resolveSizeAndState(0, 0, 0) + 42105).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val complexToFloat1 = TypedValue.complexToFloat(0)
                        val cls = DecoderRegistry.resolveClass(
                            classKey,
                            52 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1) + 2845
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderRegistry.methodCache.put(1613469844, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both key arrays are rewritten at the second index on every pass, so the key
                // stream depends on every earlier char of the same label.
                keyBState[second] = nextChar
                keyAState[second] = state.currentChar
                val currentChar = keyAState[second]
                val position = state.position
                // The output char is the input char XORed with the current key char and three
                // stream keys. Each stream key is unmasked by the same 64-bit constant and then
                // narrowed to Long, Int or Char width before use, and the result is truncated to a
                // char.
                decoded[position] = (currentChar.code.toLong() xor input[position].code.toLong()
                        xor (streamKeyLong xor 0x40e4b3fc606ed26aL)
                        xor (streamKeyInt.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong()
                        xor (streamKeyChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Each position is written exactly once, so the output has the same length as the
                // input.
                state.position = position + 1
            }
            out[0] = String(decoded)
        }

        // Builds the name of a reflectively resolved method from the name table.
        private fun decodeMethodName(count: Short, offset: Int, base: Byte, out: Array<Any?>) {
            // The first byte is 104 minus base, and each later byte subtracts the next table entry
            // from the byte before it.
            var current = 104 - base
            // The name has 1 - 2 * count bytes. Every call here passes count 0, so each name is a
            // single byte and the table is not indexed.
            val length = 1 - count * 2
            val table = methodNameTable
            // The table index starts at 3 - 3 * offset and is incremented before each read, so
            // with offset 0 the first entry read is at index 4.
            var tableIndex = 3 - offset * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            // With no table, the starting index is folded into the first byte instead.
            if (table == null) {
                position = 0
                current = -tableIndex + current
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                val next = position + 1
                // The loop returns once the last byte is written, so a one-byte name never reaches
                // the table read below.
                if (position == last) {
                    // Each byte is masked with 0xFF before conversion, so bytes above 127 become
                    // chars 128 to 255 rather than negative values.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                tableIndex++
                val delta = table!![tableIndex]
                position = next
                current = -delta + current
            }
        }
    }
}

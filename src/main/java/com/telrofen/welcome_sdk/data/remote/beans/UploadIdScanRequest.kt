/*
 * Holds the inputs for one ID-scan upload (an image file, its category and capture type, an index,
 * an optional progress listener and an optional integer) and exposes them through getters,
 * equality, hashing and a readable string. Every accessor and the equality and hash methods also
 * update two counters, countA and countB, that live in the companion object. Those counters are
 * therefore shared by all instances, and each result depends on the order of earlier calls.
 * toString assembles its text from labels produced by two companion decoders. Those decoders read
 * key and mask fields that the companion initializer sets, and they call helper methods looked up
 * by reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ArrayCursor
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import java.io.File
import java.lang.reflect.Method

/**
 * Instances keep their six constructor values in private fields and never reassign them; only
 * idType can change after construction.
 */
class UploadIdScanRequest(
    private val file: File,
    private val category: IdCategory,
    private val type: CaptureType,
    private val index: Int,
    private val listener: UploadProgressRequestBody.UploadProgressListener?,
    private val optionalValue: Int?
) {

    /**
     * Computed once at construction by comparing the category against IdCategory.SECOND by
     * reference.
     */
    @JvmField
    val isSecond: Boolean = category === IdCategory.SECOND

    /** The ID's type, which RemoteDataSource's upload target names when it is known (null: none). */
    @JvmField
    var idType: com.telrofen.welcome_sdk.modules.IdScan.IdType? = null

    /**
     * Builds a request with neither a progress listener nor an optional value; both become null.
     */
    constructor(file: File, category: IdCategory, type: CaptureType, index: Int) : this(
        file,
        category,
        type,
        index,
        null,
        null
    )

    /**
     * Trace from the state right after companion init (countA 0, countB 15): i is 15 + 23 = 38, so
     * countA becomes 38 and the even branch picks file. Then i1 is 38 + 113 = 151, so countB
     * becomes 23, which is odd, and the file is returned.
     */
    fun getFile(): File {
        val i = countB + 23
        var i1 = i % 128
        countA = i1
        val current: File
        if (i % 2 == 0) {
            current = file
        } else {
            current = file
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 56 / 0
        }
        // The second counter step decides between returning and throwing NullPointerException, so
        // the outcome depends on the counters left by earlier calls on any instance.
        i1 += 113
        countB = i1 % 128
        if (i1 % 2 != 0) {
            return current
        }
        throw NullPointerException()
    }

    /**
     * Continuing the trace with countA at 38: i is 39, which is odd, so countB becomes 39. The
     * counter then becomes 38 + 91 = 129, countB becomes 1, which is odd, and the category is
     * returned.
     */
    fun getCategory(): IdCategory {
        var counter = countA
        val i = counter + 1
        countB = i % 128
        if (i % 2 != 0) {
            val current = category
            counter += 91
            countB = counter % 128
            if (counter % 2 != 0) {
                return current
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * Returns index when countB + 27 is even and throws NullPointerException otherwise; countA is
     * set from that sum modulo 128 in both cases.
     */
    fun getIndex(): Int {
        val i = countB + 27
        countA = i % 128
        if (i % 2 == 0) {
            return index
        }
        throw NullPointerException()
    }

    /**
     * Returns type on every call with no parity check. It writes countB twice, and the second
     * write, countA + 59 modulo 128, is the one that remains.
     */
    fun getType(): CaptureType {
        val counter = countA
        val i = counter + 85
        countB = i % 128
        val current = type
        val i2 = counter + 59
        countB = i2 % 128
        return current
    }

    /**
     * Returns listener, which may be null, when countA + 35 is odd; an even sum throws
     * NullPointerException.
     */
    fun getListener(): UploadProgressRequestBody.UploadProgressListener? {
        val i = countA + 35
        countB = i % 128
        if (i % 2 != 0) {
            return listener
        }
        throw NullPointerException()
    }

    /**
     * Returns optionalValue, possibly null, when countA + 79 is odd; otherwise throws
     * NullPointerException.
     */
    fun getOptionalValue(): Int? {
        val i = countA + 79
        countB = i % 128
        if (i % 2 != 0) {
            return optionalValue
        }
        throw NullPointerException()
    }

    /**
     * Passes this and the compared object to the companion's equalsImpl in a two-element array and
     * casts its boxed result back to Boolean.
     */
    override fun equals(other: Any?): Boolean {
        return equalsImpl(arrayOf(this, other), -1086580035, 1086580035, System.identityHashCode(this)) as Boolean
    }

    /**
     * The parity of countA + 87 chooses how the first four fields are combined, and the parity of
     * countB + 29 at the end decides whether the result is returned or NullPointerException is
     * thrown.
     */
    override fun hashCode(): Int {
        val i = countA + 87
        countB = i % 128
        var valueHash = 0
        val fieldsHash: Int
        val listenerHash: Int
        if (i % 2 == 0) {
            fieldsHash = (((((file.hashCode() / 27 + category.hashCode()) * 66) shl type.hashCode()) + 31)
                    shr index.hashCode()) shl 75
            listenerHash = listener?.hashCode() ?: 0
        } else {
            // On this branch each field follows the multiply-by-31 pattern. For example, if file,
            // category, type and index all hash to 1 and listener and optionalValue are null, this
            // gives ((32·31+1)·31+1)·31 = 954304, and the result is 954304·31 = 29583424.
            fieldsHash = (((file.hashCode() * 31 + category.hashCode()) * 31 + type.hashCode()) * 31
                    + index.hashCode()) * 31
            // A null listener contributes 0 to the sum before the final multiplication by 31.
            listenerHash = listener?.hashCode() ?: 0
        }
        val combined = (fieldsHash + listenerHash) * 31
        val value = optionalValue
        // A null optionalValue leaves valueHash at 0 and only advances countB.
        if (value == null) {
            val step = countA + 1
            countB = step % 128
        } else {
            valueHash = value.hashCode()
        }
        val result = combined + valueHash
        val check = countB + 29
        countA = check % 128
        if (check % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * Takes local copies of all six fields, then builds the text as seven decoded labels
     * alternating with the six values, in constructor order, with a closing label last.
     */
    override fun toString(): String {
        val file = this.file
        val category = this.category
        val type = this.type
        val index = this.index
        val listener = this.listener
        val optionalValue = this.optionalValue
        // 183 is only the builder's starting capacity; the builder grows if the text is longer.
        val builder = StringBuilder(183)
        // For 0 quarter-seconds this returns 0.0, so the sign expression gives a key character of
        // 0.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val out = arrayOfNulls<Any>(1)
        decodeString(
            "",
            "",
            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
            "", -2121061275 - KeyEvent.getDeadChar(0, 0), out
        )
        // intern() returns the pooled String instance, so repeated calls reuse one copy of each
        // decoded label.
        val builder1 = builder.append((out[0] as String).intern()).append(file)
        val threadTime = SystemClock.currentThreadTimeMillis()
        val c = (42229 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
        val i1 = 474031542 - ExpandableListView.getPackedPositionChild(0L)
        val out1 = arrayOfNulls<Any>(1)
        decodeString("", "", c, "", i1, out1)
        val builder2 = builder1.append((out1[0] as String).intern()).append(category)
        val c1 = (58967 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shifting right by
        // 6 leaves 0.
        val i2 = (Process.getThreadPriority(0) + 20) shr 6
        val out2 = arrayOfNulls<Any>(1)
        decodeString("", "", c1, "", i2, out2)
        val builder3 = builder2.append((out2[0] as String).intern()).append(type)
        // getMaxKeyCode returns a value below 65536, so the shift yields 0 and i3 is 127.
        val i3 = 127 - (KeyEvent.getMaxKeyCode() shr 16)
        val out3 = arrayOfNulls<Any>(1)
        decodeWithTable("", null, null, i3, out3)
        val builder4 = builder3.append((out3[0] as String).intern()).append(index)
        // Elapsed CPU time is zero or positive, so i4 comes out as 128 or 127.
        val cpuTime = Process.getElapsedCpuTime()
        val i4 = 128 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
        val out4 = arrayOfNulls<Any>(1)
        decodeWithTable("", null, null, i4, out4)
        val builder5 = builder4.append((out4[0] as String).intern()).append(listener)
        val c2 = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
        val defaultSize = View.getDefaultSize(0, 0)
        val out5 = arrayOfNulls<Any>(1)
        decodeString("", "", c2, "", defaultSize, out5)
        val builder6 = builder5.append((out5[0] as String).intern()).append(optionalValue)
        val c3 = (54115 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
        val threadTime1 = SystemClock.currentThreadTimeMillis()
        val i5 = (if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1) - 1864424670
        val out6 = arrayOfNulls<Any>(1)
        decodeString("", "", c3, "", i5, out6)
        // Appends the closing label and produces the final string before the last parity check on
        // countB + 63.
        val s = builder6.append((out6[0] as String).intern()).toString()
        val check = countB + 63
        countA = check % 128
        if (check % 2 == 0) {
            return s
        }
        throw NullPointerException()
    }

    /**
     * State shared by every instance: the key and mask values that the decoders read, plus the two
     * parity counters used by the accessors.
     */
    companion object {
        /**
         * initKey sets keyBytes and keySeed; buildKeyString reads keyBytes and decodeString reads
         * keySeed.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed: Int = 0
        private var sequenceA: Int = 0
        private var sequenceB: Int = 0

        private var xorInt: Int = 0
        private var offsetInt: Int = 0
        private var useByteInput: Boolean = false

        /**
         * decodeString reads maskChar, maskLong and xorInt. decodeWithTable reads keyChars,
         * offsetInt, reverseOrder and useByteInput.
         */
        private var maskChar: Char = '\u0000'
        private var maskLong: Long = 0
        private var keyChars: CharArray? = null

        private var reverseOrder: Boolean = false

        /**
         * Each counter is reduced modulo 128 on every write, so both stay within 0..127 unless
         * they are reassigned directly.
         */
        private var countA: Int = 0
        private var countB: Int = 0

        /**
         * Order matters: initKey runs before initMasks, and both must finish before any decoder
         * runs. After this block countA is 0 and countB is 15, an odd value, so no exception is
         * thrown.
         */
        init {
            keySeed = 0
            initKey()
            sequenceA = 0
            sequenceB = 1
            countA = 0
            countB = 1
            initMasks()
            val i = countA + 15
            countB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the decoder parameters. Because useByteInput becomes true, decodeWithTable takes
         * its byte-input path after this runs.
         */
        @JvmStatic
        fun initMasks() {
            maskLong = 8275408258028576149L
            xorInt = 1617875562
            maskChar = '\ud26a'
            keyChars = charArrayOf()
            offsetInt = -1450187994
            reverseOrder = true
            useByteInput = true
        }

        // Builds a reflective member name from the key bytes into out[0].
        private fun buildKeyString(len: Int, prefix: Int, type: Short, out: Array<Any?>) {
            // i starts at 3 - 4·type and is incremented before each read of the key buffer. j is
            // the first output byte, and each later byte subtracts the next key byte from it.
            var i = 3 - type * 4
            var j: Int = len + 102
            // The output length is 2·prefix + 1, so a prefix of 0 produces a single-byte name.
            val k = prefix * 2 + 1
            val buf: ByteArray? = this.keyBytes
            val b = ByteArray(k)
            var i2 = 0
            val l = k - 1
            if (buf == null) {
                i2 = 0
                j = -(j - l)
            }
            while (true) {
                i++
                b[i2] = j.toByte()
                val i3 = i2 + 1
                if (i2 == l) {
                    // This deprecated String constructor uses 0 as the high byte, so each char is
                    // the unsigned byte value in the range 0..255.
                    out[0] = java.lang.String(b, 0)
                    return
                }
                i2 = i3
                // Runs only when another byte is still needed; with a single-byte output the loop
                // returns first.
                j += -buf!!.get(i).toInt()
            }
        }

        // Decodes an obfuscated string into param6[0].
        private fun decodeString(
            param1: String?, param2: String?, param3: Char, param4: String?,
            param5: Int, param6: Array<Any?>
        ) {
            // Works on copies of param1 and param4, so the caller's strings are never modified.
            val step = sequenceA + 5
            sequenceB = step % 128
            val chars5 = param4?.toCharArray()
            val chars4 = param2?.toCharArray()
            val chars3 = param1?.toCharArray()
            val localIndexHolder = IndexHolder()
            val chars6 = CharArray(chars3!!.size)
            val chars7 = CharArray(chars5!!.size)
            System.arraycopy(chars3, 0, chars6, 0, chars6.size)
            System.arraycopy(chars5, 0, chars7, 0, chars7.size)
            // Mixes the key character into the first slot of one copy and adds param5 to the third
            // slot of the other; both copies then act as rolling state for the loop.
            chars6[0] = (chars6[0].code xor param3.code).toChar()
            chars7[2] = (chars7[2].code + param5).toChar()
            val chars8 = CharArray(chars4!!.size)
            localIndexHolder.index = 0
            while (localIndexHolder.index < chars8.size) {
                val loopStep = sequenceB + 13
                sequenceA = loopStep % 128
                // Each reflected Method is looked up once under an integer key in
                // ReflectionCache.cache and reused on later iterations and calls.
                val cache = ReflectionCache.cache
                val i1 = try {
                    var method = cache[-1061146696]
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val cls = ReflectionCache.findClass(
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 45,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2072
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0, 0.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        cache[-1061146696] = method
                    }
                    (method as Method).invoke(null, localIndexHolder) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the exception the helper actually threw.
                    throw e.cause ?: e
                }
                val i2 = try {
                    var method = cache[-245091717]
                    if (method == null) {
                        val c = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.findClass(
                            c,
                            40 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            2533 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(1, 0, 0.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        cache[-245091717] = method
                    }
                    (method as Method).invoke(null, localIndexHolder) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state character at index modulo 4 is scaled by 32718 and passed, together
                // with a state character selected by the first helper's result, to a helper that
                // updates the IndexHolder.
                val i5 = chars6[localIndexHolder.index % 4].code * 32718
                val c1 = chars7[i1]
                try {
                    var method = cache[-1807552047]
                    if (method == null) {
                        val c = (20212 - Process.getGidForName("")).toChar()
                        val i6 = Gravity.getAbsoluteGravity(0, 0) + 74
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.findClass(
                            c,
                            i6,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 192
                        ) as Class<*>
                        method = cls.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-1807552047] = method
                    }
                    (method as Method).invoke(null, localIndexHolder, i5, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i6 = chars6[i2].code * 32718
                val c2 = chars7[i1]
                val c4 = try {
                    var method = cache[1613469844]
                    if (method == null) {
                        val cls = ReflectionCache.findClass(
                            (42105 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            52 - KeyEvent.getDeadChar(0, 0),
                            2844 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        val b = (keySeed and 7).toByte()
                        val b1 = (b - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(b.toInt(), b1.toInt(), b1.toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1613469844] = method
                    }
                    (method as Method).invoke(null, i6, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes the helper's character back into the state array, then copies the
                // holder's current character into the other state array at the same position.
                chars7[i2] = c4
                val c3 = localIndexHolder.ch
                chars6[i2] = c3
                val idx = localIndexHolder.index
                // Output character = holder character XOR the matching param2 character XOR three
                // mask values, each first XORed with the same 64-bit constant; the result is
                // narrowed back to a char.
                chars8[idx] = ((c3.code xor chars4[idx].code).toLong()
                        xor (maskLong xor 0x40e4b3fc606ed26aL)
                        xor (xorInt.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong()
                        xor (maskChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Only this line advances the holder's index, which ends the loop once every
                // position of the param2-sized output has been filled.
                localIndexHolder.index = idx + 1
            }
            // The decoded string is returned through param6[0] rather than as a return value.
            val to = String(chars8)
            param6[0] = to
        }

        // Decodes an obfuscated string through the key table into param5[0].
        private fun decodeWithTable(
            param1: String?, param2: IntArray?, param3: String?,
            param4: Int, param5: Array<Any?>
        ) {
            // Three input forms are possible: param3 as characters, param2 as ints, or param1 as
            // bytes. The flags chosen in initMasks decide which one is read.
            val chars: CharArray?
            if (param3 != null) {
                val step = sequenceA + 97
                sequenceB = step % 128
                chars = param3.toCharArray()
            } else {
                chars = null
            }
            var bytes10: ByteArray? = null
            if (param1 != null) {
                val step = sequenceA + 81
                sequenceB = step % 128
                bytes10 = (param1 as java.lang.String).getBytes("")
            }
            val localArrayCursor = ArrayCursor()
            // Before use, each keyChars entry is passed through a reflected char-to-char helper
            // into a fresh array, so keyChars itself is left unchanged.
            var chars10: CharArray? = keyChars
            if (chars10 != null) {
                val chars4 = CharArray(chars10.size)
                for (i in chars4.indices) {
                    val c = chars10[i]
                    chars4[i] = try {
                        val cache = ReflectionCache.cache
                        var method = cache[-985690610]
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = ReflectionCache.findClass(
                                (42106 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 52,
                                Color.blue(0) + 2845
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(5, 0, 0.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-985690610] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars10 = chars4
            }
            // offsetInt goes through a reflected int-to-int helper, and the result i8 is
            // subtracted from every looked-up table character.
            val offset = offsetInt
            val i8 = try {
                val cache = ReflectionCache.cache
                var method = cache[-353107609]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val c = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    val i1 = 31 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val cls = ReflectionCache.findClass(
                        c,
                        i1,
                        2245 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(7, 0, 0.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-353107609] = method
                }
                (method as Method).invoke(null, offset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With useByteInput false, reverseOrder picks the character input; otherwise the int
            // array param2 is read.
            if (!useByteInput) {
                if (reverseOrder) {
                    localArrayCursor.length = chars!!.size
                    val chars12 = CharArray(localArrayCursor.length)
                    localArrayCursor.index = 0
                    while (true) {
                        val i1 = localArrayCursor.index
                        var i2 = localArrayCursor.length
                        if (i1 >= i2) {
                            val to = String(chars12)
                            param5[0] = to
                            return
                        }
                        i2--
                        chars12[i1] = (chars10!![chars[i2 - i1].code - param4].code - i8).toChar()
                        try {
                            val cache = ReflectionCache.cache
                            var method = cache[1051675494]
                            if (method == null) {
                                val cls = ReflectionCache.findClass(
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    34 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    1835 - Process.getGidForName("")
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(13, 0, 0.toShort(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1051675494] = method
                            }
                            (method as Method).invoke(null, localArrayCursor, localArrayCursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Here the loop advances the cursor directly and updates sequenceA on each pass.
                localArrayCursor.length = param2!!.size
                val chars11 = CharArray(localArrayCursor.length)
                localArrayCursor.index = 0
                while (true) {
                    var i1 = localArrayCursor.index
                    var i2 = localArrayCursor.length
                    if (i1 >= i2) {
                        break
                    }
                    i2--
                    chars11[i1] = (chars10!![param2[i2 - i1] - param4].code - i8).toChar()
                    i1++
                    localArrayCursor.index = i1
                    val step = sequenceB + 5
                    sequenceA = step % 128
                }
                val to = String(chars11)
                param5[0] = to
                return
            }
            // This is the path taken after initMasks. It reads the bytes of param1 and adds param4
            // to each byte, instead of subtracting it, before the lookup.
            localArrayCursor.length = bytes10!!.size
            val chars13 = CharArray(localArrayCursor.length)
            localArrayCursor.index = 0
            while (true) {
                val i1 = localArrayCursor.index
                var i2 = localArrayCursor.length
                if (i1 >= i2) {
                    val to = String(chars13)
                    param5[0] = to
                    return
                }
                i2--
                chars13[i1] = (chars10!![bytes10[i2 - i1].toInt() + param4].code - i8).toChar()
                // Same cached helper key as the character path. It must advance the cursor, or
                // this loop would not end.
                try {
                    val cache = ReflectionCache.cache
                    var method = cache[1051675494]
                    if (method == null) {
                        val c = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.findClass(
                            c,
                            (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 33,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1836
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(13, 0, 0.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1051675494] = method
                    }
                    (method as Method).invoke(null, localArrayCursor, localArrayCursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Only args[0] and args[1] are read. The first is cast to UploadIdScanRequest, so a
         * different type there throws ClassCastException.
         */
        @JvmStatic
        fun equalsImpl(args: Array<Any?>, tag: Int, key: Int, identity: Int): Any {
            val request = args[0] as UploadIdScanRequest
            val other = args[1]
            // When both references point to the same object the result is true, before any field
            // is compared.
            if (request === other) {
                val i4 = countB + 83
                countA = i4 % 128
                val i7 = countA + 53
                countB = i7 % 128
                return true
            }
            // An object of another type, or null, skips the comparison and reaches the final
            // false.
            if (other is UploadIdScanRequest) {
                if (request.file == other.file) {
                    if (request.category !== other.category) {
                        val i4 = countB + 9
                        countA = i4 % 128
                        if (i4 % 2 != 0) {
                            return true
                        }
                    } else if (request.type === other.type) {
                        if (request.index != other.index) {
                            val i4 = countB + 93
                            countA = i4 % 128
                            val i7 = countA + 3
                            countB = i7 % 128
                        } else if (request.listener != other.listener) {
                            val i4 = countB + 89
                            countA = i4 % 128
                        } else {
                            // Reached only when file, category, type and index all match and the
                            // listeners are equal; the optional values then decide the result, and
                            // two nulls count as equal.
                            if (request.optionalValue == other.optionalValue) {
                                return true
                            }
                            val i4 = countB + 95
                            countA = i4 % 128
                        }
                    }
                }
            }
            // Every mismatch that does not return earlier ends here.
            return false
        }

        /**
         * Gives keyBytes an empty array and keySeed the value 42. decodeString later takes
         * keySeed's low three bits, 42 and 7 = 2, for one of its name lookups.
         */
        @JvmStatic
        fun initKey() {
            keyBytes = byteArrayOf()
            keySeed = 42
        }
    }
}

/*
 * Presents a screen listing the checks a video selfie session will include, and reports whether
 * the user starts or leaves. start packs five booleans into an Intent under keys built by
 * Cipher.decodeText, then launches the activity. safeOnCreate inflates the layout, and buildChecks
 * reads the same booleans back through keys rebuilt by decodeBlocks to choose the rows the
 * RecyclerView adapter shows. The start button and the back path both end in sendPermissionResult,
 * which pushes true or false onto videoSelfiePermissionChecksBus and finishes. Reflected Method
 * objects are resolved once and cached in MethodLookup.cache by integer id, and the companion's
 * counters are shared by every instance and updated without synchronization.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrofen.welcome_sdk.BlockState
import com.telrofen.welcome_sdk.CharCipher
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.MethodLookup
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieChecksBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import app.resources.DrawableIds
import app.resources.StringResources

/**
 * The companion holds all decoding state; instances only read the Intent, step stateA and stateB,
 * and drive the UI.
 */
class VideoSelfieChecksActivity : BaseActivity() {
    companion object {
        /**
         * This is the companion's table, read by buildMethodName; Cipher keeps a separate field
         * with the same name for decodeTextAlt.
         */
        private var decodeTable: ByteArray? = null
        private var decodeKey: Int = 0
        /**
         * Source of the round keys in decodeBlocks; each entry passes through a reflected
         * Int-to-Int method before use.
         */
        private var decodeValues: IntArray? = null
        /**
         * Rolling counters: each update adds a constant to one and stores the sum modulo 128 in
         * the other, so both stay in 0..127.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 0
        /**
         * Same scheme as cursorA/cursorB, stepped by the instance members, getters and listeners.
         */
        private var stateA: Int = 0
        private var stateB: Int = 0

        // Decodes the intent extra keys written by start
        private object Cipher {
            /**
             * Separate from the companion's decodeTable; only decodeTextAlt reads this one.
             */
            private var decodeTable: ByteArray? = null
            private var decodeKey: Int = 0
            private var cursorC: Int = 0
            private var cursorD: Int = 0
            var counter: Int = 0
            var flag: Int = 0
            private var seed: Long = 0L

            /**
             * Runs on first access to Cipher, so the table and seed are set before start's first
             * decodeText call.
             */
            init {
                initDecodeTable()
                cursorC = 0
                cursorD = 1
                counter = 0
                flag = 1
                seed = 3313670026557885776L
            }

            /**
             * Writes the resulting string to out[0], a one-element holder. The first four chars of
             * the transformed array act as a header: they are mixed into every later char and then
             * dropped from the result.
             */
            fun decodeText(input: String?, key1: Int, out: Array<Any?>) {
                // For example, cursorC 0 gives step 15, so cursorD becomes 15.
                val step = cursorC + 15
                cursorD = step % 128
                val count1 = step % 2
                val chars: CharArray?
                if (input == null) {
                    chars = null
                } else {
                    chars = input.toCharArray()
                    val next = cursorC + 85
                    cursorD = next % 128
                    val count2 = next % 2
                }
                val thresholdp = CharCipher()
                // The transform key is seed XOR a fixed constant, so changing seed changes every
                // decoded name.
                val decoded = CharCipher.transform(seed xor 0xdaaf585690f7c644uL.toLong(), chars, key1)
                thresholdp.index = 4
                // The loop exits only through the return below. thresholdp.index is not written in
                // this method, so the second reflected call has to move it forward.
                while (true) {
                    val position = thresholdp.index
                    if (position >= decoded.size) {
                        // Skips the four header chars, so decoded must hold at least four chars or
                        // the length passed here is negative.
                        out[0] = String(decoded, 4, decoded.size - 4)
                        return
                    }
                    val loopStep = cursorD + 119
                    cursorC = loopStep % 128
                    val count3 = loopStep % 2
                    val offset = position - 4
                    thresholdp.offset = offset
                    // position % 4 picks a header char in rotation: positions 4, 5, 6, 7 and 8 use
                    // header chars 0, 1, 2, 3 and 0.
                    val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                    val value: Char
                    try {
                        // The Method is resolved by reflection on the first pass and cached under
                        // this id; later passes and calls reuse it.
                        var method = MethodLookup.cache.get(972293972)
                        if (method == null) {
                            val owner = MethodLookup.findClass(
                                (47054 - View.MeasureSpec.getMode(0)).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 78,
                                View.MeasureSpec.getMode(0) + 723
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTextAlt(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            MethodLookup.cache.put(972293972, method)
                        }
                        // Static call (null receiver) taking the mixed value, the offset past the
                        // header and seed; the returned Char replaces decoded[position].
                        value = (method as Method).invoke(null, mixed, offset.toLong(), seed) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the callee's own exception instead of the wrapper.
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                    try {
                        var method = MethodLookup.cache.get(-452156091)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = MethodLookup.findClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 35,
                                2275 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTextAlt(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodLookup.cache.put(-452156091, method)
                        }
                        (method as Method).invoke(null, thresholdp, thresholdp)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Builds a reflective method name from the decode table
            private fun decodeTextAlt(op: Byte, length: Byte, offset: Int, out: Array<Any?>) {
                // Produces size = op*3+1 bytes. Each byte after the first subtracts the next table
                // entry from the running value. With op 0 the size is 1, so only the starting
                // value offset*2+112 is written and the table is never read.
                val src = decodeTable
                var value = offset * 2 + 112
                var position = length * 2 + 4
                val size = op * 3 + 1
                val dst = ByteArray(size)
                var j = 0
                // A null table shifts the start value and the read position once before the loop.
                if (src == null) {
                    val next = position + 1
                    value = -position + value
                    position = next
                }
                while (true) {
                    val next = j + 1
                    dst[j] = value.toByte()
                    if (next == size) {
                        // ISO-8859-1 maps each byte to the char with the same code, so the name
                        // carries exactly the computed values.
                        out[0] = String(dst, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = src!![position]
                    position++
                    j = next
                    value = -delta + value
                }
            }

            /**
             * Called from Cipher's init, before any decodeTextAlt call can read the table.
             */
            private fun initDecodeTable() {
                decodeTable = byteArrayOf()
                decodeKey = 145
            }
        }

        /**
         * Runs when the class is initialised, so decodeTable and decodeValues are set before start
         * or buildChecks can reach buildMethodName or decodeBlocks.
         */
        init {
            initDecodeTable()
            cursorA = 0
            cursorB = 1
            stateA = 0
            stateB = 1
            initValues()
            val step = stateA + 77
            stateB = step % 128
            val count4 = step % 2
        }

        /**
         * Static entry point for opening the screen. Each flag is stored under its own decoded
         * key, and buildChecks must recover identical names; otherwise getBooleanExtra falls back
         * to false and that row disappears.
         */
        @JvmStatic
        fun start(context: Context, selfieEnabled: Boolean, idScanEnabled: Boolean, questionsEnabled: Boolean, voiceEnabled: Boolean, isRestricted: Boolean) {
            val intent = Intent(context, VideoSelfieChecksActivity::class.java)
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The sign test maps threadTime to -1, 0 or 1, and subtracting 1 gives -2, -1 or 0.
            val key1 = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1
            val name1 = arrayOfNulls<Any>(1)
            Cipher.decodeText("", key1, name1)
            // decodeText fills name1[0]; the cast fails if it is left null.
            intent.putExtra((name1[0] as String).intern(), selfieEnabled)
            // Shifting right by 22 keeps only bits 22 and above of the process id.
            val key2 = android.os.Process.myPid() shr 22
            val name2 = arrayOfNulls<Any>(1)
            Cipher.decodeText("", key2, name2)
            intent.putExtra((name2[0] as String).intern(), idScanEnabled)
            val nanos = SystemClock.elapsedRealtimeNanos()
            val key3 = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1
            val name3 = arrayOfNulls<Any>(1)
            Cipher.decodeText("", key3, name3)
            intent.putExtra((name3[0] as String).intern(), questionsEnabled)
            val key4 = ViewConfiguration.getTapTimeout() shr 16
            val name4 = arrayOfNulls<Any>(1)
            Cipher.decodeText("", key4, name4)
            intent.putExtra((name4[0] as String).intern(), voiceEnabled)
            val key5 = -1 - MotionEvent.axisFromString("")
            val name5 = arrayOfNulls<Any>(1)
            Cipher.decodeText("", key5, name5)
            intent.putExtra((name5[0] as String).intern(), isRestricted)
            // Every extra is set before startActivity, because the new activity reads the Intent
            // during creation.
            context.startActivity(intent)
            val step = Cipher.counter + 65
            Cipher.flag = step % 128
            val count5 = step % 2
        }

        /**
         * Invoked from the companion init; decodeBlocks sizes its round keys from this array.
         */
        fun initValues() {
            decodeValues = intArrayOf()
        }

        private fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeKey = 122
        }

        // Decrypts a string packed into int blocks; the round steps are looked up reflectively
        private fun decodeBlocks(input: IntArray, length: Int, out: Array<Any?>) {
            // state carries the two 32-bit halves and the block index between rounds and across
            // the reflected calls.
            val state = BlockState()
            val block = CharArray(4)
            // Each input int holds two 16-bit chars, so the output needs twice as many slots as
            // there are input ints.
            val result = CharArray(input.size * 2)
            var keys = decodeValues
            // Each key is mapped through a reflected Int-to-Int method. This mapped copy only
            // fixes the round key count; the same mapping is repeated below to fill roundKeys.
            if (keys != null) {
                val source = keys
                val count = source.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val value: Int
                    try {
                        var method = MethodLookup.cache.get(-2048914987)
                        if (method == null) {
                            val owner = MethodLookup.findClass(
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                46 - KeyEvent.keyCodeFromString(""),
                                2072 - View.MeasureSpec.getMode(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(0, 1, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodLookup.cache.put(-2048914987, method)
                        }
                        value = (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                keys = mapped
            }
            // The rounds read indices 0..15 and the output step reads 16 and 17, so the key table
            // needs at least 18 entries.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            var copied = decodeValues
            if (copied != null) {
                val source = copied
                val count = source.size
                val mapped = IntArray(count)
                val step = cursorB + 119
                cursorA = step % 128
                val parity = step % 2
                for (index in 0 until count) {
                    val innerStep = cursorA + 41
                    cursorB = innerStep % 128
                    val innerParity = innerStep % 2
                    val value: Int
                    try {
                        var method = MethodLookup.cache.get(-2048914987)
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val owner = MethodLookup.findClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                45 - android.os.Process.getGidForName(""),
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 2071
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(0, 1, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodLookup.cache.put(-2048914987, method)
                        }
                        value = (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                copied = mapped
            }
            // Copies exactly size entries, so roundKeys matches the mapped table one to one.
            System.arraycopy(copied!!, 0, roundKeys, 0, size)
            state.index = 0
            val step = cursorB + 41
            cursorA = step % 128
            val parity = step % 2
            // Each pass reads input[position] and input[position + 1], so input holds pairs of
            // ints forming one 64-bit block. state.index is advanced only by the reflected call at
            // the end of the pass.
            while (state.index < input.size) {
                val position = state.index
                val word = input[position]
                // Splits each int into its high and low 16-bit chars, e.g. 0x00410042 gives 0x0041
                // then 0x0042; the next two lines rejoin them into the same 32-bit halves.
                block[0] = (word shr 16).toChar()
                block[1] = word.toChar()
                block[2] = (input[position + 1] shr 16).toChar()
                block[3] = input[position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // scheduleKeys runs on the same roundKeys array before the rounds and again after
                // the block is written back.
                BlockState.scheduleKeys(roundKeys)
                var round = 0
                // Feistel rounds: XOR the left half with the round key, pass it through
                // roundFunction and the reflected combiner, then swap so the old right half
                // becomes the new left.
                while (round < 16) {
                    val roundStep = cursorB + 97
                    cursorA = roundStep % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val value: Int
                    try {
                        var method = MethodLookup.cache.get(-488173847)
                        if (method == null) {
                            val owner = (if (roundStep % 2 != 0) {
                                MethodLookup.findClass(
                                    (60168 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 52,
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 801
                                )
                            } else {
                                MethodLookup.findClass(
                                    (60168 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                    50 - MotionEvent.axisFromString(""),
                                    KeyEvent.getDeadChar(0, 0) + 801
                                )
                            }) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            MethodLookup.cache.put(-488173847, method)
                        }
                        // The combiner receives state three times plus the round-function output;
                        // its Int result becomes the new right half.
                        value = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                    round += if (roundStep % 2 != 0) 106 else 1
                }
                // Undoes the last swap and applies the final two keys: the new right half is left
                // XOR key 16, and the new left half is right XOR key 17.
                val left = state.left
                val right = state.right
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockState.scheduleKeys(roundKeys)
                val at = state.index
                // Output goes to index*2, so two ints in become four chars out.
                result[at * 2] = block[0]
                result[at * 2 + 1] = block[1]
                result[at * 2 + 2] = block[2]
                result[at * 2 + 3] = block[3]
                try {
                    var method = MethodLookup.cache.get(819596022)
                    if (method == null) {
                        val owner = MethodLookup.findClass(
                            (KeyEvent.normalizeMetaState(0) + 31181).toChar(),
                            44 - (android.os.Process.myPid() shr 22),
                            2118 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(0, 3, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodLookup.cache.put(819596022, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length picks how many decoded chars form the result; it must not exceed input.size *
            // 2, or the String constructor throws.
            out[0] = String(result, 0, length)
        }

        // Builds a reflective method name from the decode table
        private fun buildMethodName(first: Int, second: Short, third: Int, out: Array<Any?>) {
            // size = 1 - third*4, so third 0 yields one byte. value starts at 111 - second, and
            // each further byte adds the next table entry, read from first*3+4. With a single byte
            // the table is never read.
            val size = 1 - third * 4
            var value = 111 - second
            var position = first * 3 + 4
            val src = decodeTable
            val dst = ByteArray(size)
            var j = 0
            if (src == null) {
                val next = position + 1
                value = position + value
                position = next
            }
            while (true) {
                val next = j + 1
                dst[j] = value.toByte()
                if (next == size) {
                    out[0] = String(dst, Charsets.ISO_8859_1)
                    return
                }
                val delta = src!![position]
                position++
                j = next
                value += delta
            }
        }
    }

    /**
     * Assigned in safeOnCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardSdkVideoSelfieChecksBinding

    /**
     * Each read advances stateA from stateB; the even branch reports this screen under
     * Modules.VIDEO_ONBOARDING.
     */
    override val module: Modules
        get() {
            val step = stateB + 49
            stateA = step % 128
            if (step % 2 == 0) {
                val modules = Modules.VIDEO_ONBOARDING
                val next = stateB + 109
                stateA = next % 128
                if (next % 2 == 0) {
                    return modules
                }
                throw NullPointerException()
            }
            val modules = Modules.AE_SIGNATURE
            throw NullPointerException()
        }

    /**
     * The even branch reports ScreenName.VIDEO_SELFIE; like module, each read rewrites stateA.
     */
    override val screenName: ScreenName
        get() {
            val step = stateB + 49
            stateA = step % 128
            if (step % 2 == 0) {
                return ScreenName.VIDEO_SELFIE
            }
            val name = ScreenName.AES_PRESIGN
            throw NullPointerException()
        }

    /**
     * Reads back the five flags written by start and turns them into rows in a fixed order:
     * recording permission, front and back ID, selfie, random questions, voice consent.
     * isRestricted hides questions and voice whatever their own flags say. For example, all flags
     * true with isRestricted true gives four rows: permission, front ID, back ID, selfie.
     */
    private fun buildChecks(): List<VideoSelfieIntroCheck> {
        val selfieKey = arrayOfNulls<Any>(1)
        // Each decodeBlocks call rebuilds one extra key; the second argument is the key length, a
        // fixed number adjusted by a runtime value.
        decodeBlocks(intArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 22, selfieKey)
        // Missing extras default to false, so launching without start shows only the permission
        // row.
        val selfieEnabled = intent.getBooleanExtra((selfieKey[0] as String).intern(), false)
        val elapsed = SystemClock.elapsedRealtime()
        val idScanKey = arrayOfNulls<Any>(1)
        // The sign test maps elapsed to -1, 0 or 1, giving a length of 16, 17 or 18.
        decodeBlocks(intArrayOf(), (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 17, idScanKey)
        val idScanEnabled = intent.getBooleanExtra((idScanKey[0] as String).intern(), false)
        val questionsKey = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 27 - KeyEvent.keyCodeFromString(""), questionsKey)
        val questionsEnabled = intent.getBooleanExtra((questionsKey[0] as String).intern(), false)
        val voiceKey = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 24, voiceKey)
        val voiceEnabled = intent.getBooleanExtra((voiceKey[0] as String).intern(), false)
        val friction = ViewConfiguration.getScrollFriction()
        val restrictedKey = arrayOfNulls<Any>(1)
        // Same pattern on the scroll friction sign, giving a length of 18, 19 or 20.
        decodeBlocks(intArrayOf(), (if (friction > 0f) 1 else if (friction == 0f) 0 else -1) + 19, restrictedKey)
        val isRestricted = intent.getBooleanExtra((restrictedKey[0] as String).intern(), false)

        val list = ArrayList<VideoSelfieIntroCheck>()
        // The recording permission row is added unconditionally, so the list is never empty.
        list.add(
            VideoSelfieIntroCheck(
                DrawableIds.onboard_sdk_ic_user_permission_checkmark,
                StringResources.onboard_sdk_video_selfie_check_recording_permission,
            )
        )
        // ID scanning contributes two rows, front before back.
        if (idScanEnabled) {
            list.add(
                VideoSelfieIntroCheck(
                    DrawableIds.onboard_sdk_ic_front_id,
                    StringResources.onboard_sdk_video_selfie_check_front_id_scan,
                )
            )
            list.add(
                VideoSelfieIntroCheck(
                    DrawableIds.onboard_sdk_ic_back_id,
                    StringResources.onboard_sdk_video_selfie_check_back_id_scan,
                )
            )
        }
        if (selfieEnabled) {
            list.add(
                VideoSelfieIntroCheck(
                    DrawableIds.onboard_sdk_ic_selfie_scan,
                    StringResources.onboard_sdk_video_selfie_check_selfie_scan,
                )
            )
        }
        if (questionsEnabled) {
            val step = stateB + 119
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // Random questions appear only when the session is not restricted.
            if (!isRestricted) {
                list.add(
                    VideoSelfieIntroCheck(
                        DrawableIds.onboard_sdk_ic_questions,
                        StringResources.onboard_sdk_video_selfie_check_random_questions,
                    )
                )
                val next = stateB + 107
                stateA = next % 128
                val count = next % 2
            }
        }
        // Voice consent needs voiceEnabled and a non-restricted session.
        if (voiceEnabled && !isRestricted) {
            list.add(
                VideoSelfieIntroCheck(
                    DrawableIds.onboard_sdk_ic_message,
                    StringResources.onboard_sdk_video_selfie_check_voice_consent,
                )
            )
            val step = stateA + 49
            stateB = step % 128
            val count = step % 2
        }
        return list
    }

    /**
     * Back does not call super here; it hands handleExit a callback that reports false through
     * sendPermissionResult.
     */
    override fun onBackPressed() {
        val step = stateA + 113
        stateB = step % 128
        val count = step % 2
        handleExit({ _, _ ->
            val exitStep = stateB + 93
            stateA = exitStep % 128
            val exitCount = exitStep % 2
            sendPermissionResult(false)
        })
        val next = stateA + 121
        stateB = next % 128
        if (next % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * super runs first; then the binding is inflated and set as the content view before the
     * RecyclerView is wired, since the views come from binding.root.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        val step = stateA + 21
        stateB = step % 128
        val count = step % 2
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkVideoSelfieChecksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = VideoSelfieChecksAdapter()
        binding.rvVsChecks.layoutManager = LinearLayoutManager(this)
        binding.rvVsChecks.adapter = adapter

        // Rows are built once per creation from the launching Intent.
        adapter.addItems(buildChecks())

        // Starting reports true; sendPermissionResult then finishes the screen.
        binding.btnStartVideoSelfie.setOnClickListener {
            val clickStep = stateB + 85
            stateA = clickStep % 128
            val clickCount = clickStep % 2
            sendPermissionResult(true)
            val next = stateB + 103
            stateA = next % 128
            val nextCount = next % 2
        }
    }

    /**
     * Single exit path for both outcomes: granted is published on videoSelfiePermissionChecksBus
     * before finish is called.
     */
    private fun sendPermissionResult(granted: Boolean) {
        val step = stateA + 51
        stateB = step % 128
        val count = step % 2
        IncodeWelcome.getInstance().videoSelfiePermissionChecksBus.onNext(granted)
        finish()
        val next = stateA + 89
        stateB = next % 128
        val nextCount = next % 2
    }
}

/*
 * Keeps a replayable stream of screen-recording events and answers whether each armed recording
 * module has begun uploading its video. logEvent logs each event and pushes it into a
 * ReplaySubject. awaitVideoUploadStart reads the events already held to find which modules started
 * recording, then waits on the same subject for their upload-start events. That wait is bounded by
 * a timeout whose errors are logged and swallowed. onStatusComplete ends the current subject,
 * releasing any waits still pending on it, and installs a fresh one, so events from one run never
 * satisfy checks in the next; every log text is rebuilt at runtime by private decoders that call
 * methods found by reflection and cached under integer keys.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.DecryptCache
import com.telrofen.welcome_sdk.DecryptCursor
import com.telrofen.welcome_sdk.DecryptState
import com.telrofen.welcome_sdk.KeyStreamState
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import io.reactivex.subjects.ReplaySubject
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import logging.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Provides updates about screen/video recording.
 */
@Suppress("MemberVisibilityCanBePrivate")
object VideoRecordingStatus {

    /**
     * Byte deltas that decodeName adds, one per byte after the first, to build the names of
     * reflective methods.
     */
    private val nameTable = byteArrayOf()

    /**
     * Passed unchanged to the per-character reflective call in decodeKeyed and, after an XOR with
     * a fixed constant, to DecryptCursor.prepare.
     */
    private const val KEYED_SEED = -5488812191896850957L

    /**
     * Second argument of the per-character reflective call in decodeShifted.
     */
    private const val SHIFT_SEED = -1981027644

    /**
     * A ReplaySubject keeps every event since it was created, so both the values snapshot and late
     * subscribers see events posted earlier; it is a var because onStatusComplete swaps in a new
     * instance.
     */
    private var statusSubject: ReplaySubject<VideoRecordingEvent> = ReplaySubject.create()

    /**
     * Post new [VideoRecordingEvent] to the internal subject.
     *
     * @param [event] Indicates [VideoRecordingEvent], that will be sent to existing observers.
     */
    @JvmStatic
    @Keep
    fun logEvent(event: VideoRecordingEvent) {
        // All numeric arguments are computed from framework calls at runtime; the decoded prefix
        // is interned, so repeated events reuse one String instance.
        val prefix = decodeShifted(
            "",
            9 - (ViewConfiguration.getPressedStateDuration() shr 16),
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 30,
            290 - View.resolveSize(0, 0),
            false
        ).intern()
        Logger.d(prefix + event)
        // The log line is written before onNext, so it precedes any downstream reaction; after
        // onStatusComplete this posts into the replacement subject.
        statusSubject.onNext(event)
    }

    /**
     * Same as [awaitVideoUploadStartForModule], measuring the timeout on the default scheduler.
     */
    @JvmStatic
    fun awaitVideoUploadStart(armed: List<ScreenRecordModule>): Completable =
        awaitVideoUploadStartForModule(armed, Schedulers.computation())

    /**
     * Tells [Completable] to continue only once every module in [armed] has started its upload.
     * Completes right away when no recording was ever started.
     *
     * Errors, including the timeout of [TIMEOUT_DURATION] seconds, are logged and swallowed.
     *
     * @param [armed] Indicates list of modules that armed screen recording.
     * @param [scheduler] Indicates on which [Scheduler] timeout will be measured.
     * @return [Completable] that always completes.
     */
    private fun awaitVideoUploadStartForModule(armed: List<ScreenRecordModule>, scheduler: Scheduler): Completable {
        // hasValue is false when nothing has been posted since this subject was created, that is,
        // since startup or the last onStatusComplete; then no module can have started recording
        // and there is nothing to wait for.
        if (!statusSubject.hasValue()) {
            Logger.d(
                decodeShifted(
                    "",
                    13 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    39 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    282 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    true
                ).intern()
            )
            return Completable.complete()
        } else {
            // joinToString uses the default comma separator and each module's toString, giving one
            // log line that lists all armed modules.
            val joined = armed.joinToString()
            val prefix = decodeShifted(
                "",
                ExpandableListView.getPackedPositionChild(0L) + 24,
                Color.red(0) + 38,
                286 - Gravity.getAbsoluteGravity(0, 0),
                false
            ).intern()
            Logger.d(prefix + joined)
        }

        // The Single.just argument is evaluated here, when this method is called, not at
        // subscription, so a VideoRecordingStarted event posted after the call leaves that module
        // treated as not started. The check runs contains over a snapshot of the replayed values,
        // so it relies on equals between the new event and the stored one.
        val list = armed.map { module ->
            Single.just(statusSubject.values.contains(VideoRecordingEvent.VideoRecordingStarted(module)))
                .flatMapCompletable { started ->
                    val checked = ModuleCheckText.decode(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 20,
                        (86 - TextUtils.getOffsetAfter("", 0)).toByte(),
                        ""
                    ).intern()
                    val suffix = ModuleCheckText.decode(
                        1 - TextUtils.getTrimmedLength(""),
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 44).toByte(),
                        ""
                    ).intern()
                    // The line joins the module, the decoded check text, the started flag and a
                    // decoded suffix; both decoded parts come from ModuleCheckText.
                    Logger.d("$module$checked$started$suffix")
                    // Modules that never started recording complete at once, so they cannot hold
                    // up the merged result or run into the timeout.
                    if (started) {
                        val awaiting = ModuleCheckText.decode(
                            Color.alpha(0) + 40,
                            (10 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                            ""
                        ).intern()
                        Logger.d(awaiting + module)
                        // statusSubject is read when this inner Completable is built, and contains
                        // replays earlier events, so an upload that already started is found at
                        // once. The Single emits true on the first matching event, or false if the
                        // subject completes first, for example through onStatusComplete;
                        // ignoreElement drops the value either way and onErrorComplete turns an
                        // error into completion.
                        statusSubject.contains(VideoRecordingEvent.VideoRecordingUploadStarted(module))
                            .doOnSuccess {
                                // doOnSuccess fires on any successful emission of contains, true
                                // or false.
                                Logger.d(UploadStartedText.decode("", Color.blue(0) + 40927).intern() + module)
                            }
                            .ignoreElement()
                            .onErrorComplete()
                    } else {
                        Completable.complete()
                    }
                }
        }

        // merge subscribes to every per-module Completable at once and completes after all of them
        // do; an empty armed list completes immediately. If that takes longer than
        // TIMEOUT_DURATION seconds on the given scheduler, timeout disposes the pending waits and
        // signals a TimeoutException, which is logged and then turned into completion, so callers
        // never see an error.
        return Completable.merge(list)
            .timeout(TIMEOUT_DURATION, TimeUnit.SECONDS, scheduler)
            .doOnError { Logger.e(it, UploadTimeoutText.decode("", 35099 - TextUtils.indexOf("", "", 0)).intern()) }
            .onErrorComplete()
    }

    /**
     * Complete current [statusSubject], automatically creating new one after.
     */
    @JvmStatic
    @Keep
    fun onStatusComplete() {
        Logger.d(decodeKeyed("", (ViewConfiguration.getTapTimeout() shr 16) + 1).intern())
        // Completing first makes every contains still waiting on this subject emit false and
        // finish, rather than wait for the timeout; only then is the reference replaced.
        statusSubject.onComplete()
        // Events posted from here on go to the new subject, and its hasValue stays false until the
        // next logEvent, so awaitVideoUploadStart completes at once in that gap.
        statusSubject = ReplaySubject.create()
    }

    // Decodes an obfuscated log message with a key stream seeded from KEYED_SEED.
    private fun decodeKeyed(text: String, offset: Int): String {
        // The first four prepared characters act as a repeating key and are dropped from the
        // output: a prepared array of 10 characters yields a 6-character string.
        val cursor = DecryptCursor()
        val chars = DecryptCursor.prepare(KEYED_SEED xor -0x2550A7A96F0839BCL, text.toCharArray(), offset)
        // Starting at 4 skips the key slots.
        cursor.position = 4
        // Nothing in the loop body changes cursor.position except the reflective call that
        // receives the cursor, so that call must advance it for the loop to end.
        while (cursor.position < chars.size) {
            val position = cursor.position
            val offsetValue = position - 4
            cursor.offset = offsetValue
            // Each character is XORed with key slot position % 4, cycling through slots 0 to 3:
            // positions 4 and 8 both use slot 0.
            val mixed = (chars[position].code xor chars[position % 4].code).toLong()
            chars[position] = unwrapped {
                val method = cachedMethod(972293972) {
                    // Runs only on a cache miss; the method is looked up by a built name and three
                    // primitive long parameters.
                    val owner = DecryptCache.loadClass(
                        (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 47054).toChar(),
                        77 - ImageFormat.getBitsPerPixel(0),
                        723 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>
                    val longType = Long::class.javaPrimitiveType
                    owner.getMethod(decodeName(-1, 0, 0), longType, longType, longType)
                }
                // The null receiver means the target must be static; it gets the masked character,
                // its index counted from the end of the key, and KEYED_SEED, and its Char result
                // overwrites the character in place.
                method.invoke(null, mixed, offsetValue.toLong(), KEYED_SEED) as Char
            }
            unwrapped {
                val method = cachedMethod(-452156091) {
                    val owner = DecryptCache.loadClass(
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 35,
                        2275 - View.getDefaultSize(0, 0)
                    ) as Class<*>
                    owner.getMethod(decodeName(-1, 2, 0), Any::class.java, Any::class.java)
                }
                method.invoke(null, cursor, cursor)
            }
        }
        // Skips the four key slots.
        return String(chars, 4, chars.size - 4)
    }

    // Decodes an obfuscated log message by shifting, rotating and optionally reversing its characters.
    private fun decodeShifted(text: String, shift: Int, length: Int, offset: Int, reverse: Boolean): String {
        // text must supply at least length characters, because chars[index] is read for every
        // index below length.
        val chars = text.toCharArray()
        val state = DecryptState()
        var result = CharArray(length)
        state.index = 0
        // state.index changes only through the reflective call that receives state, so that call
        // drives the loop forward.
        while (state.index < length) {
            val index = state.index
            state.current = chars[index]
            // Each character is first moved by offset, then passed with SHIFT_SEED to a reflective
            // call whose Char result replaces it.
            val shifted = (offset + state.current.code).toChar()
            result[index] = shifted
            result[index] = unwrapped {
                val method = cachedMethod(680585460) {
                    val owner = DecryptCache.loadClass(
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 80,
                        (Process.myPid() shr 22) + 2681
                    ) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    owner.getMethod(decodeName(-1, 1, 0), intType, intType)
                }
                method.invoke(null, shifted.code, SHIFT_SEED) as Char
            }
            // Advances the decoder state.
            unwrapped {
                val method = cachedMethod(836327731) {
                    val owner = DecryptCache.loadClass(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        40 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        1987 - Color.blue(0)
                    ) as Class<*>
                    val nameLength = nameTable.size.toByte()
                    owner.getMethod(
                        decodeName(-1, nameLength.toInt(), (nameLength - 4).toByte().toInt()),
                        Any::class.java,
                        Any::class.java
                    )
                }
                method.invoke(null, state, state)
            }
        }
        // A positive shift rotates the result left: with length 5, "abcde" and shift 2 become
        // "cdeab". The copy is needed because both arraycopy calls write into result while reading
        // the original order, and a shift larger than length makes arraycopy throw
        // IndexOutOfBoundsException.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        }
        // Reversal runs after the rotation, on the rotated characters.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                reversed[index] = result[length - index - 1]
                unwrapped {
                    // This lookup shares its cache key with the advance call in the first loop, so
                    // whichever runs first supplies the Method both use.
                    val method = cachedMethod(836327731) {
                        val owner = DecryptCache.loadClass(
                            (Process.getGidForName("") + 1).toChar(),
                            Color.rgb(0, 0, 0) + 16777256,
                            1987 - (Process.myPid() shr 22)
                        ) as Class<*>
                        val nameLength = nameTable.size.toByte()
                        owner.getMethod(
                            decodeName(-1, nameLength.toInt(), (nameLength - 4).toByte().toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                    }
                    method.invoke(null, state, state)
                }
            }
            result = reversed
        }
        return String(result)
    }

    // Builds the name of a decoder method from the name table.
    private fun decodeName(start: Int, first: Int, count: Int): String {
        // Each byte after the first is the previous byte plus the next nameTable entry, read from
        // start + 5 onward. The size is count * 4 + 1, so count 0 yields the single byte first +
        // 112 and reads no entries, while count 1 yields five bytes using entries start + 5
        // through start + 8.
        var value = first + 112
        val length = count * 4 + 1
        var position = start + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        while (true) {
            // toByte keeps the low eight bits, so sums above 127 wrap to negative bytes, which
            // ISO-8859-1 still maps to chars 128 to 255.
            bytes[index] = value.toByte()
            if (index == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            position++
            index++
            value += nameTable[position]
        }
    }

    /**
     * Measured in seconds, because the timeout passes TimeUnit.SECONDS.
     */
    private const val TIMEOUT_DURATION = 5L

    // Decodes the message logged when awaiting the uploads fails.
    private object UploadTimeoutText {

        /**
         * Byte deltas that this object's decodeName subtracts to build reflective method names.
         */
        private val nameTable = byteArrayOf()

        /**
         * XORed with a fixed constant to form the mask applied to every key-stream value in
         * decode.
         */
        private const val SEED = 3104581411579798825L

        /**
         * Makes two passes over text. The first turns each character into a Long through a
         * reflective call that also receives the state, masks it, and advances the state. The
         * second narrows each Long to a character. state.index must be reset to 0 between passes
         * because only the reflective advance call moves it, and the output length always equals
         * the input length.
         */
        fun decode(text: String, seed: Int): String {
            val chars = text.toCharArray()
            val state = KeyStreamState()
            // The seed is stored on the state before the first reflective call receives it.
            state.seed = seed
            val length = chars.size
            val stream = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val current = chars[index]
                val value = unwrapped {
                    val method = cachedMethod(-1904888598) {
                        val owner = DecryptCache.loadClass(
                            (TextUtils.indexOf("", "", 0, 0) + 17617).toChar(),
                            33 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            Color.alpha(0) + 3459
                        ) as Class<*>
                        owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }
                    method.invoke(null, current.code, state, state) as Long
                }
                stream[index] = value xor (SEED xor 0x6BA7F17F6F12E72AL)
                unwrapped {
                    val method = cachedMethod(-1274062438) {
                        val owner = DecryptCache.loadClass(
                            (59077 - KeyEvent.keyCodeFromString("")).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 79,
                            Color.alpha(0) + 1356
                        ) as Class<*>
                        owner.getMethod(decodeName(1, 0, 0), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // toInt then toChar keeps only the low 16 bits: a stream value of 0x12345 becomes
                // the char with code 0x2345.
                result[index] = stream[index].toInt().toChar()
                unwrapped {
                    val method = cachedMethod(-1274062438) {
                        val owner = DecryptCache.loadClass(
                            (59076 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            79 - (ViewConfiguration.getEdgeSlop() shr 16),
                            1356 - AudioTrack.getMinVolume().compareTo(0.0f)
                        ) as Class<*>
                        owner.getMethod(decodeName(1, 0, 0), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            return String(result)
        }

        /**
         * Builds bytes by subtracting nameTable entries, with size 1 - count * 2. Count 0 gives
         * the single byte first + 118; count -1 gives three bytes, reading entries 4 - start * 4
         * and 5 - start * 4. Any count of 1 or more gives a negative size, which ByteArray rejects
         * with NegativeArraySizeException.
         */
        private fun decodeName(first: Int, count: Int, start: Int): String {
            var value = first + 118
            val length = 1 - count * 2
            var position = 3 - start * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value -= nameTable[position]
            }
        }
    }

    // Decodes the message logged once a module's upload has started.
    private object UploadStartedText {

        /**
         * Byte deltas subtracted by this object's decodeName.
         */
        private val nameTable = byteArrayOf()

        /**
         * Combined with the same fixed constant as in UploadTimeoutText to mask each key-stream
         * value.
         */
        private const val SEED = 1754649180082754035L

        /**
         * Uses the same two-pass scheme as UploadTimeoutText.decode with its own SEED. The cache
         * keys are shared with that object, so whichever decoder runs first stores the Method both
         * use, and the other's loader never runs.
         */
        fun decode(text: String, seed: Int): String {
            val chars = text.toCharArray()
            val state = KeyStreamState()
            state.seed = seed
            val length = chars.size
            val stream = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val current = chars[index]
                val value = unwrapped {
                    val method = cachedMethod(-1904888598) {
                        val owner = DecryptCache.loadClass(
                            (17617 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 33,
                            KeyEvent.getModifierMetaStateMask().toByte() + 3460
                        ) as Class<*>
                        owner.getMethod(decodeName(0, 0, 1), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }
                    method.invoke(null, current.code, state, state) as Long
                }
                stream[index] = value xor (SEED xor 0x6BA7F17F6F12E72AL)
                unwrapped {
                    val method = cachedMethod(-1274062438) {
                        val owner = DecryptCache.loadClass(
                            (Color.argb(0, 0, 0, 0) + 59077).toChar(),
                            -16777137 - Color.rgb(0, 0, 0),
                            TypedValue.complexToFloat(0).compareTo(0.0f) + 1356
                        ) as Class<*>
                        owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                result[index] = stream[index].toInt().toChar()
                unwrapped {
                    val method = cachedMethod(-1274062438) {
                        val owner = DecryptCache.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0) + 59078).toChar(),
                            AudioTrack.getMaxVolume().compareTo(0.0f) + 78,
                            View.resolveSize(0, 0) + 1356
                        ) as Class<*>
                        owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            return String(result)
        }

        /**
         * The parameter order is count, start, first, unlike the sibling decoders, so
         * decodeName(0, 0, 1) means count 0 and first 1, giving the single byte 118. The first
         * byte is written before the loop, and each later byte subtracts entries from start * 4 +
         * 4 on. A positive count makes the size negative, and ByteArray throws.
         */
        private fun decodeName(count: Int, start: Int, first: Int): String {
            val length = 1 - count * 2
            var value = 119 - first
            var position = start * 4 + 4
            val bytes = ByteArray(length)
            bytes[0] = value.toByte()
            var written = 1
            while (written != length) {
                value -= nameTable[position]
                position++
                bytes[written++] = value.toByte()
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }

    // Decodes the messages logged while checking a module, using a pair substitution table.
    private object ModuleCheckText {

        /**
         * Byte deltas for this object's decodeName; entry 3 and the table size also feed the
         * arguments of its name lookups.
         */
        private val nameTable = byteArrayOf()

        /**
         * Source characters for the substitution table, each mapped through a reflective call; the
         * mapped table is indexed as row * size + column.
         */
        private val alphabet = charArrayOf()

        /**
         * Goes through the same character mapping as alphabet; the code of the mapped char becomes
         * the grid width size.
         */
        private const val SEED = '\uec62'

        /**
         * Reads the first length characters of text and handles them in pairs. Identical
         * characters are only moved down by offset. Otherwise a reflective lookup places both
         * characters in a grid of width size, and one of three rules picks their replacements from
         * the table. With an odd length, the last character is only moved by offset, and every
         * output character is finally XORed with 0x359A.
         */
        fun decode(length: Int, offset: Byte, text: String): String {
            val chars = text.toCharArray()
            val state = PairCipherState()
            val source = alphabet
            val mapped = CharArray(source.size)
            // The alphabet is mapped again on every call; only the Method is cached, not the
            // mapped table.
            for (index in source.indices) {
                val current = source[index]
                mapped[index] = unwrapped {
                    val method = cachedMethod(1371610146) {
                        val owner = DecryptCache.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 31182).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 44,
                            Drawable.resolveOpacity(0, 0) + 2118
                        ) as Class<*>
                        val mark = (nameTable[3] + 1).toByte().toInt()
                        owner.getMethod(decodeName(mark, mark, mark), Int::class.javaPrimitiveType)
                    }
                    method.invoke(null, current.code) as Char
                }
            }
            val table = mapped
            val size = unwrapped {
                val method = cachedMethod(1371610146) {
                    val owner = DecryptCache.loadClass(
                        (AudioTrack.getMinVolume().compareTo(0.0f) + 31181).toChar(),
                        43 - TextUtils.indexOf("", '0', 0),
                        2118 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>
                    val mark = (nameTable[3] + 1).toByte().toInt()
                    owner.getMethod(decodeName(mark, mark, mark), Int::class.javaPrimitiveType)
                }
                method.invoke(null, SEED.code) as Char
            }.code
            val result = CharArray(length)
            val pairs: Int
            // For length 7, pairs is 6, so characters 0 to 5 form three pairs and character 6 is
            // only shifted; length 1 gives pairs 0 and skips the pair loop.
            if (length % 2 != 0) {
                pairs = length - 1
                result[pairs] = (chars[pairs].code - offset).toChar()
            } else {
                pairs = length
            }
            if (pairs > 1) {
                state.index = 0
                // state.index grows by 2 after each pair and pairs is even, so index + 1 always
                // stays below pairs.
                while (state.index < pairs) {
                    val index = state.index
                    val first = chars[index]
                    state.first = first
                    val second = chars[index + 1]
                    state.second = second
                    if (first != second) {
                        // Returns the first character's column; the branches below read row and
                        // column fields from state that nothing else in this method assigns.
                        val column = unwrapped {
                            val method = cachedMethod(473933083) {
                                val owner = DecryptCache.loadClass(
                                    (42136 - Color.argb(0, 0, 0, 0)).toChar(),
                                    33 - Color.argb(0, 0, 0, 0),
                                    TextUtils.indexOf("", "") + 1954
                                ) as Class<*>
                                val head = (-nameTable[3]).toByte()
                                val rest = (head - 1).toByte().toInt()
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                owner.getMethod(
                                    decodeName(head.toInt(), rest, rest),
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                            }
                            method.invoke(
                                null,
                                state, state, size, state, state, size,
                                state, state, size, state, state, size, state
                            ) as Int
                        }
                        val secondColumn = state.secondColumn
                        if (column == secondColumn) {
                            // Both characters share a column.
                            val target = unwrapped {
                                val method = cachedMethod(1379583643) {
                                    val owner = DecryptCache.loadClass(
                                        Color.argb(0, 0, 0, 0).toChar(),
                                        36 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        3422 - Color.alpha(0)
                                    ) as Class<*>
                                    val head = nameTable.size.toByte()
                                    val rest = (head - 4).toByte().toInt()
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    owner.getMethod(
                                        decodeName(head.toInt(), rest, rest),
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                }
                                method.invoke(
                                    null,
                                    state, state, size, size, state, state,
                                    size, size, state, size, state
                                ) as Int
                            }
                            // The second character keeps its own row and column.
                            val other = state.secondRow * size + state.secondColumn
                            val at = state.index
                            result[at] = table[target]
                            result[at + 1] = table[other]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: each column moves one cell left with wraparound, so with
                            // size 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                            if (firstRow == secondRow) {
                                state.firstColumn = (state.firstColumn + size - 1) % size
                                state.secondColumn = (secondColumn + size - 1) % size
                                val at = state.index
                                result[at] = table[firstRow * size + state.firstColumn]
                                result[at + 1] = table[secondRow * size + state.secondColumn]
                            } else {
                                // Different row and column: the two characters swap columns. With
                                // size 5, rows 1 and 3 and columns 0 and 2 give table indices 1 *
                                // 5 + 2 = 7 and 3 * 5 + 0 = 15.
                                val other = secondRow * size + state.firstColumn
                                val at = state.index
                                result[at] = table[firstRow * size + secondColumn]
                                result[at + 1] = table[other]
                            }
                        }
                    } else {
                        // Identical pairs skip the table and only take the offset shift.
                        result[index] = (first.code - offset).toChar()
                        result[index + 1] = (second.code - offset).toChar()
                    }
                    state.index += 2
                }
            }
            for (index in 0 until length) {
                // Covers every position, including the unpaired last character and identical
                // pairs.
                result[index] = (result[index].code xor 0x359A).toChar()
            }
            return String(result)
        }

        /**
         * Each byte after the first subtracts the next nameTable entry, starting at start * 3 + 4,
         * and the size is count * 4 + 1, so count 0 gives the single byte 121 - first.
         */
        private fun decodeName(first: Int, start: Int, count: Int): String {
            var position = start * 3 + 4
            val length = count * 4 + 1
            var value = 121 - first
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val step = nameTable[position]
                position++
                value -= step
            }
        }
    }
}

/** Runs a reflective call, rethrowing the underlying cause of a failure. */
private inline fun <T> unwrapped(block: () -> T): T =
    try {
        // Method.invoke wraps an exception thrown by its target in an InvocationTargetException,
        // which this catch receives.
        block()
    } catch (e: Throwable) {
        // Rethrowing the cause surfaces the target's original exception; a Throwable without a
        // cause is rethrown as it is.
        throw e.cause ?: e
    }

/** Looks up a decoder method in the shared cache, loading and storing it on first use. */
private inline fun cachedMethod(key: Int, load: () -> Method): Method {
    // Entries are keyed by integer only, so every call site using the same key gets the Method
    // stored first, and its own load lambda then never runs. A miss runs load and stores its
    // result, and the cast assumes the stored entry is a Method.
    var method = DecryptCache.methods[key]
    if (method == null) {
        method = load()
        DecryptCache.methods[key] = method
    }
    return method as Method
}

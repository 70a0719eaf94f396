/*
 * Runs background jobs through Android's JobScheduler that either upload a screen recording for a
 * session or clean recordings up, and also provides the static helpers that queue those jobs. The
 * scheduling helpers write a module name, a session id and a job type into a PersistableBundle.
 * onStartJob reads the job type back and sends control to uploadRecording or cleanup, and each of
 * those returns a Disposable that is kept so onStopJob can cancel it. Bundle keys, job-type values
 * and messages are not literals; the companion's decoding routines rebuild them at runtime. Those
 * routines call helper methods found by reflection and cached per integer key.
 */
package com.telrofen.welcome_sdk.commons

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.PersistableBundle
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
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.ReflectiveCache
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.RxHelpers
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import java.lang.reflect.Method
import java.util.HashMap
import io.reactivex.disposables.Disposable

class VideoUploadJobService : JobService() {
    /**
     * Holds the subscription started by the latest onStartJob. onStopJob reads whether it is
     * disposed to decide whether to ask for a reschedule, then disposes it if it is still live.
     */
    private var disposable: Disposable? = null
    private val incodeRepository: IncodeWelcomeRepository

    init {
        androidx.work.a_2.a_3().p(1000, 50000).a()
        // The repository is fetched once, when the service is constructed, and every job run by
        // this instance uses it for uploads, cleanup, screen names and events.
        incodeRepository = IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository()
    }

    /**
     * The job-type extra is looked up under a decoded key, and a missing extra gives null. Both
     * branches below return as soon as the work is subscribed, and each calls jobFinished itself
     * when its asynchronous chain ends.
     */
    override fun onStartJob(jobParameters: JobParameters): Boolean {
        val jobType = jobParameters.extras.getString(
            decodeString(
                -86 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                1388399299 - TextUtils.getTrimmedLength(""),
                (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toShort(),
                1484571614 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (-57 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toByte()
            ).intern()
        )
        // Only the two decoded job-type values are accepted. Any other value, including a null
        // type, falls to the else branch and throws IllegalStateException. Its message starts with
        // the job type, so a null type appears there as "null".
        disposable = when (jobType) {
            decodePairs("", 7 - floatSign(AudioTrack.getMaxVolume())).intern() -> uploadRecording(jobParameters)
            decodePairs("", TextUtils.getOffsetBefore("", 0) + 7).intern() -> cleanup(jobParameters)
            else -> throw IllegalStateException(
                StringBuilder(106).append(jobType).append(
                    decodeString(
                        -4 - KeyEvent.getModifierMetaStateMask().toByte(),
                        1388399305 - floatSign(PointF.length(0.0f, 0.0f)),
                        (ViewConfiguration.getTouchSlop() shr 8).toShort(),
                        1484571540 - (KeyEvent.getMaxKeyCode() shr 16),
                        (Color.red(0) + 73).toByte()
                    ).intern()
                ).toString()
            )
        }
        // Returning true tells JobScheduler that the work goes on asynchronously. The job stays
        // held until jobFinished is called from the chain or until onStopJob runs.
        return true
    }

    /**
     * Cleans recordings for one module, or for all modules when the bundle names none. It calls
     * jobFinished with false, so a cleanup job is not rescheduled through that call.
     */
    private fun cleanup(jobParameters: JobParameters): Disposable {
        return wy.a_2.j { emitter ->
            val moduleName = jobParameters.extras.getString(
                decodePairs("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11).intern()
            )
            // The name comes from scheduleModuleCleanup, where module?.name may be null. An
            // unknown non-null name makes the enum valueOf throw IllegalArgumentException inside
            // the emitter block.
            val module = if (moduleName != null) ScreenRecordModule.valueOf(moduleName) else null
            if (module != null) {
                module.cleanUp(incodeRepository)
            } else {
                // This is the path taken by scheduleCleanup and scheduleCleanupForAll, which
                // always store a null module name.
                ScreenRecordModule.cleanUpAll(incodeRepository)
            }
            // The emitter completes only after cleanUp or cleanUpAll has returned, so completion
            // means the repository work is done.
            emitter.onComplete()
        }
            .D(sz.a_2.c())
            .o { jobFinished(jobParameters, false) }
            .B(RxHelpers.emptyAction) { }
    }

    /**
     * Uploads one module's recording for a session in two steps. It first asks the repository for
     * an upload URL of the module's upload type, then uploads the module's recording file to that
     * URL. An event is sent after each step. The job then ends with jobFinished, passing
     * shouldReschedule.
     */
    private fun uploadRecording(jobParameters: JobParameters): Disposable {
        // Both the module name and the session id are required. A missing extra fails here with a
        // NullPointerException from the !! operator, and an unknown module name fails in valueOf.
        val moduleToUpload = ScreenRecordModule.valueOf(
            jobParameters.extras.getString(
                decodePairs("", 11 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern()
            )!!
        )
        val sessionId = jobParameters.extras.getString(
            decodePairs("", 11 - TextUtils.indexOf("", '0', 0)).intern()
        )!!
        // This flag is captured by the lambdas below. The error handler sets it to true, and the
        // jobFinished lambda passes its current value on.
        var shouldReschedule = false
        // The attempt count is read under a decoded key, and 0 is used when the bundle has no such
        // entry.
        var attemptCount = jobParameters.extras.getInt(
            decodeString(
                -84 - MotionEvent.axisFromString(""),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 1388399394,
                (-1 - TextUtils.indexOf("", '0', 0)).toShort(),
                1484571622 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (ImageFormat.getBitsPerPixel(0) - 45).toByte()
            ).intern(), 0
        )

        // The lambdas run in this order. First a VideoRecordingUploadStarted status is posted.
        // Then the upload-URL event is sent. The response URL and the module's recording file are
        // then handed to uploadVideo, and after that the uploaded event is sent.
        return incodeRepository.generateSessionRecordingUploadUrl(
            sessionId, moduleToUpload.uploadType()
        )
            .k { VideoRecordingStatus.post(VideoRecordingEvent.VideoRecordingUploadStarted(moduleToUpload)) }
            .n { sendEvent(sessionId, ScreenRecordModule.uploadUrlEvent(moduleToUpload)) }
            .q { response: ResponseGenerateSessionRecordingUrl ->
                incodeRepository.uploadVideo(response.getUrl(), moduleToUpload.recordingFile(incodeRepository))
            }
            .n { sendEvent(sessionId, ScreenRecordModule.uploadedEvent(moduleToUpload)) }
            .H(sz.a_2.c())
            .k { jobFinished(jobParameters, shouldReschedule) }
            .F({
                // Success handler: the module's local recording is cleaned up only after the
                // upload chain has succeeded.
                moduleToUpload.cleanUp(incodeRepository)
            }, {
                // Error handler: this sets shouldReschedule, the value handed to jobFinished. A
                // value of true asks JobScheduler to run the job again under its backoff policy.
                attemptCount++
                shouldReschedule = true
            })
    }

    /**
     * Sends an event authorised with the session id s as the custom token. When the repository
     * knows the current screen, its name is attached.
     */
    private fun sendEvent(s: String, event: Event) {
        val screenName = incodeRepository.getCurrentScreenName()?.name
        var map: HashMap<String, String>? = null
        // With no current screen, map stays null and the event is sent with no extra values
        // instead of an empty map.
        if (screenName != null) {
            map = hashMapOf(EventValues.SCREEN_NAME.getValue() to screenName)
        }
        EventUtils.sendEventUsingCustomToken(s, incodeRepository, event, null, map)
    }

    /**
     * The system calls this when the job must stop before jobFinished. The return value asks for a
     * reschedule.
     */
    override fun onStopJob(jobParameters: JobParameters): Boolean {
        // A null disposable counts as not disposed, so the result is true. The result is false
        // only once the subscription has already ended or been disposed.
        val shouldReschedule = !(disposable?.isDisposed ?: false)
        // Disposing cancels the running chain, so no later callback calls jobFinished for a job
        // the system has already stopped.
        disposable.takeIf { it?.isDisposed == false }?.dispose()
        return shouldReschedule
    }

    companion object {
        /**
         * MASK is XORed with each key and table entry, as a Long, to get the working value.
         * PAIR_MASK plays the same role for the two round keys in decodePairs.
         */
        private const val MASK = -0x31bfa15d8c06fb83L
        private const val PAIR_MASK = 0x2c3d7ae1ad7749dL

        private val methodNameTable = byteArrayOf()
        private val offsetKey = -557338304
        private val lengthKey = 1945699360
        private val builderKey = -730187535
        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf()
        /**
         * These four chars feed the pair rounds in decodePairs. The key chars go into the mixing
         * term, and the extra chars are passed to the cached helper.
         */
        private val secondRoundKey = '\ueb26'
        private val secondRoundExtra = '\u54ab'
        private val firstRoundKey = '\u0ff9'
        private val firstRoundExtra = '\u854f'

        private val companionMethodTable = byteArrayOf()
        private val companionShortTable: ShortArray? = null
        private val companionOffsetKey = 1721250220
        private val companionLengthKey = 1945699376
        private val companionBuilderKey = 1370287405
        private val companionByteTable: ByteArray? = byteArrayOf()
        private val charKey = -1981027823

        /**
         * Queues an upload job for one module and session. The job ID is the module's ordinal, so
         * each module has its own job slot. Because JobScheduler replaces a pending job that has
         * the same ID, scheduling the same module again replaces its earlier upload job, even for
         * a different session.
         */
        @JvmStatic
        fun scheduleUpload(context: Context, module: ScreenRecordModule, sessionId: String) {
            val componentName = ComponentName(context, VideoUploadJobService::class.java)
            // The bundle carries three string extras that onStartJob and uploadRecording read back
            // under the same decoded keys: the module name, the session id and the job type.
            val bundle = PersistableBundle()
            bundle.putString(
                decodeCompanionString(
                    -66 - (android.os.Process.myTid() shr 22),
                    Color.blue(0) - 358692305,
                    TextUtils.getOffsetBefore("", 0).toShort(),
                    -576055518 - TextUtils.lastIndexOf("", '0'),
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) - 11).toByte()
                ).intern(),
                module.name
            )
            bundle.putString(
                decodeCompanionString(
                    -65 - View.MeasureSpec.getMode(0),
                    -358692295 - TextUtils.indexOf("", ""),
                    Color.argb(0, 0, 0, 0).toShort(),
                    -576055517 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (View.getDefaultSize(0, 0) + 74).toByte()
                ).intern(),
                sessionId
            )
            bundle.putString(
                decodeRotated(
                    "",
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 5,
                    7 - TextUtils.indexOf("", "", 0),
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 210,
                    true
                ).intern(),
                decodeRotated(
                    "",
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1,
                    Color.green(0) + 6,
                    Color.green(0) + 214,
                    true
                ).intern()
            )
            // NETWORK_TYPE_ANY holds the job until some network connection is available. No other
            // constraint or backoff is set here.
            val jobInfo = JobInfo.Builder(module.ordinal, componentName)
                .setRequiredNetworkType(android.app.job.JobInfo.NETWORK_TYPE_ANY)
                .setExtras(bundle)
                .build()
            // The JobScheduler system service is looked up under a decoded service name and cast.
            // If the lookup returns null, the cast throws.
            val jobScheduler = context.getSystemService(
                decodeCompanionString(
                    -65 - (KeyEvent.getMaxKeyCode() shr 16),
                    TextUtils.indexOf("", "", 0, 0) - 358692284,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort(),
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) - 576055527,
                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 72).toByte()
                ).intern()
            ) as JobScheduler
            // The result code of schedule is ignored, so a failure to schedule is not reported to
            // the caller.
            jobScheduler.schedule(jobInfo)
        }

        /**
         * Public entry point that asks for cleanup of every module's recordings. It goes through
         * scheduleCleanupForAll, which passes a null module.
         */
        @JvmStatic
        fun scheduleCleanup(context: Context) {
            scheduleCleanupForAll(context)
        }

        private fun scheduleCleanupForAll(context: Context) {
            scheduleModuleCleanup(context, null)
        }

        /**
         * Use this method to queue a [VideoUploadJobService]
         *
         * @param context the [Context]
         * */
        @JvmStatic
        fun scheduleModuleCleanup(context: Context, module: ScreenRecordModule?) {
            // Queues a cleanup job. A null module means every module is cleaned. The scope
            // function makes the ComponentName the receiver, so this below refers to it.
            ComponentName(context, VideoUploadJobService::class.java)
                .run {
                    val bundle = PersistableBundle()
                    // The first extra is the job type that onStartJob sends to cleanup, and the
                    // second is the module name, which may be null.
                    bundle.putString(
                        decodeRotated(
                            "",
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 6,
                            6 - TextUtils.indexOf("", '0'),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 211,
                            true
                        ).intern(),
                        decodeCompanionString(
                            -70 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (KeyEvent.getMaxKeyCode() shr 16) - 358692273,
                            (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toShort(),
                            ExpandableListView.getPackedPositionGroup(0L) - 576055533,
                            (-22 - TextUtils.getOffsetBefore("", 0)).toByte()
                        ).intern()
                    )
                    bundle.putString(
                        decodeCompanionString(
                            TextUtils.indexOf("", "") - 66,
                            -358692305 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort(),
                            -576055517 - ExpandableListView.getPackedPositionGroup(0L),
                            (-11 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte()
                        ).intern(),
                        module?.name
                    )
                    // The ID values().size + 1 lies above every ordinal used by scheduleUpload, so
                    // cleanup never replaces an upload job. With three modules, uploads use IDs 0
                    // to 2 and cleanup uses 4. Every cleanup request shares this single ID, so a
                    // newer request replaces a pending one, whether it is for one module or for
                    // all.
                    val jobInfo = JobInfo.Builder(
                        ScreenRecordModule.values().size + 1,
                        this
                    )
                        .setRequiredNetworkType(android.app.job.JobInfo.NETWORK_TYPE_ANY)
                        .setExtras(bundle)
                        .build()
                    val jobScheduler =
                        context.getSystemService(
                            decodeCompanionString(
                                -64 - SystemClock.uptimeMillis().compareTo(0L),
                                -358692284 - TextUtils.indexOf("", ""),
                                (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toShort(),
                                -576055527 - TextUtils.lastIndexOf("", '0', 0),
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 72).toByte()
                            ).intern()
                        ) as JobScheduler
                    jobScheduler.schedule(jobInfo)
                }
        }

        /**
         * Returns the sign of value as -1, 0 or 1. NaN fails both comparisons and so gives -1.
         * doubleSign below follows the same rule.
         */
        private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun doubleSign(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Looks up a decoding helper once per key and calls it, rethrowing the cause of a failed invocation.
        private fun invokeCached(key: Int, args: Array<out Any?>, lookup: () -> Method): Any? {
            try {
                // Methods are cached in a shared map by integer key, so the reflective lookup runs
                // once per key. Later calls with the same key reuse the cached Method, whatever
                // lookup lambda they supply.
                var method = ReflectiveCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectiveCache.methods.put(key, method)
                }
                // The receiver is null, so every looked-up helper is called as a static method,
                // with args spread as its parameters.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause lets callers see the helper's own exception, and a failure
                // with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a method name for the reflective lookups. The first character is the low byte of
         * 106 - base * 2. Each later character subtracts the next methodNameTable byte, starting
         * at start + 5.
         */
        private fun methodName(start: Int, length: Byte, base: Short): String {
            var value = 106 - base * 2
            val table = methodNameTable
            var tableIndex = start + 4
            // The name is length * 3 + 1 characters long. Every caller passes length 0, so the
            // loop returns after writing one character, before reading the table at all.
            val size = length * 3 + 1
            val result = CharArray(size)
            var index = -1
            val last = size - 1
            while (true) {
                index++
                tableIndex++
                result[index] = (value and 0xFF).toChar()
                if (index == last) {
                    return String(result)
                }
                value += -table[tableIndex]
            }
        }

        // Extra keys, job types and messages are stored encoded and resolved at runtime.
        private fun decodeString(seed: Int, offset: Int, delta: Short, key: Int, mask: Byte): String {
            // Rebuilds a string in two stages. First a helper returns the length, where -1 means
            // the length is stored in the tables. Then, starting from a helper-seeded first
            // character, the remaining characters are produced by walking a table backwards.
            val state = StringDecodeState()
            val builder = StringBuilder()
            // The helper takes the seed and lengthKey. Key 518462785 is shared with the offset
            // lookup below and with decodeCompanionString, so all of them reuse one cached Method.
            var length = invokeCached(518462785, arrayOf(seed, lengthKey)) {
                (ReflectiveCache.classFor(
                    floatSign(TypedValue.complexToFloat(0)).toChar(),
                    floatSign(AudioTrack.getMaxVolume()) + 44,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 1871
                ) as Class<*>).getMethod(
                    methodName(-1, 0, methodNameTable.size.toByte().toShort()),
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
            } as Int
            // A length of -1 from the helper is a marker, not a real length. It sends decoding to
            // the stored length entry and also adds 1 to the starting index further down.
            val fromTable = length == -1
            if (fromTable) {
                // When byteTable is non-null, each byte is passed through a cached helper into a
                // fresh array, and the local copy is then set to that array.
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = invokeCached(-532552691, arrayOf(table[index].toInt())) {
                            (ReflectiveCache.classFor(
                                (6323 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                Color.blue(0) + 77,
                                1531 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                            ) as Class<*>).getMethod(methodName(-1, 0, 3), Int::class.javaPrimitiveType)
                        } as Byte
                    }
                    table = decoded
                }
                // With a byte table, the helper maps offset to an index, and the unmasked byte
                // there plus the unmasked lengthKey, truncated to a byte, is the length. Without
                // one, the short table entry at offset plus the unmasked offsetKey, truncated to a
                // short, gives it.
                length = if (table != null) {
                    val tableIndex = invokeCached(518462785, arrayOf(offset, offsetKey)) {
                        (ReflectiveCache.classFor(
                            doubleSign(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
                            46 - floatSign(AudioTrack.getMaxVolume()),
                            doubleSign(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 1870
                        ) as Class<*>).getMethod(
                            methodName(-1, 0, methodNameTable.size.toByte().toShort()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    } as Int
                    ((byteTable!![tableIndex].toLong() xor MASK).toInt().toByte() +
                            (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![offset + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                            (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below produces an empty string and skips every table read.
            if (length > 0) {
                // The walk starts at offset + length - 2 plus the unmasked offsetKey, plus 1 when
                // the length came from a table. It then moves down one entry per character.
                state.index = offset + length - 2 + (offsetKey.toLong() xor MASK).toInt() + (if (fromTable) 1 else 0)
                // The helper gets the state, key, builderKey and builder, and returns the builder.
                // It also sets state.current, which is appended as the first character and becomes
                // previous.
                val appended = invokeCached(-566690819, arrayOf(state, key, builderKey, builder)) {
                    (ReflectiveCache.classFor(
                        (44414 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        floatSign(PointF.length(0.0f, 0.0f)) + 47,
                        1789 - (android.os.Process.myTid() shr 22)
                    ) as Class<*>).getMethod(
                        methodName(-1, 0, 0),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                    )
                } as StringBuilder
                appended.append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = decoded
                }
                // The branch for the remaining characters depends only on whether byteTable is
                // non-null. Byte entries are read in that case, and shortTable entries otherwise.
                val useTable = table != null
                state.position = 1
                // Characters 1 to length - 1 are added here, so the result has exactly length
                // characters when length is positive.
                while (state.position < length) {
                    if (!useTable) {
                        val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        // Each character equals the previous character's code plus ((entry +
                        // delta), truncated to the entry's width, XOR mask). An error in one
                        // character therefore carries into every character after it.
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        // Decodes character pairs in sixteen rounds, each round resolved through a cached helper.
        private fun decodePairs(s: String, length: Int): String {
            // Decodes s two characters at a time and returns its first length characters. The
            // input length must be even, because each step reads the characters at index and index
            // + 1.
            val chars = s.toCharArray()
            val state = PairDecodeState()
            val out = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // The round counter sum starts at 58224 and drops by 40503 after each round, so
                // the second round uses 17721. Every pair restarts from 58224.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The first half is mixed with sum and with itself shifted left by four plus
                    // the unmasked first round key. It is also passed to the helper shifted right
                    // by five, and the helper returns the new second half.
                    val mixed = (first.code + sum) xor
                            ((first.code shl 4) + (firstRoundKey.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val newSecond = invokeCached(1571858007, arrayOf(second.code, mixed, shifted, firstRoundExtra.code)) {
                        (ReflectiveCache.classFor(
                            doubleSign(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
                            36 - TextUtils.indexOf("", '0'),
                            3422 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>).getMethod(
                            methodName(-1, 0, 0x14),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    } as Char
                    // The new second half is stored before the first half is updated, so the
                    // second step of the round mixes in the updated value.
                    pair[1] = newSecond
                    val current = pair[0]
                    val mixedAgain = (newSecond.code + sum) xor
                            ((newSecond.code shl 4) + (secondRoundKey.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val shiftedAgain = newSecond.code ushr 5
                    // The same helper, under the same cache key, updates the first half from the
                    // new second half, using the second round key and its extra char.
                    pair[0] = invokeCached(1571858007, arrayOf(current.code, mixedAgain, shiftedAgain, secondRoundExtra.code)) {
                        (ReflectiveCache.classFor(
                            (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                            37 - (android.os.Process.myTid() shr 22),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3422
                        ) as Class<*>).getMethod(
                            methodName(-1, 0, 0x14),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    } as Char
                    sum -= 40503
                }
                // After all sixteen rounds, the pair is written back at the same positions it was
                // read from. The state helper below then moves the index on to the next pair.
                out[state.index] = pair[0]
                out[state.index + 1] = pair[1]
                // Advances the state to the next pair.
                invokeCached(-1973798904, arrayOf(state, state)) {
                    (ReflectiveCache.classFor(
                        TextUtils.getTrimmedLength("").toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 46,
                        Color.green(0) + 2072
                    ) as Class<*>).getMethod(methodName(-1, 0, 0x12), Any::class.java, Any::class.java)
                }
            }
            // Only the first length characters are returned. A length larger than the input makes
            // the String constructor throw.
            return String(out, 0, length)
        }

        /**
         * This works like methodName but reads companionMethodTable. The name is length * 2 + 1
         * characters long, the first code is 116 - base, and each later character adds the next
         * table byte.
         */
        private fun companionMethodName(start: Int, length: Byte, base: Int): String {
            val size = length * 2 + 1
            var value = 116 - base
            var tableIndex = start + 4
            val table = companionMethodTable
            val result = CharArray(size)
            var index = -1
            val last = size - 1
            while (true) {
                index++
                result[index] = (value and 0xFF).toChar()
                tableIndex++
                if (index == last) {
                    return String(result)
                }
                // Every caller passes length 0, so the function returns before this line and the
                // table is never read.
                value += table[tableIndex]
            }
        }

        /**
         * Follows the same steps as decodeString, but uses the companion tables and keys. The
         * helper cache keys are the same, so whichever routine calls first decides the Method each
         * key maps to.
         */
        private fun decodeCompanionString(seed: Int, offset: Int, delta: Short, key: Int, mask: Byte): String {
            val state = StringDecodeState()
            val builder = StringBuilder()
            var length = invokeCached(518462785, arrayOf(seed, companionLengthKey)) {
                (ReflectiveCache.classFor(
                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 44,
                    TextUtils.getOffsetBefore("", 0) + 1870
                ) as Class<*>).getMethod(
                    companionMethodName(-1, 0, 0x12),
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
            } as Int
            val fromTable = length == -1
            if (fromTable) {
                var table = companionByteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = invokeCached(-532552691, arrayOf(table[index].toInt())) {
                            (ReflectiveCache.classFor(
                                (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 6323).toChar(),
                                78 - floatSign(ViewConfiguration.getScrollFriction()),
                                TextUtils.indexOf("", '0', 0, 0) + 1532
                            ) as Class<*>).getMethod(companionMethodName(-1, 0, 0x10), Int::class.javaPrimitiveType)
                        } as Byte
                    }
                    table = decoded
                }
                // The index comes from the shared helper using companionOffsetKey. Without a byte
                // table, the short table entry at offset plus the unmasked companionOffsetKey
                // gives the length.
                length = if (table != null) {
                    val tableIndex = invokeCached(518462785, arrayOf(offset, companionOffsetKey)) {
                        (ReflectiveCache.classFor(
                            Color.alpha(0).toChar(),
                            45 - View.resolveSizeAndState(0, 0, 0),
                            1870 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod(
                            companionMethodName(-1, 0, 0x12),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    } as Int
                    ((companionByteTable!![tableIndex].toLong() xor MASK).toInt().toByte() +
                            (companionLengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((companionShortTable!![offset + (companionOffsetKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                            (companionLengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                state.index = offset + length - 2 + (companionOffsetKey.toLong() xor MASK).toInt() + (if (fromTable) 1 else 0)
                // The seeding helper uses the cache key of decodeString's seeding helper, so it
                // receives companionBuilderKey through the same cached Method.
                val appended = invokeCached(-566690819, arrayOf(state, key, companionBuilderKey, builder)) {
                    (ReflectiveCache.classFor(
                        (44414 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 47,
                        1789 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>).getMethod(
                        companionMethodName(-1, 0, 0xa),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                    )
                } as StringBuilder
                appended.append(state.current)
                state.previous = state.current
                var table = companionByteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = decoded
                }
                // The test is the reverse of the one in decodeString, but the choice is the same:
                // byte entries when companionByteTable is non-null, and short entries otherwise.
                val useTable = table != null
                state.position = 1
                while (state.position < length) {
                    if (useTable) {
                        val value = (companionByteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        // As in decodeString, each character equals the previous code plus ((entry
                        // + delta), truncated to a byte, XOR mask), reading the table downwards
                        // from state.index.
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (companionShortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        // Shifts each character, then optionally rotates and reverses the result.
        private fun decodeRotated(s: String, rotation: Int, length: Int, offset: Int, reverse: Boolean): String {
            // Produces exactly length characters taken from the start of s, so s must hold at
            // least length characters.
            val chars = s.toCharArray()
            val state = CharDecodeState()
            var out = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = chars[index]
                // Each character is shifted up by offset, then passed through a cached helper
                // together with charKey. The helper's result replaces the shifted value.
                val shifted = (offset + state.current.code).toChar()
                out[index] = shifted
                out[index] = invokeCached(680585460, arrayOf(shifted.code, charKey)) {
                    (ReflectiveCache.classFor(
                        (1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                        81 - Gravity.getAbsoluteGravity(0, 0),
                        TextUtils.lastIndexOf("", '0', 0) + 2682
                    ) as Class<*>).getMethod(
                        companionMethodName(-1, 0, 3),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                } as Char
                // This helper advances state.index. Without it the loop would never end, because
                // the index is not changed anywhere else in the loop.
                invokeCached(836327731, arrayOf(state, state)) {
                    (ReflectiveCache.classFor(
                        Color.green(0).toChar(),
                        android.os.Process.getElapsedCpuTime().compareTo(0L) + 39,
                        ExpandableListView.getPackedPositionGroup(0L) + 1987
                    ) as Class<*>).getMethod(companionMethodName(-1, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, abcde becomes
            // cdeab. The rotation must not exceed length, or arraycopy receives a negative length
            // and throws.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                // The first shift characters are taken from an untouched copy and moved to the
                // end. Working from the copy keeps the two overlapping moves from overwriting each
                // other.
                System.arraycopy(copy, 0, out, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, out, 0, length - state.shift)
            }
            // Reversal runs after rotation, so "cdeab" from the example above would come out as
            // "baedc". The index is again advanced only by the state helper.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = out[length - state.index - 1]
                    invokeCached(836327731, arrayOf(state, state)) {
                        (ReflectiveCache.classFor(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            40 - Drawable.resolveOpacity(0, 0),
                            1987 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod(companionMethodName(-1, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                out = reversed
            }
            // The returned string is always exactly length characters, whether or not it was
            // rotated or reversed.
            return String(out)
        }
    }
}

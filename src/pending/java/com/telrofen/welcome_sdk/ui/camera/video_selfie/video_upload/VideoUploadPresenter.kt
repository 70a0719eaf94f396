/*
 * Runs the video-selfie upload as three chained steps: merge the recorded clips into one file,
 * request an upload URL, then upload the file to that URL. The presenter keeps the current step,
 * merged file, generated URL and retry count as shared state, so calling uploadVideo again resumes
 * at the step that last started instead of starting over. Each step does its work on an RxJava IO
 * thread, handles results on the main thread, and adds its subscription to one CompositeDisposable
 * that onDestroy clears. Outcomes reach the view through startNextStep, showError and
 * showNetworkError, and a companion object holds character-table helpers that build a log prefix.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import java.io.File
import java.lang.reflect.Method
import kotlin.collections.f0_2
import m00.d_2
import m00.j_2
import r4.c_2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VideoUploadPresenter(
    private val incodeWelcomeRepository: IncodeWelcomeRepository,
    private val view: VideoUploadContract.View
) : VideoUploadContract.Presenter {
    /**
     * Compared with equality in the URL-generation error path, so only the third non-connectivity
     * failure makes the view move on with a failed result.
     */
    private val RETRY_COUNT = 3
    /**
     * Negated and passed to the metadata events as the audio-enabled flag, so true here reports
     * the video as having no audio.
     */
    var isAudioDisabled: Boolean = false

    /**
     * Set only when merging succeeds, and read by both the metadata event and the upload request.
     */
    private var videoFile: File? = null
    /**
     * Filled from the URL response and passed unchanged to the upload request.
     */
    private var generatedVideoUrl: String? = null
    /**
     * Incremented only on URL-generation failures; nothing in this class resets it.
     */
    private var retryCounter = 0
    private val subscriptions: CompositeDisposable =
        CompositeDisposable()

    /**
     * Each later step writes its value here before starting its request. A failed step therefore
     * stays current and is the one uploadVideo repeats. A merge failure leaves the value at
     * CONCAT_VIDEOS.
     */
    private var step: VideoUploadStep = VideoUploadStep.CONCAT_VIDEOS

    override fun onDestroy() {
        // Clearing disposes every pending step, so no callback reaches the view after it is
        // destroyed, and the container can still take new subscriptions.
        subscriptions.clear()
    }

    override fun publishResult(result: VideoSelfieResult) {
        // The screen-closed event is sent before the result is posted to the bus.
        EventUtils.sendScreenClosed(
            incodeWelcomeRepository,
            ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD,
            Modules.VIDEO_ONBOARDING
        )

        IncodeWelcome.getInstance().videoSelfieBus.onNext(result)
    }

    override fun uploadVideo() {
        val stepName = step.name
        // Logs the step about to run; the same entry point serves the first attempt and every
        // retry.
        Timber.d(decodeString("", false, intArrayOf()).intern() + stepName)

        // Any other step value falls into the else branch and starts nothing.
        when (step) {
            VideoUploadStep.CONCAT_VIDEOS -> concatVideos()
            VideoUploadStep.GENERATE_URL -> generateVideoSelfieUrl()
            VideoUploadStep.UPLOAD_VIDEO -> uploadVideoToUrl()
            else -> {}
        }
    }

    private fun concatVideos() {
        subscriptions.add(
            AudioVideoUtils.concatVideos(incodeWelcomeRepository)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ videoResult ->
                    videoFile = videoResult
                    // Merging and URL generation are chained directly, so one uploadVideo call can
                    // run all three steps.
                    generateVideoSelfieUrl()
                }, { throwable ->
                    sendVideoUploadErrorEvent(throwable)
                    // A merge failure ends the flow at once: there is no retry counting, and
                    // showError is called with false.
                    view.startNextStep(false)
                    view.showError(false)
                })
        )
    }

    private fun sendVideoUploadErrorEvent(throwable: Throwable) {
        Timber.e(throwable)
        // The screen name is read when the error happens, so the event names whatever screen the
        // repository reports at that moment.
        val currentScreenName = incodeWelcomeRepository.getCurrentScreenName()
        EventUtils.sendEvent(
            incodeWelcomeRepository,
            Event.VIDEO_SELFIE_VIDEO_UPLOAD_ERROR,
            Modules.VIDEO_ONBOARDING,
            f0_2.m(
                j_2.a(EventValues.SCREEN_NAME.getValue(), currentScreenName.name),
                j_2.a(EventValues.ERROR_MESSAGE.getValue(), d_2.b(throwable))
            )
        )
    }

    private fun showNoNetworkMessage() {
        // Connectivity errors come here without sending an error event or counting a retry, so the
        // user can retry as often as needed.
        view.showNetworkError()
    }

    private fun generateVideoSelfieUrl() {
        // Setting the step first means a retry repeats only URL generation and reuses the merged
        // file.
        step = VideoUploadStep.GENERATE_URL

        subscriptions.add(
            incodeWelcomeRepository.generateVideoSelfieUrl()
                .doOnNext { urlResult: ResponseGenerateVideoSelfieUrl ->
                    val data: c_2<File?, ResponseGenerateVideoSelfieUrl> =
                        c_2(videoFile, urlResult)
                    // Runs on the IO thread when the response arrives, before the main-thread
                    // handler stores the URL. The merged file and the response are sent together
                    // with the audio flag.
                    EventUtils.sendVideoUploadMetadataEvents(
                        incodeWelcomeRepository,
                        data,
                        !isAudioDisabled
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ urlResult: ResponseGenerateVideoSelfieUrl ->
                    generatedVideoUrl = urlResult.url
                    // Once the URL is stored, the upload starts at once.
                    uploadVideoToUrl()
                }, { throwable ->

                    when (throwable) {
                        is NoConnectivityException -> showNoNetworkMessage()
                        else -> {
                            // For example, the first two failures send the error event and call
                            // showError. The third makes retryCounter equal 3, so
                            // startNextStep(false) runs first and showError follows.
                            sendVideoUploadErrorEvent(throwable)
                            retryCounter++
                            if (retryCounter == RETRY_COUNT) {
                                view.startNextStep(false)
                            }
                            view.showError()
                        }
                    }
                })
        )
    }

    private fun uploadVideoToUrl() {
        // Setting the step first means a retry repeats only the upload, using the stored URL and
        // file.
        step = VideoUploadStep.UPLOAD_VIDEO

        subscriptions.add(
            incodeWelcomeRepository.uploadVideo(generatedVideoUrl, videoFile)
                .L()
                .doOnNext {
                    // Fires on the IO thread before the main-thread success handler, so the
                    // uploaded event is sent before the view advances.
                    val currentScreenName = incodeWelcomeRepository.getCurrentScreenName()
                    EventUtils.sendEvent(
                        incodeWelcomeRepository,
                        Event.VIDEO_SELFIE_VIDEO_UPLOADED,
                        Modules.VIDEO_ONBOARDING,
                        currentScreenName
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // true tells the view the whole sequence succeeded.
                    view.startNextStep(true)
                }, { throwable ->
                    when (throwable) {
                        is NoConnectivityException -> showNoNetworkMessage()
                        else -> {
                            // Upload failures have no retry limit; each one sends an error event
                            // and shows the error.
                            sendVideoUploadErrorEvent(throwable)
                            view.showError()
                        }
                    }
                })
        )
    }

    companion object {
        // Encoded tables used by the string decoders below
        private var encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Source table for decodeString; when it is null, the per-character mapping pass is
         * skipped and the raw table is copied.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes a string from the char table; spec holds start, count, shift and rotation
        private fun decodeString(encoded: String?, reverse: Boolean, spec: IntArray): String {
            // One flag byte per input character decides, for each output position, which of two
            // combining methods runs; a null input skips that pass.
            val flags: ByteArray? = encoded?.toByteArray(charset("ISO-8859-1"))
            val cursor = DecoderCursor()
            // spec needs at least four entries; the shift is read again from spec[2] inside the
            // shift loop.
            val start = spec[0]
            val count = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var source = encodedChars
            // Every table character goes through a reflected one-int static method before anything
            // is sliced from the table.
            if (source != null) {
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    mapped[index] = try {
                        val cache = ReflectionCache.methodCache
                        // The resolved Method is cached under a fixed key, so lookup happens only
                        // on the first call.
                        var method = cache[551259601]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 73,
                                (KeyEvent.getMaxKeyCode() shr 16) + 121
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[551259601] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in an invocation exception; rethrowing the
                        // cause surfaces the method's own exception.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }

            var chars = CharArray(count)
            // Copies count characters starting at start; a range outside the table throws.
            System.arraycopy(source, start, chars, 0, count)
            if (flags != null) {
                val decoded = CharArray(count)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < count) {
                    val position = cursor.position
                    if (flags[position] == 1.toByte()) {
                        decoded[position] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[-630908367]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 75,
                                    267 - View.resolveSizeAndState(0, 0, 0)
                                ) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[-630908367] = method
                            }
                            (method as Method).invoke(null, chars[position].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[-1193249630]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    Color.green(0) + 90,
                                    View.MeasureSpec.getMode(0) + 1608
                                ) as Class<*>
                                method = owner.getMethod(
                                    decodeName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[-1193249630] = method
                            }
                            (method as Method).invoke(null, chars[position].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is read at the current position before the reflected call moves the
                    // cursor; the loop ends only when that call brings cursor.position to count.
                    previous = decoded[cursor.position]
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[61910177]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                (7808 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                84 - TextUtils.getOffsetAfter("", 0),
                                (android.os.Process.myTid() shr 22) + 1086
                            ) as Class<*>
                            method = owner.getMethod(decodeName(1, 0, 0), Any::class.java, Any::class.java)
                            cache[61910177] = method
                        }
                        // Advances the cursor
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            // With count 5 and rotation 2, split is 3: copy[0..1] move to the end and copy[2..4]
            // to the front, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, so the order of these passes changes the result.
            if (reverse) {
                val reversed = CharArray(count)
                cursor.position = 0
                while (cursor.position < count) {
                    reversed[cursor.position] = chars[count - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }

            // Each character code drops by the shift; for instance, shift 1 turns 'b' into 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < count) {
                    chars[cursor.position] = (chars[cursor.position].code - spec[2]).toChar()
                    cursor.position++
                }
            }

            return String(chars)
        }

        // Decodes a method name from the byte table
        private fun decodeName(seed: Int, offset: Int, lengthKey: Int): String {
            // The first output byte is seed plus 67, and each later byte subtracts the next table
            // byte, starting at index offset*3+4.
            var value = seed + 67
            val source = encodedBytes
            // Output length is 1 - lengthKey*3, so lengthKey 0 gives one byte and the loop returns
            // before reading the table.
            val length = 1 - lengthKey * 3
            var index = offset * 3 + 4
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value += -index
                index++
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += -source!![index]
                index++
                position++
            }
        }
    }
}

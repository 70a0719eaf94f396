/*
 * Runs the face-match step of a session and reports its outcome. startProcessing chains one flow:
 * it sets the view's initial state, passes FACE_MATCH to the recording-status check, gets face
 * responses from the repository and turns them into a FaceMatchResult. It then drives the view's
 * result display and publishes the result to resultRelay. Any error in that chain becomes an ERROR
 * result, and test mode swaps in a fixed EMULATOR_DETECTED result. The one subscription is kept in
 * disposables until onDestroy.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import bz.FuncMapper
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.util.concurrent.TimeUnit
import tz.ResultRelay
import wy.CameraPreviewOptions
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import y60.Logger2
import io.reactivex.disposables.CompositeDisposable

class FaceMatchPresenter(
    private val view: FaceMatchContract.View,
    private val repository: IncodeWelcomeRepository,
    private val isLivenessCheckEnabled: Boolean,
    private val isAnimationDisabled: Boolean,
    private val isTestMode: Boolean,
    private val resultRelay: ResultRelay<FaceMatchResult>,
    private val faceMatch: FaceMatch,
    private val viewStateGenerator: FaceMatchViewStateGenerator = FaceMatchViewStateGenerator(repository),
    private val observeScheduler: CameraPreviewOptions = AndroidSchedulers.mainThread(),
    private val subscribeScheduler: CameraPreviewOptions = Schedulers.io()
) : BaseModulePresenter(view), FaceMatchContract.Presenter {

    /**
     * Holds the subscription made in startProcessing; onDestroy clears it.
     */
    val disposables = CompositeDisposable()
    /**
     * Built at most once, and only when test mode publishes.
     */
    private val testModeResult by lazy {
        FaceMatchResult(
            ResultCode.EMULATOR_DETECTED, null, -1.0, -1.0, -1.0, -1.0, false, faceMatch.idCategories
        )
    }

    /**
     * Skippable with animation enabled gives false, so the initial view state comes from
     * viewStateGenerator; any other combination gives true.
     */
    private val isShowExitConfirmation: Boolean = isAnimationDisabled || !faceMatch.isSkippable
    /**
     * The getter is read on each access, so it follows isAnimationDisabled. proceedWithResults
     * uses the value as seconds.
     */
    private val pollingDelay: Long
        get() = if (isAnimationDisabled) 3 else 1

    /**
     * An empty category list matches neither of the first two branches, so it takes the else
     * branch with the true flag.
     */
    private fun processFace(): Single<FaceMatchResult> =
        when {
            // Several ID categories need both face responses combined into one result
            faceMatch.idCategories.size > 1 ->
                repository.processFace(faceMatch.sessionId, false)
                    .Q(repository.processFace(faceMatch.sessionId, true)) { result1, result2 ->
                        result1.toFaceMatchResult(faceMatch.idCategories, faceMatch.sessionId, result2.faceScore())
                    }

            // With a single FIRST category, no face score is passed to the conversion.
            faceMatch.idCategories.contains(IdCategory.FIRST) -> repository.processFace(faceMatch.sessionId, false)
                .q { Single.just(it.toFaceMatchResult(faceMatch.idCategories, faceMatch.sessionId)) }

            else -> repository.processFace(faceMatch.sessionId, true)
                .q {
                    // The score is taken from the same response that is being converted.
                    Single.just(it.toFaceMatchResult(faceMatch.idCategories, faceMatch.sessionId, it.faceScore()))
                }
        }

    private fun setupInitialViewState(): Completable =
        when {
            // The argument is true only when the face match cannot be skipped.
            isShowExitConfirmation ->
                Completable.s { view.showProgressWithoutAnimation(!faceMatch.isSkippable) }.D(observeScheduler)

            else ->
                viewStateGenerator.generate(faceMatch)
                    .z(observeScheduler)
                    .n(view::setViewState)
                    .w()
        }

    /**
     * Passes the inverse of isLivenessCheckEnabled to the liveness display, with timing arguments
     * of 1 second and then pollingDelay seconds.
     */
    private fun proceedWithResults(result: FaceMatchResult): Completable =
        Completable.s {
            when {
                !isAnimationDisabled -> view.showResultAnimationMode(result)
                else -> view.showResultSubmitOnlyMode(result)
            }
        }
            .m(1, TimeUnit.SECONDS, observeScheduler)
            .p { view.showLivenessCheckResult(!isLivenessCheckEnabled) }
            .m(pollingDelay, TimeUnit.SECONDS, observeScheduler)

    fun startProcessing() {
        // Order: view state, then the recording check, then processFace with subscribeScheduler.
        // The lambda after that turns a thrown error into an ERROR result carrying the throwable,
        // so the rest of the chain still runs on failure.
        setupInitialViewState()
            .c(VideoRecordingStatus.checkRecordingStatus(listOf(ScreenRecordModule.FACE_MATCH)))
            .e(processFace().H(subscribeScheduler))
            .A { error -> Single.just(FaceMatchResult(ResultCode.ERROR, error)) }
            .z(observeScheduler)
            .q { result ->
                when {
                    // A non-skippable match never starts the animation or shows the result. It
                    // only passes a 1-second timing value before handing the result on.
                    !faceMatch.isSkippable -> Completable.H(1, TimeUnit.SECONDS).e(Single.just(result))
                    else -> view.startAnimation().c(proceedWithResults(result)).e(Single.just(result))
                }
            }
            .F(FuncMapper { it.publishResultOrDefaultToTestModeIfEnabled() }, FuncMapper(Logger2.a::e))
            .also(disposables::c)
    }

    override fun onDestroy() {
        disposables.clear()
    }

    fun handleUserCancelled() {
        val result = FaceMatchResult(
            ResultCode.USER_CANCELLED, null, 0.0, 0.0, 0.0, 0.0, false, faceMatch.idCategories
        )
        // Publishes straight to resultRelay, so test mode does not replace a cancellation.
        publishResult(resultRelay, result)
    }

    private fun FaceMatchResult.publishResultOrDefaultToTestModeIfEnabled() {
        publishResult(
            resultRelay,
            when {
                // In test mode, every result that comes from startProcessing, ERROR included, is
                // replaced by testModeResult.
                isTestMode -> testModeResult
                else -> this
            }
        )
    }

}

/*
 * Loads a tutorial's steps and the user's progress through it from TutorialRepository and
 * publishes both as LiveData for the screen. requestSteps collects the step configuration, has
 * setupSteps fill each step's uiConfig in place from its page number, and posts the list to steps.
 * getTutorialStatus turns each emitted status into the highest seen page and posts it to
 * lastStepSeen. markAsRead writes progress back and publishes nothing. The three calls are
 * independent, each runs its flow inside launchRequest, and results go out through postValue, so
 * emissions may come from any thread and reach observers later on the main thread.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStatus
import com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep
import com.fenrevik.customer.hugoPayFull.ui.tutorial.repository.TutorialRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

/**
 * The repository supplies the step data and progress, and the resource manager supplies the skip
 * label string and pixel sizes from dimension resources.
 */
class PayFullTutorialViewModel(
        private val mRepository: TutorialRepository,
        private val mResourceManager: ResourceManager
) : ViewModel() {

    /**
     * Backing field for steps; it holds no value until requestSteps has posted one.
     */
    private val mSteps = MutableLiveData<List<TutorialStep>>()
    val steps: LiveData<List<TutorialStep>> = mSteps

    /**
     * Backing field for lastStepSeen; only getTutorialStatus sets it, always to a value from 1 to
     * 7.
     */
    private val mLastStepSeen = MutableLiveData<Int>()
    val lastStepSeen: LiveData<Int> = mLastStepSeen

    // Configures each step's UI in place according to its page number and returns the same list.
    private fun setupSteps(steps: List<TutorialStep>) = steps.onEach { it.apply {
        // Here `it` is the onEach parameter, the step itself, not an apply receiver. Pages other
        // than 1 to 7 leave uiConfig as it came. Each branch reads content by fixed index, so the
        // list must be long enough for its page, or an IndexOutOfBoundsException is thrown: page 2
        // needs five entries, pages 1 and 5 need three, the rest need two.
        when (it.page) {
            // On page 1 only content[0] is body text, and the next two entries become the start
            // and skip button labels. The step indicator is hidden.
            1 -> {
                uiConfig.apply {
                    title.apply {
                        changeColor = false
                        highlightWords = it.title.bold
                    }
                    content1.apply {
                        text = it.content[0].text
                        highlightWords = it.content[0].bold
                        visible = true
                    }
                    // Only page 1 shows the start and skip buttons; the later pages use
                    // skipLabelButton and continueButton or cashinButton instead.
                    startButton.apply {
                        text = it.content[1].text
                        visible = true
                    }
                    skipButton.apply {
                        text = it.content[2].text
                        visible = true
                    }
                    showStepIndicator = false

                    image.apply {
                        width = mResourceManager.getDimensionPixelSize(R.dimen._182sdp)
                        height = mResourceManager.getDimensionPixelSize(R.dimen._139sdp)
                    }
                }
            }
            // Page 2 fills all four content blocks from content[0] to content[3] and takes the
            // continue label from content[4]. It is the only page that also overrides the title
            // size.
            2 -> {
                uiConfig.apply {
                    title.apply {
                        changeColor = false
                        highlightWords = it.title.bold
                        size = R.dimen._30sdp
                        font = R.font.gotan_bold
                    }
                    content1.apply {
                        text = it.content[0].text
                        highlightWords = it.content[0].bold
                        visible = true
                    }
                    content2.apply {
                        text = it.content[1].text
                        highlightWords = it.content[1].bold
                        visible = true
                    }
                    content3.apply {
                        text = it.content[2].text
                        highlightWords = it.content[2].bold
                        visible = true
                    }
                    content4.apply {
                        text = it.content[3].text
                        highlightWords = it.content[3].bold
                        visible = true
                    }
                    // The skip label always comes from string resources, not from the step data,
                    // so it reads the same on every page that shows it.
                    skipLabelButton.apply {
                        text = mResourceManager.getString(R.string.pay_full_tutorial_skip_label)
                        visible = true
                    }
                    continueButton.apply {
                        text = it.content[4].text
                        visible = true
                    }

                    image.apply {
                        width = mResourceManager.getDimensionPixelSize(R.dimen._182sdp)
                        height = mResourceManager.getDimensionPixelSize(R.dimen._139sdp)
                    }
                }
            }
            // Page 3 uses a square 238 by 238 image, unlike the other pages.
            3 -> {
                uiConfig.apply {
                    title.apply {
                        changeColor = false
                        highlightWords = it.title.bold
                        font = R.font.gotan_bold
                    }
                    content1.apply {
                        text = it.content[0].text
                        highlightWords = it.content[0].bold
                        visible = true
                    }
                    skipLabelButton.apply {
                        text = mResourceManager.getString(R.string.pay_full_tutorial_skip_label)
                        visible = true
                    }
                    continueButton.apply {
                        text = it.content[1].text
                        visible = true
                    }
                    image.apply {
                        width = mResourceManager.getDimensionPixelSize(R.dimen._238sdp)
                        height = mResourceManager.getDimensionPixelSize(R.dimen._238sdp)
                    }
                }
            }
            // Page 4 has the same layout as page 3 but a wide 250 by 130 image.
            4 -> {
                uiConfig.apply {
                    title.apply {
                        changeColor = false
                        highlightWords = it.title.bold
                        font = R.font.gotan_bold
                    }
                    content1.apply {
                        text = it.content[0].text
                        highlightWords = it.content[0].bold
                        visible = true
                    }
                    skipLabelButton.apply {
                        text = mResourceManager.getString(R.string.pay_full_tutorial_skip_label)
                        visible = true
                    }
                    continueButton.apply {
                        text = it.content[1].text
                        visible = true
                    }
                    image.apply {
                        width = mResourceManager.getDimensionPixelSize(R.dimen._250sdp)
                        height = mResourceManager.getDimensionPixelSize(R.dimen._130sdp)
                    }
                }
            }
            // Page 5 has two body blocks, and continueButton takes content[2]. It is the only page
            // that also turns off changeColor on its content blocks.
            5 -> {
                uiConfig.apply {
                    title.apply {
                        changeColor = false
                        highlightWords = it.title.bold
                        font = R.font.gotan_bold
                    }
                    content1.apply {
                        text = it.content[0].text
                        highlightWords = it.content[0].bold
                        changeColor = false
                        visible = true
                    }
                    content2.apply {
                        text = it.content[1].text
                        highlightWords = it.content[1].bold
                        changeColor = false
                        visible = true
                    }
                    skipLabelButton.apply {
                        text = mResourceManager.getString(R.string.pay_full_tutorial_skip_label)
                        visible = true
                    }
                    continueButton.apply {
                        text = it.content[2].text
                        visible = true
                    }
                    image.apply {
                        width = mResourceManager.getDimensionPixelSize(R.dimen._250sdp)
                        height = mResourceManager.getDimensionPixelSize(R.dimen._130sdp)
                    }
                }
            }
            // Page 6 has no skip button, and its image is hidden, though the width and height are
            // still set.
            6 -> {
                uiConfig.apply {
                    title.apply {
                        changeColor = false
                        highlightWords = it.title.bold
                        font = R.font.gotan_bold
                    }
                    content1.apply {
                        text = it.content[0].text
                        highlightWords = it.content[0].bold
                        visible = true
                    }
                    continueButton.apply {
                        text = it.content[1].text
                        visible = true
                    }
                    image.apply {
                        // Hiding the image here is the only place any step turns image visibility
                        // off.
                        visible = false
                        width = mResourceManager.getDimensionPixelSize(R.dimen._182sdp)
                        height = mResourceManager.getDimensionPixelSize(R.dimen._139sdp)
                    }
                }
            }
            // Page 7 swaps continueButton for cashinButton, changes the title and text colours,
            // and replaces the background with plain white and no background image.
            7 -> {
                uiConfig.apply {
                    title.apply {
                        changeColor = false
                        highlightWords = it.title.bold
                        font = R.font.gotan_bold
                        color = R.color.violet
                    }
                    content1.apply {
                        text = it.content[0].text
                        highlightWords = it.content[0].bold
                        visible = true
                        color = R.color.mobster
                    }
                    skipLabelButton.apply {
                        text = mResourceManager.getString(R.string.pay_full_tutorial_skip_label)
                        visible = true
                        color = R.color.mobster
                    }
                    cashinButton.apply {
                        text = it.content[1].text
                        visible = true
                    }
                    backgroundColor = R.color.white
                    backgroundImageVisible = false
                    // As on page 1, the step indicator is hidden, so only pages 2 to 6 leave it at
                    // its existing setting.
                    showStepIndicator = false

                    image.apply {
                        width = mResourceManager.getDimensionPixelSize(R.dimen._230sdp)
                        height = mResourceManager.getDimensionPixelSize(R.dimen._150sdp)
                    }
                }
            }
        }
    } }

    // Highest step marked as seen, falling back to the first one.
    private fun getLastStepSeen(status: TutorialStatus) = when {
        // The flags are checked from 7 down, so the highest true flag wins even if there are gaps.
        // For example, step1, step2 and step4 true with step3 false gives 4. All flags false gives
        // 1, the same as having only step1 set.
        status.step7 -> 7
        status.step6 -> 6
        status.step5 -> 5
        status.step4 -> 4
        status.step3 -> 3
        status.step2 -> 2
        status.step1 -> 1
        else -> 1
    }

    /**
     * Every status the flow emits posts a new value. If several are posted before the main thread
     * runs, observers see only the last one.
     */
    fun getTutorialStatus() {
        launchRequest {
            mRepository.getTutorialStatus().collect {
                // postValue lets collection happen off the main thread.
                mLastStepSeen.postValue(getLastStepSeen(it))
            }
        }
    }

    /**
     * Failures in the write are dropped by the empty catch, and the empty collect only makes the
     * cold flow run. lastStepSeen is not updated afterwards until getTutorialStatus is called
     * again.
     */
    fun markAsRead(step: Int, seen: Boolean) {
        launchRequest {
            mRepository.markAsRead(step, seen)
                    .catch { }
                    .collect { }
        }
    }

    /**
     * setupSteps changes the step objects the repository emitted and passes back that same list,
     * so observers get those mutated instances rather than copies. Each emission of the flow posts
     * a newly configured list.
     */
    fun requestSteps() {
        launchRequest {
            mRepository.getStepsConfiguration()
                    .map { setupSteps(it) }
                    .collect { mSteps.postValue(it) }
        }
    }

}

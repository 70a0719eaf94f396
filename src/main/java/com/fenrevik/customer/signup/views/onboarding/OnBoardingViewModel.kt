/*
 * Supplies the onboarding screen with a fixed list of three slides, resolving each title and
 * description through the injected ResourceManager. The list is built lazily inside a LiveData,
 * and only the last slide sets showButtom to true.
 */
package com.fenrevik.customer.signup.views.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.signup.views.onboarding.model.OnBoardingSlide

/**
 * The ResourceManager is the only source of slide text; none of its calls run at construction.
 */
class OnBoardingViewModel(
    private val resourceManager: ResourceManager
) : ViewModel() {

    /**
     * The liveData builder starts its block once an observer becomes active; after the single emit
     * it completes, so later observers get the same list.
     */
    val fetchDataOnBoarding: LiveData<List<OnBoardingSlide>> = liveData {
        emit(
            listOf(
                OnBoardingSlide(
                    title = resourceManager.getString(R.string.wel_com_msg),
                    description = resourceManager.getString(R.string.count_me),
                    picture = R.drawable.pic_slide_one,
                    showButtom = false,
                ),
                OnBoardingSlide(
                    title = resourceManager.getString(R.string.what_i_tell_u),
                    description = resourceManager.getString(R.string.menus_text),
                    picture = R.drawable.pic_slide_two,
                    showButtom = false,
                ),
                OnBoardingSlide(
                    title = resourceManager.getString(R.string.im_here),
                    description = resourceManager.getString(R.string.you_can_count),
                    picture = R.drawable.pic_slide_three,
                    showButtom = true,
                ),
            )
        )
    }
}

/*
 * Starts the Lottie animation when the bound flag is true and cancels it when the flag is false.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

@BindingAdapter("play")
fun LottieAnimationView.play(isplay: Boolean) {
    if(isplay){
        playAnimation()
    }else{
        cancelAnimation()
    }
}

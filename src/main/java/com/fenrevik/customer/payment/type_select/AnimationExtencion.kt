/*
 * Extension functions that start animation resources on views: a layout animation for a
 * RecyclerView's children, a long fade-in and a button bounce.
 */
package com.fenrevik.customer.payment.type_select

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R

fun RecyclerView.setAnimationDownAnimRecycler() {
    this.layoutAnimation = AnimationUtils.loadLayoutAnimation(
        this.context,
        R.anim.anim_down
    )
}

fun View.setAnimationFadeInLong() {
    // The fade runs only on a hidden view, so calling this again on a visible view does not
    // restart it.
    if(this.visibility == View.INVISIBLE || this.visibility == View.GONE ) {
        this.visibility = View.VISIBLE
        val animFadeIn = AnimationUtils.loadAnimation(this.context, R.anim.fade_in_long)
        this.startAnimation(animFadeIn)
    }
}

fun View.setAnimationPushButton() {
    val animation = AnimationUtils.loadAnimation(context, R.anim.bounce_button)
    this.startAnimation(animation)
}

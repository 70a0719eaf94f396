/*
 * Bundles the look of one tutorial step: background color resource and background image
 * visibility, an image, five button configs, a title and four content text styles, and step
 * indicator visibility.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.model

import androidx.annotation.ColorRes

import com.fenrevik.customer.R

/**
 * Defaults give a violet background, a shown background image and step indicator, and a title
 * sized by the _20sdp dimension resource.
 */
data class StepUIConfig(
    @ColorRes var backgroundColor: Int = R.color.violet,
    var backgroundImageVisible:Boolean = true,
    val image: StepUIImage = StepUIImage(),
    val startButton: StepUIStartButton = StepUIStartButton(),
    val skipButton: StepUISkipButton = StepUISkipButton(),
    val cashinButton: StepUICashinButton = StepUICashinButton(),
    val skipLabelButton: StepUISkipLabelButton = StepUISkipLabelButton(),
    val continueButton: StepUIContinueButton = StepUIContinueButton(),
    val title: StepUITextStyle = StepUITextStyle(size = R.dimen._20sdp),
    val content1: StepUITextStyle = StepUITextStyle(),
    val content2: StepUITextStyle = StepUITextStyle(),
    val content3: StepUITextStyle = StepUITextStyle(),
    val content4: StepUITextStyle = StepUITextStyle(),
    var showStepIndicator : Boolean = true
)

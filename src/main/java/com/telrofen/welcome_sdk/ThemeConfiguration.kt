package com.telrofen.welcome_sdk

/**
 * The SDK's theme overrides: a style resource per kind of view (the Incode* views apply it when the
 * repository reports dynamic styling), and the top logo (CustomLogoInterceptor). -1 means "not set":
 * the views keep their own style and the default logo is shown.
 */
class ThemeConfiguration(
    val logo: Int = -1,
    val headline1Style: Int = -1,
    val headline2Style: Int = -1,
    val headline3Style: Int = -1,
    val headline4Style: Int = -1,
    val bodyBigStyle: Int = -1,
    val bodyLeadStyle: Int = -1,
    val bodyLongTextStyle: Int = -1,
    val bodyQuoteStyle: Int = -1,
    val labelBigStyle: Int = -1,
    val labelSmallStyle: Int = -1,
    val bottomSheetItemStyle: Int = -1,
    val buttonPrimaryBigStyle: Int = -1,
    val buttonPrimaryBigAltStyle: Int = -1,
    val buttonPrimaryMediumStyle: Int = -1,
    val buttonPrimarySmallStyle: Int = -1,
    val buttonSecondaryBigStyle: Int = -1,
    val buttonSecondaryMediumStyle: Int = -1,
    val buttonSecondarySmallStyle: Int = -1,
    val buttonTextBigStyle: Int = -1,
    val buttonTextMediumStyle: Int = -1,
    val buttonTextSmallStyle: Int = -1,
    val buttonNeedHelpStyle: Int = -1,
    val buttonNeedHelpManualCaptureStyle: Int = -1,
    val countdownAnimationBackgroundStyle: Int = -1,
    val countdownAnimationTextStyle: Int = -1,
    val dividerStyle: Int = -1,
    val inputBigStyle: Int = -1,
    val inputSmallStyle: Int = -1,
    val inputSpecialStyle: Int = -1,
    val inputEditTextStyle: Int = -1,
    val inputEditTextErrorStyle: Int = -1,
    val inputSpinnerStyle: Int = -1,
    val spinnerStyle: Int = -1,
    val manualCaptureInstructionsTextStyle: Int = -1,
    val scanFeedbackTextBigStyle: Int = -1,
    val scanFeedbackTextSmallStyle: Int = -1,
)

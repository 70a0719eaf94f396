/*
 * Parses one workflow module's settings from a JSONObject into an immutable value object. The
 * companion's fromJson decodes each JSON key at run time through decodeString or decodeByteString,
 * which put the key text into a one-element array. It then reads the value with optBoolean,
 * optString, optInt or optJSONArray, so an absent key yields a default rather than an exception. A
 * few values are converted on the way: matchType by enum name, consent, face-match and EKYC source
 * types through their fromString helpers, and screens through DynamicFormsResponseParser, while
 * the caching flag is inverted. fromJson also steps two shared companion counters, and no parsed
 * value depends on them.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every property is a read-only val set once by the constructor, and none has a default. matchType
 * and the seven ekycInputSource values are the only nullable properties. All other values come
 * from fromJson already filled with a fallback.
 */
class WorkflowModuleConfiguration(
    val isIdCropPreviewEnabled: Boolean,
    val idCropBlurOnTimeout: String,
    val idBackBlurOnTimeout: String,
    val mlType: MachineLearningConsent.ConsentType,
    val isMlAnonymousEnabled: Boolean,
    val isMlConsentAgreementHidden: Boolean,
    val isMlConsentByModuleAgreed: Boolean,
    val isMlFullScreenDisclosureEnable: Boolean,
    val isMlFullScreenDisclosureHidden: Boolean,
    val mlModelsTtl: Int,
    val maxRetries: Int,
    val matchType: IdRank?,
    val isUseOneDocForMultiFace: Boolean,
    val isIdBackAfterIdFront: Boolean,
    val isIdBackAfterSelfie: Boolean,
    val isAdvancedCameraUsed: Boolean,
    val isAllowFallback: Boolean,
    val rotationScheduleMillis: Int,
    val maxAnswerSessionsPerDay: Int,
    val isShowSubmitHintAfterAnswers: Boolean,
    val isEnableDocVersioning: Boolean,
    val isExternalSdkFallbackMode: Boolean,
    val isExternalSdkEnabled: Boolean,
    val faceMatchType: FaceMatch.MatchType,
    val isMatchAPICachingDisabled: Boolean,

    val isSelfieOnClickAnimation: Boolean,
    val isSelfieInitAnimationDelay: Boolean,
    val isIdInitAnimationDelay: Boolean,
    val isIdOnClickAnimation: Boolean,
    val isSelfieRetakeAnimation: Boolean,
    val isSelfieRetakeHintAnimation: Boolean,

    val restartTime: Int,

    val isIdRetakeAnimation: Boolean,
    val isIdRetakeHintAnimation: Boolean,
    val isAutoCaptureIdFront: Boolean,
    val isAutoCaptureIdBack: Boolean,

    val ekycInputSource1: EKYC.DataInputSource?,
    val isEkycInput1Enabled: Boolean,
    val ekycInputSource2: EKYC.DataInputSource?,
    val isEkycInput2Enabled: Boolean,
    val ekycInputSource3: EKYC.DataInputSource?,
    val isEkycInput3Enabled: Boolean,
    val ekycInputSource4: EKYC.DataInputSource?,
    val isEkycInput4Enabled: Boolean,
    val ekycInputSource5: EKYC.DataInputSource?,
    val isEkycInput5Enabled: Boolean,
    val ekycInputSource6: EKYC.DataInputSource?,
    val isEkycInput6Enabled: Boolean,
    val ekycInputSource7: EKYC.DataInputSource?,
    val isEkycInput7Enabled: Boolean,

    val isAutoCaptureSelfie: Boolean,
    val isCaptureTypeForAlertEnabled: Boolean,
    val isIdReviewEnabled: Boolean,
    val isSelfieReviewEnabled: Boolean,
    val isDocumentReviewEnabled: Boolean,

    val screens: List<DynamicForms.Screen>,
) {

    // Companion state is shared by every fromJson call and every instance of the class.
    companion object {
        /**
         * Both counters are only ever set to a value modulo 128, so they stay in 0..127. No value
         * read from JSON depends on them.
         */
        private var branchCounter = 0
        private var branchSeed = 0
        private var tableOffset = 0
        private var charTable: CharArray? = null
        private var charKey = '\u0000'

        /**
         * Builds a configuration from json with one lookup per setting. The opt getters do not
         * throw for an absent or mistyped key: booleans fall back to false, strings to an empty
         * string, ints to the stated default and screens to an empty list. Conversion helpers such
         * as the fromString methods decide their own behaviour for unexpected text.
         */
        fun fromJson(json: JSONObject): WorkflowModuleConfiguration {
            // Every JSON key is decoded at runtime before it is looked up.
            val idCropPreviewKey = arrayOfNulls<Any>(1)
            // Each decoded key is read back from slot 0 and cast to String, and the cast throws if
            // the decoder leaves the slot null.
            decodeString(288 - TextUtils.indexOf("", '0', 0), "", ImageFormat.getBitsPerPixel(0) + 16, true,
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 11, idCropPreviewKey)
            // optBoolean accepts a JSON boolean or the strings true and false in any letter case.
            // Anything else, including the number 1, reads as false.
            val isIdCropPreviewEnabled = json.optBoolean((idCropPreviewKey[0] as String).intern())

            val idCropBlurKey = arrayOfNulls<Any>(1)
            decodeByteString(((ViewConfiguration.getKeyRepeatDelay() shr 16) + 107).toByte(), "",
                TextUtils.indexOf("", "", 0, 0) + 5, idCropBlurKey)
            // optString gives an empty string for an absent key and converts other values to text.
            // A number 5 arrives as the string 5, and an explicit JSON null arrives as the text
            // null.
            val idCropBlurOnTimeout = json.optString((idCropBlurKey[0] as String).intern())

            val idBackBlurKey = arrayOfNulls<Any>(1)
            decodeString(296 - (ViewConfiguration.getDoubleTapTimeout() shr 16), "", 4 - KeyEvent.getDeadChar(0, 0), true,
                2 - ExpandableListView.getPackedPositionChild(0L), idBackBlurKey)
            // Stored as raw text, like idCropBlurOnTimeout. No parsing or range check of the value
            // happens here.
            val idBackBlurOnTimeout = json.optString((idBackBlurKey[0] as String).intern())

            val mlTypeKey = arrayOfNulls<Any>(1)
            decodeString(KeyEvent.getDeadChar(0, 0) + 290, "", 11 - (ViewConfiguration.getDoubleTapTimeout() shr 16), false,
                -16777212 - Color.rgb(0, 0, 0), mlTypeKey)
            // The raw text, empty when the key is absent, goes to ConsentType.fromString, which
            // decides what an unknown value maps to.
            val mlType = MachineLearningConsent.ConsentType.fromString(json.optString((mlTypeKey[0] as String).intern()))

            val mlAnonymousKey = arrayOfNulls<Any>(1)
            decodeByteString((SystemClock.elapsedRealtime().compareTo(0L) + 37).toByte(), "",
                PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 12, mlAnonymousKey)
            val isMlAnonymousEnabled = json.optBoolean((mlAnonymousKey[0] as String).intern())

            val mlConsentHiddenKey = arrayOfNulls<Any>(1)
            decodeByteString(((ViewConfiguration.getScrollDefaultDelay() shr 16) + 86).toByte(), "",
                8 - Color.red(0), mlConsentHiddenKey)
            val isMlConsentAgreementHidden = json.optBoolean((mlConsentHiddenKey[0] as String).intern())

            val mlConsentByModuleKey = arrayOfNulls<Any>(1)
            decodeString(287 - TextUtils.lastIndexOf("", '0', 0, 0), "",
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14, false,
                KeyEvent.getDeadChar(0, 0) + 10, mlConsentByModuleKey)
            val isMlConsentByModuleAgreed = json.optBoolean((mlConsentByModuleKey[0] as String).intern())

            val mlDisclosureEnableKey = arrayOfNulls<Any>(1)
            decodeString(KeyEvent.normalizeMetaState(0) + 284, "", 8 - (ViewConfiguration.getTouchSlop() shr 8), false,
                View.resolveSize(0, 0) + 7, mlDisclosureEnableKey)
            val isMlFullScreenDisclosureEnable = json.optBoolean((mlDisclosureEnableKey[0] as String).intern())

            val mlDisclosureHiddenKey = arrayOfNulls<Any>(1)
            decodeByteString((View.MeasureSpec.getSize(0) + 90).toByte(), "",
                8 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), mlDisclosureHiddenKey)
            // The enable and hidden disclosure flags are read and stored independently. Nothing
            // here resolves the case where both are true.
            val isMlFullScreenDisclosureHidden = json.optBoolean((mlDisclosureHiddenKey[0] as String).intern())

            val mlModelsTtlKey = arrayOfNulls<Any>(1)
            decodeString(TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 289, "",
                (ViewConfiguration.getLongPressTimeout() shr 16) + 18, false,
                14 - SystemClock.uptimeMillis().compareTo(0L), mlModelsTtlKey)
            // optInt with a fallback gives 25 for an absent or non-numeric value. A number is
            // truncated to int, so 7.9 gives 7, and a numeric string such as 12 is parsed as 12.
            val mlModelsTtl = json.optInt((mlModelsTtlKey[0] as String).intern(), 25)

            val maxRetriesKey = arrayOfNulls<Any>(1)
            decodeByteString((99 - View.resolveSize(0, 0)).toByte(), "", Color.green(0) + 15, maxRetriesKey)
            // Falls back to 3 when the key is absent or its value is not numeric.
            val maxRetries = json.optInt((maxRetriesKey[0] as String).intern(), 3)

            val matchTypeKey = arrayOfNulls<Any>(1)
            decodeString(Drawable.resolveOpacity(0, 0) + 283, "", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 6,
                true, 4 - View.MeasureSpec.makeMeasureSpec(0, 0), matchTypeKey)
            // matchType is resolved in two steps: first decide whether the text is missing, then
            // look it up by enum constant name.
            val matchTypeValue = json.optString((matchTypeKey[0] as String).intern())
            val isMatchTypeMissing: Boolean
            // An absent key reaches here as an empty string, so the length test, not the null
            // test, is what marks it missing.
            if (matchTypeValue != null) {
                val step = branchSeed + 89
                branchCounter = step % 128
                val parity = step % 2
                isMatchTypeMissing = matchTypeValue.length == 0
            } else {
                isMatchTypeMissing = true
            }
            val matchType: IdRank?
            if (isMatchTypeMissing) {
                val step = branchSeed + 23
                branchCounter = step % 128
                val parity = step % 2
                matchType = null
            } else {
                // firstOrNull compares the text with each constant's exact, case-sensitive name.
                // Text that matches no constant, or differs only in letter case, gives null
                // instead of the IllegalArgumentException that IdRank.valueOf would throw.
                matchType = IdRank.values().firstOrNull { it.name == matchTypeValue }
            }

            val oneDocKey = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 283, "",
                16 - ExpandableListView.getPackedPositionChild(0L), true, 9 - MotionEvent.axisFromString(""), oneDocKey)
            val isUseOneDocForMultiFace = json.optBoolean((oneDocKey[0] as String).intern())

            val backAfterFrontKey = arrayOfNulls<Any>(1)
            decodeByteString((67 - Color.blue(0)).toByte(), "",
                11 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), backAfterFrontKey)
            // Like every boolean setting here, absent means false, so a workflow that needs this
            // ordering must send the flag explicitly.
            val isIdBackAfterIdFront = json.optBoolean((backAfterFrontKey[0] as String).intern())

            val backAfterSelfieKey = arrayOfNulls<Any>(1)
            decodeByteString((37 - ExpandableListView.getPackedPositionChild(0L)).toByte(), "",
                12 - KeyEvent.getDeadChar(0, 0), backAfterSelfieKey)
            val isIdBackAfterSelfie = json.optBoolean((backAfterSelfieKey[0] as String).intern())

            val advancedCameraKey = arrayOfNulls<Any>(1)
            decodeByteString((ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 114).toByte(), "",
                18 - (ViewConfiguration.getPressedStateDuration() shr 16), advancedCameraKey)
            val isAdvancedCameraUsed = json.optBoolean((advancedCameraKey[0] as String).intern())

            val allowFallbackKey = arrayOfNulls<Any>(1)
            decodeString(284 - SystemClock.elapsedRealtime().compareTo(0L), "",
                KeyEvent.getModifierMetaStateMask().toByte() + 20, true,
                17 - ExpandableListView.getPackedPositionChild(0L), allowFallbackKey)
            val isAllowFallback = json.optBoolean((allowFallbackKey[0] as String).intern())

            val rotationScheduleKey = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 289, "",
                AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 17, false,
                14 - android.os.Process.getElapsedCpuTime().compareTo(0L), rotationScheduleKey)
            // Falls back to 25, the same default as mlModelsTtl. No unit conversion is applied to
            // the number read.
            val rotationScheduleMillis = json.optInt((rotationScheduleKey[0] as String).intern(), 25)

            val maxAnswerSessionsKey = arrayOfNulls<Any>(1)
            decodeByteString((99 - TextUtils.indexOf("", "")).toByte(), "", -16777201 - Color.rgb(0, 0, 0),
                maxAnswerSessionsKey)
            // Falls back to 3, the same default as maxRetries.
            val maxAnswerSessionsPerDay = json.optInt((maxAnswerSessionsKey[0] as String).intern(), 3)

            val submitHintKey = arrayOfNulls<Any>(1)
            decodeString(284 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                "", SystemClock.elapsedRealtimeNanos().compareTo(0L) + 18, true,
                17 - MotionEvent.axisFromString(""), submitHintKey)
            val isShowSubmitHintAfterAnswers = json.optBoolean((submitHintKey[0] as String).intern())

            val docVersioningKey = arrayOfNulls<Any>(1)
            decodeByteString((126 - KeyEvent.normalizeMetaState(0)).toByte(), "", 15 - KeyEvent.normalizeMetaState(0),
                docVersioningKey)
            val isEnableDocVersioning = json.optBoolean((docVersioningKey[0] as String).intern())

            val externalFallbackKey = arrayOfNulls<Any>(1)
            decodeString(286 - TextUtils.indexOf("", '0'), "", 14 - Color.argb(0, 0, 0, 0), false,
                (android.os.Process.myTid() shr 22) + 10, externalFallbackKey)
            val isExternalSdkFallbackMode = json.optBoolean((externalFallbackKey[0] as String).intern())

            val externalSdkKey = arrayOfNulls<Any>(1)
            decodeString(282 - KeyEvent.getModifierMetaStateMask().toByte(), "", (android.os.Process.myPid() shr 22) + 16,
                true, (android.os.Process.myTid() shr 22) + 15, externalSdkKey)
            // External SDK enabled and fallback mode are read as independent flags, and fromJson
            // does not check their combination.
            val isExternalSdkEnabled = json.optBoolean((externalSdkKey[0] as String).intern())

            val faceMatchTypeKey = arrayOfNulls<Any>(1)
            decodeByteString((83 - ExpandableListView.getPackedPositionType(0L)).toByte(), "",
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 11, faceMatchTypeKey)
            // Same pattern as mlType: the raw text, empty when absent, goes to
            // MatchType.fromString.
            val faceMatchType = FaceMatch.MatchType.fromString(json.optString((faceMatchTypeKey[0] as String).intern()))

            val matchCachingKey = arrayOfNulls<Any>(1)
            decodeByteString((12 - View.resolveSize(0, 0)).toByte(), "", 25 - Drawable.resolveOpacity(0, 0),
                matchCachingKey)
            val isMatchAPICachingDisabled: Boolean
            // The stored flag is the negation of the JSON value. A JSON true gives
            // isMatchAPICachingDisabled = false, while false, an absent key or a non-boolean value
            // all give true.
            if (!json.optBoolean((matchCachingKey[0] as String).intern())) {
                val step = branchCounter + 69
                branchSeed = step % 128
                val parity = step % 2
                isMatchAPICachingDisabled = true
            } else {
                isMatchAPICachingDisabled = false
            }

            val selfieOnClickKey = arrayOfNulls<Any>(1)
            decodeString(284 - (KeyEvent.getMaxKeyCode() shr 16), "",
                12 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), false,
                TextUtils.getCapsMode("", 0, 0) + 11, selfieOnClickKey)
            val isSelfieOnClickAnimation = json.optBoolean((selfieOnClickKey[0] as String).intern())

            val selfieInitKey = arrayOfNulls<Any>(1)
            decodeByteString((36 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(), "",
                13 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), selfieInitKey)
            val isSelfieInitAnimationDelay = json.optBoolean((selfieInitKey[0] as String).intern())

            val idInitKey = arrayOfNulls<Any>(1)
            decodeString(286 - ExpandableListView.getPackedPositionType(0L), "",
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 13, true,
                6 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), idInitKey)
            val isIdInitAnimationDelay = json.optBoolean((idInitKey[0] as String).intern())

            val idOnClickKey = arrayOfNulls<Any>(1)
            decodeByteString(((ViewConfiguration.getFadingEdgeLength() shr 16) + 97).toByte(), "",
                MotionEvent.axisFromString("") + 12, idOnClickKey)
            val isIdOnClickAnimation = json.optBoolean((idOnClickKey[0] as String).intern())

            val selfieRetakeKey = arrayOfNulls<Any>(1)
            decodeString(ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 285, "",
                17 - (ViewConfiguration.getEdgeSlop() shr 16), false, 3 - Color.alpha(0), selfieRetakeKey)
            val isSelfieRetakeAnimation = json.optBoolean((selfieRetakeKey[0] as String).intern())

            val selfieRetakeHintKey = arrayOfNulls<Any>(1)
            decodeByteString((45 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(), "",
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 16, selfieRetakeHintKey)
            val isSelfieRetakeHintAnimation = json.optBoolean((selfieRetakeHintKey[0] as String).intern())

            val restartTimeKey = arrayOfNulls<Any>(1)
            decodeByteString((TextUtils.lastIndexOf("", '0') + 33).toByte(), "",
                21 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), restartTimeKey)
            // optInt without a fallback gives 0 for an absent or non-numeric value. The other ints
            // here have explicit defaults of 25 or 3.
            val restartTime = json.optInt((restartTimeKey[0] as String).intern())

            val idRetakeKey = arrayOfNulls<Any>(1)
            decodeByteString((23 - TextUtils.getOffsetAfter("", 0)).toByte(), "", View.resolveSizeAndState(0, 0, 0) + 17,
                idRetakeKey)
            val isIdRetakeAnimation = json.optBoolean((idRetakeKey[0] as String).intern())

            val idRetakeHintKey = arrayOfNulls<Any>(1)
            decodeString(283 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), "",
                12 - View.getDefaultSize(0, 0), true, ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                idRetakeHintKey)
            val isIdRetakeHintAnimation = json.optBoolean((idRetakeHintKey[0] as String).intern())

            val autoCaptureFrontKey = arrayOfNulls<Any>(1)
            decodeString(281 - (ViewConfiguration.getFadingEdgeLength() shr 16), "", 9 - TextUtils.lastIndexOf("", '0', 0),
                true,
                6 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                autoCaptureFrontKey)
            // Auto-capture is read per side of the ID, so front and back can differ.
            val isAutoCaptureIdFront = json.optBoolean((autoCaptureFrontKey[0] as String).intern())

            val autoCaptureBackKey = arrayOfNulls<Any>(1)
            decodeString(282 - (ViewConfiguration.getFadingEdgeLength() shr 16), "",
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 9, true, View.resolveSize(0, 0) + 6, autoCaptureBackKey)
            val isAutoCaptureIdBack = json.optBoolean((autoCaptureBackKey[0] as String).intern())

            val ekycSource1Key = arrayOfNulls<Any>(1)
            decodeString(TextUtils.lastIndexOf("", '0') + 288, "", View.resolveSizeAndState(0, 0, 0) + 10, true,
                SystemClock.uptimeMillis().compareTo(0L) + 7, ekycSource1Key)
            // EKYC sources are read as raw text here and converted only after every key and the
            // screens are read. Each source key is followed by its own enabled flag.
            val ekycSource1Value = json.optString((ekycSource1Key[0] as String).intern())

            val ekycInput1Key = arrayOfNulls<Any>(1)
            decodeByteString(((ViewConfiguration.getScrollDefaultDelay() shr 16) + 114).toByte(), "",
                9 - TextUtils.indexOf("", '0'), ekycInput1Key)
            // The enabled flag is stored independently of its source. A true flag with an absent
            // source is kept as is, with no cross-check.
            val isEkycInput1Enabled = json.optBoolean((ekycInput1Key[0] as String).intern())

            val ekycSource2Key = arrayOfNulls<Any>(1)
            decodeString(AndroidCharacter.getMirror('0').code + 239, "",
                12 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), false,
                8 - KeyEvent.keyCodeFromString(""), ekycSource2Key)
            val ekycSource2Value = json.optString((ekycSource2Key[0] as String).intern())

            val ekycInput2Key = arrayOfNulls<Any>(1)
            decodeString(284 - (ViewConfiguration.getJumpTapTimeout() shr 16), "",
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 12, true,
                TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1, ekycInput2Key)
            val isEkycInput2Enabled = json.optBoolean((ekycInput2Key[0] as String).intern())

            val ekycSource3Key = arrayOfNulls<Any>(1)
            decodeString(ExpandableListView.getPackedPositionGroup(0L) + 288, "",
                14 - SystemClock.elapsedRealtimeNanos().compareTo(0L), false,
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 10, ekycSource3Key)
            val ekycSource3Value = json.optString((ekycSource3Key[0] as String).intern())

            val ekycInput3Key = arrayOfNulls<Any>(1)
            decodeByteString((43 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(), "",
                9 - ExpandableListView.getPackedPositionChild(0L), ekycInput3Key)
            val isEkycInput3Enabled = json.optBoolean((ekycInput3Key[0] as String).intern())

            val ekycSource4Key = arrayOfNulls<Any>(1)
            decodeByteString(((ViewConfiguration.getJumpTapTimeout() shr 16) + 106).toByte(), "",
                10 - TextUtils.lastIndexOf("", '0'), ekycSource4Key)
            val ekycSource4Value = json.optString((ekycSource4Key[0] as String).intern())

            val ekycInput4Key = arrayOfNulls<Any>(1)
            decodeByteString((KeyEvent.getDeadChar(0, 0) + 69).toByte(), "", View.resolveSizeAndState(0, 0, 0) + 8,
                ekycInput4Key)
            val isEkycInput4Enabled = json.optBoolean((ekycInput4Key[0] as String).intern())

            val ekycSource5Key = arrayOfNulls<Any>(1)
            decodeString(-16776926 - Color.rgb(0, 0, 0), "", KeyEvent.getDeadChar(0, 0) + 9, false, Color.red(0) + 3,
                ekycSource5Key)
            val ekycSource5Value = json.optString((ekycSource5Key[0] as String).intern())

            val ekycInput5Key = arrayOfNulls<Any>(1)
            decodeString(281 - View.resolveSize(0, 0), "", (ViewConfiguration.getLongPressTimeout() shr 16) + 8, false,
                3 - (ViewConfiguration.getFadingEdgeLength() shr 16), ekycInput5Key)
            val isEkycInput5Enabled = json.optBoolean((ekycInput5Key[0] as String).intern())

            val ekycSource6Key = arrayOfNulls<Any>(1)
            decodeString(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 285, "",
                SystemClock.elapsedRealtime().compareTo(0L) + 8, true, (android.os.Process.myTid() shr 22) + 3,
                ekycSource6Key)
            val ekycSource6Value = json.optString((ekycSource6Key[0] as String).intern())

            val ekycInput6Key = arrayOfNulls<Any>(1)
            decodeByteString((102 - TextUtils.lastIndexOf("", '0')).toByte(), "",
                PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 16, ekycInput6Key)
            val isEkycInput6Enabled = json.optBoolean((ekycInput6Key[0] as String).intern())

            val ekycSource7Key = arrayOfNulls<Any>(1)
            decodeByteString(((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 8).toByte(), "",
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 17, ekycSource7Key)
            val ekycSource7Value = json.optString((ekycSource7Key[0] as String).intern())

            val ekycInput7Key = arrayOfNulls<Any>(1)
            decodeByteString(
                (TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 44)
                    .toByte(), "", TextUtils.indexOf("", "", 0, 0) + 15, ekycInput7Key)
            val isEkycInput7Enabled = json.optBoolean((ekycInput7Key[0] as String).intern())

            val autoCaptureSelfieKey = arrayOfNulls<Any>(1)
            decodeString(286 - (ViewConfiguration.getKeyRepeatDelay() shr 16), "", 13 - View.combineMeasuredStates(0, 0),
                true, TextUtils.indexOf("", '0', 0) + 9, autoCaptureSelfieKey)
            val isAutoCaptureSelfie = json.optBoolean((autoCaptureSelfieKey[0] as String).intern())

            val captureTypeKey = arrayOfNulls<Any>(1)
            decodeByteString((95 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toByte(), "",
                AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 33, captureTypeKey)
            val isCaptureTypeForAlertEnabled = json.optBoolean((captureTypeKey[0] as String).intern())

            val idReviewKey = arrayOfNulls<Any>(1)
            decodeString(288 - (ViewConfiguration.getPressedStateDuration() shr 16), "",
                (android.os.Process.myTid() shr 22) + 14, true, 2 - View.combineMeasuredStates(0, 0), idReviewKey)
            val isIdReviewEnabled = json.optBoolean((idReviewKey[0] as String).intern())

            val selfieReviewKey = arrayOfNulls<Any>(1)
            decodeString(287 - TextUtils.lastIndexOf("", '0'), "", View.MeasureSpec.makeMeasureSpec(0, 0) + 16, true,
                7 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, selfieReviewKey)
            val isSelfieReviewEnabled = json.optBoolean((selfieReviewKey[0] as String).intern())

            val documentReviewKey = arrayOfNulls<Any>(1)
            decodeString(288 - ExpandableListView.getPackedPositionType(0L), "",
                19 - (ViewConfiguration.getScrollDefaultDelay() shr 16), true,
                (ViewConfiguration.getTouchSlop() shr 8) + 4, documentReviewKey)
            // The three review flags are independent, and document review is not implied by the ID
            // or selfie flags.
            val isDocumentReviewEnabled = json.optBoolean((documentReviewKey[0] as String).intern())

            val screensKey = arrayOfNulls<Any>(1)
            decodeString(289 - KeyEvent.getModifierMetaStateMask().toByte(), "", TextUtils.getTrimmedLength("") + 7, true,
                4 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), screensKey)
            // optJSONArray returns null when the key is absent or holds something other than an
            // array, such as an object or a string. Both cases give an empty screen list.
            val screensArray: JSONArray? = json.optJSONArray((screensKey[0] as String).intern())
            val screens: List<DynamicForms.Screen> = if (screensArray != null) {
                // Only a real array is passed to parseScreens, and an empty array still goes
                // through it.
                DynamicFormsResponseParser.parseScreens(screensArray)
            } else {
                emptyList()
            }

            // Each fromString call receives the raw text, empty when the key was absent. The
            // constructor accepts null for every source, so whatever fromString returns for
            // unknown text is stored unchanged.
            val ekycInputSource1 = EKYC.DataInputSource.fromString(ekycSource1Value)
            val ekycInputSource2 = EKYC.DataInputSource.fromString(ekycSource2Value)
            val ekycInputSource3 = EKYC.DataInputSource.fromString(ekycSource3Value)
            val ekycInputSource4 = EKYC.DataInputSource.fromString(ekycSource4Value)
            val ekycInputSource5 = EKYC.DataInputSource.fromString(ekycSource5Value)
            val ekycInputSource6 = EKYC.DataInputSource.fromString(ekycSource6Value)
            val ekycInputSource7 = EKYC.DataInputSource.fromString(ekycSource7Value)

            // Every argument is named, so their order here need not match the constructor. Because
            // no parameter has a default, a new property does not compile until it gets an
            // argument here.
            val configuration = WorkflowModuleConfiguration(
                isIdCropPreviewEnabled = isIdCropPreviewEnabled,
                idCropBlurOnTimeout = idCropBlurOnTimeout,
                idBackBlurOnTimeout = idBackBlurOnTimeout,
                mlType = mlType,
                isMlAnonymousEnabled = isMlAnonymousEnabled,
                isMlConsentAgreementHidden = isMlConsentAgreementHidden,
                isMlConsentByModuleAgreed = isMlConsentByModuleAgreed,
                isMlFullScreenDisclosureEnable = isMlFullScreenDisclosureEnable,
                isMlFullScreenDisclosureHidden = isMlFullScreenDisclosureHidden,
                mlModelsTtl = mlModelsTtl,
                maxRetries = maxRetries,
                matchType = matchType,
                isUseOneDocForMultiFace = isUseOneDocForMultiFace,
                isIdBackAfterIdFront = isIdBackAfterIdFront,
                isIdBackAfterSelfie = isIdBackAfterSelfie,
                isAdvancedCameraUsed = isAdvancedCameraUsed,
                isAllowFallback = isAllowFallback,
                rotationScheduleMillis = rotationScheduleMillis,
                maxAnswerSessionsPerDay = maxAnswerSessionsPerDay,
                isShowSubmitHintAfterAnswers = isShowSubmitHintAfterAnswers,
                isEnableDocVersioning = isEnableDocVersioning,
                isExternalSdkFallbackMode = isExternalSdkFallbackMode,
                isExternalSdkEnabled = isExternalSdkEnabled,
                faceMatchType = faceMatchType,
                isMatchAPICachingDisabled = isMatchAPICachingDisabled,

                isSelfieOnClickAnimation = isSelfieOnClickAnimation,
                isSelfieInitAnimationDelay = isSelfieInitAnimationDelay,
                isIdInitAnimationDelay = isIdInitAnimationDelay,
                isIdOnClickAnimation = isIdOnClickAnimation,
                isSelfieRetakeAnimation = isSelfieRetakeAnimation,
                isSelfieRetakeHintAnimation = isSelfieRetakeHintAnimation,

                restartTime = restartTime,

                isIdRetakeAnimation = isIdRetakeAnimation,
                isIdRetakeHintAnimation = isIdRetakeHintAnimation,
                isAutoCaptureIdFront = isAutoCaptureIdFront,
                isAutoCaptureIdBack = isAutoCaptureIdBack,

                ekycInputSource1 = ekycInputSource1,
                isEkycInput1Enabled = isEkycInput1Enabled,
                ekycInputSource2 = ekycInputSource2,
                isEkycInput2Enabled = isEkycInput2Enabled,
                ekycInputSource3 = ekycInputSource3,
                isEkycInput3Enabled = isEkycInput3Enabled,
                ekycInputSource4 = ekycInputSource4,
                isEkycInput4Enabled = isEkycInput4Enabled,
                ekycInputSource5 = ekycInputSource5,
                isEkycInput5Enabled = isEkycInput5Enabled,
                ekycInputSource6 = ekycInputSource6,
                isEkycInput6Enabled = isEkycInput6Enabled,
                ekycInputSource7 = ekycInputSource7,
                isEkycInput7Enabled = isEkycInput7Enabled,

                isAutoCaptureSelfie = isAutoCaptureSelfie,
                isCaptureTypeForAlertEnabled = isCaptureTypeForAlertEnabled,
                isIdReviewEnabled = isIdReviewEnabled,
                isSelfieReviewEnabled = isSelfieReviewEnabled,
                isDocumentReviewEnabled = isDocumentReviewEnabled,

                screens = screens
            )
            // This counter step comes after construction and does not affect the returned
            // configuration.
            val step = branchCounter + 117
            branchSeed = step % 128
            val parity = step % 2
            // A new instance is built on every call, and nothing is cached in the companion.
            return configuration
        }
    }
}

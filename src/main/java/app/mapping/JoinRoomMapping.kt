/*
 * Maps the join-room socket responses to the SDK's consent, web container, e-signature and
 * appearance models. Missing values get defaults: empty text, false for the check box, and the
 * SDK's own colours. An e-signature step exists only when the documents list is non-null and
 * non-empty; a missing isMandatory makes signing mandatory.
 */
package app.mapping

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.consent_data.ConsentDetails
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig
import com.bravirex.sdk_components.common.models.socket.response.join_room.ConsentDetailsResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse

/** Missing texts become empty, a missing check box flag false; the button text stays nullable. */
internal fun ConsentDetailsResponse.toConsentDetails() = ConsentDetails(
    consentText = consentText.orEmpty(),
    link = link.orEmpty(),
    consentPrivacyPolicyFileUrl = consentPrivacyPolicyFileUrl.orEmpty(),
    consentPrivacyPolicyId = consentPrivacyPolicyId.orEmpty(),
    consentTextId = consentTextId.orEmpty(),
    showCheckBox = showCheckBox ?: false,
    buttonText = buttonText
)

/**
 * Only forwards the list to WebContainerConfigMapper, which holds the mapping rules.
 */
internal fun List<WebContainerConfigResponse>.toWebContainerConfigs(): List<WebContainerConfig> =
    WebContainerConfigMapper.toWebContainerConfigs(this)

/** No documents to sign, no step. */
internal fun ElectronicSignatureResponse.toElectronicSignatureStep(): ESignVerificationStep? =
    documents?.takeIf { it.isNotEmpty() }?.let { docs ->
        ESignVerificationStep(docs.map { DocToSign(it.id, it.url) }, isMandatory ?: true)
    }

/** The flow's colours; each one that is missing or unreadable keeps the SDK's own colour. */
internal fun VerificationFlowResponse.toAppearanceData(context: Context): AppearanceData {
    // Read once, so each colour below falls back on its own when the flow sends no appearance
    // block at all.
    val appearance = appearanceResponse
    // Parses the text with Color.parseColor, which accepts forms such as "#FF0000" or "red". Null,
    // or text it rejects such as "#12", gets the SDK's resource colour instead.
    fun color(value: String?, default: Int): Int =
        value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: ContextCompat.getColor(context, default)
    // hasAccentColor records whether the flow sent an accent colour at all, because accentColor
    // always holds a value after the fallback; an unparsable accent string still counts as sent. A
    // missing poweredByMetamap flag counts as true.
    return AppearanceData(
        hasAccentColor = appearance?.accentColor != null,
        accentColor = color(appearance?.accentColor, R.color.metamap_appearance_accent_color),
        errorColor = color(appearance?.errorColor, R.color.metamap_appearance_error_color),
        warningColor = color(appearance?.warningColor, R.color.metamap_color_red),
        successColor = color(appearance?.successColor, R.color.metamap_green_text),
        progressBarColor = color(appearance?.progressBarColor, R.color.metamap_blue),
        backgroundColor = color(appearance?.backgroundColor, R.color.metamap_white),
        backgroundAltColor = color(appearance?.backgroundAltColor, R.color.metamap_view_element),
        bodyTextColor = color(appearance?.bodyTextColor, R.color.metamap_secondary_text),
        titleTextColor = color(appearance?.titleTextColor, R.color.metamap_primary_text),
        subTitleTextColor = color(appearance?.subtitleTextColor, R.color.metamap_secondary_text),
        labelTextColor = color(appearance?.labelTextColor, R.color.metamap_secondary_text),
        lineColor = color(appearance?.lineColor, R.color.metamap_divider_color),
        borderColor = color(appearance?.borderColor, R.color.metamap_divider_color),
        shouldDisplayedPoweredByMetamap = appearance?.poweredByMetamap ?: true
    )
}

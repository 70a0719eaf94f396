/*
 * Maps each supported document kind to its square icon and its display label; both functions throw
 * IllegalArgumentException for any other Document subtype, so a new kind needs a branch in each.
 */
@file:JvmName("DocumentUtils")

package ui.documents

import android.content.Context
import androidx.annotation.DrawableRes
import app.resources.DrawableIds
import app.resources.StringResources
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency

@DrawableRes
fun getDocumentIconRes(doc: Document): Int = when (doc) {
    is CustomDoc -> DrawableIds.metamap_ic_custom_doc_square
    is Passport -> DrawableIds.metamap_ic_passport_square
    is NationalId -> DrawableIds.metamap_ic_national_id_square
    is DrivingLicense -> DrawableIds.metamap_ic_driving_licence_square
    is ProofOfResidency -> DrawableIds.metamap_ic_por_square
    else -> throw IllegalArgumentException("Unhandled document")
}

/**
 * Custom documents show their own name, and a national ID prefers its subtype title, falling back
 * to the generic label only when that title is null; the other kinds always use a fixed string
 * resource.
 */
fun getDocumentLabel(context: Context, doc: Document): String = when (doc) {
    is CustomDoc -> doc.name
    is Passport -> context.getString(StringResources.metamap_label_passport)
    is NationalId -> doc.documentSubtypeTitle ?: context.getString(StringResources.metamap_label_national_id)
    is DrivingLicense -> context.getString(StringResources.metamap_label_drivers_license)
    is ProofOfResidency -> context.getString(StringResources.metamap_label_proof_of_address)
    else -> throw IllegalArgumentException("Unhandled document")
}

/*
 * Maps string error codes to a fixed error-screen description: an icon drawable, title, subtitle
 * and button-label resources, plus a VerificationErrorAction and a VerificationErrorType. Callers
 * turn a code into an entry through findById, which scans the entries in declaration order and
 * returns the first whose id matches exactly. Anything unmatched, including null, becomes OTHER,
 * with the code kept in OTHER's actualCode. Each entry is one shared object with mutable
 * properties. So values such as responseCode, serverResponseErrorMessage and OTHER's actualCode
 * stay on the entry between lookups, and a reader cannot assume they still hold their defaults.
 */
package com.bravirex.sdk_components.common.models.clean

import app.resources.DrawableIds
import app.resources.StringResources
import com.bravirex.sdk_components.common.models.socket.response.join_room.CreateVerificationErrorResponse

/**
 * Every property is a var on a singleton entry, so writing one (for example responseCode,
 * serverResponseErrorMessage or isApiRequest) changes it for every holder of that entry until it
 * is written again. The default for actualCode copies id once, at construction. A later change to
 * id leaves actualCode as it was; findById writes only OTHER's actualCode and leaves every id.
 */
enum class MediaVerificationError(
    var id: String,
    var iconId: Int,
    var title: Int,
    var subtitle: Int,
    var primaryButtonLabel: Int,
    var verificationErrorAction: VerificationErrorAction = VerificationErrorAction.RETRY,
    var responseCode: Int? = null,
    var verificationErrorType: VerificationErrorType = VerificationErrorType.Empty,
    var serverResponseErrorMessage: CreateVerificationErrorResponse? = null,
    var actualCode: String = id,
    var isApiRequest: Boolean = false
) {

    //region Input
    INPUT_NOT_FOUND("input.not.found", DrawableIds.metamap_ic_error_other, StringResources.metamap_label_something_went_wrong,
        StringResources.metamap_please_try_again, StringResources.metamap_label_retry),
    /**
     * Like every entry that leaves out the named arguments, this one starts with the RETRY action,
     * a null responseCode, the Empty type, no server message and isApiRequest false. Those values
     * hold only until some caller writes them.
     */
    INPUT_SKIPPED("input.skipped", DrawableIds.metamap_ic_error_other, StringResources.metamap_label_something_went_wrong,
        StringResources.metamap_please_try_again, StringResources.metamap_label_retry),
    /**
     * INPUT_NOT_FOUND, INPUT_SKIPPED and INPUT_LOCKED pass identical icon and text resources. Only
     * id and actualCode tell them apart on screen.
     */
    INPUT_LOCKED("input.locked", DrawableIds.metamap_ic_error_other, StringResources.metamap_label_something_went_wrong,
        StringResources.metamap_please_try_again, StringResources.metamap_label_retry),
    //endregion

    //region DocumentPhoto and MediaError
    MEDIA_NOT_FOUND("media.not.found", DrawableIds.metamap_ic_error_other, StringResources.metamap_label_something_went_wrong,
        StringResources.metamap_please_try_again, StringResources.metamap_label_retry),
    /**
     * findById compares the whole string with ==. So "validation.error" selects this entry, while
     * "selfiePhoto.validationError" selects SELFIE_PHOTO_VALIDATION_ERROR; no prefix or suffix
     * matching takes place.
     */
    VALIDATION_ERROR("validation.error", DrawableIds.metamap_ic_error_other, StringResources.metamap_label_something_went_wrong,
        StringResources.metamap_please_try_again, StringResources.metamap_label_retry),
    /**
     * The id is a numeric string rather than a dotted name. findById still compares it as text, so
     * only the exact string "413" selects this entry; an Int responseCode never takes part in the
     * lookup.
     */
    DOCUMENT_LARGE_IMAGE("413", DrawableIds.metamap_ic_large_file_error, StringResources.metamap_label_large_image_error,
        StringResources.metamap_label_select_image_smaller_then, StringResources.metamap_label_retry),
    /**
     * Uses the same icon as DOCUMENT_LARGE_IMAGE but its own title and subtitle, so the two
     * screens differ only in text.
     */
    DOCUMENT_SMALL_IMAGE_SIZE("documentPhoto.smallImageSize", DrawableIds.metamap_ic_large_file_error, StringResources.metamap_error_too_small_image_title,
        StringResources.metamap_label_select_image_larger_then, StringResources.metamap_label_retry),
    /**
     * Pairs the generic something-went-wrong title with a subtitle of its own, and keeps the
     * default RETRY action.
     */
    BITMAP_DECODING_ERROR("bitmap.decodingError", DrawableIds.metamap_ic_large_file_error, StringResources.metamap_label_something_went_wrong,
        StringResources.metamap_label_selected_image_decoding_error, StringResources.metamap_label_retry),
    /**
     * Has its own title and subtitle, and keeps the default RETRY action and Empty type.
     */
    DOCUMENT_PDF_TRANSFORMATION_FAILURE("pdf.transformationError", DrawableIds.metamap_ic_large_file_error, StringResources.metamap_error_pdf_transformation,
        StringResources.metamap_label_pdf_transformation_failed, StringResources.metamap_label_retry),
    /**
     * The constant name and the id differ, and findById matches only on the id. A lookup of
     * "documentPhoto.noDocument" returns this entry; the constant name is never compared.
     */
    DOCUMENT_UNREADABLE_DATA("documentPhoto.noDocument", DrawableIds.metamap_ic_noface_doc_error, StringResources.metamap_label_nodocument_error_title,
        StringResources.metamap_label_nodocument_error_description, StringResources.metamap_label_retry),
    /**
     * This entry and DOCUMENT_SIMILAR_IMAGES have different ids but the same icon, title and
     * subtitle. Either id therefore yields the same screen.
     */
    DOCUMENT_IDENTICAL_IMAGES("documentPhoto.identicalImages", DrawableIds.metamap_ic_same_side, StringResources.metamap_baseErrorScreen_fileMatchError_title,
        StringResources.metamap_baseErrorScreen_fileMatchError_description, StringResources.metamap_label_retry),
    /**
     * Its id is distinct from the identical-images id, so findById can reach it, even though its
     * resources repeat the entry above.
     */
    DOCUMENT_SIMILAR_IMAGES("documentPhoto.similarImages", DrawableIds.metamap_ic_same_side, StringResources.metamap_baseErrorScreen_fileMatchError_title,
        StringResources.metamap_baseErrorScreen_fileMatchError_description, StringResources.metamap_label_retry),
    /**
     * DOCUMENT_SCREEN_PHOTO and DOCUMENT_GRAYSCALE share icon and texts, so they look alike on
     * screen; only id and actualCode differ.
     */
    DOCUMENT_SCREEN_PHOTO("documentPhoto.screenPhoto", DrawableIds.metamap_ic_physical_doc_error, StringResources.metamap_label_physical_error_title,
        StringResources.metamap_label_physical_error_description, StringResources.metamap_label_retry),
    /**
     * Reached only by the exact id "documentPhoto.grayscaleImage". The constant name ends
     * differently from the id, and only the id is compared.
     */
    DOCUMENT_GRAYSCALE("documentPhoto.grayscaleImage", DrawableIds.metamap_ic_physical_doc_error, StringResources.metamap_label_physical_error_title,
        StringResources.metamap_label_physical_error_description, StringResources.metamap_label_retry),
    /**
     * Has its own icon, title and subtitle, unlike the bad-text group that follows, which shares
     * one title.
     */
    DOCUMENT_BLURRY_TEXT("documentPhoto.blurryText", DrawableIds.metamap_ic_document_blurry_error, StringResources.metamap_label_document_blurryText_error_title,
        StringResources.metamap_label_document_blurryText_error_description, StringResources.metamap_label_retry),
    /**
     * DOCUMENT_BAD_TEXT, DOCUMENT_NO_TEXT and DOCUMENT_MISSING_FIELDS use the same icon and texts.
     * Telling them apart needs id or actualCode, not the resources.
     */
    DOCUMENT_BAD_TEXT("documentPhoto.badText", DrawableIds.metamap_ic_doc_no_text_error, StringResources.metamap_label_document_badText_error_title,
        StringResources.metamap_label_document_badText_error_description, StringResources.metamap_label_retry),
    /**
     * Same resources as DOCUMENT_BAD_TEXT under a different id.
     */
    DOCUMENT_NO_TEXT("documentPhoto.noText", DrawableIds.metamap_ic_doc_no_text_error, StringResources.metamap_label_document_badText_error_title,
        StringResources.metamap_label_document_badText_error_description, StringResources.metamap_label_retry),
    /**
     * The last of the three text entries that share one icon and one pair of texts.
     */
    DOCUMENT_MISSING_FIELDS("documentPhoto.missingFields", DrawableIds.metamap_ic_doc_no_text_error, StringResources.metamap_label_document_badText_error_title,
        StringResources.metamap_label_document_badText_error_description, StringResources.metamap_label_retry),
    /**
     * Keeps the bad-text title but switches to the incorrect-document icon. DOCUMENT_BAD_PDF_417
     * below is identical apart from its id.
     */
    DOCUMENT_NO_PDF_417("documentPhoto.noPdf417", DrawableIds.metamap_ic_incorrect_document, StringResources.metamap_label_document_badText_error_title,
        StringResources.metamap_label_document_badText_error_description, StringResources.metamap_label_retry),
    /**
     * Identical in every resource to DOCUMENT_NO_PDF_417; only the id differs.
     */
    DOCUMENT_BAD_PDF_417("documentPhoto.badPdf417", DrawableIds.metamap_ic_incorrect_document, StringResources.metamap_label_document_badText_error_title,
        StringResources.metamap_label_document_badText_error_description, StringResources.metamap_label_retry),
    /**
     * The MRZ pair keeps the bad-text title but uses its own icon and MRZ-specific subtitle.
     * DOCUMENT_BAD_MRZ repeats these resources.
     */
    DOCUMENT_NO_MRZ("documentPhoto.noMrz", DrawableIds.metamap_ic_mrz_error, StringResources.metamap_label_document_badText_error_title,
        StringResources.metamap_label_document_mrz_error_description, StringResources.metamap_label_retry),
    /**
     * Same resources as DOCUMENT_NO_MRZ under a different id.
     */
    DOCUMENT_BAD_MRZ("documentPhoto.badMrz", DrawableIds.metamap_ic_mrz_error, StringResources.metamap_label_document_badText_error_title,
        StringResources.metamap_label_document_mrz_error_description, StringResources.metamap_label_retry),
    /**
     * Declared before DOCUMENT_REUSE_TYPE_MISMATCH, which has the same id. Because find stops at
     * the first match, findById("documentPhoto.typeMismatch") always returns this entry.
     */
    DOCUMENT_TYPE_MISMATCH("documentPhoto.typeMismatch", DrawableIds.metamap_ic_incorrect_document, StringResources.metamap_label_document_typeMismatch_error_title,
        StringResources.metamap_label_document_typeMismatch_error_description, StringResources.metamap_label_retry),
    /**
     * Declared before DOCUMENT_REUSE_COUNTRY_MISMATCH, which has the same id.
     * findById("documentPhoto.countryMismatch") therefore returns this entry.
     */
    DOCUMENT_COUNTRY_MISMATCH("documentPhoto.countryMismatch", DrawableIds.metamap_ic_country_mismatch, StringResources.metamap_label_document_countryMismatch_error_title,
        StringResources.metamap_label_document_countryMismatch_error_description, StringResources.metamap_label_retry),
    /**
     * The title and subtitle are document-specific, while the icon is shared with
     * DOCUMENT_UNREADABLE_DATA.
     */
    DOCUMENT_NO_FACE("documentPhoto.noFace", DrawableIds.metamap_ic_noface_doc_error, StringResources.metamap_label_document_noFace_error_title,
        StringResources.metamap_label_document_noFace_error_description, StringResources.metamap_label_retry),
    /**
     * Uses the MRZ icon with a cropped-specific title and subtitle.
     */
    DOCUMENT_CROPPED("documentPhoto.croppedDocument", DrawableIds.metamap_ic_mrz_error, StringResources.metamap_label_document_image_cropped_error_title,
        StringResources.metamap_label_document_cropped_description, StringResources.metamap_label_retry),
    /**
     * findById never returns this entry, since DOCUMENT_TYPE_MISMATCH matches the same id first.
     * The reuse icon is shown only where code names this constant directly.
     */
    DOCUMENT_REUSE_TYPE_MISMATCH("documentPhoto.typeMismatch", DrawableIds.metamap_document_revision_incorrect_document, StringResources.metamap_label_document_typeMismatch_error_title,
        StringResources.metamap_label_document_typeMismatch_error_description, StringResources.metamap_label_retry),
    /**
     * Like the entry above, this one cannot be reached through findById, because
     * DOCUMENT_COUNTRY_MISMATCH has the same id and is declared earlier.
     */
    DOCUMENT_REUSE_COUNTRY_MISMATCH("documentPhoto.countryMismatch", DrawableIds.metamap_document_revision_incorrect_country, StringResources.metamap_label_document_countryMismatch_error_title,
        StringResources.metamap_reuse_document_incorrect_country_error_message, StringResources.metamap_label_retry),
    /**
     * Its id is unique in the enum, so findById can return it, unlike the two reuse entries above.
     */
    DOCUMENT_REUSE_SIDE_MISMATCH("documentPhoto.sideMismatch", DrawableIds.metamap_document_revision_incorrect_documenttype, StringResources.metamap_reuse_document_sidemismatch_error_heading,
        StringResources.metamap_reuse_document_sidemismatch_error_message, StringResources.metamap_label_retry),
    /**
     * Its id is unique in the enum, so findById can return it, though its title and subtitle are
     * the same as the type-mismatch entries.
     */
    DOCUMENT_REUSE_SUBTYPE_MISMATCH("documentPhoto.subTypeMismatch", DrawableIds.metamap_document_revision_incorrect_document, StringResources.metamap_label_document_typeMismatch_error_title,
        StringResources.metamap_label_document_typeMismatch_error_description, StringResources.metamap_label_retry),
    /**
     * Has its own icon, title and subtitle, and keeps the default RETRY action.
     */
    DOCUMENT_PHOTO_DUPLICATE_INPUT("documentPhoto.duplicateInput", DrawableIds.metamap_duplicate_image_uploaded, StringResources.metamap_error_heading_duplicate_document_upload_detected,
        StringResources.metamap_document_error_message_duplicate_input, StringResources.metamap_label_retry),
    /**
     * The last document entry, with its own icon, title and subtitle.
     */
    DOCUMENT_OCCLUDE("documentPhoto.occludedDocument", DrawableIds.metamap_document_occlude, StringResources.metamap_error_heading_document_obstructed,
        StringResources.metamap_error_message_document_obstructed, StringResources.metamap_label_retry),
    //endregion

    //region SelfieVideo
    SELFIE_VIDEO_CONVERSION_FAILED("selfieVideo.conversionFailed", DrawableIds.metamap_ic_noface_selfie_error,
        StringResources.metamap_label_something_went_wrong, StringResources.metamap_please_try_again, StringResources.metamap_label_retry),
    /**
     * The selfie-video, selfie-photo and voice-video entries for multiple faces pass the same icon
     * and texts. Only the id prefix separates them.
     */
    SELFIE_VIDEO_MULTIPLE_FACES("selfieVideo.multipleFaces", DrawableIds.metamap_ic_selfie_multiple_faces_error, StringResources.metamap_multiple_faces_detected,
        StringResources.metamap_multiple_face_description, StringResources.metamap_label_retry),
    /**
     * Shares its subtitle with SELFIE_PHOTO_NO_FACE, but uses a different title resource.
     */
    SELFIE_VIDEO_NO_FACE("selfieVideo.noFace", DrawableIds.metamap_ic_noface_selfie_error,
        StringResources.metamap_label_error_vl_noface, StringResources.metamap_label_noface_descr_document_error, StringResources.metamap_label_retry),
    /**
     * This resource set appears unchanged in the selfie-photo and voice-video mask entries, so the
     * screen does not show which capture failed.
     */
    SELFIE_VIDEO_MASK_DETECTED("selfieVideo.maskDetected", DrawableIds.metamap_ic_selfie_mask_error,
        StringResources.metamap_error_title_biometric_mask_detected, StringResources.metamap_error_desc_biometric_mask_detected, StringResources.metamap_label_retry),
    //endregion

    //region SelfiePhoto
    SELFIE_PHOTO_MASK_DETECTED("selfiePhoto.maskDetected", DrawableIds.metamap_ic_selfie_mask_error,
        StringResources.metamap_error_title_biometric_mask_detected, StringResources.metamap_error_desc_biometric_mask_detected, StringResources.metamap_label_retry),
    /**
     * The only selfie entry with its own validation icon, title and subtitle.
     */
    SELFIE_PHOTO_VALIDATION_ERROR("selfiePhoto.validationError", DrawableIds.metamap_ic_selfie_validation_error, StringResources.metamap_face_not_detected_selfie_error,
        StringResources.metamap_face_not_detected_selfie_description, StringResources.metamap_label_retry),
    /**
     * Same icon and subtitle as SELFIE_VIDEO_NO_FACE, with a different title.
     */
    SELFIE_PHOTO_NO_FACE("selfiePhoto.noFace", DrawableIds.metamap_ic_noface_selfie_error,
        StringResources.metamap_label_biometric_face_not_detected, StringResources.metamap_label_noface_descr_document_error, StringResources.metamap_label_retry),
    /**
     * Identical resources to SELFIE_VIDEO_MULTIPLE_FACES under the selfiePhoto id.
     */
    SELFIE_PHOTO_MULTIPLE_FACES("selfiePhoto.multipleFaces", DrawableIds.metamap_ic_selfie_multiple_faces_error, StringResources.metamap_multiple_faces_detected,
        StringResources.metamap_multiple_face_description, StringResources.metamap_label_retry),
    //endregion

    //region VoiceVideo
    VOICELIVENESS_TIMEOUT("VoiceLivenessTimeout", DrawableIds.metamap_ic_timeout_error, StringResources.metamap_label_timeout,
        StringResources.metamap_label_error_vl_timeout, StringResources.metamap_label_retry),
    /**
     * The voice entries below use voiceVideo.* ids. VOICELIVENESS_TIMEOUT above has an undotted id
     * starting with a capital. Because findById is case-sensitive, "voiceLivenessTimeout" would
     * miss it and fall through to OTHER.
     */
    VOICELIVENESS_NOFACE("voiceVideo.noFace", DrawableIds.metamap_ic_noface_selfie_error, StringResources.metamap_label_error_vl_noface,
        StringResources.metamap_label_error_vl_noface_description, StringResources.metamap_label_retry),
    /**
     * Same mask resources as the selfie mask entries, reached by the voiceVideo id.
     */
    VOICELIVENESS_MASK_DETECTED("voiceVideo.maskDetected", DrawableIds.metamap_ic_selfie_mask_error, StringResources.metamap_error_title_biometric_mask_detected,
        StringResources.metamap_error_desc_biometric_mask_detected, StringResources.metamap_label_retry),
    /**
     * Same resources as the other multiple-faces entries, reached by the voiceVideo id.
     */
    VOICELIVENESS_MULTIPLE_FACES("voiceVideo.multipleFaces", DrawableIds.metamap_ic_selfie_multiple_faces_error, StringResources.metamap_multiple_faces_detected,
        StringResources.metamap_multiple_face_description, StringResources.metamap_label_retry),
    //endregion

    //region System and other
    SYSTEM_INTERNAL_ERROR("system.internalError", DrawableIds.metamap_ic_error_other, StringResources.metamap_label_something_went_wrong,
        StringResources.metamap_please_try_again, StringResources.metamap_label_retry, verificationErrorType = VerificationErrorType.Failure()),
    /**
     * OTHER is the fallback in findById, which rewrites its actualCode (not its id) in place. After
     * any unknown id has been looked up, OTHER's actualCode reports that id until the next unknown
     * id replaces it; its id stays "other".
     */
    OTHER("other", DrawableIds.metamap_ic_error_other, StringResources.metamap_label_something_went_wrong,
        StringResources.metamap_please_try_again, StringResources.metamap_label_retry),
    /**
     * Shares the id "other" with OTHER, which is declared first, so findById returns OTHER for that
     * id.
     */
    USER_CONSENT_BLOCKED("other", DrawableIds.metamap_ic_error_other, StringResources.metamap_label_something_went_wrong,
        StringResources.metamap_please_try_again, StringResources.metamap_label_retry, verificationErrorAction = VerificationErrorAction.RETRY),


    /**
     * VerificationErrorType.Failure() in an entry argument is evaluated once, when the enum class initialises.
     * Every use of this entry shares that one instance.
     */
    TIMEOUT("timeout", DrawableIds.metamap_ic_timeout_error, StringResources.metamap_label_timeout,
        StringResources.metamap_please_try_again, StringResources.metamap_label_retry, verificationErrorType = VerificationErrorType.Failure()),

    //endregion

    //region EMAIL_ERROR
    INVALID_EMAIL("emailAddressWithConfirmationCode.invalidEmail", DrawableIds.metamap_ic_email_verification_step,
        StringResources.metamap_error_title_invalid_email, StringResources.metamap_error_description_invalid_email, StringResources.metamap_label_retry
    ),
    /**
     * All email entries share one icon and keep RETRY. Each has its own title and description
     * pair.
     */
    EMAIL_RESEND_LOCKED("emailAddressWithConfirmationCode.resendLocked", DrawableIds.metamap_ic_email_verification_step,
        StringResources.metamap_error_title_email_resend_locked, StringResources.metamap_error_description_email_resend_locked, StringResources.metamap_label_retry
    ),
    /**
     * Reached only by the full "emailAddressWithConfirmationCode.tooManyResends" string; the
     * prefix alone matches nothing and yields OTHER.
     */
    EMAIL_TOO_MANY_RESENDS("emailAddressWithConfirmationCode.tooManyResends", DrawableIds.metamap_ic_email_verification_step,
        StringResources.metamap_error_title_too_many_resends, StringResources.metamap_error_description_too_many_resends, StringResources.metamap_label_retry
    ),
    /**
     * Keeps the default RETRY action and Empty type, like the rest of the email group.
     */
    EMAIL_WRONG_CONFIRMATION_CODE("emailAddressWithConfirmationCode.wrongConfirmationCode", DrawableIds.metamap_ic_email_verification_step,
        StringResources.metamap_error_title_wrong_email_confirmation_code, StringResources.metamap_error_description_wrong_email_confirmation_code, StringResources.metamap_label_retry
    ),
    /**
     * The last email entry; its id differs from PHONE_TOO_MANY_ATTEMPTS only in the prefix, and
     * findById compares the whole string.
     */
    EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS("emailAddressWithConfirmationCode.tooManyAttempts", DrawableIds.metamap_ic_email_verification_step,
        StringResources.metamap_error_title_email_confirmation_code_too_many_attempts, StringResources.metamap_error_description_email_confirmation_code_too_many_attempts, StringResources.metamap_label_retry
    ),
    //endregion

    //region PHONE_ERRORS
    PHONE_WRONG_CONFIRMATION_CODE(
        "phoneNumberWithConfirmationCode.wrongConfirmationCode", DrawableIds.metamap_ic_phone,
        StringResources.metamap_lable_wrong_code, StringResources.metamap_label_sms_check_code_incorrect, StringResources.metamap_label_retry
    ),
    /**
     * From here on, the phone entries pass one resource for both title and subtitle.
     */
    PHONE_RESEND_LOCKED(
        "phoneNumberWithConfirmationCode.resendLocked", DrawableIds.metamap_ic_phone,
        StringResources.metamap_label_sms_check_code_incorrect, StringResources.metamap_label_sms_check_code_incorrect, StringResources.metamap_label_retry
    ),
    /**
     * Its id matches only with the phoneNumberWithConfirmationCode prefix; "tooManyAttempts" on
     * its own resolves to OTHER.
     */
    PHONE_TOO_MANY_ATTEMPTS(
        "phoneNumberWithConfirmationCode.tooManyAttempts", DrawableIds.metamap_ic_phone,
        StringResources.metamap_label_sms_check_code_incorrect, StringResources.metamap_label_sms_check_code_incorrect, StringResources.metamap_label_retry
    ),
    /**
     * Same resources as the other phone entries, keeping the default RETRY action.
     */
    PHONE_TOO_MANY_RESENDS(
        "phoneNumberWithConfirmationCode.tooManyResends", DrawableIds.metamap_ic_phone,
        StringResources.metamap_label_sms_check_code_incorrect, StringResources.metamap_label_sms_check_code_incorrect, StringResources.metamap_label_retry
    ),
    /**
     * Same resources as the other phone entries, reached only by its full id.
     */
    PHONE_NOT_ENOUGH_PARAMS(
        "phoneNumberWithConfirmationCode.notEnoughParams", DrawableIds.metamap_ic_phone,
        StringResources.metamap_label_sms_check_code_incorrect, StringResources.metamap_label_sms_check_code_incorrect, StringResources.metamap_label_retry
    ),
    /**
     * Same resources as the other phone entries, reached only by its full id.
     */
    PHONE_INVALID_PHONE_NUMBER(
        "phoneNumberWithConfirmationCode.invalidPhoneNumber", DrawableIds.metamap_ic_phone,
        StringResources.metamap_label_sms_check_code_incorrect, StringResources.metamap_label_sms_check_code_incorrect, StringResources.metamap_label_retry
    ),

    /**
     * Its id does not carry the phoneNumberWithConfirmationCode prefix. It must be looked up as
     * "phone.risk", even though it uses the phone icon and texts.
     */
    PHONE_RISK(
        "phone.risk", DrawableIds.metamap_ic_phone,
        StringResources.metamap_label_sms_check_code_incorrect, StringResources.metamap_label_sms_check_code_incorrect, StringResources.metamap_label_retry
    ),
    //endregion

    //region ConnectionData
    CONNECTION_DATA_RESTRICTED(
        "connectionData.restricted",
        DrawableIds.metamap_ic_country_restricted,
        StringResources.metamap_label_ip_title, StringResources.metamap_label_ip_description, StringResources.metamap_label_retry
    ),
    /**
     * Has its own icon and texts, separate from CONNECTION_DATA_RESTRICTED, and keeps RETRY.
     */
    CONNECTION_DATA_VPN_DETECTED(
        "connectionData.vpnDetected",
        DrawableIds.metamap_ic_vpn_detected,
        StringResources.metamap_label_vpn_title, StringResources.metamap_label_vpn_description, StringResources.metamap_label_retry
    ),
    //endregion

    //region NetworkError
    NO_INTERNET_CONNECTION("no.internet.connection", DrawableIds.metamap_bg_no_connection, StringResources.metamap_label_no_internet_connection_title,
        StringResources.metamap_label_check_your_internet, StringResources.metamap_label_retry, verificationErrorType = VerificationErrorType.Failure()),
    /**
     * One of the few entries with the CLOSE action and close label. The named arguments skip
     * responseCode, so it starts null like everywhere else.
     */
    SERVER_ERROR("server.error", DrawableIds.metamap_bg_server_error, StringResources.metamap_something_wrong_socket_title,
        StringResources.metamap_label_server_error_description, StringResources.metamap_label_close,
        verificationErrorAction = VerificationErrorAction.CLOSE, verificationErrorType = VerificationErrorType.Failure()),
    /**
     * Shares SERVER_ERROR's icon and title, but keeps RETRY with the retry label. The two differ
     * in subtitle, button action and label.
     */
    SOCKET_ERROR("socket.error", DrawableIds.metamap_bg_server_error, StringResources.metamap_something_wrong_socket_title,
        StringResources.metamap_something_wrong_socket_message, StringResources.metamap_label_retry, verificationErrorType = VerificationErrorType.Failure()),
    /**
     * These three HTTP timeouts keep the default VerificationErrorType.Empty type, unlike TIMEOUT, which
     * is marked as a failure.
     */
    NETWORK_TIMEOUT("http.request.timeout", DrawableIds.metamap_ic_error_other, StringResources.metamap_label_something_went_wrong,
        StringResources.metamap_please_try_again, StringResources.metamap_label_retry),
    /**
     * Differs from NETWORK_TIMEOUT only in its id, so all three HTTP timeouts render the same
     * generic screen.
     */
    NETWORK_CONNECT_TIMEOUT("http.connect.timeout", DrawableIds.metamap_ic_error_other, StringResources.metamap_label_something_went_wrong,
        StringResources.metamap_please_try_again, StringResources.metamap_label_retry),
    /**
     * The third HTTP timeout id, again with generic resources.
     */
    NETWORK_SOCKET_TIMEOUT("http.socket.timeout", DrawableIds.metamap_ic_error_other, StringResources.metamap_label_something_went_wrong,
        StringResources.metamap_please_try_again, StringResources.metamap_label_retry),
    /**
     * Uses the same icon, title and subtitle as SOCKET_ERROR, but the CLOSE action and close label
     * of SERVER_ERROR.
     */
    JSON_PARSE_EXCEPTION("json.parseException", DrawableIds.metamap_bg_server_error, StringResources.metamap_something_wrong_socket_title,
        StringResources.metamap_something_wrong_socket_message, StringResources.metamap_label_close,
        verificationErrorAction = VerificationErrorAction.CLOSE, verificationErrorType = VerificationErrorType.Failure()),
    //endregion

    // region Block Scenario
    BLOCK(
        "block",
        DrawableIds.metamap_tryagain_few_hour,
        StringResources.metamap_error_message_sdk_cooldown_user_block,
        StringResources.metamap_error_heading_sdk_cooldown_user_block,
        StringResources.metamap_btn_close,
        VerificationErrorAction.CLOSE
    ),
    /**
     * As in BLOCK, the sixth positional argument fills verificationErrorAction with CLOSE, while
     * responseCode and the later properties keep their defaults. Its id contains a hyphen and must
     * match exactly.
     */
    BLOCK_CUSTOM(
        "block-custom",
        DrawableIds.metamap_tryagain_couple_of_min,
        StringResources.metamap_error_message_sdk_cooldown_user_block_custom,
        StringResources.metamap_error_heading_sdk_cooldown_user_block,
        StringResources.metamap_btn_close,
        VerificationErrorAction.CLOSE
    ),
    //endregion
    ;

    /**
     * Placing findById in the companion lets callers write MediaVerificationError.findById(code)
     * without an instance.
     */
    companion object {
        // Unknown ids fall back to OTHER, which then carries the given id as its code.
        fun findById(id: String?): MediaVerificationError {
            // entries lists the constants in declaration order, and find stops at the first match,
            // so the earlier of two entries with one id always wins. Each call is a single linear
            // pass. The id property is a non-null String, so a null argument matches no entry and
            // always reaches the fallback. Example: findById("documentPhoto.noFace") returns
            // DOCUMENT_NO_FACE untouched. findById("abc") returns OTHER with actualCode "abc". A
            // following findById("other") matches OTHER by id and returns it with actualCode still
            // "abc", because the matched branch writes nothing.
            return entries.find { it.id == id } ?: OTHER.apply {
                // On null, OTHER is returned untouched, so it may still carry a code set by an
                // earlier call. Its id stays "other", so lookups of "other" keep finding OTHER.
                id?.let {
                    // apply hands back OTHER itself, so the caller gets the very object whose
                    // actualCode was just written. Any reference to OTHER held elsewhere sees the
                    // new code at once.
                    this.actualCode = it
                }
            }
        }
    }
}

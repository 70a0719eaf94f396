package app.resources;

/**
 * Provides identifiers for layout resources.
 */
public final class LayoutIds
{
	/*****************************************************************************************************
	 * Layouts.
	 *****************************************************************************************************/
	/** Identifier for 'metamap_activity_verification' layout resource. */
	public static final int metamap_activity_verification = 0x7f0d00a9;

	/** Identifier for 'metamap_alert_dialog' layout resource. */
	public static final int metamap_alert_dialog = 0x7f0d00aa;

	/** Identifier for 'metamap_alert_dialog_gps_needed' layout resource. */
	public static final int metamap_alert_dialog_gps_needed = 0x7f0d00ab;

	/** Identifier for 'metamap_cpf_edit_text' layout resource. */
	public static final int metamap_cpf_edit_text = 0x7f0d00ac;

	/** Identifier for 'metamap_error_layout' layout resource. */
	public static final int metamap_error_layout = 0x7f0d00ad;

	/** Identifier for 'metamap_fragment_attempts_exhausted' layout resource. */
	public static final int metamap_fragment_attempts_exhausted = 0x7f0d00ae;

	/** Identifier for 'metamap_fragment_base_error' layout resource. */
	public static final int metamap_fragment_base_error = 0x7f0d00af;

	/** Identifier for 'metamap_fragment_country_pick' layout resource. */
	public static final int metamap_fragment_country_pick = 0x7f0d00b0;

	/** Identifier for 'metamap_fragment_cpf_entry' layout resource. */
	public static final int metamap_fragment_cpf_entry = 0x7f0d00b1;

	/** Identifier for 'metamap_fragment_data_prefetch' layout resource. */
	public static final int metamap_fragment_data_prefetch = 0x7f0d00b2;

	/** Identifier for 'metamap_fragment_document_camera' layout resource. */
	public static final int metamap_fragment_document_camera = 0x7f0d00b3;

	/** Identifier for 'metamap_fragment_document_consent' layout resource. */
	public static final int metamap_fragment_document_consent = 0x7f0d00b4;

	/** Identifier for 'metamap_fragment_document_hint' layout resource. */
	public static final int metamap_fragment_document_hint = 0x7f0d00b5;

	/** Identifier for 'metamap_fragment_document_preview' layout resource. */
	public static final int metamap_fragment_document_preview = 0x7f0d00b6;

	/** Identifier for 'metamap_fragment_document_upload' layout resource. */
	public static final int metamap_fragment_document_upload = 0x7f0d00b7;

	/** Identifier for 'metamap_fragment_dynamic_input' layout resource. */
	public static final int metamap_fragment_dynamic_input = 0x7f0d00b8;

	/** Identifier for 'metamap_fragment_e_sign' layout resource. */
	public static final int metamap_fragment_e_sign = 0x7f0d00b9;

	/** Identifier for 'metamap_fragment_e_sign_host' layout resource. */
	public static final int metamap_fragment_e_sign_host = 0x7f0d00ba;

	/** Identifier for 'metamap_fragment_email_submission' layout resource. */
	public static final int metamap_fragment_email_submission = 0x7f0d00bb;

	/** Identifier for 'metamap_fragment_email_verification' layout resource. */
	public static final int metamap_fragment_email_verification = 0x7f0d00bc;

	/** Identifier for 'metamap_fragment_exit' layout resource. */
	public static final int metamap_fragment_exit = 0x7f0d00bd;

	/** Identifier for 'metamap_fragment_image_preview' layout resource. */
	public static final int metamap_fragment_image_preview = 0x7f0d00be;

	/** Identifier for 'metamap_fragment_ip_country_restricted' layout resource. */
	public static final int metamap_fragment_ip_country_restricted = 0x7f0d00bf;

	/** Identifier for 'metamap_fragment_liveness' layout resource. */
	public static final int metamap_fragment_liveness = 0x7f0d00c0;

	/** Identifier for 'metamap_fragment_liveness_preview' layout resource. */
	public static final int metamap_fragment_liveness_preview = 0x7f0d00c1;

	/** Identifier for 'metamap_fragment_location_fetch_timeout_error' layout resource. */
	public static final int metamap_fragment_location_fetch_timeout_error = 0x7f0d00c2;

	/** Identifier for 'metamap_fragment_login_button' layout resource. */
	public static final int metamap_fragment_login_button = 0x7f0d00c3;

	/** Identifier for 'metamap_fragment_pdf_preview' layout resource. */
	public static final int metamap_fragment_pdf_preview = 0x7f0d00c4;

	/** Identifier for 'metamap_fragment_pdf_preview_page' layout resource. */
	public static final int metamap_fragment_pdf_preview_page = 0x7f0d00c5;

	/** Identifier for 'metamap_fragment_permission_denial_info' layout resource. */
	public static final int metamap_fragment_permission_denial_info = 0x7f0d00c6;

	/** Identifier for 'metamap_fragment_phone_input' layout resource. */
	public static final int metamap_fragment_phone_input = 0x7f0d00c7;

	/** Identifier for 'metamap_fragment_por_hint' layout resource. */
	public static final int metamap_fragment_por_hint = 0x7f0d00c8;

	/** Identifier for 'metamap_fragment_rationale' layout resource. */
	public static final int metamap_fragment_rationale = 0x7f0d00c9;

	/** Identifier for 'metamap_fragment_required_document' layout resource. */
	public static final int metamap_fragment_required_document = 0x7f0d00ca;

	/** Identifier for 'metamap_fragment_select_country' layout resource. */
	public static final int metamap_fragment_select_country = 0x7f0d00cb;

	/** Identifier for 'metamap_fragment_select_dialing_code' layout resource. */
	public static final int metamap_fragment_select_dialing_code = 0x7f0d00cc;

	/** Identifier for 'metamap_fragment_select_document' layout resource. */
	public static final int metamap_fragment_select_document = 0x7f0d00cd;

	/** Identifier for 'metamap_fragment_select_language' layout resource. */
	public static final int metamap_fragment_select_language = 0x7f0d00ce;

	/** Identifier for 'metamap_fragment_select_por_type' layout resource. */
	public static final int metamap_fragment_select_por_type = 0x7f0d00cf;

	/** Identifier for 'metamap_fragment_selfie_hint' layout resource. */
	public static final int metamap_fragment_selfie_hint = 0x7f0d00d0;

	/** Identifier for 'metamap_fragment_selfie_preview' layout resource. */
	public static final int metamap_fragment_selfie_preview = 0x7f0d00d1;

	/** Identifier for 'metamap_fragment_selfie_upload' layout resource. */
	public static final int metamap_fragment_selfie_upload = 0x7f0d00d2;

	/** Identifier for 'metamap_fragment_sign_notepad' layout resource. */
	public static final int metamap_fragment_sign_notepad = 0x7f0d00d3;

	/** Identifier for 'metamap_fragment_sms_input' layout resource. */
	public static final int metamap_fragment_sms_input = 0x7f0d00d4;

	/** Identifier for 'metamap_fragment_start_verification' layout resource. */
	public static final int metamap_fragment_start_verification = 0x7f0d00d5;

	/** Identifier for 'metamap_fragment_take_selfie' layout resource. */
	public static final int metamap_fragment_take_selfie = 0x7f0d00d6;

	/** Identifier for 'metamap_fragment_verified' layout resource. */
	public static final int metamap_fragment_verified = 0x7f0d00d7;

	/** Identifier for 'metamap_fragment_verify_location' layout resource. */
	public static final int metamap_fragment_verify_location = 0x7f0d00d8;

	/** Identifier for 'metamap_fragment_video_kyc_rationale' layout resource. */
	public static final int metamap_fragment_video_kyc_rationale = 0x7f0d00d9;

	/** Identifier for 'metamap_fragment_video_kyc_upload' layout resource. */
	public static final int metamap_fragment_video_kyc_upload = 0x7f0d00da;

	/** Identifier for 'metamap_fragment_video_liveness_hint' layout resource. */
	public static final int metamap_fragment_video_liveness_hint = 0x7f0d00db;

	/** Identifier for 'metamap_fragment_video_upload' layout resource. */
	public static final int metamap_fragment_video_upload = 0x7f0d00dc;

	/** Identifier for 'metamap_fragment_videokyc_camera' layout resource. */
	public static final int metamap_fragment_videokyc_camera = 0x7f0d00dd;

	/** Identifier for 'metamap_fragment_videokyc_preview' layout resource. */
	public static final int metamap_fragment_videokyc_preview = 0x7f0d00de;

	/** Identifier for 'metamap_fragment_voice_liveness' layout resource. */
	public static final int metamap_fragment_voice_liveness = 0x7f0d00df;

	/** Identifier for 'metamap_fragment_voice_liveness_hint' layout resource. */
	public static final int metamap_fragment_voice_liveness_hint = 0x7f0d00e0;

	/** Identifier for 'metamap_fragment_vpn_detected' layout resource. */
	public static final int metamap_fragment_vpn_detected = 0x7f0d00e1;

	/** Identifier for 'metamap_fragment_web_verification' layout resource. */
	public static final int metamap_fragment_web_verification = 0x7f0d00e2;

	/** Identifier for 'metamap_item_country_pick' layout resource. */
	public static final int metamap_item_country_pick = 0x7f0d00e3;

	/** Identifier for 'metamap_item_document' layout resource. */
	public static final int metamap_item_document = 0x7f0d00e4;

	/** Identifier for 'metamap_item_dynamic_input' layout resource. */
	public static final int metamap_item_dynamic_input = 0x7f0d00e5;

	/** Identifier for 'metamap_item_dynamic_input_image' layout resource. */
	public static final int metamap_item_dynamic_input_image = 0x7f0d00e6;

	/** Identifier for 'metamap_item_dynamic_input_options' layout resource. */
	public static final int metamap_item_dynamic_input_options = 0x7f0d00e7;

	/** Identifier for 'metamap_item_language' layout resource. */
	public static final int metamap_item_language = 0x7f0d00e8;

	/** Identifier for 'metamap_item_pdf_document' layout resource. */
	public static final int metamap_item_pdf_document = 0x7f0d00e9;

	/** Identifier for 'metamap_item_phone_code' layout resource. */
	public static final int metamap_item_phone_code = 0x7f0d00ea;

	/** Identifier for 'metamap_item_por_type' layout resource. */
	public static final int metamap_item_por_type = 0x7f0d00eb;

	/** Identifier for 'metamap_item_required_documents' layout resource. */
	public static final int metamap_item_required_documents = 0x7f0d00ec;

	/** Identifier for 'metamap_item_verification_preview_big' layout resource. */
	public static final int metamap_item_verification_preview_big = 0x7f0d00ed;

	/** Identifier for 'metamap_item_verification_preview_mid' layout resource. */
	public static final int metamap_item_verification_preview_mid = 0x7f0d00ee;

	/** Identifier for 'metamap_item_verification_preview_small' layout resource. */
	public static final int metamap_item_verification_preview_small = 0x7f0d00ef;

	/** Identifier for 'metamap_item_verification_preview_small_horizontal' layout resource. */
	public static final int metamap_item_verification_preview_small_horizontal = 0x7f0d00f0;

	/** Identifier for 'metamap_liveness_hint_item' layout resource. */
	public static final int metamap_liveness_hint_item = 0x7f0d00f1;

	/** Identifier for 'metamap_location_fetching_dialog' layout resource. */
	public static final int metamap_location_fetching_dialog = 0x7f0d00f2;

	/** Identifier for 'metamap_spinner_por_type' layout resource. */
	public static final int metamap_spinner_por_type = 0x7f0d00f3;

	/** Identifier for 'metamap_video_progress_with_timer' layout resource. */
	public static final int metamap_video_progress_with_timer = 0x7f0d00f4;

	/** Identifier for 'metamap_widget_metamap_toolbar' layout resource. */
	public static final int metamap_widget_metamap_toolbar = 0x7f0d00f5;

	/** Identifier for 'onboard_sdk_activity_accept_video_selfie' layout resource. */
	public static final int onboard_sdk_activity_accept_video_selfie = 0x7f0d0123;

	/** Identifier for 'onboard_sdk_activity_aes' layout resource. */
	public static final int onboard_sdk_activity_aes = 0x7f0d0124;

	/** Identifier for 'onboard_sdk_activity_antifraud' layout resource. */
	public static final int onboard_sdk_activity_antifraud = 0x7f0d0125;

	/** Identifier for 'onboard_sdk_activity_approve' layout resource. */
	public static final int onboard_sdk_activity_approve = 0x7f0d0126;

	/** Identifier for 'onboard_sdk_activity_biometric_consent' layout resource. */
	public static final int onboard_sdk_activity_biometric_consent = 0x7f0d0127;

	/** Identifier for 'onboard_sdk_activity_captcha' layout resource. */
	public static final int onboard_sdk_activity_captcha = 0x7f0d0128;

	/** Identifier for 'onboard_sdk_activity_container' layout resource. */
	public static final int onboard_sdk_activity_container = 0x7f0d0129;

	/** Identifier for 'onboard_sdk_activity_custom_watchlist' layout resource. */
	public static final int onboard_sdk_activity_custom_watchlist = 0x7f0d012a;

	/** Identifier for 'onboard_sdk_activity_delayed_onboarding_intro' layout resource. */
	public static final int onboard_sdk_activity_delayed_onboarding_intro = 0x7f0d012b;

	/** Identifier for 'onboard_sdk_activity_ekyb' layout resource. */
	public static final int onboard_sdk_activity_ekyb = 0x7f0d012c;

	/** Identifier for 'onboard_sdk_activity_ekyc' layout resource. */
	public static final int onboard_sdk_activity_ekyc = 0x7f0d012d;

	/** Identifier for 'onboard_sdk_activity_fixed_size_camera' layout resource. */
	public static final int onboard_sdk_activity_fixed_size_camera = 0x7f0d012e;

	/** Identifier for 'onboard_sdk_activity_fullscreen_camera' layout resource. */
	public static final int onboard_sdk_activity_fullscreen_camera = 0x7f0d012f;

	/** Identifier for 'onboard_sdk_activity_geolocation' layout resource. */
	public static final int onboard_sdk_activity_geolocation = 0x7f0d0130;

	/** Identifier for 'onboard_sdk_activity_global_watchlist' layout resource. */
	public static final int onboard_sdk_activity_global_watchlist = 0x7f0d0131;

	/** Identifier for 'onboard_sdk_activity_government_validation' layout resource. */
	public static final int onboard_sdk_activity_government_validation = 0x7f0d0132;

	/** Identifier for 'onboard_sdk_activity_id_info' layout resource. */
	public static final int onboard_sdk_activity_id_info = 0x7f0d0133;

	/** Identifier for 'onboard_sdk_activity_idtype_chooser' layout resource. */
	public static final int onboard_sdk_activity_idtype_chooser = 0x7f0d0134;

	/** Identifier for 'onboard_sdk_activity_intro' layout resource. */
	public static final int onboard_sdk_activity_intro = 0x7f0d0135;

	/** Identifier for 'onboard_sdk_activity_machine_learning_consent' layout resource. */
	public static final int onboard_sdk_activity_machine_learning_consent = 0x7f0d0136;

	/** Identifier for 'onboard_sdk_activity_name' layout resource. */
	public static final int onboard_sdk_activity_name = 0x7f0d0137;

	/** Identifier for 'onboard_sdk_activity_process_id' layout resource. */
	public static final int onboard_sdk_activity_process_id = 0x7f0d0138;

	/** Identifier for 'onboard_sdk_activity_qr_scan' layout resource. */
	public static final int onboard_sdk_activity_qr_scan = 0x7f0d0139;

	/** Identifier for 'onboard_sdk_activity_qr_tip' layout resource. */
	public static final int onboard_sdk_activity_qr_tip = 0x7f0d013a;

	/** Identifier for 'onboard_sdk_activity_referred_to_executive' layout resource. */
	public static final int onboard_sdk_activity_referred_to_executive = 0x7f0d013b;

	/** Identifier for 'onboard_sdk_activity_results' layout resource. */
	public static final int onboard_sdk_activity_results = 0x7f0d013c;

	/** Identifier for 'onboard_sdk_activity_review_photo' layout resource. */
	public static final int onboard_sdk_activity_review_photo = 0x7f0d013d;

	/** Identifier for 'onboard_sdk_activity_select_address_statement_source' layout resource. */
	public static final int onboard_sdk_activity_select_address_statement_source = 0x7f0d013e;

	/** Identifier for 'onboard_sdk_activity_select_medical_doc_source' layout resource. */
	public static final int onboard_sdk_activity_select_medical_doc_source = 0x7f0d013f;

	/** Identifier for 'onboard_sdk_activity_select_other_document_1_source' layout resource. */
	public static final int onboard_sdk_activity_select_other_document_1_source = 0x7f0d0140;

	/** Identifier for 'onboard_sdk_activity_select_other_document_2_source' layout resource. */
	public static final int onboard_sdk_activity_select_other_document_2_source = 0x7f0d0141;

	/** Identifier for 'onboard_sdk_activity_select_other_document_3_source' layout resource. */
	public static final int onboard_sdk_activity_select_other_document_3_source = 0x7f0d0142;

	/** Identifier for 'onboard_sdk_activity_select_payment_proof_source' layout resource. */
	public static final int onboard_sdk_activity_select_payment_proof_source = 0x7f0d0143;

	/** Identifier for 'onboard_sdk_activity_selfie_circle_camera' layout resource. */
	public static final int onboard_sdk_activity_selfie_circle_camera = 0x7f0d0144;

	/** Identifier for 'onboard_sdk_activity_selfie_result' layout resource. */
	public static final int onboard_sdk_activity_selfie_result = 0x7f0d0145;

	/** Identifier for 'onboard_sdk_activity_signature_form' layout resource. */
	public static final int onboard_sdk_activity_signature_form = 0x7f0d0146;

	/** Identifier for 'onboard_sdk_activity_tutorial_back' layout resource. */
	public static final int onboard_sdk_activity_tutorial_back = 0x7f0d0147;

	/** Identifier for 'onboard_sdk_activity_tutorial_document_scan' layout resource. */
	public static final int onboard_sdk_activity_tutorial_document_scan = 0x7f0d0148;

	/** Identifier for 'onboard_sdk_activity_tutorial_front' layout resource. */
	public static final int onboard_sdk_activity_tutorial_front = 0x7f0d0149;

	/** Identifier for 'onboard_sdk_activity_tutorial_passport' layout resource. */
	public static final int onboard_sdk_activity_tutorial_passport = 0x7f0d014a;

	/** Identifier for 'onboard_sdk_activity_tutorial_selfie' layout resource. */
	public static final int onboard_sdk_activity_tutorial_selfie = 0x7f0d014b;

	/** Identifier for 'onboard_sdk_activity_user_consent' layout resource. */
	public static final int onboard_sdk_activity_user_consent = 0x7f0d014c;

	/** Identifier for 'onboard_sdk_activity_video_selfie' layout resource. */
	public static final int onboard_sdk_activity_video_selfie = 0x7f0d014d;

	/** Identifier for 'onboard_sdk_aes_docs_rv_item' layout resource. */
	public static final int onboard_sdk_aes_docs_rv_item = 0x7f0d014e;

	/** Identifier for 'onboard_sdk_aes_upload_layout' layout resource. */
	public static final int onboard_sdk_aes_upload_layout = 0x7f0d014f;

	/** Identifier for 'onboard_sdk_audio_permissions_mandatory' layout resource. */
	public static final int onboard_sdk_audio_permissions_mandatory = 0x7f0d0150;

	/** Identifier for 'onboard_sdk_bottom_sheet_select_document_source_options' layout resource. */
	public static final int onboard_sdk_bottom_sheet_select_document_source_options = 0x7f0d0151;

	/** Identifier for 'onboard_sdk_camera_feedback_and_photo_preview' layout resource. */
	public static final int onboard_sdk_camera_feedback_and_photo_preview = 0x7f0d0152;

	/** Identifier for 'onboard_sdk_checkbox_list_item' layout resource. */
	public static final int onboard_sdk_checkbox_list_item = 0x7f0d0153;

	/** Identifier for 'onboard_sdk_conference_chat_message_interviewer' layout resource. */
	public static final int onboard_sdk_conference_chat_message_interviewer = 0x7f0d0154;

	/** Identifier for 'onboard_sdk_conference_chat_message_user' layout resource. */
	public static final int onboard_sdk_conference_chat_message_user = 0x7f0d0155;

	/** Identifier for 'onboard_sdk_data_protected_by_incode' layout resource. */
	public static final int onboard_sdk_data_protected_by_incode = 0x7f0d0156;

	/** Identifier for 'onboard_sdk_dialog_permissions_mandatory' layout resource. */
	public static final int onboard_sdk_dialog_permissions_mandatory = 0x7f0d0157;

	/** Identifier for 'onboard_sdk_dialog_recog_data' layout resource. */
	public static final int onboard_sdk_dialog_recog_data = 0x7f0d0158;

	/** Identifier for 'onboard_sdk_dialog_voice_consent' layout resource. */
	public static final int onboard_sdk_dialog_voice_consent = 0x7f0d0159;

	/** Identifier for 'onboard_sdk_document_scan_help_screen' layout resource. */
	public static final int onboard_sdk_document_scan_help_screen = 0x7f0d015a;

	/** Identifier for 'onboard_sdk_fragment_email_address' layout resource. */
	public static final int onboard_sdk_fragment_email_address = 0x7f0d015b;

	/** Identifier for 'onboard_sdk_fragment_enter_curp' layout resource. */
	public static final int onboard_sdk_fragment_enter_curp = 0x7f0d015c;

	/** Identifier for 'onboard_sdk_fragment_enter_tax_id' layout resource. */
	public static final int onboard_sdk_fragment_enter_tax_id = 0x7f0d015d;

	/** Identifier for 'onboard_sdk_fragment_generate_curp' layout resource. */
	public static final int onboard_sdk_fragment_generate_curp = 0x7f0d015e;

	/** Identifier for 'onboard_sdk_fragment_generating_curp' layout resource. */
	public static final int onboard_sdk_fragment_generating_curp = 0x7f0d015f;

	/** Identifier for 'onboard_sdk_fragment_input_phone_number' layout resource. */
	public static final int onboard_sdk_fragment_input_phone_number = 0x7f0d0160;

	/** Identifier for 'onboard_sdk_fragment_otp' layout resource. */
	public static final int onboard_sdk_fragment_otp = 0x7f0d0161;

	/** Identifier for 'onboard_sdk_fragment_tutorial_front_1' layout resource. */
	public static final int onboard_sdk_fragment_tutorial_front_1 = 0x7f0d0162;

	/** Identifier for 'onboard_sdk_fragment_tutorial_front_2' layout resource. */
	public static final int onboard_sdk_fragment_tutorial_front_2 = 0x7f0d0163;

	/** Identifier for 'onboard_sdk_fragment_tutorial_front_3' layout resource. */
	public static final int onboard_sdk_fragment_tutorial_front_3 = 0x7f0d0164;

	/** Identifier for 'onboard_sdk_fragment_tutorial_front_4' layout resource. */
	public static final int onboard_sdk_fragment_tutorial_front_4 = 0x7f0d0165;

	/** Identifier for 'onboard_sdk_fragment_tutorial_passport_1' layout resource. */
	public static final int onboard_sdk_fragment_tutorial_passport_1 = 0x7f0d0166;

	/** Identifier for 'onboard_sdk_fragment_tutorial_passport_2' layout resource. */
	public static final int onboard_sdk_fragment_tutorial_passport_2 = 0x7f0d0167;

	/** Identifier for 'onboard_sdk_fragment_tutorial_passport_3' layout resource. */
	public static final int onboard_sdk_fragment_tutorial_passport_3 = 0x7f0d0168;

	/** Identifier for 'onboard_sdk_fragment_tutorial_passport_4' layout resource. */
	public static final int onboard_sdk_fragment_tutorial_passport_4 = 0x7f0d0169;

	/** Identifier for 'onboard_sdk_fragment_validating_curp' layout resource. */
	public static final int onboard_sdk_fragment_validating_curp = 0x7f0d016a;

	/** Identifier for 'onboard_sdk_fragment_validating_tax_id' layout resource. */
	public static final int onboard_sdk_fragment_validating_tax_id = 0x7f0d016b;

	/** Identifier for 'onboard_sdk_fragment_video_conference_chat' layout resource. */
	public static final int onboard_sdk_fragment_video_conference_chat = 0x7f0d016c;

	/** Identifier for 'onboard_sdk_fragment_video_recording' layout resource. */
	public static final int onboard_sdk_fragment_video_recording = 0x7f0d016d;

	/** Identifier for 'onboard_sdk_fragment_video_upload' layout resource. */
	public static final int onboard_sdk_fragment_video_upload = 0x7f0d016e;

	/** Identifier for 'onboard_sdk_id_capture_error_graphics' layout resource. */
	public static final int onboard_sdk_id_capture_error_graphics = 0x7f0d016f;

	/** Identifier for 'onboard_sdk_id_capture_help_screen' layout resource. */
	public static final int onboard_sdk_id_capture_help_screen = 0x7f0d0170;

	/** Identifier for 'onboard_sdk_item_ekyc_form' layout resource. */
	public static final int onboard_sdk_item_ekyc_form = 0x7f0d0171;

	/** Identifier for 'onboard_sdk_layout_bottom_bar' layout resource. */
	public static final int onboard_sdk_layout_bottom_bar = 0x7f0d0172;

	/** Identifier for 'onboard_sdk_layout_close_button' layout resource. */
	public static final int onboard_sdk_layout_close_button = 0x7f0d0173;

	/** Identifier for 'onboard_sdk_no_connection_indicator' layout resource. */
	public static final int onboard_sdk_no_connection_indicator = 0x7f0d0174;

	/** Identifier for 'onboard_sdk_passport_capture_error_graphics' layout resource. */
	public static final int onboard_sdk_passport_capture_error_graphics = 0x7f0d0175;

	/** Identifier for 'onboard_sdk_qr_scan_help_screen' layout resource. */
	public static final int onboard_sdk_qr_scan_help_screen = 0x7f0d0176;

	/** Identifier for 'onboard_sdk_results_fragment_facial_recognition' layout resource. */
	public static final int onboard_sdk_results_fragment_facial_recognition = 0x7f0d0177;

	/** Identifier for 'onboard_sdk_results_fragment_government_validation' layout resource. */
	public static final int onboard_sdk_results_fragment_government_validation = 0x7f0d0178;

	/** Identifier for 'onboard_sdk_results_fragment_id_verification' layout resource. */
	public static final int onboard_sdk_results_fragment_id_verification = 0x7f0d0179;

	/** Identifier for 'onboard_sdk_results_fragment_liveness_check' layout resource. */
	public static final int onboard_sdk_results_fragment_liveness_check = 0x7f0d017a;

	/** Identifier for 'onboard_sdk_results_property_view' layout resource. */
	public static final int onboard_sdk_results_property_view = 0x7f0d017b;

	/** Identifier for 'onboard_sdk_results_property_view_bold' layout resource. */
	public static final int onboard_sdk_results_property_view_bold = 0x7f0d017c;

	/** Identifier for 'onboard_sdk_results_property_view_icon' layout resource. */
	public static final int onboard_sdk_results_property_view_icon = 0x7f0d017d;

	/** Identifier for 'onboard_sdk_speech_to_text_instructions' layout resource. */
	public static final int onboard_sdk_speech_to_text_instructions = 0x7f0d017e;

	/** Identifier for 'onboard_sdk_speech_to_text_instructions_video_selfie_b' layout resource. */
	public static final int onboard_sdk_speech_to_text_instructions_video_selfie_b = 0x7f0d017f;

	/** Identifier for 'onboard_sdk_spinner_drop_down_view' layout resource. */
	public static final int onboard_sdk_spinner_drop_down_view = 0x7f0d0180;

	/** Identifier for 'onboard_sdk_spinner_view' layout resource. */
	public static final int onboard_sdk_spinner_view = 0x7f0d0181;

	/** Identifier for 'onboard_sdk_video_conference' layout resource. */
	public static final int onboard_sdk_video_conference = 0x7f0d0182;

	/** Identifier for 'onboard_sdk_video_selfie_checks' layout resource. */
	public static final int onboard_sdk_video_selfie_checks = 0x7f0d0183;

	/** Identifier for 'onboard_sdk_video_selfie_checks_item' layout resource. */
	public static final int onboard_sdk_video_selfie_checks_item = 0x7f0d0184;

	/** Identifier for 'onboard_sdk_video_selfie_progress_item' layout resource. */
	public static final int onboard_sdk_video_selfie_progress_item = 0x7f0d0185;
}

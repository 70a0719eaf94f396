package com.fenrevik.customer;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Both tables sit in static nested classes, so each is built only when code first touches that
 * nested class. Loading DataBinderMapperImpl alone does not fill the 292-entry layout map or the
 * 45-entry name array. The JVM runs each static block once and finishes it before any other thread
 * can read sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource names to layout ids.
    public static class InnerLayoutIdLookup {
        /**
         * The capacity of 292 matches the number of put calls below. HashMap rounds it up to a
         * 512-slot table, which resizes only past 512 * 0.75 = 384 entries, so building the table
         * never rehashes. Up to 92 more entries still fit without a resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(292);
        static {
            // Each key is "layout/" plus the layout name plus "_0", and its value is the R.layout
            // field with that same name. A lookup must use this exact string: the bare name or
            // "layout/activity_atm_updated_successfully" without "_0" finds nothing.
            sKeys.put("layout/activity_atm_updated_successfully_0", com.fenrevik.customer.R.layout.activity_atm_updated_successfully);
            sKeys.put("layout/activity_biometrics_hugo_pay_0", com.fenrevik.customer.R.layout.activity_biometrics_hugo_pay);
            sKeys.put("layout/activity_biometrics_hugo_pay_full_0", com.fenrevik.customer.R.layout.activity_biometrics_hugo_pay_full);
            sKeys.put("layout/activity_bnb_qr_generate_0", com.fenrevik.customer.R.layout.activity_bnb_qr_generate);
            sKeys.put("layout/activity_card_number_scanner_0", com.fenrevik.customer.R.layout.activity_card_number_scanner);
            sKeys.put("layout/activity_create_pin_hugo_pay_0", com.fenrevik.customer.R.layout.activity_create_pin_hugo_pay);
            sKeys.put("layout/activity_create_pin_hugo_pay_full_0", com.fenrevik.customer.R.layout.activity_create_pin_hugo_pay_full);
            sKeys.put("layout/activity_faq_pay_full_0", com.fenrevik.customer.R.layout.activity_faq_pay_full);
            sKeys.put("layout/activity_filter_partner_0", com.fenrevik.customer.R.layout.activity_filter_partner);
            sKeys.put("layout/activity_forgot_pin_pay_full_0", com.fenrevik.customer.R.layout.activity_forgot_pin_pay_full);
            sKeys.put("layout/activity_home_host_0", com.fenrevik.customer.R.layout.activity_home_host);
            sKeys.put("layout/activity_login_hugo_pay_full_0", com.fenrevik.customer.R.layout.activity_login_hugo_pay_full);
            sKeys.put("layout/activity_on_boarding_pay_full_0", com.fenrevik.customer.R.layout.activity_on_boarding_pay_full);
            sKeys.put("layout/activity_pay_full_account_management_0", com.fenrevik.customer.R.layout.activity_pay_full_account_management);
            sKeys.put("layout/activity_pay_full_activate_physical_card_0", com.fenrevik.customer.R.layout.activity_pay_full_activate_physical_card);
            sKeys.put("layout/activity_pay_full_request_card_minimum_0", com.fenrevik.customer.R.layout.activity_pay_full_request_card_minimum);
            sKeys.put("layout/activity_pay_full_tutorial_0", com.fenrevik.customer.R.layout.activity_pay_full_tutorial);
            sKeys.put("layout/activity_payment_types_selection_ktx_0", com.fenrevik.customer.R.layout.activity_payment_types_selection_ktx);
            sKeys.put("layout/activity_refer_user_0", com.fenrevik.customer.R.layout.activity_refer_user);
            sKeys.put("layout/activity_register_pay_full_0", com.fenrevik.customer.R.layout.activity_register_pay_full);
            sKeys.put("layout/activity_required_assistance_0", com.fenrevik.customer.R.layout.activity_required_assistance);
            sKeys.put("layout/activity_temporal_pin_pay_full_0", com.fenrevik.customer.R.layout.activity_temporal_pin_pay_full);
            sKeys.put("layout/activity_terms_conditions_hugo_pay_full_0", com.fenrevik.customer.R.layout.activity_terms_conditions_hugo_pay_full);
            sKeys.put("layout/activity_tracking_ktx_0", com.fenrevik.customer.R.layout.activity_tracking_ktx);
            sKeys.put("layout/activity_welcome_hugo_pay_0", com.fenrevik.customer.R.layout.activity_welcome_hugo_pay);
            sKeys.put("layout/alert_dialog_0", com.fenrevik.customer.R.layout.alert_dialog);
            sKeys.put("layout/alert_zelle_dialog_0", com.fenrevik.customer.R.layout.alert_zelle_dialog);
            sKeys.put("layout/auth_code_view_0", com.fenrevik.customer.R.layout.auth_code_view);
            sKeys.put("layout/binding_variables_0", com.fenrevik.customer.R.layout.binding_variables);
            sKeys.put("layout/bottom_sheet_dialog_charge_0", com.fenrevik.customer.R.layout.bottom_sheet_dialog_charge);
            sKeys.put("layout/bottom_sheet_dialog_confirm_address_0", com.fenrevik.customer.R.layout.bottom_sheet_dialog_confirm_address);
            sKeys.put("layout/bottom_sheet_dialog_confirm_location_0", com.fenrevik.customer.R.layout.bottom_sheet_dialog_confirm_location);
            sKeys.put("layout/bottom_sheet_dialog_feed_categories_0", com.fenrevik.customer.R.layout.bottom_sheet_dialog_feed_categories);
            sKeys.put("layout/bottom_sheet_dialog_range_0", com.fenrevik.customer.R.layout.bottom_sheet_dialog_range);
            sKeys.put("layout/bottom_sheet_dialog_services_0", com.fenrevik.customer.R.layout.bottom_sheet_dialog_services);
            sKeys.put("layout/bottom_sheet_task_detail_0", com.fenrevik.customer.R.layout.bottom_sheet_task_detail);
            sKeys.put("layout/bottom_sheet_territory_blocked_hugo_pay_0", com.fenrevik.customer.R.layout.bottom_sheet_territory_blocked_hugo_pay);
            sKeys.put("layout/content_filter_partner_0", com.fenrevik.customer.R.layout.content_filter_partner);
            sKeys.put("layout/content_sort_partner_0", com.fenrevik.customer.R.layout.content_sort_partner);
            sKeys.put("layout/content_tracking_layout_0", com.fenrevik.customer.R.layout.content_tracking_layout);
            sKeys.put("layout/custom_view_field_0", com.fenrevik.customer.R.layout.custom_view_field);
            sKeys.put("layout/custom_view_header_0", com.fenrevik.customer.R.layout.custom_view_header);
            sKeys.put("layout/custom_view_rating_0", com.fenrevik.customer.R.layout.custom_view_rating);
            sKeys.put("layout/dialog_cancel_transfer_0", com.fenrevik.customer.R.layout.dialog_cancel_transfer);
            sKeys.put("layout/dialog_code_area_0", com.fenrevik.customer.R.layout.dialog_code_area);
            sKeys.put("layout/dialog_fragment_geographic_0", com.fenrevik.customer.R.layout.dialog_fragment_geographic);
            sKeys.put("layout/dialog_movil_yummy_0", com.fenrevik.customer.R.layout.dialog_movil_yummy);
            sKeys.put("layout/dialog_not_hugo_0", com.fenrevik.customer.R.layout.dialog_not_hugo);
            sKeys.put("layout/dialog_prime_payment_0", com.fenrevik.customer.R.layout.dialog_prime_payment);
            sKeys.put("layout/dialog_prime_payment_plan_0", com.fenrevik.customer.R.layout.dialog_prime_payment_plan);
            sKeys.put("layout/dialog_prime_vip_code_0", com.fenrevik.customer.R.layout.dialog_prime_vip_code);
            sKeys.put("layout/dialog_private_0", com.fenrevik.customer.R.layout.dialog_private);
            sKeys.put("layout/dialog_qr_0", com.fenrevik.customer.R.layout.dialog_qr);
            // The key keeps the double underscore exactly as the layout name has it. A lookup that
            // collapses it to one underscore misses this entry.
            sKeys.put("layout/dialog_visa__prime_benefits_0", com.fenrevik.customer.R.layout.dialog_visa__prime_benefits);
            sKeys.put("layout/fragment_base_error_0", com.fenrevik.customer.R.layout.fragment_base_error);
            sKeys.put("layout/fragment_base_no_user_0", com.fenrevik.customer.R.layout.fragment_base_no_user);
            sKeys.put("layout/fragment_benefit_visa_form_0", com.fenrevik.customer.R.layout.fragment_benefit_visa_form);
            sKeys.put("layout/fragment_category_0", com.fenrevik.customer.R.layout.fragment_category);
            sKeys.put("layout/fragment_content_physical_card_banner_0", com.fenrevik.customer.R.layout.fragment_content_physical_card_banner);
            sKeys.put("layout/fragment_date_ticket_0", com.fenrevik.customer.R.layout.fragment_date_ticket);
            sKeys.put("layout/fragment_discover_0", com.fenrevik.customer.R.layout.fragment_discover);
            sKeys.put("layout/fragment_document_back_0", com.fenrevik.customer.R.layout.fragment_document_back);
            sKeys.put("layout/fragment_document_front_0", com.fenrevik.customer.R.layout.fragment_document_front);
            sKeys.put("layout/fragment_documents_0", com.fenrevik.customer.R.layout.fragment_documents);
            sKeys.put("layout/fragment_dynamic_dialog_0", com.fenrevik.customer.R.layout.fragment_dynamic_dialog);
            sKeys.put("layout/fragment_expense_pay_full_0", com.fenrevik.customer.R.layout.fragment_expense_pay_full);
            sKeys.put("layout/fragment_featured_0", com.fenrevik.customer.R.layout.fragment_featured);
            sKeys.put("layout/fragment_feed_0", com.fenrevik.customer.R.layout.fragment_feed);
            sKeys.put("layout/fragment_filtered_transactions_0", com.fenrevik.customer.R.layout.fragment_filtered_transactions);
            sKeys.put("layout/fragment_filters_0", com.fenrevik.customer.R.layout.fragment_filters);
            sKeys.put("layout/fragment_fun_checkout_0", com.fenrevik.customer.R.layout.fragment_fun_checkout);
            sKeys.put("layout/fragment_fun_success_0", com.fenrevik.customer.R.layout.fragment_fun_success);
            sKeys.put("layout/fragment_general_error_0", com.fenrevik.customer.R.layout.fragment_general_error);
            sKeys.put("layout/fragment_history_qr_0", com.fenrevik.customer.R.layout.fragment_history_qr);
            sKeys.put("layout/fragment_home_fun_0", com.fenrevik.customer.R.layout.fragment_home_fun);
            // The layout name already ends in "_2", and the key adds "_0" after it. To get the
            // name back from a key, strip only the final "_0": "fragment_home_pay_full_2_0" gives
            // "fragment_home_pay_full_2".
            sKeys.put("layout/fragment_home_pay_full_2_0", com.fenrevik.customer.R.layout.fragment_home_pay_full_2);
            sKeys.put("layout/fragment_init_tutorial_0", com.fenrevik.customer.R.layout.fragment_init_tutorial);
            sKeys.put("layout/fragment_invoice_0", com.fenrevik.customer.R.layout.fragment_invoice);
            sKeys.put("layout/fragment_invoice_detail_0", com.fenrevik.customer.R.layout.fragment_invoice_detail);
            sKeys.put("layout/fragment_master_search_0", com.fenrevik.customer.R.layout.fragment_master_search);
            sKeys.put("layout/fragment_notifications_hugo_pay_full_0", com.fenrevik.customer.R.layout.fragment_notifications_hugo_pay_full);
            sKeys.put("layout/fragment_onboarbing_hugo_prime_0", com.fenrevik.customer.R.layout.fragment_onboarbing_hugo_prime);
            sKeys.put("layout/fragment_order_process_0", com.fenrevik.customer.R.layout.fragment_order_process);
            sKeys.put("layout/fragment_partner_0", com.fenrevik.customer.R.layout.fragment_partner);
            sKeys.put("layout/fragment_pay_full_cash_in_detail_0", com.fenrevik.customer.R.layout.fragment_pay_full_cash_in_detail);
            sKeys.put("layout/fragment_pay_full_cash_in_success_0", com.fenrevik.customer.R.layout.fragment_pay_full_cash_in_success);
            sKeys.put("layout/fragment_pay_full_cashback_0", com.fenrevik.customer.R.layout.fragment_pay_full_cashback);
            sKeys.put("layout/fragment_pay_full_cashback_detail_0", com.fenrevik.customer.R.layout.fragment_pay_full_cashback_detail);
            sKeys.put("layout/fragment_pay_full_contacts_0", com.fenrevik.customer.R.layout.fragment_pay_full_contacts);
            sKeys.put("layout/fragment_pay_full_home_menu_0", com.fenrevik.customer.R.layout.fragment_pay_full_home_menu);
            sKeys.put("layout/fragment_pay_full_request_confirmation_0", com.fenrevik.customer.R.layout.fragment_pay_full_request_confirmation);
            sKeys.put("layout/fragment_pay_full_request_note_0", com.fenrevik.customer.R.layout.fragment_pay_full_request_note);
            sKeys.put("layout/fragment_pay_full_request_success_0", com.fenrevik.customer.R.layout.fragment_pay_full_request_success);
            sKeys.put("layout/fragment_pay_full_send_confirmation_0", com.fenrevik.customer.R.layout.fragment_pay_full_send_confirmation);
            sKeys.put("layout/fragment_pay_full_send_note_0", com.fenrevik.customer.R.layout.fragment_pay_full_send_note);
            sKeys.put("layout/fragment_pay_full_send_success_0", com.fenrevik.customer.R.layout.fragment_pay_full_send_success);
            sKeys.put("layout/fragment_pay_full_transactions_0", com.fenrevik.customer.R.layout.fragment_pay_full_transactions);
            sKeys.put("layout/fragment_profile_information_0", com.fenrevik.customer.R.layout.fragment_profile_information);
            sKeys.put("layout/fragment_qr_declined_0", com.fenrevik.customer.R.layout.fragment_qr_declined);
            sKeys.put("layout/fragment_qr_detail_note_0", com.fenrevik.customer.R.layout.fragment_qr_detail_note);
            sKeys.put("layout/fragment_qr_error_0", com.fenrevik.customer.R.layout.fragment_qr_error);
            sKeys.put("layout/fragment_qr_payment_0", com.fenrevik.customer.R.layout.fragment_qr_payment);
            sKeys.put("layout/fragment_qr_success_0", com.fenrevik.customer.R.layout.fragment_qr_success);
            sKeys.put("layout/fragment_receive_note_0", com.fenrevik.customer.R.layout.fragment_receive_note);
            // The same suffix rule holds for the numbered register pages:
            // "fragment_register_page_1_0" minus its final "_0" is "fragment_register_page_1". The
            // "_1" belongs to the name, not to the key format.
            sKeys.put("layout/fragment_register_page_1_0", com.fenrevik.customer.R.layout.fragment_register_page_1);
            sKeys.put("layout/fragment_register_page_2_0", com.fenrevik.customer.R.layout.fragment_register_page_2);
            sKeys.put("layout/fragment_register_page_3_0", com.fenrevik.customer.R.layout.fragment_register_page_3);
            sKeys.put("layout/fragment_requests_page_0", com.fenrevik.customer.R.layout.fragment_requests_page);
            sKeys.put("layout/fragment_selfie_0", com.fenrevik.customer.R.layout.fragment_selfie);
            sKeys.put("layout/fragment_services_0", com.fenrevik.customer.R.layout.fragment_services);
            sKeys.put("layout/fragment_shared_ticket_0", com.fenrevik.customer.R.layout.fragment_shared_ticket);
            sKeys.put("layout/fragment_signature_0", com.fenrevik.customer.R.layout.fragment_signature);
            sKeys.put("layout/fragment_splash_fun_0", com.fenrevik.customer.R.layout.fragment_splash_fun);
            sKeys.put("layout/fragment_subscription_benefits_0", com.fenrevik.customer.R.layout.fragment_subscription_benefits);
            sKeys.put("layout/fragment_subscription_credits_0", com.fenrevik.customer.R.layout.fragment_subscription_credits);
            sKeys.put("layout/fragment_subscription_detail_0", com.fenrevik.customer.R.layout.fragment_subscription_detail);
            sKeys.put("layout/fragment_subscriptions_0", com.fenrevik.customer.R.layout.fragment_subscriptions);
            sKeys.put("layout/fragment_success_normal_style_0", com.fenrevik.customer.R.layout.fragment_success_normal_style);
            sKeys.put("layout/fragment_success_visa_subscription_0", com.fenrevik.customer.R.layout.fragment_success_visa_subscription);
            sKeys.put("layout/fragment_ticket_0", com.fenrevik.customer.R.layout.fragment_ticket);
            sKeys.put("layout/fragment_ticket_filter_0", com.fenrevik.customer.R.layout.fragment_ticket_filter);
            sKeys.put("layout/fragment_ticket_fun_0", com.fenrevik.customer.R.layout.fragment_ticket_fun);
            sKeys.put("layout/fragment_ticket_gallery_0", com.fenrevik.customer.R.layout.fragment_ticket_gallery);
            sKeys.put("layout/fragment_ticket_history_0", com.fenrevik.customer.R.layout.fragment_ticket_history);
            sKeys.put("layout/fragment_ticket_history_detail_0", com.fenrevik.customer.R.layout.fragment_ticket_history_detail);
            sKeys.put("layout/fragment_ticket_search_0", com.fenrevik.customer.R.layout.fragment_ticket_search);
            sKeys.put("layout/fragment_transactions_hugo_pay_0", com.fenrevik.customer.R.layout.fragment_transactions_hugo_pay);
            sKeys.put("layout/fragment_transactions_page_0", com.fenrevik.customer.R.layout.fragment_transactions_page);
            sKeys.put("layout/fragment_validation_0", com.fenrevik.customer.R.layout.fragment_validation);
            sKeys.put("layout/fragment_web_loader_0", com.fenrevik.customer.R.layout.fragment_web_loader);
            sKeys.put("layout/item_address_0", com.fenrevik.customer.R.layout.item_address);
            sKeys.put("layout/item_address_list_map_search_0", com.fenrevik.customer.R.layout.item_address_list_map_search);
            sKeys.put("layout/item_apply_coupon_0", com.fenrevik.customer.R.layout.item_apply_coupon);
            sKeys.put("layout/item_apply_coupon_fun_0", com.fenrevik.customer.R.layout.item_apply_coupon_fun);
            sKeys.put("layout/item_benefit_0", com.fenrevik.customer.R.layout.item_benefit);
            sKeys.put("layout/item_benefit_credit_0", com.fenrevik.customer.R.layout.item_benefit_credit);
            sKeys.put("layout/item_card_fun_0", com.fenrevik.customer.R.layout.item_card_fun);
            sKeys.put("layout/item_card_shipment_0", com.fenrevik.customer.R.layout.item_card_shipment);
            sKeys.put("layout/item_cashback_promotion_0", com.fenrevik.customer.R.layout.item_cashback_promotion);
            sKeys.put("layout/item_cashback_section_0", com.fenrevik.customer.R.layout.item_cashback_section);
            sKeys.put("layout/item_cashback_term_0", com.fenrevik.customer.R.layout.item_cashback_term);
            sKeys.put("layout/item_cashback_topdeal_0", com.fenrevik.customer.R.layout.item_cashback_topdeal);
            sKeys.put("layout/item_cashback_transaction_0", com.fenrevik.customer.R.layout.item_cashback_transaction);
            sKeys.put("layout/item_cashback_view_more_0", com.fenrevik.customer.R.layout.item_cashback_view_more);
            sKeys.put("layout/item_cat_0", com.fenrevik.customer.R.layout.item_cat);
            sKeys.put("layout/item_category_0", com.fenrevik.customer.R.layout.item_category);
            sKeys.put("layout/item_category_home_0", com.fenrevik.customer.R.layout.item_category_home);
            sKeys.put("layout/item_category_search_0", com.fenrevik.customer.R.layout.item_category_search);
            sKeys.put("layout/item_code_area_movil_0", com.fenrevik.customer.R.layout.item_code_area_movil);
            sKeys.put("layout/item_commerce_card_large_skeleton_0", com.fenrevik.customer.R.layout.item_commerce_card_large_skeleton);
            sKeys.put("layout/item_commerce_card_medium_skeleton_0", com.fenrevik.customer.R.layout.item_commerce_card_medium_skeleton);
            sKeys.put("layout/item_commerce_card_multisize_0", com.fenrevik.customer.R.layout.item_commerce_card_multisize);
            sKeys.put("layout/item_commerce_card_small_skeleton_0", com.fenrevik.customer.R.layout.item_commerce_card_small_skeleton);
            sKeys.put("layout/item_commerce_category_0", com.fenrevik.customer.R.layout.item_commerce_category);
            sKeys.put("layout/item_commerce_category_dialog_0", com.fenrevik.customer.R.layout.item_commerce_category_dialog);
            sKeys.put("layout/item_commerce_fake_category_0", com.fenrevik.customer.R.layout.item_commerce_fake_category);
            sKeys.put("layout/item_creators_0", com.fenrevik.customer.R.layout.item_creators);
            sKeys.put("layout/item_date_0", com.fenrevik.customer.R.layout.item_date);
            sKeys.put("layout/item_dates_0", com.fenrevik.customer.R.layout.item_dates);
            sKeys.put("layout/item_delivery_address_0", com.fenrevik.customer.R.layout.item_delivery_address);
            sKeys.put("layout/item_delivery_type_0", com.fenrevik.customer.R.layout.item_delivery_type);
            sKeys.put("layout/item_detail_commerce_order_0", com.fenrevik.customer.R.layout.item_detail_commerce_order);
            sKeys.put("layout/item_detail_invoice_0", com.fenrevik.customer.R.layout.item_detail_invoice);
            sKeys.put("layout/item_discover_0", com.fenrevik.customer.R.layout.item_discover);
            sKeys.put("layout/item_discover_cat_0", com.fenrevik.customer.R.layout.item_discover_cat);
            sKeys.put("layout/item_empty_state_0", com.fenrevik.customer.R.layout.item_empty_state);
            sKeys.put("layout/item_experience_0", com.fenrevik.customer.R.layout.item_experience);
            sKeys.put("layout/item_experience_cat_0", com.fenrevik.customer.R.layout.item_experience_cat);
            sKeys.put("layout/item_explorer_0", com.fenrevik.customer.R.layout.item_explorer);
            sKeys.put("layout/item_fake_service_0", com.fenrevik.customer.R.layout.item_fake_service);
            sKeys.put("layout/item_fake_title_0", com.fenrevik.customer.R.layout.item_fake_title);
            sKeys.put("layout/item_fun_checkout_0", com.fenrevik.customer.R.layout.item_fun_checkout);
            sKeys.put("layout/item_gallery_thumbnail_0", com.fenrevik.customer.R.layout.item_gallery_thumbnail);
            sKeys.put("layout/item_general_button_0", com.fenrevik.customer.R.layout.item_general_button);
            sKeys.put("layout/item_geographic_0", com.fenrevik.customer.R.layout.item_geographic);
            sKeys.put("layout/item_group_products_0", com.fenrevik.customer.R.layout.item_group_products);
            sKeys.put("layout/item_group_tips_0", com.fenrevik.customer.R.layout.item_group_tips);
            sKeys.put("layout/item_header_transfer_0", com.fenrevik.customer.R.layout.item_header_transfer);
            sKeys.put("layout/item_hugo_fun_0", com.fenrevik.customer.R.layout.item_hugo_fun);
            sKeys.put("layout/item_info_0", com.fenrevik.customer.R.layout.item_info);
            sKeys.put("layout/item_invoice_0", com.fenrevik.customer.R.layout.item_invoice);
            sKeys.put("layout/item_loading_0", com.fenrevik.customer.R.layout.item_loading);
            sKeys.put("layout/item_margin_bottom_0", com.fenrevik.customer.R.layout.item_margin_bottom);
            sKeys.put("layout/item_mobile_payment_0", com.fenrevik.customer.R.layout.item_mobile_payment);
            sKeys.put("layout/item_onboarding_signup_0", com.fenrevik.customer.R.layout.item_onboarding_signup);
            sKeys.put("layout/item_option_0", com.fenrevik.customer.R.layout.item_option);
            sKeys.put("layout/item_partner_search_0", com.fenrevik.customer.R.layout.item_partner_search);
            sKeys.put("layout/item_pay_full_physical_card_0", com.fenrevik.customer.R.layout.item_pay_full_physical_card);
            sKeys.put("layout/item_pay_full_virtual_card_0", com.fenrevik.customer.R.layout.item_pay_full_virtual_card);
            sKeys.put("layout/item_pay_yummy_0", com.fenrevik.customer.R.layout.item_pay_yummy);
            sKeys.put("layout/item_payment_method_0", com.fenrevik.customer.R.layout.item_payment_method);
            sKeys.put("layout/item_payment_yummy_0", com.fenrevik.customer.R.layout.item_payment_yummy);
            sKeys.put("layout/item_pill_0", com.fenrevik.customer.R.layout.item_pill);
            sKeys.put("layout/item_prime_payment_type_0", com.fenrevik.customer.R.layout.item_prime_payment_type);
            sKeys.put("layout/item_prize_available_0", com.fenrevik.customer.R.layout.item_prize_available);
            sKeys.put("layout/item_product_order_0", com.fenrevik.customer.R.layout.item_product_order);
            sKeys.put("layout/item_product_search_0", com.fenrevik.customer.R.layout.item_product_search);
            sKeys.put("layout/item_promotion_0", com.fenrevik.customer.R.layout.item_promotion);
            sKeys.put("layout/item_recent_service_0", com.fenrevik.customer.R.layout.item_recent_service);
            sKeys.put("layout/item_refund_policies_0", com.fenrevik.customer.R.layout.item_refund_policies);
            sKeys.put("layout/item_send_0", com.fenrevik.customer.R.layout.item_send);
            sKeys.put("layout/item_separator_line_0", com.fenrevik.customer.R.layout.item_separator_line);
            sKeys.put("layout/item_separator_line_no_margin_0", com.fenrevik.customer.R.layout.item_separator_line_no_margin);
            sKeys.put("layout/item_service_0", com.fenrevik.customer.R.layout.item_service);
            sKeys.put("layout/item_simple_title_service_0", com.fenrevik.customer.R.layout.item_simple_title_service);
            sKeys.put("layout/item_simple_title_service_fake_0", com.fenrevik.customer.R.layout.item_simple_title_service_fake);
            sKeys.put("layout/item_step_tutorial_0", com.fenrevik.customer.R.layout.item_step_tutorial);
            sKeys.put("layout/item_subscribe_me_0", com.fenrevik.customer.R.layout.item_subscribe_me);
            sKeys.put("layout/item_subscription_0", com.fenrevik.customer.R.layout.item_subscription);
            sKeys.put("layout/item_subscription_benefit_0", com.fenrevik.customer.R.layout.item_subscription_benefit);
            sKeys.put("layout/item_subscription_discount_0", com.fenrevik.customer.R.layout.item_subscription_discount);
            sKeys.put("layout/item_subscription_header_0", com.fenrevik.customer.R.layout.item_subscription_header);
            sKeys.put("layout/item_subscription_inactive_0", com.fenrevik.customer.R.layout.item_subscription_inactive);
            sKeys.put("layout/item_surcharges_fun_0", com.fenrevik.customer.R.layout.item_surcharges_fun);
            sKeys.put("layout/item_tag_search_0", com.fenrevik.customer.R.layout.item_tag_search);
            sKeys.put("layout/item_textarea_0", com.fenrevik.customer.R.layout.item_textarea);
            sKeys.put("layout/item_ticket_available_0", com.fenrevik.customer.R.layout.item_ticket_available);
            sKeys.put("layout/item_ticket_available_more_0", com.fenrevik.customer.R.layout.item_ticket_available_more);
            sKeys.put("layout/item_ticket_category_0", com.fenrevik.customer.R.layout.item_ticket_category);
            sKeys.put("layout/item_ticket_detail_0", com.fenrevik.customer.R.layout.item_ticket_detail);
            sKeys.put("layout/item_ticket_filter_option_0", com.fenrevik.customer.R.layout.item_ticket_filter_option);
            sKeys.put("layout/item_ticket_flex_0", com.fenrevik.customer.R.layout.item_ticket_flex);
            sKeys.put("layout/item_ticket_fun_0", com.fenrevik.customer.R.layout.item_ticket_fun);
            sKeys.put("layout/item_ticket_gallery_0", com.fenrevik.customer.R.layout.item_ticket_gallery);
            sKeys.put("layout/item_ticket_gallery_one_0", com.fenrevik.customer.R.layout.item_ticket_gallery_one);
            sKeys.put("layout/item_ticket_gallery_zoom_0", com.fenrevik.customer.R.layout.item_ticket_gallery_zoom);
            sKeys.put("layout/item_ticket_header_0", com.fenrevik.customer.R.layout.item_ticket_header);
            sKeys.put("layout/item_ticket_history_0", com.fenrevik.customer.R.layout.item_ticket_history);
            // "item_ticket_history" and "item_ticket_history2" are separate keys with separate
            // layout ids. Matching by prefix instead of by whole key would mix them up. The same
            // applies to the search2 and section2 pairs below.
            sKeys.put("layout/item_ticket_history2_0", com.fenrevik.customer.R.layout.item_ticket_history2);
            sKeys.put("layout/item_ticket_location_0", com.fenrevik.customer.R.layout.item_ticket_location);
            sKeys.put("layout/item_ticket_policies_0", com.fenrevik.customer.R.layout.item_ticket_policies);
            sKeys.put("layout/item_ticket_review_0", com.fenrevik.customer.R.layout.item_ticket_review);
            sKeys.put("layout/item_ticket_search_0", com.fenrevik.customer.R.layout.item_ticket_search);
            sKeys.put("layout/item_ticket_search2_0", com.fenrevik.customer.R.layout.item_ticket_search2);
            sKeys.put("layout/item_ticket_section_0", com.fenrevik.customer.R.layout.item_ticket_section);
            sKeys.put("layout/item_ticket_section2_0", com.fenrevik.customer.R.layout.item_ticket_section2);
            sKeys.put("layout/item_ticket_suggestions_0", com.fenrevik.customer.R.layout.item_ticket_suggestions);
            sKeys.put("layout/item_tips_0", com.fenrevik.customer.R.layout.item_tips);
            sKeys.put("layout/item_title_0", com.fenrevik.customer.R.layout.item_title);
            sKeys.put("layout/item_title_cat_0", com.fenrevik.customer.R.layout.item_title_cat);
            sKeys.put("layout/item_title_creditcard_0", com.fenrevik.customer.R.layout.item_title_creditcard);
            sKeys.put("layout/item_title_fun_0", com.fenrevik.customer.R.layout.item_title_fun);
            sKeys.put("layout/item_title_search_0", com.fenrevik.customer.R.layout.item_title_search);
            sKeys.put("layout/item_title_service_0", com.fenrevik.customer.R.layout.item_title_service);
            sKeys.put("layout/item_upload_voucher_0", com.fenrevik.customer.R.layout.item_upload_voucher);
            sKeys.put("layout/item_use_cashback_0", com.fenrevik.customer.R.layout.item_use_cashback);
            sKeys.put("layout/item_yummy_rides_0", com.fenrevik.customer.R.layout.item_yummy_rides);
            sKeys.put("layout/item_zelle_0", com.fenrevik.customer.R.layout.item_zelle);
            sKeys.put("layout/layout_content_onboarding_full_0", com.fenrevik.customer.R.layout.layout_content_onboarding_full);
            sKeys.put("layout/layout_list_transaction_0", com.fenrevik.customer.R.layout.layout_list_transaction);
            sKeys.put("layout/layout_onboarding_page_prime_0", com.fenrevik.customer.R.layout.layout_onboarding_page_prime);
            sKeys.put("layout/layout_panel_qr_payment_0", com.fenrevik.customer.R.layout.layout_panel_qr_payment);
            sKeys.put("layout/layout_panel_qr_reject_0", com.fenrevik.customer.R.layout.layout_panel_qr_reject);
            sKeys.put("layout/layout_panel_slide_hugo_pay_full_0", com.fenrevik.customer.R.layout.layout_panel_slide_hugo_pay_full);
            sKeys.put("layout/layout_panel_slide_pay_full_activate_card_0", com.fenrevik.customer.R.layout.layout_panel_slide_pay_full_activate_card);
            sKeys.put("layout/layout_panel_slide_pay_full_cashback_0", com.fenrevik.customer.R.layout.layout_panel_slide_pay_full_cashback);
            sKeys.put("layout/layout_panel_slide_qr_payment_0", com.fenrevik.customer.R.layout.layout_panel_slide_qr_payment);
            sKeys.put("layout/layout_pay_full_cash_in_0", com.fenrevik.customer.R.layout.layout_pay_full_cash_in);
            sKeys.put("layout/layout_pay_full_cashback_terms_0", com.fenrevik.customer.R.layout.layout_pay_full_cashback_terms);
            sKeys.put("layout/layout_pay_full_request_money_0", com.fenrevik.customer.R.layout.layout_pay_full_request_money);
            sKeys.put("layout/layout_pay_full_send_money_0", com.fenrevik.customer.R.layout.layout_pay_full_send_money);
            sKeys.put("layout/layout_qr_card_base_large_0", com.fenrevik.customer.R.layout.layout_qr_card_base_large);
            sKeys.put("layout/layout_qr_card_base_small_0", com.fenrevik.customer.R.layout.layout_qr_card_base_small);
            sKeys.put("layout/layout_requests_insufficient_funds_0", com.fenrevik.customer.R.layout.layout_requests_insufficient_funds);
            sKeys.put("layout/layout_requests_payment_0", com.fenrevik.customer.R.layout.layout_requests_payment);
            sKeys.put("layout/layout_requests_reject_confirmation_0", com.fenrevik.customer.R.layout.layout_requests_reject_confirmation);
            sKeys.put("layout/layout_requests_rejected_0", com.fenrevik.customer.R.layout.layout_requests_rejected);
            sKeys.put("layout/layout_widget_pay_0", com.fenrevik.customer.R.layout.layout_widget_pay);
            sKeys.put("layout/pay_full_activate_card_errors_0", com.fenrevik.customer.R.layout.pay_full_activate_card_errors);
            sKeys.put("layout/register_header_0", com.fenrevik.customer.R.layout.register_header);
            sKeys.put("layout/sheet_alert_0", com.fenrevik.customer.R.layout.sheet_alert);
            sKeys.put("layout/sheet_bin_0", com.fenrevik.customer.R.layout.sheet_bin);
            sKeys.put("layout/sheet_bio_security_0", com.fenrevik.customer.R.layout.sheet_bio_security);
            sKeys.put("layout/sheet_code_0", com.fenrevik.customer.R.layout.sheet_code);
            sKeys.put("layout/sheet_confirm_dialog_0", com.fenrevik.customer.R.layout.sheet_confirm_dialog);
            sKeys.put("layout/sheet_date_0", com.fenrevik.customer.R.layout.sheet_date);
            sKeys.put("layout/sheet_discount_0", com.fenrevik.customer.R.layout.sheet_discount);
            sKeys.put("layout/sheet_error_gift_0", com.fenrevik.customer.R.layout.sheet_error_gift);
            sKeys.put("layout/sheet_general_dialog_0", com.fenrevik.customer.R.layout.sheet_general_dialog);
            sKeys.put("layout/sheet_gift_card_0", com.fenrevik.customer.R.layout.sheet_gift_card);
            sKeys.put("layout/sheet_home_dialog_0", com.fenrevik.customer.R.layout.sheet_home_dialog);
            sKeys.put("layout/sheet_invalid_0", com.fenrevik.customer.R.layout.sheet_invalid);
            sKeys.put("layout/sheet_payment_0", com.fenrevik.customer.R.layout.sheet_payment);
            sKeys.put("layout/sheet_permission_dialog_0", com.fenrevik.customer.R.layout.sheet_permission_dialog);
            sKeys.put("layout/sheet_policy_0", com.fenrevik.customer.R.layout.sheet_policy);
            sKeys.put("layout/sheet_shared_0", com.fenrevik.customer.R.layout.sheet_shared);
            sKeys.put("layout/sheet_zelle_0", com.fenrevik.customer.R.layout.sheet_zelle);
            sKeys.put("layout/slider_explorer_0", com.fenrevik.customer.R.layout.slider_explorer);
            sKeys.put("layout/slider_image_0", com.fenrevik.customer.R.layout.slider_image);
            sKeys.put("layout/slider_image_dark_0", com.fenrevik.customer.R.layout.slider_image_dark);
            sKeys.put("layout/slider_ticket_0", com.fenrevik.customer.R.layout.slider_ticket);
            // This is the 292nd entry, which matches the initial capacity given above. When adding
            // a layout, put its entry in key order and raise that number so the two stay equal.
            sKeys.put("layout/tracking_driver_info_layout_0", com.fenrevik.customer.R.layout.tracking_driver_info_layout);
        }

        /**
         * Making the constructor private stops instances from being created. The class exists only
         * to hold the static table.
         */
        private InnerLayoutIdLookup() {}
    }

    // Maps binding variable ids to their names.
    public static class InnerBrLookup {
        /**
         * The initial capacity of 45 covers ids 0 through 44 exactly, so the backing arrays never
         * grow while they are filled.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(45);
        static {
            // Id 0 maps to "_all", and the named variables take ids from 1 upward. A name's
            // position in this list is its id, so inserting a name shifts the id of every name
            // that sorts after it.
            sKeys.put(0, "_all");
            // Ids are consecutive and follow the names' alphabetical order. "_all" sorts first
            // because the underscore comes before lowercase letters. SparseArray keeps keys
            // sorted, so putting them in ascending order adds each one at the end and never shifts
            // existing slots.
            sKeys.put(1, "account");
            sKeys.put(2, "alertViewModel");
            sKeys.put(3, "card");
            sKeys.put(4, "cashback");
            sKeys.put(5, "categoryRecyclerController");
            sKeys.put(6, "codeViewModel");
            sKeys.put(7, "constant");
            sKeys.put(8, "controller");
            sKeys.put(9, "data");
            sKeys.put(10, "deliveryType");
            sKeys.put(11, "dimensions");
            sKeys.put(12, "eventListener");
            sKeys.put(13, "hugoUserManager");
            sKeys.put(14, "inputText");
            sKeys.put(15, "isCurrentGridLayout");
            sKeys.put(16, "isLikeVisible");
            sKeys.put(17, "isMediumCardType");
            sKeys.put(18, "isSmallCardType");
            sKeys.put(19, "isVisibleFlag");
            sKeys.put(20, "item");
            sKeys.put(21, "model");
            sKeys.put(22, "normalState");
            sKeys.put(23, "onClickChangeLayout");
            sKeys.put(24, "onClickLikeListener");
            sKeys.put(25, "onClickListener");
            sKeys.put(26, "onClickListenerDelete");
            sKeys.put(27, "onClickListenerGift");
            sKeys.put(28, "onClickListenerMinus");
            sKeys.put(29, "onClickListenerMore");
            sKeys.put(30, "onClickListenerRefresh");
            sKeys.put(31, "onLongClickListener");
            sKeys.put(32, "promotion");
            sKeys.put(33, "properties");
            sKeys.put(34, "recyclerController");
            sKeys.put(35, "recyclerControllerDuration");
            sKeys.put(36, "recyclerControllerPrice");
            sKeys.put(37, "step");
            sKeys.put(38, "term");
            sKeys.put(39, "topDeal");
            sKeys.put(40, "unsatisfiedState");
            sKeys.put(41, "verySatisfiedState");
            sKeys.put(42, "viewModel");
            sKeys.put(43, "viewModelArea");
            // 44 is the highest id. SparseArray.get returns null for any id outside 0 to 44,
            // including negative ids, so callers must handle null rather than expect an empty
            // string.
            sKeys.put(44, "viewModelMovil");
        }

        /**
         * Making the constructor private stops instances from being created. The class exists only
         * to hold the static id-to-name array.
         */
        private InnerBrLookup() {}
    }
}

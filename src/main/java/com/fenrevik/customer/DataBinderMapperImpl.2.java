package com.fenrevik.customer;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.databinding.ActivityAtmUpdatedSuccessfullyBindingImpl;
import com.fenrevik.customer.databinding.ActivityBiometricsHugoPayBindingImpl;
import com.fenrevik.customer.databinding.ActivityBiometricsHugoPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityBnbQrGenerateBindingImpl;
import com.fenrevik.customer.databinding.ActivityCardNumberScannerBindingImpl;
import com.fenrevik.customer.databinding.ActivityCreatePinHugoPayBindingImpl;
import com.fenrevik.customer.databinding.ActivityCreatePinHugoPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityFaqPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityFilterPartnerBindingImpl;
import com.fenrevik.customer.databinding.ActivityForgotPinPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityHomeHostBindingImpl;
import com.fenrevik.customer.databinding.ActivityLoginHugoPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityOnBoardingPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityPayFullAccountManagementBindingImpl;
import com.fenrevik.customer.databinding.ActivityPayFullActivatePhysicalCardBindingImpl;
import com.fenrevik.customer.databinding.ActivityPayFullRequestCardMinimumBindingImpl;
import com.fenrevik.customer.databinding.ActivityPayFullTutorialBindingImpl;
import com.fenrevik.customer.databinding.ActivityPaymentTypesSelectionKtxBindingImpl;
import com.fenrevik.customer.databinding.ActivityReferUserBindingImpl;
import com.fenrevik.customer.databinding.ActivityRegisterPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityRequiredAssistanceBindingImpl;
import com.fenrevik.customer.databinding.ActivityTemporalPinPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityTermsConditionsHugoPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityTrackingKtxBindingImpl;
import com.fenrevik.customer.databinding.ActivityWelcomeHugoPayBindingImpl;
import com.fenrevik.customer.databinding.AlertDialogBindingImpl;
import com.fenrevik.customer.databinding.AlertZelleDialogBindingImpl;
import com.fenrevik.customer.databinding.AuthCodeViewBindingImpl;
import com.fenrevik.customer.databinding.BindingVariablesBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetDialogChargeBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetDialogConfirmAddressBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetDialogConfirmLocationBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetDialogFeedCategoriesBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetDialogRangeBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetDialogServicesBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetTaskDetailBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetTerritoryBlockedHugoPayBindingImpl;
import com.fenrevik.customer.databinding.ContentFilterPartnerBindingImpl;
import com.fenrevik.customer.databinding.ContentSortPartnerBindingImpl;
import com.fenrevik.customer.databinding.ContentTrackingLayoutBindingImpl;
import com.fenrevik.customer.databinding.CustomViewFieldBindingImpl;
import com.fenrevik.customer.databinding.CustomViewHeaderBindingImpl;
import com.fenrevik.customer.databinding.CustomViewRatingBindingImpl;
import com.fenrevik.customer.databinding.DialogCancelTransferBindingImpl;
import com.fenrevik.customer.databinding.DialogCodeAreaBindingImpl;
import com.fenrevik.customer.databinding.DialogFragmentGeographicBindingImpl;
import com.fenrevik.customer.databinding.DialogMovilYummyBindingImpl;
import com.fenrevik.customer.databinding.DialogNotHugoBindingImpl;
import com.fenrevik.customer.databinding.DialogPrimePaymentBindingImpl;
import com.fenrevik.customer.databinding.DialogPrimePaymentPlanBindingImpl;

/**
 * Maps a compact internal layout id and a view's root tag to the generated binding class for that
 * layout. Each id pairs with exactly one tag string and one binding type, so the numbering here
 * must stay in step with whatever assigns the ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Binds internal layout ids 1..50 after checking the view's layout tag; unknown ids yield null.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Ids are dense from 1 to 50 with no gaps. If a layout is renumbered or inserted in the
    // middle, the cases after it must shift with it, or a view would be bound with the wrong
    // binding class.
    switch(internalId) {
      case 1: {
        // The literal sits on the left of equals, so a null tag does not throw a
        // NullPointerException here. It fails the match and reaches the throw below, whose message
        // then reads "Received: null".
        if ("layout/activity_atm_updated_successfully_0".equals(tag)) {
          return new ActivityAtmUpdatedSuccessfullyBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error, not a miss. Returning null is kept for ids
        // this method does not know, so callers can tell "not handled here" apart from "handled
        // here but the view does not match".
        throw new IllegalArgumentException("The tag for activity_atm_updated_successfully is invalid. Received: " + tag);
      }
      case 2: {
        // The match is exact and case-sensitive, including the "layout/" prefix and the "_0"
        // suffix. For example, a tag of "layout/activity_biometrics_hugo_pay_0" binds here. The
        // longer "layout/activity_biometrics_hugo_pay_full_0" belongs to id 3, so passing it with
        // id 2 throws rather than falling through.
        if ("layout/activity_biometrics_hugo_pay_0".equals(tag)) {
          return new ActivityBiometricsHugoPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_biometrics_hugo_pay is invalid. Received: " + tag);
      }
      case 3: {
        // This id is the "_full" counterpart of id 2. The two tags share a prefix but are compared
        // whole, so neither layout can be bound through the other's id.
        if ("layout/activity_biometrics_hugo_pay_full_0".equals(tag)) {
          return new ActivityBiometricsHugoPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_biometrics_hugo_pay_full is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_bnb_qr_generate_0".equals(tag)) {
          return new ActivityBnbQrGenerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bnb_qr_generate is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_card_number_scanner_0".equals(tag)) {
          return new ActivityCardNumberScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_number_scanner is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_create_pin_hugo_pay_0".equals(tag)) {
          return new ActivityCreatePinHugoPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pin_hugo_pay is invalid. Received: " + tag);
      }
      case 7: {
        // As with ids 2 and 3, ids 6 and 7 are separate layouts whose tags differ only by "_full".
        // Each id accepts only its own tag.
        if ("layout/activity_create_pin_hugo_pay_full_0".equals(tag)) {
          return new ActivityCreatePinHugoPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pin_hugo_pay_full is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_faq_pay_full_0".equals(tag)) {
          return new ActivityFaqPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq_pay_full is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_filter_partner_0".equals(tag)) {
          return new ActivityFilterPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_partner is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_forgot_pin_pay_full_0".equals(tag)) {
          return new ActivityForgotPinPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pin_pay_full is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_home_host_0".equals(tag)) {
          return new ActivityHomeHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_host is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_login_hugo_pay_full_0".equals(tag)) {
          return new ActivityLoginHugoPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_hugo_pay_full is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_on_boarding_pay_full_0".equals(tag)) {
          return new ActivityOnBoardingPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_pay_full is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_pay_full_account_management_0".equals(tag)) {
          return new ActivityPayFullAccountManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_full_account_management is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_pay_full_activate_physical_card_0".equals(tag)) {
          return new ActivityPayFullActivatePhysicalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_full_activate_physical_card is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_pay_full_request_card_minimum_0".equals(tag)) {
          return new ActivityPayFullRequestCardMinimumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_full_request_card_minimum is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_pay_full_tutorial_0".equals(tag)) {
          return new ActivityPayFullTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_full_tutorial is invalid. Received: " + tag);
      }
      case 18: {
        // The tag text follows the layout name exactly, so "_ktx" is part of the string that must
        // match. Renaming the layout changes the tag, and this literal must change with it.
        if ("layout/activity_payment_types_selection_ktx_0".equals(tag)) {
          return new ActivityPaymentTypesSelectionKtxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_types_selection_ktx is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_refer_user_0".equals(tag)) {
          return new ActivityReferUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refer_user is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_register_pay_full_0".equals(tag)) {
          return new ActivityRegisterPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_pay_full is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_required_assistance_0".equals(tag)) {
          return new ActivityRequiredAssistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_required_assistance is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_temporal_pin_pay_full_0".equals(tag)) {
          return new ActivityTemporalPinPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temporal_pin_pay_full is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_terms_conditions_hugo_pay_full_0".equals(tag)) {
          return new ActivityTermsConditionsHugoPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_conditions_hugo_pay_full is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_tracking_ktx_0".equals(tag)) {
          return new ActivityTrackingKtxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tracking_ktx is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_welcome_hugo_pay_0".equals(tag)) {
          return new ActivityWelcomeHugoPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_hugo_pay is invalid. Received: " + tag);
      }
      case 26: {
        // The short name "alert_dialog" is matched as the full string "layout/alert_dialog_0". A
        // tag such as "layout/alert_zelle_dialog_0" does not match here; that one belongs to id
        // 27.
        if ("layout/alert_dialog_0".equals(tag)) {
          return new AlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/alert_zelle_dialog_0".equals(tag)) {
          return new AlertZelleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_zelle_dialog is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/auth_code_view_0".equals(tag)) {
          return new AuthCodeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_code_view is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/binding_variables_0".equals(tag)) {
          return new BindingVariablesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_variables is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/bottom_sheet_dialog_charge_0".equals(tag)) {
          return new BottomSheetDialogChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_charge is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/bottom_sheet_dialog_confirm_address_0".equals(tag)) {
          return new BottomSheetDialogConfirmAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_confirm_address is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/bottom_sheet_dialog_confirm_location_0".equals(tag)) {
          return new BottomSheetDialogConfirmLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_confirm_location is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/bottom_sheet_dialog_feed_categories_0".equals(tag)) {
          return new BottomSheetDialogFeedCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_feed_categories is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/bottom_sheet_dialog_range_0".equals(tag)) {
          return new BottomSheetDialogRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_range is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/bottom_sheet_dialog_services_0".equals(tag)) {
          return new BottomSheetDialogServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_services is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/bottom_sheet_task_detail_0".equals(tag)) {
          return new BottomSheetTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_task_detail is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/bottom_sheet_territory_blocked_hugo_pay_0".equals(tag)) {
          return new BottomSheetTerritoryBlockedHugoPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_territory_blocked_hugo_pay is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/content_filter_partner_0".equals(tag)) {
          return new ContentFilterPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_filter_partner is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/content_sort_partner_0".equals(tag)) {
          return new ContentSortPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sort_partner is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/content_tracking_layout_0".equals(tag)) {
          return new ContentTrackingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_tracking_layout is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/custom_view_field_0".equals(tag)) {
          return new CustomViewFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_field is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/custom_view_header_0".equals(tag)) {
          return new CustomViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_header is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/custom_view_rating_0".equals(tag)) {
          return new CustomViewRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_rating is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dialog_cancel_transfer_0".equals(tag)) {
          return new DialogCancelTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_transfer is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/dialog_code_area_0".equals(tag)) {
          return new DialogCodeAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_area is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dialog_fragment_geographic_0".equals(tag)) {
          return new DialogFragmentGeographicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_geographic is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_movil_yummy_0".equals(tag)) {
          return new DialogMovilYummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_movil_yummy is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_not_hugo_0".equals(tag)) {
          return new DialogNotHugoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_hugo is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_prime_payment_0".equals(tag)) {
          return new DialogPrimePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_payment is invalid. Received: " + tag);
      }
      // Highest id handled in this method. Adding a layout after it means adding a case 51 here
      // and widening the range named above the method.
      case 50: {
        if ("layout/dialog_prime_payment_plan_0".equals(tag)) {
          return new DialogPrimePaymentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_payment_plan is invalid. Received: " + tag);
      }
      // Every id outside 1..50, including 0 and negative values, returns null without looking at
      // the tag. In that case, neither a null tag nor a malformed tag raises an error from this
      // method.
      default:
        return null;
    }
  }

}

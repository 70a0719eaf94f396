package com.fenrevik.customer;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.databinding.DialogPrimeVipCodeBindingImpl;
import com.fenrevik.customer.databinding.DialogPrivateBindingImpl;
import com.fenrevik.customer.databinding.DialogQrBindingImpl;
import com.fenrevik.customer.databinding.DialogVisaPrimeBenefitsBindingImpl;
import com.fenrevik.customer.databinding.FragmentBaseErrorBindingImpl;
import com.fenrevik.customer.databinding.FragmentBaseNoUserBindingImpl;
import com.fenrevik.customer.databinding.FragmentBenefitVisaFormBindingImpl;
import com.fenrevik.customer.databinding.FragmentCategoryBindingImpl;
import com.fenrevik.customer.databinding.FragmentContentPhysicalCardBannerBindingImpl;
import com.fenrevik.customer.databinding.FragmentDateTicketBindingImpl;
import com.fenrevik.customer.databinding.FragmentDiscoverBindingImpl;
import com.fenrevik.customer.databinding.FragmentDocumentBackBindingImpl;
import com.fenrevik.customer.databinding.FragmentDocumentFrontBindingImpl;
import com.fenrevik.customer.databinding.FragmentDocumentsBindingImpl;
import com.fenrevik.customer.databinding.FragmentDynamicDialogBindingImpl;
import com.fenrevik.customer.databinding.FragmentExpensePayFullBindingImpl;
import com.fenrevik.customer.databinding.FragmentFeaturedBindingImpl;
import com.fenrevik.customer.databinding.FragmentFeedBindingImpl;
import com.fenrevik.customer.databinding.FragmentFilteredTransactionsBindingImpl;
import com.fenrevik.customer.databinding.FragmentFiltersBindingImpl;
import com.fenrevik.customer.databinding.FragmentFunCheckoutBindingImpl;
import com.fenrevik.customer.databinding.FragmentFunSuccessBindingImpl;
import com.fenrevik.customer.databinding.FragmentGeneralErrorBindingImpl;
import com.fenrevik.customer.databinding.FragmentHistoryQrBindingImpl;
import com.fenrevik.customer.databinding.FragmentHomeFunBindingImpl;
import com.fenrevik.customer.databinding.FragmentHomePayFull2BindingImpl;
import com.fenrevik.customer.databinding.FragmentInitTutorialBindingImpl;
import com.fenrevik.customer.databinding.FragmentInvoiceBindingImpl;
import com.fenrevik.customer.databinding.FragmentInvoiceDetailBindingImpl;
import com.fenrevik.customer.databinding.FragmentMasterSearchBindingImpl;
import com.fenrevik.customer.databinding.FragmentNotificationsHugoPayFullBindingImpl;
import com.fenrevik.customer.databinding.FragmentOnboarbingHugoPrimeBindingImpl;
import com.fenrevik.customer.databinding.FragmentOrderProcessBindingImpl;
import com.fenrevik.customer.databinding.FragmentPartnerBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullCashInDetailBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullCashInSuccessBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullCashbackBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullCashbackDetailBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullContactsBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullHomeMenuBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullRequestConfirmationBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullRequestNoteBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullRequestSuccessBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullSendConfirmationBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullSendNoteBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullSendSuccessBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullTransactionsBindingImpl;
import com.fenrevik.customer.databinding.FragmentProfileInformationBindingImpl;
import com.fenrevik.customer.databinding.FragmentQrDeclinedBindingImpl;
import com.fenrevik.customer.databinding.FragmentQrDetailNoteBindingImpl;

/**
 * Maps layout ids to their binding classes for the data binding library. The lookup below covers
 * ids 51 through 100, and each id accepts exactly one layout tag and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Picks a view binding for a layout by its numeric id, checks the layout tag,
  // and builds the matching binding.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case numbers follow the layout names in alphabetical order, one per layout, with no gaps
    // from 51 to 100. A number, its tag string and its binding class belong together. Changing one
    // without the other two either pairs a view with the wrong binding or makes every lookup of
    // that layout throw.
    switch(internalId) {
      // Every case is a braced block that either returns or throws, so control never falls through
      // into the next id.
      case  51: {
        // The constant is the receiver of equals, so a null tag gives false and reaches the throw
        // below instead of a NullPointerException. The tag must read "layout/" plus the layout
        // name plus "_0". For this case that is "layout/dialog_prime_vip_code_0".
        if ("layout/dialog_prime_vip_code_0".equals(tag)) {
          // The component and view go to the binding constructor unchanged. The tag match is the
          // only check that the view belongs to this layout.
          return new DialogPrimeVipCodeBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error rather than a miss. It throws
        // instead of returning null, and the message carries the received tag, printed as "null"
        // when there is none, so the wrong view can be traced.
        throw new IllegalArgumentException("The tag for dialog_prime_vip_code is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_private_0".equals(tag)) {
          return new DialogPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/dialog_qr_0".equals(tag)) {
          return new DialogQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr is invalid. Received: " + tag);
      }
      case  54: {
        // The tag keeps the double underscore of the layout name dialog_visa__prime_benefits,
        // while the class name drops it. The string has to match the layout name, not the class
        // name.
        if ("layout/dialog_visa__prime_benefits_0".equals(tag)) {
          return new DialogVisaPrimeBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_visa__prime_benefits is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_base_error_0".equals(tag)) {
          return new FragmentBaseErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_error is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_base_no_user_0".equals(tag)) {
          return new FragmentBaseNoUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_no_user is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_benefit_visa_form_0".equals(tag)) {
          return new FragmentBenefitVisaFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_visa_form is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_content_physical_card_banner_0".equals(tag)) {
          return new FragmentContentPhysicalCardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_physical_card_banner is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_date_ticket_0".equals(tag)) {
          return new FragmentDateTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_ticket is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_document_back_0".equals(tag)) {
          return new FragmentDocumentBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_back is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_document_front_0".equals(tag)) {
          return new FragmentDocumentFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_front is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_documents_0".equals(tag)) {
          return new FragmentDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_dynamic_dialog_0".equals(tag)) {
          return new FragmentDynamicDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_dialog is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_expense_pay_full_0".equals(tag)) {
          return new FragmentExpensePayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_pay_full is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_featured_0".equals(tag)) {
          return new FragmentFeaturedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_filtered_transactions_0".equals(tag)) {
          return new FragmentFilteredTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filtered_transactions is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_filters_0".equals(tag)) {
          return new FragmentFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_fun_checkout_0".equals(tag)) {
          return new FragmentFunCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fun_checkout is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_fun_success_0".equals(tag)) {
          return new FragmentFunSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fun_success is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_general_error_0".equals(tag)) {
          return new FragmentGeneralErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_error is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_history_qr_0".equals(tag)) {
          return new FragmentHistoryQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_qr is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_home_fun_0".equals(tag)) {
          return new FragmentHomeFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_fun is invalid. Received: " + tag);
      }
      case  76: {
        // The "_2" belongs to the layout name fragment_home_pay_full_2, and the trailing "_0" is
        // the tag suffix. So the full tag is "layout/fragment_home_pay_full_2_0", and the class is
        // FragmentHomePayFull2BindingImpl.
        if ("layout/fragment_home_pay_full_2_0".equals(tag)) {
          return new FragmentHomePayFull2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pay_full_2 is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_init_tutorial_0".equals(tag)) {
          return new FragmentInitTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_init_tutorial is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_invoice_0".equals(tag)) {
          return new FragmentInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_invoice_detail_0".equals(tag)) {
          return new FragmentInvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_detail is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_master_search_0".equals(tag)) {
          return new FragmentMasterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_master_search is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_notifications_hugo_pay_full_0".equals(tag)) {
          return new FragmentNotificationsHugoPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_hugo_pay_full is invalid. Received: " + tag);
      }
      case  82: {
        // The tag and the class both use the spelling "onboarbing". The string must stay identical
        // to the layout name, so renaming it here alone would make this case throw for that
        // layout.
        if ("layout/fragment_onboarbing_hugo_prime_0".equals(tag)) {
          return new FragmentOnboarbingHugoPrimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarbing_hugo_prime is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_order_process_0".equals(tag)) {
          return new FragmentOrderProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_process is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_partner_0".equals(tag)) {
          return new FragmentPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_pay_full_cash_in_detail_0".equals(tag)) {
          return new FragmentPayFullCashInDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_cash_in_detail is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_pay_full_cash_in_success_0".equals(tag)) {
          return new FragmentPayFullCashInSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_cash_in_success is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_pay_full_cashback_0".equals(tag)) {
          return new FragmentPayFullCashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_cashback is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_pay_full_cashback_detail_0".equals(tag)) {
          return new FragmentPayFullCashbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_cashback_detail is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_pay_full_contacts_0".equals(tag)) {
          return new FragmentPayFullContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_contacts is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_pay_full_home_menu_0".equals(tag)) {
          return new FragmentPayFullHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_home_menu is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_pay_full_request_confirmation_0".equals(tag)) {
          return new FragmentPayFullRequestConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_request_confirmation is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_pay_full_request_note_0".equals(tag)) {
          return new FragmentPayFullRequestNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_request_note is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_pay_full_request_success_0".equals(tag)) {
          return new FragmentPayFullRequestSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_request_success is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_pay_full_send_confirmation_0".equals(tag)) {
          return new FragmentPayFullSendConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_send_confirmation is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_pay_full_send_note_0".equals(tag)) {
          return new FragmentPayFullSendNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_send_note is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_pay_full_send_success_0".equals(tag)) {
          return new FragmentPayFullSendSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_send_success is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_pay_full_transactions_0".equals(tag)) {
          return new FragmentPayFullTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_transactions is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_profile_information_0".equals(tag)) {
          return new FragmentProfileInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_information is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_qr_declined_0".equals(tag)) {
          return new FragmentQrDeclinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_declined is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/fragment_qr_detail_note_0".equals(tag)) {
          return new FragmentQrDetailNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_detail_note is invalid. Received: " + tag);
      }
    }
    // Any id outside 51 to 100 skips every case and yields null without the tag ever being
    // examined. The caller has to treat null as "no binding from this lookup" rather than as a tag
    // mismatch, which always throws.
    return null;
  }

}

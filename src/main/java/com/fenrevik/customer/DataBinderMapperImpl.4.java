package com.fenrevik.customer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.databinding.FragmentQrErrorBindingImpl;
import com.fenrevik.customer.databinding.FragmentQrPaymentBindingImpl;
import com.fenrevik.customer.databinding.FragmentQrSuccessBindingImpl;
import com.fenrevik.customer.databinding.FragmentReceiveNoteBindingImpl;
import com.fenrevik.customer.databinding.FragmentRegisterPage1BindingImpl;
import com.fenrevik.customer.databinding.FragmentRegisterPage2BindingImpl;
import com.fenrevik.customer.databinding.FragmentRegisterPage3BindingImpl;
import com.fenrevik.customer.databinding.FragmentRequestsPageBindingImpl;
import com.fenrevik.customer.databinding.FragmentSelfieBindingImpl;
import com.fenrevik.customer.databinding.FragmentServicesBindingImpl;
import com.fenrevik.customer.databinding.FragmentSharedTicketBindingImpl;
import com.fenrevik.customer.databinding.FragmentSignatureBindingImpl;
import com.fenrevik.customer.databinding.FragmentSplashFunBindingImpl;
import com.fenrevik.customer.databinding.FragmentSubscriptionBenefitsBindingImpl;
import com.fenrevik.customer.databinding.FragmentSubscriptionCreditsBindingImpl;
import com.fenrevik.customer.databinding.FragmentSubscriptionDetailBindingImpl;
import com.fenrevik.customer.databinding.FragmentSubscriptionsBindingImpl;
import com.fenrevik.customer.databinding.FragmentSuccessNormalStyleBindingImpl;
import com.fenrevik.customer.databinding.FragmentSuccessVisaSubscriptionBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketFilterBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketFunBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketGalleryBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketHistoryBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketHistoryDetailBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketSearchBindingImpl;
import com.fenrevik.customer.databinding.FragmentTransactionsHugoPayBindingImpl;
import com.fenrevik.customer.databinding.FragmentTransactionsPageBindingImpl;
import com.fenrevik.customer.databinding.FragmentValidationBindingImpl;
import com.fenrevik.customer.databinding.FragmentWebLoaderBindingImpl;
import com.fenrevik.customer.databinding.ItemAddressBindingImpl;
import com.fenrevik.customer.databinding.ItemAddressListMapSearchBindingImpl;
import com.fenrevik.customer.databinding.ItemApplyCouponBindingImpl;
import com.fenrevik.customer.databinding.ItemApplyCouponFunBindingImpl;
import com.fenrevik.customer.databinding.ItemBenefitBindingImpl;
import com.fenrevik.customer.databinding.ItemBenefitCreditBindingImpl;
import com.fenrevik.customer.databinding.ItemCardFunBindingImpl;
import com.fenrevik.customer.databinding.ItemCardShipmentBindingImpl;
import com.fenrevik.customer.databinding.ItemCashbackPromotionBindingImpl;
import com.fenrevik.customer.databinding.ItemCashbackSectionBindingImpl;
import com.fenrevik.customer.databinding.ItemCashbackTermBindingImpl;
import com.fenrevik.customer.databinding.ItemCashbackTopdealBindingImpl;
import com.fenrevik.customer.databinding.ItemCashbackTransactionBindingImpl;
import com.fenrevik.customer.databinding.ItemCashbackViewMoreBindingImpl;
import com.fenrevik.customer.databinding.ItemCatBindingImpl;
import com.fenrevik.customer.databinding.ItemCategoryBindingImpl;
import com.fenrevik.customer.databinding.ItemCategoryHomeBindingImpl;
import com.fenrevik.customer.databinding.ItemCategorySearchBindingImpl;
import com.fenrevik.customer.databinding.ItemCodeAreaMovilBindingImpl;
import com.fenrevik.customer.databinding.ItemCommerceCardLargeSkeletonBindingImpl;

/**
 * Maps internal layout ids to their binding classes. This method covers one contiguous block of 50
 * ids, 101 through 150 (150 - 101 + 1 = 50). A lookup of 100 or 151 falls to the default branch
 * instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout ids 101..150 after checking the view's layout tag;
  // returns null for ids outside this range.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
      // Each case ties three things together: the id, the expected root tag and the binding class.
      // Renumbering an id without moving its tag and class makes that layout fail with
      // IllegalArgumentException whenever its view is bound.
      switch(internalId) {
        case  101: {
          // The tag must match exactly, including the "layout/" prefix and the "_0" ending. Any
          // other tag text, even for the same layout name with a different ending, reaches the
          // throw below. A null tag also throws, because the comparison is made on the string
          // literal rather than on the tag. The message then reads "Received: null".
          if ("layout/fragment_qr_error_0".equals(tag)) {
            return new FragmentQrErrorBindingImpl(component, view);
          }
          // The message gives the expected layout name without its prefix and suffix, plus the tag
          // actually found. This separates a view inflated from a different layout from one with
          // no tag at all.
          throw new IllegalArgumentException("The tag for fragment_qr_error is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/fragment_qr_payment_0".equals(tag)) {
            return new FragmentQrPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_payment is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/fragment_qr_success_0".equals(tag)) {
            return new FragmentQrSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_success is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/fragment_receive_note_0".equals(tag)) {
            return new FragmentReceiveNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_note is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/fragment_register_page_1_0".equals(tag)) {
            return new FragmentRegisterPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_page_1 is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/fragment_register_page_2_0".equals(tag)) {
            return new FragmentRegisterPage2BindingImpl(component, view);
          }
          // The numbered register pages are matched one by one. Pages 1, 2 and 3 hold ids 105, 106
          // and 107, and their tags differ only in the digit before "_0". A copy-paste slip that
          // leaves the wrong digit makes that page throw rather than bind to a neighbouring page's
          // class.
          throw new IllegalArgumentException("The tag for fragment_register_page_2 is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/fragment_register_page_3_0".equals(tag)) {
            return new FragmentRegisterPage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_page_3 is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/fragment_requests_page_0".equals(tag)) {
            return new FragmentRequestsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requests_page is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/fragment_selfie_0".equals(tag)) {
            return new FragmentSelfieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selfie is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new FragmentServicesBindingImpl(component, view);
          }
          // Id 125 is the 25th entry of the block (101 + 24). Its tag shares the
          // "fragment_ticket_history" stem with id 124, so only the full string tells the two
          // apart.
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/fragment_shared_ticket_0".equals(tag)) {
            return new FragmentSharedTicketBindingImpl(component, view);
          }
          // From here on the block switches from "fragment_" layouts to "item_" layouts, with no
          // gap in the numbering. Within each group, the ids follow the alphabetical order of the
          // layout names. Adding a layout whose name sorts inside this block pushes every later id
          // up by one. Every case below that point would then need renumbering together, and the
          // last entry would leave this method's range.
          throw new IllegalArgumentException("The tag for fragment_shared_ticket is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/fragment_signature_0".equals(tag)) {
            return new FragmentSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/fragment_splash_fun_0".equals(tag)) {
            return new FragmentSplashFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_fun is invalid. Received: " + tag);
        }
        // "item_cat_0" and "item_category_0" at ids 145 and 146 share a prefix. The exact equality
        // check keeps one from being taken for the other, which a prefix or contains test would
        // not.
        case  114: {
          if ("layout/fragment_subscription_benefits_0".equals(tag)) {
            return new FragmentSubscriptionBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_benefits is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/fragment_subscription_credits_0".equals(tag)) {
            return new FragmentSubscriptionCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_credits is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/fragment_subscription_detail_0".equals(tag)) {
            return new FragmentSubscriptionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_detail is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/fragment_subscriptions_0".equals(tag)) {
            return new FragmentSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/fragment_success_normal_style_0".equals(tag)) {
            return new FragmentSuccessNormalStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_normal_style is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/fragment_success_visa_subscription_0".equals(tag)) {
            return new FragmentSuccessVisaSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_visa_subscription is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/fragment_ticket_0".equals(tag)) {
            return new FragmentTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/fragment_ticket_filter_0".equals(tag)) {
            return new FragmentTicketFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_filter is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/fragment_ticket_fun_0".equals(tag)) {
            return new FragmentTicketFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_fun is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/fragment_ticket_gallery_0".equals(tag)) {
            return new FragmentTicketGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_gallery is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/fragment_ticket_history_0".equals(tag)) {
            return new FragmentTicketHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_history is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/fragment_ticket_history_detail_0".equals(tag)) {
            return new FragmentTicketHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_history_detail is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/fragment_ticket_search_0".equals(tag)) {
            return new FragmentTicketSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_search is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/fragment_transactions_hugo_pay_0".equals(tag)) {
            return new FragmentTransactionsHugoPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_hugo_pay is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/fragment_transactions_page_0".equals(tag)) {
            return new FragmentTransactionsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_page is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/fragment_validation_0".equals(tag)) {
            return new FragmentValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validation is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/fragment_web_loader_0".equals(tag)) {
            return new FragmentWebLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_loader is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/item_address_list_map_search_0".equals(tag)) {
            return new ItemAddressListMapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list_map_search is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/item_apply_coupon_0".equals(tag)) {
            return new ItemApplyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_coupon is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/item_apply_coupon_fun_0".equals(tag)) {
            return new ItemApplyCouponFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_coupon_fun is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/item_benefit_0".equals(tag)) {
            return new ItemBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefit is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/item_benefit_credit_0".equals(tag)) {
            return new ItemBenefitCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefit_credit is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/item_card_fun_0".equals(tag)) {
            return new ItemCardFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_fun is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/item_card_shipment_0".equals(tag)) {
            return new ItemCardShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_shipment is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/item_cashback_promotion_0".equals(tag)) {
            return new ItemCashbackPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashback_promotion is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/item_cashback_section_0".equals(tag)) {
            return new ItemCashbackSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashback_section is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/item_cashback_term_0".equals(tag)) {
            return new ItemCashbackTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashback_term is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/item_cashback_topdeal_0".equals(tag)) {
            return new ItemCashbackTopdealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashback_topdeal is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/item_cashback_transaction_0".equals(tag)) {
            return new ItemCashbackTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashback_transaction is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/item_cashback_view_more_0".equals(tag)) {
            return new ItemCashbackViewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashback_view_more is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/item_cat_0".equals(tag)) {
            return new ItemCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cat is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/item_category_home_0".equals(tag)) {
            return new ItemCategoryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_home is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/item_category_search_0".equals(tag)) {
            return new ItemCategorySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_search is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/item_code_area_movil_0".equals(tag)) {
            return new ItemCodeAreaMovilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_code_area_movil is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/item_commerce_card_large_skeleton_0".equals(tag)) {
            return new ItemCommerceCardLargeSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commerce_card_large_skeleton is invalid. Received: " + tag);
        }
        // Returning null here, rather than throwing, reports that the id is not in this block, so
        // the lookup can be treated as unhandled. Only a known id with a wrong tag throws. An
        // unknown id never does.
        default:
          return null;
      }
  }

}

package com.fenrevik.customer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.databinding.ItemCommerceCardMediumSkeletonBindingImpl;
import com.fenrevik.customer.databinding.ItemCommerceCardMultisizeBindingImpl;
import com.fenrevik.customer.databinding.ItemCommerceCardSmallSkeletonBindingImpl;
import com.fenrevik.customer.databinding.ItemCommerceCategoryBindingImpl;
import com.fenrevik.customer.databinding.ItemCommerceCategoryDialogBindingImpl;
import com.fenrevik.customer.databinding.ItemCommerceFakeCategoryBindingImpl;
import com.fenrevik.customer.databinding.ItemCreatorsBindingImpl;
import com.fenrevik.customer.databinding.ItemDateBindingImpl;
import com.fenrevik.customer.databinding.ItemDatesBindingImpl;
import com.fenrevik.customer.databinding.ItemDeliveryAddressBindingImpl;
import com.fenrevik.customer.databinding.ItemDeliveryTypeBindingImpl;
import com.fenrevik.customer.databinding.ItemDetailCommerceOrderBindingImpl;
import com.fenrevik.customer.databinding.ItemDetailInvoiceBindingImpl;
import com.fenrevik.customer.databinding.ItemDiscoverBindingImpl;
import com.fenrevik.customer.databinding.ItemDiscoverCatBindingImpl;
import com.fenrevik.customer.databinding.ItemEmptyStateBindingImpl;
import com.fenrevik.customer.databinding.ItemExperienceBindingImpl;
import com.fenrevik.customer.databinding.ItemExperienceCatBindingImpl;
import com.fenrevik.customer.databinding.ItemExplorerBindingImpl;
import com.fenrevik.customer.databinding.ItemFakeServiceBindingImpl;
import com.fenrevik.customer.databinding.ItemFakeTitleBindingImpl;
import com.fenrevik.customer.databinding.ItemFunCheckoutBindingImpl;
import com.fenrevik.customer.databinding.ItemGalleryThumbnailBindingImpl;
import com.fenrevik.customer.databinding.ItemGeneralButtonBindingImpl;
import com.fenrevik.customer.databinding.ItemGeographicBindingImpl;
import com.fenrevik.customer.databinding.ItemGroupProductsBindingImpl;
import com.fenrevik.customer.databinding.ItemGroupTipsBindingImpl;
import com.fenrevik.customer.databinding.ItemHeaderTransferBindingImpl;
import com.fenrevik.customer.databinding.ItemHugoFunBindingImpl;
import com.fenrevik.customer.databinding.ItemInfoBindingImpl;
import com.fenrevik.customer.databinding.ItemInvoiceBindingImpl;
import com.fenrevik.customer.databinding.ItemLoadingBindingImpl;
import com.fenrevik.customer.databinding.ItemMarginBottomBindingImpl;
import com.fenrevik.customer.databinding.ItemMobilePaymentBindingImpl;
import com.fenrevik.customer.databinding.ItemOnboardingSignupBindingImpl;
import com.fenrevik.customer.databinding.ItemOptionBindingImpl;
import com.fenrevik.customer.databinding.ItemPartnerSearchBindingImpl;
import com.fenrevik.customer.databinding.ItemPayFullPhysicalCardBindingImpl;
import com.fenrevik.customer.databinding.ItemPayFullVirtualCardBindingImpl;
import com.fenrevik.customer.databinding.ItemPayYummyBindingImpl;
import com.fenrevik.customer.databinding.ItemPaymentMethodBindingImpl;
import com.fenrevik.customer.databinding.ItemPaymentYummyBindingImpl;
import com.fenrevik.customer.databinding.ItemPillBindingImpl;
import com.fenrevik.customer.databinding.ItemPrimePaymentTypeBindingImpl;
import com.fenrevik.customer.databinding.ItemPrizeAvailableBindingImpl;
import com.fenrevik.customer.databinding.ItemProductOrderBindingImpl;
import com.fenrevik.customer.databinding.ItemProductSearchBindingImpl;
import com.fenrevik.customer.databinding.ItemPromotionBindingImpl;
import com.fenrevik.customer.databinding.ItemRecentServiceBindingImpl;
import com.fenrevik.customer.databinding.ItemRefundPoliciesBindingImpl;

/**
 * Resolves a view's data binding from an internal layout id and the view's tag. Each id here is
 * tied to exactly one layout name and one binding class. The id, the tag literal and the
 * constructor in a case must change together, or a view will bind to the wrong class or fail the
 * tag check. The component and view are passed to the constructor unchanged and are not checked
 * here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 151 to 200 to their binding implementations, checking the tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is a primitive int, so there is no null case. Any value outside 151 to 200,
    // including zero and negatives, matches no case and reaches the null return at the end, so
    // callers cannot assume a non-null result.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag fails the check and leads to the
        // exception below instead of a NullPointerException. The match is exact and
        // case-sensitive, and includes the "layout/" prefix and the "_0" suffix.
        if ("layout/item_commerce_card_medium_skeleton_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches or reuses one for the
          // same view.
          return new ItemCommerceCardMediumSkeletonBindingImpl(component, view);
        }
        // A known id with a tag that doesn't match is an error, not a fall back to null. The
        // message appends the received tag by string concatenation, so a view with no tag shows up
        // as "Received: null".
        throw new IllegalArgumentException("The tag for item_commerce_card_medium_skeleton is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_commerce_card_multisize_0".equals(tag)) {
          return new ItemCommerceCardMultisizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commerce_card_multisize is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_commerce_card_small_skeleton_0".equals(tag)) {
          return new ItemCommerceCardSmallSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commerce_card_small_skeleton is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_commerce_category_0".equals(tag)) {
          return new ItemCommerceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commerce_category is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_commerce_category_dialog_0".equals(tag)) {
          return new ItemCommerceCategoryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commerce_category_dialog is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_commerce_fake_category_0".equals(tag)) {
          return new ItemCommerceFakeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commerce_fake_category is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_creators_0".equals(tag)) {
          return new ItemCreatorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creators is invalid. Received: " + tag);
      }
      // item_date and item_dates are separate layouts with separate ids (158 and 159). Tags are
      // compared exactly, so a view tagged "layout/item_dates_0" but passed with id 158 throws
      // here rather than binding as ItemDateBindingImpl.
      case  158: {
        if ("layout/item_date_0".equals(tag)) {
          return new ItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_dates_0".equals(tag)) {
          return new ItemDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dates is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_delivery_address_0".equals(tag)) {
          return new ItemDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_delivery_type_0".equals(tag)) {
          return new ItemDeliveryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_type is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_detail_commerce_order_0".equals(tag)) {
          return new ItemDetailCommerceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_commerce_order is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_detail_invoice_0".equals(tag)) {
          return new ItemDetailInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_invoice is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_discover_0".equals(tag)) {
          return new ItemDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_discover_cat_0".equals(tag)) {
          return new ItemDiscoverCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_cat is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_empty_state_0".equals(tag)) {
          return new ItemEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_state is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_experience_0".equals(tag)) {
          return new ItemExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_experience is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_experience_cat_0".equals(tag)) {
          return new ItemExperienceCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_experience_cat is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_explorer_0".equals(tag)) {
          return new ItemExplorerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explorer is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_fake_service_0".equals(tag)) {
          return new ItemFakeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fake_service is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_fake_title_0".equals(tag)) {
          return new ItemFakeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fake_title is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_fun_checkout_0".equals(tag)) {
          return new ItemFunCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fun_checkout is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_gallery_thumbnail_0".equals(tag)) {
          return new ItemGalleryThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_thumbnail is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_general_button_0".equals(tag)) {
          return new ItemGeneralButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_general_button is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_geographic_0".equals(tag)) {
          return new ItemGeographicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geographic is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_group_products_0".equals(tag)) {
          return new ItemGroupProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_products is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_group_tips_0".equals(tag)) {
          return new ItemGroupTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_tips is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_header_transfer_0".equals(tag)) {
          return new ItemHeaderTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_transfer is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_hugo_fun_0".equals(tag)) {
          return new ItemHugoFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hugo_fun is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_info_0".equals(tag)) {
          return new ItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_loading_0".equals(tag)) {
          return new ItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_margin_bottom_0".equals(tag)) {
          return new ItemMarginBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_margin_bottom is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_mobile_payment_0".equals(tag)) {
          return new ItemMobilePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mobile_payment is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_onboarding_signup_0".equals(tag)) {
          return new ItemOnboardingSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_signup is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_option_0".equals(tag)) {
          return new ItemOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_partner_search_0".equals(tag)) {
          return new ItemPartnerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_search is invalid. Received: " + tag);
      }
      // item_pay_full_physical_card (188) and item_pay_full_virtual_card (189) differ only in one
      // word. Each case accepts only its own tag, so a swapped id always throws instead of
      // producing the other card's binding.
      case  188: {
        if ("layout/item_pay_full_physical_card_0".equals(tag)) {
          return new ItemPayFullPhysicalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_full_physical_card is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_pay_full_virtual_card_0".equals(tag)) {
          return new ItemPayFullVirtualCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_full_virtual_card is invalid. Received: " + tag);
      }
      // Likewise item_pay_yummy (190) and item_payment_yummy (192) are distinct layouts. Swapping
      // their ids would make both tag checks throw.
      case  190: {
        if ("layout/item_pay_yummy_0".equals(tag)) {
          return new ItemPayYummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_yummy is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_payment_yummy_0".equals(tag)) {
          return new ItemPaymentYummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_yummy is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_pill_0".equals(tag)) {
          return new ItemPillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pill is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_prime_payment_type_0".equals(tag)) {
          return new ItemPrimePaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_payment_type is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_prize_available_0".equals(tag)) {
          return new ItemPrizeAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize_available is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_product_order_0".equals(tag)) {
          return new ItemProductOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_order is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_product_search_0".equals(tag)) {
          return new ItemProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_search is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_promotion_0".equals(tag)) {
          return new ItemPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_recent_service_0".equals(tag)) {
          return new ItemRecentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_service is invalid. Received: " + tag);
      }
      // Last handled id. Cases are listed in ascending id order, and the layout names run
      // alphabetically with them, from item_commerce_card_medium_skeleton at 151 to
      // item_refund_policies at 200.
      case  200: {
        if ("layout/item_refund_policies_0".equals(tag)) {
          return new ItemRefundPoliciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_policies is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case. A handled id always either returns a binding or throws,
    // so a null result always means the id was outside 151 to 200.
    return null;
  }
}

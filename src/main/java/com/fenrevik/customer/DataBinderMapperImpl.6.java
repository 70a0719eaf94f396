package com.fenrevik.customer;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.databinding.ItemSendBindingImpl;
import com.fenrevik.customer.databinding.ItemSeparatorLineBindingImpl;
import com.fenrevik.customer.databinding.ItemSeparatorLineNoMarginBindingImpl;
import com.fenrevik.customer.databinding.ItemServiceBindingImpl;
import com.fenrevik.customer.databinding.ItemSimpleTitleServiceBindingImpl;
import com.fenrevik.customer.databinding.ItemSimpleTitleServiceFakeBindingImpl;
import com.fenrevik.customer.databinding.ItemStepTutorialBindingImpl;
import com.fenrevik.customer.databinding.ItemSubscribeMeBindingImpl;
import com.fenrevik.customer.databinding.ItemSubscriptionBenefitBindingImpl;
import com.fenrevik.customer.databinding.ItemSubscriptionBindingImpl;
import com.fenrevik.customer.databinding.ItemSubscriptionDiscountBindingImpl;
import com.fenrevik.customer.databinding.ItemSubscriptionHeaderBindingImpl;
import com.fenrevik.customer.databinding.ItemSubscriptionInactiveBindingImpl;
import com.fenrevik.customer.databinding.ItemSurchargesFunBindingImpl;
import com.fenrevik.customer.databinding.ItemTagSearchBindingImpl;
import com.fenrevik.customer.databinding.ItemTextareaBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketAvailableBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketAvailableMoreBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketCategoryBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketDetailBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketFilterOptionBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketFlexBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketFunBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketGalleryBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketGalleryOneBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketGalleryZoomBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketHeaderBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketHistory2BindingImpl;
import com.fenrevik.customer.databinding.ItemTicketHistoryBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketLocationBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketPoliciesBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketReviewBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketSearch2BindingImpl;
import com.fenrevik.customer.databinding.ItemTicketSearchBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketSection2BindingImpl;
import com.fenrevik.customer.databinding.ItemTicketSectionBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketSuggestionsBindingImpl;
import com.fenrevik.customer.databinding.ItemTipsBindingImpl;
import com.fenrevik.customer.databinding.ItemTitleBindingImpl;
import com.fenrevik.customer.databinding.ItemTitleCatBindingImpl;
import com.fenrevik.customer.databinding.ItemTitleCreditcardBindingImpl;
import com.fenrevik.customer.databinding.ItemTitleFunBindingImpl;
import com.fenrevik.customer.databinding.ItemTitleSearchBindingImpl;
import com.fenrevik.customer.databinding.ItemTitleServiceBindingImpl;
import com.fenrevik.customer.databinding.ItemUploadVoucherBindingImpl;
import com.fenrevik.customer.databinding.ItemUseCashbackBindingImpl;
import com.fenrevik.customer.databinding.ItemYummyRidesBindingImpl;
import com.fenrevik.customer.databinding.ItemZelleBindingImpl;
import com.fenrevik.customer.databinding.LayoutContentOnboardingFullBindingImpl;
import com.fenrevik.customer.databinding.LayoutListTransactionBindingImpl;

/*
 * Turns a layout ID in the range 201 to 250 into the matching generated
 * binding implementation, validating the layout tag for each one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Expects a localized ID from 201 to 250 and the tag read from the inflated view. It returns a
   * fresh binding built from the given component and view, throws IllegalArgumentException when
   * the tag does not match the ID, and returns null for any other ID. The ID, the expected tag
   * string and the binding class form a triple. All three must change together, or a valid view
   * will either be rejected or be given a binding for another layout.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Within this range the IDs rise with the alphabetical order of the layout names. For example,
    // 201 is item_send and 202 is item_separator_line. Neighbouring cases are therefore
    // alphabetical neighbours, not related screens.
    switch(localizedLayoutId) {
      case  201: {
        // The literal is the receiver of equals, so a null tag cannot cause a
        // NullPointerException. It compares false and reaches the throw below, whose message then
        // reads "Received: null". The match is exact and case-sensitive, and the "_0" suffix is
        // part of it, so the tag must be "layout/item_send_0" character for character.
        if ("layout/item_send_0".equals(tag)) {
          return new ItemSendBindingImpl(component, view);
        }
        // Every case ends in either a return or this throw, so no case can fall through into the
        // next one. A view whose tag does not match the layout for its ID fails here. It is never
        // bound with the wrong class.
        throw new IllegalArgumentException("The tag for item_send is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_separator_line_0".equals(tag)) {
          return new ItemSeparatorLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separator_line is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_separator_line_no_margin_0".equals(tag)) {
          return new ItemSeparatorLineNoMarginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separator_line_no_margin is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_simple_title_service_0".equals(tag)) {
          return new ItemSimpleTitleServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_title_service is invalid. Received: " + tag);
      }
      // The layout name for 206 ends in "_fake" and is distinct from 205. Each has its own tag and
      // its own binding class.
      case  206: {
        if ("layout/item_simple_title_service_fake_0".equals(tag)) {
          return new ItemSimpleTitleServiceFakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_title_service_fake is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_step_tutorial_0".equals(tag)) {
          return new ItemStepTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step_tutorial is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_subscribe_me_0".equals(tag)) {
          return new ItemSubscribeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_me is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_subscription_benefit_0".equals(tag)) {
          return new ItemSubscriptionBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_benefit is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_subscription_discount_0".equals(tag)) {
          return new ItemSubscriptionDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_discount is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_subscription_header_0".equals(tag)) {
          return new ItemSubscriptionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_header is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_subscription_inactive_0".equals(tag)) {
          return new ItemSubscriptionInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_inactive is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_surcharges_fun_0".equals(tag)) {
          return new ItemSurchargesFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_surcharges_fun is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_tag_search_0".equals(tag)) {
          return new ItemTagSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_search is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_textarea_0".equals(tag)) {
          return new ItemTextareaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_textarea is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_ticket_available_0".equals(tag)) {
          return new ItemTicketAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_available is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_ticket_available_more_0".equals(tag)) {
          return new ItemTicketAvailableMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_available_more is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_ticket_category_0".equals(tag)) {
          return new ItemTicketCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_category is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_ticket_detail_0".equals(tag)) {
          return new ItemTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_detail is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_ticket_filter_option_0".equals(tag)) {
          return new ItemTicketFilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_filter_option is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_ticket_flex_0".equals(tag)) {
          return new ItemTicketFlexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_flex is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_ticket_fun_0".equals(tag)) {
          return new ItemTicketFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_fun is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_ticket_gallery_0".equals(tag)) {
          return new ItemTicketGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_gallery is invalid. Received: " + tag);
      }
      // item_ticket_gallery, item_ticket_gallery_one and item_ticket_gallery_zoom are 224, 225 and
      // 226. Each tag is checked in full, so a tag that only starts with
      // "layout/item_ticket_gallery" is not accepted here.
      case  225: {
        if ("layout/item_ticket_gallery_one_0".equals(tag)) {
          return new ItemTicketGalleryOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_gallery_one is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_ticket_gallery_zoom_0".equals(tag)) {
          return new ItemTicketGalleryZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_gallery_zoom is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_ticket_header_0".equals(tag)) {
          return new ItemTicketHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_header is invalid. Received: " + tag);
      }
      // item_ticket_history sorts before item_ticket_history2, so the plain name takes 228 and the
      // "2" variant takes 229. This is the reverse of the import order above. Check the tag
      // string, not the class name, when matching an ID to its layout.
      case  228: {
        if ("layout/item_ticket_history_0".equals(tag)) {
          return new ItemTicketHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_history is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_ticket_history2_0".equals(tag)) {
          return new ItemTicketHistory2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_history2 is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_ticket_location_0".equals(tag)) {
          return new ItemTicketLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_location is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_ticket_policies_0".equals(tag)) {
          return new ItemTicketPoliciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_policies is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_ticket_review_0".equals(tag)) {
          return new ItemTicketReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_review is invalid. Received: " + tag);
      }
      // As with history, item_ticket_search is 233 and item_ticket_search2 is 234. The two tags
      // differ only by the "2", so a slip in the string sends the view to the wrong case's
      // exception.
      case  233: {
        if ("layout/item_ticket_search_0".equals(tag)) {
          return new ItemTicketSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_search is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_ticket_search2_0".equals(tag)) {
          return new ItemTicketSearch2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_search2 is invalid. Received: " + tag);
      }
      // item_ticket_section is 235 and item_ticket_section2 is 236. The same one-character
      // difference separates their tags.
      case  235: {
        if ("layout/item_ticket_section_0".equals(tag)) {
          return new ItemTicketSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_section is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_ticket_section2_0".equals(tag)) {
          return new ItemTicketSection2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_section2 is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_ticket_suggestions_0".equals(tag)) {
          return new ItemTicketSuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_suggestions is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_tips_0".equals(tag)) {
          return new ItemTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tips is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_title_cat_0".equals(tag)) {
          return new ItemTitleCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_cat is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_title_creditcard_0".equals(tag)) {
          return new ItemTitleCreditcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_creditcard is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_title_fun_0".equals(tag)) {
          return new ItemTitleFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_fun is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_title_search_0".equals(tag)) {
          return new ItemTitleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_search is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_title_service_0".equals(tag)) {
          return new ItemTitleServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_service is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_upload_voucher_0".equals(tag)) {
          return new ItemUploadVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_voucher is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_use_cashback_0".equals(tag)) {
          return new ItemUseCashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_use_cashback is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_yummy_rides_0".equals(tag)) {
          return new ItemYummyRidesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yummy_rides is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_zelle_0".equals(tag)) {
          return new ItemZelleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zelle is invalid. Received: " + tag);
      }
      // The last two IDs, 249 and 250, use the "layout_" prefix instead of "item_". Their tags are
      // "layout/layout_..." with the word repeated, and that is the exact form the check requires.
      case  249: {
        if ("layout/layout_content_onboarding_full_0".equals(tag)) {
          return new LayoutContentOnboardingFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_onboarding_full is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/layout_list_transaction_0".equals(tag)) {
          return new LayoutListTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_transaction is invalid. Received: " + tag);
      }
    }
    // Any ID outside 201 to 250 lands here and gets null, not an exception. Callers must check for
    // null before using the result. This differs from an in-range ID with a bad tag, which always
    // throws.
    return null;
  }

}

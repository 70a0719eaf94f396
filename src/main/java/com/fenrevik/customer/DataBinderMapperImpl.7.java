package com.fenrevik.customer;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.databinding.LayoutOnboardingPagePrimeBindingImpl;
import com.fenrevik.customer.databinding.LayoutPanelQrPaymentBindingImpl;
import com.fenrevik.customer.databinding.LayoutPanelQrRejectBindingImpl;
import com.fenrevik.customer.databinding.LayoutPanelSlideHugoPayFullBindingImpl;
import com.fenrevik.customer.databinding.LayoutPanelSlidePayFullActivateCardBindingImpl;
import com.fenrevik.customer.databinding.LayoutPanelSlidePayFullCashbackBindingImpl;
import com.fenrevik.customer.databinding.LayoutPanelSlideQrPaymentBindingImpl;
import com.fenrevik.customer.databinding.LayoutPayFullCashInBindingImpl;
import com.fenrevik.customer.databinding.LayoutPayFullCashbackTermsBindingImpl;
import com.fenrevik.customer.databinding.LayoutPayFullRequestMoneyBindingImpl;
import com.fenrevik.customer.databinding.LayoutPayFullSendMoneyBindingImpl;
import com.fenrevik.customer.databinding.LayoutQrCardBaseLargeBindingImpl;
import com.fenrevik.customer.databinding.LayoutQrCardBaseSmallBindingImpl;
import com.fenrevik.customer.databinding.LayoutRequestsInsufficientFundsBindingImpl;
import com.fenrevik.customer.databinding.LayoutRequestsPaymentBindingImpl;
import com.fenrevik.customer.databinding.LayoutRequestsRejectConfirmationBindingImpl;
import com.fenrevik.customer.databinding.LayoutRequestsRejectedBindingImpl;
import com.fenrevik.customer.databinding.LayoutWidgetPayBindingImpl;
import com.fenrevik.customer.databinding.PayFullActivateCardErrorsBindingImpl;
import com.fenrevik.customer.databinding.RegisterHeaderBindingImpl;
import com.fenrevik.customer.databinding.SheetAlertBindingImpl;
import com.fenrevik.customer.databinding.SheetBinBindingImpl;
import com.fenrevik.customer.databinding.SheetBioSecurityBindingImpl;
import com.fenrevik.customer.databinding.SheetCodeBindingImpl;
import com.fenrevik.customer.databinding.SheetConfirmDialogBindingImpl;
import com.fenrevik.customer.databinding.SheetDateBindingImpl;
import com.fenrevik.customer.databinding.SheetDiscountBindingImpl;
import com.fenrevik.customer.databinding.SheetErrorGiftBindingImpl;
import com.fenrevik.customer.databinding.SheetGeneralDialogBindingImpl;
import com.fenrevik.customer.databinding.SheetGiftCardBindingImpl;
import com.fenrevik.customer.databinding.SheetHomeDialogBindingImpl;
import com.fenrevik.customer.databinding.SheetInvalidBindingImpl;
import com.fenrevik.customer.databinding.SheetPaymentBindingImpl;
import com.fenrevik.customer.databinding.SheetPermissionDialogBindingImpl;
import com.fenrevik.customer.databinding.SheetPolicyBindingImpl;
import com.fenrevik.customer.databinding.SheetSharedBindingImpl;
import com.fenrevik.customer.databinding.SheetZelleBindingImpl;
import com.fenrevik.customer.databinding.SliderExplorerBindingImpl;
import com.fenrevik.customer.databinding.SliderImageBindingImpl;
import com.fenrevik.customer.databinding.SliderImageDarkBindingImpl;
import com.fenrevik.customer.databinding.SliderTicketBindingImpl;
import com.fenrevik.customer.databinding.TrackingDriverInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to their binding classes for this module. Resource ids are first turned
 * into small local ids, and those are routed to one of six lookup methods by block of 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for this group run from 251 to 292. They must stay within 251..300 to be routed to
   * internalGetViewDataBinding5, since (251-1)/50 = 5 and (300-1)/50 = 5. An id of 301 would
   * compute block 6, which has no case in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTONBOARDINGPAGEPRIME = 251;

  private static final int LAYOUT_LAYOUTPANELQRPAYMENT = 252;

  private static final int LAYOUT_LAYOUTPANELQRREJECT = 253;

  private static final int LAYOUT_LAYOUTPANELSLIDEHUGOPAYFULL = 254;

  private static final int LAYOUT_LAYOUTPANELSLIDEPAYFULLACTIVATECARD = 255;

  private static final int LAYOUT_LAYOUTPANELSLIDEPAYFULLCASHBACK = 256;

  private static final int LAYOUT_LAYOUTPANELSLIDEQRPAYMENT = 257;

  private static final int LAYOUT_LAYOUTPAYFULLCASHIN = 258;

  private static final int LAYOUT_LAYOUTPAYFULLCASHBACKTERMS = 259;

  private static final int LAYOUT_LAYOUTPAYFULLREQUESTMONEY = 260;

  private static final int LAYOUT_LAYOUTPAYFULLSENDMONEY = 261;

  private static final int LAYOUT_LAYOUTQRCARDBASELARGE = 262;

  private static final int LAYOUT_LAYOUTQRCARDBASESMALL = 263;

  private static final int LAYOUT_LAYOUTREQUESTSINSUFFICIENTFUNDS = 264;

  private static final int LAYOUT_LAYOUTREQUESTSPAYMENT = 265;

  private static final int LAYOUT_LAYOUTREQUESTSREJECTCONFIRMATION = 266;

  private static final int LAYOUT_LAYOUTREQUESTSREJECTED = 267;

  private static final int LAYOUT_LAYOUTWIDGETPAY = 268;

  private static final int LAYOUT_PAYFULLACTIVATECARDERRORS = 269;

  private static final int LAYOUT_REGISTERHEADER = 270;

  private static final int LAYOUT_SHEETALERT = 271;

  private static final int LAYOUT_SHEETBIN = 272;

  private static final int LAYOUT_SHEETBIOSECURITY = 273;

  private static final int LAYOUT_SHEETCODE = 274;

  private static final int LAYOUT_SHEETCONFIRMDIALOG = 275;

  private static final int LAYOUT_SHEETDATE = 276;

  private static final int LAYOUT_SHEETDISCOUNT = 277;

  private static final int LAYOUT_SHEETERRORGIFT = 278;

  private static final int LAYOUT_SHEETGENERALDIALOG = 279;

  private static final int LAYOUT_SHEETGIFTCARD = 280;

  private static final int LAYOUT_SHEETHOMEDIALOG = 281;

  private static final int LAYOUT_SHEETINVALID = 282;

  private static final int LAYOUT_SHEETPAYMENT = 283;

  private static final int LAYOUT_SHEETPERMISSIONDIALOG = 284;

  private static final int LAYOUT_SHEETPOLICY = 285;

  private static final int LAYOUT_SHEETSHARED = 286;

  private static final int LAYOUT_SHEETZELLE = 287;

  private static final int LAYOUT_SLIDEREXPLORER = 288;

  private static final int LAYOUT_SLIDERIMAGE = 289;

  private static final int LAYOUT_SLIDERIMAGEDARK = 290;

  private static final int LAYOUT_SLIDERTICKET = 291;

  private static final int LAYOUT_TRACKINGDRIVERINFOLAYOUT = 292;

  /**
   * Maps a layout resource id to a local id. A missing key reads back as 0, which getDataBinder
   * treats as not belonging to this mapper, so 0 must never be used as a real local id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(292);

  /**
   * Builds the binding for local ids 251..300. The view's tag must equal "layout/<name>_0" for the
   * matched layout, or an IllegalArgumentException is thrown. Ids in this block with no case
   * return null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTONBOARDINGPAGEPRIME: {
        // Calling equals on the literal means a tag of another type, or a different string, just
        // compares false and falls through to the exception instead of failing inside the
        // comparison.
        if ("layout/layout_onboarding_page_prime_0".equals(tag)) {
          return new LayoutOnboardingPagePrimeBindingImpl(component, view);
        }
        // The received tag is put in the message so a layout and tag mismatch can be traced to the
        // view that was inflated.
        throw new IllegalArgumentException("The tag for layout_onboarding_page_prime is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPANELQRPAYMENT: {
        if ("layout/layout_panel_qr_payment_0".equals(tag)) {
          return new LayoutPanelQrPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_panel_qr_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPANELQRREJECT: {
        if ("layout/layout_panel_qr_reject_0".equals(tag)) {
          return new LayoutPanelQrRejectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_panel_qr_reject is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPANELSLIDEHUGOPAYFULL: {
        if ("layout/layout_panel_slide_hugo_pay_full_0".equals(tag)) {
          return new LayoutPanelSlideHugoPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_panel_slide_hugo_pay_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPANELSLIDEPAYFULLACTIVATECARD: {
        if ("layout/layout_panel_slide_pay_full_activate_card_0".equals(tag)) {
          return new LayoutPanelSlidePayFullActivateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_panel_slide_pay_full_activate_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPANELSLIDEPAYFULLCASHBACK: {
        if ("layout/layout_panel_slide_pay_full_cashback_0".equals(tag)) {
          return new LayoutPanelSlidePayFullCashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_panel_slide_pay_full_cashback is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPANELSLIDEQRPAYMENT: {
        if ("layout/layout_panel_slide_qr_payment_0".equals(tag)) {
          return new LayoutPanelSlideQrPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_panel_slide_qr_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYFULLCASHIN: {
        if ("layout/layout_pay_full_cash_in_0".equals(tag)) {
          return new LayoutPayFullCashInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_full_cash_in is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYFULLCASHBACKTERMS: {
        if ("layout/layout_pay_full_cashback_terms_0".equals(tag)) {
          return new LayoutPayFullCashbackTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_full_cashback_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYFULLREQUESTMONEY: {
        if ("layout/layout_pay_full_request_money_0".equals(tag)) {
          return new LayoutPayFullRequestMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_full_request_money is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYFULLSENDMONEY: {
        if ("layout/layout_pay_full_send_money_0".equals(tag)) {
          return new LayoutPayFullSendMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_full_send_money is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQRCARDBASELARGE: {
        if ("layout/layout_qr_card_base_large_0".equals(tag)) {
          return new LayoutQrCardBaseLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qr_card_base_large is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQRCARDBASESMALL: {
        if ("layout/layout_qr_card_base_small_0".equals(tag)) {
          return new LayoutQrCardBaseSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qr_card_base_small is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREQUESTSINSUFFICIENTFUNDS: {
        if ("layout/layout_requests_insufficient_funds_0".equals(tag)) {
          return new LayoutRequestsInsufficientFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_requests_insufficient_funds is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREQUESTSPAYMENT: {
        if ("layout/layout_requests_payment_0".equals(tag)) {
          return new LayoutRequestsPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_requests_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREQUESTSREJECTCONFIRMATION: {
        if ("layout/layout_requests_reject_confirmation_0".equals(tag)) {
          return new LayoutRequestsRejectConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_requests_reject_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREQUESTSREJECTED: {
        if ("layout/layout_requests_rejected_0".equals(tag)) {
          return new LayoutRequestsRejectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_requests_rejected is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWIDGETPAY: {
        if ("layout/layout_widget_pay_0".equals(tag)) {
          return new LayoutWidgetPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYFULLACTIVATECARDERRORS: {
        if ("layout/pay_full_activate_card_errors_0".equals(tag)) {
          return new PayFullActivateCardErrorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_full_activate_card_errors is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERHEADER: {
        if ("layout/register_header_0".equals(tag)) {
          return new RegisterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETALERT: {
        if ("layout/sheet_alert_0".equals(tag)) {
          return new SheetAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETBIN: {
        if ("layout/sheet_bin_0".equals(tag)) {
          return new SheetBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bin is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETBIOSECURITY: {
        if ("layout/sheet_bio_security_0".equals(tag)) {
          return new SheetBioSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bio_security is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETCODE: {
        if ("layout/sheet_code_0".equals(tag)) {
          return new SheetCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_code is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETCONFIRMDIALOG: {
        if ("layout/sheet_confirm_dialog_0".equals(tag)) {
          return new SheetConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETDATE: {
        if ("layout/sheet_date_0".equals(tag)) {
          return new SheetDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_date is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETDISCOUNT: {
        if ("layout/sheet_discount_0".equals(tag)) {
          return new SheetDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETERRORGIFT: {
        if ("layout/sheet_error_gift_0".equals(tag)) {
          return new SheetErrorGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_error_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETGENERALDIALOG: {
        if ("layout/sheet_general_dialog_0".equals(tag)) {
          return new SheetGeneralDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_general_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETGIFTCARD: {
        if ("layout/sheet_gift_card_0".equals(tag)) {
          return new SheetGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETHOMEDIALOG: {
        if ("layout/sheet_home_dialog_0".equals(tag)) {
          return new SheetHomeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_home_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETINVALID: {
        if ("layout/sheet_invalid_0".equals(tag)) {
          return new SheetInvalidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_invalid is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETPAYMENT: {
        if ("layout/sheet_payment_0".equals(tag)) {
          return new SheetPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETPERMISSIONDIALOG: {
        if ("layout/sheet_permission_dialog_0".equals(tag)) {
          return new SheetPermissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETPOLICY: {
        if ("layout/sheet_policy_0".equals(tag)) {
          return new SheetPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETSHARED: {
        if ("layout/sheet_shared_0".equals(tag)) {
          return new SheetSharedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_shared is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETZELLE: {
        if ("layout/sheet_zelle_0".equals(tag)) {
          return new SheetZelleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_zelle is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDEREXPLORER: {
        if ("layout/slider_explorer_0".equals(tag)) {
          return new SliderExplorerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_explorer is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERIMAGE: {
        if ("layout/slider_image_0".equals(tag)) {
          return new SliderImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_image is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERIMAGEDARK: {
        if ("layout/slider_image_dark_0".equals(tag)) {
          return new SliderImageDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_image_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERTICKET: {
        if ("layout/slider_ticket_0".equals(tag)) {
          return new SliderTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKINGDRIVERINFOLAYOUT: {
        if ("layout/tracking_driver_info_layout_0".equals(tag)) {
          return new TrackingDriverInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracking_driver_info_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids 293..300, which fall in this block but have no layout assigned.
    return null;
  }

  /**
   * Other mappers consulted for layouts this one does not know: the base adapters mapper and the
   * Epoxy data binding mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when the resource id is not one of this module's layouts. It throws when the
   * layout is known but the view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped resource id gives 0 here, so the check below skips it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are dispatched. A local id of 0 would also give (0-1)/50 = 0 through
    // integer division and be routed wrongly, so this check comes first.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked once here, before dispatch, so the per-block methods can assume a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method covers a block of 50 internal ids.
      switch((localizedLayoutId-1)/50) {
        // Worked examples of the block computation: local id 1 gives 0/50 = 0, local id 50 gives
        // 49/50 = 0, local id 51 gives 50/50 = 1, and local id 292 gives 291/50 = 5.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when the block number has no case. Callers get null, not an exception.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. Both a null tag and an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning 0 keeps a null tag on the same path as an unknown tag, so the map is never asked
      // about a null key.
      return 0;
    }
    // The result is kept as an Integer first. Unboxing a missing entry directly would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Always returns null. The only side effect is the exception for an untagged first view of a
   * known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-view bindings exist; only the tag of the first view is validated.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // Same message as the single-view path, so both overloads report a missing tag the same way.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The result is passed through unchanged, so an id with no entry gives whatever the lookup
    // returns for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Tag string to layout id table read by getLayoutId. It is a public, static, mutable map, so any
   * code that changes it alters the results for every caller. The initial capacity of 292 matches
   * the highest local id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Tags are expected in the same "layout/<name>_0" form that the binding methods check against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(292);
  }
}

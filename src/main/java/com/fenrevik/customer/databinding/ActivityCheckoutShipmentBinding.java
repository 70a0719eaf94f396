/*
 * Binds the checkout-shipment layout to typed fields, so an activity can reach each of its views
 * without repeated id lookups. inflate builds the view tree from
 * R.layout.activity_checkout_shipment and passes its root to bind. bind looks up each required
 * child by id in a fixed order, wraps four included sub-layouts in their own binding classes, and
 * hands everything to the private constructor. The root itself also serves as the
 * relativeCheckoutShipment field. Every field is final and set once, and a missing view stops
 * construction with an exception naming the first id that was not found.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * Holds one reference per required view of the layout. The constructor is reached only from bind,
 * after each lookup has returned a non-null view, so none of these fields is null on a returned
 * instance.
 */
public final class ActivityCheckoutShipmentBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind passes the same object again as
   * relativeCheckoutShipment.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCreditCard;

  @NonNull
  public final TextView addressDropOffLabel;

  @NonNull
  public final TextView addressPickingLabel;

  @NonNull
  public final ImageButton backBtnCheckOut;

  @NonNull
  public final Button buttonAddBillData;

  @NonNull
  public final TextView cancelSearchAddress;

  /**
   * Binding for the included sub-layout whose root has id content_play_zelle; views inside that
   * include are reached through this nested object, not through fields of this class.
   */
  @NonNull
  public final ItemOptionsPayZelleBinding contentPlayZelle;

  @NonNull
  public final TextView dateShipment;

  @NonNull
  public final TextView descriptionAddressDropOff;

  @NonNull
  public final TextView descriptionAddressPicking;

  @NonNull
  public final TextView descriptionDropOff;

  @NonNull
  public final TextView descriptionPicking;

  @NonNull
  public final LinearLayout dropOffDetail;

  @NonNull
  public final TextView etaShipment;

  @NonNull
  public final LinearLayout layoutDetailA;

  @NonNull
  public final LinearLayout layoutDetailB;

  @NonNull
  public final LinearLayout linearBillData;

  /**
   * Nested binding built in bind from the view with id lyt_bill_data_pay; it is stored here in
   * place of the raw include view.
   */
  @NonNull
  public final BillDataViewBinding lytBillDataPay;

  @NonNull
  public final LayoutPaymentTypesOptionBinding lytMethodPay;

  @NonNull
  public final LinearLayout lytPayZelle;

  @NonNull
  public final LayoutPaymentPlaceBinding lytPaymentPlaces;

  @NonNull
  public final LayoutItemsShipmentTotalsBinding lytShipmentTotals;

  @NonNull
  public final LinearLayout pickingDetail;

  @NonNull
  public final ImageView pictureDropOff;

  @NonNull
  public final ImageView picturePicking;

  @NonNull
  public final ProgressBar progressBarSendShipment;

  /**
   * Not a separate child: bind assigns the cast root view here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout relativeCheckoutShipment;

  @NonNull
  public final Button sendShipment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which supplies every argument after checking it
   * is present. Many parameters share a type, so a swapped argument in the call from bind would
   * still compile; the call's order must match this signature exactly.
   */
  private ActivityCheckoutShipmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCreditCard, @NonNull TextView addressDropOffLabel,
      @NonNull TextView addressPickingLabel, @NonNull ImageButton backBtnCheckOut,
      @NonNull Button buttonAddBillData, @NonNull TextView cancelSearchAddress,
      @NonNull ItemOptionsPayZelleBinding contentPlayZelle, @NonNull TextView dateShipment,
      @NonNull TextView descriptionAddressDropOff, @NonNull TextView descriptionAddressPicking,
      @NonNull TextView descriptionDropOff, @NonNull TextView descriptionPicking,
      @NonNull LinearLayout dropOffDetail, @NonNull TextView etaShipment,
      @NonNull LinearLayout layoutDetailA, @NonNull LinearLayout layoutDetailB,
      @NonNull LinearLayout linearBillData, @NonNull BillDataViewBinding lytBillDataPay,
      @NonNull LayoutPaymentTypesOptionBinding lytMethodPay, @NonNull LinearLayout lytPayZelle,
      @NonNull LayoutPaymentPlaceBinding lytPaymentPlaces,
      @NonNull LayoutItemsShipmentTotalsBinding lytShipmentTotals,
      @NonNull LinearLayout pickingDetail, @NonNull ImageView pictureDropOff,
      @NonNull ImageView picturePicking, @NonNull ProgressBar progressBarSendShipment,
      @NonNull RelativeLayout relativeCheckoutShipment, @NonNull Button sendShipment,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCreditCard = addCreditCard;
    this.addressDropOffLabel = addressDropOffLabel;
    this.addressPickingLabel = addressPickingLabel;
    this.backBtnCheckOut = backBtnCheckOut;
    this.buttonAddBillData = buttonAddBillData;
    this.cancelSearchAddress = cancelSearchAddress;
    this.contentPlayZelle = contentPlayZelle;
    this.dateShipment = dateShipment;
    this.descriptionAddressDropOff = descriptionAddressDropOff;
    this.descriptionAddressPicking = descriptionAddressPicking;
    this.descriptionDropOff = descriptionDropOff;
    this.descriptionPicking = descriptionPicking;
    this.dropOffDetail = dropOffDetail;
    this.etaShipment = etaShipment;
    this.layoutDetailA = layoutDetailA;
    this.layoutDetailB = layoutDetailB;
    this.linearBillData = linearBillData;
    this.lytBillDataPay = lytBillDataPay;
    this.lytMethodPay = lytMethodPay;
    this.lytPayZelle = lytPayZelle;
    this.lytPaymentPlaces = lytPaymentPlaces;
    this.lytShipmentTotals = lytShipmentTotals;
    this.pickingDetail = pickingDetail;
    this.pictureDropOff = pictureDropOff;
    this.picturePicking = picturePicking;
    this.progressBarSendShipment = progressBarSendShipment;
    this.relativeCheckoutShipment = relativeCheckoutShipment;
    this.sendShipment = sendShipment;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, by delegating to the three-argument form with
   * null and false.
   */
  @NonNull
  public static ActivityCheckoutShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, because with true LayoutInflater
    // returns the parent instead of the inflated root and bind would then search the wrong tree; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_checkout_shipment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required view is missing, so nothing is returned for a partial layout,
    // even when the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout; the casts to RelativeLayout
   * throw ClassCastException otherwise. Lookups run in the order below and stop at the first miss,
   * so only one missing id is ever reported.
   */
  @NonNull
  public static ActivityCheckoutShipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break jumps past the return to the error path, with id still holding the id of the lookup
    // that failed. For example, if addCreditCard and addressDropOffLabel are found but
    // addressPickingLabel is not, id is R.id.addressPickingLabel at the break and the message ends
    // with that resource's name.
    missingId: {
      id = R.id.addCreditCard;
      TextView addCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCard == null) {
        break missingId;
      }

      id = R.id.addressDropOffLabel;
      TextView addressDropOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressDropOffLabel == null) {
        break missingId;
      }

      id = R.id.addressPickingLabel;
      TextView addressPickingLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressPickingLabel == null) {
        break missingId;
      }

      // The resource id is back_btn_check_out while the field is backBtnCheckOut; renaming the id
      // in the layout means changing this reference.
      id = R.id.back_btn_check_out;
      ImageButton backBtnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (backBtnCheckOut == null) {
        break missingId;
      }

      id = R.id.buttonAddBillData;
      Button buttonAddBillData = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddBillData == null) {
        break missingId;
      }

      id = R.id.cancel_search_address;
      TextView cancelSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchAddress == null) {
        break missingId;
      }

      id = R.id.content_play_zelle;
      // Only the include's root view is checked for presence here; its children are resolved by
      // the nested bind call that follows.
      View contentPlayZelle = ViewBindings.findChildViewById(rootView, id);
      if (contentPlayZelle == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found and before the remaining lookups of
      // this method.
      ItemOptionsPayZelleBinding binding_contentPlayZelle = ItemOptionsPayZelleBinding.bind(contentPlayZelle);

      id = R.id.date_shipment;
      TextView dateShipment = ViewBindings.findChildViewById(rootView, id);
      if (dateShipment == null) {
        break missingId;
      }

      id = R.id.descriptionAddressDropOff;
      TextView descriptionAddressDropOff = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAddressDropOff == null) {
        break missingId;
      }

      id = R.id.descriptionAddressPicking;
      TextView descriptionAddressPicking = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAddressPicking == null) {
        break missingId;
      }

      id = R.id.descriptionDropOff;
      TextView descriptionDropOff = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDropOff == null) {
        break missingId;
      }

      id = R.id.descriptionPicking;
      TextView descriptionPicking = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPicking == null) {
        break missingId;
      }

      id = R.id.dropOffDetail;
      LinearLayout dropOffDetail = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDetail == null) {
        break missingId;
      }

      id = R.id.eta_shipment;
      TextView etaShipment = ViewBindings.findChildViewById(rootView, id);
      if (etaShipment == null) {
        break missingId;
      }

      id = R.id.layout_detail_A;
      LinearLayout layoutDetailA = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailA == null) {
        break missingId;
      }

      id = R.id.layout_detail_B;
      LinearLayout layoutDetailB = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailB == null) {
        break missingId;
      }

      id = R.id.linearBillData;
      LinearLayout linearBillData = ViewBindings.findChildViewById(rootView, id);
      if (linearBillData == null) {
        break missingId;
      }

      id = R.id.lyt_bill_data_pay;
      View lytBillDataPay = ViewBindings.findChildViewById(rootView, id);
      if (lytBillDataPay == null) {
        break missingId;
      }
      BillDataViewBinding binding_lytBillDataPay = BillDataViewBinding.bind(lytBillDataPay);

      id = R.id.lyt_method_pay;
      View lytMethodPay = ViewBindings.findChildViewById(rootView, id);
      if (lytMethodPay == null) {
        break missingId;
      }
      LayoutPaymentTypesOptionBinding binding_lytMethodPay = LayoutPaymentTypesOptionBinding.bind(lytMethodPay);

      id = R.id.lyt_payZelle;
      LinearLayout lytPayZelle = ViewBindings.findChildViewById(rootView, id);
      if (lytPayZelle == null) {
        break missingId;
      }

      id = R.id.lyt_payment_places;
      View lytPaymentPlaces = ViewBindings.findChildViewById(rootView, id);
      if (lytPaymentPlaces == null) {
        break missingId;
      }
      LayoutPaymentPlaceBinding binding_lytPaymentPlaces = LayoutPaymentPlaceBinding.bind(lytPaymentPlaces);

      id = R.id.lyt_shipment_totals;
      View lytShipmentTotals = ViewBindings.findChildViewById(rootView, id);
      if (lytShipmentTotals == null) {
        break missingId;
      }
      // The last of the four includes; like the others, the wrapper object rather than the found
      // view is what the constructor receives.
      LayoutItemsShipmentTotalsBinding binding_lytShipmentTotals = LayoutItemsShipmentTotalsBinding.bind(lytShipmentTotals);

      id = R.id.pickingDetail;
      LinearLayout pickingDetail = ViewBindings.findChildViewById(rootView, id);
      if (pickingDetail == null) {
        break missingId;
      }

      id = R.id.pictureDropOff;
      ImageView pictureDropOff = ViewBindings.findChildViewById(rootView, id);
      if (pictureDropOff == null) {
        break missingId;
      }

      id = R.id.picturePicking;
      ImageView picturePicking = ViewBindings.findChildViewById(rootView, id);
      if (picturePicking == null) {
        break missingId;
      }

      id = R.id.progress_bar_send_shipment;
      ProgressBar progressBarSendShipment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSendShipment == null) {
        break missingId;
      }

      // No lookup: the root is cast and used directly, so this view can never be the one reported
      // missing, and id is not reassigned before the next lookup.
      RelativeLayout relativeCheckoutShipment = (RelativeLayout) rootView;

      id = R.id.sendShipment;
      Button sendShipment = ViewBindings.findChildViewById(rootView, id);
      if (sendShipment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the nested binding objects in place of the raw include views, and casts rootView
      // again to fill the private root field alongside relativeCheckoutShipment.
      return new ActivityCheckoutShipmentBinding((RelativeLayout) rootView, addCreditCard,
          addressDropOffLabel, addressPickingLabel, backBtnCheckOut, buttonAddBillData,
          cancelSearchAddress, binding_contentPlayZelle, dateShipment, descriptionAddressDropOff,
          descriptionAddressPicking, descriptionDropOff, descriptionPicking, dropOffDetail,
          etaShipment, layoutDetailA, layoutDetailB, linearBillData, binding_lytBillDataPay,
          binding_lytMethodPay, lytPayZelle, binding_lytPaymentPlaces, binding_lytShipmentTotals,
          pickingDetail, pictureDropOff, picturePicking, progressBarSendShipment,
          relativeCheckoutShipment, sendShipment, toolbar);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch some other exception type will not
    // intercept a missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

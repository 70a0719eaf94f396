/*
 * Binds the scheduled order detail screen to typed fields covering its toolbar, partner info,
 * schedule date, address, item and summary lists, total and cancel button. The inflate overloads
 * build R.layout.activity_scheduled_order_detail and pass its root to bind. bind looks up 25
 * children by id in field order and constructs the binding only after every lookup succeeds.
 * container is filled from the RelativeLayout root itself rather than a lookup. progressview is a
 * nested ProgressbarBinding built over the included progress view.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityScheduledOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backArrowBtn;

  @NonNull
  public final Button cancelOrderBtn;

  /**
   * Never looked up: bind fills it by casting the root, so it is always the object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final CircleImageView imgPartnerLogo;

  @NonNull
  public final ImageView imgScheduleDate;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final LinearLayout lyAddress;

  @NonNull
  public final RelativeLayout lyDeliveryInfo;

  @NonNull
  public final RelativeLayout lyPartnerInfo;

  @NonNull
  public final LinearLayout lyScheduleTime;

  /**
   * Wraps the included progress layout. Its inner views are reached through this nested binding,
   * which is rooted at the child found under R.id.progressview.
   */
  @NonNull
  public final ProgressbarBinding progressview;

  @NonNull
  public final RecyclerView recyclerViewSummary;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView textViewPartner;

  @NonNull
  public final TextView textViewPartnerName;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressTitle;

  @NonNull
  public final TextView txtLine1;

  @NonNull
  public final TextView txtProductsTitle;

  @NonNull
  public final TextView txtScheduleDate;

  @NonNull
  public final TextView txtScheduleDateTitle;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalTitle;

  /**
   * Private, so instances come only from bind, after each looked-up view has been checked
   * non-null.
   */
  private ActivityScheduledOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backArrowBtn, @NonNull Button cancelOrderBtn,
      @NonNull RelativeLayout container, @NonNull View dividerView,
      @NonNull CircleImageView imgPartnerLogo, @NonNull ImageView imgScheduleDate,
      @NonNull LinearLayout linearButtons, @NonNull LinearLayout lyAddress,
      @NonNull RelativeLayout lyDeliveryInfo, @NonNull RelativeLayout lyPartnerInfo,
      @NonNull LinearLayout lyScheduleTime, @NonNull ProgressbarBinding progressview,
      @NonNull RecyclerView recyclerViewSummary, @NonNull RecyclerView rvItems,
      @NonNull TextView textViewPartner, @NonNull TextView textViewPartnerName,
      @NonNull TextView textViewTitle, @NonNull Toolbar toolbar, @NonNull TextView txtAddress,
      @NonNull TextView txtAddressTitle, @NonNull TextView txtLine1,
      @NonNull TextView txtProductsTitle, @NonNull TextView txtScheduleDate,
      @NonNull TextView txtScheduleDateTitle, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalTitle) {
    this.rootView = rootView;
    this.backArrowBtn = backArrowBtn;
    this.cancelOrderBtn = cancelOrderBtn;
    this.container = container;
    this.dividerView = dividerView;
    this.imgPartnerLogo = imgPartnerLogo;
    this.imgScheduleDate = imgScheduleDate;
    this.linearButtons = linearButtons;
    this.lyAddress = lyAddress;
    this.lyDeliveryInfo = lyDeliveryInfo;
    this.lyPartnerInfo = lyPartnerInfo;
    this.lyScheduleTime = lyScheduleTime;
    this.progressview = progressview;
    this.recyclerViewSummary = recyclerViewSummary;
    this.rvItems = rvItems;
    this.textViewPartner = textViewPartner;
    this.textViewPartnerName = textViewPartnerName;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtAddressTitle = txtAddressTitle;
    this.txtLine1 = txtLine1;
    this.txtProductsTitle = txtProductsTitle;
    this.txtScheduleDate = txtScheduleDate;
    this.txtScheduleDateTitle = txtScheduleDateTitle;
    this.txtTotal = txtTotal;
    this.txtTotalTitle = txtTotalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduledOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent the root gets no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduledOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done
    // manually below, so bind always receives the layout's root, never the parent.
    View root = inflater.inflate(R.layout.activity_scheduled_order_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduledOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step records its id before searching, and the first null breaks out
    // with that id still set. If txtLine1 is absent, for example, nothing after it is searched and
    // the error names txtLine1.
    missingId: {
      id = R.id.back_arrow_btn;
      ImageButton backArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (backArrowBtn == null) {
        break missingId;
      }

      id = R.id.cancelOrderBtn;
      Button cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      // container is the root itself. A root that is not a RelativeLayout throws
      // ClassCastException here, before dividerView is searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imgPartnerLogo;
      CircleImageView imgPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPartnerLogo == null) {
        break missingId;
      }

      id = R.id.imgScheduleDate;
      ImageView imgScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleDate == null) {
        break missingId;
      }

      id = R.id.linearButtons;
      LinearLayout linearButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.lyAddress;
      LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.lyDeliveryInfo;
      RelativeLayout lyDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.lyPartnerInfo;
      RelativeLayout lyPartnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyPartnerInfo == null) {
        break missingId;
      }

      id = R.id.lyScheduleTime;
      LinearLayout lyScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (lyScheduleTime == null) {
        break missingId;
      }

      id = R.id.progressview;
      // Found as a plain View because the id marks the included layout's root. The null check
      // comes first, so a missing include is reported under R.id.progressview.
      View progressviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (progressviewRoot == null) {
        break missingId;
      }
      // Binds the include's own children through their binding class, rooted at the view just
      // found.
      ProgressbarBinding progressview = ProgressbarBinding.bind(progressviewRoot);

      id = R.id.recyclerViewSummary;
      RecyclerView recyclerViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSummary == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.textViewPartner;
      TextView textViewPartner = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartner == null) {
        break missingId;
      }

      id = R.id.textViewPartnerName;
      TextView textViewPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerName == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAddressTitle;
      TextView txtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressTitle == null) {
        break missingId;
      }

      id = R.id.txtLine1;
      TextView txtLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine1 == null) {
        break missingId;
      }

      id = R.id.txtProductsTitle;
      TextView txtProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductsTitle == null) {
        break missingId;
      }

      id = R.id.txtScheduleDate;
      TextView txtScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleDate == null) {
        break missingId;
      }

      id = R.id.txtScheduleDateTitle;
      TextView txtScheduleDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleDateTitle == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtTotalTitle;
      TextView txtTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root slot; it is the same object already passed as
      // container.
      return new ActivityScheduledOrderDetailBinding((RelativeLayout) rootView, backArrowBtn,
          cancelOrderBtn, container, dividerView, imgPartnerLogo, imgScheduleDate, linearButtons,
          lyAddress, lyDeliveryInfo, lyPartnerInfo, lyScheduleTime, progressview,
          recyclerViewSummary, rvItems, textViewPartner, textViewPartnerName, textViewTitle,
          toolbar, txtAddress, txtAddressTitle, txtLine1, txtProductsTitle, txtScheduleDate,
          txtScheduleDateTitle, txtTotal, txtTotalTitle);
    }
    // Reached only via break, with id holding the failed lookup's resource id. The message carries
    // the full resource name, for example com.fenrevik.customer:id/txtTotal when that view is the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

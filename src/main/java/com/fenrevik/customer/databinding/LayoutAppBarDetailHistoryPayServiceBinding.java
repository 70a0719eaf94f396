/*
 * Binds the app bar for the pay-service history detail screen. It resolves fourteen required
 * descendants under a LinearLayout root: the app bar and toolbar, two image buttons, an image,
 * three containers and six text views. The inflate overloads only inflate the resource and
 * delegate to bind. bind performs every lookup, stops at the first missing one, and builds the
 * binding only when all fourteen exist. The resulting object is immutable and holds references to
 * views that live in the inflated tree. It does not own or copy them.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

public final class LayoutAppBarDetailHistoryPayServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout frameOptions;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final ImageButton imageButtonBackDetail;

  @NonNull
  public final ImageButton imageButtonCallRequest;

  @NonNull
  public final ImageView imageViewCheckoutPayServices;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView texViewHourProviderHistory;

  @NonNull
  public final TextView texViewTagProviderHistory;

  @NonNull
  public final TextView textViewDateProviderHistory;

  @NonNull
  public final TextView textViewNameProviderHistory;

  @NonNull
  public final TextView tittleLabelDetailHistoryPayService;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPayApp;

  /**
   * Private, so the fifteen fields are set only from bind once each lookup has returned a view.
   * This is why they can all be marked non-null.
   */
  private LayoutAppBarDetailHistoryPayServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout frameOptions,
      @NonNull LinearLayout heading, @NonNull ImageButton imageButtonBackDetail,
      @NonNull ImageButton imageButtonCallRequest, @NonNull ImageView imageViewCheckoutPayServices,
      @NonNull RelativeLayout relativeContainer, @NonNull TextView texViewHourProviderHistory,
      @NonNull TextView texViewTagProviderHistory, @NonNull TextView textViewDateProviderHistory,
      @NonNull TextView textViewNameProviderHistory,
      @NonNull TextView tittleLabelDetailHistoryPayService, @NonNull Toolbar toolbar,
      @NonNull TextView txtPayApp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameOptions = frameOptions;
    this.heading = heading;
    this.imageButtonBackDetail = imageButtonBackDetail;
    this.imageButtonCallRequest = imageButtonCallRequest;
    this.imageViewCheckoutPayServices = imageViewCheckoutPayServices;
    this.relativeContainer = relativeContainer;
    this.texViewHourProviderHistory = texViewHourProviderHistory;
    this.texViewTagProviderHistory = texViewTagProviderHistory;
    this.textViewDateProviderHistory = textViewDateProviderHistory;
    this.textViewNameProviderHistory = textViewNameProviderHistory;
    this.tittleLabelDetailHistoryPayService = tittleLabelDetailHistoryPayService;
    this.toolbar = toolbar;
    this.txtPayApp = txtPayApp;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarDetailHistoryPayServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarDetailHistoryPayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the inflated LinearLayout itself, while
    // the parent still supplies layout params. If attachToParent is true, the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_bar_detail_history_pay_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarDetailHistoryPayServiceBinding bind(@NonNull View rootView) {
    // id records the ID being tried. When a break leaves the block, it identifies which of the
    // fourteen views was missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so the type is fixed by the local variable. A view that has
      // this ID but is of another class causes a ClassCastException here, not a null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The lookups follow the order written in this block. When several views are missing, the
      // error reports the earliest one, so a missing frameOptions is reported even if txtPayApp is
      // missing too.
      id = R.id.frameOptions;
      RelativeLayout frameOptions = ViewBindings.findChildViewById(rootView, id);
      if (frameOptions == null) {
        break missingId;
      }

      id = R.id.heading;
      LinearLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imageButtonBackDetail;
      ImageButton imageButtonBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBackDetail == null) {
        break missingId;
      }

      id = R.id.imageButtonCallRequest;
      ImageButton imageButtonCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCallRequest == null) {
        break missingId;
      }

      id = R.id.imageViewCheckoutPayServices;
      ImageView imageViewCheckoutPayServices = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckoutPayServices == null) {
        break missingId;
      }

      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.texViewHourProviderHistory;
      TextView texViewHourProviderHistory = ViewBindings.findChildViewById(rootView, id);
      if (texViewHourProviderHistory == null) {
        break missingId;
      }

      id = R.id.texViewTagProviderHistory;
      TextView texViewTagProviderHistory = ViewBindings.findChildViewById(rootView, id);
      if (texViewTagProviderHistory == null) {
        break missingId;
      }

      id = R.id.textViewDateProviderHistory;
      TextView textViewDateProviderHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateProviderHistory == null) {
        break missingId;
      }

      id = R.id.textViewNameProviderHistory;
      TextView textViewNameProviderHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameProviderHistory == null) {
        break missingId;
      }

      id = R.id.tittleLabelDetailHistoryPayService;
      TextView tittleLabelDetailHistoryPayService = ViewBindings.findChildViewById(rootView, id);
      if (tittleLabelDetailHistoryPayService == null) {
        break missingId;
      }

      // Each lookup is scoped to this rootView, so IDs such as toolbar and appBarLayout can be
      // reused in other layouts without clashing. If two descendants here share an ID, the one
      // found first is bound.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtPayApp;
      TextView txtPayApp = ViewBindings.findChildViewById(rootView, id);
      if (txtPayApp == null) {
        break missingId;
      }

      // Reaching this line means all fourteen lookups returned views. The root is cast to
      // LinearLayout to match getRoot(), and a different root type fails with ClassCastException.
      return new LayoutAppBarDetailHistoryPayServiceBinding((LinearLayout) rootView, appBarLayout,
          frameOptions, heading, imageButtonBackDetail, imageButtonCallRequest,
          imageViewCheckoutPayServices, relativeContainer, texViewHourProviderHistory,
          texViewTagProviderHistory, textViewDateProviderHistory, textViewNameProviderHistory,
          tittleLabelDetailHistoryPayService, toolbar, txtPayApp);
    }
    // getResourceName converts the integer ID into a readable name of the form package:id/entry
    // for the error message. It throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

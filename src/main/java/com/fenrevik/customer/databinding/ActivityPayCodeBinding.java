/*
 * Holds typed references to every view in the activity_pay_code layout, so callers need no
 * findViewById lookups. An instance comes either from an inflate overload, which inflates the
 * layout first, or from bind applied to a tree that is already inflated. Both routes end in bind.
 * It looks up each required child by id and wraps each included sub-layout in its own binding. It
 * then hands everything to the private constructor. If any required view is absent, bind throws
 * instead of returning a half-filled object, so every public field of a returned instance is
 * non-null and never changes afterwards.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * All fields are final and are set once by the private constructor, which only bind calls, so an
 * instance is a fixed snapshot of one inflated view tree.
 */
public final class ActivityPayCodeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind passes the same object for payCode as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonRefreshScreen;

  @NonNull
  public final LinearLayout goToReadBarCode;

  @NonNull
  public final RelativeLayout goToReadBarCode2;

  @NonNull
  public final LinearLayout headerCodePay;

  @NonNull
  public final ImageView imgRefresh;

  /**
   * Binding for an included sub-layout, built from the include's root view; its own children are
   * reached through this object, not as fields here.
   */
  @NonNull
  public final LayoutBarCodeBinding includeBarCode;

  @NonNull
  public final LayoutCodePayBinding includeCodePay;

  @NonNull
  public final LayoutHeaderPayCodeBinding includeHeader;

  @NonNull
  public final ProgressbarBinding includeProgress;

  @NonNull
  public final LayoutLogoProviderBinding includeProvider;

  @NonNull
  public final LayoutTypePayCodeBinding includeTypePayCode;

  @NonNull
  public final TextView labelOoops;

  @NonNull
  public final LinearLayout layoutModulePayCode;

  @NonNull
  public final LinearLayout logoProvider;

  @NonNull
  public final LinearLayout lyResponse1007;

  @NonNull
  public final LinearLayout lyResponse200;

  /**
   * Not looked up by id: bind fills it with rootView itself, so this field and getRoot always
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout payCode;

  @NonNull
  public final Button validateCodePay;

  /**
   * Private, so the only path to an instance is bind, which has already checked that each argument
   * was found; the constructor itself only stores references.
   */
  private ActivityPayCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonRefreshScreen,
      @NonNull LinearLayout goToReadBarCode, @NonNull RelativeLayout goToReadBarCode2,
      @NonNull LinearLayout headerCodePay, @NonNull ImageView imgRefresh,
      @NonNull LayoutBarCodeBinding includeBarCode, @NonNull LayoutCodePayBinding includeCodePay,
      @NonNull LayoutHeaderPayCodeBinding includeHeader, @NonNull ProgressbarBinding includeProgress,
      @NonNull LayoutLogoProviderBinding includeProvider, @NonNull LayoutTypePayCodeBinding includeTypePayCode,
      @NonNull TextView labelOoops, @NonNull LinearLayout layoutModulePayCode,
      @NonNull LinearLayout logoProvider, @NonNull LinearLayout lyResponse1007,
      @NonNull LinearLayout lyResponse200, @NonNull RelativeLayout payCode,
      @NonNull Button validateCodePay) {
    this.rootView = rootView;
    this.buttonRefreshScreen = buttonRefreshScreen;
    this.goToReadBarCode = goToReadBarCode;
    this.goToReadBarCode2 = goToReadBarCode2;
    this.headerCodePay = headerCodePay;
    this.imgRefresh = imgRefresh;
    this.includeBarCode = includeBarCode;
    this.includeCodePay = includeCodePay;
    this.includeHeader = includeHeader;
    this.includeProgress = includeProgress;
    this.includeProvider = includeProvider;
    this.includeTypePayCode = includeTypePayCode;
    this.labelOoops = labelOoops;
    this.layoutModulePayCode = layoutModulePayCode;
    this.logoProvider = logoProvider;
    this.lyResponse1007 = lyResponse1007;
    this.lyResponse200 = lyResponse200;
    this.payCode = payCode;
    this.validateCodePay = validateCodePay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root
    // itself below; passing the parent still lets the inflater build layout parameters suited to
    // it.
    View root = inflater.inflate(R.layout.activity_pay_code, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Delegates to bind, so an inflated layout that lacks a required id fails here exactly as a
    // manual bind would.
    return bind(root);
  }

  @NonNull
  public static ActivityPayCodeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a failed lookup breaks out of the labelled block
    // it still holds the missing view's id for the error message. Lookups run in a fixed order and
    // stop at the first failure, so only one missing view is reported: if both labelOoops and
    // lyResponse200 are absent, only labelOoops is named.
    int id;
    missingId: {
      id = R.id.buttonRefreshScreen;
      Button buttonRefreshScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshScreen == null) {
        break missingId;
      }

      id = R.id.go_to_read_bar_code;
      LinearLayout goToReadBarCode = ViewBindings.findChildViewById(rootView, id);
      if (goToReadBarCode == null) {
        break missingId;
      }

      id = R.id.go_to_read_bar_code_2;
      RelativeLayout goToReadBarCode2 = ViewBindings.findChildViewById(rootView, id);
      if (goToReadBarCode2 == null) {
        break missingId;
      }

      id = R.id.header_code_pay;
      LinearLayout headerCodePay = ViewBindings.findChildViewById(rootView, id);
      if (headerCodePay == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.includeBarCode;
      // Included layouts are found as plain Views, then bound by their own binding class; that
      // nested bind can throw its own missing-view exception, which leaves this method unchanged.
      View includeBarCode = ViewBindings.findChildViewById(rootView, id);
      if (includeBarCode == null) {
        break missingId;
      }
      LayoutBarCodeBinding binding_includeBarCode = LayoutBarCodeBinding.bind(includeBarCode);

      id = R.id.includeCodePay;
      View includeCodePay = ViewBindings.findChildViewById(rootView, id);
      if (includeCodePay == null) {
        break missingId;
      }
      LayoutCodePayBinding binding_includeCodePay = LayoutCodePayBinding.bind(includeCodePay);

      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      LayoutHeaderPayCodeBinding binding_includeHeader = LayoutHeaderPayCodeBinding.bind(includeHeader);

      id = R.id.includeProgress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      ProgressbarBinding binding_includeProgress = ProgressbarBinding.bind(includeProgress);

      id = R.id.includeProvider;
      View includeProvider = ViewBindings.findChildViewById(rootView, id);
      if (includeProvider == null) {
        break missingId;
      }
      LayoutLogoProviderBinding binding_includeProvider = LayoutLogoProviderBinding.bind(includeProvider);

      id = R.id.includeTypePayCode;
      View includeTypePayCode = ViewBindings.findChildViewById(rootView, id);
      if (includeTypePayCode == null) {
        break missingId;
      }
      LayoutTypePayCodeBinding binding_includeTypePayCode = LayoutTypePayCodeBinding.bind(includeTypePayCode);

      id = R.id.labelOoops;
      TextView labelOoops = ViewBindings.findChildViewById(rootView, id);
      if (labelOoops == null) {
        break missingId;
      }

      id = R.id.layout_module_pay_code;
      LinearLayout layoutModulePayCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutModulePayCode == null) {
        break missingId;
      }

      id = R.id.logo_provider;
      LinearLayout logoProvider = ViewBindings.findChildViewById(rootView, id);
      if (logoProvider == null) {
        break missingId;
      }

      id = R.id.lyResponse1007;
      LinearLayout lyResponse1007 = ViewBindings.findChildViewById(rootView, id);
      if (lyResponse1007 == null) {
        break missingId;
      }

      id = R.id.lyResponse200;
      LinearLayout lyResponse200 = ViewBindings.findChildViewById(rootView, id);
      if (lyResponse200 == null) {
        break missingId;
      }

      // The root itself is the payCode view; this cast and the one in the constructor call throw
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout payCode = (RelativeLayout) rootView;

      id = R.id.validate_code_pay;
      Button validateCodePay = ViewBindings.findChildViewById(rootView, id);
      if (validateCodePay == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so none of these arguments is null.
      return new ActivityPayCodeBinding((RelativeLayout) rootView, buttonRefreshScreen,
          goToReadBarCode, goToReadBarCode2, headerCodePay, imgRefresh, binding_includeBarCode,
          binding_includeCodePay, binding_includeHeader, binding_includeProgress,
          binding_includeProvider, binding_includeTypePayCode, labelOoops, layoutModulePayCode,
          logoProvider, lyResponse1007, lyResponse200, payCode, validateCodePay);
    }
    // Only reached after a break. The resource name turns the numeric id into a readable message:
    // a missing validate_code_pay view is reported as com.fenrevik.customer:id/validate_code_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

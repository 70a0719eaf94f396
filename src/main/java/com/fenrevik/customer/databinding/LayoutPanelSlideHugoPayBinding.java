/*
 * Binds the Hugo Pay slide panel layout, exposing its loading indicator and five included
 * sub-layouts, each as its own typed binding. Instances come from inflate followed by bind, or
 * from calling bind on an existing root. bind checks each child by id and builds a nested binding
 * for each include, so a caller reaches views inside an include through fields such as
 * lytSecurityConfig. A missing child ends in an exception that names its id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutPanelSlideHugoPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view, because bind fills it from the cast root.
   */
  @NonNull
  public final RelativeLayout layoutPanelSlideShipment;

  @NonNull
  public final ProgressBar loadingViewPanel;

  @NonNull
  public final LayoutConfigurationGeneralBinding lytGeneralConfig;

  @NonNull
  public final LayoutConfigurationHelpBinding lytHelpConfig;

  @NonNull
  public final PanelSlideInitHugoPayBinding lytPanelSlideInitHugoPay;

  @NonNull
  public final LayoutConfigurationSecurityBinding lytSecurityConfig;

  @NonNull
  public final LayoutTransactionInfoBinding lytTransactionInfo;

  private LayoutPanelSlideHugoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPanelSlideShipment, @NonNull ProgressBar loadingViewPanel,
      @NonNull LayoutConfigurationGeneralBinding lytGeneralConfig,
      @NonNull LayoutConfigurationHelpBinding lytHelpConfig,
      @NonNull PanelSlideInitHugoPayBinding lytPanelSlideInitHugoPay,
      @NonNull LayoutConfigurationSecurityBinding lytSecurityConfig,
      @NonNull LayoutTransactionInfoBinding lytTransactionInfo) {
    this.rootView = rootView;
    this.layoutPanelSlideShipment = layoutPanelSlideShipment;
    this.loadingViewPanel = loadingViewPanel;
    this.lytGeneralConfig = lytGeneralConfig;
    this.lytHelpConfig = lytHelpConfig;
    this.lytPanelSlideInitHugoPay = lytPanelSlideInitHugoPay;
    this.lytSecurityConfig = lytSecurityConfig;
    this.lytTransactionInfo = lytTransactionInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanelSlideHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanelSlideHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root. When
    // attachment is asked for, it happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_panel_slide_hugo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanelSlideHugoPayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Leaving this block through break skips the return and reaches the error path with id naming
    // the first child whose lookup returned null. The checks run in field order, starting with the
    // loading view.
    missingId: {
      // No lookup here: the root is reused, and a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout layoutPanelSlideShipment = (RelativeLayout) rootView;
      id = R.id.loadingViewPanel;
      ProgressBar loadingViewPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewPanel == null) {
        break missingId;
      }

      id = R.id.lytGeneralConfig;
      View lytGeneralConfig = ViewBindings.findChildViewById(rootView, id);
      if (lytGeneralConfig == null) {
        break missingId;
      }
      // Each include is found by its include id and checked for null before it is handed to that
      // layout's own bind. The nested binding therefore wraps the include's root view.
      LayoutConfigurationGeneralBinding binding_lytGeneralConfig = LayoutConfigurationGeneralBinding.bind(lytGeneralConfig);

      id = R.id.lytHelpConfig;
      View lytHelpConfig = ViewBindings.findChildViewById(rootView, id);
      if (lytHelpConfig == null) {
        break missingId;
      }
      LayoutConfigurationHelpBinding binding_lytHelpConfig = LayoutConfigurationHelpBinding.bind(lytHelpConfig);

      id = R.id.lytPanelSlideInitHugoPay;
      View lytPanelSlideInitHugoPay = ViewBindings.findChildViewById(rootView, id);
      if (lytPanelSlideInitHugoPay == null) {
        break missingId;
      }
      PanelSlideInitHugoPayBinding binding_lytPanelSlideInitHugoPay = PanelSlideInitHugoPayBinding.bind(lytPanelSlideInitHugoPay);

      id = R.id.lytSecurityConfig;
      View lytSecurityConfig = ViewBindings.findChildViewById(rootView, id);
      if (lytSecurityConfig == null) {
        break missingId;
      }
      LayoutConfigurationSecurityBinding binding_lytSecurityConfig = LayoutConfigurationSecurityBinding.bind(lytSecurityConfig);

      id = R.id.lytTransactionInfo;
      View lytTransactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytTransactionInfo == null) {
        break missingId;
      }
      LayoutTransactionInfoBinding binding_lytTransactionInfo = LayoutTransactionInfoBinding.bind(lytTransactionInfo);

      return new LayoutPanelSlideHugoPayBinding((RelativeLayout) rootView,
          layoutPanelSlideShipment, loadingViewPanel, binding_lytGeneralConfig, binding_lytHelpConfig,
          binding_lytPanelSlideInitHugoPay, binding_lytSecurityConfig, binding_lytTransactionInfo);
    }
    // Turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

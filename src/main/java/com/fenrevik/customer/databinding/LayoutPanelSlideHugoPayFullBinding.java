/*
 * Declares the data-binding type for the full Hugo Pay slide panel. It has public fields for the
 * root container, the loading indicator and nine nested bindings for its sections, all set once by
 * the constructor. The static inflate and bind overloads never construct instances themselves;
 * they hand this layout id to ViewDataBinding, which supplies the concrete subclass. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class LayoutPanelSlideHugoPayFullBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPayFullCashInBinding cashIn;

  @NonNull
  public final LayoutConfigurationGeneralBinding configurationGeneral;

  @NonNull
  public final LayoutConfigurationHelpBinding configurationHelp;

  @NonNull
  public final LayoutConfigurationSecurityBinding configurationSecurity;

  @NonNull
  public final LayoutMenuContainerBinding homeMenu;

  /**
   * Root container of the layout; the concrete binding fills it from the view in binding slot 0.
   */
  @NonNull
  public final RelativeLayout layoutPanelSlideShipment;

  @NonNull
  public final ProgressBar loadingViewPanel;

  @NonNull
  public final LayoutPayFullMoneyBinding money;

  @NonNull
  public final LayoutContactsContainerBinding phoneContacts;

  @NonNull
  public final LayoutPayFullRequestMoneyBinding requestMoney;

  @NonNull
  public final LayoutPayFullSendMoneyBinding sendMoney;

  /**
   * Called by the concrete subclass with bindings it has already mapped. _localFieldCount tells
   * ViewDataBinding how many observed local fields to track.
   */
  public LayoutPanelSlideHugoPayFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPayFullCashInBinding cashIn,
      LayoutConfigurationGeneralBinding configurationGeneral,
      LayoutConfigurationHelpBinding configurationHelp,
      LayoutConfigurationSecurityBinding configurationSecurity,
      LayoutMenuContainerBinding homeMenu, RelativeLayout layoutPanelSlideShipment,
      ProgressBar loadingViewPanel, LayoutPayFullMoneyBinding money,
      LayoutContactsContainerBinding phoneContacts,
      LayoutPayFullRequestMoneyBinding requestMoney,
      LayoutPayFullSendMoneyBinding sendMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashIn = cashIn;
    this.configurationGeneral = configurationGeneral;
    this.configurationHelp = configurationHelp;
    this.configurationSecurity = configurationSecurity;
    this.homeMenu = homeMenu;
    this.layoutPanelSlideShipment = layoutPanelSlideShipment;
    this.loadingViewPanel = loadingViewPanel;
    this.money = money;
    this.phoneContacts = phoneContacts;
    this.requestMoney = requestMoney;
    this.sendMoney = sendMoney;
  }

  @NonNull
  public static LayoutPanelSlideHugoPayFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPanelSlideHugoPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the result is not added to any container.
    return ViewDataBinding.<LayoutPanelSlideHugoPayFullBinding>inflateInternal(inflater, R.layout.layout_panel_slide_hugo_pay_full, null, false, component);
  }

  @NonNull
  public static LayoutPanelSlideHugoPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPanelSlideHugoPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPanelSlideHugoPayFullBinding>inflateInternal(inflater, R.layout.layout_panel_slide_hugo_pay_full, root, attachToRoot, component);
  }

  public static LayoutPanelSlideHugoPayFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPanelSlideHugoPayFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree that was inflated from this layout. The cast relies on
    // ViewDataBinding returning the binding registered for this layout id.
    return (LayoutPanelSlideHugoPayFullBinding)bind(component, view, R.layout.layout_panel_slide_hugo_pay_full);
  }
}

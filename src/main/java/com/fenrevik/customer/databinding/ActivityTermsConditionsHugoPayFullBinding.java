/*
 * Binds the activity_terms_conditions_hugo_pay_full layout to ten typed view references that never
 * change after construction, and exposes no bindable variables. The one- to three-argument bind
 * and inflate methods fill in DataBindingUtil's default component and hand off to the deprecated
 * overloads. Those pass this layout's id to ViewDataBinding's bind or inflateInternal, which build
 * the concrete subclass for the layout. The cast then narrows that result to this type.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ActivityTermsConditionsHugoPayFullBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAcceptConditions;

  @NonNull
  public final Button buttonDownConditions;

  @NonNull
  public final AppCompatCheckBox checkTerms;

  @NonNull
  public final ImageButton imageButtonBackTerms;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutCheckBox;

  @NonNull
  public final TextView textViewTitleNavBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final WebView webViewTerms;

  /**
   * Subclasses supply each view already looked up from the inflated tree. The references are
   * assigned once here, so they stay valid for the whole life of the binding.
   */
  public ActivityTermsConditionsHugoPayFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAcceptConditions, Button buttonDownConditions,
      AppCompatCheckBox checkTerms, ImageButton imageButtonBackTerms, LinearLayout layoutButtons,
      LinearLayout layoutCheckBox, TextView textViewTitleNavBar, Toolbar toolbar,
      TextView warningText, WebView webViewTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAcceptConditions = buttonAcceptConditions;
    this.buttonDownConditions = buttonDownConditions;
    this.checkTerms = checkTerms;
    this.imageButtonBackTerms = imageButtonBackTerms;
    this.layoutButtons = layoutButtons;
    this.layoutCheckBox = layoutCheckBox;
    this.textViewTitleNavBar = textViewTitleNavBar;
    this.toolbar = toolbar;
    this.warningText = warningText;
    this.webViewTerms = webViewTerms;
  }

  public static ActivityTermsConditionsHugoPayFullBinding bind(@NonNull View view) {
    // Uses the default component, so callers who do not supply one get the same behaviour as the
    // deprecated two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTermsConditionsHugoPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, because there is then no parent to attach
    // the inflated view to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsConditionsHugoPayFullBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the given view; the cast
    // assumes it is this layout's binding.
    return (ActivityTermsConditionsHugoPayFullBinding)bind(bindingComponent, view, R.layout.activity_terms_conditions_hugo_pay_full);
  }

  @Deprecated
  @NonNull
  public static ActivityTermsConditionsHugoPayFullBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout under the given root and binds the result, so the
    // caller gets views and binding in one call.
    return (ActivityTermsConditionsHugoPayFullBinding)ViewDataBinding.<ActivityTermsConditionsHugoPayFullBinding>inflateInternal(inflater, R.layout.activity_terms_conditions_hugo_pay_full, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsConditionsHugoPayFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated component overload so that the no-parent path has a single
    // implementation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsConditionsHugoPayFullBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the root's layout_* attributes from the XML are
    // not turned into LayoutParams until the caller adds the view somewhere.
    return (ActivityTermsConditionsHugoPayFullBinding)ViewDataBinding.<ActivityTermsConditionsHugoPayFullBinding>inflateInternal(inflater, R.layout.activity_terms_conditions_hugo_pay_full, null, false, component);
  }
}

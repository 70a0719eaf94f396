/*
 * Binds the views of the payment information layout to typed fields so callers reach them without
 * repeated lookups. Callers either inflate the layout, which then hands the new root to bind, or
 * call bind on a root they already hold. bind looks up each required child by id in a fixed order
 * and wraps the three included sub-layouts in their own bindings. It then passes everything to the
 * private constructor. The first id it cannot find ends the lookups and is reported by resource
 * name in a NullPointerException.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityPaymentInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; payCode refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final LinearLayout headerCodePay;

  /**
   * Included sub-layouts are held as their own bindings rather than as bare views, so their
   * children are reached through these objects.
   */
  @NonNull
  public final LayoutHeaderPayCodeBinding includeHeader;

  @NonNull
  public final ProgressbarBinding includeProgress;

  @NonNull
  public final LayoutLogoProviderBinding includeProvider;

  @NonNull
  public final LinearLayout layoutModulePayCode;

  @NonNull
  public final LinearLayout layoutTypeCodeSelect;

  @NonNull
  public final LinearLayout logoProvider;

  @NonNull
  public final LinearLayout lyResponse200;

  @NonNull
  public final RelativeLayout payCode;

  @NonNull
  public final TextView textViewHeadlineLabel;

  @NonNull
  public final TextView textViewNameLabel;

  @NonNull
  public final TextView tvSymbole;

  /**
   * Private, so every instance comes through bind, which has already confirmed that each looked-up
   * view exists.
   */
  private ActivityPaymentInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnEdit, @NonNull EditText edtAmount,
      @NonNull LinearLayout headerCodePay, @NonNull LayoutHeaderPayCodeBinding includeHeader,
      @NonNull ProgressbarBinding includeProgress, @NonNull LayoutLogoProviderBinding includeProvider,
      @NonNull LinearLayout layoutModulePayCode, @NonNull LinearLayout layoutTypeCodeSelect,
      @NonNull LinearLayout logoProvider, @NonNull LinearLayout lyResponse200,
      @NonNull RelativeLayout payCode, @NonNull TextView textViewHeadlineLabel,
      @NonNull TextView textViewNameLabel, @NonNull TextView tvSymbole) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnEdit = btnEdit;
    this.edtAmount = edtAmount;
    this.headerCodePay = headerCodePay;
    this.includeHeader = includeHeader;
    this.includeProgress = includeProgress;
    this.includeProvider = includeProvider;
    this.layoutModulePayCode = layoutModulePayCode;
    this.layoutTypeCodeSelect = layoutTypeCodeSelect;
    this.logoProvider = logoProvider;
    this.lyResponse200 = lyResponse200;
    this.payCode = payCode;
    this.textViewHeadlineLabel = textViewHeadlineLabel;
    this.textViewNameLabel = textViewNameLabel;
    this.tvSymbole = tvSymbole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root rather than the
    // parent; the parent, when given, only supplies layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_payment_information, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the view that was
    // not found; a full pass returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.header_code_pay;
      LinearLayout headerCodePay = ViewBindings.findChildViewById(rootView, id);
      if (headerCodePay == null) {
        break missingId;
      }

      // An included layout is found as a plain View and then wrapped by that layout's own binding
      // class before the next lookup.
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

      id = R.id.layout_module_pay_code;
      LinearLayout layoutModulePayCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutModulePayCode == null) {
        break missingId;
      }

      id = R.id.layout_type_code_select;
      LinearLayout layoutTypeCodeSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeCodeSelect == null) {
        break missingId;
      }

      id = R.id.logo_provider;
      LinearLayout logoProvider = ViewBindings.findChildViewById(rootView, id);
      if (logoProvider == null) {
        break missingId;
      }

      id = R.id.lyResponse200;
      LinearLayout lyResponse200 = ViewBindings.findChildViewById(rootView, id);
      if (lyResponse200 == null) {
        break missingId;
      }

      // payCode is the root itself, taken by cast rather than looked up; a root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout payCode = (RelativeLayout) rootView;

      id = R.id.textView_headline_label;
      TextView textViewHeadlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadlineLabel == null) {
        break missingId;
      }

      id = R.id.textView_name_label;
      TextView textViewNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameLabel == null) {
        break missingId;
      }

      id = R.id.tvSymbole;
      TextView tvSymbole = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbole == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again for the rootView
      // field, so getRoot() and payCode return the same object.
      return new ActivityPaymentInformationBinding((RelativeLayout) rootView, btnAccept, btnEdit,
          edtAmount, headerCodePay, binding_includeHeader, binding_includeProgress,
          binding_includeProvider, layoutModulePayCode, layoutTypeCodeSelect, logoProvider,
          lyResponse200, payCode, textViewHeadlineLabel, textViewNameLabel, tvSymbole);
    }
    // Turns the failing id into its full resource name for the message; for example, if btnAccept
    // and btnEdit are found but edtAmount is not, id still equals R.id.edtAmount and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

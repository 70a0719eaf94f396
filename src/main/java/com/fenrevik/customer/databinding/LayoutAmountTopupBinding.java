/*
 * Binds the amount top-up layout. The inflate overloads inflate it and pass the root to bind. bind
 * looks up the amount container and two labels by ID and returns them, together with the
 * RelativeLayout root, in one object whose fields never change. A missing view stops binding with
 * a NullPointerException that names that view's resource.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutAmountTopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final TextView textViewLabel1;

  @NonNull
  public final TextView textViewLabelSymbol;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutAmountTopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAmount, @NonNull TextView textViewLabel1,
      @NonNull TextView textViewLabelSymbol) {
    this.rootView = rootView;
    this.layoutAmount = layoutAmount;
    this.textViewLabel1 = textViewLabel1;
    this.textViewLabelSymbol = textViewLabelSymbol;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmountTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so it keeps the parent's layout params
    // and is itself returned. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.layout_amount_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmountTopupBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order below and stop at the first null. If several views are missing,
    // only the first is reported, and layout_amount is checked before the labels.
    missingId: {
      id = R.id.layout_amount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.textView_label1;
      TextView textViewLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel1 == null) {
        break missingId;
      }

      id = R.id.textView_label_symbol;
      TextView textViewLabelSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelSymbol == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with a ClassCastException, after all lookups have passed.
      return new LayoutAmountTopupBinding((RelativeLayout) rootView, layoutAmount, textViewLabel1,
          textViewLabelSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

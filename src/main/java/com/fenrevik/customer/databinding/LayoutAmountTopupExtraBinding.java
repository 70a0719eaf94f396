/*
 * Binds the extra amount top-up layout the same way as the plain amount layout, but under separate
 * IDs ending in _extra. inflate inflates the resource and forwards the root to bind. bind finds
 * the container and the two labels, checking each for null in turn, then wraps them with the
 * RelativeLayout root. If any lookup fails, no binding is returned and a NullPointerException
 * names the missing view.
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

public final class LayoutAmountTopupExtraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAmountExtra;

  @NonNull
  public final TextView textViewLabel1Extra;

  @NonNull
  public final TextView textViewLabelSymbolExtra;

  /**
   * Private, so the non-null fields are only ever filled by bind, after all three views are found.
   */
  private LayoutAmountTopupExtraBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAmountExtra, @NonNull TextView textViewLabel1Extra,
      @NonNull TextView textViewLabelSymbolExtra) {
    this.rootView = rootView;
    this.layoutAmountExtra = layoutAmountExtra;
    this.textViewLabel1Extra = textViewLabel1Extra;
    this.textViewLabelSymbolExtra = textViewLabelSymbolExtra;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountTopupExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmountTopupExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually means the call returns the inflated root rather
    // than the parent. attachToParent true with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.layout_amount_topup_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmountTopupExtraBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path. id still holds the
    // ID that failed, for example layout_amount_extra if the container is missing.
    missingId: {
      id = R.id.layout_amount_extra;
      LinearLayout layoutAmountExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountExtra == null) {
        break missingId;
      }

      id = R.id.textView_label1_extra;
      TextView textViewLabel1Extra = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel1Extra == null) {
        break missingId;
      }

      id = R.id.textView_label_symbol_extra;
      TextView textViewLabelSymbolExtra = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelSymbolExtra == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown even though every child was found.
      return new LayoutAmountTopupExtraBinding((RelativeLayout) rootView, layoutAmountExtra,
          textViewLabel1Extra, textViewLabelSymbolExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

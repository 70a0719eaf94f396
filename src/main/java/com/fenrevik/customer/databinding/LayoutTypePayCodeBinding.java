/*
 * Binds the views of the layout_type_pay_code layout to typed final fields. inflate inflates the
 * layout and hands the root to bind, which casts the root and then looks up four children by id in
 * a fixed order. The first child not found stops bind with an exception naming its id. The root
 * LinearLayout is stored both as rootView and as layoutSelectCodeType.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutTypePayCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind assigns the root view here, so this is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final LinearLayout layoutSelectCodeType;

  @NonNull
  public final LinearLayout layoutTypeCodeSelect;

  @NonNull
  public final LinearLayout linearLayoutSelectCodeType;

  @NonNull
  public final TextView textViewCodeLabel;

  @NonNull
  public final TextView textViewTypeCode;

  private LayoutTypePayCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSelectCodeType, @NonNull LinearLayout layoutTypeCodeSelect,
      @NonNull LinearLayout linearLayoutSelectCodeType, @NonNull TextView textViewCodeLabel,
      @NonNull TextView textViewTypeCode) {
    this.rootView = rootView;
    this.layoutSelectCodeType = layoutSelectCodeType;
    this.layoutTypeCodeSelect = layoutTypeCodeSelect;
    this.linearLayoutSelectCodeType = linearLayoutSelectCodeType;
    this.textViewCodeLabel = textViewCodeLabel;
    this.textViewTypeCode = textViewTypeCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypePayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypePayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a true attachToParent needs a non-null parent, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.layout_type_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypePayCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the child lookups, this cast runs first, so a root that is not a LinearLayout
      // throws ClassCastException before any child is checked.
      LinearLayout layoutSelectCodeType = (LinearLayout) rootView;

      // The id is set before each lookup so that a break reports it; the resource entries use
      // underscores, so messages name entries such as layout_type_code_select, not the field
      // names.
      id = R.id.layout_type_code_select;
      LinearLayout layoutTypeCodeSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeCodeSelect == null) {
        break missingId;
      }

      id = R.id.linearLayout_select_code_type;
      LinearLayout linearLayoutSelectCodeType = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelectCodeType == null) {
        break missingId;
      }

      id = R.id.textView_code_label;
      TextView textViewCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCodeLabel == null) {
        break missingId;
      }

      id = R.id.textView_type_code;
      TextView textViewTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeCode == null) {
        break missingId;
      }

      return new LayoutTypePayCodeBinding((LinearLayout) rootView, layoutSelectCodeType,
          layoutTypeCodeSelect, linearLayoutSelectCodeType, textViewCodeLabel, textViewTypeCode);
    }
    // For example, a missing textView_type_code gives "Missing required view with ID:
    // com.fenrevik.customer:id/textView_type_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

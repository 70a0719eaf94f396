/*
 * Binds layout_total_pay_services to typed fields: a RelativeLayout root holding a LinearLayout
 * frameDetail and two text views for the total label and amount. inflate creates the tree and
 * passes its root to bind. bind looks up the three children by id in a fixed order, then builds
 * the binding through the private constructor. A missing child ends bind with NullPointerException
 * naming its id.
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

public final class LayoutTotalPayServicesBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout, so callers get the concrete layout type
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frameDetail;

  @NonNull
  public final TextView textViewTotalLabel;

  @NonNull
  public final TextView textViewTotalPay;

  private LayoutTotalPayServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameDetail, @NonNull TextView textViewTotalLabel,
      @NonNull TextView textViewTotalPay) {
    this.rootView = rootView;
    this.frameDetail = frameDetail;
    this.textViewTotalLabel = textViewTotalLabel;
    this.textViewTotalPay = textViewTotalPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalPayServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalPayServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent gives only layout params. The explicit addView then
    // attaches, which throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_total_pay_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalPayServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break exits with id still holding the lookup that failed. For example, if frameDetail is
    // found but textView_total_label is not, the message names textView_total_label and
    // textView_total_pay is never checked.
    missingId: {
      id = R.id.frameDetail;
      LinearLayout frameDetail = ViewBindings.findChildViewById(rootView, id);
      if (frameDetail == null) {
        break missingId;
      }

      id = R.id.textView_total_label;
      TextView textViewTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalLabel == null) {
        break missingId;
      }

      id = R.id.textView_total_pay;
      TextView textViewTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutTotalPayServicesBinding((RelativeLayout) rootView, frameDetail,
          textViewTotalLabel, textViewTotalPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bar-code layout. inflate builds the view tree, and bind collects the bar-code image,
 * two text views and an inner LinearLayout from it, with the LinearLayout root itself also exposed
 * as layoutBarCode. Lookups run in order, and the first missing id ends in a NullPointerException
 * naming it.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutBarCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCodeBar;

  @NonNull
  public final LinearLayout layoutBarCode;

  @NonNull
  public final LinearLayout layoutDosentBillAutomatic;

  @NonNull
  public final TextView textIndications;

  @NonNull
  public final TextView textViewBodyMessage;

  private LayoutBarCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCodeBar,
      @NonNull LinearLayout layoutBarCode, @NonNull LinearLayout layoutDosentBillAutomatic,
      @NonNull TextView textIndications, @NonNull TextView textViewBodyMessage) {
    this.rootView = rootView;
    this.imageCodeBar = imageCodeBar;
    this.layoutBarCode = layoutBarCode;
    this.layoutDosentBillAutomatic = layoutDosentBillAutomatic;
    this.textIndications = textIndications;
    this.textViewBodyMessage = textViewBodyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating detached, so the inflater returns the new root
    // instead of the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageCodeBar;
      ImageView imageCodeBar = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeBar == null) {
        break missingId;
      }

      // The root is used directly for this field because findChildViewById only searches below the
      // root, so a lookup by the root's own id would return null. rootView and layoutBarCode
      // therefore refer to the same view object.
      LinearLayout layoutBarCode = (LinearLayout) rootView;

      id = R.id.layoutDosentBillAutomatic;
      LinearLayout layoutDosentBillAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDosentBillAutomatic == null) {
        break missingId;
      }

      id = R.id.textIndications;
      TextView textIndications = ViewBindings.findChildViewById(rootView, id);
      if (textIndications == null) {
        break missingId;
      }

      id = R.id.textViewBodyMessage;
      TextView textViewBodyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyMessage == null) {
        break missingId;
      }

      return new LayoutBarCodeBinding((LinearLayout) rootView, imageCodeBar, layoutBarCode,
          layoutDosentBillAutomatic, textIndications, textViewBodyMessage);
    }
    // Reached only through a break, with id left at the lookup that failed, for example
    // R.id.textIndications when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_success_save_pin view tree with view binding. inflate creates the tree, bind
 * looks up the continue button by id, and the binding keeps both views in final fields. The root
 * LinearLayout is both getRoot's result and the layoutSuccessPin field.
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

/**
 * Holds the views of layout_success_save_pin: the panel shown once a PIN is saved. Its root is
 * layoutSuccessPin.
 */
public final class LayoutSuccessSavePinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonContSuccessPin;

  @NonNull
  public final LinearLayout layoutSuccessPin;

  private LayoutSuccessSavePinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonContSuccessPin, @NonNull LinearLayout layoutSuccessPin) {
    this.rootView = rootView;
    this.buttonContSuccessPin = buttonContSuccessPin;
    this.layoutSuccessPin = layoutSuccessPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessSavePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessSavePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters; the view is added below, after inflation has finished.
    View root = inflater.inflate(R.layout.layout_success_save_pin, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessSavePinBinding bind(@NonNull View rootView) {
    int id = R.id.buttonContSuccessPin;
    TextView buttonContSuccessPin = ViewBindings.findChildViewById(rootView, id);
    // A tree without buttonContSuccessPin fails here with a NullPointerException whose message
    // holds the id's full resource name, so no binding is built with a null field.
    if (buttonContSuccessPin == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must itself be a LinearLayout, otherwise this cast throws a ClassCastException.
    LinearLayout layoutSuccessPin = (LinearLayout) rootView;
    return new LayoutSuccessSavePinBinding((LinearLayout) rootView, buttonContSuccessPin,
        layoutSuccessPin);
  }
}

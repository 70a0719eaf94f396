/*
 * Binds a radio-button row whose root LinearLayout is itself exposed as radioButton, alongside an
 * icon and a label found below it. inflate builds the view detached, attaches it only on request,
 * then hands it to bind.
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

public final class LayoutRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout radioButton;

  @NonNull
  public final ImageView radioButtonIcon;

  @NonNull
  public final TextView textViewLabelType;

  private LayoutRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout radioButton, @NonNull ImageView radioButtonIcon,
      @NonNull TextView textViewLabelType) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.radioButtonIcon = radioButtonIcon;
    this.textViewLabelType = textViewLabelType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters without adding the view yet. When
    // attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioButtonBinding bind(@NonNull View rootView) {
    // The root is cast directly, so bind throws ClassCastException for any view that is not a
    // LinearLayout. rootView and radioButton end up as the same object.
    LinearLayout radioButton = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out with id still set to the missing view. That view is then reported
    // by resource name in a NullPointerException.
    missingId: {
      id = R.id.radio_button_icon;
      ImageView radioButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonIcon == null) {
        break missingId;
      }

      id = R.id.textView_label_type;
      TextView textViewLabelType = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelType == null) {
        break missingId;
      }

      return new LayoutRadioButtonBinding((LinearLayout) rootView, radioButton, radioButtonIcon,
          textViewLabelType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the phone confirmation layout, whose LinearLayout root holds a confirm button and a text
 * view for the number. The inflate methods create the tree and pass it to bind. bind finds the
 * button and the text by id and uses the root itself as linearLayoutInfoPhone, then builds the
 * binding. A missing child raises a NullPointerException naming its id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutConfirmNumberPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirmPhone;

  @NonNull
  public final LinearLayout linearLayoutInfoPhone;

  @NonNull
  public final TextView textViewNumberPhone;

  /**
   * Only bind calls this constructor, after both lookups have returned views.
   */
  private LayoutConfirmNumberPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirmPhone, @NonNull LinearLayout linearLayoutInfoPhone,
      @NonNull TextView textViewNumberPhone) {
    this.rootView = rootView;
    this.buttonConfirmPhone = buttonConfirmPhone;
    this.linearLayoutInfoPhone = linearLayoutInfoPhone;
    this.textViewNumberPhone = textViewNumberPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmNumberPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LayoutConfirmNumberPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.layout_confirm_number_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmNumberPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so after a break id names the view that could not be
    // found; the text view is searched only if the button was found.
    missingId: {
      id = R.id.buttonConfirmPhone;
      Button buttonConfirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmPhone == null) {
        break missingId;
      }

      // The info container is the root itself, so a cast replaces a lookup; a root of another type
      // fails with ClassCastException.
      LinearLayout linearLayoutInfoPhone = (LinearLayout) rootView;

      id = R.id.text_view_number_phone;
      TextView textViewNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberPhone == null) {
        break missingId;
      }

      return new LayoutConfirmNumberPhoneBinding((LinearLayout) rootView, buttonConfirmPhone,
          linearLayoutInfoPhone, textViewNumberPhone);
    }
    // This is reached only when a lookup inside the block broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

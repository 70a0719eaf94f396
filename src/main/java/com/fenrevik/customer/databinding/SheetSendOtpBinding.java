/*
 * Gives typed access to a LinearLayout root and its five required TextViews. inflate creates the
 * tree and passes it to bind, which resolves every child by id. bind either returns the populated
 * instance or throws naming the first missing id.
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
 * View binding for the sheet_send_otp layout; holds its views as public fields.
 */
public final class SheetSendOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonEmail;

  @NonNull
  public final TextView buttonSms;

  @NonNull
  public final TextView buttonWhatsapp;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  private SheetSendOtpBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonEmail,
      @NonNull TextView buttonSms, @NonNull TextView buttonWhatsapp,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonEmail = buttonEmail;
    this.buttonSms = buttonSms;
    this.buttonWhatsapp = buttonWhatsapp;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSendOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSendOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.sheet_send_otp, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSendOtpBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // On a miss, break leaves this block with id still set to the failed view, so the throw names
    // it. Checks run buttonEmail, buttonSms, buttonWhatsapp, textViewMessage, textViewTitle, and
    // only the first miss is reported. For example, a missing buttonSms stops the search before
    // buttonWhatsapp is looked up.
    missingId: {
      id = R.id.buttonEmail;
      TextView buttonEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmail == null) {
        break missingId;
      }

      id = R.id.buttonSms;
      TextView buttonSms = ViewBindings.findChildViewById(rootView, id);
      if (buttonSms == null) {
        break missingId;
      }

      id = R.id.buttonWhatsapp;
      TextView buttonWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhatsapp == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and it must be a LinearLayout or a
      // ClassCastException results.
      return new SheetSendOtpBinding((LinearLayout) rootView, buttonEmail, buttonSms, buttonWhatsapp,
          textViewMessage, textViewTitle);
    }
    // getResourceName gives the full package:type/entry name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the phone-entry layout, R.layout.fragment_insert_phone, to final typed fields, among them
 * the country Spinner and the number EditText. inflate creates the view tree and, if requested,
 * adds it to the parent. It then delegates to bind, which resolves each view by id in a fixed
 * order and only then calls the private constructor. A layout lacking any of these views fails at
 * bind time with the missing id's name, not later at first use.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class FragmentInsertPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Spinner country;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final Button sendCode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind once all five lookups have succeeded.
   */
  private FragmentInsertPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull Spinner country, @NonNull EditText phoneNumber, @NonNull Button sendCode,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.country = country;
    this.phoneNumber = phoneNumber;
    this.sendCode = sendCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsertPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater size the root for that
    // container. Attachment happens only through the addView call, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_insert_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsertPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in `id` for the error message.
    int id;
    // Each failed lookup jumps past the constructor call, and id still names the view that was not
    // found.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.country;
      Spinner country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.send_code;
      Button sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentInsertPhoneBinding((LinearLayout) rootView, backBtn, country, phoneNumber,
          sendCode, toolbar);
    }
    // Converts the id to its resource name for a readable error, then fails with
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

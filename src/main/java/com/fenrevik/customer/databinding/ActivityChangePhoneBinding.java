/*
 * Holds typed references to the views of activity_change_phone: the country spinner, the number
 * field, the send and add buttons, and the toolbar with its back button. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each child by id in a fixed order and
 * stops at the first missing one, throwing with that view's resource name. The root must be a
 * RelativeLayout, and it is exposed twice, through getRoot and through relativeLayout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addBtn;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Spinner country;

  @NonNull
  public final EditText editTextNewNumber;

  /**
   * Same object as rootView: bind assigns the root to both, so a change made through either is
   * seen by the other.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChangePhoneBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout addBtn,
      @NonNull ImageButton backBtn, @NonNull Button btnSend, @NonNull Spinner country,
      @NonNull EditText editTextNewNumber, @NonNull RelativeLayout relativeLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.backBtn = backBtn;
    this.btnSend = btnSend;
    this.country = country;
    this.editTextNewNumber = editTextNewNumber;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, returning a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the view is added below when asked, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_btn;
      FrameLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.country;
      Spinner country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.edit_text_new_number;
      EditText editTextNewNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewNumber == null) {
        break missingId;
      }

      // Not looked up, so it can never be the missing view; id is left at the number field's
      // value, but no break follows before it is reassigned.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // Checked last; a missing toolbar is reported only after the five earlier lookups have
      // succeeded.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as relativeLayout; both casts throw
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityChangePhoneBinding((RelativeLayout) rootView, addBtn, backBtn, btnSend,
          country, editTextNewNumber, relativeLayout, toolbar);
    }
    // id names the lookup that broke out, e.g. R.id.country if the spinner was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

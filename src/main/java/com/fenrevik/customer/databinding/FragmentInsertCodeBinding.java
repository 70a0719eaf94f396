/*
 * Turns the insert-code screen's layout into a holder of typed, non-null view references. Both
 * inflate overloads build the tree from R.layout.fragment_insert_code, attach it only if asked,
 * and pass the root to bind. bind looks up each child by id and builds the immutable holder.
 * Callers can also call bind directly on a root inflated elsewhere. bind throws rather than return
 * a partial holder, so every public field can be used without null checks.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class FragmentInsertCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnContinueCode;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnResendCode;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView phone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private FragmentInsertCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull Button btnContinueCode, @NonNull Button btnHelp, @NonNull Button btnResendCode,
      @NonNull EditText code, @NonNull TextView phone, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnContinueCode = btnContinueCode;
    this.btnHelp = btnHelp;
    this.btnResendCode = btnResendCode;
    this.code = code;
    this.phone = phone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsertCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params, and attaching
    // is done by addView below. When attachToParent is true the parent must be non-null, or that
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_insert_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsertCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in `id` for the error message.
    int id;
    // Lookups run in a fixed order, so the first missing view is the one reported. For example, if
    // back_btn exists but btn_continue_code does not, id holds R.id.btn_continue_code when the
    // block is left.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_continue_code;
      Button btnContinueCode = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCode == null) {
        break missingId;
      }

      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_resend_code;
      Button btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentInsertCodeBinding((LinearLayout) rootView, backBtn, btnContinueCode,
          btnHelp, btnResendCode, code, phone, toolbar);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

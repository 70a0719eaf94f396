/*
 * Wraps the fragment_password layout in a view binding. inflate creates the view tree, bind finds
 * the nine required child views by id, and the private constructor stores them as final fields
 * next to the root. bind checks the views in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names its resource. No partial binding is ever returned.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * Holds the views of fragment_password that its fragment reads.
 */
public final class FragmentPasswordBinding implements ViewBinding {
  /**
   * This root is returned by getRoot. bind casts the view it is given to LinearLayout, so a root
   * of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackPass;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ConstraintLayout contentEdtPass;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final TextView txtErrorPass;

  @NonNull
  public final TextView txtLostPass;

  @NonNull
  public final TextView txtLostPassWeb;

  @NonNull
  public final ProgressBar pgbPass;

  @NonNull
  public final Button btnPassDone;

  private FragmentPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBackPass, @NonNull TextView txtName, @NonNull ConstraintLayout contentEdtPass, @NonNull EditText edtPass, @NonNull TextView txtErrorPass, @NonNull TextView txtLostPass, @NonNull TextView txtLostPassWeb, @NonNull ProgressBar pgbPass, @NonNull Button btnPassDone) {
    this.rootView = rootView;
    this.btnBackPass = btnBackPass;
    this.txtName = txtName;
    this.contentEdtPass = contentEdtPass;
    this.edtPass = edtPass;
    this.txtErrorPass = txtErrorPass;
    this.txtLostPass = txtLostPass;
    this.txtLostPassWeb = txtLostPassWeb;
    this.pgbPass = pgbPass;
    this.btnPassDone = btnPassDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here because LayoutInflater would then return the parent instead of
    // the new view. The parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id set to the view that was not
    // found. For example, a layout without txtLostPassWeb passes the first six checks and then
    // breaks with id equal to R.id.txtLostPassWeb.
    missingId: {
      id = R.id.btnBackPass;
      ImageView btnBackPass = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPass == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.contentEdtPass;
      ConstraintLayout contentEdtPass = ViewBindings.findChildViewById(rootView, id);
      if (contentEdtPass == null) {
        break missingId;
      }

      id = R.id.edtPass;
      // findChildViewById searches below the root, so edtPass can sit inside contentEdtPass.
      EditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.txtErrorPass;
      TextView txtErrorPass = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPass == null) {
        break missingId;
      }

      id = R.id.txtLostPass;
      TextView txtLostPass = ViewBindings.findChildViewById(rootView, id);
      if (txtLostPass == null) {
        break missingId;
      }

      id = R.id.txtLostPassWeb;
      TextView txtLostPassWeb = ViewBindings.findChildViewById(rootView, id);
      if (txtLostPassWeb == null) {
        break missingId;
      }

      id = R.id.pgbPass;
      ProgressBar pgbPass = ViewBindings.findChildViewById(rootView, id);
      if (pgbPass == null) {
        break missingId;
      }

      id = R.id.btnPassDone;
      Button btnPassDone = ViewBindings.findChildViewById(rootView, id);
      if (btnPassDone == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new FragmentPasswordBinding((LinearLayout) rootView, btnBackPass, txtName, contentEdtPass, edtPass, txtErrorPass, txtLostPass, txtLostPassWeb, pgbPass, btnPassDone);
    }
    // getResourceName gives the id's full resource name, so the message identifies the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

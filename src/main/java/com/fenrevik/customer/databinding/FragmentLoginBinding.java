/*
 * Looks up the login screen's views by id and returns them as one holder with final fields.
 * inflate always inflates without attaching and then adds the root to parent itself if asked,
 * before handing the root to bind. bind looks up the required ids in a fixed order and binds the
 * nested phone-number layout through its own binding. It throws NullPointerException naming the
 * first id it cannot find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenrevik.customer.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Holds the same CoordinatorLayout as addNumber, because bind casts the given root once and
   * passes it for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout addNumber;

  @NonNull
  public final ImageView btnBackLogin;

  @NonNull
  public final MaterialButton btnNextLogin;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds a binding for the nested layout rather than its root view, and that layout's views are
   * reached through this object.
   */
  @NonNull
  public final LayoutNumberPhoneBinding contentPhone;

  @NonNull
  public final ConstraintLayout headerLogin;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout lytContent;

  @NonNull
  public final ProgressBar pgbLog;

  @NonNull
  public final TextView txtMessageRegister;

  @NonNull
  public final TextView txtTitleHeader;

  @NonNull
  public final TextView txtTitleIngressPhone;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout addNumber, @NonNull ImageView btnBackLogin,
      @NonNull MaterialButton btnNextLogin, @NonNull ConstraintLayout constraintLayout,
      @NonNull LayoutNumberPhoneBinding contentPhone, @NonNull ConstraintLayout headerLogin,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull LinearLayout lytContent,
      @NonNull ProgressBar pgbLog, @NonNull TextView txtMessageRegister,
      @NonNull TextView txtTitleHeader, @NonNull TextView txtTitleIngressPhone) {
    this.rootView = rootView;
    this.addNumber = addNumber;
    this.btnBackLogin = btnBackLogin;
    this.btnNextLogin = btnNextLogin;
    this.constraintLayout = constraintLayout;
    this.contentPhone = contentPhone;
    this.headerLogin = headerLogin;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.lytContent = lytContent;
    this.pgbLog = pgbLog;
    this.txtMessageRegister = txtMessageRegister;
    this.txtTitleHeader = txtTitleHeader;
    this.txtTitleIngressPhone = txtTitleIngressPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root under parent. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The cast is unchecked. A root that is not a CoordinatorLayout throws ClassCastException
    // before any lookup runs.
    CoordinatorLayout addNumber = (CoordinatorLayout) rootView;
    int id;
    // id is set before each lookup, so after a break it holds the id of the first view that was
    // not found. No lookups run after that first miss.
    missingId: {
      id = R.id.btnBackLogin;
      ImageView btnBackLogin = ViewBindings.findChildViewById(rootView, R.id.btnBackLogin);
      if (btnBackLogin == null) {
        break missingId;
      }

      id = R.id.btnNextLogin;
      MaterialButton btnNextLogin = ViewBindings.findChildViewById(rootView, R.id.btnNextLogin);
      if (btnNextLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentPhone;
      View contentPhone = ViewBindings.findChildViewById(rootView, R.id.contentPhone);
      if (contentPhone == null) {
        break missingId;
      }
      // The nested layout is bound as soon as its root view is found, before the remaining
      // lookups.
      LayoutNumberPhoneBinding binding_contentPhone = LayoutNumberPhoneBinding.bind(contentPhone);

      id = R.id.headerLogin;
      ConstraintLayout headerLogin = ViewBindings.findChildViewById(rootView, R.id.headerLogin);
      if (headerLogin == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, R.id.imageView6);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.lyt_content;
      LinearLayout lytContent = ViewBindings.findChildViewById(rootView, R.id.lyt_content);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.pgbLog;
      ProgressBar pgbLog = ViewBindings.findChildViewById(rootView, R.id.pgbLog);
      if (pgbLog == null) {
        break missingId;
      }

      id = R.id.txtMessageRegister;
      TextView txtMessageRegister = ViewBindings.findChildViewById(rootView, R.id.txtMessageRegister);
      if (txtMessageRegister == null) {
        break missingId;
      }

      id = R.id.txtTitleHeader;
      TextView txtTitleHeader = ViewBindings.findChildViewById(rootView, R.id.txtTitleHeader);
      if (txtTitleHeader == null) {
        break missingId;
      }

      id = R.id.txtTitleIngressPhone;
      TextView txtTitleIngressPhone = ViewBindings.findChildViewById(rootView, R.id.txtTitleIngressPhone);
      if (txtTitleIngressPhone == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, addNumber, btnBackLogin,
          btnNextLogin, constraintLayout, binding_contentPhone, headerLogin, imageView5, imageView6,
          lytContent, pgbLog, txtMessageRegister, txtTitleHeader, txtTitleIngressPhone);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_error_login layout, which is rooted at a ScrollView. inflate builds the tree,
 * and bind finds the error button and three text views by id and stores them with the root.
 * layoutNeedHelp is the root ScrollView itself, so it needs no lookup and is the same object that
 * getRoot() returns.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityErrorLoginBinding implements ViewBinding {
  /**
   * Same object as layoutNeedHelp; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonErrorLogin;

  @NonNull
  public final ScrollView layoutNeedHelp;

  @NonNull
  public final TextView textviewTitleErrorLogin;

  @NonNull
  public final TextView texviewBodyErrorLogin;

  @NonNull
  public final TextView texviewMsjErrorLogin;

  private ActivityErrorLoginBinding(@NonNull ScrollView rootView, @NonNull Button buttonErrorLogin,
      @NonNull ScrollView layoutNeedHelp, @NonNull TextView textviewTitleErrorLogin,
      @NonNull TextView texviewBodyErrorLogin, @NonNull TextView texviewMsjErrorLogin) {
    this.rootView = rootView;
    this.buttonErrorLogin = buttonErrorLogin;
    this.layoutNeedHelp = layoutNeedHelp;
    this.textviewTitleErrorLogin = textviewTitleErrorLogin;
    this.texviewBodyErrorLogin = texviewBodyErrorLogin;
    this.texviewMsjErrorLogin = texviewMsjErrorLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the ScrollView itself is returned. When
    // attachToParent is true the parent must be non-null, because the view is then added to it
    // directly.
    View root = inflater.inflate(R.layout.activity_error_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.button_error_login;
      Button buttonErrorLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorLogin == null) {
        break missingId;
      }

      // This is not a lookup, so it can never break out of the block. It fails, with
      // ClassCastException, only if the layout's root is not a ScrollView.
      ScrollView layoutNeedHelp = (ScrollView) rootView;

      id = R.id.textview_title_error_login;
      TextView textviewTitleErrorLogin = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleErrorLogin == null) {
        break missingId;
      }

      // Lookups run in field order, so if both the body and message views are absent, only
      // texview_body_error_login is reported.
      id = R.id.texview_body_error_login;
      TextView texviewBodyErrorLogin = ViewBindings.findChildViewById(rootView, id);
      if (texviewBodyErrorLogin == null) {
        break missingId;
      }

      id = R.id.texview_msj_error_login;
      TextView texviewMsjErrorLogin = ViewBindings.findChildViewById(rootView, id);
      if (texviewMsjErrorLogin == null) {
        break missingId;
      }

      return new ActivityErrorLoginBinding((ScrollView) rootView, buttonErrorLogin, layoutNeedHelp,
          textviewTitleErrorLogin, texviewBodyErrorLogin, texviewMsjErrorLogin);
    }
    // On a break, getResourceName turns the saved id into its package:type/entry form for the
    // message. For example, the message ends in id/button_error_login when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

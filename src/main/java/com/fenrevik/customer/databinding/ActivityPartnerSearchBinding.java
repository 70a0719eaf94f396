/*
 * Binds the activity_partner_search layout, whose root is a LinearLayout, to typed fields for its
 * back button, search field, two radio buttons and toolbar. inflate builds the view tree and
 * passes it to bind, which checks five ids in order and throws a NullPointerException naming the
 * first one not found.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityPartnerSearchBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout, since bind stores the root in both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Not looked up by id: it is the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RadioButton radioCommerce;

  @NonNull
  public final RadioButton radioTag;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPartnerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull LinearLayout coordinatorLayout,
      @NonNull EditText editSearch, @NonNull RadioButton radioCommerce,
      @NonNull RadioButton radioTag, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.editSearch = editSearch;
    this.radioCommerce = radioCommerce;
    this.radioTag = radioTag;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_partner_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast for coordinatorLayout runs after back_btn is found,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  public static ActivityPartnerSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.radio_commerce;
      RadioButton radioCommerce = ViewBindings.findChildViewById(rootView, id);
      if (radioCommerce == null) {
        break missingId;
      }

      id = R.id.radio_tag;
      RadioButton radioTag = ViewBindings.findChildViewById(rootView, id);
      if (radioTag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPartnerSearchBinding((LinearLayout) rootView, backBtn, coordinatorLayout,
          editSearch, radioCommerce, radioTag, toolbar);
    }
    // For example, with back_btn and edit_search present but radio_commerce absent, id is left at
    // R.id.radio_commerce and the message ends with id/radio_commerce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

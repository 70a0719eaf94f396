/*
 * Wraps the privacy-policies screen layout (R.layout.activity_privacy_policies) in an object
 * holding typed references to its root LinearLayout, back button, PDF view, toolbar title and
 * toolbar. The constructor is private, so instances come only from the inflate overloads or from
 * bind. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. All fields
 * are final and never change after construction.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenrevik.customer.R;

public final class ActivityPrivacyPoliciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrivacyPoliciesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull PDFView pdfView, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pdfView = pdfView;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attachToParent false lets the parent supply layout parameters while
    // still returning the layout root itself rather than the parent. bind needs that root;
    // attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_privacy_policies, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPoliciesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was missing. For
    // example, if the PDF view and the toolbar title were both absent, only R.id.pdfView would be
    // reported.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new ActivityPrivacyPoliciesBinding((LinearLayout) rootView, backBtn, pdfView,
          titleToolbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

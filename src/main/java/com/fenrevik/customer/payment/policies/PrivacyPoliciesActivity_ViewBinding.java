/*
 * Binds PrivacyPoliciesActivity's annotated fields to views found under a root view and wires the
 * back button to onViewClicked. The one-argument constructor uses the activity window's decor view
 * as that root. unbind reverses all of this once, clearing each field and the click listener.
 */
package com.fenrevik.customer.payment.policies;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenrevik.customer.R;

public class PrivacyPoliciesActivity_ViewBinding implements Unbinder {
  private PrivacyPoliciesActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's backBtn field is
   * cleared.
   */
  private View backBtnView;

  @UiThread
  public PrivacyPoliciesActivity_ViewBinding(PrivacyPoliciesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPoliciesActivity_ViewBinding(final PrivacyPoliciesActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    // The view is found as a plain View first because it serves both the field and the click
    // method; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.titleToolbar, "field 'titleToolbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPoliciesActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pdfView = null;
    target.loadingView = null;
    target.backBtn = null;
    target.titleToolbar = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}

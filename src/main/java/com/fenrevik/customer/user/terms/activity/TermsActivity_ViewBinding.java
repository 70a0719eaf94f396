/*
 * Connects TermsActivity's annotated fields to views in the layout by id and routes back-button
 * clicks to close(). The constructor performs every lookup, and unbind clears those fields and the
 * click listener, so it may run only once.
 */
package com.fenrevik.customer.user.terms.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenrevik.customer.R;

public class TermsActivity_ViewBinding implements Unbinder {
  private TermsActivity target;

  private View backButtonView;

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsActivity_ViewBinding(final TermsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws when the id is missing, and the quoted description goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackButton' and method 'close'");
    target.mBackButton = Utils.castView(view, R.id.back_btn, "field 'mBackButton'", ImageButton.class);
    backButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so close() runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoading'", ProgressBar.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mBackButton = null;
    target.mLoading = null;
    target.pdfView = null;

    // Removing the listener stops the button from keeping the activity reachable.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}

/*
 * Links FrecuentQuestionActivity's annotated fields and its back-button click handler to views in
 * its layout, and undoes those links in unbind. The one-argument constructor searches the window's
 * decor view, so it must run after setContentView. A missing view or a view of the wrong type
 * makes the Utils lookups throw, and the error names the quoted field. A second call to unbind
 * throws IllegalStateException because target has already been set to null.
 */
package com.fenrevik.customer.user.question;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class FrecuentQuestionActivity_ViewBinding implements Unbinder {
  private FrecuentQuestionActivity target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View backBtnView;

  @UiThread
  public FrecuentQuestionActivity_ViewBinding(FrecuentQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrecuentQuestionActivity_ViewBinding(final FrecuentQuestionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // A DebouncingOnClickListener drops rapid repeat taps, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrecuentQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.toolbar = null;
    target.webview = null;
    target.loadingView = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer keeps the activity reachable.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}

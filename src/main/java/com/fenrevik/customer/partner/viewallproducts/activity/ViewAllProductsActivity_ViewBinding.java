/*
 * Binds the views of the all-products activity's layout into fields on that activity and wires two
 * clickable views to its onViewClicked handler. The constructor finds each view by resource id
 * under the source view, casts it to the field's type and stores it on the target. unbind reverses
 * this by nulling those fields and detaching both click listeners. Binding must happen before the
 * activity uses these fields, and unbind can succeed only once.
 */
package com.fenrevik.customer.partner.viewallproducts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class ViewAllProductsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ViewAllProductsActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back_btn view.
   */
  private View backBtnView;

  /**
   * Kept only so unbind can detach the listener from the backButton view, which has no field on
   * the activity.
   */
  private View backButtonView;

  @UiThread
  public ViewAllProductsActivity_ViewBinding(ViewAllProductsActivity target) {
    // The window's decor view is used as the root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAllProductsActivity_ViewBinding(final ViewAllProductsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // The debouncing listener collapses rapid repeated taps, so onViewClicked is not run several
    // times for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup both finds and casts the view, failing with an exception if the id is missing or
    // the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gridAll = Utils.findRequiredViewAsType(source, R.id.grid_all, "field 'gridAll'", GridView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageButton.class);
    target.viewOrderBtn = Utils.findRequiredViewAsType(source, R.id.view_order_btn, "field 'viewOrderBtn'", Button.class);
    target.viewOrderWrapper = Utils.findRequiredViewAsType(source, R.id.view_order_wrapper, "field 'viewOrderWrapper'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pg_add, "field 'progressBar'", ProgressBar.class);
    target.lyToolbar = Utils.findRequiredViewAsType(source, R.id.lyToolbar, "field 'lyToolbar'", LinearLayout.class);
    target.edtSearchElastic = Utils.findRequiredViewAsType(source, R.id.edtSearchElastic, "field 'edtSearchElastic'", EditText.class);
    // This view only gets a click handler and is not stored on the activity, so both back views
    // lead to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllProductsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.toolbar = null;
    target.gridAll = null;
    target.editSearch = null;
    target.searchBtn = null;
    target.title = null;
    target.deleteBtn = null;
    target.viewOrderBtn = null;
    target.viewOrderWrapper = null;
    target.progressBar = null;
    target.lyToolbar = null;
    target.edtSearchElastic = null;

    // Removing the listeners drops the anonymous classes that hold the target, so they no longer
    // reference the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}

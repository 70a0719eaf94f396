/*
 * Binds the category screen's progress bar and category grid into the activity, and releases both
 * on unbind. The views are found either in a given view or in the window's decor view.
 */
package com.fenrevik.customer.partner.category.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

/**
 * Binds CategoryActivity's @BindView fields (ButterKnife.bind finds this class by name).
 */
public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // This form searches the whole window's decor view. It must therefore run after the activity's
    // content view is set, or the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.gridCategories = Utils.findRequiredViewAsType(source, R.id.grid_categories, "field 'gridCategories'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only one unbind is allowed; a repeat throws at the check above.
    this.target = null;

    target.progress = null;
    target.gridCategories = null;
  }
}

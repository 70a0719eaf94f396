/*
 * Connects SectionViewHolder's two TextView fields to the views with ids section_label and
 * view_all in the given row; unbind later sets both fields back to null.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class SectionViewHolder_ViewBinding implements Unbinder {
  private SectionViewHolder target;

  @UiThread
  public SectionViewHolder_ViewBinding(SectionViewHolder target, View source) {
    this.target = target;

    // These lookups are required: if a view is missing or is not a TextView, ButterKnife throws
    // instead of leaving the field null.
    target.mSectionLabel = Utils.findRequiredViewAsType(source, R.id.section_label, "field 'mSectionLabel'", TextView.class);
    target.viewAll = Utils.findRequiredViewAsType(source, R.id.view_all, "field 'viewAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionViewHolder target = this.target;
    // Because target is cleared just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionLabel = null;
    target.viewAll = null;
  }
}

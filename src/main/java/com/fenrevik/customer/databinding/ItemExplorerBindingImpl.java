/*
 * Builds the binding for item_explorer by finding the root and five id-marked views and handing
 * them to the base class constructor. It accepts one variable, data, through setVariable or
 * setData; both store the value and flag a rebind. executeBindings then only clears the flag and
 * writes nothing to the views. mDirtyFlags is guarded by synchronizing on the instance and is the
 * only state the rebind cycle shares.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselSliderDarkModel;

/**
 * The binding of item_explorer: the views of the layout by id; it binds no expressions.
 */
public class ItemExplorerBindingImpl extends ItemExplorerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
    // the slots run 1 to 5 and the array size passed below is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardview, 1);
    sViewsWithIds.put(R.id.dots, 2);
    sViewsWithIds.put(R.id.txtDesc, 3);
    sViewsWithIds.put(R.id.txtUbication, 4);
    sViewsWithIds.put(R.id.viewpager, 5);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is already true during construction, before
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemExplorerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemExplorerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ViewPager2) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root, so a later bind call on the same view can return it instead
    // of mapping the views again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only BR.data; any other id returns false and leaves the value unset, and a value
    // that is not a CarouselSliderDarkModel makes the cast throw ClassCastException.
    if (com.fenrevik.customer.BR.data == variableId) {
      setData((CarouselSliderDarkModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable CarouselSliderDarkModel data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding learn that data changed; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(com.fenrevik.customer.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags, so hasPendingBindings reports false until the next setData or
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete item_creators binding. The constructor maps the root and an image view, clears their
 * tags, registers itself on the root and forces a first pass. Each setter stores its value, sets
 * its dirty bit, notifies the matching BR id and asks for a rebind. executeBindings takes and
 * clears the bits under the lock, then updates only the views whose inputs changed: the image from
 * data, and the root's click listener from onClickListener.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CreatorModel;

/**
 * The binding of item_creators. mDirtyFlags bits: 0x1L is data, 0x2L is onClickListener, 0x4L forces a full rebind.
 */
public class ItemCreatorsBindingImpl extends ItemCreatorsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, mapBindings finds views only by their binding tags. The root lands at
    // index 0 and the image view at index 1, hence 2 slots.
    sViewsWithIds = null;
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final ImageView mboundView1;

  /**
   * Every bit is set at first; the constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemCreatorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemCreatorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Ids are compared against the BR constants, the same ones the setters notify. Any other id
    // returns false, and a value of the wrong type fails the cast.
    if (com.fenrevik.customer.BR.data == variableId) {
      setData((CreatorModel) variable);
    }
    else if (com.fenrevik.customer.BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable CreatorModel data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.fenrevik.customer.BR.data);
    // Called after the bit is set, so the scheduled pass sees 0x1.
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.fenrevik.customer.BR.onClickListener);
    // Same order as setData: the 0x2 bit is in place before the rebind is requested.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x5 covers the data bit and the full-rebind bit. Example: after setData alone the flags are
    // 0x1. 0x1 & 0x5 is 1, so the image updates, while 0x1 & 0x6 is 0, so the listener is left as
    // it was.
    if ((dirtyFlags & 0x5L) != 0) {
      // mData.getImage() is used as a drawable resource id. With no data, 0 is passed, which
      // leaves the ImageView with no image.
      this.mboundView1.setImageResource(mData != null ? mData.getImage() : 0);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null listener removes any earlier click listener from the root.
      this.mboundView0.setOnClickListener(mOnClickListener);
    }
  }
}

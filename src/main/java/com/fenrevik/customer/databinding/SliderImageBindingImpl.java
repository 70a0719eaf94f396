/*
 * Binds an Image to the slider_image view. setData records the model, marks bit 0x1 dirty and
 * requests a rebind. executeBindings then reads data.url and passes it to setImageGlide for
 * imageSlide. The dirty bits live in one long, locked on this, which setData, invalidateAll (bit
 * 0x2), hasPendingBindings and executeBindings all share. The constructor maps both views, clears
 * their tags and invalidates everything, so the first pass always binds.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.architecture.data.models.Image;

public class SliderImageBindingImpl extends SliderImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SliderImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The two slots match the private constructor: slot 0 is the root layout and slot 1 is
    // imageSlide.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SliderImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.imageSlide.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment replaces the initial all-ones value with 0x2.
        mDirtyFlags = 2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for any variable id other than 9.
      if (9 == variableId) {
        setData((com.fenrevik.customer.architecture.data.models.Image) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable Image Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed in one locked step, so a later setData marks a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenrevik.customer.architecture.data.models.Image data = mData;
    java.lang.String dataUrl = null;

    // Either bit passes the 0x3 mask: 0x1 from setData, 0x2 from invalidateAll. With a null Image,
    // dataUrl stays null and is still handed to setImageGlide.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.url
          dataUrl = data.getUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imageSlide, dataUrl, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}

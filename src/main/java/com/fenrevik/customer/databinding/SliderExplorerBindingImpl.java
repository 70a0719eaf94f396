/*
 * Turns an ExperienceModel into the slider_explorer image. setData stores the model, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later reads data.image.url and hands it to
 * setImageGlide for the image view. A single long of dirty bits, guarded by synchronizing on this,
 * links the setters, invalidateAll (bit 0x2), hasPendingBindings and executeBindings.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.architecture.data.models.ExperienceModel;

public class SliderExplorerBindingImpl extends SliderExplorerBinding {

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

  public SliderExplorerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills two slots. The private constructor reads slot 0 as the ConstraintLayout
    // root and slot 1 as the ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SliderExplorerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than OR-ed, so the all-ones starting value becomes exactly
        // 0x2 before the first bind.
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
      // Only variable id 9 is accepted. Any other id returns false, so the caller can tell that
      // nothing was set.
      if (9 == variableId) {
        setData((com.fenrevik.customer.architecture.data.models.ExperienceModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable ExperienceModel Data) {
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
      // The flags are snapshotted and cleared under the lock. A setData that arrives mid-bind then
      // sets a bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenrevik.customer.architecture.data.models.ExperienceModel data = mData;
    java.lang.String dataImageUrl = null;
    com.fenrevik.customer.architecture.data.models.ImageModel dataImage = null;
    // After setData alone the flags are 0x1, and 0x1 & 0x3 is nonzero. After invalidateAll they
    // are 0x2, also nonzero. A null model or a null image leaves dataImageUrl null, and that null
    // is still passed on.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.image
          dataImage = data.getImage();
        }


        if (dataImage != null) {
          // read data.image.url
          dataImageUrl = dataImage.getUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.image, dataImageUrl, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills in the item_title_search binding by mapping the layout's three tagged views and recording
 * which inputs changed in a bit mask. On executeBindings it copies the model's title into the text
 * view, shows or hides the delete button from the model's delete flag, and installs the click
 * listener on that button. Setters and invalidateAll mark bits under a lock and request a rebind.
 * executeBindings takes and clears the mask in one step and only touches the views whose inputs
 * are marked.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrevik.customer.architecture.features.hugoFun.search.data.TitleSearchModel;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt;

public class ItemTitleSearchBindingImpl extends ItemTitleSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null because there are no included layouts and every view is found by its binding
    // tag rather than by id.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemTitleSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns an array of 3 views indexed by binding tag: 0 is
    // the root layout, 1 the title text and 2 the delete button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTitleSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        );
    // Tags are cleared once the views are mapped, and setRootTag then marks the root as belonging
    // to this binding.
    this.btnDelete.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces the first binding pass to write every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means "everything": it satisfies both the 0x5 and 0x6 masks in executeBindings,
        // so the title, the visibility and the listener are all rewritten.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so the caller can tell the variable
    // was ignored.
    boolean variableSet = true;
    // 21: model, 25: onClickListener
    if (21 == variableId) {
      setModel((TitleSearchModel) variable);
    }
    else if (25 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TitleSearchModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Only the model bit is set, so the next executeBindings redoes the title and visibility but
      // leaves the listener as is.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Example: after setModel alone the mask is 0x1. Since 0x1 & 0x5 is non-zero and 0x1 & 0x6 is
    // zero, only the model-driven views are updated.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelDelete = false;
    java.lang.String modelTitle = null;
    int modelDeleteViewVISIBLEViewGONE = 0;
    TitleSearchModel model = mModel;
    View.OnClickListener onClickListener = mOnClickListener;

    if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the defaults stand: delete is false, so the button becomes
                // GONE, and the title is set to null.
                if (model != null) {
                    // read model.delete
                    modelDelete = model.getDelete();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        if((dirtyFlags & 0x5L) != 0) {
            if(modelDelete) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read model.delete ? View.VISIBLE : View.GONE
                modelDeleteViewVISIBLEViewGONE = ((modelDelete) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapterKt.setSafeOnClickListener(this.btnDelete, onClickListener, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.btnDelete.setVisibility(modelDeleteViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
      flag 3 (0x8L): model.delete ? View.VISIBLE : View.GONE
      flag 4 (0x10L): model.delete ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Concrete binding for the same layout; it resolves its views once, by array slot, and tracks a
 * single dirty flag. mapBindings fills the array from sViewsWithIds, and the constructor hands the
 * slots to the base class and then requests a rebind. executeBindings only clears the flag.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ActivityAtmUpdatedSuccessfullyBindingImpl extends ActivityAtmUpdatedSuccessfullyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, leaving slot 0 for the root container;
    // tvTitle, for example, lands in bindings[5].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.onBoardingHeader, 1);
    sViewsWithIds.put(R.id.imageBack, 2);
    sViewsWithIds.put(R.id.imageLogo, 3);
    sViewsWithIds.put(R.id.imgCard, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvFinish, 6);
  }

  public ActivityAtmUpdatedSuccessfullyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAtmUpdatedSuccessfullyBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable local fields, which matches onFieldChange always returning false. The slots
    // are reordered to fit the base constructor, which takes tvFinish (slot 6) before tvTitle
    // (slot 5).
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageButton) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    this.container.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Nothing is stored; every call returns true whatever the id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the order-process binding. mapBindings fills a four-slot array from the inflated root
 * using the id table, the constructor passes slots 1 to 3 to the base class, and one dirty bit
 * tracks whether the list controller must be applied again. setRecyclerController or setVariable
 * stores the controller and sets the bit. The rebind that follows runs executeBindings, which
 * clears the bit and hands the controller to the recycler.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.customViews.CustomToolbar;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController;

/**
 * The binding of fragment_order_process: the views of the layout by id; recyclerController becomes the
 * controller of the list.
 */
public class FragmentOrderProcessBindingImpl extends FragmentOrderProcessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.orderProcessContainer, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }

  /**
   * Bit 0x1 means the controller needs applying. The starting value of -1 is replaced by 1 in the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentOrderProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentOrderProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomToolbar) bindings[1]
        , (FrameLayout) bindings[2]
        , (EpoxyRecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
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
    // Only the recyclerController id is handled. A value of another type makes the cast throw
    // ClassCastException, and any other id returns false.
    if (com.fenrevik.customer.BR.recyclerController == variableId) {
      setRecyclerController((BaseEpoxyController) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setRecyclerController(@Nullable BaseEpoxyController recyclerController) {
    this.mRecyclerController = recyclerController;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags, so a change
      // made during a rebind sets the bit again and is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.fenrevik.customer.BR.recyclerController);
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
    // Example: after setRecyclerController(c) the flags are 1, so c goes to the recycler. After
    // setRecyclerController(null) the bit is set, but the null check skips the call and the
    // recycler keeps its previous controller.
    if ((dirtyFlags & 0x1L) != 0 && mRecyclerController != null) {
      this.recycler.setController(mRecyclerController);
    }
  }
}

/*
 * Builds the binding of fragment_pay_full_home_menu from an inflated root. mapBindings fills a
 * six-slot array using the id table, and the constructor casts slots 1 to 5 into the base class's
 * image and text views. No variables or expressions are bound, so the dirty flag only marks a
 * pending rebind, which executeBindings clears.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.R;

/**
 * The binding of fragment_pay_full_home_menu: the views of the layout by id; it binds no expressions.
 */
public class FragmentPayFullHomeMenuBindingImpl extends FragmentPayFullHomeMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 5 match the constructor's casts in order: two image views, then three text views.
    // Slot 0 is the root, which gives six slots in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageDraggable, 1);
    sViewsWithIds.put(R.id.imageLogo, 2);
    sViewsWithIds.put(R.id.menuCash, 3);
    sViewsWithIds.put(R.id.menuPayments, 4);
    sViewsWithIds.put(R.id.menuRecharge, 5);
  }

  private long mDirtyFlags = -1L;

  public FragmentPayFullHomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPayFullHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // The root's layout tag was cleared just above. setRootTag now links the root to this binding.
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
    // No variable id is accepted, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind here. Afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}

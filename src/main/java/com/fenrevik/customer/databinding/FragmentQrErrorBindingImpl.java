/*
 * Wraps a view tree inflated from fragment_qr_error and hands seven of its views to the
 * superclass, with no data written into them. The public constructor calls mapBindings, which
 * walks the tree once and fills an eight-slot array. Slot 0 holds the root, and each id in
 * sViewsWithIds fills the slot it maps to. The private constructor then casts those slots in
 * order. The dirty flags only record whether a rebind is pending, and executeBindings clears them
 * because there is nothing to bind.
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

/**
 * The binding of fragment_qr_error: the views of the layout by id; it binds no expressions.
 */
public class FragmentQrErrorBindingImpl extends FragmentQrErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags, so there are no included layouts to map.
    sIncludes = null;
    // The slot numbers decide which constructor argument receives each view. For example,
    // textErrorTryAgain goes to slot 7, which is read by the last cast, so the numbers and the
    // argument order must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageErrorBack, 1);
    sViewsWithIds.put(R.id.imageErrorDisplay, 2);
    sViewsWithIds.put(R.id.imageErrorLogo, 3);
    sViewsWithIds.put(R.id.layoutErrorTopContainer, 4);
    sViewsWithIds.put(R.id.textErrorCancel, 5);
    sViewsWithIds.put(R.id.textErrorTitle, 6);
    sViewsWithIds.put(R.id.textErrorTryAgain, 7);
  }

  /**
   * Every bit starts set, so the binding counts as pending even before the constructor's
   * invalidateAll lowers the flags to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentQrErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is one root slot plus seven mapped ids; a smaller size would leave no room for
    // slot 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentQrErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Ties this binding to the root view so the library can find it from the view later.
    setRootTag(root);
    // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is needed, because the layout has no variables and no observed fields.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This stays true from construction until executeBindings runs, since invalidateAll leaves
      // the flags at 1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind, and hasPendingBindings reports false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete data binding for the full onboarding layout, which has no variables or expressions, so
 * a rebind only clears the dirty flag. A static table maps each child view id to a slot index. The
 * public constructor has mapBindings fill an eight-slot array from the view tree, and the private
 * constructor hands slots 1 to 7 to the parent and keeps slot 0, the root ConstraintLayout.
 * invalidateAll sets one dirty bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class LayoutContentOnboardingFullBindingImpl extends LayoutContentOnboardingFullBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings has none to merge.
    sIncludes = null;
    // Slot 0 is reserved for the root, so child indices start at 1 and mapBindings is asked for 8
    // slots: the root plus seven children.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rightStroke, 1);
    sViewsWithIds.put(R.id.imageContainer, 2);
    sViewsWithIds.put(R.id.imageGuideline, 3);
    sViewsWithIds.put(R.id.textGuideline, 4);
    sViewsWithIds.put(R.id.textTitle, 5);
    sViewsWithIds.put(R.id.imageHugoPayLogo, 6);
    sViewsWithIds.put(R.id.textDescription, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutContentOnboardingFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutContentOnboardingFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (Guideline) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[1]
        , (TextView) bindings[7]
        , (Guideline) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
    // binding, so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because there are no variables to track. The field starts with all
        // bits set, so the object counts as dirty until this narrows it and executeBindings clears
        // it.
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
    // Returns true for any id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent when
      // bindings are invalidated and executed on different threads.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

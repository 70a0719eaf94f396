/*
 * The constructor asks mapBindings to walk the root and fill one slot per id from the static
 * table, then passes the three image views to the base class and marks the binding dirty. A
 * binding pass then only clears that flag, since nothing is bound.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.R;

/**
 * The binding of activity_bnb_qr_generate: the views of the layout by id; it binds no expressions.
 */
public class ActivityBnbQrGenerateBindingImpl extends ActivityBnbQrGenerateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and the three ids take slots 1 to 3, so mapBindings is asked for 4.
    sViewsWithIds.put(R.id.backArrowBtn, 1);
    sViewsWithIds.put(R.id.downloadImageQr, 2);
    sViewsWithIds.put(R.id.shareImageQr, 3);
  }

  /**
   * All bits set until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityBnbQrGenerateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 0 observed objects; the binding has no variables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityBnbQrGenerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so a later bind of the same view returns it.
    setRootTag(root);
    // Sets the flag and schedules the first binding pass.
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
    // No variable is accepted, so any id is answered with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to write to the views, so a pass only clears the flag and hasPendingBindings turns
      // false.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds layout_requests_reject_confirmation by finding twelve views by id (a loader, a radio group
 * with three options, icons, labels and two containers) and handing them to superclass fields. It
 * has no variables or expressions, so the dirty flag set by invalidateAll is only cleared by each
 * binding pass.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.R;

/**
 * The binding of layout_requests_reject_confirmation: the views of the layout by id; it binds no expressions.
 */
public class LayoutRequestsRejectConfirmationBindingImpl extends LayoutRequestsRejectConfirmationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers match the constructor's bindings indices, confirmationLoader 1 through ui 12,
    // each id once; slot 0 stays the root.
    sViewsWithIds.put(R.id.confirmationLoader, 1);
    sViewsWithIds.put(R.id.groupOptions, 2);
    sViewsWithIds.put(R.id.imageBack, 3);
    sViewsWithIds.put(R.id.imageRequestsIcon, 4);
    sViewsWithIds.put(R.id.radioOption1, 5);
    sViewsWithIds.put(R.id.radioOption2, 6);
    sViewsWithIds.put(R.id.radioOption3, 7);
    sViewsWithIds.put(R.id.requestsContainer, 8);
    sViewsWithIds.put(R.id.textAccept, 9);
    sViewsWithIds.put(R.id.textReasonLabel, 10);
    sViewsWithIds.put(R.id.textTitle, 11);
    sViewsWithIds.put(R.id.ui, 12);
  }

  private long mDirtyFlags = -1L;

  public LayoutRequestsRejectConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root at 0 plus the twelve id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutRequestsRejectConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException;
    // the argument order must also follow the superclass constructor.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (RadioGroup) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[6]
        , (RadioButton) bindings[7]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[12]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root so later binding lookups on that view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there is nothing to bind selectively.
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
    // Refuses every variable id, returning false, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this hasPendingBindings is false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Shows one FilterPriceModel as a CheckedTextView: the amount becomes the text and the selected
 * flag becomes the checked state. The click listener is attached to the same view. setModel and
 * setOnClickListener each store their value, set bit 0x1 or 0x2 in mDirtyFlags under
 * synchronized(this), and request a rebind. executeBindings takes and clears those bits and redoes
 * only the parts they cover. The constructor calls invalidateAll, so the first pass fills the
 * text, check state and listener.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrevik.customer.architecture.features.hugoFun.filter.data.FilterPriceModel;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt;

public class ItemTicketFilterOptionBindingImpl extends ItemTicketFilterOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is found by id. The root and the CheckedTextView come from their binding tags at
    // slots 0 and 1.
    sViewsWithIds = null;
  }
  // bit 0x1: model, bit 0x2: onClickListener, bit 0x4: invalidate all
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final CheckedTextView mboundView1;

  public ItemTicketFilterOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 sizes the bindings array for those two slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemTicketFilterOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that were used to locate the views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (CheckedTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both the 0x5 and 0x6 masks, so one pass updates the text, check state and
        // listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setModel((FilterPriceModel) variable);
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
  public void setModel(@Nullable FilterPriceModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // A separate bit lets a new listener be attached without resetting the text or check state.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock means a setter that runs during this pass
      // sets its bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelAmount = null;
    // Stays false when model is null, so the view is unchecked in that case.
    boolean modelSelected = false;
    FilterPriceModel model = mModel;
    View.OnClickListener onClickListener = mOnClickListener;

    // For example, after setModel the flags are 0x1. 0x1 & 0x5 = 1 updates the text and check
    // state, while 0x1 & 0x6 = 0 leaves the listener as it was.
    if ((dirtyFlags & 0x5L) != 0) {



        if (model != null) {
          // read model.amount
          modelAmount = model.getAmount();
          // read model.selected
          modelSelected = model.getSelected();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, modelAmount);
      // The check state is set directly on the view rather than through an adapter.
      this.mboundView1.setChecked(modelSelected);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The trailing argument is passed as null, and the listener itself may be null.
      TextViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListener, null);
    }
  }
}

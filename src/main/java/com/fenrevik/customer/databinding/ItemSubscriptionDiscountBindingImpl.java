/*
 * Implements the discount item binding. The constructor maps the layout's three views, clears
 * their tags and invalidates everything, so the first binding pass always runs. setModel sets
 * dirty bit 0x1 and requests a rebind. executeBindings then swaps the flags out under the lock
 * and, when the model or full-invalidate bit is set, passes the model's label and value to
 * setWordBold on the text view. The click listener setter only stores the field and sets no flag,
 * and executeBindings does not read it.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.data.models.LabelModel;

public class ItemSubscriptionDiscountBindingImpl extends ItemSubscriptionDiscountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 of the bindings array is the card view, found by id; slots 0 and 1 hold the root and
    // the text view.
    sViewsWithIds.put(R.id.cardView, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemSubscriptionDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of slots mapBindings fills: the root, the text view and the card view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSubscriptionDiscountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills the text view even if no model
    // has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit; the 0x5 mask in executeBindings includes it, so the text
        // binding reruns.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21: model
    if (21 == variableId) {
      setModel((com.fenrevik.customer.architecture.presentation.data.models.LabelModel<java.lang.String>) variable);
    }
    // 25: onClickListener
    else if (25 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable LabelModel<String> Model) {
    // The field is written before the flag is raised, so a pass that sees bit 0x1 also reads the
    // new model.
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    // Stores the listener only: no dirty bit and no rebind request, so the views do not change.
    this.mOnClickListener = OnClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass, and no update is lost.
      mDirtyFlags = 0;
    }
    java.lang.String modelLabel = null;
    com.fenrevik.customer.architecture.presentation.data.models.LabelModel<java.lang.String> model = mModel;
    java.lang.String modelValue = null;

    // 0x5 is the model bit 0x1 plus the invalidate bit 0x4. For example, after setModel the flags
    // are 0x1, and 0x1 & 0x5 = 0x1, so the label and value are read.
    if ((dirtyFlags & 0x5L) != 0) {

                // With a null model both strings stay null, and setWordBold is still called with
                // two nulls.
                if (model != null) {
                    // read model.label
                    modelLabel = model.getLabel();
                    // read model.value
                    modelValue = model.getValue();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setWordBold(this.mboundView1, modelLabel, modelValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}

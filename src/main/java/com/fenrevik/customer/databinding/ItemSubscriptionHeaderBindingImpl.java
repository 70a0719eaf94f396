/*
 * Implements the header item binding. It maps the root layout and the detail text view, clears
 * their tags and starts fully invalidated. setModel stores the model, sets bit 0x1 and requests a
 * rebind, and executeBindings writes the model's title into tvDetail whenever bit 0x1 or the
 * invalidate bit 0x4 is set. The click listener setter only stores the field, so changing it never
 * schedules work, and no binding reads it.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.HeaderModel;

public class ItemSubscriptionHeaderBindingImpl extends ItemSubscriptionHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id here; the root is in slot 0 and tvDetail in slot 1 of the
    // bindings array.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSubscriptionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the slot count: the root and the detail text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSubscriptionHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tag is cleared once the view is held in a field.
    this.tvDetail.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so tvDetail is set even before any model arrives; with no model it
    // gets null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x4 is enough, because the 0x5 mask in executeBindings covers it.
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
      setModel((com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.HeaderModel) variable);
    }
    // 25: onClickListener
    else if (25 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      // Any other variable id is rejected with false, and nothing changes.
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable HeaderModel Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    // notifyPropertyChanged(21) tells observers of this binding that the model changed;
    // requestRebind schedules executeBindings.
    super.requestRebind();
  }
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    // No flag or rebind, unlike setModel, so a new listener leaves the views as they are.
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
      // The flags are cleared under the same lock the setters use, so bits raised during this pass
      // survive for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.HeaderModel model = mModel;

    // Example: the flags are 0x4 after construction, and 0x4 & 0x5 = 0x4, so the title binding
    // runs even though the model is null.
    if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // A null title, from a null model, is passed as is to setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelTitle);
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

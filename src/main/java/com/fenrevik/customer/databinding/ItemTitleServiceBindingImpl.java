/*
 * Fills in the item_title_service binding by mapping five views and tracking changed inputs in a
 * bit mask. On executeBindings it writes the model's type and description into their text views.
 * It also sets the see-all container's visibility from the model's option flag and installs the
 * click listener on that container. Setters flag their bit under a lock and request a rebind;
 * executeBindings reads and clears the mask together and updates only the views whose inputs
 * changed.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.services.data.models.TitleServiceModel;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt;

public class ItemTitleServiceBindingImpl extends ItemTitleServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // textViewSeeAll is located by its id rather than by a binding tag and is stored at index 4 of
    // the bindings array, which is why its tag is never cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewSeeAll, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemTitleServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 5 entries: 0 is the root, 1 the type text, 2 the description, 3 the see-all
    // container and 4 the see-all text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTitleServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.constraintLayoutSeeAll.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewDescription.setTag(null);
    this.textViewType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit: it matches both the 0x5 and 0x6 checks in executeBindings,
        // so every bound view is rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21: model, 25: onClickListener
    if (21 == variableId) {
      setModel((TitleServiceModel) variable);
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
  public void setModel(@Nullable TitleServiceModel Model) {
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
      // Only the listener bit changes, so the next executeBindings reapplies the click handler and
      // leaves the texts and visibility untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so every change
    // notification is declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The read and the reset share one lock, so a bit set by a setter in between is kept for the
      // next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelType = null;
    // Kept as a boxed Boolean, so a null model passes null, not false, to setIsVisible.
    java.lang.Boolean modelIsVisibleOption = null;
    java.lang.String modelDescription = null;
    TitleServiceModel model = mModel;
    View.OnClickListener onClickListener = mOnClickListener;

    if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                    // read model.isVisibleOption
                    modelIsVisibleOption = model.isVisibleOption();
                    // read model.description
                    modelDescription = model.getDescription();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ViewBindingAdapterKt.setSafeOnClickListener(this.constraintLayoutSeeAll, onClickListener, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Example: with mask 0x4 after invalidateAll, 0x4 & 0x6 and 0x4 & 0x5 are both non-zero, so
      // the listener and these three views are all set.
      ViewBindingAdapterKt.setIsVisible(this.constraintLayoutSeeAll, modelIsVisibleOption);
      TextViewBindingAdapter.setText(this.textViewDescription, modelDescription);
      TextViewBindingAdapter.setText(this.textViewType, modelType);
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

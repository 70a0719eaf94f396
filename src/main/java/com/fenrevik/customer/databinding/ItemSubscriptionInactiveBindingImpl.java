/*
 * Implements the inactive item binding. The constructor maps six views, clears the tags of those
 * bound by data and invalidates everything. setModel raises bit 0x1 and setOnClickListener raises
 * bit 0x2; both request a rebind. executeBindings then swaps the flags out under the lock. Under
 * mask 0x5 it pushes the model's icon, description and title into the icon, detail and title
 * views. Under mask 0x6 it attaches the listener to the root layout through
 * setSafeOnClickListener, so each variable refreshes only the views that depend on it.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.InactiveSubscriptionModel;

public class ItemSubscriptionInactiveBindingImpl extends ItemSubscriptionInactiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view3 and ivSelected have no bindings and are located by id at slots 4 and 5; slots 0 to 3
    // are the root, icon, title and detail.
    sViewsWithIds.put(R.id.view3, 4);
    sViewsWithIds.put(R.id.ivSelected, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSubscriptionInactiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the slot count: root, icon, title, detail, view3 and ivSelected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSubscriptionInactiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from the constructor's parameter order: slot 5 is ivSelected, 3 is
    // tvDetail and 2 is tvTitle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    // The tags of views that receive bound values are cleared once the views are held in fields.
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDetail.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Invalidates everything, so the first pass sets the text, the icon and the root click
    // listener, all to null if the variables are unset.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The invalidate bit 0x4 falls in both masks, 0x5 and 0x6, so every binding in
        // executeBindings reruns.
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
      setModel((com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.InactiveSubscriptionModel) variable);
    }
    // 25: onClickListener
    else if (25 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      // Unknown ids return false and leave every field untouched.
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable InactiveSubscriptionModel Model) {
    // The field is written before the bit is raised, so a pass that sees 0x1 reads the new model.
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    // Unlike the other two implementing classes, this layout binds the listener, so changing it
    // must schedule a pass.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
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
      // Swapping under the lock keeps bits raised by setters on other threads for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    java.lang.String modelIcon = null;
    java.lang.String modelDescription = null;
    com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.InactiveSubscriptionModel model = mModel;
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // 0x5 = model bit 0x1 plus invalidate bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves title, icon and description null, and the three views are
                // still updated with nulls.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.description
                    modelDescription = model.getDescription();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The icon string goes to setImageGlide with both trailing arguments null.
        com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.ivIcon, modelIcon, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
    }
    // 0x6 = listener bit 0x2 plus invalidate bit 0x4. Example: after only setOnClickListener the
    // flags are 0x2; 0x2 & 0x5 = 0, so the model views are skipped, while 0x2 & 0x6 = 0x2, so only
    // the listener is rebound.
    if ((dirtyFlags & 0x6L) != 0) {

        // The listener is set on the root layout, so the whole item is clickable; a null listener
        // is passed as is.
        com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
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

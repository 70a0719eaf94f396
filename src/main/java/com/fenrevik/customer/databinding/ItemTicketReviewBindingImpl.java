/*
 * Concrete binding for item_ticket_review. It maps the root ConstraintLayout and five id-tagged
 * views into slots, then hands them to the parent constructor in the order that constructor
 * expects. Only the invalidate-all dirty bit is defined, and executeBindings just clears the
 * flags, because no expression reads the model. setModel stores the reference without setting a
 * flag or requesting a rebind.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemTicketReviewBindingImpl extends ItemTicketReviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 5
    // cover the named views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLetter, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvDate, 3);
    sViewsWithIds.put(R.id.tvDetail, 4);
    sViewsWithIds.put(R.id.ratingBar2, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemTicketReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the slot count: the root plus the five views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTicketReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked, so onFieldChange has nothing to react to. The
    // slots are passed in the parent constructor's parameter order, not in slot order; for
    // example, ratingBar2 comes first but sits in slot 5.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later bind(root) finds it instead of building a second
    // binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which replaces the all-ones starting value with the single
        // invalidate bit.
        mDirtyFlags = 0x2L;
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
      setModel((com.fenrevik.customer.architecture.features.hugoFun.ticket.data.ReviewModel) variable);
    }
    else {
      // Any other id is not a variable of this layout, so false tells the caller nothing was set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.data.ReviewModel Model) {
    // Only stores the reference for getModel. No dirty bit is set and no rebind is queued.
    this.mModel = Model;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // nothing is bound in this layout, so only the dirty flags are cleared
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

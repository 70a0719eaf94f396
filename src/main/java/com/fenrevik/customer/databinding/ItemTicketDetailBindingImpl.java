/*
 * Binds a Ticket and a click listener to the item_ticket_detail views. Each setter stores its
 * value, sets its own bit in mDirtyFlags (0x1 for the model, 0x2 for the listener), notifies
 * property id 21 or 25 and requests a rebind. executeBindings then snapshots the bits and updates
 * only the views that depend on them. The ticket's status drives lnCount, tvCount and the inner
 * container's background through the status adapters, and the price name goes to tvTitle. The
 * listener is attached to that container.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrevik.customer.architecture.data.models.Price;
import com.fenrevik.customer.architecture.data.models.Ticket;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt;

public class ItemTicketDetailBindingImpl extends ItemTicketDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id lookup table, every view is located through its binding tag: the root at 0, the
    // inner LinearLayout at 1, tvTitle at 2, lnCount at 3 and tvCount at 4.
    sViewsWithIds = null;
  }
  // bit 0x1: model, bit 0x2: onClickListener, bit 0x4: invalidate all
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ItemTicketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array, one slot for each index from 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTicketDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed as 3, 4, 2 because the super constructor takes lnCount, tvCount and tvTitle
    // in that order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.lnCount.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvCount.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, because 0x4 passes both the 0x5 and 0x6 masks, so every view
        // is refreshed.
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
      setModel((Ticket) variable);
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
  public void setModel(@Nullable Ticket Model) {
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
    // The listener gets its own bit, so changing it reattaches the click handler without rereading
    // the ticket.
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelPriceName = null;
    String modelStatus = null;
    Ticket model = mModel;
    View.OnClickListener onClickListener = mOnClickListener;
    Price modelPrice = null;

    // For example, flags of 0x2 from setOnClickListener give 0x2 & 0x5 = 0, so the status and
    // title views are skipped. Meanwhile 0x2 & 0x6 = 2, so the listener block runs.
    if ((dirtyFlags & 0x5L) != 0) {



        // A missing ticket or price leaves the status and price name null, and the nulls are still
        // handed to the adapters.
        if (model != null) {
          // read model.price
          modelPrice = model.getPrice();
          // read model.status
          modelStatus = model.getStatus();
        }


        if (modelPrice != null) {
          // read model.price.name
          modelPriceName = modelPrice.getName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // One status string feeds three adapters, so all three views change together whenever the
      // model bit or the invalidate-all bit is set.
      ViewBindingAdapterKt.status(this.lnCount, modelStatus);
      ViewBindingAdapterKt.bgStatus(this.mboundView1, modelStatus);
      TextViewBindingAdapterKt.status(this.tvCount, modelStatus);
      TextViewBindingAdapter.setText(this.tvTitle, modelPriceName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The trailing argument is passed as null, and the listener itself may be null.
      ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListener, null);
    }
  }
}

/*
 * Fills the item_ticket_search2 views from a SearchModel and two click listeners. Each setter
 * stores its value, sets one dirty bit under the lock and requests a rebind. executeBindings later
 * takes and clears the bits, then updates only the views whose inputs changed. Model reads feed
 * the texts, the image, the price and the delete button's visibility, while each listener is
 * attached through the project's safe-click adapter. Bit 0x8 means invalidate all and is part of
 * every mask, so after construction or invalidateAll every view is refreshed.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt;

public class ItemTicketSearch2BindingImpl extends ItemTicketSearch2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only these two views are found by id, at slots 8 and 9. The root and the views with
    // expressions fill slots 0 to 7.
    sViewsWithIds.put(R.id.lnvDate, 8);
    sViewsWithIds.put(R.id.lineTop, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ItemTicketSearch2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: 0 to 7 for the root and the bound views, and 8 and 9 for the two id-only views
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemTicketSearch2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields, so onFieldChange always returns false. Each cast relies on its slot
    // holding the view type of that parameter position.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.btnDelete.setTag(null);
    this.imgExp.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvDay.setTag(null);
    this.tvMonth.setTag(null);
    this.txtPrecio.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass fills every view even if no setter is ever called.
    // With a null model the texts are cleared and the delete button is hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x8 rather than ORing, replacing the all-ones start value. Because 0x8 is in
        // every mask, all three update blocks run on the next pass.
        mDirtyFlags = 0x8L;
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
    // 21: model, 25: onClickListener, 26: onClickListenerDelete
    if (21 == variableId) {
      setModel((com.fenrevik.customer.architecture.features.hugoFun.search.data.SearchModel) variable);
    }
    else if (25 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (26 == variableId) {
      setOnClickListenerDelete((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.search.data.SearchModel Model) {
    this.mModel = Model;
    // The lock matters because executeBindings reads and clears mDirtyFlags under the same
    // monitor, so a bit is never lost between the two.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies the binding's property observers about id 21 before the rebind is queued.
    notifyPropertyChanged(21);
    // Queues executeBindings instead of running it, so several setters called together lead to one
    // pass that sees all their bits.
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        // Bit 0x2 is matched only by the 0xa mask, so a new listener reattaches the click handler
        // without touching the texts or the image.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setOnClickListenerDelete(@Nullable android.view.View.OnClickListener OnClickListenerDelete) {
    this.mOnClickListenerDelete = OnClickListenerDelete;
    synchronized(this) {
        // Bit 0x4 falls only in the 0xc mask, which rebinds just the delete button's click
        // handler.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and then zeroes the flags under the lock. A setter that runs during this pass sets a
    // fresh bit and gets its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so every block works from the same set of inputs.
    com.fenrevik.customer.architecture.features.hugoFun.search.data.SearchModel model = mModel;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    android.view.View.OnClickListener onClickListenerDelete = mOnClickListenerDelete;

    java.lang.Double modelAmount = null;
    java.lang.String modelUrl = null;
    java.lang.String modelMonth = null;
    java.lang.String modelTitle = null;
    java.lang.String modelCurrency = null;
    java.lang.String modelDay = null;
    int modelDeleteViewVISIBLEViewGONE = 0;
    java.lang.Boolean modelDelete = null;

    // 0x9 is the model bit 0x1 plus invalidate-all 0x8. After only setModel the flags are 0x1, so
    // 0x1 & 0x9 is 1 and the model is read. Meanwhile 0x1 & 0xa and 0x1 & 0xc are both 0, so the
    // listeners are left as they are.
    if ((dirtyFlags & 0x9L) != 0) {
      // With a null model every read is skipped and the locals stay null. modelDelete also stays
      // null, and safeUnbox turns null into false, which sets the delete button to GONE.
      if (model != null) {
        // read model.amount
        modelAmount = model.getAmount();
        // read model.url
        modelUrl = model.getUrl();
        // read model.delete
        modelDelete = model.getDelete();
        // read model.month
        modelMonth = model.getMonth();
        // read model.title
        modelTitle = model.getTitle();
        // read model.currency
        modelCurrency = model.getCurrency();
        // read model.day
        modelDay = model.getDay();
      }


      // read model.delete ? View.VISIBLE : View.GONE
      modelDeleteViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelDelete) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Attaches the item listener to the inner container mboundView1, not the root. A null
      // listener is still passed to the adapter.
      ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListener, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Same adapter on the delete button. Its visibility is set separately in the model block
      // below.
      ViewBindingAdapterKt.setSafeOnClickListener(this.btnDelete, onClickListenerDelete, null);
    }
    // Uses the same 0x9 mask as the read block, so the values computed there are the ones written
    // here.
    if ((dirtyFlags & 0x9L) != 0) {

      this.btnDelete.setVisibility(modelDeleteViewVISIBLEViewGONE);
      // The image comes from the model URL through the project's Glide adapter, with the two
      // trailing arguments passed as null.
      com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgExp, modelUrl, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, modelDay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, modelMonth);
      // Amount and currency go together to the pricesSearch adapter, which receives txtPrecio as
      // its target view.
      com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.pricesSearch(this.txtPrecio, modelAmount, modelCurrency);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, modelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): onClickListenerDelete
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

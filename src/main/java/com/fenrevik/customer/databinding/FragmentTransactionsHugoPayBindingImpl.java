/*
 * Binds the view tree of fragment_transactions_hugo_pay, with no data written, and wraps two
 * included layouts in their own binding objects. mapBindings fills a nine-slot array: the root is
 * in slot 0, and the eight listed ids are in slots 1 to 8. Most slots are cast directly to view
 * types. Slots 5 and 6 hold the roots of included layouts, so each is passed to its binding
 * class's bind method. The dirty flags only track whether a rebind is pending, since
 * executeBindings has nothing to bind.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenrevik.customer.R;

/**
 * The binding of fragment_transactions_hugo_pay: the views of the layout by id; it binds no expressions.
 */
public class FragmentTransactionsHugoPayBindingImpl extends FragmentTransactionsHugoPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // sIncludes is null, so the included layouts are found through their ids in sViewsWithIds.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers must match the casts in the private constructor. For example,
    // loadingTransactionsPay maps to 5, and slot 5 is the one wrapped by ProgressbarBinding.bind.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.layoutEmptyTransactions, 2);
    sViewsWithIds.put(R.id.layoutTransactionsHugoPay, 3);
    sViewsWithIds.put(R.id.listTransactionsHugoPay, 4);
    sViewsWithIds.put(R.id.loadingTransactionsPay, 5);
    sViewsWithIds.put(R.id.statusBarTransactionPay, 6);
    sViewsWithIds.put(R.id.textViewEmptyTransactions, 7);
    sViewsWithIds.put(R.id.textViewEmptyTransactions2, 8);
  }

  /**
   * -1L sets every bit, so the binding counts as pending before its first bind.
   */
  private long mDirtyFlags = -1L;

  public FragmentTransactionsHugoPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 is one root slot plus eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentTransactionsHugoPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For slots 5 and 6, a view that mapBindings did not find leaves the slot null, and null is
    // passed on instead of calling bind on a missing view.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (bindings[5] != null) ? ProgressbarBinding.bind((View) bindings[5]) : null
        , (bindings[6] != null) ? LayoutHeaderShortHugoPayBinding.bind((View) bindings[6]) : null
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Lets the library find this binding again from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used, because the layout has no variables and no observed fields.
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
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind, because no expression targets these views.
      mDirtyFlags = 0;
    }
  }
}

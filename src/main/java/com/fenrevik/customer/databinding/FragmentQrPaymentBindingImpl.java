/*
 * Binds the view tree of fragment_qr_payment to the eleven fields declared by its superclass and
 * binds no data. mapBindings fills a twelve-slot array in one pass: the root goes in slot 0 and
 * each listed id goes in its own slot. The private constructor casts slots 1 to 11, in order, into
 * the superclass constructor. invalidateAll, hasPendingBindings and executeBindings share the
 * dirty flags under the object's lock, and the flags only track whether a rebind is still pending.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.R;

/**
 * The binding of fragment_qr_payment: the views of the layout by id; it binds no expressions.
 */
public class FragmentQrPaymentBindingImpl extends FragmentQrPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags, so there are no included layouts to map.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the position of its cast in the private constructor. For
    // example, progressQR maps to 11, and slot 11 is cast to ProgressBar as the last argument.
    sViewsWithIds.put(R.id.imageQRBack, 1);
    sViewsWithIds.put(R.id.imageQRCode, 2);
    sViewsWithIds.put(R.id.textQRInstructions, 3);
    sViewsWithIds.put(R.id.layoutQRCards, 4);
    sViewsWithIds.put(R.id.layoutQRPayment, 5);
    sViewsWithIds.put(R.id.textQRPartner, 6);
    sViewsWithIds.put(R.id.textQRAmount, 7);
    sViewsWithIds.put(R.id.textQRCashBack, 8);
    sViewsWithIds.put(R.id.textQRPay, 9);
    sViewsWithIds.put(R.id.textQRReject, 10);
    sViewsWithIds.put(R.id.progressQR, 11);
  }

  /**
   * Starts at -1L so every bit is set, which marks the binding as pending until the first bind.
   */
  private long mDirtyFlags = -1L;

  public FragmentQrPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 12 is one slot for the root plus the eleven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentQrPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ProgressBar) bindings[11]
        );
    ((View) bindings[0]).setTag(null);
    // Lets the library find this binding again from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Reading and writing the flags under this lock keeps a rebind requested from one thread
      // consistent with hasPendingBindings checked on another.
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
    // The layout has no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass is given zero local fields, so no field change can apply here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so a bind only resets the pending state.
      mDirtyFlags = 0;
    }
  }
}

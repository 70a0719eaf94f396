/*
 * Builds the binding for a dialog layout by finding eight views by id and handing them, cast to
 * their widget types, to the base class constructor. No values are bound, so the binding cycle
 * only sets a dirty flag in invalidateAll and clears it in executeBindings, with
 * hasPendingBindings reporting it. All three touch the flag under the instance lock.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.R;

/**
 * The binding of dialog_prime_vip_code: the views of the layout by id; it binds no expressions.
 */
public class DialogPrimeVipCodeBindingImpl extends DialogPrimeVipCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 follow this order, and the casts in the constructor must match it; slot 0 holds
    // the root, giving 9 slots in all.
    sViewsWithIds.put(R.id.btnOk, 1);
    sViewsWithIds.put(R.id.contentCode, 2);
    sViewsWithIds.put(R.id.edtCode, 3);
    sViewsWithIds.put(R.id.ivIcon, 4);
    sViewsWithIds.put(R.id.passcodeContainer, 5);
    sViewsWithIds.put(R.id.tvMessage, 6);
    sViewsWithIds.put(R.id.tvSubtitle, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
  }

  private long mDirtyFlags = -1L;

  public DialogPrimeVipCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogPrimeVipCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (FrameLayout) bindings[2]
        , (EditText) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a first pass is scheduled; with nothing to bind, that pass only
    // resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variable is handled, so false is returned for any id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for fragment_filters, built from a root view. A static table maps each view id
 * to a slot in a 21-element array, and mapBindings fills that array by walking the root. The
 * constructor then hands the slots to the parent's fields. The layout has no variables or observed
 * fields. Its single dirty flag therefore only records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class FragmentFiltersBindingImpl extends FragmentFiltersBinding {

  /**
   * Null because the layout includes no other layouts, so mapBindings has no included bindings to
   * build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view's resource id to its index in the bindings array. Index 0 is kept for the root
   * view and so never appears here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root ConstraintLayout, which is taken from slot 0 of the bindings array.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, so every bit is set and a rebind counts as pending until executeBindings first
   * runs. invalidateAll resets the flags to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // The numbers are array indexes that the private constructor reads back. For example,
    // editAmountMin is stored at 17 and passed as bindings[17]. With 20 ids plus the root there
    // are 21 slots, which matches the count given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filterNavBar, 1);
    sViewsWithIds.put(R.id.imageFilterClose, 2);
    sViewsWithIds.put(R.id.textFilterClear, 3);
    sViewsWithIds.put(R.id.layoutFiltersContainer, 4);
    sViewsWithIds.put(R.id.filterGuideline, 5);
    sViewsWithIds.put(R.id.textFilterTitle, 6);
    sViewsWithIds.put(R.id.textFilterSubtitle, 7);
    sViewsWithIds.put(R.id.textTransactionDate, 8);
    sViewsWithIds.put(R.id.textStartDate, 9);
    sViewsWithIds.put(R.id.textEndDate, 10);
    sViewsWithIds.put(R.id.textTransactionType, 11);
    sViewsWithIds.put(R.id.radioTypeContainer, 12);
    sViewsWithIds.put(R.id.radioTypeIngress, 13);
    sViewsWithIds.put(R.id.radioTypeEgress, 14);
    sViewsWithIds.put(R.id.textTransactionAmount, 15);
    sViewsWithIds.put(R.id.amountContainer, 16);
    sViewsWithIds.put(R.id.editAmountMin, 17);
    sViewsWithIds.put(R.id.textAmountTo, 18);
    sViewsWithIds.put(R.id.editAmountMax, 19);
    sViewsWithIds.put(R.id.textFilterApply, 20);
  }

  public FragmentFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an Object[21] with the views found under root before the private
    // constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentFiltersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because nothing is observed. The arguments follow the parent's parameter
    // order, not the index order. amountContainer comes first from slot 16, then editAmountMax
    // from slot 19 and editAmountMin from slot 17.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.RadioGroup) bindings[12]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once the view has been mapped.
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so later lookups from that view return the
    // same binding.
    setRootTag(root);
    // Marks everything dirty and asks for the first rebind, which will then run executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written under the lock on this binding by invalidateAll,
    // hasPendingBindings and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the rebind request does not hold the binding's
    // monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending. The value is -1 or 1 before executeBindings runs and
      // 0 after it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing the bindings only clears the flags.
      // After this, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}

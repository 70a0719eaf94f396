/*
 * Concrete binding for fragment_receive_note that has no variables or expressions: it maps the
 * layout's view tree into an indexed array, casts each slot into the parent's fields, and
 * afterwards keeps only dirty-flag bookkeeping. sViewsWithIds gives each view ID an index from 1
 * to 23, and mapBindings fills a 24-slot array, with slot 0 holding the root NestedScrollView.
 * invalidateAll sets the single dirty bit and requests a rebind. executeBindings only clears the
 * flags because nothing is bound, and hasPendingBindings reports whether any flag is still set.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class FragmentReceiveNoteBindingImpl extends FragmentReceiveNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the array built by mapBindings; for example
   * R.id.textNoteAmount maps to 23, which the private constructor reads as bindings[23].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageDetailNoteBack, 1);
    sViewsWithIds.put(R.id.textDetailNoteTitle, 2);
    sViewsWithIds.put(R.id.textDetailNoteSent, 3);
    sViewsWithIds.put(R.id.textDetailNoteAmount, 4);
    sViewsWithIds.put(R.id.textDetailNoteSuccess, 5);
    sViewsWithIds.put(R.id.layoutDetailNoteHeader, 6);
    sViewsWithIds.put(R.id.textDetailNoteLegend, 7);
    sViewsWithIds.put(R.id.textDetailNote, 8);
    sViewsWithIds.put(R.id.imageDetailNoteMid, 9);
    sViewsWithIds.put(R.id.layoutDetailNoteLow, 10);
    sViewsWithIds.put(R.id.textNoteDetail, 11);
    sViewsWithIds.put(R.id.textNoteIdLabel, 12);
    sViewsWithIds.put(R.id.textNoteId, 13);
    sViewsWithIds.put(R.id.textNoteDateLabel, 14);
    sViewsWithIds.put(R.id.textNoteDate, 15);
    sViewsWithIds.put(R.id.textNoteServiceLabel, 16);
    sViewsWithIds.put(R.id.textNoteService, 17);
    sViewsWithIds.put(R.id.textNoteContactLabel, 18);
    sViewsWithIds.put(R.id.textNoteContact, 19);
    sViewsWithIds.put(R.id.textNotePhoneLabel, 20);
    sViewsWithIds.put(R.id.textNotePhone, 21);
    sViewsWithIds.put(R.id.textNoteAmountLabel, 22);
    sViewsWithIds.put(R.id.textNoteAmount, 23);
  }
  // views
  @NonNull
  private final NestedScrollView nestedScrollView;

  public FragmentReceiveNoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 slots cover the 23 indexed IDs plus slot 0 for the root scroll view; sIncludes is null
    // because the layout includes no other layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FragmentReceiveNoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not the index order; for example
    // textNoteAmount is the eleventh view argument and comes from bindings[23]. The 0 tells the
    // base class there are no observable fields to track.
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[1]
      , (android.widget.ImageView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[16]
      );
    this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.nestedScrollView.setTag(null);
    // Associates the root view with this binding object so the base class can find the binding
    // again from that view.
    setRootTag(root);
    // Runs last, after every field is set, so the first rebind it schedules sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written only inside blocks synchronized on this, so a rebind on one
    // thread and an invalidation on another do not lose updates.
    synchronized(this) {
        // A single bit is enough because the layout has no variables whose changes need their own
        // flags.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable IDs exist for this layout, yet any ID is accepted and reported as set without
    // storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no field change can require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a binding pass consists only of clearing the
      // pending flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

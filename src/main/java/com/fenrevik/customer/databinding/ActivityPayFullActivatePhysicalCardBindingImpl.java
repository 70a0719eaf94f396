/*
 * Concrete binding for the activate-physical-card screen; it has no variables of its own, and its
 * work is wiring the views and keeping the included slide-panel binding in step. The constructor
 * maps 16 slots and wraps slot 2 in LayoutBackgroundAlphaPurpleBinding only when that slot is
 * present. It also registers panels as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to panels, so refreshing this screen refreshes
 * the panel too. A change that panels reports sets bit 0x1 and leads to a pass that runs the
 * panel's bindings.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

public class ActivityPayFullActivatePhysicalCardBindingImpl extends ActivityPayFullActivatePhysicalCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size of 16 matches the slot count; the include entry at index 0, the root, places the
    // panel layout's binding in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"layout_panel_slide_pay_full_activate_card"},
        new int[] {3},
        new int[] {R.layout.layout_panel_slide_pay_full_activate_card});
    // Slots 0 and 1 are left out of this map; they hold the sliding root and lyContainer, whose
    // tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutPurple, 2);
    sViewsWithIds.put(R.id.tbActivateCard, 4);
    sViewsWithIds.put(R.id.imgButtonBack, 5);
    sViewsWithIds.put(R.id.layoutTitle, 6);
    sViewsWithIds.put(R.id.txtTitle, 7);
    sViewsWithIds.put(R.id.imgCard, 8);
    sViewsWithIds.put(R.id.txtScanner, 9);
    sViewsWithIds.put(R.id.editCardNumberFirst, 10);
    sViewsWithIds.put(R.id.editCardNumberSecond, 11);
    sViewsWithIds.put(R.id.editCardNumberThird, 12);
    sViewsWithIds.put(R.id.editCardNumberFourth, 13);
    sViewsWithIds.put(R.id.btnActivate, 14);
    sViewsWithIds.put(R.id.progress, 15);
  }

  private long mDirtyFlags = -1L;

  public ActivityPayFullActivatePhysicalCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityPayFullActivatePhysicalCardBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for panels, which onFieldChange switches on.
    super(bindingComponent, root, 1
        , (TextView) bindings[14]
        , (EditText) bindings[10]
        , (EditText) bindings[13]
        , (EditText) bindings[11]
        , (EditText) bindings[12]
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (bindings[2] != null) ? LayoutBackgroundAlphaPurpleBinding.bind((View) bindings[2]) : null
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (LayoutPanelSlidePayFullActivateCardBinding) bindings[3]
        , (ProgressBar) bindings[15]
        , (SlidingUpPanelLayout) bindings[0]
        , (Toolbar) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        );
    this.lyContainer.setTag(null);
    // Registers panels as a contained binding so that its changes come back through onFieldChange
    // as local field 0.
    setContainedBinding(this.panels);
    this.slidingLayoutActivateCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 for a full refresh and invalidates the panel as well, so both are rebound on
        // the next pass.
        mDirtyFlags = 0x2L;
    }
    panels.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Still pending when this binding is clean but the panel is not.
    if (panels.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included panel observes with the same lifecycle as this screen.
    panels.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePanels((LayoutPanelSlidePayFullActivateCardBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class that a rebind is needed; any other fieldId returns false
   * and changes nothing.
   */
  private boolean onChangePanels(LayoutPanelSlidePayFullActivateCardBinding Panels, int fieldId) {
    // 0: any property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole of this binding's own work, since it has no variables to
      // write.
      mDirtyFlags = 0;
    }
    // Runs the panel's pending bindings within this pass.
    executeBindingsOn(panels);
  }
}

/*
 * Concrete binding for the visa benefit form. It maps the inflated view tree into the base class's
 * view fields and wires the back button to the view model's pop-back listener. Each state change
 * sets bits in mDirtyFlags under a lock and then asks for a rebind. executeBindings later takes
 * and clears those bits, and reapplies the listener when either relevant bit was set. No
 * observable fields are tracked, so only setting the view model or invalidating causes a pass.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoPrime.visa.ui.BenefitVisaFormViewModel;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt;

public class FragmentBenefitVisaFormBindingImpl extends FragmentBenefitVisaFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array; the root at slot 0 and btnBack at slot 1 are
    // not listed here and are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.textSubtitleForm, 4);
    sViewsWithIds.put(R.id.textSubscriptionDuration, 5);
    sViewsWithIds.put(R.id.editTextName, 6);
    sViewsWithIds.put(R.id.editTextEmail, 7);
    sViewsWithIds.put(R.id.txtEmailError, 8);
    sViewsWithIds.put(R.id.btnPrimeConditions, 9);
    sViewsWithIds.put(R.id.btnSubscribe, 10);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentBenefitVisaFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count, matching indices 0 through 10 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentBenefitVisaFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[9]
        , (Button) bindings[10]
        , (LinearLayout) bindings[3]
        , (EditText) bindings[7]
        , (EditText) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        );
    this.btnBack.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the back button gets its listener applied even if no view model is
    // ever set; in that case the listener is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, so the initial all-ones value and any pending bits are
      // replaced by the single invalidate bit 0x2.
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
    // Only id 42 is accepted; any other id returns false, telling the caller the variable does not
    // belong to this layout.
    if (42 == variableId) {
      setViewModel((BenefitVisaFormViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BenefitVisaFormViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 42 are told first, and then the rebind that applies the new model is
    // queued.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and reset inside the lock, so a change that arrives while binding marks a
    // fresh pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BenefitVisaFormViewModel viewModel = mViewModel;
    View.OnClickListener viewModelPopBackListener = null;

    // 0x3 covers both the view model bit and the invalidate bit; for example, setViewModel right
    // after construction leaves 0x3, or 0x1 once the first pass has run, and either value re-reads
    // the listener.
    if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.popBackListener
                    viewModelPopBackListener = viewModel.getPopBackListener();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model the listener stays null and is passed to the adapter as is.
        ViewBindingAdapterKt.setSafeOnClickListener(this.btnBack, viewModelPopBackListener, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

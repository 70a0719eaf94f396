/*
 * Concrete binding for fragment_home_pay_full_2. The public constructor walks the inflated tree
 * once with mapBindings, filling a 40-slot array from the include table and the id-to-slot table.
 * The private constructor then casts each slot into the matching field of
 * FragmentHomePayFull2Binding. The layout binds no variables, so the only binding work is keeping
 * the included panels binding in step: lifecycle owner, invalidation, pending checks and execution
 * are all forwarded to it. mDirtyFlags, guarded by synchronizing on this, records whether a rebind
 * is still owed.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class FragmentHomePayFull2BindingImpl extends FragmentHomePayFull2Binding  {

    /**
     * Records that the root view, slot 0, includes layout_panel_slide_hugo_pay_full and that its
     * binding goes into slot 3. The table is sized to the same 40 slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots so mapBindings can place each view that has one of these ids.
     * Slots 0, 1 and 3 are absent because they are filled from tags or from the include table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"layout_panel_slide_hugo_pay_full"},
            new int[] {3},
            new int[] {R.layout.layout_panel_slide_hugo_pay_full});
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutPurple is mapped by id alone, so slot 2 holds its plain view and the private
        // constructor wraps it itself; panels in slot 3 comes already bound from the include
        // table.
        sViewsWithIds.put(R.id.layoutPurple, 2);
        sViewsWithIds.put(R.id.homeHeader, 4);
        sViewsWithIds.put(R.id.imageBack, 5);
        sViewsWithIds.put(R.id.imageNotifications, 6);
        sViewsWithIds.put(R.id.textNotificationIndicator, 7);
        sViewsWithIds.put(R.id.imageOptions, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.homeHugoPayContent, 10);
        sViewsWithIds.put(R.id.frmCardBanner, 11);
        sViewsWithIds.put(R.id.pagerCards, 12);
        sViewsWithIds.put(R.id.tabCards, 13);
        sViewsWithIds.put(R.id.textCardName, 14);
        sViewsWithIds.put(R.id.switchCardStatus, 15);
        sViewsWithIds.put(R.id.guide1, 16);
        sViewsWithIds.put(R.id.layoutCashContainer, 17);
        sViewsWithIds.put(R.id.innerCashContainer, 18);
        sViewsWithIds.put(R.id.textCashLabel, 19);
        sViewsWithIds.put(R.id.textCash, 20);
        sViewsWithIds.put(R.id.imageCashIn, 21);
        sViewsWithIds.put(R.id.textCashAvailable, 22);
        sViewsWithIds.put(R.id.layoutCashBackContainer, 23);
        sViewsWithIds.put(R.id.innerCashBackContainer, 24);
        sViewsWithIds.put(R.id.textCashBack, 25);
        sViewsWithIds.put(R.id.textCashBackLabel, 26);
        sViewsWithIds.put(R.id.imageCashBack, 27);
        sViewsWithIds.put(R.id.p2pContainer, 28);
        sViewsWithIds.put(R.id.textRequest, 29);
        sViewsWithIds.put(R.id.textSend, 30);
        sViewsWithIds.put(R.id.textRequests, 31);
        sViewsWithIds.put(R.id.textTransactionsLabel, 32);
        sViewsWithIds.put(R.id.textShowAll, 33);
        sViewsWithIds.put(R.id.linearTransactionsContainer, 34);
        sViewsWithIds.put(R.id.imageNoTransactions, 35);
        sViewsWithIds.put(R.id.textNoTransactions, 36);
        sViewsWithIds.put(R.id.recyclerTransactions, 37);
        sViewsWithIds.put(R.id.fabMenu, 38);
        sViewsWithIds.put(R.id.progress, 39);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        panels.setLifecycleOwner(lifecycleOwner);
    }

    public FragmentHomePayFull2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the slot count and must equal the highest slot index used in the tables and casts,
        // 39, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentHomePayFull2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed local fields; only panels, local field
        // id 0, is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[38]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[2] != null) ? com.fenrevik.customer.databinding.LayoutBackgroundAlphaPurpleBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (com.fenrevik.customer.databinding.LayoutPanelSlideHugoPayFullBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            );
        // Slots 0 and 1 were found through tags the layout gave those views rather than through
        // sViewsWithIds; once the views are captured, the tags are cleared.
        this.layoutFragmentContainer.setTag(null);
        // Marks panels as contained in this binding, so a rebind requested by panels goes to this
        // binding instead of being scheduled on its own.
        setContainedBinding(this.panels);
        this.slidingLayoutHugoPay.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // the root later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which runs executeBindings and
        // therefore executes panels as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with flag 1 (0x2), the catch-all flag, then
                // invalidates panels so that a full rebind also refreshes the included layout.
                mDirtyFlags = 0x2L;
        }
        panels.invalidateAll();
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock and then asks panels outside it, so a
        // pending change in the included layout alone still reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panels.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is reported as set and the value
        // is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is panels; any other id has no meaning here and is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePanels((com.fenrevik.customer.databinding.LayoutPanelSlideHugoPayFullBinding) object, fieldId);
    }

    private boolean onChangePanels(com.fenrevik.customer.databinding.LayoutPanelSlideHugoPayFullBinding panelsBinding, int fieldId) {
        // fieldId 0 stands for all properties and sets flag 0 (0x1). Example: after invalidateAll
        // the flags are 0x2; such a change makes them 0x3, and hasPendingBindings stays true until
        // executeBindings resets them to 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work, so a change that arrives during the pass
            // stays recorded. With no expressions of its own, the pass only runs the pending
            // bindings of panels.
            mDirtyFlags = 0;
        }
        executeBindingsOn(panels);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panels
        flag 1 (0x2L): null
    flag mapping end*/
}

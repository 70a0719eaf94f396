/*
 * Concrete binding for fragment_expense_pay_full. It finds views by position and declares no
 * bindable variables, so its binding cycle only sets and clears one dirty flag. The static table
 * maps each view id to a slot in the array that mapBindings fills while walking the root view. The
 * private constructor then casts those slots into the parent class's typed fields. Slots 0 and 1
 * are not in the table and are kept privately as the RelativeLayout root and an optional
 * ProgressbarBinding. Construction ends by tagging the root and invalidating, which schedules one
 * rebind. executeBindings then only resets the flag, because no expressions are bound.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class FragmentExpensePayFullBindingImpl extends FragmentExpensePayFullBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include entries are declared, so no nested layout gets binding indices assigned
        // through this table.
        sIncludes = null;
        // Maps view id to array slot. The numbering starts at 2 because slot 0 is the root and
        // slot 1 is the progress-bar view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedExpense, 2);
        sViewsWithIds.put(R.id.header_big_yellow, 3);
        sViewsWithIds.put(R.id.cardViewConsumptionDairy, 4);
        sViewsWithIds.put(R.id.textViewConsumptionDairy, 5);
        sViewsWithIds.put(R.id.buttonPrevious, 6);
        sViewsWithIds.put(R.id.textViewWeek, 7);
        sViewsWithIds.put(R.id.buttonNext, 8);
        sViewsWithIds.put(R.id.barChartExpenses, 9);
        sViewsWithIds.put(R.id.constraintLayoutPieChart, 10);
        sViewsWithIds.put(R.id.textViewTypeExpenses, 11);
        sViewsWithIds.put(R.id.constraintLayoutContainerPieChart, 12);
        sViewsWithIds.put(R.id.customPieChart, 13);
        sViewsWithIds.put(R.id.cardViewSlideDescription, 14);
        sViewsWithIds.put(R.id.textViewConsumptionType, 15);
        sViewsWithIds.put(R.id.textViewTotalConsumptionType, 16);
        sViewsWithIds.put(R.id.legendPie, 17);
        sViewsWithIds.put(R.id.viewAllTransactionsExp, 18);
        sViewsWithIds.put(R.id.listTransactionsExpensive, 19);
        sViewsWithIds.put(R.id.layoutEmptyTransactionsEx, 20);
        sViewsWithIds.put(R.id.textViewEmptyTransactions, 21);
        sViewsWithIds.put(R.id.textViewEmptyTransactions2, 22);
        sViewsWithIds.put(R.id.appBarLayout, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.imageButtonBack, 25);
        sViewsWithIds.put(R.id.textViewTitleNavBar, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @Nullable
    private final com.fenrevik.customer.databinding.ProgressbarBinding mboundView0;

    public FragmentExpensePayFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slots 0 through 26, the highest being textViewTitleNavBar at 26. A
        // new id entry needs a slot below this size, or the size must be raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentExpensePayFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 matches onFieldChange never reacting. The casts follow the parent
        // constructor's parameter order, not slot order; for example, slot 23 (appBarLayout) comes
        // first and slot 9 (the bar chart) second.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (com.fenrevik.customer.hugoPayFull.common.CustomBarChart) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.fenrevik.customer.hugoPayFull.common.CustomPieChart) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 1 is null when the inflated layout does not contain that view. In that case
        // mboundView0 stays null, which is why it is @Nullable.
        this.mboundView0 = bindings[1] != null ? com.fenrevik.customer.databinding.ProgressbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then attaches this
        // binding to the root view, so the binding can be retrieved from the view later.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, because the only thing tracked is "everything needs
                // rebinding".
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while
        // holding this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due. This becomes false only after
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every variableId, because the layout
        // declares no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind. Afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

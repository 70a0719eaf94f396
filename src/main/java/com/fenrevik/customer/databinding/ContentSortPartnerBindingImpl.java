/*
 * Concrete binding for content_sort_partner. mapBindings walks the inflated tree once and fills a
 * ten-slot array: slot 0 is the root LinearLayout and slots 1 to 9 hold the views listed in
 * sViewsWithIds. The private constructor hands those slots to the parent's fields. A dirty-flag
 * word tracks pending work: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without touching any view. So a view model passed to setViewModel or setVariable is
 * stored but not applied to the layout.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.partner.sort.FilterPartnerViewModel;

public class ContentSortPartnerBindingImpl extends ContentSortPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Each number must match the index
        // read back in the private constructor, e.g. radioButtonDistance is put at 9 and read as
        // bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewRating, 1);
        sViewsWithIds.put(R.id.textViewPrice, 2);
        sViewsWithIds.put(R.id.textViewDelivery, 3);
        sViewsWithIds.put(R.id.textViewDistance, 4);
        sViewsWithIds.put(R.id.radioGroupOptions, 5);
        sViewsWithIds.put(R.id.radioButtonRating, 6);
        sViewsWithIds.put(R.id.radioButtonPrice, 7);
        sViewsWithIds.put(R.id.radioButtonTime, 8);
        sViewsWithIds.put(R.id.radioButtonDistance, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ContentSortPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at index 0 plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentSortPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then stores this binding on the root under
        // its own key, so a later lookup from the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass rather than running it now.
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
        // 42 is the generated variable id of viewModel
        if (42 == variableId) {
            setViewModel((FilterPartnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterPartnerViewModel ViewModel) {
        // Only stores the reference; it neither changes mDirtyFlags nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it, and only
     * executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

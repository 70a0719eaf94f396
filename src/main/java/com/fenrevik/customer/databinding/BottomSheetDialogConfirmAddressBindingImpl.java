/*
 * Implements the confirm-address binding by passing the model's address and the click listener
 * down into the nested item_address binding. Setters only set dirty bits and request a rebind.
 * executeBindings then sets on the include only the values whose bits are set and runs the
 * include's own pending bindings. Invalidation, pending-state checks and the lifecycle owner are
 * all propagated to the include, so the two bindings stay in step.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class BottomSheetDialogConfirmAddressBindingImpl extends BottomSheetDialogConfirmAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: the root at 0, the included item_address at 1, and the title,
        // button and arrow at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_address"},
            new int[] {1},
            new int[] {com.fenrevik.customer.R.layout.item_address});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.imageViewArrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetDialogConfirmAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogConfirmAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.fenrevik.customer.databinding.ItemAddressBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the include in observable slot 0, so its change reports reach onFieldChange.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both 0xa and 0xc, so the first pass after invalidation sets both the
                // address and the listener on the include.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so its views also rebind completely.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 routes to setModel and 25 to setOnClickListener. Any other id returns false and
        // changes nothing.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.AddressPropertiesModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.AddressPropertiesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 matches 0xc but not 0xa, so changing only the listener does not re-read the
            // model's address.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any lifecycle-aware values inside it
        // follow this binding's owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.fenrevik.customer.databinding.ItemAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.fenrevik.customer.databinding.ItemAddressBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 does not appear in either mask in executeBindings. An include change
                    // only leads to the executeBindingsOn call at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.order.data.models.AddressPropertiesModel model = mModel;
        com.fenrevik.customer.architecture.presentation.data.models.AddressModel modelAddress = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // This covers a new model (0x2) or a full invalidation (0x8). A null model passes a null
        // address to the include.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.include.setModel(modelAddress);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setOnClickListener(onClickListener);
        }
        // Runs the include's pending bindings now, so its views reflect the values just set within
        // the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): model
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}

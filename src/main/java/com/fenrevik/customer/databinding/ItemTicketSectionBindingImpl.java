/*
 * Pushes a SectionTitleModel into a section header whose root is clSection. The model supplies a
 * title for textView5 and a flag that shows or hides the space LinearLayout. setModel sets bit 0x1
 * and invalidateAll sets 0x2 in mDirtyFlags, each followed by a rebind request. executeBindings
 * takes and clears the flags and, when either bit is set, reads the model once and applies both
 * values.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemTicketSectionBindingImpl extends ItemTicketSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // view3 has an id but no expression, so it is given slot 3 here for mapBindings to fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view3, 3);
    }

    public ItemTicketSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0, space at 1, textView5 at 2, and view3 at 3 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTicketSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        // Only the views with expressions have their tags cleared here.
        this.clSection.setTag(null);
        this.space.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 & 0x3 = 0x2, so a full refresh runs the same update block as a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 is the only variable accepted. Other ids return false, and a value that is not a
        // SectionTitleModel throws ClassCastException at the cast.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a setModel that runs during binding is
            // picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel model = mModel;

        java.lang.String modelTitle = null;
        int modelSpaceViewGONE = 0;
        boolean modelSpace = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the title stays null and modelSpace false, so the text is cleared
            // and the space view is hidden.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.space
                modelSpace = model.getSpace();
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(modelSpace) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read model.space ? View.VISIBLE : View.GONE
            modelSpaceViewGONE = (modelSpace) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // GONE removes the space from layout instead of leaving a blank gap. For example,
            // space true gives VISIBLE.
            this.space.setVisibility(modelSpaceViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.space ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.space ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Pushes a SectionTitleModel into a section header made of the root ConstraintLayout (clSection)
 * and one title TextView. setModel stores the model, sets bit 0x1 in mDirtyFlags and requests a
 * rebind. invalidateAll sets 0x2. executeBindings takes and clears the flags. When either bit is
 * set, it writes the title and sets the TextView's visibility from the model's showText flag.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTicketSection2BindingImpl extends ItemTicketSection2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both mapped views carry expressions, so no extra id map is needed, and mapBindings fills
        // only slots 0 and 1 of the two-slot array.
        sViewsWithIds = null;
    }

    public ItemTicketSection2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTicketSection2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 becomes clSection, and the count 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.clSection.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 & 0x3 = 0x2, so a full invalidation passes the same test in executeBindings as a
            // model change does.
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
        // Only id 21 is accepted. Any other id returns false and leaves the model untouched.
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
            // Taking and clearing the flags under the lock lets a later setModel start a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel model = mModel;

        java.lang.String modelTitle = null;
        boolean modelShowText = false;
        int modelShowTextViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves modelTitle null and modelShowText false, so the text is cleared
            // and the TextView is hidden.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.showText
                modelShowText = model.getShowText();
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read model.showText ? View.VISIBLE : View.GONE
            modelShowTextViewGONE = (modelShowText) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, modelTitle);
            // GONE takes the title out of layout entirely. For example, showText true gives
            // VISIBLE and false gives GONE.
            this.textView5.setVisibility(modelShowTextViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.showText ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.showText ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds a SearchModel and a click listener onto a ticket-search row. The constructor maps the
 * layout into an eight-slot view array, hands the typed views to the base class and queues a first
 * full bind. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * the set bits cover. Bit 0x1 is the model, 0x2 the listener and 0x4 a full refresh, so a model
 * change rewrites the image and texts while a listener change only reattaches the root's click
 * handler.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemTicketSearchBindingImpl extends ItemTicketSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // lnvDate and tvAmount have ids but no binding expression, so they get fixed slots 6 and 7
        // here; the base constructor call below reads them back from those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnvDate, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTicketSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 views: slot 0 is the root
        // ConstraintLayout, slots 1 to 5 hold the views with expressions, and slots 6 and 7 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTicketSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing the tags removes the markers left on the views after mapping.
        this.ivStream.setTag(null);
        this.ivTicket.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        this.tvTite.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // bind so the views are filled even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits. 0x4 passes both tests in
            // executeBindings (0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4), so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts as all ones, so a new binding reports pending work until its
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 21 takes the model and id 25 the click listener. Any other id changes nothing and
        // returns false. A value of the wrong type for either id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoFun.search.data.SearchModel) variable);
        } else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.search.data.SearchModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR keeps bits already pending, so a listener change queued earlier is not lost when
            // the model changes too.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
            // The flags are read and zeroed in one locked step. A setter that runs after this
            // point sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.search.data.SearchModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        java.lang.String modelDay = null;
        java.lang.Boolean modelStream = null;
        java.lang.String modelUrl = null;
        boolean modelStream1 = false;
        java.lang.String modelTitle = null;
        java.lang.String modelMonth = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null model the strings stay null and modelStream stays null. safeUnbox turns
            // a null Boolean into false, so the row shows empty texts and the stream adapter
            // receives false.
            if (model != null) {
                // read model.stream
                modelStream = model.getStream();
                // read model.url
                modelUrl = model.getUrl();
                // read model.month
                modelMonth = model.getMonth();
                // read model.title
                modelTitle = model.getTitle();
                // read model.day
                modelDay = model.getDay();
            }
            // read safeUnbox(model.stream)
            modelStream1 = androidx.databinding.ViewDataBinding.safeUnbox(modelStream);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.stream(this.ivStream, modelStream1);
            // The placeholder passed to setImageGlide is a drawable made from the
            // skeleton_athens_gray color resource.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.ivTicket, modelUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.ivTicket, R.color.skeleton_athens_gray)), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, modelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, modelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTite, modelTitle);
        }
        // Example: after only setOnClickListener, dirtyFlags is 0x2. The model block is skipped
        // (0x2 & 0x5 = 0) and this block runs (0x2 & 0x6 = 0x2).
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

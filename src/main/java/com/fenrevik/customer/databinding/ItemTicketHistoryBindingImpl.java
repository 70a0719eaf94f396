/*
 * Binds a ticket-history row to a MyTicket model and a click listener. It copies ticket fields
 * into text views and shows or hides one row. setModel and setOnClickListener each store their
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object's lock, then updates only the views whose inputs changed. The
 * constructor finds every view through mapBindings, passes the typed ones to the superclass and
 * ends with invalidateAll, so the first pass writes every view. No observable fields are watched,
 * so a change inside the model shows only after setModel is called again.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemTicketHistoryBindingImpl extends ItemTicketHistoryBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by tag; lnCount goes into slot 9 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnCount, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ItemTicketHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, indices 0 to 9, which covers the highest slot the private
        // constructor reads (lnCount at 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTicketHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false. The casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root and two inner layouts have no field in the superclass, so they are held here:
        // mboundView1 gets the click listener and mboundView8 the visibility toggle.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag served only to locate the view during mapBindings; clearing it leaves the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCount.setTag(null);
        this.tvDay.setTag(null);
        this.tvDetail.setTag(null);
        this.tvMonth.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks, 0x5 and 0x6, so the next executeBindings
                // rewrites the model views and the click listener alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 goes to setModel and id 25 to setOnClickListener; any other id changes nothing and
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.data.models.MyTicket) variable);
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
    public void setModel(@Nullable com.fenrevik.customer.architecture.data.models.MyTicket Model) {
        // Several setter calls before one pass merge into a single rebind, and that rebind uses
        // the last stored model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding hear about the change under the same id 21
        // that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter that runs during the pass
        // sets fresh bits for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.data.models.MyTicket model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelExperienceName = null;
        java.lang.String orderValue = null;
        int modelCount = 0;
        java.lang.String modelPriceTitle = null;
        java.lang.String modelMonth = null;
        java.lang.String modelDay = null;
        com.fenrevik.customer.architecture.data.models.Experience modelExperience = null;
        com.fenrevik.customer.architecture.data.models.PriceTicket modelPrice = null;
        int viewsModelOldVIEWVISIBLEViewsModelOldVIEWGONE = 0;
        java.lang.Integer modelCount1 = null;
        java.lang.Boolean modelOld = null;
        boolean modelOldBoolean = false;

        // Example: after only setOnClickListener, dirtyFlags is 0x2, and 0x2 & 0x5 is 0. This
        // block and the text updates are skipped, and only the listener block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every read stays null. The count then unboxes to 0, old to
                // false, each text becomes null and mboundView8 is GONE.
                if (model != null) {
                    // read model.experience
                    modelExperience = model.getExperience();
                    // read model.count
                    modelCount1 = model.getCount();
                    // read model.month
                    modelMonth = model.getMonth();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.day
                    modelDay = model.getDay();
                    // read model.old
                    modelOld = model.getOld();
                    // read model.order
                    orderValue = model.getOrder();
                }


                if (modelExperience != null) {
                    // read model.experience.name
                    modelExperienceName = modelExperience.getName();
                }
                // read safeUnbox(model.count)
                modelCount = androidx.databinding.ViewDataBinding.safeUnbox(modelCount1);
                // read safeUnbox(model.old)
                modelOldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelOld);
            // Records which value model.old took, in the local copy only; mDirtyFlags is
            // untouched.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelOldBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // The detail text stays null when the ticket has no price object.
                if (modelPrice != null) {
                    // read model.price.title
                    modelPriceTitle = modelPrice.getTitle();
                }


                // read safeUnbox(model.old) ? View.VISIBLE : View.GONE
                viewsModelOldVIEWVISIBLEViewsModelOldVIEWGONE = ((modelOldBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // Runs only for bits 0x2 or 0x4, so a new model by itself leaves the listener as
                // it was.
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListener, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView8 is visible only when model.old unboxes to true; otherwise it is GONE and
            // takes no space.
            this.mboundView8.setVisibility(viewsModelOldVIEWVISIBLEViewsModelOldVIEWGONE);
            // countCheckout receives the unboxed count, which is 0 when the model or its count is
            // null.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.countCheckout(this.tvCount, modelCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, modelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelPriceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, modelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, orderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelExperienceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): model.old is false
        flag 4 (0x10L): model.old is true
    flag mapping end*/
}

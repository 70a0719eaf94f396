/*
 * Binds the ticket location card to a LocationModel and a click listener. Depending on
 * model.available it shows either the location card or the disabled card, and it feeds coordinates
 * to the map and text to the title and detail views. Setters store their value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock, then
 * updates the model views for mask 0x5 and the listener for mask 0x6. The constructor ends with
 * invalidateAll so that the first pass writes everything.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemTicketLocationBindingImpl extends ItemTicketLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only btnPolicies and btnTicketMore are found by id, in slots 7 and
        // 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPolicies, 7);
        sViewsWithIds.put(R.id.btnTicketMore, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ItemTicketLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indices 0 to 8, matching the highest slot read below
        // (btnTicketMore at 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTicketLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 has no superclass field and is kept as mboundView4; the id-found views in slots 7
        // and 8 get no setTag(null) below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenrevik.customer.map.MapView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing these tags frees each view's tag once mapBindings has used it to locate the
        // view.
        this.cardDisable.setTag(null);
        this.cardLocation.setTag(null);
        this.clLocation.setTag(null);
        this.map.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLocationDetail.setTag(null);
        this.tvLocationTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit 0x4, which hits both masks
        // 0x5 and 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 goes to setModel and id 25 to setOnClickListener; other ids return false, and a
        // wrong type fails at the cast.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoFun.ticket.data.LocationModel) variable);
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
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.data.LocationModel Model) {
        // Repeated calls before one pass merge into a single rebind that uses the last stored
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The constructor passes a field count of 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so bits set by a concurrent setter start a new rebind
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.ticket.data.LocationModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        double modelLng = 0;
        double modelLat = 0;
        int boolVIEWVISIBLEBooleanVIEWGONE = 0;
        int invertBindingModelAvailableVIEWVISIBLEInvertBindingModelAvailableVIEWGONE = 0;
        boolean invertBindingModelAvailable = false;
        java.lang.String modelTitle = null;
        java.lang.String modelSubtitle = null;
        boolean modelAvailable = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves lat and lng at 0.0, the texts null and available false. The
                // disabled card then shows, the location card is GONE, and the map is given 0.0,
                // 0.0.
                if (model != null) {
                    // read model.lng
                    modelLng = model.getLng();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.available
                    modelAvailable = model.getAvailable();
                    // read model.lat
                    modelLat = model.getLat();
                }


                // read !model.available
                invertBindingModelAvailable = !modelAvailable;
            // These two branches only record the chosen value in the local flags; mDirtyFlags
            // stays zero.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelAvailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(invertBindingModelAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.available ? View.VISIBLE : View.GONE
                boolVIEWVISIBLEBooleanVIEWGONE = ((modelAvailable) ? (View.VISIBLE) : (View.GONE));
                // read !model.available ? View.VISIBLE : View.GONE
                invertBindingModelAvailableVIEWVISIBLEInvertBindingModelAvailableVIEWGONE = ((invertBindingModelAvailable) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardDisable.setVisibility(invertBindingModelAvailableVIEWVISIBLEInvertBindingModelAvailableVIEWGONE);
            this.cardLocation.setVisibility(boolVIEWVISIBLEBooleanVIEWGONE);
            // The map is rebound with the model's latitude and longitude on every model change,
            // even if they did not change.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.MapViewBindingAdapterKt.bindLocationMap(this.map, modelLat, modelLng);
            // Both labels are read from resources on each pass and passed, along with the literal
            // 100 and the seance_500 color id, to the project's more adapter.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.more(this.tvLocationDetail, modelSubtitle, this.tvLocationDetail.getResources().getString(R.string.ticket_see_more), this.tvLocationDetail.getResources().getString(R.string.ticket_see_less), 100, R.color.seance_500);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationTitle, modelTitle);
        }
        // Only a new listener or a full rebind reaches this block; a model change alone leaves
        // mboundView4's listener in place.
        if ((dirtyFlags & 0x6L) != 0) {

                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView4, onClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): model.available is false
        flag 4 (0x10L): model.available is true
        flag 5 (0x20L): !model.available is false
        flag 6 (0x40L): !model.available is true
    flag mapping end*/
}

/*
 * Copies a model's text fields into six TextViews and keeps the price view current while the
 * model's observable price changes. setModel and price callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits, then updates only the views
 * they cover. Bit 0x1 marks a price change, 0x2 a new model and 0x4 a full refresh; the plain
 * strings are re-read only for 0x2 or 0x4.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.ClientProfile;

public class SheetZelleBindingImpl extends SheetZelleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no bound expression get id slots, 7 to 9; mapBindings fills slots 1 to 6
        // from binding tags and slot 0 with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAlert, 7);
        sViewsWithIds.put(R.id.conteinerText, 8);
        sViewsWithIds.put(R.id.btnClose, 9);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * mboundView1 and mboundView3 have no id, so these fields are the only handles on the targets
     * of text1 and text2.
     */
    @NonNull
    private final TextView mboundView3;

    public SheetZelleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SheetZelleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable is watched, the model's price at local field 0; slots reach the superclass
        // in its parameter order.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.bottomSheetAlert.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtCode.setTag(null);
        this.txtEmail.setTag(null);
        this.txtFinal.setTag(null);
        this.txtFinal2.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the model variable id, and the same number is sent to notifyPropertyChanged in
        // setModel.
        if (21 == variableId) {
            setModel((ClientProfile.ZelleInstructions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ClientProfile.ZelleInstructions Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 makes the next pass re-read every model field and move the price watch to the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPrice(ObservableField<String> ModelPrice, int fieldId) {
        // Field id 0 means the whole observable changed; returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and clearing the bits in one locked step lets a change during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelPriceGet = null;
        String modelText3 = null;
        ClientProfile.ZelleInstructions model = mModel;
        String modelText1 = null;
        String modelText2 = null;
        String modelCode = null;
        String modelEmail = null;
        ObservableField<String> modelPrice = null;

        // A price-only change gives 0x1: it passes this test but fails the 0x6 test, so only
        // txtFinal2 is rewritten. setModel gives 0x2, which passes both, so all six views are
        // rewritten.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.text3
                    modelText3 = model.getText3();
                    // read model.text1
                    modelText1 = model.getText1();
                    // read model.text2
                    modelText2 = model.getText2();
                    // read model.code
                    modelCode = model.getCode();
                    // read model.email
                    modelEmail = model.getEmail();
                }
            }


                // Read on any bit, since a new model or a refresh may point at a different price
                // field.
                if (model != null) {
                    // read model.price
                    modelPrice = model.getPrice();
                }
                // Moves the watch on local field 0 to the current price field so its changes reach
                // onFieldChange; a null model gives null here, which drops the watch.
                updateRegistration(0, modelPrice);


                if (modelPrice != null) {
                    // read model.price.get()
                    modelPriceGet = modelPrice.get();
                }
        }
        // text1 goes to mboundView1, text2 to mboundView3 and text3 to txtFinal; with a null model
        // each view is given null.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelText1);
            TextViewBindingAdapter.setText(this.mboundView3, modelText2);
            TextViewBindingAdapter.setText(this.txtCode, modelCode);
            TextViewBindingAdapter.setText(this.txtEmail, modelEmail);
            TextViewBindingAdapter.setText(this.txtFinal, modelText3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.txtFinal2, modelPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.price
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

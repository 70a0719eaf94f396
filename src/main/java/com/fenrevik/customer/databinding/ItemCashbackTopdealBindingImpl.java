/*
 * Binds a top-deal CashbackPromotion onto a card row whose root view is the card itself. The
 * constructor maps five views, passes them up and calls invalidateAll. setTopDeal sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits under the lock, reads four values
 * from the deal, and writes the logo and percentage text in one step. mDirtyFlags, guarded by this
 * object's monitor, is the shared state between the setters and the binding pass.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemCashbackTopdealBindingImpl extends ItemCashbackTopdealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // txtCashback and btnGreen have ids but no bound expressions, so they take slots 3 and 4
        // after the bound slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtCashback, 3);
        sViewsWithIds.put(R.id.btnGreen, 4);
    }

    public ItemCashbackTopdealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must reach slot 4, where btnGreen sits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCashbackTopdealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, passed as cvAdd, so no separate root field is kept. The
        // cast order must match the superclass: btnGreen, cvAdd, imgLogo, txtCashback, txtValue.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used, after the views have been captured.
        this.cvAdd.setTag(null);
        this.imgLogo.setTag(null);
        this.txtValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: pending bits become just 0x2, which still matches the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only id 39 is accepted; other ids return false, and a non-CashbackPromotion passed with
        // id 39 fails the cast.
        if (39 == variableId) {
            setTopDeal((com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopDeal(@Nullable com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotion TopDeal) {
        this.mTopDeal = TopDeal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id as setVariable, so listeners on the @Bindable deal are notified.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a racing setTopDeal sets its bit again and
            // gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // topDeal
        com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotion topDeal = mTopDeal;
        // topDeal.getDrawableImage()
        int topDealDrawableImage = 0;
        // topDeal.getImage()
        java.lang.String topDealImage = null;
        // topDeal.getPercentageWithSymbol()
        java.lang.String topDealPercentageWithSymbol = null;
        // topDeal.getFromWeb()
        boolean topDealFromWeb = false;

        // Example: setTopDeal on a bound row turns flags 0 into 0x1, and 0x1 & 0x3 is non-zero, so
        // the values are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null deal leaves the defaults (0, null, null, false), so the logo and text are
                // reset rather than left from an earlier row.
                if (topDeal != null) {
                    // read topDeal.getDrawableImage()
                    topDealDrawableImage = topDeal.getDrawableImage();
                    // read topDeal.getImage()
                    topDealImage = topDeal.getImage();
                    // read topDeal.getPercentageWithSymbol()
                    topDealPercentageWithSymbol = topDeal.getPercentageWithSymbol();
                    // read topDeal.getFromWeb()
                    topDealFromWeb = topDeal.getFromWeb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fromWeb flag and both image values go in one call, so they are always updated as
            // a set.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageFromDifferentSource(this.imgLogo, topDealFromWeb, topDealDrawableImage, topDealImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, topDealPercentageWithSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topDeal
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one CashbackPromotion onto a promotion row: the constructor resolves the row's views into
 * an index-ordered array, passes them to the parent binding and forces a first full bind.
 * setPromotion or setVariable stores the promotion, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock, reads four values from the
 * promotion and writes the logo image and percentage text. mDirtyFlags, guarded by this object's
 * monitor, is the only state the setters and the binding pass share.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemCashbackPromotionBindingImpl extends ItemCashbackPromotionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions get array slots after the bound ones: cv_add
     * goes to 3 and txtCashback to 4, after root 0, txtValue 1 and imgLogo 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_add, 3);
        sViewsWithIds.put(R.id.txtCashback, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCashbackPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must cover every slot used in the private constructor (0 to 4). A smaller
        // count would make bindings[3] or bindings[4] fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCashbackPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false. The casts must follow the superclass parameter order: cv_add, imgLogo,
        // txtCashback, txtValue.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to locate the bound views, so they do not stay on
        // the views.
        this.imgLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtValue.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs even if no promotion is ever set, writing
        // the null-promotion defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the single
                // rebind-everything bit. That bit still falls inside the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before invalidateAll narrows it, the all-ones starting value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false so the caller knows the variable does
        // not belong here. Passing a non-CashbackPromotion with id 32 fails the cast.
        if (32 == variableId) {
            setPromotion((com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromotion(@Nullable com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotion Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so property listeners hear about the change.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the bits in one locked step, so a setter racing this pass sets its bit
        // in the cleared field and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // promotion
        com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotion promotion = mPromotion;
        // promotion.getPercentageWithSymbol()
        java.lang.String promotionPercentageWithSymbol = null;
        // promotion.getFromWeb()
        boolean promotionFromWeb = false;
        // promotion.getDrawableImage()
        int promotionDrawableImage = 0;
        // promotion.getImage()
        java.lang.String promotionImage = null;

        // Example: after the first bind the flags are 0, and setPromotion makes them 0x1. Since
        // 0x1 & 0x3 = 0x1, which is non-zero, the values are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null promotion leaves the defaults (null text, false, 0, null image), so the
                // row is reset rather than keeping an earlier row's values.
                if (promotion != null) {
                    // read promotion.getPercentageWithSymbol()
                    promotionPercentageWithSymbol = promotion.getPercentageWithSymbol();
                    // read promotion.getFromWeb()
                    promotionFromWeb = promotion.getFromWeb();
                    // read promotion.getDrawableImage()
                    promotionDrawableImage = promotion.getDrawableImage();
                    // read promotion.getImage()
                    promotionImage = promotion.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The flag and both image values go into a single call, so a rebind always updates
            // them together.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageFromDifferentSource(this.imgLogo, promotionFromWeb, promotionDrawableImage, promotionImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, promotionPercentageWithSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotion
        flag 1 (0x2L): null
    flag mapping end*/
}

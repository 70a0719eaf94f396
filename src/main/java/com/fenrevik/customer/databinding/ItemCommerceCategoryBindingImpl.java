/*
 * Binds a CommerceCategoryModel and a click listener onto a category item: a logo image with a
 * border color, a see-more view whose visibility follows the model, and a name whose color and
 * font follow the selection state. Setters store a value, OR a bit into mDirtyFlags and request a
 * rebind. The ObservableBoolean from model.isSelected() is registered in two local field slots,
 * whose change callbacks set bits 0x1 and 0x2. executeBindings copies and clears the flags under
 * the lock, then updates only the views whose masks overlap those bits.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemCommerceCategoryBindingImpl extends ItemCommerceCategoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommerceCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommerceCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local field slots, 0 and 1, are filled by the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.circleImageViewLogo.setTag(null);
        this.circleImageViewSeeMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so this one bit makes
                // the next pass update every view.
                mDirtyFlags = 0x10L;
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
        // These ids must match the ones setModel and setOnClickListener send to
        // notifyPropertyChanged; any other id returns false and stores nothing.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in masks 0x14, 0x15, 0x16 and 0x17, so a new model refreshes the image,
            // name, see-more visibility, border, text color and font.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x18, so a new listener changes only the root click
            // handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 drives the logo border and slot 1 drives the name color and font; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsSelected1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsSelected(androidx.databinding.ObservableBoolean ModelIsSelected, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; any other field id returns
        // false, so no rebind is requested.
        if (fieldId == com.fenrevik.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSelected1(androidx.databinding.ObservableBoolean ModelIsSelected, int fieldId) {
        if (fieldId == com.fenrevik.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits for a later pass and its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsSelectedJavaLangObjectNullModelIsSelected = false;
        com.fenrevik.customer.architecture.presentation.data.enums.FontType modelActiveFont = null;
        java.lang.String modelImageUrl = null;
        boolean modelIsSelectedJavaLangObjectNullModelIsSelectedGetModelIsSelected = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int textViewNameAndroidColorElectricViolet = 0;
        int textViewNameAndroidColorSlateGray = 0;
        com.fenrevik.customer.architecture.presentation.data.enums.FontType modelInactiveFont = null;
        java.lang.String modelName = null;
        com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel model = mModel;
        androidx.databinding.ObservableBoolean modelIsSelectedJavaLangObjectNull = null;
        boolean modelShowMore = false;
        boolean modelSelected = false;
        boolean modelIsSelectedModelSelected = false;


        // 0x17 joins every bit that needs model data (0x1, 0x2, 0x4, 0x10), so a listener-only
        // change (0x8) skips all model reads.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {
                    // read model != null
                        if (model != null) {
                            // read model.getActiveFont()
                            modelActiveFont = model.getActiveFont();
                            // read model.getInactiveFont()
                            modelInactiveFont = model.getInactiveFont();
                        // read model.isSelected()
                        modelIsSelectedJavaLangObjectNull = model.isSelected();
                        }
                        // Puts the observable in slot 1, so that its changes reach
                        // onChangeModelIsSelected1 and set bit 0x2.
                        updateRegistration(1, modelIsSelectedJavaLangObjectNull);

                        // read model.isSelected().get()
                        if (modelIsSelectedJavaLangObjectNull != null) {
                            modelIsSelectedJavaLangObjectNullModelIsSelected = modelIsSelectedJavaLangObjectNull.get();
                        }

                    // Records which branch of the selection ternary was taken: selected sets 0x40
                    // and 0x100, unselected sets 0x20 and 0x80; only 0x80 is tested later, to
                    // decide whether getSelected is read.
                    if ((dirtyFlags & 0x16L) != 0) {
                            if (modelIsSelectedJavaLangObjectNullModelIsSelected) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                    }


                    // read model.isSelected() ? @color/electric_violet : @color/slate_gray
                    textViewNameAndroidColorElectricViolet = androidx.databinding.ViewDataBinding.getColorFromResource(textViewName, R.color.electric_violet);
                    // read model.isSelected() ? @color/electric_violet : @color/slate_gray
                    textViewNameAndroidColorSlateGray = androidx.databinding.ViewDataBinding.getColorFromResource(textViewName, R.color.slate_gray);
            }
            // Bits 0x4 and 0x10 only; a change of the observed selection alone does not re-read
            // the image URL, the name or the show-more flag.
            if ((dirtyFlags & 0x14L) != 0) {

                        // read model != null
                        if (model != null) {
                            // read model.getImageUrl()
                            modelImageUrl = model.getImageUrl();
                            // read model.getName()
                            modelName = model.getName();
                            // read model.isShowMore()
                            modelShowMore = model.isShowMore();
                        }
            }
            // Registers the same observable again, in slot 0. Example: if only slot 1 fires (0x2),
            // the 0x17 and 0x16 blocks run but this block does not (0x2 & 0x15 is 0), so only the
            // name color and font update.
            if ((dirtyFlags & 0x15L) != 0) {


                        // read model != null
                        if (model != null) {
                        // read model.isSelected()
                        modelIsSelectedJavaLangObjectNull = model.isSelected();
                        }
                        updateRegistration(0, modelIsSelectedJavaLangObjectNull);

                        // read model.isSelected().get()
                        if (modelIsSelectedJavaLangObjectNull != null) {
                            modelIsSelectedJavaLangObjectNullModelIsSelectedGetModelIsSelected = modelIsSelectedJavaLangObjectNull.get();
                        }
            }
        }

        // Set only when isSelected was false, so getSelected is consulted only for unselected
        // items.
        if ((dirtyFlags & 0x80L) != 0) {
                // read model.getSelected()
                if (model != null) {
                    modelSelected = model.getSelected();
                }
        }

        if ((dirtyFlags & 0x16L) != 0) {
                // read model.isSelected() ? true : model.getSelected()
                modelIsSelectedModelSelected = modelIsSelectedJavaLangObjectNullModelIsSelected ? true : modelSelected;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The listener goes on the root layout; a null listener is passed through as null.
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, (android.view.View.OnClickListener)onClickListener, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The border state uses the slot 0 value, with electric violet and white as the two
            // colors handed to the adapter.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setBorderColorState(this.circleImageViewLogo, modelIsSelectedJavaLangObjectNullModelIsSelectedGetModelIsSelected, androidx.databinding.ViewDataBinding.getColorFromResource(circleImageViewLogo, R.color.electric_violet), androidx.databinding.ViewDataBinding.getColorFromResource(circleImageViewLogo, R.color.white));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.textViewName.setTextColor(modelIsSelectedJavaLangObjectNullModelIsSelected ? textViewNameAndroidColorElectricViolet : textViewNameAndroidColorSlateGray);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextFont(this.textViewName, modelIsSelectedModelSelected, modelActiveFont, modelInactiveFont);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null model leaves modelImageUrl and modelName null and modelShowMore false, and
            // these are passed on as they are; the logo gets a ColorDrawable of
            // skeleton_athens_gray.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.circleImageViewLogo, modelImageUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(circleImageViewLogo, R.color.skeleton_athens_gray)), null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.circleImageViewSeeMore, modelShowMore);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setCapitalizeText(this.textViewName, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a success screen's views to a SuccessNormalStyleViewModel. A setter call or an observed
 * change raises bits in mDirtyFlags and requests a rebind, and executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. Bit 0x1 tracks the message
 * LiveData, 0x2 and 0x4 the second and first button text ObservableFields, 0x8 the view model
 * itself and 0x10 a full invalidation. Title, greeting, description, button texts and loading
 * state follow the message value, while colours, backgrounds, visibility, image sizes and click
 * listeners are re-applied only when the view model is set or everything is invalidated. Every
 * access to mDirtyFlags after its initializer happens under the binding's own monitor.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentSuccessNormalStyleBindingImpl extends FragmentSuccessNormalStyleBinding {

    /**
     * Null because this layout pulls in no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two guideline view ids to slots 10 and 11 of the bindings array, so mapBindings can
     * place them beside the other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline6, 10);
        sViewsWithIds.put(R.id.guideline7, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Shimmer container whose loading state is driven by the message value's isEndLoading flag in
     * executeBindings.
     */
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;
    /**
     * Inner container whose background is set from the theme colour of the view model's args.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Public entry point. It lets mapBindings collect the views under root into a 12-slot array
     * (indices 0 to 11) and hands that array to the private constructor.
     */
    public FragmentSuccessNormalStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must cover the highest slot used below, 11, or the casts in the private
        // constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view out of its fixed slot and casts it to the type the layout declares. A slot
     * that holds a different view type would fail here with a ClassCastException.
     */
    private FragmentSuccessNormalStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 to 2) that onFieldChange and the
        // updateRegistration calls in executeBindings use.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the mapped views now that the mapping step has located them.
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.imageViewCover.setTag(null);
        this.lottieCover.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewGreeting.setTag(null);
        this.textViewTitle.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 rather than OR-ing. Because every mask in executeBindings
     * includes 0x10, one full pass re-reads and re-applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, until executeBindings has taken and
     * cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 42, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id returns false and leaves the binding unchanged. A value of the wrong type for id 42
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.success.ui.successNormalStyle.SuccessNormalStyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, then sets bit 0x8 so the next pass re-reads
     * message, args and listeners. After that it notifies observers of id 42 and requests a
     * rebind. With a null view model, the next pass feeds defaults (null, 0, false) to every
     * adapter.
     */
    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.success.ui.successNormalStyle.SuccessNormalStyleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Called when an observed object changes. localFieldId is the slot it was registered under in
     * executeBindings: 0 for the message LiveData, 1 for second button text, 2 for first button
     * text. Any other slot returns false, meaning nothing was marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<com.fenrevik.customer.architecture.features.success.data.models.MessageModel>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageSecondButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageFirstButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole LiveData changed. It sets bit 0x1 and returns true so a
     * rebind follows. Other field ids are ignored.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<com.fenrevik.customer.architecture.features.success.data.models.MessageModel> ViewModelMessage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * A whole-field change to the second button text sets bit 0x2. With only that bit set, the
     * next pass refreshes just buttonSecond's text.
     */
    private boolean onChangeViewModelMessageSecondButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageSecondButtonText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * A whole-field change to the first button text sets bit 0x4. With only that bit set, the next
     * pass refreshes just buttonFirst's text.
     */
    private boolean onChangeViewModelMessageFirstButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageFirstButtonText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Runs on the binding's update pass. It reads values through null-checked chains, so a missing
     * view model, message value, args, model, button or image leaves the local at its default. It
     * then calls each view adapter whose inputs are covered by the dirty bits.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.success.ui.successNormalStyle.SuccessNormalStyleViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageSecondButtonTextGet = null;
        android.view.View.OnClickListener viewModelSecondButtonOnClickListener = null;
        java.lang.String viewModelMessageDescription = null;
        java.lang.String viewModelMessageTitle = null;
        com.fenrevik.customer.architecture.features.success.ui.successNormalStyle.SuccessNormalStyleFragmentArgs viewModelArgs = null;
        androidx.lifecycle.LiveData<com.fenrevik.customer.architecture.features.success.data.models.MessageModel> viewModelMessage = null;
        com.fenrevik.customer.architecture.features.success.data.models.SuccessNormalStyleModel viewModelArgsModel = null;
        com.fenrevik.customer.architecture.features.success.data.models.ButtonStyleModel viewModelArgsModelFirstButton = null;
        com.fenrevik.customer.architecture.features.success.data.models.ButtonStyleModel viewModelArgsModelSecondButton = null;
        boolean viewModelMessageIsEndLoading = false;
        boolean viewModelArgsModelFirstButtonIsInvisible = false;
        java.lang.String viewModelMessageFirstButtonTextGet = null;
        int viewModelArgsModelFirstButtonBackground = 0;
        int viewModelArgsModelFirstButtonTextColor = 0;
        com.fenrevik.customer.architecture.features.success.data.models.MessageModel viewModelMessageValue = null;
        java.lang.Integer viewModelArgsModelImage = null;
        int viewModelArgsModelSecondButtonBackgroundTin = 0;
        com.fenrevik.customer.architecture.features.success.data.models.ImageStyleModel viewModelArgsModelImage1 = null;
        java.lang.String viewModelMessageGreeting = null;
        com.fenrevik.customer.architecture.features.success.data.enums.SuccessTheme viewModelArgsModelTheme = null;
        int viewModelArgsModelThemeColor = 0;
        int viewModelArgsModelThemeInverseColor = 0;
        android.view.View.OnClickListener viewModelFirstButtonOnClickListener = null;
        boolean viewModelArgsModelSecondButtonIsInvisible = false;
        boolean viewModelArgsModelImageLottieExist = false;
        int viewModelArgsModelFirstButtonBackgroundTin = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageFirstButtonText = null;
        int viewModelArgsModelSecondButtonTextColor = 0;
        int viewModelArgsModelSecondButtonBackground = 0;
        int viewModelArgsModelWidth = 0;
        int viewModelArgsModelHeight = 0;
        int viewModelArgsModelTitleColor = 0;
        java.lang.Integer viewModelArgsModelLottie = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageSecondButtonText = null;

        // 0x1f covers all five bits, so any dirty state first re-reads the message LiveData and
        // its current value, since every text path depends on it.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Registers slot 0 on the current LiveData even when it is null, so swapping or
                // clearing the view model moves the observation to the new source.
                updateLiveDataRegistration(0, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageValue = viewModelMessage.getValue();
                }

            // 0x19 means message, view model or full invalidation. A change to only a button text
            // field (0x2 or 0x4) skips these reads.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelMessageValue != null) {
                        // read viewModel.message.getValue().description
                        viewModelMessageDescription = viewModelMessageValue.getDescription();
                        // read viewModel.message.getValue().title
                        viewModelMessageTitle = viewModelMessageValue.getTitle();
                        // read viewModel.message.getValue().isEndLoading
                        viewModelMessageIsEndLoading = viewModelMessageValue.isEndLoading();
                        // read viewModel.message.getValue().greeting
                        viewModelMessageGreeting = viewModelMessageValue.getGreeting();
                    }
            }
            // 0x1b adds bit 0x2 to 0x19. For example, if only the second button text changes,
            // dirtyFlags is 0x2: the 0x1f test passes, this block re-reads the text, the 0x1d and
            // 0x18 blocks are skipped, and only the setText for buttonSecond runs.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModelMessageValue != null) {
                        // read viewModel.message.getValue().secondButtonText
                        viewModelMessageSecondButtonText = viewModelMessageValue.getSecondButtonText();
                    }
                    // Observes the second button text in slot 1, re-pointing the observation
                    // whenever the message value supplies a different field or none.
                    updateRegistration(1, viewModelMessageSecondButtonText);

                    if (viewModelMessageSecondButtonText != null) {
                        // read viewModel.message.getValue().secondButtonText.get()
                        viewModelMessageSecondButtonTextGet = viewModelMessageSecondButtonText.get();
                    }
            }
            // 0x1d is 0x19 plus bit 0x4, the first button text counterpart of the block above.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModelMessageValue != null) {
                        // read viewModel.message.getValue().firstButtonText
                        viewModelMessageFirstButtonText = viewModelMessageValue.getFirstButtonText();
                    }
                    // Observes the first button text in slot 2.
                    updateRegistration(2, viewModelMessageFirstButtonText);

                    if (viewModelMessageFirstButtonText != null) {
                        // read viewModel.message.getValue().firstButtonText.get()
                        viewModelMessageFirstButtonTextGet = viewModelMessageFirstButtonText.get();
                    }
            }
            // Args are read under 0x19, not just 0x18, because a message-only change still needs
            // the theme's inverse colour for the description span set under the same mask below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.args
                        viewModelArgs = viewModel.getArgs();
                    }
                    if (viewModelArgs != null) {
                        // read viewModel.args.model
                        viewModelArgsModel = viewModelArgs.getModel();
                    }

                // Button styles, title colour and image data come only from args. They are
                // refreshed when the view model is replaced or everything is invalidated, never on
                // a message change alone.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModelArgsModel != null) {
                            // read viewModel.args.model.firstButton
                            viewModelArgsModelFirstButton = viewModelArgsModel.getFirstButton();
                            // read viewModel.args.model.secondButton
                            viewModelArgsModelSecondButton = viewModelArgsModel.getSecondButton();
                            // read viewModel.args.model.titleColor
                            viewModelArgsModelTitleColor = viewModelArgsModel.getTitleColor();
                            // read viewModel.args.model.image
                            viewModelArgsModelImage1 = viewModelArgsModel.getImage();
                        }


                        if (viewModelArgsModelFirstButton != null) {
                            // read viewModel.args.model.firstButton.isInvisible
                            viewModelArgsModelFirstButtonIsInvisible = viewModelArgsModelFirstButton.isInvisible();
                            // read viewModel.args.model.firstButton.background
                            viewModelArgsModelFirstButtonBackground = viewModelArgsModelFirstButton.getBackground();
                            // read viewModel.args.model.firstButton.textColor
                            viewModelArgsModelFirstButtonTextColor = viewModelArgsModelFirstButton.getTextColor();
                            // read viewModel.args.model.firstButton.backgroundTin
                            viewModelArgsModelFirstButtonBackgroundTin = viewModelArgsModelFirstButton.getBackgroundTin();
                        }
                        if (viewModelArgsModelSecondButton != null) {
                            // read viewModel.args.model.secondButton.textColor
                            viewModelArgsModelSecondButtonTextColor = viewModelArgsModelSecondButton.getTextColor();
                            // read viewModel.args.model.secondButton.backgroundTin
                            viewModelArgsModelSecondButtonBackgroundTin = viewModelArgsModelSecondButton.getBackgroundTin();
                            // read viewModel.args.model.secondButton.background
                            viewModelArgsModelSecondButtonBackground = viewModelArgsModelSecondButton.getBackground();
                            // read viewModel.args.model.secondButton.isInvisible
                            viewModelArgsModelSecondButtonIsInvisible = viewModelArgsModelSecondButton.isInvisible();
                        }
                        // Width and height stay 0 when the model has no image. The lottie check
                        // below then sees null and yields false.
                        if (viewModelArgsModelImage1 != null) {
                            // read viewModel.args.model.image.image
                            viewModelArgsModelImage = viewModelArgsModelImage1.getImage();
                            // read viewModel.args.model.image.width
                            viewModelArgsModelWidth = viewModelArgsModelImage1.getWidth();
                            // read viewModel.args.model.image.height
                            viewModelArgsModelHeight = viewModelArgsModelImage1.getHeight();
                            // read viewModel.args.model.image.lottie
                            viewModelArgsModelLottie = viewModelArgsModelImage1.getLottie();
                        }


                        // read viewModel.args.model.image.lottie != null
                        viewModelArgsModelImageLottieExist = (viewModelArgsModelLottie) != (null);
                }

                    // The theme is read on every 0x19 pass so the inverse colour is current for
                    // the description text.
                    if (viewModelArgsModel != null) {
                        // read viewModel.args.model.theme
                        viewModelArgsModelTheme = viewModelArgsModel.getTheme();
                    }

                    if (viewModelArgsModelTheme != null) {
                        // read viewModel.args.model.theme.inverseColor
                        viewModelArgsModelThemeInverseColor = viewModelArgsModelTheme.getInverseColor();
                        // The theme's main colour only feeds the 0x18 styling block, so it is read
                        // only when that block will run.
                        if ((dirtyFlags & 0x18L) != 0) {
                            // read viewModel.args.model.theme.color
                            viewModelArgsModelThemeColor = viewModelArgsModelTheme.getColor();
                        }
                    }
            }
            // Click listeners are read only when the view model or everything changed. The message
            // value has no part in them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondButtonOnClickListener
                        viewModelSecondButtonOnClickListener = viewModel.getSecondButtonOnClickListener();
                        // read viewModel.firstButtonOnClickListener
                        viewModelFirstButtonOnClickListener = viewModel.getFirstButtonOnClickListener();
                    }
            }
        }

        // Applies all styling, visibility, image and listener values read under the same 0x18
        // condition above. A message-only pass leaves these views as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextResourceColor(this.buttonFirst, viewModelArgsModelFirstButtonTextColor);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setBackgroundDrawable(this.buttonFirst, viewModelArgsModelFirstButtonBackground);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setBackgroundTint(this.buttonFirst, viewModelArgsModelFirstButtonBackgroundTin);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsInVisible(this.buttonFirst, viewModelArgsModelFirstButtonIsInvisible);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.buttonFirst, viewModelFirstButtonOnClickListener, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextResourceColor(this.buttonSecond, viewModelArgsModelSecondButtonTextColor);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setBackgroundDrawable(this.buttonSecond, viewModelArgsModelSecondButtonBackground);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setBackgroundTint(this.buttonSecond, viewModelArgsModelSecondButtonBackgroundTin);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsInVisible(this.buttonSecond, viewModelArgsModelSecondButtonIsInvisible);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.buttonSecond, viewModelSecondButtonOnClickListener, null);
            // The same lottie-exists flag is passed to imageViewCover through setIsInVisible and
            // to lottieCover through setIsVisible.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsInVisible(this.imageViewCover, viewModelArgsModelImageLottieExist);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.vectorSource(this.imageViewCover, viewModelArgsModelImage);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutWidthInt(this.imageViewCover, viewModelArgsModelWidth);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutHeight(this.imageViewCover, viewModelArgsModelHeight);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.lottieCover, viewModelArgsModelImageLottieExist);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.rawSource(this.lottieCover, viewModelArgsModelLottie);
            // The theme colour is passed to setBackgroundDrawable, the same adapter the buttons
            // use for their background values.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setBackgroundDrawable(this.mboundView2, viewModelArgsModelThemeColor);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextResourceColor(this.textViewDescription, viewModelArgsModelThemeInverseColor);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextResourceColor(this.textViewGreeting, viewModelArgsModelThemeInverseColor);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextResourceColor(this.textViewTitle, viewModelArgsModelTitleColor);
        }
        // Its mask matches the one the first button text was read under, so the text read in that
        // block is the text written here.
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonFirst, viewModelMessageFirstButtonTextGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecond, viewModelMessageSecondButtonTextGet);
        }
        // Matches the 0x19 block that read the message fields. The description also receives the
        // inverse colour, which was read under that same mask.
        if ((dirtyFlags & 0x19L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ShimmerLayoutBindingAdapterKt.setEndLoading(this.mboundView1, viewModelMessageIsEndLoading);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.spannableText(this.textViewDescription, viewModelMessageDescription, null, viewModelArgsModelThemeInverseColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGreeting, viewModelMessageGreeting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelMessageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Pushes a TutorialStep's text, colors, font, size, highlighted words, visibility and image onto
 * the views of the tutorial step item. setStep stores the step, sets a dirty bit and asks for a
 * rebind. executeBindings later snapshots and clears the dirty bits under a lock, reads the step's
 * uiConfig sections with null checks, and calls binding adapters for the views. mDirtyFlags is the
 * state shared between the setter side and the binding pass, and the constructor must finish
 * mapping views and clearing tags before invalidateAll schedules the first pass.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemStepTutorialBindingImpl extends ItemStepTutorialBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by resource ID and put at fixed array slots;
     * mapBindings fills the other slots from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 16 sit above the 0 to 13 used by the bound views, which is why the
        // constructor asks for an array of 17.
        sViewsWithIds.put(R.id.viewGuideLine, 14);
        sViewsWithIds.put(R.id.barrier2, 15);
        sViewsWithIds.put(R.id.barrier, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView3 are image views with no public field; executeBindings toggles all
     * three together with the inverted background-image flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Public entry used by the library: mapBindings walks root once and returns the 17-slot view
     * array the private constructor reads.
     */
    public ItemStepTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemStepTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices tie each superclass field to its view; for example barrier is slot 16 and
        // viewGuideLine slot 14, matching sViewsWithIds, while tvTitle is slot 6. Passing 0 as the
        // local field count means no observable field is tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Clearing the tags once the array is built leaves no binding tags on the views after
        // mapping.
        this.imgElipse.setTag(null);
        this.imgStep.setTag(null);
        // The root ConstraintLayout is slot 0 and receives the background color in
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCashin.setTag(null);
        this.tvContent1.setTag(null);
        this.tvContent2.setTag(null);
        this.tvContent3.setTag(null);
        this.tvContent4.setTag(null);
        this.tvSkip.setTag(null);
        this.tvStart.setTag(null);
        this.tvTitle.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules reads all the views;
        // it also replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Forces a full rebind: bit 0x2 is inside the 0x3 mask tested by executeBindings, so every
     * view is rewritten even when no step was set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setStep is dropped; nothing is
                // lost because 0x2 alone triggers the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a setter or invalidateAll call and the next
     * executeBindings, which clears them.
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
     * Generic setter keyed by variable ID; only 37, the same ID setStep passes to
     * notifyPropertyChanged, is accepted, and any other ID returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            // The cast throws ClassCastException if variable is not a TutorialStep; null passes
            // through and clears the step.
            setStep((com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null step is allowed; the next pass then resets every bound view to the defaults held by
     * executeBindings' locals.
     */
    @Override
    public void setStep(@Nullable com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep Step) {
        this.mStep = Step;
        synchronized(this) {
            // ORing keeps a 0x2 already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the step property changed, before the rebind is
        // requested.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binding pass; both bits fall in one mask, so any change rereads the whole step rather than
     * only the changed parts.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setStep call made while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at its type default, and those defaults reach the views whenever the
        // step, its uiConfig or a sub-style is null.
        java.lang.String stepUITextStyleContent2Text = null;
        boolean stepUIStartButtonVisible = false;
        java.lang.String stepUITextStyleContent1Text = null;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepUIConfig stepUIConfig = null;
        boolean stepUICashinButtonVisible = false;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepUITextStyle stepUITextStyleContent4 = null;
        int stepUITextStyleContent1Color = 0;
        boolean stepUIImageVisible = false;
        boolean stepUITextStyleContent3Visible = false;
        boolean stepUIBackgroundImageVisible = false;
        boolean stepUITextStyleTitleChangeColor = false;
        boolean stepUITextStyleContent4Visible = false;
        boolean stepUITextStyleContent4ChangeColor = false;
        boolean stepUITextStyleContent1Visible = false;
        java.lang.String stepUICashinButtonText = null;
        java.lang.String stepContentItemText4 = null;
        boolean stepUITextStyleContent2Visible = false;
        int stepUITextStyleTitleColor = 0;
        int stepUITextStyleContent3Color = 0;
        java.util.List<java.lang.String> stepUITextStyleContent4HighlightWords = null;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepUIStartButton stepUIStartButton = null;
        java.lang.String stepUIStartButtonText = null;
        int stepUITextStyleContent4Color = 0;
        java.util.List<java.lang.String> stepUITextStyleContent3HighlightWords = null;
        int stepUIImageWidth = 0;
        int stepUITextStyleTitleHighlightColor = 0;
        int stepUITextStyleTitleSize = 0;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepUISkipButton stepUISkipButton = null;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepUITextStyle stepUITextStyleContent1 = null;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepContentItem stepContentItem = null;
        // The step is read once into a local so the whole pass uses one reference even if mStep is
        // replaced meanwhile.
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep step = mStep;
        java.lang.String stepUISkipButtonText = null;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepUIImage stepUIImage = null;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepUITextStyle stepUITextStyleContent3 = null;
        boolean stepUISkipButtonVisible = false;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepUICashinButton stepUICashinButton = null;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepUITextStyle stepUITextStyleContent2 = null;
        java.lang.String stepUITextStyleContent3Text = null;
        boolean stepUIBackgroundImageVisibleInvert = false;
        java.util.List<java.lang.String> stepUITextStyleTitleHighlightWords = null;
        java.lang.String stepUITextStyleContent4Text = null;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepUITextStyle stepUITextStyleTitleTitle = null;
        int stepUITextStyleContent1HighlightColor = 0;
        java.util.List<java.lang.String> stepUITextStyleContent2HighlightWords = null;
        java.lang.String stepImage = null;
        int stepUITextStyleContent4HighlightColor = 0;
        java.util.List<java.lang.String> stepUIContent1HighlightWords = null;
        boolean stepUITextStyleContent1ChangeColor = false;
        int stepUITextStyleTitleFont = 0;
        int stepUIBackgroundColor = 0;
        int stepUITextStyleContent3HighlightColor = 0;
        boolean stepUITextStyleContent3ChangeColor = false;
        int stepUITextStyleContent2HighlightColor = 0;
        boolean stepUITextStyleContent2ChangeColor = false;
        int stepUITextStyleContent2Color = 0;

        // Every read below is guarded by a null check on its own container, so a missing section
        // only leaves its locals at default without throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reading stops here when no step is set; the image string and both top-level
                // sections then stay null.
                if (step != null) {
                    // read step.uiConfig
                    stepUIConfig = step.getUiConfig();
                    // read step.image
                    stepImage = step.getImage();
                    // read step.title
                    stepContentItem = step.getTitle();
                }


                // For example, with a null uiConfig, stepUIBackgroundImageVisible stays false, so
                // the inverted flag computed after these reads becomes true and the three unnamed
                // images and imgElipse all receive true.
                if (stepUIConfig != null) {
                    // read stepUIConfig.Content3
                    stepUITextStyleContent3 = stepUIConfig.getContent3();
                    // read stepUIConfig.Content1
                    stepUITextStyleContent1 = stepUIConfig.getContent1();
                    // read stepUIConfig.CashinButton
                    stepUICashinButton = stepUIConfig.getCashinButton();
                    // read stepUIConfig.SkipButton
                    stepUISkipButton = stepUIConfig.getSkipButton();
                    // read stepUIConfig.Image
                    stepUIImage = stepUIConfig.getImage();
                    // read stepUIConfig.Content4
                    stepUITextStyleContent4 = stepUIConfig.getContent4();
                    // read stepUIConfig.Content2
                    stepUITextStyleContent2 = stepUIConfig.getContent2();
                    // read stepUIConfig.StartButton
                    stepUIStartButton = stepUIConfig.getStartButton();
                    // read stepUIConfig.Title
                    stepUITextStyleTitleTitle = stepUIConfig.getTitle();
                    // read stepUIConfig.backgroundColor
                    stepUIBackgroundColor = stepUIConfig.getBackgroundColor();
                    // read stepUIConfig.backgroundImageVisible
                    stepUIBackgroundImageVisible = stepUIConfig.getBackgroundImageVisible();
                }

                // Only text is read from the title item; it goes to tvTitle.
                if (stepContentItem != null) {
                    // read stepContentItem.text
                    stepContentItemText4 = stepContentItem.getText();
                }
                // Each content style supplies the same six values, namely text, color, visibility,
                // highlight words, the change-color switch and the highlight color, all aimed at
                // one TextView.
                if (stepUITextStyleContent3 != null) {
                    // read stepUITextStyleContent3.changeColor
                    stepUITextStyleContent3ChangeColor = stepUITextStyleContent3.getChangeColor();
                    // read stepUITextStyleContent3.highlightColor
                    stepUITextStyleContent3HighlightColor = stepUITextStyleContent3.getHighlightColor();
                    // read stepUITextStyleContent3.text
                    stepUITextStyleContent3Text = stepUITextStyleContent3.getText();
                    // read stepUITextStyleContent3.color
                    stepUITextStyleContent3Color = stepUITextStyleContent3.getColor();
                    // read stepUITextStyleContent3.highlightWords
                    stepUITextStyleContent3HighlightWords = stepUITextStyleContent3.getHighlightWords();
                    // read stepUITextStyleContent3.visible
                    stepUITextStyleContent3Visible = stepUITextStyleContent3.getVisible();
                }
                if (stepUITextStyleContent1 != null) {
                    // read stepUITextStyleContent1.text
                    stepUITextStyleContent1Text = stepUITextStyleContent1.getText();
                    // read stepUITextStyleContent1.highlightColor
                    stepUITextStyleContent1HighlightColor = stepUITextStyleContent1.getHighlightColor();
                    // read stepUITextStyleContent1.changeColor
                    stepUITextStyleContent1ChangeColor = stepUITextStyleContent1.getChangeColor();
                    // read stepUITextStyleContent1.color
                    stepUITextStyleContent1Color = stepUITextStyleContent1.getColor();
                    // read stepUITextStyleContent1.visible
                    stepUITextStyleContent1Visible = stepUITextStyleContent1.getVisible();
                    // read stepUITextStyleContent1.highlightWords
                    stepUIContent1HighlightWords = stepUITextStyleContent1.getHighlightWords();
                }
                if (stepUICashinButton != null) {
                    // read stepUICashinButton.text
                    stepUICashinButtonText = stepUICashinButton.getText();
                    // read stepUICashinButton.visible
                    stepUICashinButtonVisible = stepUICashinButton.getVisible();
                }
                if (stepUISkipButton != null) {
                    // read stepUISkipButton.visible
                    stepUISkipButtonVisible = stepUISkipButton.getVisible();
                    // read stepUISkipButton.text
                    stepUISkipButtonText = stepUISkipButton.getText();
                }
                if (stepUIImage != null) {
                    // read stepUIImage.visible
                    stepUIImageVisible = stepUIImage.getVisible();
                    // read stepUIImage.width
                    stepUIImageWidth = stepUIImage.getWidth();
                }
                if (stepUITextStyleContent4 != null) {
                    // read stepUITextStyleContent4.color
                    stepUITextStyleContent4Color = stepUITextStyleContent4.getColor();
                    // read stepUITextStyleContent4.text
                    stepUITextStyleContent4Text = stepUITextStyleContent4.getText();
                    // read stepUITextStyleContent4.highlightColor
                    stepUITextStyleContent4HighlightColor = stepUITextStyleContent4.getHighlightColor();
                    // read stepUITextStyleContent4.visible
                    stepUITextStyleContent4Visible = stepUITextStyleContent4.getVisible();
                    // read stepUITextStyleContent4.highlightWords
                    stepUITextStyleContent4HighlightWords = stepUITextStyleContent4.getHighlightWords();
                    // read stepUITextStyleContent4.changeColor
                    stepUITextStyleContent4ChangeColor = stepUITextStyleContent4.getChangeColor();
                }
                if (stepUITextStyleContent2 != null) {
                    // read stepUITextStyleContent2.highlightWords
                    stepUITextStyleContent2HighlightWords = stepUITextStyleContent2.getHighlightWords();
                    // read stepUITextStyleContent2.visible
                    stepUITextStyleContent2Visible = stepUITextStyleContent2.getVisible();
                    // read stepUITextStyleContent2.changeColor
                    stepUITextStyleContent2ChangeColor = stepUITextStyleContent2.getChangeColor();
                    // read stepUITextStyleContent2.color
                    stepUITextStyleContent2Color = stepUITextStyleContent2.getColor();
                    // read stepUITextStyleContent2.text
                    stepUITextStyleContent2Text = stepUITextStyleContent2.getText();
                    // read stepUITextStyleContent2.highlightColor
                    stepUITextStyleContent2HighlightColor = stepUITextStyleContent2.getHighlightColor();
                }
                // Start, skip and cash-in buttons each contribute only text and visibility.
                if (stepUIStartButton != null) {
                    // read stepUIStartButton.text
                    stepUIStartButtonText = stepUIStartButton.getText();
                    // read stepUIStartButton.visible
                    stepUIStartButtonVisible = stepUIStartButton.getVisible();
                }
                // The title style alone supplies font and size; it has no visibility value, so
                // tvTitle is never hidden by this binding.
                if (stepUITextStyleTitleTitle != null) {
                    // read stepUITextStyleTitleTitle.changeColor
                    stepUITextStyleTitleChangeColor = stepUITextStyleTitleTitle.getChangeColor();
                    // read stepUITextStyleTitleTitle.highlightColor
                    stepUITextStyleTitleHighlightColor = stepUITextStyleTitleTitle.getHighlightColor();
                    // read stepUITextStyleTitleTitle.highlightWords
                    stepUITextStyleTitleHighlightWords = stepUITextStyleTitleTitle.getHighlightWords();
                    // read stepUITextStyleTitleTitle.font
                    stepUITextStyleTitleFont = stepUITextStyleTitleTitle.getFont();
                    // read stepUITextStyleTitleTitle.color
                    stepUITextStyleTitleColor = stepUITextStyleTitleTitle.getColor();
                    // read stepUITextStyleTitleTitle.size
                    stepUITextStyleTitleSize = stepUITextStyleTitleTitle.getSize();
                }


                // read !stepUIBackgroundImageVisible
                stepUIBackgroundImageVisibleInvert = !stepUIBackgroundImageVisible;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // imgElipse gets the inverted flag through setIsInVisible while the three unnamed
            // images get it through setIsVisible, so all four adapters receive the same boolean.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsInVisible(this.imgElipse, stepUIBackgroundImageVisibleInvert);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.imgStep, stepUIImageVisible);
            // Width and height both take stepUIImageWidth; a width of 120 is passed as 120 for
            // each, keeping the step image square.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutWidthInt(this.imgStep, stepUIImageWidth);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutHeight(this.imgStep, stepUIImageWidth);
            // Passes the image string from the step with fixed true, 0 and true for the other
            // arguments; a null stepImage is passed through as is.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageFromDifferentSource(this.imgStep, (boolean) true, (int) 0, (java.lang.String) stepImage, (boolean) true);
            // The root's background comes from uiConfig.backgroundColor, which is 0 when uiConfig
            // is null.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setBackgroundDrawable(this.mboundView0, stepUIBackgroundColor);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.mboundView1, stepUIBackgroundImageVisibleInvert);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.mboundView2, stepUIBackgroundImageVisibleInvert);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.mboundView3, stepUIBackgroundImageVisibleInvert);
            // For each button and content view, visibility is applied before text and both run on
            // every pass, so hiding a view does not skip updating its text.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.tvCashin, stepUICashinButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashin, stepUICashinButtonText);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.tvContent1, stepUITextStyleContent1Visible);
            // Color is set before the text and before highlightWords, so the highlight adapter
            // works on text already placed and colored.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextResourceColor(this.tvContent1, stepUITextStyleContent1Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, stepUITextStyleContent1Text);
            // Runs on every pass even with null highlight words, so the adapter receives null
            // rather than being skipped.
            com.fenrevik.customer.architecture.features.order.epoxy.BindingModelsAdapterKt.highlightWords(this.tvContent1, stepUIContent1HighlightWords, stepUITextStyleContent1ChangeColor, stepUITextStyleContent1HighlightColor);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.tvContent2, stepUITextStyleContent2Visible);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextResourceColor(this.tvContent2, stepUITextStyleContent2Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, stepUITextStyleContent2Text);
            com.fenrevik.customer.architecture.features.order.epoxy.BindingModelsAdapterKt.highlightWords(this.tvContent2, stepUITextStyleContent2HighlightWords, stepUITextStyleContent2ChangeColor, stepUITextStyleContent2HighlightColor);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.tvContent3, stepUITextStyleContent3Visible);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextResourceColor(this.tvContent3, stepUITextStyleContent3Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent3, stepUITextStyleContent3Text);
            com.fenrevik.customer.architecture.features.order.epoxy.BindingModelsAdapterKt.highlightWords(this.tvContent3, stepUITextStyleContent3HighlightWords, stepUITextStyleContent3ChangeColor, stepUITextStyleContent3HighlightColor);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.tvContent4, stepUITextStyleContent4Visible);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextResourceColor(this.tvContent4, stepUITextStyleContent4Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent4, stepUITextStyleContent4Text);
            com.fenrevik.customer.architecture.features.order.epoxy.BindingModelsAdapterKt.highlightWords(this.tvContent4, stepUITextStyleContent4HighlightWords, stepUITextStyleContent4ChangeColor, stepUITextStyleContent4HighlightColor);
            // Skip and start buttons take only visibility and text; their styling stays as laid
            // out.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.tvSkip, stepUISkipButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkip, stepUISkipButtonText);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.tvStart, stepUIStartButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, stepUIStartButtonText);
            // Unlike the content views, tvTitle takes no visibility value, and its color, font and
            // size are ints read from the title style, 0 when that style is absent.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextResourceColor(this.tvTitle, stepUITextStyleTitleColor);
            // The title text comes from step.getTitle(), not from the title style, whose text is
            // never read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stepContentItemText4);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.applyFont(this.tvTitle, stepUITextStyleTitleFont);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.applyTextSize(this.tvTitle, stepUITextStyleTitleSize);
            // Highlighting runs last so it works on the final title text, font and size.
            com.fenrevik.customer.architecture.features.order.epoxy.BindingModelsAdapterKt.highlightWords(this.tvTitle, stepUITextStyleTitleHighlightWords, stepUITextStyleTitleChangeColor, stepUITextStyleTitleHighlightColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): null
    flag mapping end*/
}

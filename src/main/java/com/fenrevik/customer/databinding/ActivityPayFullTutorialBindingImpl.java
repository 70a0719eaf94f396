/*
 * Concrete tutorial binding. It maps the layout's views into slots, tracks changed inputs in a
 * dirty-flag word, and pushes the step's uiConfig onto the views. setStep, reached directly or
 * through setVariable, stores the step, sets flag 0x1 and requests a rebind. When the library
 * later calls executeBindings, that method snapshots and clears the flags under the lock before
 * reading the step. Flag 0x1 marks a new step and 0x2 a full invalidation. Either flag causes the
 * same complete refresh: the step indicator's visibility, plus the visibility, text color and text
 * of the continue and skip labels.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ActivityPayFullTutorialBindingImpl extends ActivityPayFullTutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding expression get an ID entry. Slot 0 is the root, and slots 1
        // to 3 (tvSkipLabel, tvContinue, containerIndicador) are views with expressions, so they
        // carry no ID entry here.
        sViewsWithIds.put(R.id.imgHugoPayLogo, 4);
        sViewsWithIds.put(R.id.stepsPager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPayFullTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in slot 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPayFullTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left on the views that carry expressions, and on the root, once mapping
        // is done.
        this.containerIndicador.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContinue.setTag(null);
        this.tvSkipLabel.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings updates every view even while the step is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which is harmless because
                // executeBindings treats either bit the same.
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
        // Returns false for any other ID, so callers can tell the variable does not belong to this
        // layout. A value for the step ID that is not a TutorialStep throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 37 is the binding id of the step variable
        if (37 == variableId) {
            setStep((com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep Step) {
        this.mStep = Step;
        synchronized(this) {
            // OR keeps any pending 0x2 invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 37 are notified now, but the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so mutating the current step object does not refresh
        // the views; a step has to be set again to trigger a pass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setStep arriving
            // during the view updates sets a fresh flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever a link in the step.uiConfig chain is null. For example,
        // with a null step all three setIsVisible calls receive false, both setTextResourceColor
        // calls receive 0, and both setText calls receive null.
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepUISkipLabelButton stepStepUiSkipLabelButton = null;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepUIConfig stepUiConfig = null;
        int stepStepUiSkipLabelButtonColor = 0;
        boolean stepUiConfigShowStepIndicator = false;
        int stepStepUiContinueButtonColor = 0;
        java.lang.String stepStepUiContinueButtonText = null;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.StepUIContinueButton stepStepUiContinueButton = null;
        java.lang.String stepStepUiSkipLabelButtonText = null;
        com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep step = mStep;
        boolean stepStepUiContinueButtonVisible = false;
        boolean stepStepUiSkipLabelButtonVisible = false;

        // 0x3 covers both a new step (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when the one above it is non-null, so a null step,
                // uiConfig or button object leaves the defaults for everything below it.
                if (step != null) {
                    // read step.uiConfig
                    stepUiConfig = step.getUiConfig();
                }


                // The indicator flag and both button objects come from the same uiConfig, so a
                // null uiConfig resets all three together.
                if (stepUiConfig != null) {
                    // read step.uiConfig.continueButton
                    stepStepUiContinueButton = stepUiConfig.getContinueButton();
                    // read step.uiConfig.showStepIndicator
                    stepUiConfigShowStepIndicator = stepUiConfig.getShowStepIndicator();
                    // read step.uiConfig.skipLabelButton
                    stepStepUiSkipLabelButton = stepUiConfig.getSkipLabelButton();
                }


                if (stepStepUiContinueButton != null) {
                    // read step.uiConfig.continueButton.visible
                    stepStepUiContinueButtonVisible = stepStepUiContinueButton.getVisible();
                    // read step.uiConfig.continueButton.text
                    stepStepUiContinueButtonText = stepStepUiContinueButton.getText();
                    // read step.uiConfig.continueButton.color
                    stepStepUiContinueButtonColor = stepStepUiContinueButton.getColor();
                }


                if (stepStepUiSkipLabelButton != null) {
                    // read step.uiConfig.skipLabelButton.color
                    stepStepUiSkipLabelButtonColor = stepStepUiSkipLabelButton.getColor();
                    // read step.uiConfig.skipLabelButton.text
                    stepStepUiSkipLabelButtonText = stepStepUiSkipLabelButton.getText();
                    // read step.uiConfig.skipLabelButton.visible
                    stepStepUiSkipLabelButtonVisible = stepStepUiSkipLabelButton.getVisible();
                }
        }
        // Same mask as the read phase, so the views are written exactly when the values were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.containerIndicador, stepUiConfigShowStepIndicator);
            // Each label gets visibility, then color, then text from its button object. A null
            // button passes false, 0 and null together, so its three values never come from
            // different steps.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.tvContinue, stepStepUiContinueButtonVisible);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextResourceColor(this.tvContinue, stepStepUiContinueButtonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContinue, stepStepUiContinueButtonText);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.tvSkipLabel, stepStepUiSkipLabelButtonVisible);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextResourceColor(this.tvSkipLabel, stepStepUiSkipLabelButtonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkipLabel, stepStepUiSkipLabelButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the profile information layout. A static table gives fifteen view IDs slots
 * 5 through 19. Slots 0 to 4 are containers and an included progress layout that are mapped
 * without a table entry. The constructor fills a 20-slot array, wraps each included layout in its
 * own binding and passes the public views up. It keeps a LinearLayout (slot 2) and the included
 * progress binding (slot 4) in private fields that are not exposed. The dirty-flag methods then
 * run the usual rebind cycle, with no variables.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentProfileInformationBindingImpl extends FragmentProfileInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The first entry is slot 5, because slots 0 to 4 go to the root, two LinearLayouts, the
        // chat button container and the included progress layout.
        sViewsWithIds.put(R.id.layoutBasicInformation, 5);
        sViewsWithIds.put(R.id.layoutProgressProfile, 6);
        sViewsWithIds.put(R.id.credits, 7);
        sViewsWithIds.put(R.id.layoutDebitInformation, 8);
        sViewsWithIds.put(R.id.help_chat, 9);
        sViewsWithIds.put(R.id.layoutBtnChatProfile, 10);
        sViewsWithIds.put(R.id.relativeTop, 11);
        sViewsWithIds.put(R.id.imageViewPopBackStack, 12);
        sViewsWithIds.put(R.id.profileInformationContainer, 13);
        sViewsWithIds.put(R.id.recycleViewProfileData, 14);
        sViewsWithIds.put(R.id.containerQR, 15);
        sViewsWithIds.put(R.id.imgQR, 16);
        sViewsWithIds.put(R.id.imgArrow, 17);
        sViewsWithIds.put(R.id.txtName, 18);
        sViewsWithIds.put(R.id.loading, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The included progress layout from slot 4, kept private despite its name. It is null if that
     * slot was empty.
     */
    @Nullable
    private final com.fenrevik.customer.databinding.ProgressbarBinding mboundView0;

    public FragmentProfileInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot (19) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProfileInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the QR
        // container comes from slot 15 and is passed first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , bindings[7] != null ? BasicInformationCreditsLayoutBinding.bind((android.view.View) bindings[7]) : null
            , bindings[9] != null ? LytHelpChatBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , bindings[5] != null ? BasicInformationLayoutBinding.bind((android.view.View) bindings[5]) : null
            , bindings[10] != null ? LayoutBtnChatProfileBinding.bind((android.view.View) bindings[10]) : null
            , bindings[8] != null ? BasicInformationDebitLayoutBinding.bind((android.view.View) bindings[8]) : null
            , bindings[6] != null ? ProgressProfileLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags of the views in slots 1, 3, 2 and 0 after mapping.
        this.linearProfileContainer.setTag(null);
        this.lytBtnChat.setTag(null);
        // Assigned here, after super, because these two fields belong to this class and not to the
        // parent. The included layout is wrapped only when its slot was filled.
        this.mboundView0 = (bindings[4] != null) ? com.fenrevik.customer.databinding.ProgressbarBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.profileMainContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit represents the whole layout because no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind because no observed fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag, since no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

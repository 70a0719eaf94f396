/*
 * Concrete rating binding that keeps three icon images in step with three ObservableBoolean
 * variables. Each setter registers its observable in a local slot (0, 1 or 2), stores it, sets its
 * own dirty bit (0x1, 0x2 or 0x4) and requests a rebind. A later change to that observable comes
 * back through onFieldChange and sets the same bit. executeBindings takes and clears the dirty
 * mask, reads only values whose own bit or the full-invalidation bit 0x8 is set, and passes each
 * to ImageViewBindingAdapterKt.setIconState with an active and an inactive drawable. Every access
 * to mDirtyFlags is synchronized on this.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt;

public class CustomViewRatingBindingImpl extends CustomViewRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the captions are listed by id; the icon slots 1 to 3 are filled by mapBindings from
        // the views' binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.textViewUnsatisfied, 4);
        sViewsWithIds.put(R.id.textViewVerySatisfied, 5);
    }
    @NonNull
    private final ConstraintLayout boundView0;

    public CustomViewRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomViewRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one per state variable. The unsatisfied icon is
        // slot 1, normal is slot 2 and very satisfied is slot 3, so the casts do not follow the
        // parameter order.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.imageViewNormal.setTag(null);
        this.imageViewUnsatisfied.setTag(null);
        this.imageViewVerySatisfied.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; with it set, each of the masks 0x9, 0xa and
                // 0xc in executeBindings matches, so all three icons are redrawn.
                mDirtyFlags = 0x8L;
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
        // 22: normalState, 40: unsatisfiedState, 41: verySatisfiedState
        if (22 == variableId) {
            setNormalState((ObservableBoolean) variable);
        }
        else if (40 == variableId) {
            setUnsatisfiedState((ObservableBoolean) variable);
        }
        else if (41 == variableId) {
            setVerySatisfiedState((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNormalState(@Nullable ObservableBoolean NormalState) {
        // Moves the slot-0 listener from the previous observable to the new one, or drops it when
        // null is passed, before the field is stored.
        updateRegistration(0, NormalState);
        this.mNormalState = NormalState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the normalState property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setUnsatisfiedState(@Nullable ObservableBoolean UnsatisfiedState) {
        updateRegistration(1, UnsatisfiedState);
        this.mUnsatisfiedState = UnsatisfiedState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setVerySatisfiedState(@Nullable ObservableBoolean VerySatisfiedState) {
        updateRegistration(2, VerySatisfiedState);
        this.mVerySatisfiedState = VerySatisfiedState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for a whole-value change in one of the three registered slots, which
        // is what makes the binding schedule a rebind; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNormalState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUnsatisfiedState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVerySatisfiedState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // Field id 0 stands for a change of the whole observable.
    private boolean onChangeNormalState(ObservableBoolean NormalState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnsatisfiedState(ObservableBoolean UnsatisfiedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerySatisfiedState(ObservableBoolean VerySatisfiedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives during this
            // pass sets a fresh bit and is applied on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean normalState = mNormalState;
        // Stays false when normalState is null, so a missing variable is bound as the false state.
        java.lang.Boolean normalStateGet = false;
        ObservableBoolean unsatisfiedState = mUnsatisfiedState;
        java.lang.Boolean unsatisfiedStateGet = false;
        ObservableBoolean verySatisfiedState = mVerySatisfiedState;
        java.lang.Boolean verySatisfiedStateGet = false;

        // 0x9 combines the normalState bit with the full-invalidation bit. For example, after only
        // setUnsatisfiedState, dirtyFlags is 0x2, so 0x2 & 0x9 is 0 and the normal icon is
        // skipped, while 0x2 & 0xa is nonzero.
        if ((dirtyFlags & 0x9L) != 0) {

                if (normalState != null) {
                    normalStateGet = normalState.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (unsatisfiedState != null) {
                    unsatisfiedStateGet = unsatisfiedState.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (verySatisfiedState != null) {
                    verySatisfiedStateGet = verySatisfiedState.get();
                }
        }
        // The same masks gate the view updates, so an icon is touched only in a pass where its
        // value was read above.
        if ((dirtyFlags & 0x9L) != 0) {

            // Both drawables are loaded from the icon's own context on every update and are handed
            // to setIconState together with the state value.
            ImageViewBindingAdapterKt.setIconState(this.imageViewNormal, normalStateGet, AppCompatResources.getDrawable(this.imageViewNormal.getContext(), R.drawable.ic_normal_active), AppCompatResources.getDrawable(this.imageViewNormal.getContext(), R.drawable.ic_normal_inactive));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingAdapterKt.setIconState(this.imageViewUnsatisfied, unsatisfiedStateGet, AppCompatResources.getDrawable(this.imageViewUnsatisfied.getContext(), R.drawable.ic_unsatisfied_active), AppCompatResources.getDrawable(this.imageViewUnsatisfied.getContext(), R.drawable.ic_unsatisfied_inactive));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ImageViewBindingAdapterKt.setIconState(this.imageViewVerySatisfied, verySatisfiedStateGet, AppCompatResources.getDrawable(this.imageViewVerySatisfied.getContext(), R.drawable.ic_very_satisfied_active), AppCompatResources.getDrawable(this.imageViewVerySatisfied.getContext(), R.drawable.ic_very_satisfied_inactive));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normalState
        flag 1 (0x2L): unsatisfiedState
        flag 2 (0x4L): verySatisfiedState
        flag 3 (0x8L): null
    flag mapping end*/
}

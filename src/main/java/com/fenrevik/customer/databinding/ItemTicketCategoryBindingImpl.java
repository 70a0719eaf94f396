/*
 * Connects a CategoryModel to the item_ticket_category views. setModel stores the model, sets bit
 * 0x1 and requests a rebind. executeBindings later copies the model's name into txtCat and its
 * image URL into imgCat through setImageGlide. The views are found once, in the constructor, by
 * mapBindings. The constructor ends with invalidateAll, so the first pass fills every view.
 * mDirtyFlags is shared between the setters and executeBindings, and it is read and written only
 * inside synchronized(this).
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.Image;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt;

public class ItemTicketCategoryBindingImpl extends ItemTicketCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // selectedCat is looked up by its id into slot 3 of the bindings array. The root, imgCat and
    // txtCat take slots 0, 1 and 2, which the constructor casts back out.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selectedCat, 3);
  }
  // bit 0x1: model, bit 0x4: invalidate all
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemTicketCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 sizes the array that mapBindings fills, one slot for each view index from 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTicketCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the tags that the view lookup relied on for the tagged views.
    this.imgCat.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtCat.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already passes the 0x5 check in
        // executeBindings and forces both views to refresh.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True after setModel or invalidateAll, until executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id makes this return false, so the caller can tell this layout has no such
    // variable.
    if (21 == variableId) {
      setModel((CategoryModel) variable);
    }
    else if (25 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CategoryModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 21 that setVariable maps to the model, so observers of this binding see the
    // change.
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under one lock. A setModel that runs during the rest of this
      // method then sets its bit again and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelName = null;
    CategoryModel model = mModel;
    Image modelImage = null;
    String modelImageUrl = null;

    // 0x5 is the model bit plus the invalidate-all bit. After setModel the flags are 0x1, and 0x1
    // & 0x5 = 1. After the constructor they are 0x4, and 0x4 & 0x5 = 4. Both cases rebind the
    // views.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null model or a null image leaves the name and URL null, and those nulls are still
        // passed to the adapters below.
        if (model != null) {
          // read model.name
          modelName = model.getName();
          // read model.image
          modelImage = model.getImage();
        }


        if (modelImage != null) {
          // read model.image.url
          modelImageUrl = modelImage.getUrl();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Both trailing arguments of setImageGlide are passed as null.
      ImageViewBindingAdapterKt.setImageGlide(this.imgCat, modelImageUrl, null, null);
      TextViewBindingAdapter.setText(this.txtCat, modelName);
    }
  }
}

/*
 * Holds the SimpleTitleModel variable for item_simple_title_service in a bindable field. The
 * setter is abstract, and getModel returns what was last stored, or null. The factories use the
 * default component and this layout's id; bind expects a view inflated from that layout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.services.data.models.SimpleTitleModel;

/**
 * The binding of item_simple_title_service, with the variables its Epoxy model sets: model.
 */
public abstract class ItemSimpleTitleServiceBinding extends ViewDataBinding {
  /**
   * Assigned only through the subclass's setModel.
   */
  @Bindable
  protected SimpleTitleModel mModel;

  protected ItemSimpleTitleServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and requests a rebind, so the title follows the model.
   */
  public abstract void setModel(@Nullable SimpleTitleModel model);

  @Nullable
  public SimpleTitleModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSimpleTitleServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller still gets root's layout params but adds the view itself.
    return ViewDataBinding.<ItemSimpleTitleServiceBinding>inflateInternal(inflater, R.layout.item_simple_title_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleTitleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemSimpleTitleServiceBinding>inflateInternal(inflater, R.layout.item_simple_title_service, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSimpleTitleServiceBinding bind(@NonNull View view) {
    // The cast fails if the view came from another layout.
    return (ItemSimpleTitleServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_simple_title_service);
  }
}

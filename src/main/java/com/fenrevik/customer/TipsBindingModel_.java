/*
 * Describes one tips row in an Epoxy list, carrying a TipsModel, a HugoUserManager and a click
 * listener that are written into the item_tips data-binding layout. Callers chain setters, each of
 * which calls onMutation first, then add the row to an EpoxyController. addTo records the row's
 * state, and the pre- and post-bind hooks check it again. On a rebind against a previous row of
 * this class, only changed variables are written: hugoUserManager and model are compared by
 * equals, while the click listener, like the four lifecycle listeners, is compared only by whether
 * it is set.
 */
package com.fenrevik.customer;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.fenrevik.customer.architecture.features.order.data.models.TipsModel;
import com.fenrevik.customer.managers.HugoUserManager;

/**
 * Epoxy data-binding row drawn with item_tips; its binding variables: hugoUserManager, model, onClickListener.
 * Each setter returns this so calls can be chained.
 */
public class TipsBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TipsBindingModelBuilder {
  /**
   * Bound callback fired from handlePostBind; null disables it.
   */
  private OnModelBoundListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Unbound callback fired from unbind after the base class has handled the unbind.
   */
  private OnModelUnboundListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Each visibility callback is called before the base class handles the same event.
   */
  private OnModelVisibilityStateChangedListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Layout variable BR.hugoUserManager, compared by its equals, so two equal managers count as the
   * same row state.
   */
  private HugoUserManager hugoUserManager;

  /**
   * Layout variable BR.model holding the tip data.
   */
  private TipsModel model;

  /**
   * Layout variable BR.onClickListener. It holds either the caller's View.OnClickListener or a
   * wrapper around an OnModelClickListener.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that the bind-time checks compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TipsBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TipsBindingModel_ that = (TipsBindingModel_) o;
    // Listeners count only by whether they are set, not by identity.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (hugoUserManager != null ? !hugoUserManager.equals(that.hugoUserManager) : that.hugoUserManager != null) {
      return false;
    }
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    // Only the presence of the click listener counts, so two rows with different non-null
    // listeners are equal.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Seven terms are folded with 31. Example with base hash 0, manager and model both null, and
    // only the click listener set: six zero terms leave 0, and the last step gives 31*0+1 = 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hugoUserManager != null ? hugoUserManager.hashCode() : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // The three variables are written in order: hugoUserManager, model, onClickListener. The first
    // one the layout lacks throws, and the ones after it are not written.
    if (!binding.setVariable(BR.hugoUserManager, hugoUserManager)) {
      throw new IllegalStateException("The attribute hugoUserManager was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.model, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Any other previous row, or null, gets the full bind of all three variables.
    if (!(previousModel instanceof TipsBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TipsBindingModel_ that = (TipsBindingModel_) previousModel;
    // Only the variables that changed since the previous model are pushed again.
    if (hugoUserManager != null ? !hugoUserManager.equals(that.hugoUserManager) : that.hugoUserManager != null) {
      binding.setVariable(BR.hugoUserManager, hugoUserManager);
    }
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(BR.model, model);
    }
    // Written only when the listener goes from unset to set or back, matching how equals treats
    // it.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(BR.onClickListener, onClickListener);
    }
  }

  @Override
  public String toString() {
    return "TipsBindingModel_{"
        + "hugoUserManager=" + hugoUserManager
        + ", model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataHolder, int position) {
    // The callback runs first and the validation second, so a callback that alters this row is
    // detected.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataHolder,
      final int position) {
    // Validates before any variable is written.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TipsBindingModel_ hugoUserManager(HugoUserManager hugoUserManager) {
    // onMutation precedes each write, including in the listener setters below.
    onMutation();
    this.hugoUserManager = hugoUserManager;
    return this;
  }

  public HugoUserManager hugoUserManager() {
    return hugoUserManager;
  }

  @Override
  public TipsBindingModel_ model(TipsModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public TipsModel model() {
    return model;
  }

  @Override
  public TipsBindingModel_ onClickListener(final OnModelClickListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener) {
    onMutation();
    // A null typed listener clears the field instead of wrapping null.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      // The wrapper adapts the row-aware listener to a View.OnClickListener, the type the layout
      // variable holds.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public TipsBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given. Because both overloads share one field, this replaces a listener set
    // through the other overload.
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns a wrapper, not the caller's object, when the typed overload was used.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TipsBindingModel_ onBind(OnModelBoundListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TipsBindingModel_ onUnbind(OnModelUnboundListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TipsBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TipsBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TipsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TipsBindingModel_ reset() {
    // All seven fields of this class return to null before the base reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.hugoUserManager = null;
    this.model = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, then the optional callback.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The callback gets the event ahead of the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public TipsBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TipsBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TipsBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TipsBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TipsBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TipsBindingModel_ id(long id) {
    // The id overloads delegate unchanged to the base class.
    super.id(id);
    return this;
  }

  @Override
  public TipsBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TipsBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TipsBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TipsBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TipsBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Default layout. It must declare hugoUserManager, model and onClickListener variables for a
    // full bind to succeed.
    return R.layout.item_tips;
  }
}

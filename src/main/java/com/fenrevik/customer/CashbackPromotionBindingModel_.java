/*
 * Builds a RecyclerView item on Epoxy's data binding model that shows one CashbackPromotion in
 * item_cashback_promotion by writing it into the layout's binding variable. Callers chain the
 * setters and then call addTo on a controller. Each setter that changes state calls onMutation
 * first, and handlePreBind and handlePostBind check that nothing changed after the model was
 * added. equals and hashCode use the promotion, but for each of the four listeners they use only
 * whether it is set. On a rebind, the promotion is compared with the previous model's so the
 * variable is written only when it differs.
 */
package com.fenrevik.customer;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotion;

public class CashbackPromotionBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CashbackPromotionBindingModelBuilder {

  /**
   * The four optional callbacks are invoked after bind, after unbind and on visibility changes.
   * Null means no callback, and reset clears all four.
   */
  private OnModelBoundListener<com.fenrevik.customer.CashbackPromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<com.fenrevik.customer.CashbackPromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<com.fenrevik.customer.CashbackPromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<com.fenrevik.customer.CashbackPromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * The data shown by the item. It may be null, and then null is passed to the binding variable.
   */
  private CashbackPromotion promotion;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first. Then the model is added with Epoxy's debug validation, which
    // supplies the baseline for the later checks that state has not changed.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof com.fenrevik.customer.CashbackPromotionBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    com.fenrevik.customer.CashbackPromotionBindingModel_ that = (com.fenrevik.customer.CashbackPromotionBindingModel_) o;
    // A listener counts only as present or absent. Two models with different non-null listeners
    // compare equal, so replacing a lambda alone does not make the diff rebind the item.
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
    // Null-safe comparison: two null promotions are equal, exactly one null is unequal, and
    // otherwise CashbackPromotion.equals decides.
    if (promotion != null ? !promotion.equals(that.promotion) : that.promotion != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, so the hash stays consistent with the presence-only check in
    // equals. For example, setting only onBind changes the hash but swapping one bind listener for
    // another does not.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (promotion != null ? promotion.hashCode() : 0);
    return result;
  }

  /**
   * Full bind. setVariable returns false when the layout declares no such variable, and in that
   * case binding fails with an exception instead of showing an empty item.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // 32 is the generated binding id of the "promotion" layout variable
    if (!binding.setVariable(32, promotion)) {
      throw new IllegalStateException("The attribute promotion was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "CashbackPromotionBindingModel_{"
        + "promotion=" + promotion
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener receives the model, the holder and the adapter position once the
    // variables are set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the listener, so a listener that changes this model while the item
    // binds is reported with the item's position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Any setter called between addTo and binding changes the model's state and raises this error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show, layout and spanSizeOverride delegate to the base model and return this class so
   * that chaining can continue with promotion and the listener setters.
   */
  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ onBind(OnModelBoundListener<com.fenrevik.customer.CashbackPromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the assignment so that Epoxy can reject or flag a change to a model
    // that is already in a controller. The other setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ onUnbind(OnModelUnboundListener<com.fenrevik.customer.CashbackPromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ promotion(CashbackPromotion promotion) {
    onMutation();
    this.promotion = promotion;
    return this;
  }

  /**
   * Plain getter, with no mutation check.
   */
  public CashbackPromotion promotion() {
    return this.promotion;
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ reset() {
    // Clears every field of this class and then the base model's state, leaving the model
    // unconfigured for reuse.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.promotion = null;
    super.reset();
    return this;
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare, so the full bind runs,
    // including its missing-variable check.
    if (!(previousModel instanceof com.fenrevik.customer.CashbackPromotionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    com.fenrevik.customer.CashbackPromotionBindingModel_ that = (com.fenrevik.customer.CashbackPromotionBindingModel_) previousModel;
    // The view is rewritten only when the promotion changed. For example, if the previous and new
    // promotions are equal, the view keeps its current values. The return value of setVariable is
    // not checked on this path.
    if (promotion != null ? !promotion.equals(that.promotion) : that.promotion != null) {
      binding.setVariable(32, promotion);
    }
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener gets the visibility figures before the base model handles the change. The state
    // callback below uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<com.fenrevik.customer.CashbackPromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<com.fenrevik.customer.CashbackPromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every id overload delegates to the base model and returns the concrete type for the same
   * chaining reason.
   */
  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public com.fenrevik.customer.CashbackPromotionBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The layout used when layout() was not called. Its binding must declare the promotion
    // variable, or the full bind throws.
    return R.layout.item_cashback_promotion;
  }
}

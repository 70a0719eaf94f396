/*
 * Wraps a GalleryModel and a click listener as an Epoxy list item that binds both into the
 * item_ticket_gallery data-binding layout. Every setter calls onMutation before writing its field
 * and returns this so calls can chain, and handlePreBind and handlePostBind check around each bind
 * that nothing changed since addTo. equals and hashCode compare the model by value but listeners
 * only by whether they are set, and the two-argument setDataBindingVariables uses the same rule to
 * push only changed variables into the binding. reset returns every field to null so the instance
 * can be configured again.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel;

public class TicketGalleryBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TicketGalleryBindingModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events; each stays null until its setter
   * runs and is invoked only when non-null.
   */
  private OnModelBoundListener<TicketGalleryBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TicketGalleryBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TicketGalleryBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TicketGalleryBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bound to the layout's model variable and compared with equals, both in equals and in the
   * partial rebind.
   */
  private GalleryModel model;
  /**
   * Holds either the caller's own View.OnClickListener or a WrappedEpoxyModelClickListener built
   * from an OnModelClickListener, so the layout always receives a plain View.OnClickListener.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TicketGalleryBindingModel_)) return false;
    if (!super.equals(o)) return false;
    TicketGalleryBindingModel_ that = (TicketGalleryBindingModel_) o;
    // Listeners count only by whether they are set, so two models with the same GalleryModel but
    // different listener instances compare equal, and replacing a listener with a new instance
    // alone does not make the item differ.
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
    // Null-safe value comparison: two null models match, and null against non-null does not.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 when null, never its own hash, so models
    // that equals treats as equal also get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, and that
    // becomes an IllegalStateException naming the missing variable, so the full bind fails loudly
    // on a layout that lacks model or onClickListener.
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "TicketGalleryBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object , int position) {
    // The bound listener fires before the check, so a listener that changes this model during its
    // callback is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Runs before binding, so a setter called between addTo and the bind is reported together with
    // the item's position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TicketGalleryBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.item_ticket_gallery;
  }

  @Override
  public TicketGalleryBindingModel_ model(GalleryModel model) {
    // onMutation comes before the write, as in every setter, so the base class learns of a change
    // to a model that may already have been handed to a controller.
    onMutation();
    this.model = model;
    return this;
  }

  public GalleryModel model() {
    return model;
  }

  @Override
  public TicketGalleryBindingModel_ onBind(
      OnModelBoundListener<TicketGalleryBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketGalleryBindingModel_ onUnbind(
      OnModelUnboundListener<TicketGalleryBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketGalleryBindingModel_ reset() {
    // All four listeners, the model and the click listener return to null before super.reset
    // clears the base state, so a reused instance carries nothing over from its earlier
    // configuration.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public TicketGalleryBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TicketGalleryBindingModel_ onClickListener(
      final OnModelClickListener<TicketGalleryBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // A null argument clears the listener instead of wrapping null; a non-null one is wrapped so
    // clicks reach the OnModelClickListener together with this model and its holder.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public TicketGalleryBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TicketGalleryBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs before the unbound listener is told; the two visibility methods below
    // do the reverse, notifying their listener first and then the base class.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TicketGalleryBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so every variable
    // is set through the full bind and its missing-variable checks.
    if (!(previousModel instanceof TicketGalleryBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TicketGalleryBindingModel_ that = (TicketGalleryBindingModel_) previousModel;
    // Only rebind variables that changed since the previous model
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    // The listener is pushed only when it changes between set and null; for example, going from g1
    // with L1 to g2 with L2 sets model to g2 but keeps L1 bound, the same presence-only rule that
    // equals applies.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public TicketGalleryBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    // Stored as given, unlike the OnModelClickListener overload, which wraps its argument.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public TicketGalleryBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketGalleryBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketGalleryBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketGalleryBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns what is stored, which may be the wrapper rather than the OnModelClickListener that was
   * passed in.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * Each id overload delegates to the base class and returns this for chaining; Epoxy uses the id
   * to match this item across diffs.
   */
  @Override
  public TicketGalleryBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TicketGalleryBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TicketGalleryBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TicketGalleryBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TicketGalleryBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TicketGalleryBindingModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}

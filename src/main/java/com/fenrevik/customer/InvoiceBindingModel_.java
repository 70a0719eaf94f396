/*
 * Describes one invoice row for an Epoxy list: it carries an InvoiceModel and optional click and
 * long-click listeners into a data-binding layout, which is item_invoice unless layout() picks
 * another. The builder-style setters each call onMutation before changing a field and return this,
 * so calls chain. Epoxy then drives handlePreBind, one of the setDataBindingVariables overloads,
 * handlePostBind, the visibility hooks and unbind, and each of these hooks fires the matching
 * optional lifecycle listener when one is set. reset returns every field to null.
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
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.fenrevik.customer.architecture.features.invoice.data.InvoiceModel;

/**
 * Equality and rebinding compare the InvoiceModel by value. For the listeners, and for hashing,
 * they check only whether each field is set, never what it holds.
 */
public class InvoiceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, InvoiceBindingModelBuilder {
  /**
   * Fired from handlePostBind with the adapter position, and only when non-null.
   */
  private OnModelBoundListener<InvoiceBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired from unbind, after the base class has unbound the holder.
   */
  private OnModelUnboundListener<InvoiceBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Fired from onVisibilityStateChanged, before the base class handles the same event.
   */
  private OnModelVisibilityStateChangedListener<InvoiceBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Fired from onVisibilityChanged, before the base class handles the same event.
   */
  private OnModelVisibilityChangedListener<InvoiceBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null is allowed. This is the one field compared by value, in equals and when choosing whether
   * to rebind.
   */
  private InvoiceModel model;

  /**
   * Holds either the listener passed in directly or a wrapper built from an OnModelClickListener.
   * Only whether it is null counts, so swapping one non-null listener for another is not a change.
   */
  private View.OnClickListener onClickListener;

  @Nullable
  private View.OnLongClickListener onLongClickListener;

  /**
   * super.addTo runs first, then addWithDebugValidation links the model to the controller for the
   * change checks in handlePreBind and handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models with different non-null click listeners compare equal. A different InvoiceModel, a
   * set/unset listener difference, or a difference in the base state checked by super.equals,
   * makes them unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InvoiceBindingModel_)) {
      return false;
    }
    // Base state is compared before any field here, and a difference there ends the check at once.
    if (!super.equals(o)) {
      return false;
    }
    InvoiceBindingModel_ that = (InvoiceBindingModel_) o;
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
    // Both null counts as equal, and exactly one null counts as unequal. Otherwise
    // InvoiceModel.equals decides.
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if ((onLongClickListener == null) != (that.onLongClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each field adds 1 if set and 0 if not, so models that are equal always share a hash. For
   * example, with only model set and base hash h, the result is 31^7·h + 961, wrapping on int
   * overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (onLongClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Writes all three variables, each under its own fixed id. If setVariable returns false, the
   * layout has no such variable, and the method throws IllegalStateException. Because the writes
   * run in order, a failure skips the later ones.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(31, onLongClickListener)) {
      throw new IllegalStateException("The attribute onLongClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * The four lifecycle listeners are left out, and the base class text is appended after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "InvoiceBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + ", onLongClickListener=" + onLongClickListener
        + "}"
        + super.toString();
  }

  /**
   * The listener runs before the check. If it changes this model during onModelBound, the check
   * that follows reports it.
   */
  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Only validates here; no listener fires before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InvoiceBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the assignment, so the base class sees the change while the old value
   * is still in place.
   */
  @Override
  public InvoiceBindingModel_ model(InvoiceModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public InvoiceModel model() {
    return model;
  }

  @Override
  public InvoiceBindingModel_ onBind(
      OnModelBoundListener<InvoiceBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InvoiceBindingModel_ onUnbind(
      OnModelUnboundListener<InvoiceBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * All seven fields are cleared without calling onMutation, and then the base class resets its
   * own state.
   */
  @Override
  public InvoiceBindingModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.onClickListener = null;
    this.onLongClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Runs the base unbind first, so the listener sees a holder that is already unbound.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InvoiceBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * A null argument clears the field. Otherwise the listener is wrapped so the layout receives a
   * plain View.OnClickListener that forwards to it. Each call builds a new wrapper, but equals
   * sees only that one is set.
   */
  @Override
  public InvoiceBindingModel_ onClickListener(OnModelClickListener<InvoiceBindingModel_, DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Same pattern as the click overload: null clears the field, and anything else is wrapped in a
   * new WrappedEpoxyModelClickListener.
   */
  @Override
  public InvoiceBindingModel_ onLongClickListener(OnModelLongClickListener<InvoiceBindingModel_, DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onLongClickListener = null;
    } else {
      this.onLongClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Used when no layout() call has set a layout resource.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_invoice;
  }

  @Override
  public InvoiceBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvoiceBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The listener receives the percentages and pixel sizes exactly as passed, before the base class
   * sees them.
   */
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
  public InvoiceBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Stores the listener unwrapped; it reaches the layout unchanged on the next full bind.
   */
  @Override
  public InvoiceBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public InvoiceBindingModel_ onLongClickListener(View.OnLongClickListener onLongClickListener) {
    onMutation();
    this.onLongClickListener = onLongClickListener;
    return this;
  }

  @Override
  public InvoiceBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvoiceBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InvoiceBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvoiceBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Used when a view is rebound from an earlier model. A previous model of another class gets the
   * full write, including its exceptions. Otherwise only changed variables are written, and
   * setVariable results are ignored, so a missing variable does not throw on this path.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof InvoiceBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    InvoiceBindingModel_ that = (InvoiceBindingModel_) previousModel;
    // The model variable is written whenever its value differs. A listener variable is written only
    // when its field switches between null and non-null.
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      binding.setVariable(21, model);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
    if ((onLongClickListener == null) != (that.onLongClickListener == null)) {
      binding.setVariable(31, onLongClickListener);
    }
  }

  /**
   * Returns whatever was stored, including the wrapper built by the OnModelClickListener overload.
   */
  @Nullable
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Nullable
  public View.OnLongClickListener onLongClickListener() {
    return onLongClickListener;
  }

  /**
   * Every id overload forwards to the base class and returns this to keep the chain's type.
   */
  @Override
  public InvoiceBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvoiceBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvoiceBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvoiceBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvoiceBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InvoiceBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}

/*
 * Describes one list row for Epoxy that shows a SectionTitleModel through data binding in the
 * item_ticket_section layout. Chained setters call onMutation before storing a value and return
 * this, so the model and four optional listeners can be set in one expression before the model is
 * added to a controller. During binding, the model is pushed into the layout's binding variable,
 * and the stored listeners are called on bind, unbind and visibility events. equals and hashCode
 * decide whether Epoxy's diffing rebinds the row, and the two-argument setDataBindingVariables
 * sets the variable again only when the model value changed.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel;

public class TicketSectionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TicketSectionBindingModelBuilder {

    /**
     * Called after each bind with this model, its holder and the adapter position; null means no
     * callback.
     */
    private OnModelBoundListener<TicketSectionBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<TicketSectionBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<TicketSectionBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<TicketSectionBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The row's data, written into the layout's binding variable; it may be null, and equals,
     * hashCode and partial rebinding all handle that case.
     */
    private SectionTitleModel model;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time, so the validate calls in handlePreBind and
        // handlePostBind can detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TicketSectionBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Listeners are compared only by whether they are set, so replacing one non-null listener
        // with another leaves the models equal and does not cause a rebind.
        TicketSectionBindingModel_ that = (TicketSectionBindingModel_) o;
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
        // Null-safe comparison: two null models are equal, and a null and a non-null model are
        // not.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike. For example, with all listeners and the
        // model null, the result is the super hash times 31 to the fifth power.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        return result;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with this id, which is
        // treated as a mismatch between model and layout.
        if (!binding.setVariable(21, model)) {
            throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public String toString() {
        return "TicketSectionBindingModel_{"
                +"model=" + model +
                "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(final DataBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Runs after the listener, so a listener that mutates this model during bind is reported
        // instead of going unnoticed.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TicketSectionBindingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public TicketSectionBindingModel_ model(SectionTitleModel model) {
        // Must come before the assignment so that Epoxy can reject a change made after the model
        // was added to a controller.
        onMutation();
        this.model = model;
        return this;
    }

    @Override
    public TicketSectionBindingModel_ onBind(OnModelBoundListener<TicketSectionBindingModel_, DataBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public TicketSectionBindingModel_ onUnbind(OnModelUnboundListener<TicketSectionBindingModel_, DataBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public TicketSectionBindingModel_ reset() {
        // Clears every field this class owns before the base reset, so a reused instance keeps no
        // listener or data from its previous use.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.model = null;
        super.reset();
        return this;
    }

    @Override
    public TicketSectionBindingModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of the same type there is nothing to compare against, so every
        // variable is bound in full.
        if (!(previousModel instanceof TicketSectionBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        TicketSectionBindingModel_ that = (TicketSectionBindingModel_) previousModel;
        // Rebinds only when the model value differs from the one already shown, which skips
        // redundant layout updates. Unlike the one-argument form, a false return from setVariable
        // is ignored here.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            binding.setVariable(21, this.model);
        }
    }

    @Override
    public TicketSectionBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TicketSectionBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(DataBindingHolder object) {
        // The base unbind runs first, so the unbound listener sees the holder after the library's
        // own cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public SectionTitleModel model() {
        return this.model;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final DataBindingHolder object) {
        // The listener is told before the base class, receiving the visible fractions and pixel
        // sizes exactly as passed in.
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
    public TicketSectionBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TicketSectionBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TicketSectionBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public TicketSectionBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketSectionBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public TicketSectionBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TicketSectionBindingModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TicketSectionBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TicketSectionBindingModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TicketSectionBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public TicketSectionBindingModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Layout used when layout() was never called with another resource.
        return R.layout.item_ticket_section;
    }
}

/*
 * Declares the chainable setters for a payment-type row model that is bound through data binding:
 * id, layout, click and lifecycle listeners, span size, and the PaymentPlanModel it carries. Every
 * method returns the builder, so calls can be chained in one expression.
 */
package com.fenrevik.customer;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanModel;

/**
 * A builder interface for PrimePaymentTypeBindingModel_ objects.
 */
public interface PrimePaymentTypeBindingModelBuilder {

    /**
     * The id overloads take numbers, a pair of longs, or text keys with optional extra keys or a
     * number.
     */
    PrimePaymentTypeBindingModelBuilder id(@Nullable Number... ids);
    PrimePaymentTypeBindingModelBuilder id(long id);
    PrimePaymentTypeBindingModelBuilder id(long id1, long id2);
    PrimePaymentTypeBindingModelBuilder id(@Nullable CharSequence key);
    PrimePaymentTypeBindingModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);
    PrimePaymentTypeBindingModelBuilder id(@Nullable CharSequence key, long id);
    PrimePaymentTypeBindingModelBuilder layout(@LayoutRes int res);
    /**
     * The bound, unbound and visibility listeners receive the row model and its data binding
     * holder.
     */
    PrimePaymentTypeBindingModelBuilder onBind(
            OnModelBoundListener<PrimePaymentTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder>
                    listener);
    /**
     * Two click overloads: a plain view listener, or one that is also given the row model and
     * holder.
     */
    PrimePaymentTypeBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
    PrimePaymentTypeBindingModelBuilder onClickListener(
            OnModelClickListener<PrimePaymentTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);
    PrimePaymentTypeBindingModelBuilder onUnbind(OnModelUnboundListener<PrimePaymentTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder>
            listener);
    PrimePaymentTypeBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PrimePaymentTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder>
            listener);
    PrimePaymentTypeBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PrimePaymentTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder>
            listener);
    /**
     * Lets the row change how many grid spans it takes instead of the default.
     */
    PrimePaymentTypeBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    /**
     * Sets the PaymentPlanModel held by the row model.
     */
    PrimePaymentTypeBindingModelBuilder model(PaymentPlanModel model);
}

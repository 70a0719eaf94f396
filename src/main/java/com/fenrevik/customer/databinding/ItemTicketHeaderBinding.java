/*
 * Declares typed references to sixteen views of the item_ticket_header layout and one bindable
 * TicketHeaderModel, plus static factories that inflate the layout or wrap an existing view. A
 * concrete subclass supplies setModel, which writes mModel, and getModel reads that field back.
 * Factories without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads, and those call ViewDataBinding with the item_ticket_header layout id.
 * Which views the model actually updates is decided by the subclass, not here.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.TicketHeaderModel;

public abstract class ItemTicketHeaderBinding extends ViewDataBinding {
    /**
     * Four ConstraintLayout references are held: clDetail, clHeader, clTicketDetail and vLine,
     * which is declared as a ConstraintLayout despite its prefix.
     */
    @NonNull
    public final ConstraintLayout clDetail;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clTicketDetail;

    /**
     * ivClock, ivLocation and ivSchedule are plain ImageViews, while ivSponsor below is a
     * ShapeableImageView.
     */
    @NonNull
    public final ImageView ivClock;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivSchedule;

    @NonNull
    public final ShapeableImageView ivSponsor;

    /**
     * Eight TextView references run from tvDetail to tvTitle, and the subclass passes them in the
     * constructor's parameter order.
     */
    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvSchedule;

    @NonNull
    public final TextView tvSponsor;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ConstraintLayout vLine;

    /**
     * This stays null until the subclass's setModel runs, and getModel returns it as is.
     */
    @Bindable
     protected TicketHeaderModel mModel;

    /**
     * The parameter order must match the order the subclass casts its found views in, because each
     * argument is assigned to the field of the same name without any checks.
     */
    public ItemTicketHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clDetail, ConstraintLayout clHeader, ConstraintLayout clTicketDetail,
        ImageView ivClock, ImageView ivLocation, ImageView ivSchedule,
        ShapeableImageView ivSponsor, TextView tvDetail, TextView tvDuration, TextView tvExperience,
        TextView tvLocation, TextView tvRating, TextView tvSchedule, TextView tvSponsor,
        TextView tvTitle, ConstraintLayout vLine) {
        // The local field count goes to ViewDataBinding unchanged before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDetail = clDetail;
        this.clHeader = clHeader;
        this.clTicketDetail = clTicketDetail;
        this.ivClock = ivClock;
        this.ivLocation = ivLocation;
        this.ivSchedule = ivSchedule;
        this.ivSponsor = ivSponsor;
        this.tvDetail = tvDetail;
        this.tvDuration = tvDuration;
        this.tvExperience = tvExperience;
        this.tvLocation = tvLocation;
        this.tvRating = tvRating;
        this.tvSchedule = tvSchedule;
        this.tvSponsor = tvSponsor;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    /**
     * Each subclass decides how a new model marks bindings stale and which of the sixteen views it
     * refreshes.
     */
    public abstract void setModel(@Nullable TicketHeaderModel Model);

    @Nullable
    public TicketHeaderModel getModel() { return mModel; }

    @NonNull
    public static ItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload, keeping the caller's parent
        // and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must attach the returned root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        return (ItemTicketHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_header, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because inflateInternal receives item_ticket_header as the layout to
        // inflate.
        return (ItemTicketHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_header, root, attachToRoot, bindingComponent);
    }
    public static ItemTicketHeaderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_ticket_header, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTicketHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the given view using the item_ticket_header layout id and casts
        // the result to this type.
        return (ItemTicketHeaderBinding)bind(bindingComponent, view, R.layout.item_ticket_header);
    }
}

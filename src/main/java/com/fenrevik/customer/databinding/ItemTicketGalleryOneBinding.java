/*
 * Declares the view references and the two bindable variables for the item_ticket_gallery_one
 * layout, along with static factories that either inflate that layout or wrap an existing view
 * through ViewDataBinding. The concrete subclass implements setModel and setOnClickListener, which
 * write mModel and mOnClickListener, and the getters here read those fields back. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart, and that counterpart does the actual work.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel;

public abstract class ItemTicketGalleryOneBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGalery;

    @NonNull
    public final ShapeableImageView tvPhoto;

    /**
     * This stays null until setModel runs, and getModel returns whatever the subclass last stored.
     */
    @Bindable
     protected GalleryModel mModel;

    @Bindable
     protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The subclass locates the views before this constructor runs, and the local field count is
     * passed to ViewDataBinding unchanged.
     */
    public ItemTicketGalleryOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clGalery, ShapeableImageView tvPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGalery = clGalery;
        this.tvPhoto = tvPhoto;
    }

    public abstract void setModel(@Nullable GalleryModel Model);

    @Nullable
    public GalleryModel getModel() { return mModel; }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() { return mOnClickListener; }

    @NonNull
    public static ItemTicketGalleryOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTicketGalleryOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTicketGalleryOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        return (ItemTicketGalleryOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_gallery_one, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTicketGalleryOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal receives this layout's id, and root and
        // attachToRoot go straight to the inflation step.
        return (ItemTicketGalleryOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_gallery_one, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from item_ticket_gallery_one, using the default
     * component.
     */
    public static ItemTicketGalleryOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTicketGalleryOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTicketGalleryOneBinding)bind(bindingComponent, view, R.layout.item_ticket_gallery_one);
    }
}

/*
 * Declares the view references and the single bindable GalleryModel for the
 * item_ticket_gallery_zoom layout, plus static factories that inflate the layout or wrap an
 * existing view. Unlike the other gallery bindings it has no click-listener variable. Each factory
 * without a component argument forwards DataBindingUtil's default component to the deprecated
 * overload that calls ViewDataBinding.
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

public abstract class ItemTicketGalleryZoomBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGalery;

    @NonNull
    public final ShapeableImageView tvPhoto;

    /**
     * The subclass's setModel writes this field, and getModel reads it back; it is null until the
     * first setModel call.
     */
    @Bindable
     protected GalleryModel mModel;

    /**
     * The caller must pass views already found in the layout, because this constructor only stores
     * them.
     */
    public ItemTicketGalleryZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clGalery, ShapeableImageView tvPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGalery = clGalery;
        this.tvPhoto = tvPhoto;
    }

    public abstract void setModel(@Nullable GalleryModel Model);

    @Nullable
    public GalleryModel getModel() { return mModel; }

    @NonNull
    public static ItemTicketGalleryZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTicketGalleryZoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the returned root is not added to any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTicketGalleryZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        return (ItemTicketGalleryZoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_gallery_zoom, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTicketGalleryZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal receives item_ticket_gallery_zoom, which is what makes the cast to this
        // type hold.
        return (ItemTicketGalleryZoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_gallery_zoom, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_ticket_gallery_zoom, using the default component.
     */
    public static ItemTicketGalleryZoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTicketGalleryZoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTicketGalleryZoomBinding)bind(bindingComponent, view, R.layout.item_ticket_gallery_zoom);
    }
}

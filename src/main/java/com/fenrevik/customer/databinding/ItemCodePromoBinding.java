/*
 * Locates the arrow, the promo text and the promo image inside an inflated item_code_promo layout
 * and holds them together with its LinearLayout root. Both inflate overloads end in bind, which
 * either returns a complete binding or throws, naming the view id it could not find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemCodePromoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView codePromotion;

    @NonNull
    public final ImageView imgCodePromo;

    private ItemCodePromoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
            @NonNull TextView codePromotion, @NonNull ImageView imgCodePromo) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.codePromotion = codePromotion;
        this.imgCodePromo = imgCodePromo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCodePromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCodePromoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards means bind receives the
        // layout root itself, not the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_code_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCodePromoBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the id of the first missing one is reported.
        int id;
        // Example: if arrow is found but code_promotion is absent, id still holds
        // R.id.code_promotion when the block breaks, so the message names code_promotion.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.code_promotion;
            TextView codePromotion = ViewBindings.findChildViewById(rootView, id);
            if (codePromotion == null) {
                break missingId;
            }

            id = R.id.img_code_promo;
            ImageView imgCodePromo = ViewBindings.findChildViewById(rootView, id);
            if (imgCodePromo == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a LinearLayout.
            return new ItemCodePromoBinding((LinearLayout) rootView, arrow, codePromotion,
                    imgCodePromo);
        }
        // getResourceName converts the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

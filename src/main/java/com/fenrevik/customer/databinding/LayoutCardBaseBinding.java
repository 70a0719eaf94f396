/*
 * Binds the views of layout_card_base to final fields for use by code that fills in a card.
 * inflate inflates the layout and passes its root to bind. bind looks up twelve child views in a
 * fixed order and constructs the binding only when all twelve exist. On the first miss it throws
 * NullPointerException with that id's resource name. No field aliases the root; the RelativeLayout
 * root is reachable only through getRoot.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * Twelve public view references, all found among the root's children, plus the private root.
 */
public final class LayoutCardBaseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout addCard;
    @NonNull
    public final RelativeLayout buttonAddCard;
    @NonNull
    public final ImageView imageViewCardBg;
    @NonNull
    public final ImageView imageViewCardType;
    @NonNull
    public final ImageView imageViewDefault;
    @NonNull
    public final ImageView imageViewDefaultSelected;
    @NonNull
    public final LinearLayout linearDefault;
    @NonNull
    public final RelativeLayout relativeBlur;
    @NonNull
    public final TextView textViewDefault;
    @NonNull
    public final TextView textViewExpiredCard;
    @NonNull
    public final TextView textViewNameClient;
    @NonNull
    public final TextView textViewNumberCard;
    /**
     * Returned by getRoot; set from the cast of the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, and only after every lookup returned a view.
     */
    private LayoutCardBaseBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout addCard, @NonNull RelativeLayout buttonAddCard,
            @NonNull ImageView imageViewCardBg, @NonNull ImageView imageViewCardType,
            @NonNull ImageView imageViewDefault, @NonNull ImageView imageViewDefaultSelected,
            @NonNull LinearLayout linearDefault, @NonNull RelativeLayout relativeBlur,
            @NonNull TextView textViewDefault, @NonNull TextView textViewExpiredCard,
            @NonNull TextView textViewNameClient, @NonNull TextView textViewNumberCard) {
        this.rootView = rootView;
        this.addCard = addCard;
        this.buttonAddCard = buttonAddCard;
        this.imageViewCardBg = imageViewCardBg;
        this.imageViewCardType = imageViewCardType;
        this.imageViewDefault = imageViewDefault;
        this.imageViewDefaultSelected = imageViewDefaultSelected;
        this.linearDefault = linearDefault;
        this.relativeBlur = relativeBlur;
        this.textViewDefault = textViewDefault;
        this.textViewExpiredCard = textViewExpiredCard;
        this.textViewNameClient = textViewNameClient;
        this.textViewNumberCard = textViewNumberCard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCardBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create matching LayoutParams; attaching
        // happens afterwards so root is the layout's own top view.
        View root = inflater.inflate(R.layout.layout_card_base, parent, false);
        // Adding the view here rather than through the inflater keeps bind working on the card
        // root instead of on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCardBaseBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // The label lets any failed lookup jump past the return to the error path while id still
        // holds the failing id. For example, if relativeBlur is missing, the seven lookups before
        // it succeeded and id is R.id.relativeBlur. Each later view, such as textViewDefault, is
        // then never searched.
        missingId: {
            id = R.id.addCard;
            RelativeLayout addCard = ViewBindings.findChildViewById(rootView, id);
            if (addCard == null) {
                break missingId;
            }

            id = R.id.buttonAddCard;
            RelativeLayout buttonAddCard = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddCard == null) {
                break missingId;
            }

            id = R.id.imageViewCardBg;
            ImageView imageViewCardBg = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCardBg == null) {
                break missingId;
            }

            id = R.id.imageViewCardType;
            ImageView imageViewCardType = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCardType == null) {
                break missingId;
            }

            id = R.id.imageViewDefault;
            ImageView imageViewDefault = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDefault == null) {
                break missingId;
            }

            id = R.id.imageViewDefaultSelected;
            ImageView imageViewDefaultSelected = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDefaultSelected == null) {
                break missingId;
            }

            id = R.id.linearDefault;
            LinearLayout linearDefault = ViewBindings.findChildViewById(rootView, id);
            if (linearDefault == null) {
                break missingId;
            }

            id = R.id.relativeBlur;
            RelativeLayout relativeBlur = ViewBindings.findChildViewById(rootView, id);
            if (relativeBlur == null) {
                break missingId;
            }

            id = R.id.textViewDefault;
            TextView textViewDefault = ViewBindings.findChildViewById(rootView, id);
            if (textViewDefault == null) {
                break missingId;
            }

            id = R.id.textViewExpiredCard;
            TextView textViewExpiredCard = ViewBindings.findChildViewById(rootView, id);
            if (textViewExpiredCard == null) {
                break missingId;
            }

            id = R.id.textViewNameClient;
            TextView textViewNameClient = ViewBindings.findChildViewById(rootView, id);
            if (textViewNameClient == null) {
                break missingId;
            }

            id = R.id.textViewNumberCard;
            TextView textViewNumberCard = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumberCard == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeeded; the root cast fails if the layout's
            // root is not a RelativeLayout.
            return new LayoutCardBaseBinding((RelativeLayout) rootView, addCard, buttonAddCard,
                    imageViewCardBg, imageViewCardType, imageViewDefault, imageViewDefaultSelected,
                    linearDefault, relativeBlur, textViewDefault, textViewExpiredCard,
                    textViewNameClient, textViewNumberCard);
        }
        // getResourceName gives the qualified package:id/entry name, so the message names the
        // exact missing id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

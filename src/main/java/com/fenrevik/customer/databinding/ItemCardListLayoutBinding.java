/*
 * Holds typed references to the views of item_card_list_layout, a card row with brand and card
 * images, a name, the card's ending digits, and a default-card label and check mark. inflate
 * builds the view tree without attaching it, then hands the root to bind. bind looks up each
 * required child by ID and throws as soon as one is absent. The binding keeps no data of its own,
 * so callers set view contents directly through the public fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemCardListLayoutBinding implements ViewBinding {

    /**
     * The same object as frameCardContainer; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout cardItem;

    @NonNull
    public final ImageView checkDefaultCard;

    @NonNull
    public final FrameLayout frameCardContainer;

    @NonNull
    public final ImageView imageBrand;

    @NonNull
    public final ImageView imageCard;

    @NonNull
    public final RelativeLayout relativeBlur;

    @NonNull
    public final TextView textViewCardName;

    @NonNull
    public final TextView textViewCardNumberEnd;

    @NonNull
    public final TextView textViewDefaultCard;

    private ItemCardListLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cardItem,
            @NonNull ImageView checkDefaultCard, @NonNull FrameLayout frameCardContainer,
            @NonNull ImageView imageBrand, @NonNull ImageView imageCard,
            @NonNull RelativeLayout relativeBlur, @NonNull TextView textViewCardName,
            @NonNull TextView textViewCardNumberEnd, @NonNull TextView textViewDefaultCard) {
        this.rootView = rootView;
        this.cardItem = cardItem;
        this.checkDefaultCard = checkDefaultCard;
        this.frameCardContainer = frameCardContainer;
        this.imageBrand = imageBrand;
        this.imageCard = imageCard;
        this.relativeBlur = relativeBlur;
        this.textViewCardName = textViewCardName;
        this.textViewCardNumberEnd = textViewCardNumberEnd;
        this.textViewDefaultCard = textViewDefaultCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the layout's own root is returned and passed
        // to bind, then attaches by hand. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_card_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardListLayoutBinding bind(@NonNull View rootView) {
        // Keeps the ID currently being looked up, so the exception after the block can name the
        // view that was missing.
        int id;
        // A failed lookup breaks out of this labeled block, which skips the constructor and falls
        // through to the throw.
        missingId: {
            id = R.id.cardItem;
            // findChildViewById searches below the root, so these views may sit at any depth under
            // it.
            LinearLayout cardItem = ViewBindings.findChildViewById(rootView, id);
            if (cardItem == null) {
                break missingId;
            }

            id = R.id.checkDefaultCard;
            ImageView checkDefaultCard = ViewBindings.findChildViewById(rootView, id);
            if (checkDefaultCard == null) {
                break missingId;
            }

            // The root serves as the frame container and needs no lookup, but bind therefore
            // requires rootView to be a FrameLayout or the cast fails.
            FrameLayout frameCardContainer = (FrameLayout) rootView;

            id = R.id.imageBrand;
            ImageView imageBrand = ViewBindings.findChildViewById(rootView, id);
            if (imageBrand == null) {
                break missingId;
            }

            id = R.id.imageCard;
            ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.relativeBlur;
            RelativeLayout relativeBlur = ViewBindings.findChildViewById(rootView, id);
            if (relativeBlur == null) {
                break missingId;
            }

            id = R.id.textViewCardName;
            TextView textViewCardName = ViewBindings.findChildViewById(rootView, id);
            if (textViewCardName == null) {
                break missingId;
            }

            id = R.id.textViewCardNumberEnd;
            TextView textViewCardNumberEnd = ViewBindings.findChildViewById(rootView, id);
            if (textViewCardNumberEnd == null) {
                break missingId;
            }

            id = R.id.textViewDefaultCard;
            TextView textViewDefaultCard = ViewBindings.findChildViewById(rootView, id);
            if (textViewDefaultCard == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups succeeded, so every field is
            // non-null as annotated.
            return new ItemCardListLayoutBinding((FrameLayout) rootView, cardItem, checkDefaultCard,
                    frameCardContainer, imageBrand, imageCard, relativeBlur, textViewCardName,
                    textViewCardNumberEnd, textViewDefaultCard);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the first view that was not found, for example the card image if only that one is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

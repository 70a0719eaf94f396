/*
 * Typed references to the views of layout_payment_types_option, whose root must be a
 * HorizontalScrollView. inflate creates the layout unattached, adds it to the parent when asked,
 * and hands it to bind. bind looks up the seven children in a fixed order inside the labeled
 * missingId block. A lookup that returns null stores its id and breaks out, and the code after the
 * block turns that id into a NullPointerException naming the resource. The success path returns
 * from inside the block.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutPaymentTypesOptionBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView;

    /**
     * Declared as a plain View, so bind accepts a view of any class with this id.
     */
    @NonNull
    public final View blurContent;

    @NonNull
    public final LinearLayout cashLayout;

    @NonNull
    public final ImageView cashOption;

    @NonNull
    public final ConstraintLayout contentPays;

    /**
     * This class sets no adapter or layout manager on the RecyclerView.
     */
    @NonNull
    public final RecyclerView ryCardShipment;

    @NonNull
    public final LinearLayout zelleLayout;

    @NonNull
    public final ImageView zelleOption;
    private LayoutPaymentTypesOptionBinding(@NonNull HorizontalScrollView rootView, @NonNull View blurContent,
                                            @NonNull LinearLayout cashLayout, @NonNull ImageView cashOption,
                                            @NonNull ConstraintLayout contentPays, @NonNull RecyclerView ryCardShipment,
                                            @NonNull LinearLayout zelleLayout, @NonNull ImageView zelleOption) {
        this.rootView = rootView;
        this.blurContent = blurContent;
        this.cashLayout = cashLayout;
        this.cashOption = cashOption;
        this.contentPays = contentPays;
        this.ryCardShipment = ryCardShipment;
        this.zelleLayout = zelleLayout;
        this.zelleOption = zelleOption;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaymentTypesOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentTypesOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the layout's root comes back; it is added to parent
        // below when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_payment_types_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaymentTypesOptionBinding bind(@NonNull View rootView) {
        // On the first missing view, its id is kept and the block is left to report it.
        int id;
        // Locals declared in the block go out of scope at a break, which is why only the int id
        // reaches the failure code.
        missingId: {
            View blurContent = ViewBindings.findChildViewById(rootView, R.id.blurContent);
            if (blurContent == null) {
                id = R.id.blurContent;
                break missingId;
            }

            // The generic lookup casts to the declared type: a view with this id but another class
            // throws ClassCastException instead of the missing-view message.
            LinearLayout cashLayout = ViewBindings.findChildViewById(rootView, R.id.cashLayout);
            if (cashLayout == null) {
                id = R.id.cashLayout;
                break missingId;
            }

            ImageView cashOption = ViewBindings.findChildViewById(rootView, R.id.cashOption);
            if (cashOption == null) {
                id = R.id.cashOption;
                break missingId;
            }

            ConstraintLayout contentPays = ViewBindings.findChildViewById(rootView, R.id.contentPays);
            if (contentPays == null) {
                id = R.id.contentPays;
                break missingId;
            }

            RecyclerView ryCardShipment = ViewBindings.findChildViewById(rootView, R.id.ryCardShipment);
            if (ryCardShipment == null) {
                id = R.id.ryCardShipment;
                break missingId;
            }

            LinearLayout zelleLayout = ViewBindings.findChildViewById(rootView, R.id.zelleLayout);
            if (zelleLayout == null) {
                id = R.id.zelleLayout;
                break missingId;
            }

            ImageView zelleOption = ViewBindings.findChildViewById(rootView, R.id.zelleOption);
            if (zelleOption == null) {
                id = R.id.zelleOption;
                break missingId;
            }

            // The root cast needs a HorizontalScrollView; any other root throws here even when all
            // seven children were found.
            return new LayoutPaymentTypesOptionBinding((HorizontalScrollView) rootView, blurContent, cashLayout,
                cashOption, contentPays, ryCardShipment, zelleLayout, zelleOption);
        }
        // Reached only through a break, so id has been assigned on every path, which Java's
        // definite-assignment rule accepts.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

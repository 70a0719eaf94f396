/*
 * Binds the views of the layout_bill_topup layout to final fields so callers can use them without
 * their own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each child id in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws, naming the first missing id. The root must be a RelativeLayout and also
 * serves as the layoutPhoneTopup field.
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
 * Holds eleven public view references; ten come from child lookups, while layoutPhoneTopup is the
 * same object as rootView.
 */
public final class LayoutBillTopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout frameTotal;
    @NonNull
    public final ImageView imageViewFlag;
    @NonNull
    public final ImageView imageViewPartner;
    @NonNull
    public final TextView labelTotalTopup;
    @NonNull
    public final RelativeLayout layoutPhoneTopup;
    @NonNull
    public final LinearLayout linearCodeArea;
    @NonNull
    public final View separatorBar;
    @NonNull
    public final TextView textViewEdit;
    @NonNull
    public final TextView textViewLabel1Topup;
    @NonNull
    public final TextView textViewLabel2Topup;
    @NonNull
    public final TextView textViewTotal;
    /**
     * Exposed only through getRoot, which returns it as a RelativeLayout rather than a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, which checks every argument for null before
     * calling here.
     */
    private LayoutBillTopupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout frameTotal,
            @NonNull ImageView imageViewFlag, @NonNull ImageView imageViewPartner,
            @NonNull TextView labelTotalTopup, @NonNull RelativeLayout layoutPhoneTopup,
            @NonNull LinearLayout linearCodeArea, @NonNull View separatorBar,
            @NonNull TextView textViewEdit, @NonNull TextView textViewLabel1Topup,
            @NonNull TextView textViewLabel2Topup, @NonNull TextView textViewTotal) {
        this.rootView = rootView;
        this.frameTotal = frameTotal;
        this.imageViewFlag = imageViewFlag;
        this.imageViewPartner = imageViewPartner;
        this.labelTotalTopup = labelTotalTopup;
        this.layoutPhoneTopup = layoutPhoneTopup;
        this.linearCodeArea = linearCodeArea;
        this.separatorBar = separatorBar;
        this.textViewEdit = textViewEdit;
        this.textViewLabel1Topup = textViewLabel1Topup;
        this.textViewLabel2Topup = textViewLabel2Topup;
        this.textViewTotal = textViewTotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
     * caller must attach getRoot() itself.
     */
    @NonNull
    public static LayoutBillTopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is called on it
     * directly.
     */
    @NonNull
    public static LayoutBillTopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false lets the inflater build LayoutParams suited to the
        // parent without attaching yet. The returned view is therefore the layout's own root, not
        // the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.layout_bill_topup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBillTopupBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // id is set before each lookup, so a null result that breaks out of this block leaves it
        // holding the failing id. For example, if textViewEdit is missing, the six earlier views
        // were found and id equals R.id.textViewEdit.
        missingId: {
            id = R.id.frameTotal;
            LinearLayout frameTotal = ViewBindings.findChildViewById(rootView, id);
            if (frameTotal == null) {
                break missingId;
            }

            id = R.id.imageViewFlag;
            ImageView imageViewFlag = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFlag == null) {
                break missingId;
            }

            id = R.id.imageViewPartner;
            ImageView imageViewPartner = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPartner == null) {
                break missingId;
            }

            id = R.id.labelTotalTopup;
            TextView labelTotalTopup = ViewBindings.findChildViewById(rootView, id);
            if (labelTotalTopup == null) {
                break missingId;
            }

            // Not looked up: the root itself is this view, so it is cast and id stays unchanged.
            RelativeLayout layoutPhoneTopup = (RelativeLayout) rootView;

            id = R.id.linearCodeArea;
            LinearLayout linearCodeArea = ViewBindings.findChildViewById(rootView, id);
            if (linearCodeArea == null) {
                break missingId;
            }

            id = R.id.separator_bar;
            View separatorBar = ViewBindings.findChildViewById(rootView, id);
            if (separatorBar == null) {
                break missingId;
            }

            id = R.id.textViewEdit;
            TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
            if (textViewEdit == null) {
                break missingId;
            }

            id = R.id.textView_label1_topup;
            TextView textViewLabel1Topup = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabel1Topup == null) {
                break missingId;
            }

            id = R.id.textView_label2_topup;
            TextView textViewLabel2Topup = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabel2Topup == null) {
                break missingId;
            }

            id = R.id.textView_total;
            TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotal == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed.
            return new LayoutBillTopupBinding((RelativeLayout) rootView, frameTotal, imageViewFlag,
                    imageViewPartner, labelTotalTopup, layoutPhoneTopup, linearCodeArea,
                    separatorBar, textViewEdit, textViewLabel1Topup, textViewLabel2Topup,
                    textViewTotal);
        }
        // getResourceName gives a qualified name of the form package:id/entry, so the message
        // names the exact missing layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the inflated success-account layout in an object with direct field access: a
 * ConstraintLayout root holding a Lottie animation, a MaterialButton, a Guideline and a TextView.
 * Both inflate overloads end in bind, which looks up each child by ID and builds the binding only
 * when all four are found.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.fenrevik.customer.R;

/**
 * A view binding for the {@link com.fenrevik.customer.R.layout#fragment_succes_account} layout
 * file which provides type safe and null safe access to its view hierarchy.
 */
public final class FragmentSuccesAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationViewHolder;

    @NonNull
    public final MaterialButton btnSuccessAcount;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final TextView textView3;

    private FragmentSuccesAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationViewHolder,
            @NonNull MaterialButton btnSuccessAcount, @NonNull Guideline guideline3,
            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.animationViewHolder = animationViewHolder;
        this.btnSuccessAcount = btnSuccessAcount;
        this.guideline3 = guideline3;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuccesAccountBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the missing
        // child.
        int id;
        // The labeled block lets each failed lookup jump straight to the single error path below,
        // skipping the constructor; the first missing view stops the search.
        missingId: {
            id = R.id.animationViewHolder;
            LottieAnimationView animationViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (animationViewHolder == null) {
                break missingId;
            }

            id = R.id.btnSuccessAcount;
            MaterialButton btnSuccessAcount = ViewBindings.findChildViewById(rootView, id);
            if (btnSuccessAcount == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
            // a ClassCastException.
            return new FragmentSuccesAccountBinding((ConstraintLayout) rootView, animationViewHolder,
                    btnSuccessAcount, guideline3, textView3);
        }
        // getResourceName turns the numeric ID into its package:type/name form; a missing
        // guideline3, for example, yields a message ending in id/guideline3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSuccesAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuccesAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding the view by hand keeps the returned root as
        // the inflated layout rather than the parent. attachToParent true therefore needs a
        // non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_succes_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

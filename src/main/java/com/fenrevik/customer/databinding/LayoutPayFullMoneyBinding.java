/*
 * Holds direct references to the two ConstraintLayouts of the pay-full money layout without any
 * dirty-flag or rebind cycle. inflate creates the view tree and passes it to bind. bind looks up
 * moneyContainer by id and treats the root itself as ui, failing with a NullPointerException that
 * names the id when the child is absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutPayFullMoneyBinding implements ViewBinding {

    /**
     * The same object as ui; kept separately to back getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout moneyContainer;

    @NonNull
    public final ConstraintLayout ui;

    /**
     * Private so instances come only from bind, which checks the required child first.
     */
    private LayoutPayFullMoneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout moneyContainer, @NonNull ConstraintLayout ui) {
        this.rootView = rootView;
        this.moneyContainer = moneyContainer;
        this.ui = ui;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPayFullMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayFullMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so bind always receives the layout root; the tree is then
        // added by hand. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_pay_full_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayFullMoneyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit to the error path: a missing view breaks out with id
        // still set to the lookup that failed.
        missingId: {
            id = R.id.moneyContainer;
            // Searches only the descendants of rootView for the id.
            ConstraintLayout moneyContainer = ViewBindings.findChildViewById(rootView, id);
            if (moneyContainer == null) {
                break missingId;
            }

            // The root doubles as ui; the cast requires the layout root to be a ConstraintLayout.
            ConstraintLayout ui = (ConstraintLayout) rootView;

            return new LayoutPayFullMoneyBinding((ConstraintLayout) rootView, moneyContainer, ui);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

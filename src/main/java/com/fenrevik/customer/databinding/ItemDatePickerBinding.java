/*
 * A view binding for the item_date_picker layout: a LinearLayout root with one required TextView,
 * txtUpdate. The inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent, and pass the root to bind. bind looks up the child and throws at once if it is
 * missing, so a returned binding always holds both views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemDatePickerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtUpdate;

    private ItemDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView txtUpdate) {
        this.rootView = rootView;
        this.txtUpdate = txtUpdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand afterwards. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDatePickerBinding bind(@NonNull View rootView) {
        int id;
        // This labeled block lets a missing view break out to the error path below. A successful
        // lookup returns from inside the block.
        missingId: {
            id = R.id.txtUpdate;
            TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
            if (txtUpdate == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemDatePickerBinding((LinearLayout) rootView, txtUpdate);
        }
        // The message carries the resource name of the missing id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

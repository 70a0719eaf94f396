// Generated-style view binding of layout/kus_item_csat_checkbox_option.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Holds the root LinearLayout of kus_item_csat_checkbox_option and its single checkbox, created
 * only through bind.
 */
public final class KusItemCsatCheckboxOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    private KusItemCsatCheckboxOptionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemCsatCheckboxOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusItemCsatCheckboxOptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent contributes only layout params; addView does the attaching when asked and
        // throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.kus_item_csat_checkbox_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemCsatCheckboxOptionBinding bind(@NonNull View rootView) {
        int id;
        // A break can only come from the checkbox lookup, so the error always names R.id.checkbox.
        missingId: {
            id = R.id.checkbox;
            // A view with this ID that is not a CheckBox fails with ClassCastException at this
            // assignment rather than with the missing-view error.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            return new KusItemCsatCheckboxOptionBinding((LinearLayout) rootView, checkbox);
        }
        // Turns the ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

// Generated-style view binding of layout/kus_bottomsheet_mll.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Holds the views of the multi-level list bottom sheet: back and close buttons, a title and the
 * list's RecyclerView, found once by bind.
 */
public final class KusBottomsheetMllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button back;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button close;

    @NonNull
    public final RecyclerView rvMll;

    private KusBottomsheetMllBinding(@NonNull LinearLayout rootView, @NonNull Button back, @NonNull TextView title, @NonNull Button close, @NonNull RecyclerView rvMll) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.close = close;
        this.rvMll = rvMll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one.
     */
    @NonNull
    public static KusBottomsheetMllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusBottomsheetMllBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root itself when asked, so bind always gets the
        // layout's root. A null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.kus_bottomsheet_mll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusBottomsheetMllBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so a break leaves it naming the missing view.
        int id;
        // The four lookups run in order and the first null one breaks out, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.back;
            Button back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.close;
            Button close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.rv_mll;
            RecyclerView rvMll = ViewBindings.findChildViewById(rootView, id);
            if (rvMll == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new KusBottomsheetMllBinding((LinearLayout) rootView, back, title, close, rvMll);
        }
        // Resolves the id to its resource name, such as "com.dranebex.ui:id/rv_mll", and reports
        // it in a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

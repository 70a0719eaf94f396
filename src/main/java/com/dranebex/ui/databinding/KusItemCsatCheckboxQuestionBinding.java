// Generated-style view binding of layout/kus_item_csat_checkbox_question.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Holds the root LinearLayout of kus_item_csat_checkbox_question with a prompt text view and the
 * rv_options RecyclerView; bind sets both only after finding both.
 */
public final class KusItemCsatCheckboxQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView prompt;

    @NonNull
    public final RecyclerView rvOptions;

    private KusItemCsatCheckboxQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView prompt, @NonNull RecyclerView rvOptions) {
        this.rootView = rootView;
        this.prompt = prompt;
        this.rvOptions = rvOptions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemCsatCheckboxQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the view detached, with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusItemCsatCheckboxQuestionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by addView, which throws
        // when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.kus_item_csat_checkbox_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemCsatCheckboxQuestionBinding bind(@NonNull View rootView) {
        // Holds whichever ID was looked up last, which is the one the error reports.
        int id;
        // prompt is looked up before rv_options, so if both are missing the message names prompt.
        missingId: {
            id = R.id.prompt;
            TextView prompt = ViewBindings.findChildViewById(rootView, id);
            if (prompt == null) {
                break missingId;
            }
            id = R.id.rv_options;
            // A view with this ID that is not a RecyclerView throws ClassCastException here.
            RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvOptions == null) {
                break missingId;
            }
            return new KusItemCsatCheckboxQuestionBinding((LinearLayout) rootView, prompt, rvOptions);
        }
        // The numeric ID is resolved to its package:type/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

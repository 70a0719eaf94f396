// Generated-style view binding of layout/kus_item_csat_text_question.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Holds the root LinearLayout of kus_item_csat_text_question with a prompt text view and the
 * feedback EditText, both non-null once bind returns.
 */
public final class KusItemCsatTextQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView prompt;

    @NonNull
    public final EditText feedback;

    private KusItemCsatTextQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView prompt, @NonNull EditText feedback) {
        this.rootView = rootView;
        this.prompt = prompt;
        this.feedback = feedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemCsatTextQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusItemCsatTextQuestionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches, throwing if attachToParent is
        // true while parent is null.
        View root = inflater.inflate(R.layout.kus_item_csat_text_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemCsatTextQuestionBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        // prompt is checked before feedback, so a layout missing both reports prompt.
        missingId: {
            id = R.id.prompt;
            TextView prompt = ViewBindings.findChildViewById(rootView, id);
            if (prompt == null) {
                break missingId;
            }
            id = R.id.feedback;
            // Because EditText extends TextView, the assignment needs an actual EditText; a plain
            // TextView with this ID throws ClassCastException.
            EditText feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }
            return new KusItemCsatTextQuestionBinding((LinearLayout) rootView, prompt, feedback);
        }
        // The ID becomes a readable resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

// Generated-style view binding of layout/kus_item_csat_radio_question.xml.
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

/**
 * Holds the root LinearLayout of kus_item_csat_radio_question with a prompt text view and a
 * RadioGroup, both set only after bind finds them.
 */
public final class KusItemCsatRadioQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView prompt;

    @NonNull
    public final RadioGroup radioGroup;

    private KusItemCsatRadioQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView prompt, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.prompt = prompt;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusItemCsatRadioQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach leave the view detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusItemCsatRadioQuestionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only provides layout params; addView attaches and
        // throws on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.kus_item_csat_radio_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemCsatRadioQuestionBinding bind(@NonNull View rootView) {
        int id;
        // The first missing view ends this block; with prompt checked before radio_group, a layout
        // lacking both reports prompt.
        missingId: {
            id = R.id.prompt;
            TextView prompt = ViewBindings.findChildViewById(rootView, id);
            if (prompt == null) {
                break missingId;
            }
            id = R.id.radio_group;
            // A view under this ID that is not a RadioGroup causes ClassCastException at the
            // assignment.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new KusItemCsatRadioQuestionBinding((LinearLayout) rootView, prompt, radioGroup);
        }
        // Resolving the ID gives its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

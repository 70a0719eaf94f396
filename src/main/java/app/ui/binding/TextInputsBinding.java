/*
 * Gives typed access to a ConstraintLayout holding four bordered text inputs and an error text.
 * bind casts the root first, then looks up et1 to et4 and tvTextError in that order. It returns a
 * binding only when all five exist, and otherwise throws a NullPointerException with the resource
 * name of the first id that was not found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextInputsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Same object as root, because both fields are filled from the root view cast.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final BorderedEditText input1;

    @NonNull
    public final BorderedEditText input2;

    @NonNull
    public final BorderedEditText input3;

    @NonNull
    public final BorderedEditText input4;

    @NonNull
    public final ErrorTextView tvTextError;

    public TextInputsBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout,
            @NonNull BorderedEditText input1,
            @NonNull BorderedEditText input2,
            @NonNull BorderedEditText input3,
            @NonNull BorderedEditText input4,
            @NonNull ErrorTextView tvTextError) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.tvTextError = tvTextError;
    }

    @NonNull
    public static TextInputsBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so the throw after the labeled block can name the first
        // input or error view that was absent.
        int id;
        // Assigned from the root cast before any lookup, so a root of the wrong class throws
        // ClassCastException before any id is checked.
        ConstraintLayout contentLayout;
        missingId: {
            contentLayout = (ConstraintLayout) rootView;
            id = ViewIds.et1;
            BorderedEditText input1 = (BorderedEditText) ViewBindings.findChildViewById(rootView, id);
            // Every further lookup runs only inside this success; with et3 missing, id is
            // ViewIds.et3 when the block is left and the remaining two views are never searched.
            if (input1 != null) {
                id = ViewIds.et2;
                BorderedEditText input2 = (BorderedEditText) ViewBindings.findChildViewById(rootView, id);
                if (input2 != null) {
                    id = ViewIds.et3;
                    BorderedEditText input3 = (BorderedEditText) ViewBindings.findChildViewById(rootView, id);
                    if (input3 != null) {
                        id = ViewIds.et4;
                        BorderedEditText input4 = (BorderedEditText) ViewBindings.findChildViewById(rootView, id);
                        if (input4 != null) {
                            id = ViewIds.tvTextError;
                            ErrorTextView tvTextError = (ErrorTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTextError != null) {
                                // Reached only when all five children were found, so no field of
                                // the returned binding is null.
                                return new TextInputsBinding((ConstraintLayout) rootView, contentLayout, input1,
                                        input2, input3, input4, tvTextError);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}

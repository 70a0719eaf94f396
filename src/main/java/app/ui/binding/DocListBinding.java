/*
 * Gives typed access to the views of a list screen layout: a BackgroundConstraintLayout root
 * holding a primary icon button, a frame container, a RecyclerView, a hint text and a title. bind
 * looks up the children in that order and returns a binding only when all five exist. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id that was not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocListBinding implements ViewBinding {
    @NonNull
    public final BackgroundConstraintLayout root;

    @NonNull
    public final MetamapIconButton actionPrimaryButton;

    /**
     * Same object as root, because bind uses the root view cast to this class for both.
     */
    @NonNull
    public final BackgroundConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout docListContainer;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SubTitleTextView confirmHint;

    @NonNull
    public final TitleTextView title;

    public DocListBinding(@NonNull BackgroundConstraintLayout root,
            @NonNull MetamapIconButton actionPrimaryButton,
            @NonNull BackgroundConstraintLayout contentLayout,
            @NonNull FrameLayout docListContainer,
            @NonNull RecyclerView recycler,
            @NonNull SubTitleTextView confirmHint,
            @NonNull TitleTextView title) {
        this.root = root;
        this.actionPrimaryButton = actionPrimaryButton;
        this.contentLayout = contentLayout;
        this.docListContainer = docListContainer;
        this.recycler = recycler;
        this.confirmHint = confirmHint;
        this.title = title;
    }

    @NonNull
    public static DocListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. There is no labeled block here: a failed lookup
        // falls out of the nested ifs straight to the throw with i still set. With the
        // RecyclerView absent, for example, i is ViewIds.rvRecycler when the exception is built.
        int i;
        i = ViewIds.btnActionPrimary;
        MetamapIconButton actionPrimaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, i);
        if (actionPrimaryButton != null) {
            // Cast only after the button is found, so a missing button is reported before a root
            // of the wrong class throws ClassCastException.
            BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

            i = ViewIds.flDocListParentContainer;
            FrameLayout docListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (docListContainer != null) {
                i = ViewIds.rvRecycler;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (recycler != null) {
                    i = ViewIds.tvConfirmHint;
                    SubTitleTextView confirmHint = (SubTitleTextView) ViewBindings.findChildViewById(rootView, i);
                    if (confirmHint != null) {
                        i = ViewIds.tvTitle;
                        TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, i);
                        if (title != null) {
                            return new DocListBinding((BackgroundConstraintLayout) rootView, actionPrimaryButton, contentLayout, docListContainer, recycler, confirmHint, title);
                        }
                    }
                }
            }
        }
        String missingId;
        // Resolves i to its resource name for the exception text, which is the only clue to the
        // missing child.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public BackgroundConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Gives typed access to a language list screen's primary button, language list and title within an
 * inflated root. bind looks them up by ID in that order and throws a NullPointerException naming
 * the first one missing. Otherwise it builds the binding, casting the root once and using it for
 * both rootView and root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageListBinding implements ViewBinding {
    @NonNull
    public final BackgroundConstraintLayout rootView;

    @NonNull
    public final MetamapIconButton btnActionPrimary;

    /**
     * When bind builds the binding, this is the same object as rootView.
     */
    @NonNull
    public final BackgroundConstraintLayout root;

    @NonNull
    public final RecyclerView rvLanguages;

    @NonNull
    public final TitleTextView tvTitle;

    public LanguageListBinding(
            @NonNull BackgroundConstraintLayout rootView,
            @NonNull MetamapIconButton btnActionPrimary,
            @NonNull BackgroundConstraintLayout root,
            @NonNull RecyclerView rvLanguages,
            @NonNull TitleTextView tvTitle
            ) {
        this.rootView = rootView;
        this.btnActionPrimary = btnActionPrimary;
        this.root = root;
        this.rvLanguages = rvLanguages;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LanguageListBinding bind(@NonNull View view) {
        // Holds the last ID tried so that the error can name it.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            id = ViewIds.btnActionPrimary;
            MetamapIconButton btnActionPrimary = (MetamapIconButton) ViewBindings.findChildViewById(view, id);
            if (btnActionPrimary == null) {
                break missingId;
            }
            // Cast only after the button lookup succeeds. A root of another class that contains
            // the button throws ClassCastException here.
            BackgroundConstraintLayout root = (BackgroundConstraintLayout) view;
            id = ViewIds.rvLanguages;
            RecyclerView rvLanguages = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvLanguages == null) {
                break missingId;
            }
            id = ViewIds.tvTitle;
            TitleTextView tvTitle = (TitleTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only if all three lookups succeeded. root is the single cast view, passed
            // twice.
            return new LanguageListBinding(
                    root,
                    btnActionPrimary,
                    root,
                    rvLanguages,
                    tvTitle);
        }
        // Example: with rvLanguages absent, id equals ViewIds.rvLanguages, and its resource name
        // ends the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}

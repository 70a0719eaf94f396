/*
 * Binds the views of a country list screen to typed fields: a document list, a selected-country
 * field, a label, a title, a skip link, a progress bar and a primary button. bind checks each
 * required child by ID in turn and builds the binding only when all seven are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first ID it could not find. The
 * root view itself is stored both as rootView and as layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryListBinding implements ViewBinding {
    @NonNull
    public final BackgroundConstraintLayout rootView;

    @NonNull
    public final MetamapIconButton btnActionPrimary;

    /**
     * When bind builds the binding, this is the same object as rootView.
     */
    @NonNull
    public final BackgroundConstraintLayout layout;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final RecyclerView rvDocuments;

    @NonNull
    public final SubTitleTextView tvLabelCountry;

    @NonNull
    public final BorderedTextView tvSelectedCountry;

    @NonNull
    public final TitleTextView tvTitle;

    @NonNull
    public final UnderlineTextView utvSkip;

    /**
     * Only assigns fields. The third parameter is named root but is stored in the field layout, so
     * code using this binding must read layout.
     */
    public CountryListBinding(
            @NonNull BackgroundConstraintLayout rootView,
            @NonNull MetamapIconButton btnActionPrimary,
            @NonNull BackgroundConstraintLayout root,
            @NonNull ProgressBar pbProgress,
            @NonNull RecyclerView rvDocuments,
            @NonNull SubTitleTextView tvLabelCountry,
            @NonNull BorderedTextView tvSelectedCountry,
            @NonNull TitleTextView tvTitle,
            @NonNull UnderlineTextView utvSkip
    ) {
        this.rootView = rootView;
        this.btnActionPrimary = btnActionPrimary;
        this.layout = root;
        this.pbProgress = pbProgress;
        this.rvDocuments = rvDocuments;
        this.tvLabelCountry = tvLabelCountry;
        this.tvSelectedCountry = tvSelectedCountry;
        this.tvTitle = tvTitle;
        this.utvSkip = utvSkip;
    }

    @NonNull
    public static CountryListBinding bind(@NonNull View view) {
        // Reassigned before every lookup, so the throw after the block reports the ID that failed.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            id = ViewIds.btnActionPrimary;
            // findChildViewById searches below view, not view itself. A null here stops the search
            // before any later view is looked up.
            MetamapIconButton btnActionPrimary = (MetamapIconButton) ViewBindings.findChildViewById(view, id);
            if (btnActionPrimary == null) {
                break missingId;
            }
            // The cast comes after the first lookup, so a root of the wrong class raises
            // ClassCastException only if the button exists.
            BackgroundConstraintLayout root = (BackgroundConstraintLayout) view;
            id = ViewIds.pbProgress;
            // The cast expects a plain ProgressBar; a view of any other class under this ID throws
            // ClassCastException here.
            ProgressBar pbProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (pbProgress == null) {
                break missingId;
            }
            id = ViewIds.rvDocuments;
            RecyclerView rvDocuments = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvDocuments == null) {
                break missingId;
            }
            id = ViewIds.tvLabelCountry;
            SubTitleTextView tvLabelCountry = (SubTitleTextView) ViewBindings.findChildViewById(view, id);
            if (tvLabelCountry == null) {
                break missingId;
            }
            id = ViewIds.tvSelectedCountry;
            BorderedTextView tvSelectedCountry = (BorderedTextView) ViewBindings.findChildViewById(view, id);
            if (tvSelectedCountry == null) {
                break missingId;
            }
            id = ViewIds.tvTitle;
            TitleTextView tvTitle = (TitleTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = ViewIds.utvSkip;
            UnderlineTextView utvSkip = (UnderlineTextView) ViewBindings.findChildViewById(view, id);
            if (utvSkip == null) {
                break missingId;
            }
            // Reached only after all seven lookups passed, so no field of the result is null.
            return new CountryListBinding(
                    (BackgroundConstraintLayout) view,
                    btnActionPrimary,
                    root,
                    pbProgress,
                    rvDocuments,
                    tvLabelCountry,
                    tvSelectedCountry,
                    tvTitle,
                    utvSkip
            );
        }
        // Example: with rvDocuments absent, id equals ViewIds.rvDocuments at the break, and the
        // message ends with that ID's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    // Returns the same view that bind received.
    return rootView;
  }
}

/*
 * Binds a country search screen's search field, country list and title to typed fields, taken from
 * an inflated root. bind casts the root first, then looks up the three children by ID. It throws a
 * NullPointerException with the resource name of the first child that is missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountrySearchBinding implements ViewBinding {
    @NonNull
    public final BackgroundConstraintLayout rootView;

    /**
     * When bind creates the binding, this is the same object as rootView.
     */
    @NonNull
    public final BackgroundConstraintLayout root;

    @NonNull
    public final BorderedEditText etSearchCountry;

    @NonNull
    public final RecyclerView rvCountries;

    @NonNull
    public final TitleTextView tvTitle;

    public CountrySearchBinding(
            @NonNull BackgroundConstraintLayout rootView,
            @NonNull BackgroundConstraintLayout root,
            @NonNull BorderedEditText etSearchCountry,
            @NonNull RecyclerView rvCountries,
            @NonNull TitleTextView tvTitle
    ) {
        this.rootView = rootView;
        this.root = root;
        this.etSearchCountry = etSearchCountry;
        this.rvCountries = rvCountries;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CountrySearchBinding bind(@NonNull View view) {
        int id;
        // This cast runs before any lookup, so a root of the wrong class fails with
        // ClassCastException even when every child is present.
        BackgroundConstraintLayout root = (BackgroundConstraintLayout) view;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // Lookup order decides which ID is reported: if the search field and the title are
            // both absent, only the search field's ID appears in the message.
            id = ViewIds.etSearchCountry;
            BorderedEditText etSearchCountry = (BorderedEditText) ViewBindings.findChildViewById(view, id);
            if (etSearchCountry == null) {
                break missingId;
            }
            id = ViewIds.rvCountries;
            RecyclerView rvCountries = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvCountries == null) {
                break missingId;
            }
            id = ViewIds.tvTitle;
            TitleTextView tvTitle = (TitleTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The view is cast again here and was cast earlier into root; both arguments refer to
            // the same object.
            return new CountrySearchBinding(
                    (BackgroundConstraintLayout) view,
                    root,
                    etSearchCountry,
                    rvCountries,
                    tvTitle
            );
        }
        // id holds the ID whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Holds typed references to the views of a country detail screen, taken from a root view that is
 * already inflated. The static bind method looks up seven required children by ID in a fixed order
 * and passes them to the constructor, which stores them in public final fields. The first lookup
 * that returns null ends the search and throws a NullPointerException naming that ID's resource.
 * Because of this, a binding that bind returns never has an empty field. The root view is kept
 * twice, as rootView for getRoot and as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryDetailBinding implements ViewBinding {
    /**
     * When bind builds the binding, this is the same object as root: the view that bind received.
     */
    @NonNull
    public final BackgroundConstraintLayout rootView;

    @NonNull
    public final MetamapIconButton btnActionPrimary;

    @NonNull
    public final BackgroundConstraintLayout root;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final ProgressBarLayout pbProgress;

    @NonNull
    public final BorderedTextView tvCountryName;

    @NonNull
    public final BorderedTextView tvCountryRegion;

    @NonNull
    public final TitleTextView tvTitle;

    @NonNull
    public final UnderlineTextView utvSkip;

    /**
     * Only stores its arguments and checks nothing, so callers other than bind must supply valid
     * views themselves.
     */
    public CountryDetailBinding(
            @NonNull BackgroundConstraintLayout rootView,
            @NonNull MetamapIconButton btnActionPrimary,
            @NonNull BackgroundConstraintLayout root,
            @NonNull ImageView ivMain,
            @NonNull ProgressBarLayout pbProgress,
            @NonNull BorderedTextView tvCountryName,
            @NonNull BorderedTextView tvCountryRegion,
            @NonNull TitleTextView tvTitle,
            @NonNull UnderlineTextView utvSkip
    ) {
        this.rootView = rootView;
        this.btnActionPrimary = btnActionPrimary;
        this.root = root;
        this.ivMain = ivMain;
        this.pbProgress = pbProgress;
        this.tvCountryName = tvCountryName;
        this.tvCountryRegion = tvCountryRegion;
        this.tvTitle = tvTitle;
        this.utvSkip = utvSkip;
    }

    @NonNull
    public static CountryDetailBinding bind(@NonNull View view) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // Lookup order decides which view is reported: if both btnActionPrimary and ivMain are
            // missing, only btnActionPrimary is named, because the first break ends the search.
            id = ViewIds.btnActionPrimary;
            // If a view with this ID exists but is of another class, the cast throws
            // ClassCastException instead of the missing-view exception.
            MetamapIconButton btnActionPrimary = (MetamapIconButton) ViewBindings.findChildViewById(view, id);
            if (btnActionPrimary == null) {
                break missingId;
            }
            // The root cast runs only after the button is found. A root of the wrong class with no
            // button inside is therefore reported as a missing button, not as a
            // ClassCastException.
            BackgroundConstraintLayout root = (BackgroundConstraintLayout) view;
            id = ViewIds.ivMain;
            ImageView ivMain = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivMain == null) {
                break missingId;
            }
            id = ViewIds.pbProgress;
            ProgressBarLayout pbProgress = (ProgressBarLayout) ViewBindings.findChildViewById(view, id);
            if (pbProgress == null) {
                break missingId;
            }
            id = ViewIds.tvCountryName;
            BorderedTextView tvCountryName = (BorderedTextView) ViewBindings.findChildViewById(view, id);
            if (tvCountryName == null) {
                break missingId;
            }
            id = ViewIds.tvCountryRegion;
            BorderedTextView tvCountryRegion = (BorderedTextView) ViewBindings.findChildViewById(view, id);
            if (tvCountryRegion == null) {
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
            // Reached only when all seven lookups succeeded.
            return new CountryDetailBinding(
                    (BackgroundConstraintLayout) view,
                    btnActionPrimary,
                    root,
                    ivMain,
                    pbProgress,
                    tvCountryName,
                    tvCountryRegion,
                    tvTitle,
                    utvSkip
            );
        }
        // Turns the numeric ID into its resource name for the message. Example: if only tvTitle is
        // absent, id equals ViewIds.tvTitle at the break, and that resource name ends the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    // Returns the view that bind received.
    return rootView;
  }
}

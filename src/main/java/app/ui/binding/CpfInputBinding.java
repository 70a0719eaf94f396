/*
 * Gives typed access to the views of a screen built around a CpfEditText field, taken from one
 * inflated root. The other views are a card image, a title, a country subtitle, a description and
 * a button. bind finds the six required children by ID in a fixed order and constructs the binding
 * only when each one is present. The first lookup that returns null ends the search and throws a
 * NullPointerException carrying that ID's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.feature.document.fragment.CpfEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CpfInputBinding implements ViewBinding {
    @NonNull
    public final BackgroundConstraintLayout rootView;

    /**
     * Looked up first, so if it is absent it is reported ahead of any other missing view.
     */
    @NonNull
    public final MetamapIconButton btnSkipSubmit;

    @NonNull
    public final BackgroundConstraintLayout root;

    /**
     * bind casts to CpfEditText, so a view of any other class under this ID throws
     * ClassCastException.
     */
    @NonNull
    public final CpfEditText etCpf;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final BodyTextView tvDescription;

    @NonNull
    public final TitleTextView tvTitle;

    @NonNull
    public final SubTitleTextView tvTitleCountry;

    /**
     * Assigns the arguments in order without validation. rootView and root are separate
     * parameters, but bind supplies one view for both.
     */
    public CpfInputBinding(
            @NonNull BackgroundConstraintLayout rootView,
            @NonNull MetamapIconButton btnSkipSubmit,
            @NonNull BackgroundConstraintLayout root,
            @NonNull CpfEditText etCpf,
            @NonNull ImageView ivCard,
            @NonNull BodyTextView tvDescription,
            @NonNull TitleTextView tvTitle,
            @NonNull SubTitleTextView tvTitleCountry
    ) {
        this.rootView = rootView;
        this.btnSkipSubmit = btnSkipSubmit;
        this.root = root;
        this.etCpf = etCpf;
        this.ivCard = ivCard;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvTitleCountry = tvTitleCountry;
    }

    @NonNull
    public static CpfInputBinding bind(@NonNull View view) {
        // Tracks the ID being tried so the throw below can name it.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            id = ViewIds.btnSkipSubmit;
            MetamapIconButton btnSkipSubmit = (MetamapIconButton) ViewBindings.findChildViewById(view, id);
            if (btnSkipSubmit == null) {
                break missingId;
            }
            // The root cast happens between the first and second lookups, so it is skipped
            // entirely when the button is missing.
            BackgroundConstraintLayout root = (BackgroundConstraintLayout) view;
            id = ViewIds.etCpf;
            CpfEditText etCpf = (CpfEditText) ViewBindings.findChildViewById(view, id);
            if (etCpf == null) {
                break missingId;
            }
            id = ViewIds.ivCard;
            ImageView ivCard = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivCard == null) {
                break missingId;
            }
            id = ViewIds.tvDescription;
            BodyTextView tvDescription = (BodyTextView) ViewBindings.findChildViewById(view, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = ViewIds.tvTitle;
            TitleTextView tvTitle = (TitleTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Last lookup; the binding is built only after it succeeds.
            id = ViewIds.tvTitleCountry;
            SubTitleTextView tvTitleCountry = (SubTitleTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitleCountry == null) {
                break missingId;
            }
            return new CpfInputBinding(
                    (BackgroundConstraintLayout) view,
                    btnSkipSubmit,
                    root,
                    etCpf,
                    ivCard,
                    tvDescription,
                    tvTitle,
                    tvTitleCountry);
        }
        // Example: if tvDescription and tvTitle are both missing, the search stops at
        // tvDescription, and its resource name is what the message shows.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    // Returns the view that was given to bind.
    return rootView;
  }
}

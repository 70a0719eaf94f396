/*
 * Binds a phone code picker's list, search field and title to typed fields, taken from an inflated
 * root. The root is cast before any lookup. bind then finds the three children by ID in order and
 * throws with the resource name of the first ID that is missing. If all are found, it builds a
 * binding whose rootView and root are that same view.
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

public final class PhoneCodeBinding implements ViewBinding {
    @NonNull
    public final BackgroundConstraintLayout rootView;

    @NonNull
    public final BackgroundConstraintLayout root;

    @NonNull
    public final RecyclerView rvPhoneCode;

    /**
     * bind casts the view with ID svSearch to BorderedEditText; a view of another class under that
     * ID throws ClassCastException.
     */
    @NonNull
    public final BorderedEditText svSearch;

    @NonNull
    public final TitleTextView tvTitle;

    public PhoneCodeBinding(
            @NonNull BackgroundConstraintLayout rootView,
            @NonNull BackgroundConstraintLayout root,
            @NonNull RecyclerView rvPhoneCode,
            @NonNull BorderedEditText svSearch,
            @NonNull TitleTextView tvTitle
    ) {
        this.rootView = rootView;
        this.root = root;
        this.rvPhoneCode = rvPhoneCode;
        this.svSearch = svSearch;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PhoneCodeBinding bind(@NonNull View view) {
        int id;
        // This cast comes first, so a root of the wrong class fails even when every child exists.
        BackgroundConstraintLayout root = (BackgroundConstraintLayout) view;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // Checked first: if both the list and the search field are missing, only the list's ID
            // is reported.
            id = ViewIds.rvPhoneCode;
            RecyclerView rvPhoneCode = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvPhoneCode == null) {
                break missingId;
            }
            id = ViewIds.svSearch;
            BorderedEditText svSearch = (BorderedEditText) ViewBindings.findChildViewById(view, id);
            if (svSearch == null) {
                break missingId;
            }
            id = ViewIds.tvTitle;
            TitleTextView tvTitle = (TitleTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new PhoneCodeBinding(
                    (BackgroundConstraintLayout) view,
                    root,
                    rvPhoneCode,
                    svSearch,
                    tvTitle
            );
        }
        // id is the ID of the lookup that returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}

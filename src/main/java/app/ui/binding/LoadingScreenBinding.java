/*
 * Binds the loading screen: two info texts, a nested error-view binding, and five shimmer
 * placeholders for the title, subtitle, two terms lines and the primary button. bind casts the
 * root first, then finds each child by ID. For errorComponent it finds the included view and wraps
 * it with ErrorViewBinding.bind, so the result nests one binding inside another. The first absent
 * ID stops the search and is thrown by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView connectionSlowInfoText;

    /**
     * Holds a binding rather than a view; its own fields reach into the subtree found under
     * ViewIds.errorComponent.
     */
    @NonNull
    public final ErrorViewBinding errorComponent;

    @NonNull
    public final TextView loadingInfoText;

    @NonNull
    public final ShimmerLayout primaryButtonShimmer;

    @NonNull
    public final ShimmerLayout subTitleShimmer;

    @NonNull
    public final ShimmerLayout termsFirstLineShimmer;

    @NonNull
    public final ShimmerLayout termsSecondLineShimmer;

    @NonNull
    public final ShimmerLayout titleShimmer;

    /**
     * Stores the references without checks, because the annotations do not stop a null at run
     * time.
     */
    public LoadingScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView connectionSlowInfoText,
            @NonNull ErrorViewBinding errorComponent, @NonNull TextView loadingInfoText,
            @NonNull ShimmerLayout primaryButtonShimmer, @NonNull ShimmerLayout subTitleShimmer,
            @NonNull ShimmerLayout termsFirstLineShimmer,
            @NonNull ShimmerLayout termsSecondLineShimmer, @NonNull ShimmerLayout titleShimmer) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.connectionSlowInfoText = connectionSlowInfoText;
        this.errorComponent = errorComponent;
        this.loadingInfoText = loadingInfoText;
        this.primaryButtonShimmer = primaryButtonShimmer;
        this.subTitleShimmer = subTitleShimmer;
        this.termsFirstLineShimmer = termsFirstLineShimmer;
        this.termsSecondLineShimmer = termsSecondLineShimmer;
        this.titleShimmer = titleShimmer;
    }

    @NonNull
    public static LoadingScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before any lookup, so a root of another class fails at once with
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.connectionSlowInfoTV;
            TextView connectionSlowInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (connectionSlowInfoText == null) {
                break missingId;
            }

            id = ViewIds.errorComponent;
            // Taken as a plain View with no cast, since it is only handed to ErrorViewBinding.bind
            // below.
            View errorComponent = ViewBindings.findChildViewById(rootView, id);
            if (errorComponent == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything ErrorViewBinding.bind throws surfaces
            // before loadingInfoTV and the shimmers are checked. Such an exception propagates as
            // it is and does not go through this method's missing-view message.
            ErrorViewBinding binding_errorComponent = ErrorViewBinding.bind(errorComponent);

            id = ViewIds.loadingInfoTV;
            TextView loadingInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingInfoText == null) {
                break missingId;
            }

            // The five shimmer lookups run in this order; if all of them are absent, only
            // primaryButtonShimmer is reported.
            id = ViewIds.primaryButtonShimmer;
            ShimmerLayout primaryButtonShimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
            if (primaryButtonShimmer == null) {
                break missingId;
            }

            id = ViewIds.subTitleShimmer;
            ShimmerLayout subTitleShimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
            if (subTitleShimmer == null) {
                break missingId;
            }

            id = ViewIds.termsFirstLineShimmer;
            ShimmerLayout termsFirstLineShimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
            if (termsFirstLineShimmer == null) {
                break missingId;
            }

            id = ViewIds.termsSecondLineShimmer;
            ShimmerLayout termsSecondLineShimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
            if (termsSecondLineShimmer == null) {
                break missingId;
            }

            id = ViewIds.titleShimmer;
            ShimmerLayout titleShimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleShimmer == null) {
                break missingId;
            }

            return new LoadingScreenBinding((ConstraintLayout) rootView, rootLayout,
                    connectionSlowInfoText, binding_errorComponent, loadingInfoText,
                    primaryButtonShimmer, subTitleShimmer, termsFirstLineShimmer,
                    termsSecondLineShimmer, titleShimmer);
        }
        // Only a break reaches here, so id names the one lookup that returned null, resolved to
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

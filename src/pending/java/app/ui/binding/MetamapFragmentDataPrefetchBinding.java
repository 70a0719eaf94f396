package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;

/**
 * Binding for the prefetch screen (res/layout/metamap_fragment_data_prefetch.xml): the loading and
 * slow-connection texts and the included error view, which gets its own nested binding.
 */
public final class MetamapFragmentDataPrefetchBinding implements ViewBinding {
    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final TextView loadingInfoTV;

    @NonNull
    public final TextView connectionSlowInfoTV;

    @NonNull
    public final ErrorViewBinding errorComponent;

    public MetamapFragmentDataPrefetchBinding(@NonNull BackgroundConstraintLayout rootLayout,
            @NonNull TextView loadingInfoTV, @NonNull TextView connectionSlowInfoTV,
            @NonNull ErrorViewBinding errorComponent) {
        this.rootLayout = rootLayout;
        this.loadingInfoTV = loadingInfoTV;
        this.connectionSlowInfoTV = connectionSlowInfoTV;
        this.errorComponent = errorComponent;
    }

    @Override
    @NonNull
    public BackgroundConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MetamapFragmentDataPrefetchBinding bind(@NonNull View rootView) {
        int id = ViewIds.loadingInfoTV;
        TextView loadingInfoTV = ViewBindings.findChildViewById(rootView, id);
        if (loadingInfoTV != null) {
            id = ViewIds.connectionSlowInfoTV;
            TextView connectionSlowInfoTV = ViewBindings.findChildViewById(rootView, id);
            if (connectionSlowInfoTV != null) {
                id = ViewIds.errorComponent;
                View errorComponent = ViewBindings.findChildViewById(rootView, id);
                if (errorComponent != null) {
                    return new MetamapFragmentDataPrefetchBinding((BackgroundConstraintLayout) rootView,
                            loadingInfoTV, connectionSlowInfoTV, ErrorViewBinding.bind(errorComponent));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

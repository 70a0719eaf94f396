/*
 * Gives typed access to a timer view and a stop button inside a RelativeLayout root. bind finds
 * both children by ID and throws with the first missing ID's resource name. Only after both are
 * found does it cast the root, which it stores as both rootView and parentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.feature.videokyc.TimerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoKycTimerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TimerView circularProgressbar;

    @NonNull
    public final Button iBStop;

    /**
     * When bind builds the binding, this is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    public VideoKycTimerBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TimerView circularProgressbar,
            @NonNull Button iBStop,
            @NonNull RelativeLayout parentLayout
    ) {
        this.rootView = rootView;
        this.circularProgressbar = circularProgressbar;
        this.iBStop = iBStop;
        this.parentLayout = parentLayout;
    }

    @NonNull
    public static VideoKycTimerBinding bind(@NonNull View view) {
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // Looked up before the button, so it is the one reported when both are absent.
            id = ViewIds.circularProgressbar;
            TimerView circularProgressbar = (TimerView) ViewBindings.findChildViewById(view, id);
            if (circularProgressbar == null) {
                break missingId;
            }
            id = ViewIds.iBStop;
            Button iBStop = (Button) ViewBindings.findChildViewById(view, id);
            if (iBStop == null) {
                break missingId;
            }
            // The cast comes after both lookups, so a root of the wrong class throws
            // ClassCastException only when both children were found.
            RelativeLayout root = (RelativeLayout) view;
            return new VideoKycTimerBinding(
                    root,
                    circularProgressbar,
                    iBStop,
                    root
            );
        }
        // id still holds the ID of the lookup that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

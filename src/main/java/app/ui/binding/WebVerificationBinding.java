/*
 * Binds an inflated web verification screen whose root is a ConstraintLayout holding a progress
 * layout and a WebView. bind casts the root, looks up both children by ViewIds resource ID, and
 * throws a NullPointerException naming the first missing ID. Otherwise it passes the root twice,
 * as rootView and as containerLayout, along with the two children.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebVerificationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind passes the root here, so this is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ProgressBarLayout progressLayout;

    @NonNull
    public final WebView webView;

    public WebVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout,
            @NonNull ProgressBarLayout progressLayout, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.webView = webView;
        this.containerLayout = containerLayout;
    }

    @NonNull
    public static WebVerificationBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block and is reported by its resource name below.
        int id;
        missingId: {
            // id is not assigned yet, but no break can come before the first lookup sets it. This
            // cast throws ClassCastException for a root that is not a ConstraintLayout.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = ViewIds.pbProgress;
            ProgressBarLayout progressLayout = (ProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = ViewIds.wvWebVerification;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new WebVerificationBinding(containerLayout, containerLayout, progressLayout,
                    webView);
        }
        // Reached only by a break. The resource name of the failed ID goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, narrowing the View type that ViewBinding declares.
    return rootView;
  }
}

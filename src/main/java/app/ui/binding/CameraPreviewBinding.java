/*
 * Wraps an inflated camera-preview layout and exposes its child views as typed final fields. The
 * static bind method takes the root view and looks up each required child by id in a fixed order.
 * It wraps the nested timer subtree in its own binding and passes everything to the constructor.
 * getRoot then hands back that root. A missing child aborts binding with an exception naming its
 * resource, so callers get either a fully populated object or none.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraPreviewBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; the same object is also stored in root below.
   */
  @NonNull public final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind passes the cast root view for both parameters.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final MetamapIconButton button;

  @NonNull public final ImageView cancelImage;

  @NonNull public final RelativeLayout ctaLayout;

  @NonNull public final View overlay;

  @NonNull public final PreviewView previewView;

  /**
   * Nested binding for the timer subtree rather than a plain view; the views inside it are reached
   * through its own fields.
   */
  @NonNull public final VideoKycTimerBinding progressWithTime;

  @NonNull public final TextView consentText;

  @NonNull public final TextView titleText;

  public CameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull MetamapIconButton button,
      @NonNull ImageView cancelImage, @NonNull RelativeLayout ctaLayout,
      @NonNull View overlay, @NonNull PreviewView previewView,
      @NonNull VideoKycTimerBinding progressWithTime, @NonNull TextView consentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.root = root;
    this.button = button;
    this.cancelImage = cancelImage;
    this.ctaLayout = ctaLayout;
    this.overlay = overlay;
    this.previewView = previewView;
    this.progressWithTime = progressWithTime;
    this.consentText = consentText;
    this.titleText = titleText;
  }

  @NonNull
  public static CameraPreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code below; the only
    // normal exit is the return at its end.
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = ViewIds.ivActionPrimary;
      MetamapIconButton button = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.ivCancel;
      ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = ViewIds.llCTALayout;
      RelativeLayout ctaLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctaLayout == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ViewIds.previewView;
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIds.progressWithTime;
      View progressWithTime = ViewBindings.findChildViewById(rootView, id);
      if (progressWithTime == null) {
        break missingId;
      }
      // The timer view is wrapped before the consent and title lookups run, so whatever that call
      // does with the subtree happens even if a later lookup fails.
      VideoKycTimerBinding binding_progressWithTime = VideoKycTimerBinding.bind(progressWithTime);

      id = ViewIds.tvConsentText;
      TextView consentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CameraPreviewBinding((ConstraintLayout) rootView, rootLayout, button, cancelImage,
          ctaLayout, overlay, previewView, binding_progressWithTime, consentText, titleText);
    }
    // For example, if only the title view is absent, id still equals ViewIds.tvTitle here and the
    // message carries that resource's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

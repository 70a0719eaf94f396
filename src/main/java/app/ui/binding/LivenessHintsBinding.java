/*
 * Binds the liveness hints screen. The static bind method finds the action button, three hint
 * items, the hint image and three text views under a root view, stores them in final fields, and
 * getRoot returns that root. Lookups run in a fixed order and stop at the first missing child,
 * which is reported by resource name in a NullPointerException. The root itself doubles as the
 * layout field, so both references always point at the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.liveness.LivenessHintItem;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivenessHintsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind also stores the same object as layout.
   */
  @NonNull public final BackgroundConstraintLayout rootView;

  @NonNull public final MetamapIconButton actionButton;

  /**
   * Same object as rootView; bind casts the root and passes it for both parameters.
   */
  @NonNull public final BackgroundConstraintLayout layout;

  /**
   * The three hint items share one widget type and are told apart only by the id each was found
   * under: confirmRecordHint, recordHint and recordStopHint.
   */
  @NonNull public final LivenessHintItem confirmRecordHint;

  @NonNull public final ImageView hintImage;

  @NonNull public final LivenessHintItem recordHint;

  @NonNull public final LivenessHintItem recordStopHint;

  @NonNull public final TitleTextView livenessNumbersText;

  @NonNull public final BodyTextView startRecordHintText;

  @NonNull public final TitleTextView titleText;

  public LivenessHintsBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton actionButton,
      @NonNull BackgroundConstraintLayout layout,
      @NonNull LivenessHintItem confirmRecordHint, @NonNull ImageView hintImage,
      @NonNull LivenessHintItem recordHint, @NonNull LivenessHintItem recordStopHint,
      @NonNull TitleTextView livenessNumbersText, @NonNull BodyTextView startRecordHintText,
      @NonNull TitleTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.layout = layout;
    this.confirmRecordHint = confirmRecordHint;
    this.hintImage = hintImage;
    this.recordHint = recordHint;
    this.recordStopHint = recordStopHint;
    this.livenessNumbersText = livenessNumbersText;
    this.startRecordHintText = startRecordHintText;
    this.titleText = titleText;
  }

  @NonNull
  public static LivenessHintsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup so that a break reports the right resource; any added
      // child needs the same pairing.
      id = ViewIds.btnActionPrimary;
      MetamapIconButton actionButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view error, when the root is some other
      // type.
      BackgroundConstraintLayout layout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.confirmRecordHint;
      LivenessHintItem confirmRecordHint = (LivenessHintItem) ViewBindings.findChildViewById(rootView, id);
      if (confirmRecordHint == null) {
        break missingId;
      }

      id = ViewIds.ivLivenessHint;
      ImageView hintImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = ViewIds.recordHint;
      LivenessHintItem recordHint = (LivenessHintItem) ViewBindings.findChildViewById(rootView, id);
      if (recordHint == null) {
        break missingId;
      }

      id = ViewIds.recordStopHint;
      LivenessHintItem recordStopHint = (LivenessHintItem) ViewBindings.findChildViewById(rootView, id);
      if (recordStopHint == null) {
        break missingId;
      }

      id = ViewIds.tvLivenessNumbers;
      TitleTextView livenessNumbersText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (livenessNumbersText == null) {
        break missingId;
      }

      id = ViewIds.tvStartRecordHint;
      BodyTextView startRecordHintText = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
      if (startRecordHintText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LivenessHintsBinding((BackgroundConstraintLayout) rootView, actionButton,
          layout, confirmRecordHint, hintImage, recordHint, recordStopHint, livenessNumbersText,
          startRecordHintText, titleText);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, a missing ivLivenessHint yields the message text followed by that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}

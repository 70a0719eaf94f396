/*
 * Binds a hint screen whose root is a ScrollView. It holds a primary button, a selfie-hint
 * container, three LivenessHintItem rows, an error container with title and subtitle, a hint
 * video, a start-record body text and a title. bind searches for eleven children by id in a fixed
 * order and casts each one. The first missing child ends bind with a NullPointerException naming
 * its id. Unlike most bindings here, no field aliases the root. The root is cast to ScrollView
 * only when the binding is built, after every lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ErrorContainerLinearLayout;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.liveness.LivenessHintItem;

import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivenessHintBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MetamapIconButton primaryButton;

  /**
   * Found by id as a child, so unlike the contentLayout fields of the other bindings it is a
   * separate view from rootView.
   */
  @NonNull
  public final BackgroundConstraintLayout selfieHintLayout;

  /**
   * One of three LivenessHintItem rows, found under the ids confirmRecordHint, recordHint and
   * recordStopHint.
   */
  @NonNull
  public final LivenessHintItem confirmRecordHint;

  /**
   * Holds the error views; errorTitleText and errorSubtitleText are looked up by their own ids,
   * not through this container.
   */
  @NonNull
  public final ErrorContainerLinearLayout errorContainer;

  @NonNull
  public final ErrorTextView errorSubtitleText;

  @NonNull
  public final ErrorTextView errorTitleText;

  @NonNull
  public final LivenessHintItem recordHint;

  @NonNull
  public final LivenessHintItem recordStopHint;

  @NonNull
  public final RoundVideoView livenessVideo;

  @NonNull
  public final BodyTextView startRecordText;

  @NonNull
  public final TitleTextView titleText;

  /**
   * Copies each reference into its field with no checks; bind supplies them in the same order as
   * the parameters.
   */
  public LivenessHintBinding(@NonNull ScrollView rootView,
      @NonNull MetamapIconButton primaryButton,
      @NonNull BackgroundConstraintLayout selfieHintLayout,
      @NonNull LivenessHintItem confirmRecordHint,
      @NonNull ErrorContainerLinearLayout errorContainer, @NonNull ErrorTextView errorSubtitleText,
      @NonNull ErrorTextView errorTitleText, @NonNull LivenessHintItem recordHint,
      @NonNull LivenessHintItem recordStopHint, @NonNull RoundVideoView livenessVideo,
      @NonNull BodyTextView startRecordText, @NonNull TitleTextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.selfieHintLayout = selfieHintLayout;
    this.confirmRecordHint = confirmRecordHint;
    this.errorContainer = errorContainer;
    this.errorSubtitleText = errorSubtitleText;
    this.errorTitleText = errorTitleText;
    this.recordHint = recordHint;
    this.recordStopHint = recordStopHint;
    this.livenessVideo = livenessVideo;
    this.startRecordText = startRecordText;
    this.titleText = titleText;
  }

  /**
   * Lookup order is primary button, selfie-hint layout, confirm hint, error container, error
   * subtitle, error title, record hint, stop hint, video, start-record text, title. When several
   * are missing, only the earliest in that order is named.
   */
  @NonNull
  public static LivenessHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton primaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.clSelfieHintParentLayout;
      // A child under this id that is not a BackgroundConstraintLayout throws ClassCastException,
      // not the missing-view exception.
      BackgroundConstraintLayout selfieHintLayout = (BackgroundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selfieHintLayout == null) {
        break missingId;
      }

      id = ViewIds.confirmRecordHint;
      LivenessHintItem confirmRecordHint = (LivenessHintItem) ViewBindings.findChildViewById(rootView, id);
      if (confirmRecordHint == null) {
        break missingId;
      }

      id = ViewIds.errorContainerLl;
      ErrorContainerLinearLayout errorContainer = (ErrorContainerLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = ViewIds.errorSubtitleTv;
      // Both error text fields share the ErrorTextView type but come from two distinct ids, so
      // each one is checked separately.
      ErrorTextView errorSubtitleText = (ErrorTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleText == null) {
        break missingId;
      }

      id = ViewIds.errorTitleTv;
      ErrorTextView errorTitleText = (ErrorTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitleText == null) {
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

      id = ViewIds.rvvLivenessHint;
      RoundVideoView livenessVideo = (RoundVideoView) ViewBindings.findChildViewById(rootView, id);
      if (livenessVideo == null) {
        break missingId;
      }

      id = ViewIds.tvStartRecordHint;
      BodyTextView startRecordText = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
      if (startRecordText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      // Last lookup; after it succeeds every field argument is non-null.
      TitleTextView titleText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, so a root of another type fails after all eleven
      // children were found.
      return new LivenessHintBinding((ScrollView) rootView, primaryButton, selfieHintLayout,
          confirmRecordHint, errorContainer, errorSubtitleText, errorTitleText, recordHint,
          recordStopHint, livenessVideo, startRecordText, titleText);
    }
    // id holds the failing id, since each step assigns it before the search; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root as a ScrollView, the type bind cast it to.
    return rootView;
  }
}

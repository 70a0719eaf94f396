/*
 * Binds an inflated hint screen: two action buttons, a main image, a title and subtitle, a hint
 * heading, four numbered hint lines, and a validity-hint row made of a symbol, a layout and a
 * text. bind looks up each child by a ViewIds resource ID, one after another, and stops at the
 * first one that is absent. It then throws a NullPointerException carrying that ID's resource
 * name. If all are present, it passes them to the constructor. The root view is cast rather than
 * looked up, and it fills both rootView and containerLayout. getRoot exposes it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.appearance.WarningImageView;
import com.bravirex.sdk_components.widget.appearance.WarningLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only final references, assigned once in the constructor, so each instance stays tied to
 * the one view hierarchy passed to bind.
 */
public final class HintScreenBinding implements ViewBinding {
    @NonNull
    public final MetamapIconButton primaryButton;

    @NonNull
    public final MetamapIconButton secondaryButton;

    @NonNull
    public final ImageView imageView;

    /**
     * The validity hint is three separate views: this symbol, validityHintLayout and
     * validityHintText. bind requires all three, so a layout that drops any one of them fails to
     * bind.
     */
    @NonNull
    public final WarningImageView validityHintSymbol;

    @NonNull
    public final WarningLinearLayout validityHintLayout;

    @NonNull
    public final BodyTextView firstHintText;

    @NonNull
    public final BodyTextView fourthHintText;

    @NonNull
    public final BodyTextView hintTitleText;

    @NonNull
    public final BodyTextView secondHintText;

    @NonNull
    public final SubTitleTextView subtitleText;

    @NonNull
    public final BodyTextView thirdHintText;

    @NonNull
    public final TitleTextView titleText;

    @NonNull
    public final BodyTextView validityHintText;

    /**
     * bind sets this to the same object as rootView.
     */
    @NonNull
    public final BackgroundConstraintLayout containerLayout;

    @NonNull
    public final BackgroundConstraintLayout rootView;

    /**
     * The parameter order differs from the field order, with containerLayout fourth. Seven
     * parameters are BodyTextView and two are MetamapIconButton, so a call that swaps two of them
     * still compiles but binds the wrong views, such as the first hint text showing in the fourth
     * slot.
     */
    public HintScreenBinding(@NonNull BackgroundConstraintLayout rootView,
            @NonNull MetamapIconButton primaryButton,
            @NonNull MetamapIconButton secondaryButton,
            @NonNull BackgroundConstraintLayout containerLayout,
            @NonNull ImageView imageView,
            @NonNull WarningImageView validityHintSymbol,
            @NonNull WarningLinearLayout validityHintLayout,
            @NonNull BodyTextView firstHintText,
            @NonNull BodyTextView fourthHintText,
            @NonNull BodyTextView hintTitleText,
            @NonNull BodyTextView secondHintText,
            @NonNull SubTitleTextView subtitleText,
            @NonNull BodyTextView thirdHintText,
            @NonNull TitleTextView titleText,
            @NonNull BodyTextView validityHintText) {
        // Plain assignments with no null checks. The @NonNull annotations only hold if callers,
        // such as bind, pass found views.
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.validityHintSymbol = validityHintSymbol;
        this.validityHintLayout = validityHintLayout;
        this.firstHintText = firstHintText;
        this.fourthHintText = fourthHintText;
        this.hintTitleText = hintTitleText;
        this.secondHintText = secondHintText;
        this.subtitleText = subtitleText;
        this.thirdHintText = thirdHintText;
        this.titleText = titleText;
        this.validityHintText = validityHintText;
        this.containerLayout = containerLayout;
    }

    @NonNull
    public static HintScreenBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block and is reported by its resource name below.
        int id;
        missingId: {
            // Each step sets id first, so after a break id names the view that failed. For
            // example, if ivMain is missing, the two buttons were found and the message reports
            // ivMain.
            id = ViewIds.btnActionPrimary;
            // findChildViewById returns null when no descendant carries the ID. A match of the
            // wrong widget class throws ClassCastException here instead of reaching the message
            // below.
            MetamapIconButton primaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewIds.btnActionSecondary;
            MetamapIconButton secondaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // The root is used directly as the container, so id is not changed. This cast throws
            // ClassCastException when the layout root is not a BackgroundConstraintLayout.
            BackgroundConstraintLayout containerLayout = (BackgroundConstraintLayout) rootView;

            id = ViewIds.ivMain;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.ivValidityHintSymbol;
            WarningImageView validityHintSymbol = (WarningImageView) ViewBindings.findChildViewById(rootView, id);
            if (validityHintSymbol == null) {
                break missingId;
            }

            id = ViewIds.llValidityHint;
            WarningLinearLayout validityHintLayout = (WarningLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (validityHintLayout == null) {
                break missingId;
            }

            // The four hint lines are looked up in first, fourth, second, third order, so when
            // several are missing, the fourth is reported before the second.
            id = ViewIds.tvFirstHint;
            BodyTextView firstHintText = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstHintText == null) {
                break missingId;
            }

            id = ViewIds.tvFourthHint;
            BodyTextView fourthHintText = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthHintText == null) {
                break missingId;
            }

            id = ViewIds.tvHintTitle;
            BodyTextView hintTitleText = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintTitleText == null) {
                break missingId;
            }

            id = ViewIds.tvSecondHint;
            BodyTextView secondHintText = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondHintText == null) {
                break missingId;
            }

            id = ViewIds.tvSubtitle;
            SubTitleTextView subtitleText = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.tvThirdHint;
            BodyTextView thirdHintText = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdHintText == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TitleTextView titleText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.tvValidityHint;
            BodyTextView validityHintText = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
            if (validityHintText == null) {
                break missingId;
            }

            // The arguments follow the constructor's positional order, not the lookup order.
            // containerLayout is passed both as the root and as the fourth argument.
            return new HintScreenBinding(containerLayout, primaryButton,
                    secondaryButton, containerLayout, imageView, validityHintSymbol, validityHintLayout, firstHintText, fourthHintText, hintTitleText, secondHintText, subtitleText, thirdHintText, titleText, validityHintText);
        }
        // Reached only by a break. getResourceName converts the numeric ID into a readable
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    // Returns the root with its concrete BackgroundConstraintLayout type, narrowing the View
    // return type that ViewBinding declares.
    return rootView;
  }
}

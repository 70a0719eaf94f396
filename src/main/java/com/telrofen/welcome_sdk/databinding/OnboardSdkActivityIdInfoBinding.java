/*
 * Inflates the ID information form and resolves its twenty required child views into one holder.
 * These are edit fields for name, document number and address, text views for two dates, a photo
 * view, a sex radio group with two buttons, labels, containers and a continue button. inflate
 * looks them up one after another in alphabetical field-name order and builds the binding only
 * after all are found, so every field of a returned instance is non-null. The first missing view
 * aborts the chain with an exception naming it. Labels and containers are private, while the
 * inputs, photo, radio controls and button are public.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Instances come only from inflate, through the private constructor, after every lookup has
 * succeeded.
 */
public final class OnboardSdkActivityIdInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as IncodeEditText, like fullName and documentNumber. dateOfBirth and expiryDate use
   * IncodeTextView instead, so code that handles all form values alike must deal with both types.
   */
  @NonNull
  public final IncodeEditText address;

  /**
   * Each label TextView is private. Callers cannot reach it through the binding, but its absence
   * still fails inflate.
   */
  @NonNull
  private TextView addressLabel;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * A second ConstraintLayout besides the root. Because both share a type, swapping them in the
   * constructor call would still compile.
   */
  @NonNull
  private ConstraintLayout buttonContainer;

  @NonNull
  public final IncodeTextView dateOfBirth;

  @NonNull
  private TextView dateOfBirthLabel;

  @NonNull
  public final IncodeEditText documentNumber;

  @NonNull
  private TextView documentNumberLabel;

  @NonNull
  public final IncodeTextView expiryDate;

  @NonNull
  private TextView expiryDateLabel;

  @NonNull
  private LinearLayout formContainer;

  @NonNull
  public final IncodeEditText fullName;

  @NonNull
  private TextView fullNameLabel;

  /**
   * Typed as RoundedCornersFixedWidthSquareImage, so the layout must declare that class at this ID
   * or the cast in inflate throws ClassCastException.
   */
  @NonNull
  public final RoundedCornersFixedWidthSquareImage idPhoto;

  /**
   * The field name differs from its resource ID, onboard_sdk_nestedscrollview. An error about this
   * view names the resource entry, not the field.
   */
  @NonNull
  private NestedScrollView nestedScrollView;

  /**
   * rbFemale and rbMale are bound separately from rgSex. The checked choice can be read from
   * either the buttons' isChecked or the group's getCheckedRadioButtonId.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  private TextView sexLabel;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Parameters follow the lookup order exactly. Many neighbours share a type, such as the label
   * TextViews, so a swapped argument in inflate would compile and silently bind the wrong view.
   */
  private OnboardSdkActivityIdInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeEditText address, @NonNull TextView addressLabel,
      @NonNull IncodeButton btnContinue, @NonNull ConstraintLayout buttonContainer,
      @NonNull IncodeTextView dateOfBirth, @NonNull TextView dateOfBirthLabel,
      @NonNull IncodeEditText documentNumber, @NonNull TextView documentNumberLabel,
      @NonNull IncodeTextView expiryDate, @NonNull TextView expiryDateLabel,
      @NonNull LinearLayout formContainer, @NonNull IncodeEditText fullName,
      @NonNull TextView fullNameLabel,
      @NonNull RoundedCornersFixedWidthSquareImage idPhoto,
      @NonNull NestedScrollView nestedScrollView, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rgSex, @NonNull TextView sexLabel,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.btnContinue = btnContinue;
    this.buttonContainer = buttonContainer;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.documentNumber = documentNumber;
    this.documentNumberLabel = documentNumberLabel;
    this.expiryDate = expiryDate;
    this.expiryDateLabel = expiryDateLabel;
    this.formContainer = formContainer;
    this.fullName = fullName;
    this.fullNameLabel = fullNameLabel;
    this.idPhoto = idPhoto;
    this.nestedScrollView = nestedScrollView;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.sexLabel = sexLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityIdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the detached top view. The caller attaches
    // getRoot() and thereby supplies the parent its layout params need.
    View root = inflater.inflate(LayoutIds.onboard_sdk_activity_id_info, null, false);

    // Reassigned before each lookup, so after a null result it still holds the ID that failed.
    int viewId;
    viewId = ViewIds.address;

    IncodeEditText address = (IncodeEditText) ViewBindings.findChildViewById(root, viewId);
    if (address != null) {

      viewId = ViewIds.addressLabel;

      TextView addressLabel = (TextView) ViewBindings.findChildViewById(root, viewId);
      if (addressLabel != null) {

        viewId = ViewIds.btnContinue;

        IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(root, viewId);
        if (btnContinue != null) {

          viewId = ViewIds.buttonContainer;

          ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
          if (buttonContainer != null) {

            viewId = ViewIds.dateOfBirth;

            IncodeTextView dateOfBirth = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
            if (dateOfBirth != null) {

              viewId = ViewIds.dateOfBirthLabel;

              TextView dateOfBirthLabel = (TextView) ViewBindings.findChildViewById(root, viewId);
              if (dateOfBirthLabel != null) {

                viewId = ViewIds.documentNumber;

                IncodeEditText documentNumber = (IncodeEditText) ViewBindings.findChildViewById(root, viewId);
                if (documentNumber != null) {

                  viewId = ViewIds.documentNumberLabel;

                  TextView documentNumberLabel = (TextView) ViewBindings.findChildViewById(root, viewId);
                  if (documentNumberLabel != null) {

                    viewId = ViewIds.expiryDate;

                    IncodeTextView expiryDate = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
                    if (expiryDate != null) {

                      viewId = ViewIds.expiryDateLabel;

                      TextView expiryDateLabel = (TextView) ViewBindings.findChildViewById(root, viewId);
                      if (expiryDateLabel != null) {

                        viewId = ViewIds.formContainer;

                        LinearLayout formContainer = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
                        if (formContainer != null) {

                          viewId = ViewIds.fullName;

                          IncodeEditText fullName = (IncodeEditText) ViewBindings.findChildViewById(root, viewId);
                          if (fullName != null) {

                            viewId = ViewIds.fullNameLabel;

                            TextView fullNameLabel = (TextView) ViewBindings.findChildViewById(root, viewId);
                            if (fullNameLabel != null) {

                              viewId = ViewIds.idPhoto;

                              // A view at this ID of any other class throws ClassCastException
                              // here instead of reaching the missing-view error.
                              RoundedCornersFixedWidthSquareImage idPhoto = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(root, viewId);
                              if (idPhoto != null) {

                                // The only lookup whose ID name does not match its variable, so
                                // renaming the field leaves this ID unchanged.
                                viewId = ViewIds.onboard_sdk_nestedscrollview;

                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(root, viewId);
                                if (nestedScrollView != null) {

                                  viewId = ViewIds.rbFemale;

                                  RadioButton rbFemale = (RadioButton) ViewBindings.findChildViewById(root, viewId);
                                  if (rbFemale != null) {

                                    viewId = ViewIds.rbMale;

                                    RadioButton rbMale = (RadioButton) ViewBindings.findChildViewById(root, viewId);
                                    if (rbMale != null) {

                                      viewId = ViewIds.rgSex;

                                      RadioGroup rgSex = (RadioGroup) ViewBindings.findChildViewById(root, viewId);
                                      if (rgSex != null) {

                                        viewId = ViewIds.sexLabel;

                                        TextView sexLabel = (TextView) ViewBindings.findChildViewById(root, viewId);
                                        if (sexLabel != null) {

                                          viewId = ViewIds.tvTitle;

                                          IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
                                          if (tvTitle != null) {

                                            // Reached only after all twenty checks pass. Here the
                                            // root is cast to ConstraintLayout, which throws if
                                            // the layout's top element is another type.
                                            return new OnboardSdkActivityIdInfoBinding((ConstraintLayout) root, address, addressLabel, btnContinue, buttonContainer, dateOfBirth, dateOfBirthLabel, documentNumber, documentNumberLabel, expiryDate, expiryDateLabel, formContainer, fullName, fullNameLabel, idPhoto, nestedScrollView, rbFemale, rbMale, rgSex, sexLabel, tvTitle);

                                          }

                                        }

                                      }

                                    }

                                  }

                                }

                              }

                            }

                          }

                        }

                      }

                    }

                  }

                }

              }

            }

          }

        }

      }

    }

    // Example: with address through fullNameLabel found but idPhoto missing, the fourteenth lookup
    // fails and viewId holds ViewIds.idPhoto. The message names that entry, and later views such
    // as the radio buttons are never searched.
    String missingId = root.getResources().getResourceName(viewId);
    // Only the first missing view is reported per attempt, so adding it back may expose the next
    // missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the panel_slide_up_pick_date layout: a month and a year NumberPicker plus cancel and done
 * TextViews under a LinearLayout root. Both inflate overloads create the tree and pass it to bind.
 * bind either returns a binding with all four views filled or throws, naming the first ID it could
 * not find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class PanelSlideUpPickDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPickerMonth;

  @NonNull
  public final NumberPicker numberPickerYear;

  @NonNull
  public final TextView textViewCancelPick;

  @NonNull
  public final TextView textViewDonePick;

  /**
   * This constructor is private and is reached only from bind, after each view has been checked
   * for null.
   */
  private PanelSlideUpPickDateBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPickerMonth, @NonNull NumberPicker numberPickerYear,
      @NonNull TextView textViewCancelPick, @NonNull TextView textViewDonePick) {
    this.rootView = rootView;
    this.numberPickerMonth = numberPickerMonth;
    this.numberPickerYear = numberPickerYear;
    this.textViewCancelPick = textViewCancelPick;
    this.textViewDonePick = textViewDonePick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSlideUpPickDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSlideUpPickDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the same root reaches bind either way.
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.panel_slide_up_pick_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSlideUpPickDateBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order month, year, cancel, done. The first one that returns null
    // stops the search, so views missing later in the order go unreported.
    missingId: {
      id = R.id.numberPickerMonth;
      NumberPicker numberPickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMonth == null) {
        break missingId;
      }

      id = R.id.numberPickerYear;
      NumberPicker numberPickerYear = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerYear == null) {
        break missingId;
      }

      id = R.id.textViewCancelPick;
      TextView textViewCancelPick = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelPick == null) {
        break missingId;
      }

      id = R.id.textViewDonePick;
      TextView textViewDonePick = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonePick == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a LinearLayout
      // therefore throws ClassCastException only when every child exists.
      return new PanelSlideUpPickDateBinding((LinearLayout) rootView, numberPickerMonth,
          numberPickerYear, textViewCancelPick, textViewDonePick);
    }
    // For example, if only textViewDonePick is absent, id is R.id.textViewDonePick and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the ticket list item layout: a LinearLayout root with six
 * TextViews and one ImageView. inflate creates the layout without attaching it, adds it to the
 * parent only on request, then hands it to bind. bind looks up each child by id in a fixed order
 * and throws for the first id it cannot find, so a binding exists only when every view is present.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemMyTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTicket;

  @NonNull
  public final TextView imageAnswer;

  @NonNull
  public final TextView imageInitial;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final TextView lastMsgTicket;

  @NonNull
  public final TextView nameTicket;

  @NonNull
  public final TextView subjectTicket;

  private ItemMyTicketsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTicket,
      @NonNull TextView imageAnswer, @NonNull TextView imageInitial,
      @NonNull ImageView imagePicture, @NonNull TextView lastMsgTicket,
      @NonNull TextView nameTicket, @NonNull TextView subjectTicket) {
    this.rootView = rootView;
    this.dateTicket = dateTicket;
    this.imageAnswer = imageAnswer;
    this.imageInitial = imageInitial;
    this.imagePicture = imagePicture;
    this.lastMsgTicket = lastMsgTicket;
    this.nameTicket = nameTicket;
    this.subjectTicket = subjectTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the item root rather than the parent, then
    // attaches it by hand when asked.
    View root = inflater.inflate(R.layout.item_my_tickets, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTicketsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block with break keeps in id the one lookup that failed, so the error
    // below can name that view.
    missingId: {
      id = R.id.date_ticket;
      TextView dateTicket = ViewBindings.findChildViewById(rootView, id);
      if (dateTicket == null) {
        break missingId;
      }

      id = R.id.image_answer;
      TextView imageAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imageAnswer == null) {
        break missingId;
      }

      id = R.id.image_initial;
      TextView imageInitial = ViewBindings.findChildViewById(rootView, id);
      if (imageInitial == null) {
        break missingId;
      }

      id = R.id.image_picture;
      ImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.last_msg_ticket;
      TextView lastMsgTicket = ViewBindings.findChildViewById(rootView, id);
      if (lastMsgTicket == null) {
        break missingId;
      }

      id = R.id.name_ticket;
      TextView nameTicket = ViewBindings.findChildViewById(rootView, id);
      if (nameTicket == null) {
        break missingId;
      }

      id = R.id.subject_ticket;
      TextView subjectTicket = ViewBindings.findChildViewById(rootView, id);
      if (subjectTicket == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ItemMyTicketsBinding((LinearLayout) rootView, dateTicket, imageAnswer,
          imageInitial, imagePicture, lastMsgTicket, nameTicket, subjectTicket);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

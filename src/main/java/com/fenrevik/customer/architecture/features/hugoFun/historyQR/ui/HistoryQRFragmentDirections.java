/*
 * Describes the one navigation action from the history QR screen to the shared-ticket screen,
 * pairing R.id.action_to_sharedTicketFragment with its arguments. actionToSharedTicketFragment
 * creates the action and requires a non-null Ticket array, Ticket and MyExperience, which the
 * setters can later replace. The values stay in a HashMap until getArguments writes them into a
 * Bundle under "list", "ticket" and "experience". No position argument is sent.
 */
package com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.MyExperience;
import com.fenrevik.customer.architecture.data.models.Ticket;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Private constructor leaves the static factory as the only entry point.
 */
public class HistoryQRFragmentDirections {
  private HistoryQRFragmentDirections() {
  }

  /**
   * Passes straight to the private constructor, which performs the null checks.
   */
  @NonNull
  public static ActionToSharedTicketFragment actionToSharedTicketFragment(@NonNull Ticket[] list,
      @NonNull Ticket ticket, @NonNull MyExperience experience) {
    return new ActionToSharedTicketFragment(list, ticket, experience);
  }

  public static class ActionToSharedTicketFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; getters cast entries back to their types.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToSharedTicketFragment(@NonNull Ticket[] list, @NonNull Ticket ticket,
        @NonNull MyExperience experience) {
      // Checks and stores one argument at a time; the first null throws IllegalArgumentException
      // and no action is created.
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticket", ticket);
      if (experience == null) {
        throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("experience", experience);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToSharedTicketFragment setList(@NonNull Ticket[] list) {
      // Replaces the stored array and returns this, so calls can be chained before navigating.
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToSharedTicketFragment setTicket(@NonNull Ticket ticket) {
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticket", ticket);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToSharedTicketFragment setExperience(@NonNull MyExperience experience) {
      if (experience == null) {
        throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("experience", experience);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so later setter calls show up in the next call's
      // result.
      Bundle __result = new Bundle();
      if (arguments.containsKey("list")) {
        Ticket[] list = (Ticket[]) arguments.get("list");
        // Ticket[] is accepted as Parcelable[], which requires Ticket to implement Parcelable.
        __result.putParcelableArray("list", list);
      }
      if (arguments.containsKey("ticket")) {
        Ticket ticket = (Ticket) arguments.get("ticket");
        // Chooses Parcelable or Serializable storage by the declared class; a null value takes the
        // Parcelable branch since casting null succeeds.
        if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
          __result.putParcelable("ticket", Parcelable.class.cast(ticket));
        }
        else if (Serializable.class.isAssignableFrom(Ticket.class)) {
          __result.putSerializable("ticket", Serializable.class.cast(ticket));
        }
        else {
          throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("experience")) {
        MyExperience experience = (MyExperience) arguments.get("experience");
        if (Parcelable.class.isAssignableFrom(MyExperience.class) || experience == null) {
          __result.putParcelable("experience", Parcelable.class.cast(experience));
        }
        else if (Serializable.class.isAssignableFrom(MyExperience.class)) {
          __result.putSerializable("experience", Serializable.class.cast(experience));
        }
        else {
          throw new UnsupportedOperationException(MyExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Same id for every instance whatever the arguments; equals and hashCode include it as well.
      return R.id.action_to_sharedTicketFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyExperience getExperience() {
      return (MyExperience) arguments.get("experience");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Ticket[] getList() {
      return (Ticket[]) arguments.get("list");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Ticket getTicket() {
      return (Ticket) arguments.get("ticket");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToSharedTicketFragment that = (ActionToSharedTicketFragment) object;
      // Compares each argument by key presence and then by value, then compares action ids.
      if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
        return false;
      }
      if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
        return false;
      }
      if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
        return false;
      }
      if (getTicket() != null ? !getTicket().equals(that.getTicket()) : that.getTicket() != null) {
        return false;
      }
      if (arguments.containsKey("experience") != that.arguments.containsKey("experience")) {
        return false;
      }
      if (getExperience() != null ? !getExperience().equals(that.getExperience()) : that.getExperience() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode hashes list by element contents; a null ticket or experience adds 0, and
      // the action id is mixed in last.
      result = 31 * result + java.util.Arrays.hashCode(getList());
      result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
      result = 31 * result + (getExperience() != null ? getExperience().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by each argument; list appears as the array object, not its
      // elements.
      return "ActionToSharedTicketFragment(actionId=" + getActionId() + "){"
          + "list=" + getList()
          + ", ticket=" + getTicket()
          + ", experience=" + getExperience()
          + "}";
    }
  }
}

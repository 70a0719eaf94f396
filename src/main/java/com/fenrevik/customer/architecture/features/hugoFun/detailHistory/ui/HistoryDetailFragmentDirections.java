/*
 * Builds the navigation requests that leave the history detail screen. One goes to the ticket
 * screen and carries an experience id. The other goes to a QR screen and carries a ticket array,
 * the chosen ticket, its experience and a position. Each static factory passes its inputs to a
 * private constructor, which null-checks them and stores them in a per-instance map keyed by
 * argument name. Setters overwrite map entries and return the same object for chaining. The
 * navigation library then reads getActionId and getArguments, and getArguments copies every
 * present map entry into a fresh Bundle under the same key.
 */
package com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.MyExperience;
import com.fenrevik.customer.architecture.data.models.Ticket;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class HistoryDetailFragmentDirections {
  /**
   * Private, so the class is only a holder for the static factory methods.
   */
  private HistoryDetailFragmentDirections() {
  }

  /**
   * A null id makes the constructor throw IllegalArgumentException, so a returned action always
   * holds an idExp entry.
   */
  @NonNull
  public static ActionHistoryDetailToTicketFragment actionHistoryDetailToTicketFragment(
      @NonNull String idExp) {
    return new ActionHistoryDetailToTicketFragment(idExp);
  }

  /**
   * position is a primitive int, so unlike the three object arguments it needs no null check, and
   * any value, including a negative one, is stored as given.
   */
  @NonNull
  public static ActionToHistoryFragmentQr actionToHistoryFragmentQr(@NonNull Ticket[] list,
      @NonNull Ticket ticket, @NonNull MyExperience experience, int position) {
    return new ActionToHistoryFragmentQr(list, ticket, experience, position);
  }

  public static class ActionHistoryDetailToTicketFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionHistoryDetailToTicketFragment(@NonNull String idExp) {
      // Checked at runtime because the NonNull annotation alone does not stop a Java caller from
      // passing null.
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHistoryDetailToTicketFragment setIdExp(@NonNull String idExp) {
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setter call shows up in the next Bundle but
      // not in ones already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("idExp")) {
        String idExp = (String) arguments.get("idExp");
        __result.putString("idExp", idExp);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_historyDetail_to_ticketFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdExp() {
      return (String) arguments.get("idExp");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHistoryDetailToTicketFragment that = (ActionHistoryDetailToTicketFragment) object;
      if (arguments.containsKey("idExp") != that.arguments.containsKey("idExp")) {
        return false;
      }
      // Compares the id strings by value with null handling, then compares the action id as well.
      if (getIdExp() != null ? !getIdExp().equals(that.getIdExp()) : that.getIdExp() != null) {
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
      // Starts at 1 and folds in each field with the multiplier 31; for an id whose hashCode is h
      // the result is 31*(31+h)+actionId, built from the same fields that equals compares.
      result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHistoryDetailToTicketFragment(actionId=" + getActionId() + "){"
          + "idExp=" + getIdExp()
          + "}";
    }
  }

  /**
   * Carries four arguments to the QR screen. Each object argument is null-checked before it is
   * stored, so a null later in the list stops construction with IllegalArgumentException and no
   * instance is returned.
   */
  public static class ActionToHistoryFragmentQr implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionToHistoryFragmentQr(@NonNull Ticket[] list, @NonNull Ticket ticket,
        @NonNull MyExperience experience, int position) {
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
      // Autoboxed to Integer in the raw map; getArguments and getPosition unbox it again with an
      // int cast.
      this.arguments.put("position", position);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToHistoryFragmentQr setList(@NonNull Ticket[] list) {
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToHistoryFragmentQr setTicket(@NonNull Ticket ticket) {
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticket", ticket);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToHistoryFragmentQr setExperience(@NonNull MyExperience experience) {
      if (experience == null) {
        throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("experience", experience);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToHistoryFragmentQr setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("list")) {
        Ticket[] list = (Ticket[]) arguments.get("list");
        // A Ticket[] can be handed to putParcelableArray only because Ticket is a Parcelable
        // subtype, which the compiler enforces.
        __result.putParcelableArray("list", list);
      }
      if (arguments.containsKey("ticket")) {
        Ticket ticket = (Ticket) arguments.get("ticket");
        // Picks the Bundle storage from the declared class at runtime. A Parcelable type, or a
        // null value, goes in through putParcelable; otherwise a Serializable type goes in through
        // putSerializable; any other type makes this call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
          __result.putParcelable("ticket", (Parcelable) Parcelable.class.cast(ticket));
        } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
          __result.putSerializable("ticket", (Serializable) Serializable.class.cast(ticket));
        } else {
          throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("experience")) {
        MyExperience experience = (MyExperience) arguments.get("experience");
        // Same storage choice as for the ticket, applied to MyExperience.
        if (Parcelable.class.isAssignableFrom(MyExperience.class) || experience == null) {
          __result.putParcelable("experience", (Parcelable) Parcelable.class.cast(experience));
        } else if (Serializable.class.isAssignableFrom(MyExperience.class)) {
          __result.putSerializable("experience", (Serializable) Serializable.class.cast(experience));
        } else {
          throw new UnsupportedOperationException(MyExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("position")) {
        // The cast unboxes the Integer stored by the constructor or by setPosition.
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_historyFragmentQr;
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

    @SuppressWarnings("unchecked")
    @NonNull
    public MyExperience getExperience() {
      return (MyExperience) arguments.get("experience");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // The unboxing cast would throw NullPointerException only if the position entry were absent,
      // and the constructor always stores it.
      return (int) arguments.get("position");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToHistoryFragmentQr that = (ActionToHistoryFragmentQr) object;
      if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
        return false;
      }
      // Arrays are compared with Object.equals, which for arrays is identity, so two actions
      // holding different arrays with the same tickets compare unequal.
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
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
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
      // Arrays.hashCode hashes by contents, so the same array object always yields the same value,
      // as equals requires.
      result = 31 * result + Arrays.hashCode(getList());
      result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
      result = 31 * result + (getExperience() != null ? getExperience().hashCode() : 0);
      result = 31 * result + getPosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToHistoryFragmentQr(actionId=" + getActionId() + "){"
          + "list=" + getList()
          + ", ticket=" + getTicket()
          + ", experience=" + getExperience()
          + ", position=" + getPosition()
          + "}";
    }
  }
}

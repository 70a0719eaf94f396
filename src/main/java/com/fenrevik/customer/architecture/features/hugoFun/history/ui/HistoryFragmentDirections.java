/*
 * Creates the navigation requests for three actions. Each is a NavDirections whose arguments live
 * in a private map keyed by name. The static factories require every argument, and each
 * constructor and setter throws IllegalArgumentException on null. getArguments turns the map into
 * a new Bundle each time it is called. SharedModel and MyExperience values are written as
 * Parcelable when their declared class implements Parcelable, otherwise as Serializable, and
 * otherwise getArguments throws. The transfer array goes through putParcelableArray. equals,
 * hashCode and toString cover every argument plus the action id.
 */
package com.fenrevik.customer.architecture.features.hugoFun.history.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.MyExperience;
import com.fenrevik.customer.architecture.data.models.MyTransfer;
import com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.data.SharedModel;

import java.io.Serializable;
import java.util.HashMap;

public class HistoryFragmentDirections {
  /**
   * No instances are made; the class only hosts the static factories.
   */
  private HistoryFragmentDirections() {
  }

  /**
   * Returns the concrete types so callers can chain setters before navigating.
   */
  @NonNull
  public static ActionHistoryFragmentToHomeFunFragment actionHistoryFragmentToHomeFunFragment(
      @NonNull String receiverName, @NonNull String idExp) {
    return new ActionHistoryFragmentToHomeFunFragment(receiverName, idExp);
  }

  @NonNull
  public static ActionHistoryFragmentToSuccessFragment actionHistoryFragmentToSuccessFragment(
      @NonNull SharedModel share) {
    return new ActionHistoryFragmentToSuccessFragment(share);
  }

  /**
   * Only null is checked, so an empty transfer array is accepted and passed on as an empty
   * parcelable array.
   */
  @NonNull
  public static ActionToTicketDetailFragment actionToTicketDetailFragment(
      @NonNull MyExperience ticket, @NonNull MyTransfer[] transfer) {
    return new ActionToTicketDetailFragment(ticket, transfer);
  }

  public static class ActionHistoryFragmentToHomeFunFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHistoryFragmentToHomeFunFragment(@NonNull String receiverName,
        @NonNull String idExp) {
      // Checks and stores in parameter order, so a null receiverName throws before idExp is looked
      // at.
      if (receiverName == null) {
        throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receiverName", receiverName);
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
    }

    @NonNull
    public ActionHistoryFragmentToHomeFunFragment setReceiverName(@NonNull String receiverName) {
      if (receiverName == null) {
        throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receiverName", receiverName);
      return this;
    }

    @NonNull
    public ActionHistoryFragmentToHomeFunFragment setIdExp(@NonNull String idExp) {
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
      // Both keys are set by the constructor and can only be replaced, never removed, so the
      // Bundle carries both strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("receiverName")) {
        String receiverName = (String) arguments.get("receiverName");
        __result.putString("receiverName", receiverName);
      }
      if (arguments.containsKey("idExp")) {
        String idExp = (String) arguments.get("idExp");
        __result.putString("idExp", idExp);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_historyFragment_to_HomeFunFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReceiverName() {
      return (String) arguments.get("receiverName");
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
      ActionHistoryFragmentToHomeFunFragment that = (ActionHistoryFragmentToHomeFunFragment) object;
      // Fields are compared in this order: receiverName, idExp, then the action id. The first
      // difference returns false.
      if (arguments.containsKey("receiverName") != that.arguments.containsKey("receiverName")) {
        return false;
      }
      if (getReceiverName() != null ? !getReceiverName().equals(that.getReceiverName()) : that.getReceiverName() != null) {
        return false;
      }
      if (arguments.containsKey("idExp") != that.arguments.containsKey("idExp")) {
        return false;
      }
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
      // Example: receiverName "a" and idExp "b" give 1 → 31 + 97 = 128 → 31 * 128 + 98 = 4066. The
      // result is 31 * 4066 = 126046 plus the action id.
      result = 31 * result + (getReceiverName() != null ? getReceiverName().hashCode() : 0);
      result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHistoryFragmentToHomeFunFragment(actionId=" + getActionId() + "){"
          + "receiverName=" + getReceiverName()
          + ", idExp=" + getIdExp()
          + "}";
    }
  }

  public static class ActionHistoryFragmentToSuccessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected here and in setShare, so getShare always returns a SharedModel.
     */
    private ActionHistoryFragmentToSuccessFragment(@NonNull SharedModel share) {
      if (share == null) {
        throw new IllegalArgumentException("Argument \"share\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("share", share);
    }

    @NonNull
    public ActionHistoryFragmentToSuccessFragment setShare(@NonNull SharedModel share) {
      if (share == null) {
        throw new IllegalArgumentException("Argument \"share\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("share", share);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("share")) {
        SharedModel share = (SharedModel) arguments.get("share");
        // The Bundle method is chosen by the declared class SharedModel, not by the runtime
        // object, so every call takes the same branch. A null value would also take the Parcelable
        // path, though the constructor and setter already block null.
        if (Parcelable.class.isAssignableFrom(SharedModel.class) || share == null) {
          __result.putParcelable("share", Parcelable.class.cast(share));
        } else if (Serializable.class.isAssignableFrom(SharedModel.class)) {
          // Reached only when SharedModel does not implement Parcelable but does implement
          // Serializable.
          __result.putSerializable("share", Serializable.class.cast(share));
        } else {
          // Thrown when getArguments runs, not at construction, if SharedModel implements neither
          // interface. Creating the action therefore succeeds, and only the later navigation
          // fails.
          throw new UnsupportedOperationException(SharedModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_historyFragment_to_SuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SharedModel getShare() {
      return (SharedModel) arguments.get("share");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHistoryFragmentToSuccessFragment that = (ActionHistoryFragmentToSuccessFragment) object;
      if (arguments.containsKey("share") != that.arguments.containsKey("share")) {
        return false;
      }
      // Delegates to SharedModel.equals, so two requests match when that method says their models
      // are equal and the action ids agree.
      if (getShare() != null ? !getShare().equals(that.getShare()) : that.getShare() != null) {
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
      // Uses SharedModel.hashCode, which must agree with SharedModel.equals for this class to
      // behave correctly in hash-based collections.
      result = 31 * result + (getShare() != null ? getShare().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHistoryFragmentToSuccessFragment(actionId=" + getActionId() + "){"
          + "share=" + getShare()
          + "}";
    }
  }

  public static class ActionToTicketDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * ticket is checked and stored first, so a null ticket throws before transfer is examined.
     */
    private ActionToTicketDetailFragment(@NonNull MyExperience ticket,
        @NonNull MyTransfer[] transfer) {
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticket", ticket);
      if (transfer == null) {
        throw new IllegalArgumentException("Argument \"transfer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transfer", transfer);
    }

    @NonNull
    public ActionToTicketDetailFragment setTicket(@NonNull MyExperience ticket) {
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticket", ticket);
      return this;
    }

    /**
     * Stores the array reference as given; later changes to its elements show up in the next
     * getArguments call.
     */
    @NonNull
    public ActionToTicketDetailFragment setTransfer(@NonNull MyTransfer[] transfer) {
      if (transfer == null) {
        throw new IllegalArgumentException("Argument \"transfer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transfer", transfer);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ticket")) {
        MyExperience ticket = (MyExperience) arguments.get("ticket");
        // As with share, the branch depends only on the declared class MyExperience. A runtime
        // subclass that adds Parcelable does not change the choice.
        if (Parcelable.class.isAssignableFrom(MyExperience.class) || ticket == null) {
          __result.putParcelable("ticket", Parcelable.class.cast(ticket));
        } else if (Serializable.class.isAssignableFrom(MyExperience.class)) {
          __result.putSerializable("ticket", Serializable.class.cast(ticket));
        } else {
          // Raised at Bundle-building time if MyExperience implements neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(MyExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("transfer")) {
        MyTransfer[] transfer = (MyTransfer[]) arguments.get("transfer");
        // Passing MyTransfer[] to putParcelableArray compiles only because MyTransfer is a
        // Parcelable type, so no runtime type choice is needed, unlike for ticket.
        __result.putParcelableArray("transfer", transfer);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_ticketDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyExperience getTicket() {
      return (MyExperience) arguments.get("ticket");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyTransfer[] getTransfer() {
      return (MyTransfer[]) arguments.get("transfer");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToTicketDetailFragment that = (ActionToTicketDetailFragment) object;
      if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
        return false;
      }
      if (getTicket() != null ? !getTicket().equals(that.getTicket()) : that.getTicket() != null) {
        return false;
      }
      if (arguments.containsKey("transfer") != that.arguments.containsKey("transfer")) {
        return false;
      }
      // The transfer arrays are compared by identity, so equal contents in two separate arrays do
      // not make the requests equal.
      if (getTransfer() != null ? !getTransfer().equals(that.getTransfer()) : that.getTransfer() != null) {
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
      result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
      // Arrays.hashCode folds in each MyTransfer's hashCode in order and gives 0 for null. Mixing
      // order is ticket, then transfer, then the action id.
      result = 31 * result + java.util.Arrays.hashCode(getTransfer());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The transfer array is printed with Object.toString, showing its type and identity hash
      // rather than its elements.
      return "ActionToTicketDetailFragment(actionId=" + getActionId() + "){"
          + "ticket=" + getTicket()
          + ", transfer=" + getTransfer()
          + "}";
    }
  }
}

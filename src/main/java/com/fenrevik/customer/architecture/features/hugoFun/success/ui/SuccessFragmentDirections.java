/*
 * Lists the two navigation actions that leave this screen. The history action carries no arguments
 * and is a plain ActionOnlyNavDirections. The HomeFun action carries receiverName and idExp, which
 * must both be non-null. That action changes in place through its setters and packs both strings
 * into a fresh Bundle whenever navigation asks for arguments. Its equality and hash cover both
 * strings and its fixed action id.
 */
package com.fenrevik.customer.architecture.features.hugoFun.success.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

import java.util.HashMap;

public class SuccessFragmentDirections {
  private SuccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSuccessFragmentToHistoryFragment() {
    // Carries only the action id; the Bundle it gives navigation is empty.
    return new ActionOnlyNavDirections(R.id.action_SuccessFragment_to_historyFragment);
  }

  @NonNull
  public static ActionSuccessFragmentToHomeFunFragment actionSuccessFragmentToHomeFunFragment(
      @NonNull String receiverName, @NonNull String idExp) {
    // Both strings are checked for null inside the constructor, so a null here throws
    // IllegalArgumentException.
    return new ActionSuccessFragmentToHomeFunFragment(receiverName, idExp);
  }

  public static class ActionSuccessFragmentToHomeFunFragment implements NavDirections {
    /**
     * Filled with both keys by the constructor; setters only replace values, so neither key is
     * ever removed.
     */
    private final HashMap arguments = new HashMap();

    private ActionSuccessFragmentToHomeFunFragment(@NonNull String receiverName,
        @NonNull String idExp) {
      // receiverName is checked and stored before idExp is checked, so a null idExp throws after
      // receiverName has already been stored.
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
    public ActionSuccessFragmentToHomeFunFragment setReceiverName(@NonNull String receiverName) {
      if (receiverName == null) {
        throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receiverName", receiverName);
      return this;
    }

    @NonNull
    public ActionSuccessFragmentToHomeFunFragment setIdExp(@NonNull String idExp) {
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
      Bundle __result = new Bundle();
      // Always true here, because the constructor stores both keys before any call can reach this
      // method.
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
      // Every instance reports this same id, whatever its arguments.
      return R.id.action_SuccessFragment_to_HomeFunFragment;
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
      ActionSuccessFragmentToHomeFunFragment that = (ActionSuccessFragmentToHomeFunFragment) object;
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
      // Compared after both strings; since the id is constant, equal strings decide equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReceiverName() != null ? getReceiverName().hashCode() : 0);
      result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
      // The constant action id is folded into the hash last, after both string hashes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id first, then both argument values.
      return "ActionSuccessFragmentToHomeFunFragment(actionId=" + getActionId() + "){"
          + "receiverName=" + getReceiverName()
          + ", idExp=" + getIdExp()
          + "}";
    }
  }
}

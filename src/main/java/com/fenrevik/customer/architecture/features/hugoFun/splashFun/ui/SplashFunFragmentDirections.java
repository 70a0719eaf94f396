/*
 * Describes one navigation action that carries receiverName and idExp. The static factory requires
 * both strings, the setters change that same object and return it for chaining, and getArguments
 * packs the strings into a fresh Bundle. Navigation reads getActionId and getArguments when the
 * action is used. Equality and hashing take in both strings and the action id.
 */
package com.fenrevik.customer.architecture.features.hugoFun.splashFun.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

import java.util.HashMap;

public class SplashFunFragmentDirections {
  /**
   * Private, so the action is only obtained through the static factory.
   */
  private SplashFunFragmentDirections() {
  }

  @NonNull
  public static ActionToHomeFunFragment actionToHomeFunFragment(@NonNull String receiverName,
      @NonNull String idExp) {
    return new ActionToHomeFunFragment(receiverName, idExp);
  }

  public static class ActionToHomeFunFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each string is checked before it is stored; a null receiverName throws before idExp is
     * looked at.
     */
    private ActionToHomeFunFragment(@NonNull String receiverName, @NonNull String idExp) {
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
    public ActionToHomeFunFragment setReceiverName(@NonNull String receiverName) {
      if (receiverName == null) {
        throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receiverName", receiverName);
      return this;
    }

    @NonNull
    public ActionToHomeFunFragment setIdExp(@NonNull String idExp) {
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
      // The constructor always puts both keys, so this check holds here. Unlike the args class,
      // there is no empty-string fallback for an absent key.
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
      // A fixed action id, the same for every instance.
      return R.id.action_to_HomeFunFragment;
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
      ActionToHomeFunFragment that = (ActionToHomeFunFragment) object;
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
      // The action id is compared last, after both strings; it is constant, so two instances with
      // equal strings are equal.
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
      // The action id is folded in as a third term after the two string hashes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed ahead of the argument values.
      return "ActionToHomeFunFragment(actionId=" + getActionId() + "){"
          + "receiverName=" + getReceiverName()
          + ", idExp=" + getIdExp()
          + "}";
    }
  }
}

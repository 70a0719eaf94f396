/*
 * Creates the navigation requests that leave the discover screen: to the ticket screen with an
 * experience id, to the search screen with a CategoryModel array, and to the history screen with
 * no arguments. The two actions that carry arguments keep a name-to-value map that is null-checked
 * at construction and in the setters. Their getArguments copies that map into a new Bundle under
 * the keys the destinations read. The history action needs only its action id, so a plain
 * ActionOnlyNavDirections is returned.
 */
package com.fenrevik.customer.architecture.features.hugoFun.discover.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel;

import java.util.Arrays;
import java.util.HashMap;

public class DiscoverFragmentDirections {
  /**
   * Private, so the class only serves its static factory methods.
   */
  private DiscoverFragmentDirections() {
  }

  @NonNull
  public static ActionDiscoverToTicketFragment actionDiscoverToTicketFragment(
      @NonNull String idExp) {
    return new ActionDiscoverToTicketFragment(idExp);
  }

  @NonNull
  public static ActionDiscoverToSearchFragment actionDiscoverToSearchFragment(
      @NonNull CategoryModel[] categories) {
    return new ActionDiscoverToSearchFragment(categories);
  }

  @NonNull
  public static NavDirections actionDiscoverToHistoryFragment() {
    // No arguments travel with this action, so a plain action-id holder is enough.
    return new ActionOnlyNavDirections(R.id.action_Discover_to_historyFragment);
  }

  public static class ActionDiscoverToTicketFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null at runtime, since the annotation alone does not stop a Java caller.
     */
    private ActionDiscoverToTicketFragment(@NonNull String idExp) {
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDiscoverToTicketFragment setIdExp(@NonNull String idExp) {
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
      // A fresh Bundle on each call, holding only the keys present in the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("idExp")) {
        String idExp = (String) arguments.get("idExp");
        __result.putString("idExp", idExp);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_Discover_to_ticketFragment;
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
      ActionDiscoverToTicketFragment that = (ActionDiscoverToTicketFragment) object;
      if (arguments.containsKey("idExp") != that.arguments.containsKey("idExp")) {
        return false;
      }
      // The id is compared by value with null handling, then the action id is compared.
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
      // With id hash h the result is 31*(31+h)+actionId, using the same fields that equals checks.
      result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverToTicketFragment(actionId=" + getActionId() + "){"
          + "idExp=" + getIdExp()
          + "}";
    }
  }

  /**
   * Carries the category array to the search screen; the map holds the caller's array itself, not
   * a copy.
   */
  public static class ActionDiscoverToSearchFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionDiscoverToSearchFragment(@NonNull CategoryModel[] categories) {
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categories", categories);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDiscoverToSearchFragment setCategories(@NonNull CategoryModel[] categories) {
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categories", categories);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("categories")) {
        CategoryModel[] categories = (CategoryModel[]) arguments.get("categories");
        // A CategoryModel[] can be handed to putParcelableArray only because CategoryModel is a
        // Parcelable subtype, which the compiler enforces.
        __result.putParcelableArray("categories", categories);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_Discover_to_searchFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryModel[] getCategories() {
      return (CategoryModel[]) arguments.get("categories");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverToSearchFragment that = (ActionDiscoverToSearchFragment) object;
      if (arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
        return false;
      }
      // Array equals here is identity, so separate arrays with equal elements make the actions
      // unequal.
      if (getCategories() != null ? !getCategories().equals(that.getCategories()) : that.getCategories() != null) {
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
      // Content-based hash of the array, combined with the action id by the usual multiplier 31.
      result = 31 * result + Arrays.hashCode(getCategories());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverToSearchFragment(actionId=" + getActionId() + "){"
          + "categories=" + getCategories()
          + "}";
    }
  }
}

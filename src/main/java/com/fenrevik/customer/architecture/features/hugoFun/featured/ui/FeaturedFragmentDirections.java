/*
 * Builds the navigation requests for three actions, with one static factory per action. The two
 * action classes that carry arguments keep them in a private map, reject null in both the
 * constructor and the setter, and turn the map into a new Bundle whenever getArguments is called.
 * The third action has no arguments, so a plain ActionOnlyNavDirections is returned for it. The
 * argument keys are the same strings that FeaturedFragmentArgs reads.
 */
package com.fenrevik.customer.architecture.features.hugoFun.featured.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel;

import java.util.HashMap;

public class FeaturedFragmentDirections {
  /**
   * No instances are made; the class only hosts the static factories.
   */
  private FeaturedFragmentDirections() {
  }

  /**
   * Returns the concrete type rather than NavDirections so callers can chain setCategories before
   * navigating.
   */
  @NonNull
  public static ActionFeaturedFragmentToSearchFragment actionFeaturedFragmentToSearchFragment(
      @NonNull CategoryModel[] categories) {
    return new ActionFeaturedFragmentToSearchFragment(categories);
  }

  @NonNull
  public static ActionFeaturedFragmentToTicketFragment actionFeaturedFragmentToTicketFragment(
      @NonNull String idExp) {
    return new ActionFeaturedFragmentToTicketFragment(idExp);
  }

  @NonNull
  public static NavDirections actionFeaturedToHistoryFragment() {
    // Carries no arguments, so the returned object yields an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_Featured_to_historyFragment);
  }

  public static class ActionFeaturedFragmentToSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the factory above. Null is rejected before it is
     * stored, which keeps getCategories from returning null.
     */
    private ActionFeaturedFragmentToSearchFragment(@NonNull CategoryModel[] categories) {
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categories", categories);
    }

    @NonNull
    public ActionFeaturedFragmentToSearchFragment setCategories(
        @NonNull CategoryModel[] categories) {
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored array reference as given, without copying it, and returns this so
      // calls can chain.
      this.arguments.put("categories", categories);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so a setCategories made after an earlier call
      // appears in the next result.
      Bundle __result = new Bundle();
      if (arguments.containsKey("categories")) {
        CategoryModel[] categories = (CategoryModel[]) arguments.get("categories");
        __result.putParcelableArray("categories", categories);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id the navigation controller resolves to find this action's destination.
      return R.id.action_featuredFragment_to_searchFragment;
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
      ActionFeaturedFragmentToSearchFragment that = (ActionFeaturedFragmentToSearchFragment) object;
      if (arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
        return false;
      }
      // The arrays are compared by identity. The action id is checked only after the argument
      // matches.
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
      // Arrays.hashCode folds in the element contents; the action id is mixed in last, after the
      // arguments.
      result = 31 * result + java.util.Arrays.hashCode(getCategories());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is printed with Object.toString, so its elements do not appear in the text.
      return "ActionFeaturedFragmentToSearchFragment(actionId=" + getActionId() + "){"
          + "categories=" + getCategories()
          + "}";
    }
  }

  public static class ActionFeaturedFragmentToTicketFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same rule as the search action: a null idExp throws, so getIdExp never returns null.
     */
    private ActionFeaturedFragmentToTicketFragment(@NonNull String idExp) {
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
    }

    @NonNull
    public ActionFeaturedFragmentToTicketFragment setIdExp(@NonNull String idExp) {
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the single stored value and returns this so calls can chain.
      this.arguments.put("idExp", idExp);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Built fresh on each call from the current map. The string goes in with putString and needs
      // no class loader on read.
      Bundle __result = new Bundle();
      if (arguments.containsKey("idExp")) {
        String idExp = (String) arguments.get("idExp");
        __result.putString("idExp", idExp);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_featuredFragment_to_ticketFragment;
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
      ActionFeaturedFragmentToTicketFragment that = (ActionFeaturedFragmentToTicketFragment) object;
      if (arguments.containsKey("idExp") != that.arguments.containsKey("idExp")) {
        return false;
      }
      // Strings are compared by content here, unlike the array in the search action.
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
      // With idExp "a", the result is 31 * (31 + 97) = 3968, and 31 * 3968 plus the action id is
      // returned.
      result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeaturedFragmentToTicketFragment(actionId=" + getActionId() + "){"
          + "idExp=" + getIdExp()
          + "}";
    }
  }
}

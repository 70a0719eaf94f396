/*
 * Builds the navigation requests the home screen can issue: one with no arguments for the history
 * screen, and typed ones for the ticket, discover, featured, search and category screens. Each
 * static factory creates a request object that keeps its arguments in a map keyed by argument
 * name. The navigation library asks the request for getActionId(), the resource id of the action
 * to follow, and for getArguments(), a new Bundle holding strings under putString and
 * CategoryModel arrays under putParcelableArray. Constructors and setters reject null, so every
 * key set at construction stays present with a non-null value. Setters change the request in place
 * and return it, so values can be adjusted before the request is handed over.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel;

import java.util.HashMap;

public class HomeFunFragmentDirections {
  /**
   * No instances are made; callers use only the static factories.
   */
  private HomeFunFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToHistoryFragment() {
    // The history action takes no arguments, so the plain action-only request is used and no typed
    // class is needed.
    return new ActionOnlyNavDirections(R.id.action_to_historyFragment);
  }

  @NonNull
  public static ActionToTicketFragment actionToTicketFragment(@NonNull String idExp) {
    return new ActionToTicketFragment(idExp);
  }

  @NonNull
  public static ToDiscoverFragment toDiscoverFragment(@NonNull String idExp,
      @NonNull CategoryModel[] categories) {
    return new ToDiscoverFragment(idExp, categories);
  }

  @NonNull
  public static ActionToFeaturedFragment actionToFeaturedFragment(@NonNull String idExp,
      @NonNull CategoryModel[] categories) {
    return new ActionToFeaturedFragment(idExp, categories);
  }

  @NonNull
  public static ActionToSearchFragment actionToSearchFragment(@NonNull CategoryModel[] categories) {
    return new ActionToSearchFragment(categories);
  }

  @NonNull
  public static ActionToCategoryFragment actionToCategoryFragment(@NonNull String id,
      @NonNull CategoryModel[] categories) {
    return new ActionToCategoryFragment(id, categories);
  }

  /**
   * Ticket request carrying one string, idExp. equals and hashCode depend on that value and the
   * action id.
   */
  public static class ActionToTicketFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the getters cast the stored values back to their types.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToTicketFragment(@NonNull String idExp) {
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToTicketFragment setIdExp(@NonNull String idExp) {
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
      // A new Bundle is built on each call, so changes made to a returned bundle do not feed back
      // into this request.
      Bundle __result = new Bundle();
      if (arguments.containsKey("idExp")) {
        String idExp = (String) arguments.get("idExp");
        __result.putString("idExp", idExp);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The same resource id for every instance of this class; the navigation library uses it to
      // pick the action.
      return R.id.action_to_ticketFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdExp() {
      return (String) arguments.get("idExp");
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
      ActionToTicketFragment that = (ActionToTicketFragment) object;
      // Key presence is checked before the values; the action id is compared last.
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
      // For idExp "a" (hash 97) the first step gives 31*1+97 = 128, and the result is 31*128 plus
      // the action id, that is 3968 plus the id.
      result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToTicketFragment(actionId=" + getActionId() + "){"
          + "idExp=" + getIdExp()
      + "}";
    }
  }

  /**
   * Discover request carrying idExp and an array of CategoryModel, each required non-null at
   * construction.
   */
  public static class ToDiscoverFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToDiscoverFragment(@NonNull String idExp, @NonNull CategoryModel[] categories) {
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      // idExp is stored before categories is checked, but if that check throws, the partly filled
      // object is never returned.
      this.arguments.put("idExp", idExp);
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      // The array reference is stored as given, not copied, so later changes to the caller's array
      // show up through getCategories and getArguments.
      this.arguments.put("categories", categories);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDiscoverFragment setIdExp(@NonNull String idExp) {
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDiscoverFragment setCategories(@NonNull CategoryModel[] categories) {
      // A null array is refused, which keeps the putParcelableArray call in getArguments from ever
      // storing null.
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
      // Strings are written with putString and arrays with putParcelableArray, so a reader has to
      // fetch each key with the matching Bundle getter.
      if (arguments.containsKey("idExp")) {
        String idExp = (String) arguments.get("idExp");
        __result.putString("idExp", idExp);
      }
      if (arguments.containsKey("categories")) {
        CategoryModel[] categories = (CategoryModel[]) arguments.get("categories");
        __result.putParcelableArray("categories", categories);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id here is a fixed constant per class, like in the other request classes.
      return R.id.to_DiscoverFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdExp() {
      return (String) arguments.get("idExp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryModel[] getCategories() {
      // Returns the stored array itself, so changing its elements changes what later getArguments
      // calls put in the bundle.
      return (CategoryModel[]) arguments.get("categories");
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
      ToDiscoverFragment that = (ToDiscoverFragment) object;
      // Arguments are compared in a fixed order: idExp presence and value, then categories
      // presence and value, then the action id.
      if (arguments.containsKey("idExp") != that.arguments.containsKey("idExp")) {
        return false;
      }
      if (getIdExp() != null ? !getIdExp().equals(that.getIdExp()) : that.getIdExp() != null) {
        return false;
      }
      if (arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
        return false;
      }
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
      result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
      // Arrays.hashCode combines the element hashes in order; for an empty array it returns 1.
      result = 31 * result + java.util.Arrays.hashCode(getCategories());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is joined with its default toString, so the text shows the array's type and
      // identity hash, not its elements.
      return "ToDiscoverFragment(actionId=" + getActionId() + "){"
          + "idExp=" + getIdExp()
          + ", categories=" + getCategories()
      + "}";
    }
  }

  /**
   * Featured request with the same two arguments and null rules as the discover request; only the
   * action id differs.
   */
  public static class ActionToFeaturedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToFeaturedFragment(@NonNull String idExp, @NonNull CategoryModel[] categories) {
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      // Like the discover request, the array is kept by reference, not copied.
      this.arguments.put("categories", categories);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToFeaturedFragment setIdExp(@NonNull String idExp) {
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToFeaturedFragment setCategories(@NonNull CategoryModel[] categories) {
      // A null array is refused so the stored value always satisfies the non-null getter.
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
      if (arguments.containsKey("idExp")) {
        String idExp = (String) arguments.get("idExp");
        __result.putString("idExp", idExp);
      }
      // The guard always passes for objects from the factory, since the constructor stores
      // categories or throws.
      if (arguments.containsKey("categories")) {
        CategoryModel[] categories = (CategoryModel[]) arguments.get("categories");
        __result.putParcelableArray("categories", categories);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The only value that sets this class apart from the discover request when navigating.
      return R.id.action_to_FeaturedFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdExp() {
      return (String) arguments.get("idExp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryModel[] getCategories() {
      return (CategoryModel[]) arguments.get("categories");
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
      ActionToFeaturedFragment that = (ActionToFeaturedFragment) object;
      if (arguments.containsKey("idExp") != that.arguments.containsKey("idExp")) {
        return false;
      }
      if (getIdExp() != null ? !getIdExp().equals(that.getIdExp()) : that.getIdExp() != null) {
        return false;
      }
      if (arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
        return false;
      }
      // The array values are compared with Object.equals after key presence is checked.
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
      result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
      // Only the action id separates this hash from a discover request with the same values, and
      // equals also requires the same class.
      result = 31 * result + java.util.Arrays.hashCode(getCategories());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToFeaturedFragment(actionId=" + getActionId() + "){"
          + "idExp=" + getIdExp()
          + ", categories=" + getCategories()
      + "}";
    }
  }

  /**
   * Search request carrying only the category array; unlike the others, it has no string argument.
   */
  public static class ActionToSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToSearchFragment(@NonNull CategoryModel[] categories) {
      // A null array throws before anything is stored, so the map is never left empty.
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categories", categories);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToSearchFragment setCategories(@NonNull CategoryModel[] categories) {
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
      // Only the "categories" key is written, so the bundle holds exactly one entry.
      if (arguments.containsKey("categories")) {
        CategoryModel[] categories = (CategoryModel[]) arguments.get("categories");
        __result.putParcelableArray("categories", categories);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action to the search screen; constant for every instance.
      return R.id.action_to_searchFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryModel[] getCategories() {
      // Returns the same array reference that was passed to the constructor or the last
      // setCategories call.
      return (CategoryModel[]) arguments.get("categories");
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
      ActionToSearchFragment that = (ActionToSearchFragment) object;
      if (arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
        return false;
      }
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
      // With an empty array, Arrays.hashCode gives 1, so the result is 31*(31+1) plus the action
      // id, that is 992 plus the id.
      result = 31 * result + java.util.Arrays.hashCode(getCategories());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToSearchFragment(actionId=" + getActionId() + "){"
          + "categories=" + getCategories()
      + "}";
    }
  }

  /**
   * Category request carrying a string under the key "id", not "idExp" as in the other requests,
   * plus the category array.
   */
  public static class ActionToCategoryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToCategoryFragment(@NonNull String id, @NonNull CategoryModel[] categories) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      // id is stored before categories is checked; a null array then throws and the object is
      // dropped.
      this.arguments.put("id", id);
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categories", categories);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToCategoryFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored id on this object and returns it for chaining.
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToCategoryFragment setCategories(@NonNull CategoryModel[] categories) {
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
      // The string goes in under the key "id", so a reader looking for "idExp" would not find it
      // in this bundle.
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("categories")) {
        CategoryModel[] categories = (CategoryModel[]) arguments.get("categories");
        __result.putParcelableArray("categories", categories);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action to the category screen; constant for every instance.
      return R.id.action_to_CategoryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      // Non-null, since the constructor and setId both refuse null.
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryModel[] getCategories() {
      return (CategoryModel[]) arguments.get("categories");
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
      ActionToCategoryFragment that = (ActionToCategoryFragment) object;
      // The id is compared first, then the categories, then the action id, returning false at the
      // first difference.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
        return false;
      }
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
      // The id hash is combined first, then the array hash, then the action id, each step
      // multiplying the running result by 31.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + java.util.Arrays.hashCode(getCategories());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array appears with its default text (its type and identity hash) rather than its
      // elements.
      return "ActionToCategoryFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", categories=" + getCategories()
      + "}";
    }
  }
}

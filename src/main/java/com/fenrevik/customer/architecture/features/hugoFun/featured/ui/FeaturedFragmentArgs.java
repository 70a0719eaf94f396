/*
 * Holds two required navigation arguments in one untyped map: a String under "idExp" and a
 * CategoryModel array under "categories". It moves them between that map, a Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle check both keys and throw
 * IllegalArgumentException when either is missing or null, while toBundle and toSavedStateHandle
 * write back only the keys the map holds. The nested Builder fills its own map, and build copies
 * that map into a new instance, so later builder changes do not reach an already built object.
 */
package com.fenrevik.customer.architecture.features.hugoFun.featured.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel;

import java.util.HashMap;

public class FeaturedFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names. The raw map lets one field hold both the String and the array,
   * and each getter casts back to the type that was stored under its key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map right after construction.
   */
  private FeaturedFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries, so this map is separate from the builder's,
   * though the array value itself is the same object in both.
   */
  private FeaturedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FeaturedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FeaturedFragmentArgs __result = new FeaturedFragmentArgs();
    // Set before any read so that getParcelableArray can recreate CategoryModel objects with this
    // app's class loader.
    bundle.setClassLoader(FeaturedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("idExp")) {
      String idExp;
      idExp = bundle.getString("idExp");
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idExp", idExp);
    } else {
      throw new IllegalArgumentException("Required argument \"idExp\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("categories")) {
      CategoryModel[] categories;
      // getParcelableArray returns Parcelable[], not CategoryModel[], so the elements are copied
      // into a typed array. For a stored array of 3 items, categories becomes a new
      // CategoryModel[3]. arraycopy throws ArrayStoreException if any element is not a
      // CategoryModel.
      Object[] __array = bundle.getParcelableArray("categories");
      if (__array != null) {
        categories = new CategoryModel[__array.length];
        System.arraycopy(__array, 0, categories, 0, __array.length);
      } else {
        categories = null;
      }
      // A null here means the key existed but held null, which is rejected just like a missing
      // key.
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categories", categories);
    } else {
      throw new IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FeaturedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FeaturedFragmentArgs __result = new FeaturedFragmentArgs();
    // Unlike the Bundle path, the handle returns values as they were stored, so the array needs no
    // copy.
    if (savedStateHandle.contains("idExp")) {
      String idExp;
      idExp = savedStateHandle.get("idExp");
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idExp", idExp);
    } else {
      throw new IllegalArgumentException("Required argument \"idExp\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("categories")) {
      CategoryModel[] categories;
      // If the handle holds a value of another type under this key, the cast inserted for this
      // assignment throws ClassCastException.
      categories = savedStateHandle.get("categories");
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categories", categories);
    } else {
      throw new IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CategoryModel[] getCategories() {
    // Returns the stored array itself, so changes to its elements show through this object and
    // through any Bundle built from it.
    return (CategoryModel[]) arguments.get("categories");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIdExp() {
    return (String) arguments.get("idExp");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every construction path shown puts both keys, so in practice both are written. A key missing
    // from the map would simply be skipped rather than reported.
    Bundle __result = new Bundle();
    if (arguments.containsKey("idExp")) {
      String idExp = (String) arguments.get("idExp");
      __result.putString("idExp", idExp);
    }
    if (arguments.containsKey("categories")) {
      CategoryModel[] categories = (CategoryModel[]) arguments.get("categories");
      // putParcelableArray accepts the CategoryModel[] because CategoryModel is a Parcelable type,
      // so no runtime type check is needed here.
      __result.putParcelableArray("categories", categories);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("idExp")) {
      String idExp = (String) arguments.get("idExp");
      __result.set("idExp", idExp);
    }
    if (arguments.containsKey("categories")) {
      CategoryModel[] categories = (CategoryModel[]) arguments.get("categories");
      __result.set("categories", categories);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FeaturedFragmentArgs that = (FeaturedFragmentArgs) object;
    // A key present on only one side makes the objects unequal before any values are compared.
    if (arguments.containsKey("idExp") != that.arguments.containsKey("idExp")) {
      return false;
    }
    if (getIdExp() != null ? !getIdExp().equals(that.getIdExp()) : that.getIdExp() != null) {
      return false;
    }
    if (arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
      return false;
    }
    // The arrays are compared with Object.equals, that is by identity: two instances holding
    // different array objects with the same elements are not equal.
    if (getCategories() != null ? !getCategories().equals(that.getCategories()) : that.getCategories() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
    // Arrays.hashCode hashes the element contents and returns 0 for null. Example: with idExp "a",
    // the result is 31 * (31 + 97) = 3968, plus the array hash.
    result = 31 * result + java.util.Arrays.hashCode(getCategories());
    return result;
  }

  @Override
  public String toString() {
    // The array is printed with Object.toString, so the output shows its type and identity hash,
    // not its elements.
    return "FeaturedFragmentArgs{"
        + "idExp=" + getIdExp()
        + ", categories=" + getCategories()
        + "}";
  }

  /**
   * Starts either from an existing instance or from both required values, so every built object
   * has both keys.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FeaturedFragmentArgs original) {
      // Copies the entries, so the setters below do not change the original instance's map.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String idExp, @NonNull CategoryModel[] categories) {
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categories", categories);
    }

    @NonNull
    public FeaturedFragmentArgs build() {
      // Each call makes a new instance from the builder's current map, so one builder can produce
      // several objects.
      FeaturedFragmentArgs result = new FeaturedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIdExp(@NonNull String idExp) {
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
      return this;
    }

    @NonNull
    public Builder setCategories(@NonNull CategoryModel[] categories) {
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categories", categories);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryModel[] getCategories() {
      return (CategoryModel[]) arguments.get("categories");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdExp() {
      return (String) arguments.get("idExp");
    }
  }
}

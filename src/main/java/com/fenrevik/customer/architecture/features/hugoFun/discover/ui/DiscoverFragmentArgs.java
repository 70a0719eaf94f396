/*
 * Holds the two required arguments of the discover screen, an experience id string and an array of
 * CategoryModel, and converts them to and from a Bundle or a SavedStateHandle. The two parsing
 * methods read both keys and throw IllegalArgumentException when a key is missing or holds null,
 * so a parsed instance always has both entries. The two writing methods put back whatever entries
 * are present under the same keys. The nested Builder starts from an existing instance or from
 * both values, lets callers replace entries, and build copies its map into a new instance.
 */
package com.fenrevik.customer.architecture.features.hugoFun.discover.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel;

import java.util.Arrays;
import java.util.HashMap;

public class DiscoverFragmentArgs implements NavArgs {
  /**
   * Argument name to value; filled only by the parsing methods or by the map-copying constructor,
   * and never changed afterward, since the class has no setters.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance for the parsing methods to fill directly.
   */
  private DiscoverFragmentArgs() {
  }

  private DiscoverFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder setter calls do not reach an already built
    // instance, though the array object itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DiscoverFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DiscoverFragmentArgs __result = new DiscoverFragmentArgs();
    // Sets the class loader before reading, so the Parcelable array can be unmarshalled into app
    // classes such as CategoryModel.
    bundle.setClassLoader(DiscoverFragmentArgs.class.getClassLoader());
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
      // getParcelableArray returns Parcelable[], which cannot be cast to CategoryModel[] directly,
      // so the elements are copied into a new typed array; System.arraycopy throws
      // ArrayStoreException if an element is not a CategoryModel.
      Parcelable[] __array = bundle.getParcelableArray("categories");
      if (__array != null) {
        categories = new CategoryModel[__array.length];
        System.arraycopy(__array, 0, categories, 0, __array.length);
      } else {
        categories = null;
      }
      // A key that is present but holds null is rejected just like a missing key, only with a
      // different message.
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
  public static DiscoverFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DiscoverFragmentArgs __result = new DiscoverFragmentArgs();
    if (savedStateHandle.contains("idExp")) {
      String idExp;
      // SavedStateHandle.get is generic, so a stored value of another type fails with
      // ClassCastException at this assignment.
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
      // Assigned directly, with no element copy as in fromBundle.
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
  public String getIdExp() {
    return (String) arguments.get("idExp");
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
    DiscoverFragmentArgs that = (DiscoverFragmentArgs) object;
    if (arguments.containsKey("idExp") != that.arguments.containsKey("idExp")) {
      return false;
    }
    if (getIdExp() != null ? !getIdExp().equals(that.getIdExp()) : that.getIdExp() != null) {
      return false;
    }
    if (arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
      return false;
    }
    // Arrays are compared with Object.equals, which is identity, so instances with separate arrays
    // of equal content are not equal.
    if (getCategories() != null ? !getCategories().equals(that.getCategories()) : that.getCategories() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
    // Arrays.hashCode works on contents and returns 0 for a null array.
    result = 31 * result + Arrays.hashCode(getCategories());
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("idExp")) {
      String idExp = (String) arguments.get("idExp");
      __result.putString("idExp", idExp);
    }
    if (arguments.containsKey("categories")) {
      CategoryModel[] categories = (CategoryModel[]) arguments.get("categories");
      // Written with putParcelableArray, the form that fromBundle reads back with
      // getParcelableArray.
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
      // Stored as the array object under the same key that fromSavedStateHandle reads.
      __result.set("categories", categories);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "DiscoverFragmentArgs{"
        + "idExp=" + getIdExp()
        + ", categories=" + getCategories()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DiscoverFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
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
    public DiscoverFragmentArgs build() {
      // Each call makes a new instance from a copy of the current map, so one Builder can produce
      // several instances that differ.
      DiscoverFragmentArgs result = new DiscoverFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIdExp(@NonNull String idExp) {
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCategories(@NonNull CategoryModel[] categories) {
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categories", categories);
      return this;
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
  }
}

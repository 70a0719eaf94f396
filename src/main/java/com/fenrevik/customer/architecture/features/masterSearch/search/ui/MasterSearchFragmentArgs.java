/*
 * Holds the four arguments of the master search screen and converts them between a Bundle, a
 * SavedStateHandle and a typed object. The arguments are the ints searchSize and searchDistance
 * and the strings fromScreen and category. When reading, the three required arguments must be
 * present, both strings are rejected when null, and an absent category gets a fixed default.
 * Writing back always emits category, but writes the other three only if the map holds them. The
 * Builder starts from the three required values or from an existing instance and fills a map that
 * build copies.
 */
package com.fenrevik.customer.architecture.features.masterSearch.search.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MasterSearchFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with boxed Integer values for the two ints and String values for the
   * rest. The getters unbox or cast straight from this map.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MasterSearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MasterSearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MasterSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MasterSearchFragmentArgs __result = new MasterSearchFragmentArgs();
    bundle.setClassLoader(MasterSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searchSize")) {
      int searchSize;
      // The key is known to exist at this point. If its value is not an int, Bundle.getInt returns
      // 0 instead of throwing.
      searchSize = bundle.getInt("searchSize");
      __result.arguments.put("searchSize", searchSize);
    } else {
      throw new IllegalArgumentException("Required argument \"searchSize\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("searchDistance")) {
      int searchDistance;
      searchDistance = bundle.getInt("searchDistance");
      __result.arguments.put("searchDistance", searchDistance);
    } else {
      throw new IllegalArgumentException("Required argument \"searchDistance\" is missing and does not have an android:defaultValue");
    }
    // For fromScreen, both an absent key and a present null value throw, unlike category, which is
    // optional.
    if (bundle.containsKey("fromScreen")) {
      String fromScreen;
      fromScreen = bundle.getString("fromScreen");
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromScreen", fromScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("category")) {
      String category;
      category = bundle.getString("category");
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("category", category);
    } else {
      // When category is absent, the stored default is the literal two-character text made of two
      // double-quote marks, not an empty string, and getCategory then returns that text.
      __result.arguments.put("category", "\"\"");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MasterSearchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MasterSearchFragmentArgs __result = new MasterSearchFragmentArgs();
    if (savedStateHandle.contains("searchSize")) {
      int searchSize;
      // The cast unboxes the stored Integer. This path applies the same required, non-null and
      // default rules as fromBundle.
      searchSize = (int) savedStateHandle.get("searchSize");
      __result.arguments.put("searchSize", searchSize);
    } else {
      throw new IllegalArgumentException("Required argument \"searchSize\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("searchDistance")) {
      int searchDistance;
      searchDistance = (int) savedStateHandle.get("searchDistance");
      __result.arguments.put("searchDistance", searchDistance);
    } else {
      throw new IllegalArgumentException("Required argument \"searchDistance\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fromScreen")) {
      String fromScreen;
      fromScreen = savedStateHandle.get("fromScreen");
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromScreen", fromScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("category")) {
      String category;
      category = savedStateHandle.get("category");
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("category", category);
    } else {
      __result.arguments.put("category", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSearchSize() {
    // Unboxes the stored Integer. It relies on the key being present, which fromBundle,
    // fromSavedStateHandle and the three-value Builder constructor ensure.
    return (int) arguments.get("searchSize");
  }

  @SuppressWarnings("unchecked")
  public int getSearchDistance() {
    return (int) arguments.get("searchDistance");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFromScreen() {
    return (String) arguments.get("fromScreen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategory() {
    return (String) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each of the three required values is copied only when present. Category, below, falls back
    // to the same default used when reading.
    if (arguments.containsKey("searchSize")) {
      int searchSize = (int) arguments.get("searchSize");
      __result.putInt("searchSize", searchSize);
    }
    if (arguments.containsKey("searchDistance")) {
      int searchDistance = (int) arguments.get("searchDistance");
      __result.putInt("searchDistance", searchDistance);
    }
    if (arguments.containsKey("fromScreen")) {
      String fromScreen = (String) arguments.get("fromScreen");
      __result.putString("fromScreen", fromScreen);
    }
    if (arguments.containsKey("category")) {
      String category = (String) arguments.get("category");
      __result.putString("category", category);
    } else {
      // Writes the same default that fromBundle stores, so an absent category comes back as that
      // text after a round trip through toBundle and fromBundle.
      __result.putString("category", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Matches toBundle key for key, including the category default, so fromSavedStateHandle can
    // read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("searchSize")) {
      int searchSize = (int) arguments.get("searchSize");
      __result.set("searchSize", searchSize);
    }
    if (arguments.containsKey("searchDistance")) {
      int searchDistance = (int) arguments.get("searchDistance");
      __result.set("searchDistance", searchDistance);
    }
    if (arguments.containsKey("fromScreen")) {
      String fromScreen = (String) arguments.get("fromScreen");
      __result.set("fromScreen", fromScreen);
    }
    if (arguments.containsKey("category")) {
      String category = (String) arguments.get("category");
      __result.set("category", category);
    } else {
      __result.set("category", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MasterSearchFragmentArgs that = (MasterSearchFragmentArgs) object;
    // For each argument, presence is compared before value. The two int values are compared with
    // != after unboxing.
    if (arguments.containsKey("searchSize") != that.arguments.containsKey("searchSize")) {
      return false;
    }
    if (getSearchSize() != that.getSearchSize()) {
      return false;
    }
    if (arguments.containsKey("searchDistance") != that.arguments.containsKey("searchDistance")) {
      return false;
    }
    if (getSearchDistance() != that.getSearchDistance()) {
      return false;
    }
    if (arguments.containsKey("fromScreen") != that.arguments.containsKey("fromScreen")) {
      return false;
    }
    // Two null strings are equal. Otherwise String.equals decides.
    if (getFromScreen() != null ? !getFromScreen().equals(that.getFromScreen()) : that.getFromScreen() != null) {
      return false;
    }
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: searchSize 5, searchDistance 10, and both string hashes taken as 0 give 36, then
    // 1126, then 34906, then 1082086. Larger values wrap by int overflow.
    result = 31 * result + getSearchSize();
    result = 31 * result + getSearchDistance();
    result = 31 * result + (getFromScreen() != null ? getFromScreen().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "MasterSearchFragmentArgs{"
        + "searchSize=" + getSearchSize()
        + ", searchDistance=" + getSearchDistance()
        + ", fromScreen=" + getFromScreen()
        + ", category=" + getCategory()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int searchSize, int searchDistance, @NonNull String fromScreen) {
      this.arguments.put("searchSize", searchSize);
      this.arguments.put("searchDistance", searchDistance);
      // The two ints are stored before this check, but a throw discards the half-filled builder
      // anyway.
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MasterSearchFragmentArgs original) {
      // Copies the original's map entries, so changes made through this builder never alter the
      // original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MasterSearchFragmentArgs build() {
      // The constructor copies the map, so the builder can keep being changed and reused after
      // build.
      MasterSearchFragmentArgs result = new MasterSearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSearchSize(int searchSize) {
      this.arguments.put("searchSize", searchSize);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSearchDistance(int searchDistance) {
      this.arguments.put("searchDistance", searchDistance);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromScreen(@NonNull String fromScreen) {
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCategory(@NonNull String category) {
      // The builder has no default for category. Passing null throws, and never calling this
      // method leaves category absent.
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getSearchSize() {
      // Unboxes straight from the map, so it depends on searchSize having been put by a
      // constructor or setSearchSize.
      return (int) arguments.get("searchSize");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getSearchDistance() {
      return (int) arguments.get("searchDistance");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getFromScreen() {
      return (String) arguments.get("fromScreen");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getCategory() {
      // Returns null if category was never set through setCategory or copied from an original
      // instance.
      return (String) arguments.get("category");
    }
  }
}

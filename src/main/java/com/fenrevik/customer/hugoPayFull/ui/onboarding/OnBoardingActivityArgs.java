/*
 * Carries two required boolean navigation arguments for the onboarding screen, territoryBlocked
 * and create_account, in a raw HashMap keyed by the same strings used in the Bundle and the
 * SavedStateHandle. Instances come from fromBundle or fromSavedStateHandle, which throw when
 * either key is absent, or from the Builder, whose constructors fill both keys. toBundle and
 * toSavedStateHandle write the values back under those keys. The getters, equals, hashCode and
 * toString all read from the map by key.
 */
package com.fenrevik.customer.hugoPayFull.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnBoardingActivityArgs implements NavArgs {
  /**
   * Values are autoboxed Booleans under the external key names; every public way of creating an
   * instance fills both keys, so the getters' casts always find a value.
   */
  private final HashMap arguments = new HashMap();

  private OnBoardingActivityArgs() {
  }

  /**
   * Copies the map so that later Builder setter calls cannot change an instance that was already
   * built.
   */
  private OnBoardingActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnBoardingActivityArgs fromBundle(@NonNull Bundle bundle) {
    OnBoardingActivityArgs __result = new OnBoardingActivityArgs();
    // Sets the class loader that the Bundle uses when it unparcels its contents.
    bundle.setClassLoader(OnBoardingActivityArgs.class.getClassLoader());
    // containsKey comes first because getBoolean returns false for a missing key, which would hide
    // an absent required argument behind a default.
    if (bundle.containsKey("territoryBlocked")) {
      boolean territoryBlocked;
      territoryBlocked = bundle.getBoolean("territoryBlocked");
      __result.arguments.put("territoryBlocked", territoryBlocked);
    } else {
      throw new IllegalArgumentException("Required argument \"territoryBlocked\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("create_account")) {
      boolean createAccount;
      createAccount = bundle.getBoolean("create_account");
      __result.arguments.put("create_account", createAccount);
    } else {
      throw new IllegalArgumentException("Required argument \"create_account\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnBoardingActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OnBoardingActivityArgs __result = new OnBoardingActivityArgs();
    if (savedStateHandle.contains("territoryBlocked")) {
      boolean territoryBlocked;
      // get returns a boxed value, which is unboxed on assignment to the primitive.
      territoryBlocked = savedStateHandle.get("territoryBlocked");
      __result.arguments.put("territoryBlocked", territoryBlocked);
    } else {
      throw new IllegalArgumentException("Required argument \"territoryBlocked\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("create_account")) {
      boolean createAccount;
      createAccount = savedStateHandle.get("create_account");
      __result.arguments.put("create_account", createAccount);
    } else {
      throw new IllegalArgumentException("Required argument \"create_account\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getCreateAccount() {
    return (boolean) arguments.get("create_account");
  }

  @SuppressWarnings("unchecked")
  public boolean getTerritoryBlocked() {
    return (boolean) arguments.get("territoryBlocked");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For any built instance both checks pass, so Builder(true, false).build().toBundle() yields
    // territoryBlocked=true and create_account=false.
    if (arguments.containsKey("territoryBlocked")) {
      boolean territoryBlocked = (boolean) arguments.get("territoryBlocked");
      __result.putBoolean("territoryBlocked", territoryBlocked);
    }
    if (arguments.containsKey("create_account")) {
      boolean createAccount = (boolean) arguments.get("create_account");
      __result.putBoolean("create_account", createAccount);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("territoryBlocked")) {
      boolean territoryBlocked = (boolean) arguments.get("territoryBlocked");
      __result.set("territoryBlocked", territoryBlocked);
    }
    if (arguments.containsKey("create_account")) {
      boolean createAccount = (boolean) arguments.get("create_account");
      __result.set("create_account", createAccount);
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
    OnBoardingActivityArgs that = (OnBoardingActivityArgs) object;
    // For each key, presence is compared first and then the unboxed value, so two instances are
    // equal only when both flags match.
    if (arguments.containsKey("territoryBlocked") != that.arguments.containsKey("territoryBlocked")) {
      return false;
    }
    if (getTerritoryBlocked() != that.getTerritoryBlocked()) {
      return false;
    }
    if (arguments.containsKey("create_account") != that.arguments.containsKey("create_account")) {
      return false;
    }
    if (getCreateAccount() != that.getCreateAccount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With territoryBlocked true and createAccount false this gives 31*1+1 = 32, then 31*32+0 =
    // 992.
    result = 31 * result + (getTerritoryBlocked() ? 1 : 0);
    result = 31 * result + (getCreateAccount() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnBoardingActivityArgs{"
        + "territoryBlocked=" + getTerritoryBlocked()
        + ", createAccount=" + getCreateAccount()
        + "}";
  }

  /**
   * A mutable map of the same two keys. The setters overwrite one entry and return this for
   * chaining, and build copies the map, so the builder can be reused after build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's values, so changes made here leave that
     * instance as it was.
     */
    public Builder(@NonNull OnBoardingActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean territoryBlocked, boolean createAccount) {
      this.arguments.put("territoryBlocked", territoryBlocked);
      this.arguments.put("create_account", createAccount);
    }

    @NonNull
    public OnBoardingActivityArgs build() {
      OnBoardingActivityArgs result = new OnBoardingActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCreateAccount(boolean createAccount) {
      this.arguments.put("create_account", createAccount);
      return this;
    }

    @NonNull
    public Builder setTerritoryBlocked(boolean territoryBlocked) {
      this.arguments.put("territoryBlocked", territoryBlocked);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getCreateAccount() {
      return (boolean) arguments.get("create_account");
    }

    @SuppressWarnings("unchecked")
    public boolean getTerritoryBlocked() {
      return (boolean) arguments.get("territoryBlocked");
    }
  }
}

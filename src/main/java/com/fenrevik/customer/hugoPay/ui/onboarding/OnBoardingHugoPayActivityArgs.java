/*
 * Holds the two required boolean arguments, create_account and territoryBlocked, that the
 * onboarding activity receives. Values come in through fromBundle or fromSavedStateHandle, each of
 * which throws IllegalArgumentException when either key is missing, and are kept in a map keyed by
 * the wire names. toBundle and toSavedStateHandle write them back under the same keys, so each
 * reader can take the output of the matching writer. The Builder starts from an existing instance
 * or from two explicit values, lets either value change, and hands its map to the private
 * constructor, which copies it.
 */
package com.fenrevik.customer.hugoPay.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnBoardingHugoPayActivityArgs implements NavArgs {
  /**
   * Keys are the strings that travel in the Bundle; note that "create_account" differs in form
   * from the accessor name getCreateAccount.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill both keys or throw, so every instance they
   * return is complete.
   */
  private OnBoardingHugoPayActivityArgs() {
  }

  private OnBoardingHugoPayActivityArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the Builder's map don't reach an object it
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnBoardingHugoPayActivityArgs fromBundle(@NonNull Bundle bundle) {
    OnBoardingHugoPayActivityArgs __result = new OnBoardingHugoPayActivityArgs();
    // The class loader is set before any key is read, so any unparcelling the Bundle does uses
    // this class's loader.
    bundle.setClassLoader(OnBoardingHugoPayActivityArgs.class.getClassLoader());
    if (bundle.containsKey("create_account")) {
      boolean createAccount;
      // Bundle.getBoolean returns false when the stored value is not a boolean, so a wrongly typed
      // entry reads as false rather than failing.
      createAccount = bundle.getBoolean("create_account");
      __result.arguments.put("create_account", createAccount);
    } else {
      // There is no default value, so a missing key fails at once instead of yielding false.
      throw new IllegalArgumentException("Required argument \"create_account\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("territoryBlocked")) {
      boolean territoryBlocked;
      territoryBlocked = bundle.getBoolean("territoryBlocked");
      __result.arguments.put("territoryBlocked", territoryBlocked);
    } else {
      throw new IllegalArgumentException("Required argument \"territoryBlocked\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnBoardingHugoPayActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OnBoardingHugoPayActivityArgs __result = new OnBoardingHugoPayActivityArgs();
    if (savedStateHandle.contains("create_account")) {
      boolean createAccount;
      // get returns a boxed value; a key that is present but holds null throws
      // NullPointerException on unboxing, not IllegalArgumentException.
      createAccount = savedStateHandle.get("create_account");
      __result.arguments.put("create_account", createAccount);
    } else {
      throw new IllegalArgumentException("Required argument \"create_account\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("territoryBlocked")) {
      boolean territoryBlocked;
      territoryBlocked = savedStateHandle.get("territoryBlocked");
      __result.arguments.put("territoryBlocked", territoryBlocked);
    } else {
      throw new IllegalArgumentException("Required argument \"territoryBlocked\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getCreateAccount() {
    // The unboxing cast is safe here because every way of creating an instance, through a reader
    // or the Builder, stores both keys.
    return (boolean) arguments.get("create_account");
  }

  @SuppressWarnings("unchecked")
  public boolean getTerritoryBlocked() {
    return (boolean) arguments.get("territoryBlocked");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Both keys are always present in practice, so the resulting Bundle always carries both
    // booleans.
    if (arguments.containsKey("create_account")) {
      boolean createAccount = (boolean) arguments.get("create_account");
      __outBundle.putBoolean("create_account", createAccount);
    }
    if (arguments.containsKey("territoryBlocked")) {
      boolean territoryBlocked = (boolean) arguments.get("territoryBlocked");
      __outBundle.putBoolean("territoryBlocked", territoryBlocked);
    }
    return __outBundle;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys that fromSavedStateHandle reads, so a round trip gives an equal object.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("create_account")) {
      boolean createAccount = (boolean) arguments.get("create_account");
      __outSavedStateHandle.set("create_account", createAccount);
    }
    if (arguments.containsKey("territoryBlocked")) {
      boolean territoryBlocked = (boolean) arguments.get("territoryBlocked");
      __outSavedStateHandle.set("territoryBlocked", territoryBlocked);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OnBoardingHugoPayActivityArgs that = (OnBoardingHugoPayActivityArgs) object;
    if (arguments.containsKey("create_account") != that.arguments.containsKey("create_account")) {
      return false;
    }
    // Plain boolean comparison is enough because both values are primitive after unboxing.
    if (getCreateAccount() != that.getCreateAccount()) {
      return false;
    }
    if (arguments.containsKey("territoryBlocked") != that.arguments.containsKey("territoryBlocked")) {
      return false;
    }
    if (getTerritoryBlocked() != that.getTerritoryBlocked()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: createAccount true and territoryBlocked false give 31*1+1=32, then
    // 31*32+0=992; with both true the result is 993.
    result = 31 * result + (getCreateAccount() ? 1 : 0);
    result = 31 * result + (getTerritoryBlocked() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnBoardingHugoPayActivityArgs{"
        + "createAccount=" + getCreateAccount()
        + ", territoryBlocked=" + getTerritoryBlocked()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters on the Builder never change the original instance.
     */
    public Builder(@NonNull OnBoardingHugoPayActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are required up front, so build always produces an object with both keys set.
     */
    public Builder(boolean createAccount, boolean territoryBlocked) {
      this.arguments.put("create_account", createAccount);
      this.arguments.put("territoryBlocked", territoryBlocked);
    }

    @NonNull
    public OnBoardingHugoPayActivityArgs build() {
      // The constructor copies the map, so the Builder can be changed and built again without
      // affecting this result.
      OnBoardingHugoPayActivityArgs result = new OnBoardingHugoPayActivityArgs(arguments);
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

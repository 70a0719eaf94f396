/*
 * Carries the four navigation arguments of the history QR screen: a Ticket array under "list", a
 * single Ticket, a MyExperience and an int position. All values live in one untyped HashMap keyed
 * by those literal names. fromBundle and fromSavedStateHandle fill the map from incoming state,
 * and Builder fills it from typed values. toBundle and toSavedStateHandle write it back out under
 * the same keys. Three arguments are required and non-null, so reading throws
 * IllegalArgumentException when any of them is absent or null, while position falls back to 0;
 * getters cast entries back, so the key strings must match in every method.
 */
package com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenrevik.customer.architecture.data.models.MyExperience;
import com.fenrevik.customer.architecture.data.models.Ticket;

import java.io.Serializable;
import java.util.HashMap;

public class HistoryQRFragmentArgs implements NavArgs {
  /**
   * Single store for every argument, keyed by the same names used in Bundle and SavedStateHandle;
   * it is a raw HashMap, so each getter casts on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; only the two factory methods use it, and they put each key
   * themselves.
   */
  private HistoryQRFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the builder's entries, so later builder setters do not
   * change this instance's map, though the array and objects themselves are shared.
   */
  private HistoryQRFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HistoryQRFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HistoryQRFragmentArgs __result = new HistoryQRFragmentArgs();
    // Points the bundle at this class's loader so that unparcelling Ticket and MyExperience can
    // resolve the app's own classes.
    bundle.setClassLoader(HistoryQRFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("list")) {
      Ticket[] list;
      // getParcelableArray yields a Parcelable[], which cannot be cast to Ticket[]; copying into a
      // new Ticket[] gives the array type getList casts to, and arraycopy throws
      // ArrayStoreException if an element is not a Ticket.
      Parcelable[] __array = bundle.getParcelableArray("list");
      if (__array != null) {
        list = new Ticket[__array.length];
        System.arraycopy(__array, 0, list, 0, __array.length);
      }
      else {
        list = null;
      }
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("list", list);
    }
    else {
      throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ticket")) {
      // Type check comes before the cast; bundle.get returns the stored object whether it was put
      // as Parcelable or as Serializable.
      if (!Parcelable.class.isAssignableFrom(Ticket.class) && !Serializable.class.isAssignableFrom(Ticket.class)) {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Ticket ticket = (Ticket) bundle.get("ticket");
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ticket", ticket);
    }
    else {
      throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("experience")) {
      if (!Parcelable.class.isAssignableFrom(MyExperience.class) && !Serializable.class.isAssignableFrom(MyExperience.class)) {
        throw new UnsupportedOperationException(MyExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MyExperience experience = (MyExperience) bundle.get("experience");
      if (experience == null) {
        throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("experience", experience);
    }
    else {
      throw new IllegalArgumentException("Required argument \"experience\" is missing and does not have an android:defaultValue");
    }
    // position is optional: a missing key stores 0. For example, a bundle holding only list,
    // ticket and experience gives getPosition() == 0.
    if (bundle.containsKey("position")) {
      int position = bundle.getInt("position");
      __result.arguments.put("position", position);
    }
    else {
      __result.arguments.put("position", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HistoryQRFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same required/optional rules as fromBundle, but SavedStateHandle.get returns values typed by
    // the assignment, so there is no array copy or class-loader step.
    HistoryQRFragmentArgs __result = new HistoryQRFragmentArgs();
    if (savedStateHandle.contains("list")) {
      Ticket[] list;
      list = savedStateHandle.get("list");
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("list", list);
    }
    else {
      throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ticket")) {
      Ticket ticket;
      ticket = savedStateHandle.get("ticket");
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ticket", ticket);
    }
    else {
      throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("experience")) {
      MyExperience experience;
      experience = savedStateHandle.get("experience");
      if (experience == null) {
        throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("experience", experience);
    }
    else {
      throw new IllegalArgumentException("Required argument \"experience\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("position")) {
      int position;
      // Assigning to an int unboxes the stored value, so a null stored under "position" throws
      // NullPointerException here.
      position = savedStateHandle.get("position");
      __result.arguments.put("position", position);
    }
    else {
      __result.arguments.put("position", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MyExperience getExperience() {
    return (MyExperience) arguments.get("experience");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Ticket[] getList() {
    return (Ticket[]) arguments.get("list");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    // Unboxes the stored Integer; instances made by either factory always hold this key,
    // defaulting to 0.
    return (int) arguments.get("position");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Ticket getTicket() {
    return (Ticket) arguments.get("ticket");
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
    HistoryQRFragmentArgs that = (HistoryQRFragmentArgs) object;
    // Each argument is compared first by whether its key is present, then by value, in the order
    // list, ticket, experience, position.
    if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
      return false;
    }
    if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
      return false;
    }
    if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
      return false;
    }
    if (getTicket() != null ? !getTicket().equals(that.getTicket()) : that.getTicket() != null) {
      return false;
    }
    if (arguments.containsKey("experience") != that.arguments.containsKey("experience")) {
      return false;
    }
    if (getExperience() != null ? !getExperience().equals(that.getExperience()) : that.getExperience() != null) {
      return false;
    }
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the four values with the usual multiply-by-31 chain; Arrays.hashCode hashes list by
    // element contents, and a null ticket or experience adds 0.
    result = 31 * result + java.util.Arrays.hashCode(getList());
    result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
    result = 31 * result + (getExperience() != null ? getExperience().hashCode() : 0);
    result = 31 * result + getPosition();
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("list")) {
      Ticket[] list = (Ticket[]) arguments.get("list");
      // putParcelableArray takes a Parcelable[], so passing Ticket[] compiles only because Ticket
      // implements Parcelable.
      __result.putParcelableArray("list", list);
    }
    if (arguments.containsKey("ticket")) {
      Ticket ticket = (Ticket) arguments.get("ticket");
      // Storage method is chosen by the declared class, not the runtime value; a null value goes
      // through the Parcelable branch because casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
        __result.putParcelable("ticket", Parcelable.class.cast(ticket));
      }
      else if (Serializable.class.isAssignableFrom(Ticket.class)) {
        __result.putSerializable("ticket", Serializable.class.cast(ticket));
      }
      else {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("experience")) {
      MyExperience experience = (MyExperience) arguments.get("experience");
      if (Parcelable.class.isAssignableFrom(MyExperience.class) || experience == null) {
        __result.putParcelable("experience", Parcelable.class.cast(experience));
      }
      else if (Serializable.class.isAssignableFrom(MyExperience.class)) {
        __result.putSerializable("experience", Serializable.class.cast(experience));
      }
      else {
        throw new UnsupportedOperationException(MyExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // A missing position is written as 0, matching the default the factories apply when reading.
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.putInt("position", position);
    }
    else {
      __result.putInt("position", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same keys and branches, so fromSavedStateHandle on the result
    // reads back the same values.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("list")) {
      Ticket[] list = (Ticket[]) arguments.get("list");
      __result.set("list", list);
    }
    if (arguments.containsKey("ticket")) {
      Ticket ticket = (Ticket) arguments.get("ticket");
      if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
        __result.set("ticket", Parcelable.class.cast(ticket));
      }
      else if (Serializable.class.isAssignableFrom(Ticket.class)) {
        __result.set("ticket", Serializable.class.cast(ticket));
      }
      else {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("experience")) {
      MyExperience experience = (MyExperience) arguments.get("experience");
      if (Parcelable.class.isAssignableFrom(MyExperience.class) || experience == null) {
        __result.set("experience", Parcelable.class.cast(experience));
      }
      else if (Serializable.class.isAssignableFrom(MyExperience.class)) {
        __result.set("experience", Serializable.class.cast(experience));
      }
      else {
        throw new UnsupportedOperationException(MyExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.set("position", position);
    }
    else {
      __result.set("position", 0);
    }
    return __result;
  }

  @Override
  public String toString() {
    // list is concatenated as the array object itself, not its elements.
    return "HistoryQRFragmentArgs{"
        + "list=" + getList()
        + ", ticket=" + getTicket()
        + ", experience=" + getExperience()
        + ", position=" + getPosition()
        + "}";
  }

  /**
   * Mutable accumulator that builds an instance either by copying an existing one or from the
   * three required values. Setters check for null and return this for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * putAll copies the entries, so edits made through this builder leave original unchanged.
     */
    public Builder(@NonNull HistoryQRFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each value is checked just before it is stored; the first null throws, so a builder is never
     * returned with a required key missing.
     */
    public Builder(@NonNull Ticket[] list, @NonNull Ticket ticket, @NonNull MyExperience experience) {
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticket", ticket);
      if (experience == null) {
        throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("experience", experience);
    }

    @NonNull
    public HistoryQRFragmentArgs build() {
      // Hands the map to the copying constructor, so the builder can be changed and built again
      // without affecting earlier results.
      HistoryQRFragmentArgs result = new HistoryQRFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setExperience(@NonNull MyExperience experience) {
      if (experience == null) {
        throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("experience", experience);
      return this;
    }

    @NonNull
    public Builder setList(@NonNull Ticket[] list) {
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
      return this;
    }

    @NonNull
    public Builder setPosition(int position) {
      // No range check: any int, including negative values, is stored as given.
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    public Builder setTicket(@NonNull Ticket ticket) {
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticket", ticket);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyExperience getExperience() {
      return (MyExperience) arguments.get("experience");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Ticket[] getList() {
      return (Ticket[]) arguments.get("list");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // Position is in the builder's map only after setPosition or when copied from an existing
      // instance; the required-values constructor does not set it.
      return (int) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Ticket getTicket() {
      return (Ticket) arguments.get("ticket");
    }
  }
}

/*
 * Holds the five string arguments of the QR screen (image, total, id, language, currency) in one
 * map and converts them to and from a Bundle or a SavedStateHandle for AndroidX Navigation.
 * fromBundle and fromSavedStateHandle fill a fresh instance and throw if any argument is absent or
 * null, so an instance made by either holds all five keys. toBundle and toSavedStateHandle write
 * back under the same key strings, so a value written by one side is read by the other. Builder
 * collects values in its own map, and build copies that map into a new instance.
 */
package com.fenrevik.customer.order.orderqr.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GenerateQrFragmentArgs implements NavArgs {
  /**
   * Keys are the fixed argument names, and values are the Strings stored under them. The raw
   * HashMap type is why every getter casts and suppresses unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  private GenerateQrFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later changes to the Builder's map do not reach an instance that
   * was already built.
   */
  private GenerateQrFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GenerateQrFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GenerateQrFragmentArgs __result = new GenerateQrFragmentArgs();
    // Sets this class's loader on the bundle before any value is read, so parceled contents are
    // unpacked with the app's class loader.
    bundle.setClassLoader(GenerateQrFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("image_qr")) {
      String imageQr;
      imageQr = bundle.getString("image_qr");
      // getString also returns null when the key holds a value of another type, so a wrongly typed
      // argument fails here with the non-null message.
      if (imageQr == null) {
        throw new IllegalArgumentException("Argument \"image_qr\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("image_qr", imageQr);
    } else {
      throw new IllegalArgumentException("Required argument \"image_qr\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("total")) {
      String total;
      total = bundle.getString("total");
      if (total == null) {
        throw new IllegalArgumentException("Argument \"total\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("total", total);
    } else {
      throw new IllegalArgumentException("Required argument \"total\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("qr_id")) {
      String qrId;
      qrId = bundle.getString("qr_id");
      if (qrId == null) {
        throw new IllegalArgumentException("Argument \"qr_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("qr_id", qrId);
    } else {
      throw new IllegalArgumentException("Required argument \"qr_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lang")) {
      String lang;
      lang = bundle.getString("lang");
      if (lang == null) {
        throw new IllegalArgumentException("Argument \"lang\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lang", lang);
    } else {
      throw new IllegalArgumentException("Required argument \"lang\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currency")) {
      String currency;
      currency = bundle.getString("currency");
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currency", currency);
    } else {
      throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GenerateQrFragmentArgs fromSavedStateHandle(
          @NonNull SavedStateHandle savedStateHandle) {
    GenerateQrFragmentArgs __result = new GenerateQrFragmentArgs();
    if (savedStateHandle.contains("image_qr")) {
      String imageQr;
      imageQr = savedStateHandle.get("image_qr");
      if (imageQr == null) {
        throw new IllegalArgumentException("Argument \"image_qr\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("image_qr", imageQr);
    } else {
      throw new IllegalArgumentException("Required argument \"image_qr\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("total")) {
      String total;
      total = savedStateHandle.get("total");
      if (total == null) {
        throw new IllegalArgumentException("Argument \"total\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("total", total);
    } else {
      throw new IllegalArgumentException("Required argument \"total\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("qr_id")) {
      String qrId;
      qrId = savedStateHandle.get("qr_id");
      if (qrId == null) {
        throw new IllegalArgumentException("Argument \"qr_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("qr_id", qrId);
    } else {
      throw new IllegalArgumentException("Required argument \"qr_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lang")) {
      String lang;
      lang = savedStateHandle.get("lang");
      if (lang == null) {
        throw new IllegalArgumentException("Argument \"lang\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lang", lang);
    } else {
      throw new IllegalArgumentException("Required argument \"lang\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("currency")) {
      String currency;
      currency = savedStateHandle.get("currency");
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currency", currency);
    } else {
      throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getImageQr() {
    // No null check is made on read, because both parsers and the Builder refuse null, so the
    // NonNull promise rests on the map having been filled by one of them.
    return (String) arguments.get("image_qr");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTotal() {
    return (String) arguments.get("total");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQrId() {
    return (String) arguments.get("qr_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLang() {
    return (String) arguments.get("lang");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCurrency() {
    return (String) arguments.get("currency");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("image_qr")) {
      String imageQr = (String) arguments.get("image_qr");
      __result.putString("image_qr", imageQr);
    }
    if (arguments.containsKey("total")) {
      String total = (String) arguments.get("total");
      __result.putString("total", total);
    }
    if (arguments.containsKey("qr_id")) {
      String qrId = (String) arguments.get("qr_id");
      __result.putString("qr_id", qrId);
    }
    if (arguments.containsKey("lang")) {
      String lang = (String) arguments.get("lang");
      __result.putString("lang", lang);
    }
    if (arguments.containsKey("currency")) {
      String currency = (String) arguments.get("currency");
      __result.putString("currency", currency);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("image_qr")) {
      String imageQr = (String) arguments.get("image_qr");
      __result.set("image_qr", imageQr);
    }
    if (arguments.containsKey("total")) {
      String total = (String) arguments.get("total");
      __result.set("total", total);
    }
    if (arguments.containsKey("qr_id")) {
      String qrId = (String) arguments.get("qr_id");
      __result.set("qr_id", qrId);
    }
    if (arguments.containsKey("lang")) {
      String lang = (String) arguments.get("lang");
      __result.set("lang", lang);
    }
    if (arguments.containsKey("currency")) {
      String currency = (String) arguments.get("currency");
      __result.set("currency", currency);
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
    GenerateQrFragmentArgs that = (GenerateQrFragmentArgs) object;
    if (arguments.containsKey("image_qr") != that.arguments.containsKey("image_qr")) {
      return false;
    }
    // The ternary handles a null value on either side: two nulls count as equal, and a null and a
    // non-null count as different.
    if (getImageQr() != null ? !getImageQr().equals(that.getImageQr()) : that.getImageQr() != null) {
      return false;
    }
    if (arguments.containsKey("total") != that.arguments.containsKey("total")) {
      return false;
    }
    if (getTotal() != null ? !getTotal().equals(that.getTotal()) : that.getTotal() != null) {
      return false;
    }
    if (arguments.containsKey("qr_id") != that.arguments.containsKey("qr_id")) {
      return false;
    }
    if (getQrId() != null ? !getQrId().equals(that.getQrId()) : that.getQrId() != null) {
      return false;
    }
    if (arguments.containsKey("lang") != that.arguments.containsKey("lang")) {
      return false;
    }
    if (getLang() != null ? !getLang().equals(that.getLang()) : that.getLang() != null) {
      return false;
    }
    if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
      return false;
    }
    if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getImageQr() != null ? getImageQr().hashCode() : 0);
    result = 31 * result + (getTotal() != null ? getTotal().hashCode() : 0);
    result = 31 * result + (getQrId() != null ? getQrId().hashCode() : 0);
    result = 31 * result + (getLang() != null ? getLang().hashCode() : 0);
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GenerateQrFragmentArgs{"
        + "imageQr=" + getImageQr()
        + ", total=" + getTotal()
        + ", qrId=" + getQrId()
        + ", lang=" + getLang()
        + ", currency=" + getCurrency()
        + "}";
  }

  /**
   * Mutable collector for the five arguments. It can be seeded from an existing instance or from
   * all five values, then changed through chained setters before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the source instance's entries into this Builder's own map, so setters here leave the
     * original instance unchanged.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull GenerateQrFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the arguments one by one in key order. A null argument throws before any
     * later key is stored, and the half-filled Builder is never returned because the constructor
     * does not complete.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String imageQr, @NonNull String total, @NonNull String qrId,
            @NonNull String lang, @NonNull String currency) {
      if (imageQr == null) {
        throw new IllegalArgumentException("Argument \"image_qr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_qr", imageQr);
      if (total == null) {
        throw new IllegalArgumentException("Argument \"total\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total", total);
      if (qrId == null) {
        throw new IllegalArgumentException("Argument \"qr_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qr_id", qrId);
      if (lang == null) {
        throw new IllegalArgumentException("Argument \"lang\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lang", lang);
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
    }

    @NonNull
    public GenerateQrFragmentArgs build() {
      GenerateQrFragmentArgs result = new GenerateQrFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setImageQr(@NonNull String imageQr) {
      if (imageQr == null) {
        throw new IllegalArgumentException("Argument \"image_qr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_qr", imageQr);
      return this;
    }

    @NonNull
    public Builder setTotal(@NonNull String total) {
      if (total == null) {
        throw new IllegalArgumentException("Argument \"total\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total", total);
      return this;
    }

    @NonNull
    public Builder setQrId(@NonNull String qrId) {
      if (qrId == null) {
        throw new IllegalArgumentException("Argument \"qr_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qr_id", qrId);
      return this;
    }

    @NonNull
    public Builder setLang(@NonNull String lang) {
      if (lang == null) {
        throw new IllegalArgumentException("Argument \"lang\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lang", lang);
      return this;
    }

    @NonNull
    public Builder setCurrency(@NonNull String currency) {
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageQr() {
      return (String) arguments.get("image_qr");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTotal() {
      return (String) arguments.get("total");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQrId() {
      return (String) arguments.get("qr_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLang() {
      return (String) arguments.get("lang");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrency() {
      return (String) arguments.get("currency");
    }
  }
}

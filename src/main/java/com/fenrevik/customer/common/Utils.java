/*
 * Provides static helpers for the customer app: text capitalizing, masking and checking phone or
 * card input, currency and date formatting, parsing coordinate strings, encoding and scaling
 * images, converting screen density, checking connectivity, sending analytics events and showing
 * alert dialogs. State shared between calls lives in static fields. getDate and unixToFormatDate
 * reuse three date formatters, and formatCash and formatCashNoDecimalPoint overwrite one
 * DecimalFormatSymbols before each use. The input-mask helpers work as a set: getDigitArray pulls
 * out the digits, buildCorrectString puts dividers back, and isInputCorrect checks typed text with
 * the same position rule.
 */
package com.fenrevik.customer.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.maps.model.LatLng;
import com.fenrevik.customer.R;
import com.fenrevik.customer.analytics.Analytics;
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.CatalogData;
import com.fenrevik.customer.common.extensions.NetworkExtensionsKt;
import com.fenrevik.customer.user.address.book.activity.IAddressBook;

import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

@SuppressWarnings({"ResultOfMethodCallIgnored", "deprecation", "unused"})
public class Utils {

    // Base prefix that getUrlService joins with a services path and a density-specific file name.
    public static final String ASSETS_SERVER_URL = "https://assets.vendor.example/images/";

    // Shared formatters used by getDate and unixToFormatDate for options 1, 2 and 3. They take the
    // default locale and time zone once, when the class loads.
    private static SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static SimpleDateFormat df2 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    // The quoted text is a literal, and hh is a 12-hour clock.
    private static SimpleDateFormat df3 = new SimpleDateFormat("dd MMM yyyy 'a las' hh:mm", Locale.getDefault());

    // Symbols shared by both cash formatters. Each of those calls sets both separators before
    // formatting, so no separator carries over from an earlier call.
    private static DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.getDefault());
    public static Boolean homeActive = false;
    public static Boolean askedPermission = false;
    // Walks the digits and adds the divider after each character whose 1-based position is a
    // multiple of dividPosition. It never adds one after the last character or after index 10.
    // With the digits 12345678, dividPosition 4 and '-', a divider follows index 3 only, giving
    // 1234-5678.
    @NotNull
    public static String buildCorrectString(char[] digits, int dividPosition, char divider) {
        final StringBuilder phoneNumber = new StringBuilder();
        for(int i = 0; i < digits.length; ++i) {
            phoneNumber.append(digits[i]);
            if( (i > 0) && (i < (digits.length - 1)) && (((i + 1) % dividPosition) == 0) && (i < 11) ){
                phoneNumber.append(divider);
            }
        }
        return (phoneNumber.toString());
    }


    // Uppercases the first letter after the start or after any whitespace and keeps every other
    // character as it is, so "samsung galaxy" becomes "Samsung Galaxy". Null or empty input is
    // returned unchanged.
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;

        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }

    // Lowercases everything first, then uppercases the first letter after the start, whitespace,
    // '.' or an apostrophe. "JOHN o'neil" becomes "John O'Neil". Null gives null.
    @Nullable
    public static String capitalizeString(String str) {
        if (str == null) {
            return null;
        }
        char[] chars = str.toLowerCase().toCharArray();
        boolean found = false;
        for (int i = 0; i < chars.length; i++) {
            if (!found && Character.isLetter(chars[i])) {
                chars[i] = Character.toUpperCase(chars[i]);
                found = true;
            } else if (Character.isWhitespace(chars[i]) || chars[i] == '.' || chars[i] == '\'') { // You can add other chars here
                found = false;
            }
        }
        return String.valueOf(chars);
    }

    // Splits on single spaces, uppercases each word's first character, lowercases the rest and
    // adds a space after every word, the last included: "hello WORLD" gives "Hello World ". Two
    // spaces in a row make an empty word, and substring(0,1) then throws
    // StringIndexOutOfBoundsException.
    public static String capitalizeWords(String str) {
        String words[] = str.split(" ");
        String capitalizeWord = "";
        for(String w:words){
            String first = w.substring(0,1);
            String afterfirst = w.substring(1).toLowerCase();
            capitalizeWord += first.toUpperCase() + afterfirst + " ";
        }
        return capitalizeWord;
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi over the 160 dpi baseline without rounding, so 8 dp at 480 dpi
        // gives 24.0 px.
        return dp * (metrics.densityDpi / 160f);
    }

    @NotNull
    public static String formatCash(double cash, String thousandSeparator, String decimalSeparator) {
        if (decimalSeparator.length() > 0) {
            otherSymbols.setDecimalSeparator(decimalSeparator.charAt(0));
        } else {
            otherSymbols.setDecimalSeparator(".".charAt(0));
        }

        if (thousandSeparator.length() > 0) {
            otherSymbols.setGroupingSeparator(thousandSeparator.charAt(0));
        } else {
            otherSymbols.setGroupingSeparator(",".charAt(0));
        }
        String format = "#,###,##0.00";
        DecimalFormat decimalFormat = new DecimalFormat(format, otherSymbols);
        return decimalFormat.format(cash);
    }

    @NotNull
    public static String formatCashNoDecimalPoint(double cash, String thousandSeparator, String decimalSeparator) {
        otherSymbols.setDecimalSeparator(decimalSeparator.charAt(0));

        otherSymbols.setGroupingSeparator(thousandSeparator.charAt(0));
        String format = "#,###,##0";
        DecimalFormat decimalFormat = new DecimalFormat(format, otherSymbols);
        return decimalFormat.format(cash);
    }

    // Returns the same number as getAppCodeVersionNumber, as text.
    @NotNull
    public static String getAppCodeVersion() {
        return String.valueOf(23101);
    }

    public static int getAppCodeVersionNumber() {
        return 23101;
    }

    @NotNull
    public static String getAppVersion() {
        // Equals getVersionName followed by a dot and the code version number.
        return "3.20.44.23101";
    }

    @NotNull
    public static String getBase64StringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG at quality 75. Base64.DEFAULT adds line breaks to the output, which callers may
        // need to allow for.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

    public static String getBase64StringFromImageFile(String imagePath) {
        // BitmapFactory.decodeFile returns null for a missing or undecodable file, and compress
        // then throws NullPointerException.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

    // Builds a JSON body whose amount is the string "1", not a number. If building fails, the
    // stack trace is printed and null is returned.
    public static String getBodyBranch(String bucket, String identity) {
        String body = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("identity", identity);
            jsonObject.put("amount", "1");
            jsonObject.put("bucket", bucket);
            body = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    public static String getCurrentTime() {
        // A new formatter on each call, so this does not share the static formatters.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        return simpleDateFormat.format(Calendar.getInstance().getTime());
    }

    // Option 2 gives dd/MM/yyyy, option 3 gives the df3 pattern, and 1 or any other value gives
    // yyyy-MM-dd. All use the current device time.
    public static String getDate(int opc) {
        String result;
        switch (opc) {
            case 1:
                result = df1.format(Calendar.getInstance().getTime());
                break;
            case 2:
                result = df2.format(Calendar.getInstance().getTime());
                break;
            case 3:
                result = df3.format(Calendar.getInstance().getTime());
                break;
            default:
                result = df1.format(Calendar.getInstance().getTime());
                break;
        }
        return result;
    }

    // Logical density factor as a Double, for example 2.0 on a 320 dpi screen.
    public static Double getDensity(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float logicalDensity = displayMetrics.density;
        return (double) logicalDensity;
    }

    @NotNull
    public static String getDeviceId(Context context) {
        UUID uniqueID;
        uniqueID = UUID.randomUUID();
        return String.valueOf(uniqueID);
    }

    @NotNull
    public static String getDeviceInfo() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model + " " + Build.VERSION.RELEASE + " " + Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName();
        }
    }

    //Method to retrieve the digits in a string
    public static char[] getDigitArray(Editable s) {
        char[] digits = new char[s.toString().replace(String.valueOf('-'), "").length()];
        int index = 0;
        for(int i = 0; (i < s.length()) && (index < digits.length); ++i) {
            if(Character.isDigit(s.toString().charAt(i))){
                digits[index] = s.toString().charAt(i);
                ++index;
            }
        }
        return digits;
    }
    @NotNull
    public static String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    @NotNull
    public static String getFormattedDate(Integer day, String month, Integer year) {
        if (day != null && year != null) {
            String _day = (day <= 9) ? "0" + day : String.valueOf(day);
            return year + "-" + month + "-" + _day;
        }

        return "";

    }

    // Reads the first comma-separated part as the latitude. Empty input gives 0.0, and text that
    // is not a number throws NumberFormatException.
    public static double getLat(@NotNull String latLonConcat) {
        if (!latLonConcat.isEmpty()) {
            String[] arrLatLon = latLonConcat.split(",");
            Double.parseDouble(arrLatLon[0]);
            return Double.parseDouble(arrLatLon[0]);
        }
        return 0.0;
    }

    // Passes the same string to getLat and getLon, so the first part is taken as the latitude and
    // the second as the longitude.
    public static LatLng getLatLonObjFromReverse(String reverseLatLonConcat) {
        return new LatLng(getLat(reverseLatLonConcat),getLon(reverseLatLonConcat));
    }

    @NotNull
    public static String getLatLon(@NotNull String lonLatConcat) {
        String[] arrLatLon = lonLatConcat.split(",");
        return arrLatLon[1] + "," + arrLatLon[0];
    }

    // Doubles are joined through Double.toString, so 14.0 appears as "14.0", not "14".
    public static String getLatLon(double lat, double lon) {
        return lat + "," + lon;
    }

    public static String getLonLat(double lat, double lon) {
        return  lon + "," + lat;
    }

    // Unlike getLat, there is no empty check here. Input with no comma throws
    // ArrayIndexOutOfBoundsException.
    public static double getLon(@NotNull String latLonConcat) {
        String[] arrLatLon = latLonConcat.split(",");
        Double.parseDouble(arrLatLon[1]);
        return Double.parseDouble(arrLatLon[1]);
    }
    @NotNull
    public static List<CatalogData> getMonthsForAdapter(Context context) {
        List<CatalogData> catalogData = new ArrayList<>();
        List<String> monthsArray = new ArrayList<>();
        Collections.addAll(monthsArray, context.getResources().getStringArray(R.array.pay_full_register_months));
        catalogData.add(new CatalogData("01", monthsArray.get(0)));
        catalogData.add(new CatalogData("02", monthsArray.get(1)));
        catalogData.add(new CatalogData("03", monthsArray.get(2)));
        catalogData.add(new CatalogData("04", monthsArray.get(3)));
        catalogData.add(new CatalogData("05", monthsArray.get(4)));
        catalogData.add(new CatalogData("06", monthsArray.get(5)));
        catalogData.add(new CatalogData("07", monthsArray.get(6)));
        catalogData.add(new CatalogData("08", monthsArray.get(7)));
        catalogData.add(new CatalogData("09", monthsArray.get(8)));
        catalogData.add(new CatalogData("10", monthsArray.get(9)));
        catalogData.add(new CatalogData("11", monthsArray.get(10)));
        catalogData.add(new CatalogData("12", monthsArray.get(11)));
        return catalogData;
    }

    @NotNull
    public static String getNameInitials(@Nullable String name) {
        String initials = "";
        if (name != null && !name.trim().isEmpty()) {
            Pattern pattern = Pattern.compile("\\s+");
            Matcher matcher = pattern.matcher(name);
            boolean fullName = matcher.find();
            if (fullName) {
                String[] array = name.split("\\s+");
                if (array.length > 1) {
                    if(array[0].length() > 1 && array[1].length() > 1){
                        initials = array[0].substring(0, 1) + array[1].substring(0, 1);
                    }
                } else {
                    initials = array[0].substring(0, 1);
                }
            }

        }
        return initials;
    }

    // Current epoch time in whole seconds, narrowed to int.
    public static int getTimestamp() {
        return (int) ( Calendar.getInstance().getTimeInMillis() / 1000);
    }

    // Formats with a fixed GMT-6 offset, whatever the device zone is. Zero seconds gives 06:00 PM,
    // with the AM/PM marker in the default locale.
    public static String getUnixTimeInFormat(long unixSeconds){

        Date date = new Date(unixSeconds*1000L); // *1000 is to convert seconds to milliseconds
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault()); // the format of your date
        sdf.setTimeZone(TimeZone.getTimeZone("GMT-6")); // give a timezone reference for formatting
        return sdf.format(date);

    }

    @NotNull
    public static String getUrlService(String serviceName, Context context) {
        String urlImage;
        int density = context.getResources().getDisplayMetrics().densityDpi;

        if (density > 200) {
            urlImage = ASSETS_SERVER_URL + "servicesv2/android/" + serviceName + "@2x.webp";
        } else {
            urlImage = ASSETS_SERVER_URL + "servicesv2/android/" + serviceName + "@1x.webp";
        }
        return urlImage;
    }

    @NotNull
    public static String getVersionName() {
        return "3.20.44";
    }

    // Does nothing unless the view with focus is an EditText. When it is, the keyboard is hidden
    // using the window token of the editText passed in, not of the focused view.
    public static void hideSoftKeyboard(@NotNull Activity activity, EditText editText) {
        if (activity.getCurrentFocus() == null || !(activity.getCurrentFocus() instanceof EditText)) {
            return;
        } else {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }

    }

    // Dashes are swapped for slashes, so both yyyy-MM-dd and yyyy/MM/dd input parse. The birth
    // date parses to midnight and is compared with the current moment, so the check passes on the
    // 18th birthday itself.
    public static boolean isAdult(String date) {
        Boolean isAdult = false;
        java.util.Date todayDate = new java.sql.Date(System.currentTimeMillis());
        String dateNa = date.replace("-", "/");
        java.util.Date dateNacimiento;
        try {
            dateNacimiento = new SimpleDateFormat("yyyy/MM/dd").parse(dateNa);
            // The birth date plus 18 calendar years must not be after today. An unparseable date
            // leaves the result false.
            Calendar adultDate = Calendar.getInstance();
            adultDate.setTime(dateNacimiento);
            adultDate.add(Calendar.YEAR, 18);
            isAdult = !adultDate.getTime().after(todayDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isAdult;
    }

    // Text longer than size fails. At each index i above 0 with (i+1) a multiple of
    // dividerPosition and i below 11, the character must be the divider, and every other character
    // must be a digit. With dividerPosition 5 and a space, "1234 5678" passes and "12345678" fails
    // at index 4. Empty text passes.
    public static Boolean isInputCorrect(Editable s, int size, int dividerPosition, char divider) {
        boolean isCorrect = s.length() <= size;
        for(int i = 0; i < s.length(); i++) {
            if(i > 0 && ((i + 1) % dividerPosition) == 0 && (i < 11)){
                isCorrect &= divider == s.toString().charAt(i);
            }else{
                isCorrect &= Character.isDigit(s.toString().charAt(i));
            }
        }
        return isCorrect;
    }

    // Gregorian rule: 1900 is not a leap year, 2000 and 2024 are.
    public static boolean isLeapYear(int year) {
        if (year % 4 == 0) {
            if (year % 100 == 0) {
                return year % 400 == 0;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    // Both loggers are created on every call, even when only one is used. BOTH sends the same
    // event name and bundle to each. A null analyticsCase makes the enum switch throw
    // NullPointerException.
    public static void logAnalyticsEvent(Context context, String event, Bundle bundle, AnalyticsCase analyticsCase) {
        Analytics analytics = new Analytics();
        AppEventsLogger  logger = AppEventsLogger.newLogger(context);
        switch (analyticsCase) {
            case FIRE_BASE:
                analytics.logEvent(event, bundle);
                break;
            case FACEBOOK:
                logger.logEvent(event, bundle);
                break;
            case BOTH:
                analytics.logEvent(event, bundle);
                logger.logEvent(event, bundle);
                break;
        }
    }

    public static double round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        // BigDecimal.valueOf uses the shortest decimal form of the double, and CEILING rounds toward
        // positive infinity. round(2.341, 2) gives 2.35 and round(-2.349, 2) gives -2.34.
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(places, RoundingMode.CEILING);
        return bd.doubleValue();
    }

    // Null is ignored. On the main thread the runnable runs at once, before this method returns.
    // From any other thread it is posted to the main looper and runs later, in order after work
    // already queued there.
    public static void runOnUiThread(Runnable runnable) {
        if (runnable != null) {
            final boolean runOnSameThread = Looper.myLooper() == Looper.getMainLooper();
            if (runOnSameThread) {
                runnable.run();
            } else {
                final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
                uiThreadHandler.post(runnable);
            }
        }
    }

    // The smaller of the two ratios fits the longer side to maxImageSize while keeping the aspect
    // ratio, and smaller images are scaled up too. For example, 4000x3000 with a maximum of 1000
    // uses 0.25 and gives 1000x750.
    public static Bitmap scaleDown(@NotNull Bitmap realImage, float maxImageSize, boolean filter) {
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());
        return Bitmap.createScaledBitmap(realImage, width, height, filter);
    }

    // Returns "" when there is no connectivity service or no active network, "Wifi" for a Wi-Fi
    // network and "Datos" for every other network type.
    public static String typeConnection(@NotNull Context context) {
        String type = "";
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            if (networkInfo == null) {
                return type;
            }
            int netType = networkInfo.getType();
            if (netType == ConnectivityManager.TYPE_WIFI) {
                type = "Wifi";
            } else {
                type = "Datos";
            }
        }
        return type;
    }

    // Takes epoch seconds, multiplies them by 1000 and uses the same options as getDate: 2 and 3
    // pick df2 and df3, and anything else picks df1.
    public static String unixToFormatDate(long unix, int opc) {
        String result;
        long date = (unix * 1000);
        switch (opc) {
            case 1:
                result = df1.format(new java.util.Date(date));
                break;
            case 2:
                result = df2.format(new java.util.Date(date));
                break;
            case 3:
                result = df3.format(new java.util.Date(date));
                break;
            default:
                result = df1.format(new java.util.Date(date));
                break;
        }
        return result;
    }

    // Builds the public Graph API picture address for a profile id. The id is added without
    // encoding.
    public static String urlFbProfile(String id) {
        return "http://graph.facebook.com/" + id + "/picture?type=large";
    }
    // Formats with exactly two decimals, HALF_EVEN rounding and the default locale's separator, so
    // 1.5 gives 1.50 and 0.125 gives 0.12.
    public static String validateDoubleValue(Double value) {
        DecimalFormat format2 = new DecimalFormat("0.00");
        return String.format(format2.format(value), Locale.getDefault());
    }
    // Maps null to an empty string so callers can append or display the result without a null
    // check.
    public static String validateString(String value) {
        if (value == null) {
            return "";
        }
        return value;
    }

    public static boolean verifyConnection(@NotNull Context context) {
        return NetworkExtensionsKt.isConnectedInternet(context);
    }

    //DialogPopup
    public static void showCanNotChangeAddress(Context context, final IAddressBook.RequiredPresenterOps presenter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.address_book_title_different_territory)
                .setMessage(R.string.address_book_message_different_territory);
        builder.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.setOldDefaultAddress();
                dialog.dismiss();
            }
        });
        builder.show();
    }
    // An informational dialog whose only button just dismisses it.
    public static void showCanNotResetPassword(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.profile_reset_password_title).setMessage(R.string.profile_reset_password_message);
        builder.setPositiveButton(R.string.boarding_button_accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public static void reportCrashlyticsLog(String profileId, Exception ex, String model, String errorCode) {
    }

    // calculatedRange picks the out-of-range texts over the territory texts. Yes cancels the order
    // through the presenter, while No only dismisses. Closing the dialog another way calls
    // neither.
    public static void showCancelOrderInfo(Context context, final IAddressBook.RequiredPresenterOps presenter, boolean calculatedRange) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (calculatedRange) {
            builder.setTitle(R.string.order_range_no_valid_title);
            builder.setMessage(R.string.order_change_address_range_message);
        } else {
            builder.setTitle(R.string.order_territory_no_valid_title);
            builder.setMessage(R.string.order_change_address_message);
        }

        builder.setPositiveButton(R.string.main_label_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                presenter.cancelOrder();
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(R.string.main_label_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    // Any exception from building or showing the dialog is printed and swallowed, so callers never
    // see a failure. A null listener on the button means tapping it just closes the dialog.
    public static void showDialogConnection(Context context) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.connection_title).setMessage(R.string.connection_msg);
            builder.setPositiveButton(R.string.OK, null);
            builder.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Toggles the soft input instead of forcing it open, so a call while the keyboard is already
    // showing can hide it.
    public static void showKeyBoard(View v, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.SHOW_IMPLICIT, 1);
        }
    }

    @Nullable
    public static Drawable tintIcon(Context mContext, int color, @NotNull ImageButton imageButton) {
        Drawable drawable = imageButton.getDrawable();
        final Drawable tintedDrawable;
        if (drawable != null) {
            tintedDrawable = DrawableCompat.wrap(drawable);
            try {
                drawable.mutate();
                DrawableCompat.setTint(tintedDrawable, ContextCompat.getColor(mContext, color));
                return tintedDrawable;
            } catch (NullPointerException e) {
                throw e;
            }
        } else {
            return null;
        }
    }

    // pixels is treated as dp and converted with convertDpToPixel, so 10 at 320 dpi gives a 20 px
    // corner radius. A rounded rectangle is drawn as a mask, and SRC_IN then keeps source pixels
    // only inside it, leaving the corners of the ARGB_8888 output transparent.
    public static Bitmap toRoundCorner(@NotNull Bitmap bitmap, int pixels, Context ctx) {
        final int color = 0xff424242;
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = convertDpToPixel(Float.valueOf(pixels), ctx);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    // Uses the logical density and rounds half up by adding 0.5 before truncating. For example, 10
    // dp at density 2.75 gives 28.
    public static int Dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    // Matches against Android's built-in email pattern over the whole string.
    public static boolean isValidEmail(String target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    // Checks only the upper bound for the month. Months 1, 3, 5, 7, 8, 10 and 12 allow 31, and 4,
    // 6, 9 and 11 allow 30. Any other month value, February or not, takes the 28 or 29 limit from
    // isLeap. Zero or negative days are not rejected.
    public static boolean isValidDay(int day, int month, boolean isLeap) {
        boolean isValidate = true;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                if (day > 31) {
                    isValidate = false;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                if (day > 30) {
                    isValidate = false;
                }
                break;
            default:
                if (isLeap) {
                    if (day > 29) {
                        isValidate = false;
                    }
                } else {
                    if (day > 28) {
                        isValidate = false;
                    }
                }
        }
        return isValidate;
    }

    // Only years strictly before the current calendar year pass.
    public static boolean isValidBirthYear(int year) {
        Calendar calendar = Calendar.getInstance();
        return year < calendar.get(Calendar.YEAR);
    }

    // The current year and later years pass.
    public static boolean isValidExpirationYear(int year) {
        Calendar calendar = Calendar.getInstance();
        return year >= calendar.get(Calendar.YEAR);
    }


    // Chooses where logAnalyticsEvent sends an event: the Analytics wrapper, the Facebook logger,
    // or both.
    public enum AnalyticsCase {
        FIRE_BASE, FACEBOOK, BOTH
    }

}

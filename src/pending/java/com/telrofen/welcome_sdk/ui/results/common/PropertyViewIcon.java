/*
 * Shows one result row: a formatted index, a name and a status icon. Every constructor reaches
 * initViews, which inflates the layout into this view, binds it, and applies the index and name
 * XML attributes. setIndex formats the number with a pattern produced by decryptString.
 * decryptString resolves its round and step methods by reflection through ReflectionHelper and
 * caches them under fixed int keys. setValue stores the ResultsStatus and updateIcon draws its
 * icon, and the static initializer runs initKeys before any decoding.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.telrofen.welcome_sdk.DecryptState;
import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewIconBinding;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import util.BitmapFilePair;

public class PropertyViewIcon extends LinearLayout {

    // Counters used by opaque predicates.
    private static int counterA = 0, counterB = 1, recognitionCounter = 0, commonCounter = 1;
    /**
     * Delta table read by decodeName; initKeys assigns it when the class is initialized.
     */
    private static byte[] encodedBytes;
    private static int keyIndex;
    /**
     * Key chars for the two half-rounds: the first pair updates the right char of a block and the
     * second pair updates the left char.
     */
    private static char secondRoundKey = '\u4bec';
    private static char secondRoundDelta = '\ub5a3';
    private static char firstRoundKey = '\u4c04';
    private static char firstRoundDelta = '\u1ff2';
    /**
     * Set in initViews. Every constructor path reaches initViews, so the setters can use it after
     * construction.
     */
    private OnboardSdkResultsPropertyViewIconBinding binding;
    /**
     * Null until setValue; updateIcon reads it.
     */
    private ResultsStatus status;

    static {
        initKeys();
    }

    // Decodes an encoded string two chars at a time with 16 cipher rounds per pair;
    // the round functions are resolved by reflection and cached.
    private static void decryptString(String str, int length, Object[] objArr) {
        try {
            Object source;
            // A non-null str is turned into a char array. A null str reaches the length read as
            // null and throws NullPointerException, which the outer catch rethrows.
            if ((str != null ? 26 : 68) != 26) {
                source = str;
            } else {
                source = str.toCharArray();
                int i7 = counterA + 25;
                counterB = i7 % 128;
                int i6 = i7 % 2;
            }
            char[] cArr3 = (char[]) source;
            DecryptState decryptState2 = new DecryptState();
            // The output has the same length as the input, but only the first length chars become
            // the result.
            char[] cArr4 = new char[cArr3.length];
            decryptState2.position = 0;
            char[] block = new char[2];
            while (true) {
                int i8 = decryptState2.position;
                // position changes only through the reflective step call after each block, so the
                // loop relies on that call to move forward.
                if ((i8 < cArr3.length ? 44 : 71) != 44) {
                    objArr[0] = new String(cArr4, 0, length);
                    return;
                }
                block[0] = cArr3[i8];
                i8++;
                // Each block reads two chars, so the input length must be even for this index to
                // stay in bounds.
                block[1] = cArr3[i8];
                // sum is an int that falls by 40503 in each of the 16 rounds: 58224 - 16 * 40503 =
                // -589824 after the last round.
                int sum = 58224;
                int round = 0;
                while ((round < 16 ? 69 : 62) == 69) {
                    int i4 = counterA + 41;
                    counterB = i4 % 128;
                    int i5 = i4 % 2;
                    char right = block[1];
                    char left = block[0];
                    // + binds tighter than ^, so this is (left + sum) XOR ((left << 4) + key). The
                    // long XOR is cut to 16 bits by the char cast.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0x2c3d7ae1ad7749dL);
                    int shifted = left >>> 5;
                    char roundDelta = firstRoundDelta;
                    char newRight;
                    try {
                        Object[] objArr4 = new Object[4];
                        objArr4[3] = (int) roundDelta;
                        objArr4[2] = shifted;
                        objArr4[1] = mixed;
                        objArr4[0] = (int) right;
                        Map cache = ReflectionHelper.cache;
                        // The first lookup resolves the class and method and stores them; later
                        // rounds reuse the cached Method.
                        Object method = cache.get(1571858007);
                        if (method == null) {
                            Class roundClass = (Class) ReflectionHelper.resolveClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 37,
                                    3421 - TextUtils.lastIndexOf("", '0', 0));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, b1, nameOut);
                            // The method takes four ints, and its result is cast to Character, so
                            // it must return a char.
                            method = roundClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            cache.put(1571858007, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, objArr4);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions the method throws, so the cause is rethrown
                        // to surface the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new right char feeds the second half-round at once, so the two updates
                    // must stay in this order.
                    block[1] = newRight;
                    char leftAgain = block[0];
                    int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (secondRoundKey ^ 0x2c3d7ae1ad7749dL);
                    int shifted2 = newRight >>> 5;
                    char roundDelta2 = secondRoundDelta;
                    char newLeft;
                    try {
                        Object[] objArr4 = new Object[4];
                        objArr4[3] = (int) roundDelta2;
                        objArr4[2] = shifted2;
                        objArr4[1] = mixed2;
                        objArr4[0] = (int) leftAgain;
                        Map cache = ReflectionHelper.cache;
                        // This uses the same cache key as the first half-round, so both halves
                        // share one resolved method.
                        Object method = cache.get(1571858007);
                        if (method == null) {
                            Class roundClass = (Class) ReflectionHelper.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    37 - View.getDefaultSize(0, 0),
                                    3421 - TextUtils.lastIndexOf("", '0'));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, b1, nameOut);
                            method = roundClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            cache.put(1571858007, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, objArr4);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                    round++;
                }
                int i11 = decryptState2.position;
                // The pair is written at the current position before the step call moves it.
                cArr4[i11] = block[0];
                cArr4[i11 + 1] = block[1];
                try {
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = decryptState2;
                    objArr3[0] = decryptState2;
                    Map cache = ReflectionHelper.cache;
                    // A separate cache key holds the step method, which takes two Object
                    // arguments.
                    Object method = cache.get(-1973798904);
                    if (method == null) {
                        Class stepClass = (Class) ReflectionHelper.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 2072);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), nameOut);
                        method = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        cache.put(-1973798904, method);
                    }
                    ((Method) method).invoke(null, objArr3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow throws the throwable itself, so checked exceptions from reflection leave
            // this method without a throws clause. This throw is never reached.
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Chains through the three-argument constructor with null attributes and defStyleAttr 0.
     */
    public PropertyViewIcon(Context context) {
        this(context, null);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    /**
     * Calls initViews directly, because it cannot chain through the other constructors and also
     * pass defStyleRes.
     */
    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        // The layout is attached to this view, so the returned view is this LinearLayout, which
        // the binding is built from.
        View inflate = inflate(getContext(), LayoutIds.onboard_sdk_results_property_view_icon, this);
        binding = OnboardSdkResultsPropertyViewIconBinding.bind(inflate);
        // Without attributes, as when the view is built in code, the index and name stay unset
        // until the setters are called.
        if (attrs != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, ResourceIds.onboard_sdk_PropertyView, 0, 0);
            // A missing index attribute falls back to 0, which is still formatted into the index
            // text.
            setIndex(obtainStyledAttributes.getInteger(ResourceIds.onboard_sdk_PropertyView_onboard_sdk_index, 0));
            int resourceId = obtainStyledAttributes.getResourceId(ResourceIds.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            // 0 means no name resource was given, so the inflated text is left as it is.
            if (resourceId != 0) {
                int i2 = recognitionCounter + 105;
                commonCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    binding.name.setText(resourceId);
                    throw null;
                }
                binding.name.setText(resourceId);
            }
            // Recycled only after every attribute has been read, since reading a recycled
            // TypedArray fails.
            obtainStyledAttributes.recycle();
        }
        int i = commonCounter + 21;
        recognitionCounter = i % 128;
        if (!(i % 2 != 0)) {
            return;
        }
        throw null;
    }

    public void setIndex(int index) {
        int i;
        int i2 = recognitionCounter + 43;
        commonCounter = i2 % 128;
        i2 %= 2;
        TextView textView = binding.index;
        Locale locale = Locale.US;
        int i4 = 1;
        int i6 = 0;
        String str = "";
        // Color.green(0) is 0, so decryptString is asked for a 2-char result.
        int green = Color.green(i6) + 2;
        Object[] objArr = new Object[i4];
        decryptString(str, green, objArr);
        // Locale.US keeps the formatted digits ASCII whatever the device locale is.
        textView.setText(String.format(locale, ((String) objArr[0]).intern(), Integer.valueOf(index)));
        i = commonCounter + 15;
        recognitionCounter = i % 128;
        i %= 2;
    }

    public void setName(String name) {
        int i = recognitionCounter + 93;
        commonCounter = i % 128;
        i %= 2;
        binding.name.setText(name);
        int i2 = recognitionCounter + 85;
        commonCounter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return;
        }
        throw null;
    }

    /**
     * This overload resolves a string resource ID through TextView.setText(int).
     */
    public void setName(@StringRes int name) {
        int i2 = commonCounter + 41;
        recognitionCounter = i2 % 128;
        if (i2 % 2 != 0) {
            binding.name.setText(name);
            int i = 40 / 0;
        } else {
            binding.name.setText(name);
        }
        i2 = commonCounter + 117;
        recognitionCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 73 / 0;
        }
    }

    public void setValue(@NonNull BitmapFilePair<String, ResultsStatus> valueWithDecorator) {
        int i3 = commonCounter + 99;
        recognitionCounter = i3 % 128;
        if (i3 % 2 != 0) {
            // Only the status half of the pair is used; the String in first is ignored here.
            status = valueWithDecorator.second;
            updateIcon();
            int i4 = 67 / 0;
        } else {
            status = valueWithDecorator.second;
            updateIcon();
        }
        i3 = commonCounter + 5;
        recognitionCounter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return;
        }
        throw null;
    }

    private void updateIcon() {
        int i;
        int i2 = commonCounter + 35;
        recognitionCounter = i2 % 128;
        int i3 = i2 % 2;
        // status must be set first; setValue assigns it just before calling this method.
        binding.icon.setImageResource(status.getIconResId());
        i = commonCounter + 121;
        recognitionCounter = i % 128;
        i %= 2;
    }

    // Decodes a name from the encoded byte table.
    private static void decodeName(byte b, int i, byte b1, Object[] out) {
        // For b = 0 the name is one byte long, and for b1 = 0 the table index starts at 4. i only
        // shifts the starting value by 4 per unit.
        int value = i * 4 + 66;
        int size = 1 - b * 2;
        int index = 4 - b1 * 4;
        byte[] table = encodedBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int pos;
        // After class initialization initKeys has set the table, so this branch runs only if the
        // table is null.
        if (table == null) {
            pos = 0;
            index++;
            value = last + -value;
        } else {
            pos = 0;
        }
        while (true) {
            // Each byte is the running value, and each following byte subtracts the next table
            // delta from it.
            bytes[pos] = (byte) value;
            // With a size of 1, last is 0, so the method returns after one byte without reading
            // the table.
            if (pos == last) {
                // This String constructor takes a high byte: 0 turns each byte into a char from 0
                // to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            pos++;
            index++;
            value += -delta;
        }
    }

    /**
     * Public and called from the static initializer; calling it again assigns the same values.
     */
    public static void initKeys() {
        encodedBytes = new byte[]{};
        keyIndex = 41;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

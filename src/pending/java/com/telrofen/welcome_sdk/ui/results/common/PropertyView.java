package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewBinding;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import pairs.BitmapFilePair;

public class PropertyView extends LinearLayout {
    static {
        PropertyView.initKeys();
        PropertyView.counterA = 0;
        PropertyView.counterB = 1;
        PropertyView.stepA = 0;
        PropertyView.stepB = 1;
        PropertyView.encodedChars = new char[]{'\uaa57', '\uaa01'};
    }

    private OnboardSdkResultsPropertyViewBinding binding;
    private String key;
    private ResultsStatus status;

    public PropertyView(Context context) {
        this(context, null);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        this.stepB = (this.stepA + 107) % 128;
        int temp = this.stepA + 107;
        temp = temp % 2;
        this.binding = OnboardSdkResultsPropertyViewBinding.bind(View.inflate(this.getContext(), LayoutIds.onboard_sdk_results_property_view, this));
        if (attrs != null) {
            this.stepA = (this.stepB + 43) % 128;
            temp = this.stepB + 43;
            temp = temp % 2;
            final TypedArray a = this.getContext().obtainStyledAttributes(attrs, ResourceIds.onboard_sdk_PropertyView, 0, 0);
            final int nIndex = a.getInteger(ResourceIds.onboard_sdk_PropertyView_onboard_sdk_index, 0);
            this.setIndex(nIndex);
            final int nName = a.getResourceId(ResourceIds.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            if (nName != 0) {
                this.binding.name.setText(nName);
            }
            a.recycle();
        }
    }

    public void setIndex(int nIndex) {
        this.stepA = (this.stepB + 65) % 128;
        int temp = this.stepB + 65;
        temp = temp % 2;
        Object[] objParams = new Object[1];
        decryptString("\u0001\u0001", false, new int[]{}, objParams);
        this.binding.index.setText(String.format(Locale.US, ((String) objParams[0]).intern(), nIndex));
        this.stepA = (this.stepB + 99) % 128;
        temp = this.stepB + 99;
        temp = temp % 2;
        if (temp != 0) {
            throw null;
        }
    }

    public void setName(String name) {
        this.stepA = (this.stepB + 33) % 128;
        int temp = this.stepB + 33;
        temp = temp % 2;
        this.binding.name.setText(name);
        this.stepB = (this.stepA + 15) % 128;
        temp = this.stepA + 15;
        temp = temp % 2;
    }

    public void setName(int nName) {
        this.stepA = (this.stepB + 97) % 128;
        int temp = this.stepB + 97;
        temp = temp % 2;
        this.binding.name.setText(nName);
        this.stepB = (this.stepA + 63) % 128;
        temp = this.stepA + 63;
        temp = temp % 2;
    }

    public void setValue(BitmapFilePair<String, ResultsStatus> value) {
        this.stepA = (this.stepB + 123) % 128;
        int temp = this.stepB + 123;
        temp = temp % 2;
        this.key = value.first;
        this.status = value.second;
        this.bindValue();
        this.stepB = (this.stepA + 17) % 128;
        temp = this.stepA + 17;
        temp = temp % 2;
    }

    private void bindValue() {
        this.stepB = (this.stepA + 13) % 128;
        int temp = this.stepA + 13;
        temp = temp % 2;
        this.binding.icon.setImageResource(this.status.getIconResId());
        this.binding.value.setTextColor(ContextCompat.getColor(this.getContext(), this.status.getColorResId()));
        this.binding.value.setText((CharSequence) this.key);
        this.stepB = (this.stepA + 93) % 128;
        temp = this.stepA + 93;
        temp = temp % 2;
        // throws ArithmeticException on even counter steps
        if (temp == 0) {
            temp = 69 / 0;
        }
    }


    /*********************************************************************
     * String decoding helpers
     **********************************************************************/

    private static byte[] bytes;
    private static int keyOffset;

    private static int counterA;
    private static int counterB;

    private static int stepA;
    private static int stepB;

    private static char[] encodedChars;


    public static void initKeys() {
        bytes = new byte[]{};
        keyOffset = 242;
    }

    private static void decryptString(String text, boolean ignoreEnd, int[] intParams, Object[] objParams) {
        try {
            counterB = (counterA + 83) % 128;
            int temp = counterA + 83;
            temp = temp % 2;

            byte[] calculated = null;

            if (text != null) {
                counterA = (counterB + 117) % 128;
                temp = counterB + 117;
                temp = temp % 2;
                if (temp != 0) {
                    text.getBytes("ISO-8859-1");
                    throw null;
                }

                calculated = text.getBytes("ISO-8859-1");
            }

            IndexHolder indexHolder = new IndexHolder();
            int startIndex = intParams[0];
            int length = intParams[1];
            int offset = intParams[2];
            int reverse = intParams[3];

            char[] source = encodedChars;

            if (source != null) {
                counterA = (counterB + 47) % 128;
                temp = counterB + 47;
                temp = temp % 2;

                char[] res = new char[source.length];
                // on odd counter steps the first character is left unset
                for (int i = temp != 0 ? 1 : 0; i < res.length; ++i) {
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(551259601);
                    if (method == null) {
                        char classSeed = (char) Color.alpha(0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class decoderClass = (Class) ReflectionCache.loadClass(classSeed,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 73,
                                121 - TextUtils.indexOf("", "", 0, 0));
                        method = decoderClass.getMethod("", int.class);
                        cache.put(551259601, method);
                    }
                    res[i] = (Character) ((Method) method).invoke(null, (int) source[i]);
                }
                source = res;
            }

            char[] newSource = new char[length];

            System.arraycopy(source, startIndex, newSource, 0, length);
            source = newSource;

            if (calculated != null) {
                newSource = new char[length];
                indexHolder.index = 0;
                char previous = '\0';

                while (indexHolder.index < length) {
                    if (calculated[indexHolder.index] == 1) {
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-630908367);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) (1
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 75,
                                    TextUtils.getOffsetBefore("", 0) + 267);
                            method = decoderClass.getMethod("", int.class, int.class);
                            cache.put(-630908367, method);
                        }
                        newSource[indexHolder.index] = (Character) ((Method) method).invoke(null, (int) source[indexHolder.index], (int) previous);
                    } else {
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1193249630);
                        if (method == null) {
                            char classSeed = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 90;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class decoderClass = (Class) ReflectionCache.loadClass(classSeed,
                                    classLength,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1608);
                            Object[] nameHolder = new Object[1];
                            decodeName((byte) -1, (byte) 1, (byte) 0, nameHolder);
                            method = decoderClass.getMethod((String) nameHolder[0], int.class, int.class);
                            cache.put(-1193249630, method);
                        }
                        newSource[indexHolder.index] = (Character) ((Method) method).invoke(null, (int) source[indexHolder.index], (int) previous);
                        counterB = (counterA + 15) % 128;
                        temp = counterA + 15;
                        temp = temp % 2;
                    }
                    previous = newSource[indexHolder.index];

                    // advances indexHolder.index
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(61910177);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) ((minVolume
                                > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7808),
                                84 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                View.MeasureSpec.getSize(0) + 1086);
                        Object[] nameHolder = new Object[1];
                        decodeName((byte) -1, (byte) 0, (byte) 0, nameHolder);
                        method = decoderClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        cache.put(61910177, method);
                    }
                    ((Method) method).invoke(null, indexHolder, indexHolder);
                }
                source = newSource;
            }

            if (reverse > 0) {
                newSource = new char[length];
                System.arraycopy(source, 0, newSource, 0, length);
                int split = length - reverse;
                System.arraycopy(newSource, 0, source, split, reverse);
                System.arraycopy(newSource, reverse, source, 0, split);
            }

            if (ignoreEnd) {
                counterA = (counterB + 75) % 128;
                temp = counterB + 75;
                temp = temp % 2;
                newSource = new char[length];
                indexHolder.index = 0;

                while (indexHolder.index < length) {
                    counterB = (counterA + 95) % 128;
                    temp = counterA + 95;
                    temp = temp % 2;
                    newSource[indexHolder.index] = source[length - indexHolder.index - 1];
                    indexHolder.index = indexHolder.index + 1;
                }
                source = newSource;
            }
            if (offset > 0) {
                counterA = (counterB + 85) % 128;
                temp = counterB + 85;
                temp = temp % 2;
                indexHolder.index = 0;
                while (indexHolder.index < length) {
                    source[indexHolder.index] = (char)(source[indexHolder.index] - intParams[2]);
                    indexHolder.index++;
                }
            }

            objParams[0] = new String(source);
        } catch (Throwable thrown) {
            // unwrap exceptions raised inside reflectively invoked methods
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
        }
    }

    // Builds a string from the key bytes, starting at the given seed
    private static void decodeName(byte seed, int base, int count, Object[] out) {
        int length = count * 4 + 1;
        byte[] key = bytes;
        int keyIndex = seed + 4;
        int value = 68 - base;
        byte[] result = new byte[length];
        int pos = 0;
        if (key == null) {
            value += -length;
        }
        while (true) {
            keyIndex++;
            result[pos] = (byte) value;
            if (++pos == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -key[keyIndex];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

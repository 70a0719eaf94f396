package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.Counter;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ResponseSuccess 
{
    private boolean success;

    public ResponseSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        int step = stateThree + 109;
        int next = stateFour = step % 128;
        int parity = step % 2;
        boolean success = this.success;
        int step2 = next + 125;
        stateThree = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 36 / 0;
            return success;
        }
        return success;
    }

    public void setSuccess(boolean success) {
        int step = stateThree + 5;
        stateFour = step % 128;
        if (step % 2 != 0) {
            this.success = success;
            return;
        }
        this.success = success;
        throw null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] tempObject = new Object[1];
        decryptString("", true, new int[]{}, tempObject);
        String text = builder.append(((String) tempObject[0]).intern()).append(this.success).append('}').toString();
        int step = stateFour + 73;
        stateThree = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * Decodes a string from the character table using the given key and
     * offset/length/shift/rotation values, and stores it in out[0].
     */
    private static void decryptString(String key, boolean reverse, int[] temp, Object[] out) 
    {
        try 
        {
            byte[] keyBytes = key != null ? key.getBytes("") : null;
            Counter counter = new Counter();
            int startKey = temp[0];
            int endKey = temp[1];
            int magicKey1 = temp[2];
            int endKey1 = temp[3];
            char[] name = charTable;
            Throwable error;
            decrypt: 
            {
                if (name != null) 
                {
                    int step = stateOne + 73;
                    stateTwo = step % 128;
                    char[] decoded;
                    int i;
                    int length;
                    if (step % 2 == 0) {
                        length = name.length;
                        decoded = new char[length];
                        i = 1;
                    } else {
                        length = name.length;
                        decoded = new char[length];
                        i = 0;
                    }
                    for (; i < length; i++) {
                        char c = name[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(551259601);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getMode(0),
                                        71 - ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", '0', 0, 0) + 122))
                                        .getMethod("", int.class);
                                methodCache.put(551259601, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decrypt;
                        }
                        decoded[i] = charValue;
                    }
                    int step2 = stateTwo + 7;
                    stateOne = step2 % 128;
                    int parity = step2 % 2;
                    name = decoded;
                }
                char[] cArr3 = new char[endKey];
                System.arraycopy(name, startKey, cArr3, 0, endKey);
                if (keyBytes != null) {
                    int step = stateOne + 59;
                    stateTwo = step % 128;
                    char[] cArr4;
                    char previous;
                    if (step % 2 == 0) {
                        cArr4 = new char[endKey];
                        counter.index = 1;
                        previous = '\u0001';
                    } else {
                        cArr4 = new char[endKey];
                        counter.index = 0;
                        previous = '\0';
                    }
                    while (true) {
                        int index = counter.index;
                        if (index >= endKey) {
                            cArr3 = cArr4;
                            break;
                        }
                        if (keyBytes[index] == 1) {
                            int step2 = stateOne + 113;
                            stateTwo = step2 % 128;
                            int parity = step2 % 2;
                            char current = cArr3[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-630908367);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char first = (char) ((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                                    int second = 75 - View.combineMeasuredStates(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class resolved = (Class) ReflectionCache.resolveClass(first,
                                            second, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 266);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = resolved.getMethod("", types);
                                    methodCache.put(-630908367, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decrypt;
                            }
                            cArr4[index] = charValue;
                        }
                        else {
                            char current = cArr3[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-1193249630);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class resolved = (Class) ReflectionCache.resolveClass((char) (packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 89,
                                            1608 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte lengthSeed = (byte) 0;
                                    byte offsetSeed = (byte) lengthSeed;
                                    Object[] lookup = new Object[1];
                                    buildLookupName(lengthSeed, offsetSeed, (byte) offsetSeed, lookup);
                                    String methodName = (String) lookup[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = resolved.getMethod(methodName, types);
                                    methodCache.put(-1193249630, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decrypt;
                            }
                            cArr4[index] = charValue;
                        }
                        previous = cArr4[counter.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(61910177);
                            if (method == null) {
                                char first = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 7808);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class resolved = (Class) ReflectionCache.resolveClass(first,
                                        85 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        1086 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte lengthSeed = (byte) 0;
                                byte offsetSeed = (byte) lengthSeed;
                                Object[] lookup = new Object[1];
                                buildLookupName(lengthSeed, offsetSeed, (byte) (offsetSeed + 1), lookup);
                                method = resolved.getMethod((String) lookup[0], Object.class, Object.class);
                                methodCache.put(61910177, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decrypt;
                        }
                    }
                }
                if (endKey1 > 0) {
                    char[] cArr6 = new char[endKey];
                    System.arraycopy(cArr3, 0, cArr6, 0, endKey);
                    int i11 = endKey - endKey1;
                    System.arraycopy(cArr6, 0, cArr3, i11, endKey1);
                    System.arraycopy(cArr6, endKey1, cArr3, 0, i11);
                }
                if (reverse) {
                    char[] cArr7 = new char[endKey];
                    for (counter.index = 0; counter.index < endKey; counter.index++) {
                        cArr7[counter.index] = cArr3[endKey - counter.index - 1];
                    }
                    cArr3 = cArr7;
                }
                if (magicKey1 > 0) {
                    for (counter.index = 0; counter.index < endKey; counter.index++) {
                        cArr3[counter.index] -= magicKey1;
                    }
                }
                out[0] = new String(cArr3);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        catch (Throwable undeclared) 
        {
            throw sneakyThrow(undeclared);
        }
    }

    public static ResponseSuccess parse(ResponseBody response) throws IOException, JSONException {
        JSONObject jSONObject = new JSONObject(response.string());
        Object[] tempObject = new Object[1];
        decryptString("", false, new int[]{}, tempObject);
        ResponseSuccess responseSuccess = new ResponseSuccess(jSONObject.getBoolean(((String) tempObject[0]).intern()));
        int i = stateThree + 73;
        stateFour = i % 128;
        if (i % 2 == 0) {
            int i2 = 69 / 0;
            return responseSuccess;
        }
        return responseSuccess;
    }

    private static void buildLookupName(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] out) {
        int i = 3 - offsetSeed * 4;
        byte[] bArr = offsetTable;
        int length = 1 - lengthSeed * 3;
        int value = valueSeed + 67;
        byte[] bArr2 = new byte[length];
        int last = length - 1;
        int i3;
        if (bArr == null) {
            i3 = 0;
            value = last + -value;
        } else {
            i3 = 0;
        }
        while (true) {
            i++;
            bArr2[i3] = (byte) value;
            int i4 = i3 + 1;
            if (i3 == last) {
                out[0] = new String(bArr2, 0);
                return;
            }
            byte b5 = bArr[i];
            i3 = i4;
            value += -b5;
        }
    }

    public static void initTables() {
        offsetTable = new byte[]{};
        tableSeed = 38;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static byte[] offsetTable = null;
    private static int stateOne = 0;
    private static int stateTwo = 1;
    private static int stateThree = 0;
    private static int stateFour = 1;
    private static char[] charTable = new char[]{};
    private static int tableSeed = 0;

    static {
        initTables();
    }
}

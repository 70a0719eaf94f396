package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.BlockDecodeState;
import com.telrofen.welcome_sdk.ReflectionRegistry;
import com.telrofen.welcome_sdk.StreamDecodeState;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.util.Map;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    private static byte[] nameTable = null;

    private static char cipherKey3;

    private static long streamMaskLong;

    private static char cipherKey0;

    private static int streamMaskInt;

    private static char streamMaskChar;

    private static char cipherKey2;

    private static char cipherKey1;

    private static int decodeCounter;

    private static int decodeAccumulator;

    private static int flowCounter;

    private static int flowAccumulator;

    private int stateCode;

    public OnboardSdkActivitySelfieCircleCameraBinding binding;

    private tasks.TaskHandle pendingHandle;

    private tasks.TaskHandle activeHandle;

    private final PublishSubject<Object> eventSubject = PublishSubject.create();

    private FaceProcessingUtils.FaceProcessingState faceProcessingState = FaceProcessingUtils.FaceProcessingState.NO_FACE;

    private boolean secondaryFlag = false;

    private boolean processingStarted = false;

    // Click entry point: args are the activity and the clicked view.
    private static Object dispatchClick(Object[] objArr) {
        int i = 0;
        SelfieActivity selfieActivity = (SelfieActivity) objArr[0];
        View view = (View) objArr[1];
        int i2 = flowAccumulator + 111;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            i = 26;
        }
        if (i != 0) {
            selfieActivity.handleClick();
            int i3 = 41 / 0;
        } else {
            selfieActivity.handleClick();
        }
        int i4 = flowCounter + 95;
        flowAccumulator = i4 % 128;
        if (i4 % 2 != 0) {
            return null;
        }
        throw null;
    }

    private void invokeHandlerEight() {
        dispatch(new Object[]{this}, -1081002699, 1081002707, System.identityHashCode(this));
    }

    private void hideInstructionButton() {
        int i = flowCounter + 45;
        flowAccumulator = i % 128;
        if (i % 2 == 0) {}
        this.binding.instructionButton.setVisibility(4);
        int i1 = flowAccumulator + 71;
        flowCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 73 : 4) == 73) {
            return;
        }
        throw null;
    }

    // Decodes an encoded string using a keyed character stream; the result is stored in objArr[0].
    private static void decodeString(int i, String str, String str2, char c, String str3, Object[] objArr) {
        try {
            char[] charArray = (char[]) (str3 != null ? str3.toCharArray() : str3);
            Object keySource;
            if ((str2 != null ? 88 : 26) != 88) {
                keySource = str2;
            } else {
                keySource = str2.toCharArray();
                int i1 = decodeAccumulator + 85;
                decodeCounter = i1 % 128;
                int i2 = i1 % 2;
            }
            char[] charArray2 = (char[]) keySource;
            Object tableSource;
            if ((str != null ? 93 : 5) != 5) {
                int i1 = decodeCounter + 35;
                decodeAccumulator = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) == 0) {
                    str.toCharArray();
                    throw null;
                }
                tableSource = str.toCharArray();
            } else {
                tableSource = str;
            }
            char[] charArray3 = (char[]) tableSource;
            StreamDecodeState state = new StreamDecodeState();
            int length = charArray2.length;
            char[] cArr = new char[length];
            int length2 = charArray3.length;
            char[] cArr2 = new char[length2];
            System.arraycopy(charArray2, 0, cArr, 0, length);
            System.arraycopy(charArray3, 0, cArr2, 0, length2);
            cArr[0] ^= c;
            cArr2[2] += (char) i;
            int length3 = charArray.length;
            char[] cArr3 = new char[length3];
            state.position = 0;
            while (state.position < length3) {
                Throwable e;
                step: {
                    Map methodCache;
                    int intValue;
                    int intValue2;
                    try {
                        Object[] objArr2 = {state};
                        methodCache = ReflectionRegistry.methodCache;
                        Object obj2 = methodCache.get(-1061146696);
                        if (obj2 == null) {
                            Class cls = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 46 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 2072);
                            byte b = (byte) 0;
                            Object[] objArr3 = new Object[1];
                            decodeName(b, (byte) (b | 0x24), b, objArr3);
                            obj2 = cls.getMethod((String) objArr3[0], Object.class);
                            methodCache.put(-1061146696, obj2);
                        }
                        intValue = (Integer) ((Method) obj2).invoke(null, objArr2);
                        Object[] objArr3 = {state};
                        Object obj3 = methodCache.get(-245091717);
                        if (obj3 == null) {
                            Class cls2 = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16), Color.red(0) + 39, 2532 - TextUtils.indexOf("", '0', 0, 0));
                            byte b = (byte) 0;
                            Object[] objArr4 = new Object[1];
                            decodeName(b, (byte) (b | 0x25), b, objArr4);
                            obj3 = cls2.getMethod((String) objArr4[0], Object.class);
                            methodCache.put(-245091717, obj3);
                        }
                        intValue2 = (Integer) ((Method) obj3).invoke(null, objArr3);
                    } catch (Throwable e1) {
                        e = e1;
                        break step;
                    }
                    int product = cArr[state.position % 4] * 32718;
                    char tableChar = cArr2[intValue];
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = (int) tableChar;
                        objArr2[1] = product;
                        objArr2[0] = state;
                        Object obj2 = methodCache.get(-1807552047);
                        if (obj2 == null) {
                            char c4 = (char) (20213 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls3 = (Class) ReflectionRegistry.resolveClass(c4, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 75, 193 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            Class[] clsArr = new Class[3];
                            clsArr[0] = Object.class;
                            clsArr[2] = clsArr[1] = int.class;
                            obj2 = cls3.getMethod("", clsArr);
                            methodCache.put(-1807552047, obj2);
                        }
                        ((Method) obj2).invoke(null, objArr2);
                    } catch (Throwable e1) {
                        e = e1;
                        break step;
                    }
                    int product2 = cArr[intValue2] * 32718;
                    char tableChar2 = cArr2[intValue];
                    char charValue;
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = (int) tableChar2;
                        objArr2[0] = product2;
                        Object obj2 = methodCache.get(1613469844);
                        if (obj2 == null) {
                            Class cls4 = (Class) ReflectionRegistry.resolveClass((char) (42105 - TextUtils.getTrimmedLength("")), TextUtils.getCapsMode("", 0, 0) + 52, 2845 - TextUtils.getOffsetAfter("", 0));
                            byte b = (byte) 0;
                            Object[] objArr3 = new Object[1];
                            decodeName(b, (byte) (b | 0x26), b, objArr3);
                            String methodName = (String) objArr3[0];
                            Class[] clsArr = new Class[2];
                            clsArr[1] = clsArr[0] = int.class;
                            obj2 = cls4.getMethod(methodName, clsArr);
                            methodCache.put(1613469844, obj2);
                        }
                        charValue = (Character) ((Method) obj2).invoke(null, objArr2);
                    } catch (Throwable e1) {
                        e = e1;
                        break step;
                    }
                    cArr2[intValue2] = charValue;
                    char keyChar = cArr[intValue2] = state.currentKey;
                    int position = state.position;
                    cArr3[position] = (char) (int) (keyChar ^ charArray[position]
                            ^ (streamMaskLong ^ 0x40e4b3fc606ed26aL)
                            ^ (int) (streamMaskInt ^ 0x40e4b3fc606ed26aL)
                            ^ (char) (int) (streamMaskChar ^ 0x40e4b3fc606ed26aL));
                    state.position = position + 1;
                    continue;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void invokeHandlerFive() {
        dispatch(new Object[]{this}, 39105917, -39105912, System.identityHashCode(this));
    }

    private void invokeHandlerZero() {
        dispatch(new Object[]{this}, 1426622565, -1426622565, System.identityHashCode(this));
    }

    private void beginProcessing() {
        int i = flowAccumulator + 49;
        flowCounter = i % 128;
        int i1 = i % 2;
        this.processingStarted = true;
        char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] objArr = new Object[1];
        decodeString(View.resolveSizeAndState(0, 0, 0), "\u0000\u0000\u0000\u0000", "", c, "", objArr);
        logging.EventLog.record(((String) objArr[0]).intern());
        updateBackground(false);
        this.binding.feedbackView.setVisibility(4);
        dispatch(new Object[]{this}, 333836167, -333836166, System.identityHashCode(this));
        int i2 = flowCounter + 49;
        flowAccumulator = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int i3 = 37 / 0;
    }

    // Decodes pairs of characters with a 16-round block cipher; the first i chars go to objArr[0].
    private static void decodeChars(String str, int i, Object[] objArr) {
        try {
            Object source;
            if ((str != null ? 7 : 55) != 55) {
                source = str.toCharArray();
                int i1 = decodeCounter + 61;
                decodeAccumulator = i1 % 128;
                int i2 = i1 % 2;
            } else {
                source = str;
            }
            char[] charArray = (char[]) source;
            BlockDecodeState state = new BlockDecodeState();
            char[] cArr = new char[charArray.length];
            state.offset = 0;
            char[] cArr2 = new char[2];
            blocks: while (true) {
                int i1 = state.offset;
                if ((i1 < charArray.length ? 58 : 3) == 3) {
                    break;
                }
                cArr2[0] = charArray[i1];
                i1++;
                cArr2[1] = charArray[i1];
                int i2 = 58224;
                int i3 = 0;
                Throwable e;
                while (true) {
                    if (i3 < 16) {
                        int i4 = decodeCounter + 13;
                        decodeAccumulator = i4 % 128;
                        int i5 = i4 % 2;
                        char c = cArr2[1];
                        char c1 = cArr2[0];
                        int i6 = c1 + i2 ^ (c1 << 4)
                                + (char) (int) (cipherKey0 ^ 0x2c3d7ae1ad7749dL);
                        int i7 = c1 >>> 5;
                        char roundKey = cipherKey1;
                        Map methodCache;
                        char charValue;
                        try {
                            Object[] objArr2 = new Object[4];
                            objArr2[3] = (int) roundKey;
                            objArr2[2] = i7;
                            objArr2[1] = i6;
                            objArr2[0] = (int) c;
                            methodCache = ReflectionRegistry.methodCache;
                            Object obj = methodCache.get(1571858007);
                            if (obj == null) {
                                Class cls = (Class) ReflectionRegistry.resolveClass((char) KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37, AndroidCharacter.getMirror('0') + 3374);
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr3 = new Object[1];
                                decodeName(b, b2, (byte) b2, objArr3);
                                String methodName = (String) objArr3[0];
                                Class[] clsArr = new Class[4];
                                Class<Integer> intType = int.class;
                                clsArr[0] = intType;
                                clsArr[1] = intType;
                                clsArr[2] = intType;
                                clsArr[3] = intType;
                                obj = cls.getMethod(methodName, clsArr);
                                methodCache.put(1571858007, obj);
                            }
                            charValue = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        cArr2[1] = charValue;
                        char c2 = cArr2[0];
                        int i8 = charValue + i2 ^ (charValue << 4)
                                + (char) (int) (cipherKey2 ^ 0x2c3d7ae1ad7749dL);
                        int i9 = charValue >>> 5;
                        char c3 = cipherKey3;
                        char charValue1;
                        try {
                            Object[] objArr2 = new Object[4];
                            objArr2[3] = (int) c3;
                            objArr2[2] = i9;
                            objArr2[1] = i8;
                            objArr2[0] = (int) c2;
                            Object obj = methodCache.get(1571858007);
                            if (obj == null) {
                                Class cls = (Class) ReflectionRegistry.resolveClass((char) (-1 - android.os.Process.getGidForName("")), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 37, 3422 - TextUtils.getOffsetAfter("", 0));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr3 = new Object[1];
                                decodeName(b, b2, (byte) b2, objArr3);
                                String methodName = (String) objArr3[0];
                                Class[] clsArr = new Class[4];
                                Class<Integer> intType = int.class;
                                clsArr[0] = intType;
                                clsArr[1] = intType;
                                clsArr[2] = intType;
                                clsArr[3] = intType;
                                obj = cls.getMethod(methodName, clsArr);
                                methodCache.put(1571858007, obj);
                            }
                            charValue1 = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        cArr2[0] = charValue1;
                        i2 -= 40503;
                        i3++;
                        int i10 = decodeAccumulator + 1;
                        decodeCounter = i10 % 128;
                        int i11 = i10 % 2;
                        continue;
                    }
                    int i4 = state.offset;
                    cArr[i4] = cArr2[0];
                    cArr[i4 + 1] = cArr2[1];
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = state;
                        objArr2[0] = state;
                        Map methodCache = ReflectionRegistry.methodCache;
                        Object obj = methodCache.get(-1973798904);
                        if (obj == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cls = (Class) ReflectionRegistry.resolveClass((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), View.MeasureSpec.getSize(0) + 46, 2072 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte length = (byte) nameTable.length;
                            Object[] objArr3 = new Object[1];
                            decodeName((byte) 0, length, (byte) (length - 4), objArr3);
                            obj = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                            methodCache.put(-1973798904, obj);
                        }
                        ((Method) obj).invoke(null, objArr2);
                        continue blocks;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            objArr[0] = new String(cArr, 0, i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}

/*
 * Lays out a camera preview so that it fills the view's full width and is centred vertically, with
 * its height scaled to keep the camera frame's aspect ratio. layoutCameraPreview chooses the frame
 * size from CommonConfig, swapping it when the orientation check says so. It then positions
 * previewView, tells each registered layout listener and the presenter, and stores offset and
 * scale values for the preview layout listener. Its debug messages come from decodeString, which
 * turns a span of encodedChars into text using methods resolved by reflection and cached in
 * MethodLookup.methodCache. decodeName supplies those method names from decodeTable, which the
 * static initializer sets up before any decoding can run.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.hardware.Camera;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.MethodLookup;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.DecryptState;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import options.CameraPreviewOptions;

import timber.log.Timber;

/**
 * Only layout is overridden here; every other preview behaviour comes from CameraPreview.
 */
public class FixedWidthCameraPreview extends CameraPreview {
    /**
     * Delta table read by decodeName; assigned by initDecodeTables.
     */
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    /**
     * decodeStep and decodeState are counters updated modulo 128 inside decodeString, and the
     * parity of each sum picks one of two branches.
     */
    private static int decodeStep;
    private static int decodeState;
    /**
     * layoutState and layoutStep play the same role for layoutCameraPreview.
     */
    private static int layoutState;
    private static int layoutStep;
    /**
     * Source characters for decodeString, which reads them at offset plus position.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third long argument of the per-character decode call in
     * decodeString.
     */
    private static long decodeKey;

    static {
        // Runs first so that decodeTable is assigned before any decodeName call.
        initDecodeTables();
        decodeStep = 0;
        decodeState = 1;
        layoutState = 0;
        layoutStep = 1;
        encodedChars = new char[]{};
        decodeKey = -8041257264235286634L;
    }

    public FixedWidthCameraPreview(CameraContract.View view, CameraContract.Presenter presenter, Camera camera, CameraPreviewOptions cameraPreviewOptions,
            int readDelay, int autoRetakeTimeout, int defaultMinBrightness, int defaultMaxBrightness, int faceRecognitionConfidence, boolean cropFace, int cropFaceScale, int flashAnimationDuration, boolean isShowSoundEffects) {
        // Every argument is passed through unchanged; this subclass adds no state of its own.
        super(view, presenter, camera, cameraPreviewOptions, readDelay, autoRetakeTimeout, defaultMinBrightness, defaultMaxBrightness, faceRecognitionConfidence, cropFace, cropFaceScale, flashAnimationDuration, isShowSoundEffects);
    }

    // Decodes a string from the encoded character table; the per-character steps run through reflectively resolved methods.
    private static void decodeString(int length, int offset, char seed, Object[] out) {
        // Works in two passes: the first fills decoded with one long per character, and the second
        // narrows each long to a char and builds the String. The loop never increments state.index
        // itself, so each pass advances only through the method invoked with state.
        try {
            DecryptState state = new DecryptState();
            // One entry per output character; length also sets the size of the result.
            long[] decoded = new long[length];
            state.index = 0;
            // This loop exits only by returning the finished String or by throwing.
            while (true) {
                int index = state.index;
                Throwable e;
                failure: {
                    // Once every position has been decoded (index has reached length), control
                    // switches to the second pass.
                    if ((index < length ? 76 : 81) == 81) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position < length) {
                                int step = decodeStep + 115;
                                decodeState = step % 128;
                                // The parity of the counter picks the branch, but both branches
                                // copy the character and then invoke the same state-advancing
                                // method.
                                if ((step % 2 == 0 ? 10 : 90) != 10) {
                                    // The (char)(int) cast keeps only the low 16 bits of the
                                    // decoded long.
                                    chars[position] = (char) (int) decoded[position];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Map methodCache = MethodLookup.methodCache;
                                        // The Method is resolved once and cached under this key,
                                        // which is shared with the other two state-advancing call
                                        // sites. Later characters reuse it and skip reflection.
                                        Object method = methodCache.get(1597948195);
                                        if (method == null) {
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            Class targetClass = (Class) MethodLookup.loadClass((char) ((zoomControlsTimeout
                                                    < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                    46 - (complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1),
                                                    View.MeasureSpec.getSize(0) + 2072);
                                            byte indexSeed = (byte) 0;
                                            byte valueSeed = (byte) indexSeed;
                                            Object[] name = new Object[1];
                                            decodeName(indexSeed, valueSeed, (byte) valueSeed, name);
                                            // The target method takes two Object parameters, and
                                            // it receives state as both arguments.
                                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                            methodCache.put(1597948195, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        // Breaking leaves the inner loop with e set, so control
                                        // reaches the shared rethrow below.
                                        e = thrown;
                                        break;
                                    }
                                    int nextStep = decodeStep + 95;
                                    decodeState = nextStep % 128;
                                    int nextParity = nextStep % 2;
                                    continue;
                                }
                                chars[position] = (char) (int) decoded[position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methodCache = MethodLookup.methodCache;
                                    Object method = methodCache.get(1597948195);
                                    if (method == null) {
                                        Class targetClass = (Class) MethodLookup.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                                KeyEvent.getDeadChar(0, 0) + 46,
                                                ExpandableListView.getPackedPositionType(0L) + 2072);
                                        byte indexSeed = (byte) 0;
                                        byte valueSeed = (byte) indexSeed;
                                        Object[] name = new Object[1];
                                        decodeName(indexSeed, valueSeed, (byte) valueSeed, name);
                                        method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(1597948195, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break;
                                }
                                try {
                                    throw null;
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                            // Results go back through out[0] rather than a return value.
                            out[0] = new String(chars);
                            return;
                        }
                    } else {
                        // A call with a given offset and length reads encodedChars from offset up
                        // to offset plus length minus one.
                        char encoded = encodedChars[offset + index];
                        Map methodCache;
                        long charValue;
                        try {
                            // The char is widened to int so that the argument matches the int
                            // parameter of the looked-up method.
                            Object[] args = {(int) encoded};
                            methodCache = MethodLookup.methodCache;
                            Object method = methodCache.get(1694590816);
                            if (method == null) {
                                method = ((Class) MethodLookup.loadClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                        >> 16), TextUtils.indexOf("", "", 0) + 83, 3754 - Color.red(0)))
                                        .getMethod("", int.class);
                                methodCache.put(1694590816, method);
                            }
                            // The first reflective call maps the raw character to a long, which is
                            // unboxed here.
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                        // The position, decodeKey and seed join the mapped value as four
                        // arguments, in the order of the parameter types long, long, long, int
                        // declared below.
                        long charIndex = state.index;
                        long cipherKey = FixedWidthCameraPreview.decodeKey;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) seed;
                            args[2] = cipherKey;
                            args[1] = charIndex;
                            args[0] = charValue;
                            Object method = methodCache.get(1489347031);
                            if (method == null) {
                                float length1 = PointF.length(0.0F, 0.0F);
                                char classSeed = (char) (52701 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1));
                                int classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 85;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class targetClass = (Class) MethodLookup.loadClass(classSeed,
                                        classOffset, 1003 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte indexSeed = (byte) 0;
                                byte valueSeed = (byte) (indexSeed + 1);
                                Object[] name = new Object[1];
                                decodeName(indexSeed, valueSeed, (byte) (valueSeed - 1), name);
                                String methodName = (String) name[0];
                                Class[] paramTypes = new Class[4];
                                Class<Long> longType = long.class;
                                paramTypes[0] = longType;
                                paramTypes[1] = longType;
                                paramTypes[2] = longType;
                                paramTypes[3] = int.class;
                                // As with the other lookups, the Method is fetched once and cached
                                // so that later characters reuse it.
                                method = targetClass.getMethod(methodName, paramTypes);
                                methodCache.put(1489347031, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                        // The value is stored at this position before state is advanced, and
                        // continue then moves on to the next character.
                        decoded[index] = decodedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = methodCache.get(1597948195);
                            if (method == null) {
                                Class targetClass = (Class) MethodLookup.loadClass((char) View.combineMeasuredStates(0,
                                        0), 46 - View.MeasureSpec.getMode(0), 2072 - KeyEvent.normalizeMetaState(0));
                                byte indexSeed = (byte) 0;
                                byte valueSeed = (byte) indexSeed;
                                Object[] name = new Object[1];
                                decodeName(indexSeed, valueSeed, (byte) valueSeed, name);
                                method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1597948195, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                }
                // A reflective invoke wraps any exception from the target in
                // InvocationTargetException, so its cause is rethrown when there is one; otherwise
                // the caught throwable is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave this method even though it
            // declares no throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void layoutCameraPreview(int width, int height) {
        // The counter parity picks a branch, and both branches return early when the preview has
        // no child views.
        int step = layoutStep + 109;
        layoutState = step % 128;
        int parity = step % 2;
        int zero = 0;
        if (parity != 0) {
            int childCount = getChildCount();
            int marker;
            try {
                int unused = 61 / 0;
                marker = childCount > 0 ? 96 : 14;
            } catch (Throwable e) {
                throw e;
            }
            if (marker == 14) {
                return;
            }
        } else if (getChildCount() <= 0) {
            // With no children there is nothing to position, so no fields change and no listener
            // is called.
            return;
        }
        int sizeLength = 38 - View.resolveSizeAndState(0, 0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int sizeOffset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char sizeSeed = (char) Color.green(0);
        Object[] sizeMessage = new Object[1];
        // Produces the first debug message, which is logged with the view's width and height.
        decodeString(sizeLength, sizeOffset, sizeSeed, sizeMessage);
        Timber.d(((String) sizeMessage[0]).intern(), width, height);
        // Camera frame dimensions before orientation is taken into account.
        int frameWidth = CommonConfig.width;
        int frameHeight = CommonConfig.height;
        int orientation = this.orientation;
        // Swap the camera frame dimensions when the orientation requires it
        if ((Boolean) CameraPreviewUtils.dispatch(new Object[]{Integer.valueOf(orientation)}, 353402820, -353402820,
                orientation)) {
            frameWidth = CommonConfig.height;
            frameHeight = CommonConfig.width;
        }
        // The oriented frame size is stored so that other code can read it after layout.
        previewFrameWidth = frameWidth;
        previewFrameHeight = frameHeight;
        // Height that keeps the frame's aspect ratio at full view width. For example, a 480x640
        // frame shown at width 1080 gives 640*1080/480 = 1440. Integer division truncates, and a
        // frameWidth of zero would throw ArithmeticException.
        int scaledHeight = frameHeight * width / frameWidth;
        int ratioLength = 64 - Color.alpha(0);
        int ratioOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 38;
        char ratioSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] ratioMessage = new Object[1];
        decodeString(ratioLength, ratioOffset, ratioSeed, ratioMessage);
        Timber.d(((String) ratioMessage[0]).intern(), width, scaledHeight, (float) width / scaledHeight);
        // Centres the preview vertically. With height 1920 and scaledHeight 1440, top is 240 and
        // bottom is 1680. If scaledHeight is larger than height, top goes negative and the preview
        // spills equally past both edges.
        int top = (height - scaledHeight) / 2;
        int bottom = (scaledHeight + height) / 2;
        int boundsLength = MotionEvent.axisFromString("") + 63;
        int boundsOffset = (android.os.Process.myTid() >> 22) + 102;
        char boundsSeed = (char) TextUtils.indexOf("", "", 0);
        Object[] boundsMessage = new Object[1];
        decodeString(boundsLength, boundsOffset, boundsSeed, boundsMessage);
        Timber.d(((String) boundsMessage[0]).intern(), 0, top, width, bottom);
        // The preview always spans the full view width, so only its vertical extent depends on the
        // frame's aspect ratio.
        previewView.layout(0, top, width, bottom);
        List<CameraPreview.OnLayoutCameraPreviewListener> layoutListeners = this.layoutListeners;
        // Listeners are optional, and a null list is skipped. Each listener gets the view size and
        // the oriented frame size.
        if ((layoutListeners != null ? 1 : zero) != 0) {
            Iterator<CameraPreview.OnLayoutCameraPreviewListener> iterator = layoutListeners.iterator();
            while ((iterator.hasNext() ? 26 : 48) != 48) {
                int loopStep = layoutState + 23;
                layoutStep = loopStep % 128;
                if (loopStep % 2 != 0) {
                    iterator.next().layoutCameraPreview(width, height, frameWidth, frameHeight);
                    int nextStep = layoutState + 59;
                    layoutStep = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                iterator.next().layoutCameraPreview(width, height, frameWidth, frameHeight);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // The presenter gets the unswapped CommonConfig size along with the oriented frame size,
        // so it can tell whether a swap took place, plus WIDTH as the cropping dimension and the
        // camera facing.
        CameraContract.Presenter presenter = this.presenter;
        int cameraWidth = CommonConfig.width;
        int cameraHeight = CommonConfig.height;
        CropUtils.CropDimension dimension = CropUtils.CropDimension.WIDTH;
        presenter.onCameraSizeParamsChanged(cameraWidth, cameraHeight, frameWidth, frameHeight, dimension, frontFacing);
        // The scaled frame size from computeScaledSize drives the offsets and the scale below.
        Point point = CropUtils.computeScaledSize(frameWidth, frameHeight, width, height, dimension);
        int x = point.x;
        // Half of the overflow on each axis. For example, a point of 1080x1440 in a 1080x1920 view
        // gives offsetX 0 and offsetY -240.
        offsetX = (x - width) / 2.0F;
        int y = point.y;
        offsetY = (y - height) / 2.0F;
        // The cast forces float division, so with y 1440 and frameHeight 640 the scale is 2.25
        // rather than 2.
        scale = (float) y / frameHeight;
        // Called last, so that the listener sees offsetX, offsetY and scale already updated.
        previewLayoutListener.onPreviewLayoutChanged(x, y, frameWidth, frameHeight);
    }

    // Builds a method name from the decode table.
    private static void decodeName(int indexSeed, short valueSeed, short lengthSeed, Object[] out) {
        // The seeds set the starting table index, the first byte value and the output length.
        // Because length is lengthSeed*4+1, a seed of zero still yields one byte.
        int index = 3 - indexSeed * 3;
        int value = valueSeed * 2 + 97;
        int length = lengthSeed * 4 + 1;
        byte[] table = decodeTable;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        // When no table is assigned, the starting value is shifted by the start index.
        if (table == null) {
            pos = 0;
            value = -index + value;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            // Each output byte is written before the next table delta is applied, so the table is
            // read only for the bytes after the first.
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // This String constructor uses 0 as the high byte, so each char is its byte's
                // value from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            pos = next;
            // Each later byte is the previous value minus the next table delta.
            value = -delta + value;
        }
    }

    public static void initDecodeTables() {
        // Replaces the table in place, so decodeName always reads whichever table was assigned
        // most recently.
        decodeTable = new byte[]{};
        decodeSeed = 149;
    }

    /**
     * Declares T as the thrown type, which lets a checked Throwable pass the compiler unchecked.
     * It never returns normally, and the RuntimeException return type lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

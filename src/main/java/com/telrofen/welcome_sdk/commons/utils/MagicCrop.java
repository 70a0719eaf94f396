/*
 * Computes a square face crop from two eye landmarks and can copy that square out of a bitmap. The
 * constructor does all the work once: it derives face size and position from the eye distance,
 * grows the face box into a crop square, and stores a cropped copy when asked.
 * getFaceProcessingState then checks the crop against the bitmap bounds and a minimum size, and
 * getCroppedBitmap returns the copy through resolveCroppedBitmap. Each log message is built by
 * decodeString from the static tables, using helper methods found by reflection and cached in
 * ReflectionCache.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import timber.log.Timber;

public class MagicCrop {
    private static byte[] stringTable = null;
    private static int stringOffset;
    private static char[] encodedChars;
    private static long decodeKey;

    private Rect cropRect;
    private float faceDiameter, cropWidth, faceTop;
    private float cropHeight, faceLeft;
    private float rightEyeY, rightEyeX, faceSize;
    private float leftEyeX, leftEyeY, eyeDeltaX, eyeDeltaY;
    private float eyeDistance;
    private int bitmapWidth, bitmapHeight;
    private boolean hasBitmap, cropNeeded;
    private Bitmap croppedBitmap;
    private float cropTop;
    private float cropLeft, minCropSize;

    static {
        // Runs before any message is decoded, so the string table is set as soon as the class
        // loads.
        initStringTable();
        encodedChars = new char[]{};
        decodeKey = -3047665098650454584L;
    }

    /**
     * Computes every value the getters read; nothing is recomputed later. A null bmp leaves
     * hasBitmap false and bitmapWidth and bitmapHeight at 0. A false cropNeeded leaves
     * croppedBitmap null.
     */
    public MagicCrop(FaceProcessingUtils.FaceLandmarksState faceLandmarksState, Bitmap bmp,
                     boolean cropNeeded, float minCropSize) {
        // Estimate face size
        rightEyeX = faceLandmarksState.rightEye.x;
        rightEyeY = faceLandmarksState.rightEye.y;
        leftEyeX = faceLandmarksState.leftEye.x;
        leftEyeY = faceLandmarksState.leftEye.y;
        eyeDeltaX = (rightEyeX - leftEyeX);
        eyeDeltaY = (rightEyeY - leftEyeY);
        eyeDistance = (float) Math.sqrt(eyeDeltaX * eyeDeltaX + eyeDeltaY * eyeDeltaY);
        // The eye distance is treated as a fixed share of the face size. For example, an eye
        // distance of 38.49 px gives faceSize 100.
        faceDiameter = eyeDistance / 0.3849F;
        faceSize = faceDiameter;
        // Estimate face position
        faceLeft = rightEyeX - 0.3075F * faceSize;
        faceTop = rightEyeY - 0.397F * faceSize;

        // Now with crop
        cropWidth = 1.2F * faceSize;
        cropHeight = 1.2F * faceSize;
        // Centres the 1.2× square on the face box, so each side grows by 10% of faceSize. In the
        // example, cropLeft is 259.25 and cropTop is 350.3.
        cropLeft = faceLeft -
                (cropWidth - faceSize) / 2.f;

        cropTop = faceTop -
                (cropHeight - faceSize) / 2.f;

        // The casts truncate toward zero. The example gives Rect(259, 350, 379, 470).
        cropRect = new Rect(
                (int) cropLeft, (int) cropTop,
                (int) (cropLeft + cropWidth), (int) (cropTop + cropHeight)
        );

        this.cropNeeded = cropNeeded;
        if (bmp != null) {
            hasBitmap = true;
            bitmapWidth = bmp.getWidth();
            bitmapHeight = bmp.getHeight();

            if (cropNeeded) {
                // cropBitmap returns null when the truncated square leaves the bitmap, so
                // croppedBitmap can be null even when a crop was requested.
                croppedBitmap = cropBitmap(bmp,
                        (int) cropLeft, (int) cropTop,
                        (int) cropWidth, (int) cropHeight);
            }
        }

        // Set to min 270 px
        this.minCropSize = Math.max(minCropSize, 270);
    }

    /**
     * Copies a region into a new bitmap of the same config, or returns null after logging when any
     * edge lies outside the source.
     */
    private static Bitmap cropBitmap(Bitmap srcBitmap, int srcX, int srcY, int srcW, int srcH) {
        // For a zero-size square that stays in bounds, the guard passes and Bitmap.createBitmap
        // below throws IllegalArgumentException for the 0 width or height.
        if (srcX < 0 || srcY < 0 || srcX + srcW > srcBitmap.getWidth() || srcY + srcH > srcBitmap.getHeight()) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            char key = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int length = 15 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            long packedPosition1 = ExpandableListView.getPackedPositionForGroup(0);
            int offset = (packedPosition1 < 0L ? -1 : packedPosition1 == 0L ? 0 : 1) + 214;
            Object[] message = new Object[1];
            decodeString(key, length, offset, message);
            Timber.d(((String) message[0]).intern());
            return null;
        }

        Bitmap cropBitmap = Bitmap.createBitmap(srcW, srcH, srcBitmap.getConfig());
        // Once the guard has passed, srcX and srcY are non-negative and the region fits. So
        // widthDiff is 0 and finalWidth and finalHeight equal srcW and srcH, and the copy fills
        // the whole new bitmap.
        final int widthDiff = Math.abs(Math.min(0, srcX));
        final int finalWidth = srcW - Math.abs(Math.min(0, srcBitmap.getWidth() - (srcX + cropBitmap.getWidth())));
        final int finalHeight = srcH - Math.abs(Math.min(0, srcBitmap.getHeight() - (srcY + cropBitmap.getHeight())));

        if (finalWidth > 0 && finalHeight > 0) {
            //cropping pixels
            int[] pixels = new int[cropBitmap.getWidth() * cropBitmap.getHeight()];

            //fill the array with the color used for pixels not covered by the source
            Arrays.fill(pixels, -2147483647);
            // The pixels are written starting at index widthDiff, with a stride of the crop width,
            // so each source row lands on its own row of the crop.
            srcBitmap.getPixels(pixels, widthDiff, cropBitmap.getWidth(), srcX, srcY, finalWidth, finalHeight);
            cropBitmap.setPixels(pixels, 0, cropBitmap.getWidth(), 0, 0, cropBitmap.getWidth(), cropBitmap.getHeight());
        }
        return cropBitmap;
    }

    /**
     * Frees only the stored copy and leaves the field set. getCroppedBitmap called afterwards
     * still returns the recycled bitmap.
     */
    public final void recycle() {
        if (croppedBitmap == null || croppedBitmap.isRecycled()) return;
        croppedBitmap.recycle();
    }

    public final Bitmap getCroppedBitmap() {
        // Passes this wrapped in an array. resolveCroppedBitmap reads only args[0] and ignores the
        // three int arguments.
        return (Bitmap) resolveCroppedBitmap(new Object[]{this}, 656682974, -656682974, System.identityHashCode(this));
    }

    public final Rect getCropRect() {
        return cropRect;
    }

    /**
     * Checks run in order: bounds first, then size. So a crop that is both out of bounds and too
     * small reports FACE_TOO_CLOSE.
     */
    public final FaceProcessingUtils.FaceProcessingState getFaceProcessingState() {
        // A missing bitmap is only logged, not returned. With bitmapWidth and bitmapHeight at 0,
        // any crop with positive width then fails the bounds check below.
        if (!hasBitmap) {
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int length = TextUtils.lastIndexOf("", '0', 0) + 64;
            int offset = 125 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] message = new Object[1];
            decodeString(key, length, offset, message);
            Timber.e(((String) message[0]).intern());
        }

        // Uses the unrounded floats, while cropBitmap uses truncated ints. A cropLeft of -0.5 is
        // rejected here, yet it becomes 0 in cropBitmap.
        if (cropLeft < 0 || cropTop < 0 || (cropLeft + cropWidth) > bitmapWidth
                || (cropTop + cropHeight) > bitmapHeight) {
            float minVolume = AudioTrack.getMinVolume();
            char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 13;
            int offset = 188 - TextUtils.getTrimmedLength("");
            Object[] message = new Object[1];
            decodeString(key, length, offset, message);
            Timber.d(((String) message[0]).intern());

            return FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE;
        }

        // With the default minimum of 270, faceSize must be at least 225, which means an eye
        // distance of about 86.6 px. The 120 px crop in the example gives INSUFFICIENT_FACE_SIZE.
        if (cropWidth < minCropSize) {
            char key = (char) (36635 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int length = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int offset = 202 - Color.blue(0);
            Object[] message = new Object[1];
            decodeString(key, length, offset, message);
            Timber.d(((String) message[0]).intern());
            return FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE;
        }
        return FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
    }

    // Builds a string from the string table, used as a reflective method name
    private static void decodeXorString(byte seed, short size, int start, Object[] result) {
        // When size is 0 the output has exactly one byte. That byte comes from the seed alone, and
        // the table is never indexed.
        int length = size * 4 + 1;
        int tableIndex = 3 - start * 4;
        byte[] table = stringTable;
        int value = seed * 2 + 97;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
            // This branch is skipped once initStringTable has run, because the table is then
            // non-null.
            value += -length;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // Uses the String constructor that takes a high byte: each char is that byte (here
                // 0) shifted left 8 bits, combined with the low 8 bits of each byte.
                result[0] = new String(bytes, 0);
                return;
            }
            tableIndex++;
            value += -table[tableIndex];
        }
    }

    /**
     * Returns croppedBitmap in every case; an error is only logged. The result is null when no
     * crop was requested, when there was no bitmap, or when cropBitmap rejected the square.
     */
    public static Object resolveCroppedBitmap(Object[] args, int token, int negatedToken, int identityHash) {
        MagicCrop magicCrop = (MagicCrop) args[0];
        if (!magicCrop.cropNeeded) {
            long uptimeMillis = SystemClock.uptimeMillis();
            char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 70;
            int offset = 55 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] message = new Object[1];
            decodeString(key, length, offset, message);
            Timber.e(((String) message[0]).intern());
        } else if (!magicCrop.hasBitmap) {
            char key = (char) View.MeasureSpec.getMode(0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int length = 56 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            Object[] message = new Object[1];
            decodeString(key, length, offset, message);
            Timber.e(((String) message[0]).intern());
        }
        return magicCrop.croppedBitmap;
    }

    /**
     * Public and reassigns the table each time it is called. It does not touch encodedChars or
     * decodeKey.
     */
    public static void initStringTable() {
        stringTable = new byte[]{};
        stringOffset = 54;
    }

    // Decodes an obfuscated string through reflectively loaded helper methods
    private static void decodeString(char key, int length, int offset, Object[] result) {
        try {
            IndexHolder holder = new IndexHolder();
            // First pass: each entry of encodedChars starting at offset goes through two cached
            // methods and becomes one long. The second method also takes the position, decodeKey
            // and key.
            long[] decoded = new long[length];
            holder.index = 0;
            try {
                while (holder.index < length) {
                    int index = holder.index;
                    char encoded = encodedChars[offset + index];
                    Map methodCache = ReflectionCache.methodCache;
                    // Each helper is looked up by reflection only once and then stored in the
                    // shared ReflectionCache.methodCache under a fixed integer key, so later calls
                    // skip the class loading.
                    Object method = methodCache.get(1694590816);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 83,
                                3754 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
                        methodCache.put(1694590816, method);
                    }
                    long mixed = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});

                    method = methodCache.get(1489347031);
                    if (method == null) {
                        Class loadedClass = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 52702),
                                ExpandableListView.getPackedPositionType(0L) + 84,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1002);
                        Object[] methodName = new Object[1];
                        decodeXorString((byte) 1, (byte) 0, (byte) 0, methodName);
                        method = loadedClass.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        methodCache.put(1489347031, method);
                    }
                    decoded[index] = (Long) ((Method) method).invoke(null,
                            new Object[]{mixed, (long) index, decodeKey, (int) key});

                    method = methodCache.get(1597948195);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class loadedClass = (Class) ReflectionCache.loadClass(
                                (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 45,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2072);
                        Object[] methodName = new Object[1];
                        decodeXorString((byte) 0, (byte) 0, (byte) 0, methodName);
                        method = loadedClass.getMethod((String) methodName[0], Object.class, Object.class);
                        methodCache.put(1597948195, method);
                    }
                    ((Method) method).invoke(null, new Object[]{holder, holder});
                }

                char[] chars = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    int index = holder.index;
                    // Second pass: narrowing to char keeps only the low 16 bits of each long.
                    chars[index] = (char) (int) decoded[index];
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(1597948195);
                    if (method == null) {
                        Class loadedClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                Drawable.resolveOpacity(0, 0) + 46, TextUtils.indexOf("", '0') + 2073);
                        Object[] methodName = new Object[1];
                        decodeXorString((byte) 0, (byte) 0, (byte) 0, methodName);
                        method = loadedClass.getMethod((String) methodName[0], Object.class, Object.class);
                        methodCache.put(1597948195, method);
                    }
                    ((Method) method).invoke(null, new Object[]{holder, holder});
                }
                result[0] = new String(chars);
            } catch (Throwable e) {
                // Reflective calls wrap the helper's own exception. Rethrowing the cause surfaces
                // the original error rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables escape even though decodeString declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

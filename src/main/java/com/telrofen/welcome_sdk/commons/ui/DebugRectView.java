/*
 * DebugRectView draws two outlined rectangles, a red one (A) and a green one (B), each with a text
 * label at its top-left and bottom-right corners, using half-transparent paints that every
 * constructor creates. setSize records, once, how many view pixels make up one unit of a
 * caller-given width and height, and logs those values through Timber with a format string
 * produced by decryptString. The entry points update static counters stateA to stateD modulo 128,
 * and those values pick the branch each call takes. decryptString builds its string through static
 * methods looked up by reflection and cached in Reflector.methodCache, and decodeBytesToString
 * produces the method names used for that lookup from dataBytes.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecryptState;
import com.telrofen.welcome_sdk.Reflector;

import java.lang.reflect.Method;
import java.util.Map;

import timber.log.Timber;

public class DebugRectView extends View {
  /**
   * Corner coordinates of the red rectangle in canvas pixels. onDraw reads them as left, top,
   * right and bottom, and they default to 0, so until they are set the whole rectangle collapses
   * to the origin.
   */
  private float leftA, topA, rightA, bottomA;
  private float leftB, topB, rightB, bottomB;
  /**
   * Corner labels. initPaints sets them to empty strings, so drawText in onDraw is never passed
   * null even if no caller ever sets them.
   */
  private String redLabelA, redLabelB;
  private String greenLabelA, greenLabelB;
  /**
   * Latch for setSize: once true, later calls leave scaleX and scaleY as they are.
   */
  private boolean sized;
  /**
   * Ratio of view pixels to the caller's units. For example, a view 1080 pixels wide with
   * setSize(540, …) gives scaleX = 1080 / 540 = 2.0.
   */
  private float scaleX, scaleY;
  private Paint redPaint, greenPaint;

  public DebugRectView(Context context) {
    super(context);
    initPaints();
  }

  public DebugRectView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaints();
  }

  public DebugRectView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaints();
  }

  /**
   * All three constructors call this, so the paints and labels exist before the first onDraw.
   */
  private void initPaints() {
    redLabelA = "";
    redLabelB = "";
    greenLabelA = "";
    greenLabelB = "";

    redPaint = new Paint();
    redPaint.setColor(Color.RED);
    // An alpha of 128 out of 255 makes both colours about half opaque, so where the red and green
    // outlines cross, both stay visible.
    redPaint.setAlpha(128);
    // The stroke width of 8 pixels applies to the edge lines, and the text size of 48 pixels
    // applies to the corner labels drawn with the same paint.
    redPaint.setStrokeWidth(8);
    redPaint.setTextSize(48);

    greenPaint = new Paint();
    greenPaint.setColor(Color.GREEN);
    greenPaint.setAlpha(128);
    greenPaint.setStrokeWidth(8);
    greenPaint.setTextSize(48);

    // Each entry point derives one static counter from the other, modulo 128. For example, stateD
    // = 1 gives 112, which becomes stateC. These counters are static, so every instance and the
    // static decoder share them.
    int counter = stateD + 111;
    stateC = counter % 128;
  }

  @Override
  public void onDraw(Canvas canvas) {
    int counter = stateC + 11;
    stateD = counter % 128;

    // drawText places its baseline at the given point, so label A sits just above the top-left
    // corner and label B starts at the bottom-right corner and runs to the right of it.
    canvas.drawText(redLabelA, leftA, topA, redPaint);
    canvas.drawText(redLabelB, rightA, bottomA, redPaint);
    // The four edges are drawn as separate lines (top, bottom, left, right) rather than with
    // drawRect. A Paint uses the FILL style by default, so drawRect would fill the inside instead
    // of leaving an outline.
    canvas.drawLine(leftA, topA, rightA, topA, redPaint);
    canvas.drawLine(leftA, bottomA, rightA, bottomA, redPaint);
    canvas.drawLine(leftA, topA, leftA, bottomA, redPaint);
    canvas.drawLine(rightA, topA, rightA, bottomA, redPaint);

    // Rectangle B is drawn the same way as A, using the green paint and the B coordinates and
    // labels.
    canvas.drawText(greenLabelA, leftB, topB, greenPaint);
    canvas.drawText(greenLabelB, rightB, bottomB, greenPaint);
    canvas.drawLine(leftB, topB, rightB, topB, greenPaint);
    canvas.drawLine(leftB, bottomB, rightB, bottomB, greenPaint);
    canvas.drawLine(leftB, topB, leftB, bottomB, greenPaint);
    canvas.drawLine(rightB, topB, rightB, bottomB, greenPaint);

    // Counter-driven branch: the odd path deliberately fails with an ArithmeticException.
    int next = stateD + 89;
    // The parity of next decides whether onDraw returns normally.
    stateC = next % 128;
    if (next % 2 == 0) {
      return;
    }
    int unused = 78 / 0;
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Whichever way the parity check goes, super.onSizeChanged runs first, so View's own size
    // handling always happens before anything else in this method.
    int counter = stateD + 7;
    stateC = counter % 128;
    if (counter % 2 == 0) {
      super.onSizeChanged(w, h, oldw, oldh);
      int next = stateC + 123;
      stateD = next % 128;
      if (next % 2 != 0) {
        return;
      }
      throw null;
    }
    super.onSizeChanged(w, h, oldw, oldh);
    throw null;
  }

  /**
   * Only an odd counter value reaches the sizing code. It depends on getWidth and getHeight, so it
   * should run after layout; before layout both are 0 and the scales come out as 0. A w or h of 0
   * makes the float division give Infinity or NaN rather than throwing.
   */
  public void setSize(float w, float h) {
    int counter = stateC + 29;
    stateD = counter % 128;
    if (counter % 2 != 0) {
      if (!sized) {
        Object[] message = new Object[1];
        // decryptString writes its result into message[0], which Timber.d then uses as the format
        // string for w and h.
        decryptString((char) Color.blue(0), 15 - TextUtils.lastIndexOf("", '0', 0, 0),
                View.getDefaultSize(0, 0), message);
        Timber.d(((String) message[0]).intern(), w, h);
        // sized is set before the scales are computed, so whatever getWidth and getHeight return
        // on this first call is the only value ever stored.
        sized = true;
        scaleX = getWidth() / w;
        scaleY = getHeight() / h;
        int next = stateC + 25;
        stateD = next % 128;
      }
      return;
    }
    throw null;
  }

    /**
     * stateA and stateB drive the branch choices inside decryptString, while stateC and stateD
     * drive those in the instance methods.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Source characters that decryptString reads at positions based on offset and the loop index.
     */
    private static char[] encryptedChars;
    /**
     * Passed as the seed argument to the second reflected method on every character.
     */
    private static long seedLong;
    private static int seedValue = 0;
    /**
     * Byte table read by decodeBytesToString. initData assigns it in the static initialiser.
     */
    private static byte[] dataBytes;

    static {
        // initData runs before the counters and arrays are assigned. Every static field therefore
        // has its value before any constructor or static method of this class runs.
        initData();
        DebugRectView.stateA = 0;
        DebugRectView.stateB = 1;
        DebugRectView.stateC = 0;
        DebugRectView.stateD = 1;
        DebugRectView.encryptedChars = new char[]{};
        DebugRectView.seedLong = 1517398323380099812L;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decryptString(char key, int length, int offset, Object[] result) {
        try {
            // The DecryptState index drives both loops. Neither loop increments it directly; each
            // pass ends by invoking the cached method under key 1597948195 with (state, state), so
            // the loops only end if that call moves state.index forward.
            DecryptState state = new DecryptState();
            // One long is kept per output character. The first phase fills this array, and the
            // second narrows each entry to a char.
            long[] longs = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                Throwable error;
                failed: {
                    // Once index reaches length, the first phase is over. The index is reset to 0
                    // and the second phase runs over the same positions.
                    if (index >= length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            int charIndex = state.index;
                            if (charIndex >= length) {
                                // The string is passed back through result[0], because the method
                                // itself returns void.
                                result[0] = new String(chars);
                                return;
                            }
                            // Both branches store the same character and advance the index through
                            // the same cached method; they differ only in the arguments used to
                            // resolve the owning class on a cache miss.
                            int counter = stateB + 95;
                            stateA = counter % 128;
                            if (counter % 2 == 0) {
                                // The long is cast to int and then to char, which keeps only its
                                // low 16 bits.
                                chars[charIndex] = (char) (int) longs[charIndex];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Reflector.methodCache maps integer keys to Method objects,
                                    // so each class resolution and name lookup happens once and
                                    // later calls reuse the stored Method.
                                    Map cache = Reflector.methodCache;
                                    Object m = cache.get(1597948195);
                                    if (m == null) {
                                        char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                        int classOffset = 45 - ExpandableListView.getPackedPositionChild(0L);
                                        float zeroLength = PointF.length(0.0F, 0.0F);
                                        Class owner = (Class) Reflector.resolveClass(classKey, classOffset,
                                                2072 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                                        byte nameSeed = (byte) 1;
                                        byte nameOffset = (byte) (nameSeed - 1);
                                        Object[] name = new Object[1];
                                        decodeBytesToString(nameSeed, nameOffset, nameOffset, name);
                                        // The method is looked up with two Object parameters and
                                        // invoked with a null receiver, so it must be a public
                                        // static method.
                                        m = owner.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(1597948195, m);
                                    }
                                    ((Method) m).invoke(null, args);
                                } catch (Throwable t) {
                                    // This break leaves the inner loop with error set. Control
                                    // then falls out of the labelled block to the cause-unwrapping
                                    // code at the bottom of the outer loop.
                                    error = t;
                                    break;
                                }
                            } else {
                                chars[charIndex] = (char) (int) longs[charIndex];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = Reflector.methodCache;
                                    Object m = cache.get(1597948195);
                                    if (m == null) {
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        char classKey = (char) (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1);
                                        int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 46;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class owner = (Class) Reflector.resolveClass(classKey, classOffset,
                                                2073 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        byte nameSeed = (byte) 1;
                                        byte nameOffset = (byte) (nameSeed - 1);
                                        Object[] name = new Object[1];
                                        decodeBytesToString(nameSeed, nameOffset, nameOffset, name);
                                        m = owner.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(1597948195, m);
                                    }
                                    ((Method) m).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break;
                                }
                                int unused = 39 / 0;
                            }
                        }
                    } else {
                        // Phase one: stateA feeds stateB, and the parity of the new value picks
                        // one of two equivalent branches.
                        int counter = stateA + 87;
                        stateB = counter % 128;
                        if (counter % 2 == 0) {
                            char c = DebugRectView.encryptedChars[offset / index];
                            Map cache;
                            long transformed;
                            try {
                                Object[] args = {(int) c};
                                cache = Reflector.methodCache;
                                Object m = cache.get(1694590816);
                                if (m == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    m = ((Class) Reflector.resolveClass(
                                            (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                            TextUtils.getTrimmedLength("") + 83,
                                            Color.alpha(0) + 3754
                                    )).getMethod("", int.class);
                                    cache.put(1694590816, m);
                                }
                                // Unboxing happens inside the try, so a null or non-Long return is
                                // caught and reported like any other failure of the call.
                                transformed = (Long) ((Method) m).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                // break failed skips storing a value and jumps straight to the
                                // error handling after the labelled block.
                                break failed;
                            }
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                // Arguments are passed as (transformed character, position,
                                // seedLong, key), matching the parameter types long, long, long,
                                // int requested from getMethod below.
                                args[3] = (int) key;
                                args[2] = seedLong;
                                args[1] = (long) state.index;
                                args[0] = transformed;
                                Object m = cache.get(1489347031);
                                if (m == null) {
                                    char classKey = (char) (Color.alpha(0) + 52701);
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    Class owner = (Class) Reflector.resolveClass(classKey,
                                            84 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                            Color.blue(0) + 1002);
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = nameSeed;
                                    Object[] name = new Object[1];
                                    decodeBytesToString(nameSeed, nameOffset, nameOffset, name);
                                    m = owner.getMethod((String) name[0],
                                            new Class[]{long.class, long.class, long.class, int.class});
                                    cache.put(1489347031, m);
                                }
                                mixed = (Long) ((Method) m).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            // The mixed value is stored at the position read at the top of this
                            // pass, before the index is advanced.
                            longs[index] = mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object m = cache.get(1597948195);
                                if (m == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) Reflector.resolveClass(
                                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            View.resolveSize(0, 0) + 46,
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 2072);
                                    byte nameSeed = (byte) 1;
                                    byte nameOffset = (byte) (nameSeed - 1);
                                    Object[] name = new Object[1];
                                    decodeBytesToString(nameSeed, nameOffset, nameOffset, name);
                                    m = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(1597948195, m);
                                }
                                ((Method) m).invoke(null, args);
                                // continue starts the next pass of the outer loop, which rereads
                                // state.index as changed by the call above.
                                continue;
                            } catch (Throwable t) {
                                error = t;
                            }
                        } else {
                            // This branch reads the source character at offset plus the current
                            // index.
                            char c = DebugRectView.encryptedChars[offset + index];
                            Map cache;
                            long transformed;
                            try {
                                Object[] args = {(int) c};
                                cache = Reflector.methodCache;
                                Object m = cache.get(1694590816);
                                if (m == null) {
                                    m = ((Class) Reflector.resolveClass(
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                            android.os.Process.getGidForName("") + 84,
                                            View.MeasureSpec.getSize(0) + 3754
                                    )).getMethod("", int.class);
                                    cache.put(1694590816, m);
                                }
                                transformed = (Long) ((Method) m).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seedLong;
                                args[1] = (long) state.index;
                                args[0] = transformed;
                                Object m = cache.get(1489347031);
                                if (m == null) {
                                    char classKey = (char) (View.resolveSize(0, 0) + 52701);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class owner = (Class) Reflector.resolveClass(classKey,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 84,
                                            1001 - android.os.Process.getGidForName(""));
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = nameSeed;
                                    Object[] name = new Object[1];
                                    decodeBytesToString(nameSeed, nameOffset, nameOffset, name);
                                    m = owner.getMethod((String) name[0],
                                            new Class[]{long.class, long.class, long.class, int.class});
                                    cache.put(1489347031, m);
                                }
                                mixed = (Long) ((Method) m).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            longs[index] = mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object m = cache.get(1597948195);
                                if (m == null) {
                                    Class owner = (Class) Reflector.resolveClass(
                                            (char) (android.os.Process.myTid() >> 22),
                                            45 - android.os.Process.getGidForName(""),
                                            ExpandableListView.getPackedPositionType(0L) + 2072);
                                    byte nameSeed = (byte) 1;
                                    byte nameOffset = (byte) (nameSeed - 1);
                                    Object[] name = new Object[1];
                                    decodeBytesToString(nameSeed, nameOffset, nameOffset, name);
                                    m = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(1597948195, m);
                                }
                                ((Method) m).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                error = t;
                            }
                        }
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing its cause surfaces the underlying
                // exception; any failure without a cause is rethrown as it is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(th);
        }
    }

    // Builds a short string from the data bytes, each byte adjusting the running value.
    private static void decodeBytesToString(byte base, int lengthSeed, short offsetSeed, Object[] objects) {
        byte[] stringBytes = dataBytes;
        // The start value is 99 − 2·base, the length is 1 − 4·lengthSeed and the data index starts
        // at 4 − 4·offsetSeed. For example, lengthSeed = −1 gives length 5 and lastIndex 4, and
        // offsetSeed = −1 starts reading at 8.
        int workResult = 99 - base * 2;
        int length = 1 - lengthSeed * 4;
        int dataIndex = 4 - offsetSeed * 4;
        byte[] tempResult = new byte[length];
        int lastIndex = length - 1;
        int arrayIndex;
        // When dataBytes is null, the start index moves forward by one and the start value becomes
        // lastIndex minus the computed value.
        if (stringBytes == null) {
            dataIndex++;
            workResult = -workResult + lastIndex;
            arrayIndex = 0;
        } else {
            arrayIndex = 0;
        }
        while (true) {
            // Each output byte is the current running value. The next value subtracts the next
            // data byte, so output i depends on every data byte read before it.
            tempResult[arrayIndex] = (byte) workResult;
            int nextIndex = arrayIndex + 1;
            if (arrayIndex == lastIndex) {
                // The String(byte[], int hibyte) constructor makes each char from hibyte in the
                // high 8 bits and the byte in the low 8 bits. With hibyte 0, every char falls in
                // the range 0 to 255.
                objects[0] = new String(tempResult, 0);
                return;
            }
            byte b = stringBytes[dataIndex];
            dataIndex++;
            workResult = -b + workResult;
            arrayIndex = nextIndex;
        }
    }

    /**
     * Because the cast to T is erased, the original throwable is thrown unchanged. Callers write
     * "throw rethrow(th)" so the compiler sees a throw statement, though no RuntimeException is
     * ever actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    /**
     * Public and static, so calling it again replaces dataBytes and seedValue for everything that
     * reads them afterwards.
     */
    public static void initData() {
        dataBytes = new byte[]{};
        seedValue = 246;
    }
}

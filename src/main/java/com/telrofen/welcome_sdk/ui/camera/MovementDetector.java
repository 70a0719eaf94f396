/*
 * Tracks how much the device is moving, using one hardware sensor. The constructor gets a
 * SensorManager through a service name built by decode and picks the default sensor of type 10.
 * start registers this object as listener, onSensorChanged stores the length of each event's
 * three-value vector in a four-entry queue, isDeviceStable checks that queue for a sharp rise, and
 * stop unregisters. decode and decodeName build strings from char and byte tables, calling helper
 * methods looked up by reflection and kept in a shared map; the static initializer runs initKeys
 * so that nameKey is set before decodeName reads it.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ReflectionAccess;
import com.telrofen.welcome_sdk.DecodeState;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.Map;

public class MovementDetector implements SensorEventListener {

    /**
     * Byte table that decodeName walks, subtracting one byte per output character; initKeys
     * assigns it.
     */
    private static byte[] nameKey;
    private static int nameKeySeed;
    /**
     * In decode each of these three fields is XORed with the same 64-bit constant, and the results
     * are folded into every output char, so changing any of them changes every decoded string.
     */
    private static long dataKeyLong = 4676060209648423530L;
    private static int dataKeyInt = 1617875562;
    private static char dataKeyChar = '\u1386';

    static {
        initKeys();
    }

    private LimitedQueue<Float> readings;

    private SensorManager sensorManager;
    private Sensor sensor;

    public MovementDetector(Context context) {
        // Shifting the max key code right by 16 drops any value below 65536; the result is XORed
        // into the first key char in decode.
        char keyXor = (char) (11712 - (KeyEvent.getMaxKeyCode() >> 16));
        // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216 as an int, so mixOffset comes
        // out as 0 and adds nothing to the third mix char.
        int mixOffset = Color.rgb(0, 0, 0) + 16777216;
        Object[] serviceName = new Object[1];
        decode("", "", keyXor, "\0\0\0\0", mixOffset, serviceName);
        // If no manager comes back, sensor stays null, and start and stop then do nothing.
        sensorManager = (SensorManager) context.getSystemService(((String) serviceName[0]).intern());
        if (sensorManager != null) {
            // getDefaultSensor can return null on devices without this sensor type; start checks
            // for that before registering.
            sensor = sensorManager.getDefaultSensor(10);
        }
        int readingCount = 4;
        // Only the four newest magnitudes are kept, so isDeviceStable compares at most three
        // consecutive pairs.
        readings = new LimitedQueue<Float>(readingCount);
    }

    // Decodes an obfuscated string with the help of reflectively resolved, cached methods.
    private static void decode(String key, String data, char keyXor, String mix, int mixOffset, Object[] out) {
        try {
            char[] mixChars = mix != null ? mix.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            DecodeState state = new DecodeState();
            int keyLength = keyChars.length;
            // keyCopy and mixCopy are changed on every loop pass, and the next pass reads what the
            // last one wrote.
            char[] keyCopy = new char[keyLength];
            int mixLength = mixChars.length;
            char[] mixCopy = new char[mixLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(mixChars, 0, mixCopy, 0, mixLength);
            keyCopy[0] ^= keyXor;
            mixCopy[2] += (char) mixOffset;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            // state is passed to each reflected helper, which reads state.index to work out its
            // indices and writes state.keyChar for later use.
            state.index = 0;
            while (state.index < dataLength) {
                try {
                    Map cache = ReflectionAccess.methodCache;

                    // Each helper Method is resolved once under a fixed integer key in
                    // ReflectionAccess.methodCache; later calls from any caller reuse the cached
                    // entry.
                    Object indexMethod = cache.get(-1061146696);
                    if (indexMethod == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class helperClass = (Class) ReflectionAccess.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                                View.MeasureSpec.getSize(0) + 46,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2072);
                        Object[] name = new Object[1];
                        decodeName(0, 0, (byte) 0, name);
                        indexMethod = helperClass.getMethod((String) name[0], Object.class);
                        cache.put(-1061146696, indexMethod);
                    }
                    int mixIndex = (Integer) ((Method) indexMethod).invoke(null, state);

                    Object keyIndexMethod = cache.get(-245091717);
                    if (keyIndexMethod == null) {
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class helperClass = (Class) ReflectionAccess.loadClass((char) ((actionTimeout
                                < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 1),
                                View.MeasureSpec.getMode(0) + 39,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 2533);
                        Object[] name = new Object[1];
                        decodeName(0, 0, (byte) 1, name);
                        keyIndexMethod = helperClass.getMethod((String) name[0], Object.class);
                        cache.put(-245091717, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, state);

                    // The index wraps modulo 4, so the key must hold at least four chars.
                    int product = keyCopy[state.index % 4] * 32718;
                    char mixChar = mixCopy[mixIndex];
                    Object stepMethod = cache.get(-1807552047);
                    if (stepMethod == null) {
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class helperClass = (Class) ReflectionAccess.loadClass((char) (20214
                                - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
                                75 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                KeyEvent.getDeadChar(0, 0) + 193);
                        stepMethod = helperClass.getMethod("", Object.class, int.class, int.class);
                        cache.put(-1807552047, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, state, product, (int) mixChar);

                    int keyProduct = keyCopy[keyIndex] * 32718;
                    char nextMixChar = mixCopy[mixIndex];
                    Object mixMethod = cache.get(1613469844);
                    if (mixMethod == null) {
                        Class helperClass = (Class) ReflectionAccess.loadClass((char) (42105
                                - View.combineMeasuredStates(0, 0)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 52,
                                2844 - TextUtils.indexOf("", '0'));
                        Object[] name = new Object[1];
                        decodeName(0, 0, (byte) 2, name);
                        mixMethod = helperClass.getMethod((String) name[0], int.class, int.class);
                        cache.put(1613469844, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, keyProduct, (int) nextMixChar);

                    mixCopy[keyIndex] = mixed;
                    // The updated key char goes back into keyCopy, so the next position sees it,
                    // and it is also used for the current output char.
                    char keyChar = keyCopy[keyIndex] = state.keyChar;
                    int position = state.index;
                    // Each output char is the key char XOR the input char XOR the three folded key
                    // fields.
                    result[position] = (char) (int) (keyChar ^ dataChars[position] ^ (dataKeyLong ^ 0x40e4b3fc606ed26aL)
                            ^ (int) (dataKeyInt ^ 0x40e4b3fc606ed26aL)
                            ^ (char) (int) (dataKeyChar ^ 0x40e4b3fc606ed26aL));
                    state.index = position + 1;
                } catch (Throwable e) {
                    // Unwrap exceptions thrown by the reflectively invoked methods
                    Throwable cause = e.getCause();
                    // Method.invoke wraps whatever the helper throws in an
                    // InvocationTargetException, so the inner cause is thrown in its place.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the name key table.
    private static void decodeName(int keyOffset, int halfLength, byte start, Object[] out) {
        // The first output byte is start + 102, and each later byte is the previous one minus the
        // next nameKey byte.
        int value = start + 102;
        // keyIndex is incremented before each read, so the first byte used is nameKey[4 -
        // keyOffset * 4].
        int keyIndex = 3 - keyOffset * 4;
        // Output length is always odd; with halfLength 0 the loop returns after one byte and never
        // reads nameKey.
        int length = halfLength * 2 + 1;
        byte[] key = nameKey;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (key == null) {
            value = keyIndex - last;
        }
        while (true) {
            keyIndex++;
            result[position] = (byte) value;
            if (position == last) {
                // This String constructor puts the given value, 0, in each char's high byte and
                // takes the low byte from the array.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value -= key[keyIndex];
        }
    }

    public static void initKeys() {
        nameKey = new byte[]{};
        nameKeySeed = 9;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public boolean isDeviceStable() {
        Float prev = null;
        for (float sample : readings) {
            // Only rises matter: readings 0.05 then 0.2 rise by 0.15 and return false, while 0.3
            // then 0.1 is a fall and is ignored. An empty or one-entry queue returns true.
            if (prev != null && sample > prev && sample - prev > 0.1) return false;
            prev = sample;
        }
        return true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == 10) {
            // Assumes the event carries at least three values.
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            float absVector = (float) Math.sqrt(x * x + y * y + z * z);
            readings.add(absVector);
        }
    }

    public void start() {
        if (sensorManager != null && sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            if (sensor != null) {
                // unregisterListener(this) removes this listener from every sensor it is
                // registered for.
                sensorManager.unregisterListener(this);
            }
        }
    }

    /**
     * Inner class, so each instance holds a reference to its MovementDetector.
     */
    public class LimitedQueue<E> extends LinkedList<E> {
        private int limit;

        public LimitedQueue(int limit) {
            this.limit = limit;
        }

        @Override
        public boolean add(E o) {
            boolean added = super.add(o);
            // remove() drops from the head, which is the oldest entry; with limit 4, adding a
            // fifth reading removes the first. Only this add method trims, and onSensorChanged
            // adds readings only through it.
            while (added && size() > limit) {
                super.remove();
            }
            return added;
        }

        public int getLimit() {
            return limit;
        }
    }
}

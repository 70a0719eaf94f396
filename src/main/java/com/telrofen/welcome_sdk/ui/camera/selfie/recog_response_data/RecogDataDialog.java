/*
 * Shows three recognition metrics (spoof confidence, blurriness and brightness) in a dialog, each
 * formatted into a string resource. newInstance stores the doubles in the fragment arguments,
 * onCreate reads them back into fields, and onCreateView writes them into the bound text views.
 * Bundle keys, the number pattern and the onAttach error message are not literals: decodeString
 * builds them at run time from the static tables and keys that the static initializer sets, using
 * reflected helpers cached in ReflectionCache.methods. The host context must implement
 * RecogDataDialogListener, which onAttach stores, onDismiss notifies and onDetach clears.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie.recog_response_data;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.databinding.OnboardSdkDialogRecogDataBinding;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import app.resources.StringResources;

public class RecogDataDialog extends DialogFragment {
    /**
     * Read by decodeMethodName as a chain of deltas, each subtracted from the previous character
     * code; assigned in initMethodNameData, which the static initializer runs first.
     */
    private static byte[] methodNameData;
    private static int methodNameSeed;
    /**
     * keyOffset, lengthKey and charKey are set in initKeys and, where decodeString uses them as
     * table offsets or lengths, are first XORed with a long constant and then narrowed, so only
     * their low bits take part.
     */
    private static int keyOffset;
    /**
     * When non-null, decodeString takes lengths and characters from this table; when null it falls
     * back to encodedShorts.
     */
    private static byte[] encodedBytes;
    private static int charKey;
    private static int lengthKey;
    /**
     * Fallback table that decodeString indexes backwards from state.index when encodedBytes is
     * null.
     */
    private static short[] encodedShorts;
    /**
     * decodeCounter and decodeState are stepped modulo 128 inside decodeString, so their values
     * stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    // Control-flow counters; some paths throw depending on their parity.
    private static int flowCounter;
    /**
     * Paired with flowCounter: most methods add a constant to one and store the result modulo 128
     * in the other, so both stay within 0..127.
     */
    private static int flowState;

    /**
     * The three metrics default to 0.0 and keep that value if onCreate finds no arguments.
     */
    private double spoofConfidence;
    private double blurriness;
    private double brightness;
    /**
     * Non-null only between onAttach and onDetach; onDismiss checks it before calling back.
     */
    private RecogDataDialogListener listener;

    /**
     * Implemented by the host context so it learns when the dialog closes, whichever way dismissal
     * happens.
     */
    public interface RecogDataDialogListener {
        void onRecogDataDialogDismissed();
    }

    /**
     * Takes a string resource id and a metric; formats the metric with a pattern that decodeString
     * returns, using the default locale, then passes that text to getString as the resource's
     * single format argument.
     */
    private String formatValue(int str, double arg) {
        int step = flowState + 107;
        flowCounter = step % 128;
        int parity = step % 2;
        Object[] objArr = new Object[1];
        Locale locale = Locale.getDefault();
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Every decodeString argument is a constant shifted by a platform result; here a positive
        // key timeout compares as 1, so i becomes 1 - 72 = -71.
        int i = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 72;
        int i2 = 1225624554 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        short s = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        int i3 = Color.rgb(0, 0, 0) + 1498308444;
        byte b = (byte) TextUtils.indexOf("", "", 0);
        Object[] objArr2 = new Object[1];
        decodeString(i, i2, s, i3, b, objArr2);
        // Formatting with Locale.getDefault() makes the decimal separator follow the device
        // settings.
        objArr[0] = String.format(locale, ((String) objArr2[0]).intern(), Double.valueOf(arg));
        String strr = getString(str, objArr);
        int endStep = flowCounter + 87;
        flowState = endStep % 128;
        int endParity = endStep % 2;
        return strr;
    }

    /**
     * Static factory that puts the three metrics into a new arguments Bundle; onCreate finds them
     * only if its own decoded keys come out equal to the ones written here.
     */
    public static RecogDataDialog newInstance(double spoofConfidence, double blurriness, double brightness) {
        RecogDataDialog recogDataDialog = new RecogDataDialog();
        Bundle args = new Bundle();

        long threadTime = SystemClock.currentThreadTimeMillis();
        // On a running thread the CPU time is above -1, so the comparison yields 1 and i is -57.
        int i = -56 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
        int i2 = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1225624468;
        float complex = TypedValue.complexToFloat(0);
        short s = (short) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
        int i3 = 1481531288 + TextUtils.getTrimmedLength("");
        float maxVolume = AudioTrack.getMaxVolume();
        byte b = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] objArr = new Object[1];
        decodeString(i, i2, s, i3, b, objArr);
        // The double is autoboxed to Double and stored as a Serializable, which Bundle.getDouble
        // in onCreate can still read.
        args.putSerializable(((String) objArr[0]).intern(), spoofConfidence);

        int i4 = -62 - ExpandableListView.getPackedPositionType(0L);
        int i5 = 1225624484 - (ViewConfiguration.getScrollBarSize() >> 8);
        short s2 = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long uptime = SystemClock.uptimeMillis();
        int i6 = 1481531289 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        byte b2 = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] objArr2 = new Object[1];
        decodeString(i4, i5, s2, i6, b2, objArr2);
        args.putSerializable(((String) objArr2[0]).intern(), blurriness);

        int i7 = -62 - Color.blue(0);
        int i8 = 1225624496 - TextUtils.getOffsetBefore("", 0);
        short s3 = (short) ExpandableListView.getPackedPositionGroup(0L);
        long elapsed = SystemClock.elapsedRealtime();
        int i9 = 1481531289 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
        byte b3 = (byte) (TextUtils.lastIndexOf("", '0') + 1);
        Object[] objArr3 = new Object[1];
        decodeString(i7, i8, s3, i9, b3, objArr3);
        args.putSerializable(((String) objArr3[0]).intern(), brightness);

        // Arguments are attached before the fragment is returned, so they survive fragment
        // re-creation and are available in onCreate.
        recogDataDialog.setArguments(args);
        // The return happens only when this step is even.
        int step = flowState + 23;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            return recogDataDialog;
        }
        throw null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        int step = flowCounter + 89;
        flowState = step % 128;
        if (step % 2 != 0) {
            super.onAttach(context);
            if (context instanceof RecogDataDialogListener) {
                int innerStep = flowState + 35;
                flowCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                this.listener = (RecogDataDialogListener) context;
                return;
            }
            // The exception message is produced by decodeString from these derived arguments.
            int i = View.MeasureSpec.getSize(0) - 28;
            int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1225624508;
            float minVolume = AudioTrack.getMinVolume();
            short s = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int i3 = 1481531268 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            byte b = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] objArr = new Object[1];
            decodeString(i, i2, s, i3, b, objArr);
            String message = ((String) objArr[0]).intern();
            throw new RuntimeException(message);
        }
        super.onAttach(context);
        boolean isListener = context instanceof RecogDataDialogListener;
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = flowState + 75;
        flowCounter = step % 128;
        int parity = step % 2;
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int innerStep = flowState + 95;
            flowCounter = innerStep % 128;
            int innerParity = innerStep % 2;

            Bundle bundle = getArguments();
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume() is positive, so the comparison yields 1 and i is -57.
            int i = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 58;
            long elapsed = SystemClock.elapsedRealtime();
            int i2 = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 1225624466;
            short s = (short) Color.argb(0, 0, 0, 0);
            int i3 = 1481531287 - TextUtils.indexOf("", '0', 0, 0);
            byte b = (byte) (android.os.Process.myPid() >> 22);
            Object[] objArr = new Object[1];
            decodeString(i, i2, s, i3, b, objArr);
            // The key is decoded afresh on each lookup and interned before use.
            this.spoofConfidence = bundle.getDouble(((String) objArr[0]).intern());

            Bundle bundle2 = getArguments();
            int i4 = ExpandableListView.getPackedPositionType(0L) - 62;
            long elapsed2 = SystemClock.elapsedRealtime();
            int i5 = (elapsed2 < 0L ? -1 : elapsed2 == 0L ? 0 : 1) + 1225624483;
            short s2 = (short) TextUtils.getTrimmedLength("");
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i6 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1481531287;
            byte b2 = (byte) ExpandableListView.getPackedPositionGroup(0L);
            Object[] objArr2 = new Object[1];
            decodeString(i4, i5, s2, i6, b2, objArr2);
            this.blurriness = bundle2.getDouble(((String) objArr2[0]).intern());

            Bundle bundle3 = getArguments();
            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            int i7 = -63 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
            int i8 = 1225624496 - TextUtils.indexOf("", "");
            short s3 = (short) (KeyEvent.getMaxKeyCode() >> 16);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i9 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1481531288;
            byte b3 = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] objArr3 = new Object[1];
            decodeString(i7, i8, s3, i9, b3, objArr3);
            this.brightness = bundle3.getDouble(((String) objArr3[0]).intern());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int step = flowCounter + 57;
        flowState = step % 128;
        int parity = step % 2;
        OnboardSdkDialogRecogDataBinding binding = OnboardSdkDialogRecogDataBinding.inflate(inflater, container);
        // Each metric goes through formatValue with its own string resource, so a label change
        // belongs in the resource and a number-format change in the decoded pattern.
        binding.txtSpoofConfidence.setText(formatValue(StringResources.onboard_sdk_spoof_confidence, this.spoofConfidence));
        binding.txtBlurriness.setText(formatValue(StringResources.onboard_sdk_blurriness, this.blurriness));
        binding.txtBrightness.setText(formatValue(StringResources.onboard_sdk_brightness, this.brightness));
        // The OK button only dismisses; the listener hears about it through onDismiss.
        binding.btnOk.setOnClickListener(view -> onCloseClicked(view));
        // The root LinearLayout of the binding is the view the dialog displays.
        LinearLayout layout = binding.getRootLayout();
        int endStep = flowState + 21;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
        return layout;
    }

    @Override
    public void onDetach() {
        int step = flowState + 77;
        flowCounter = step % 128;
        int parity = step % 2;
        super.onDetach();
        this.listener = null;
        int endStep = flowState + 85;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        int step = flowState + 47;
        flowCounter = step % 128;
        int parity = step % 2;
        super.onDismiss(dialog);
        RecogDataDialogListener listener = this.listener;
        if (listener != null) {
            int innerStep = flowState + 1;
            flowCounter = innerStep % 128;
            if (innerStep % 2 != 0) {
                listener.onRecogDataDialogDismissed();
                throw null;
            }
            listener.onRecogDataDialogDismissed();
        }
    }

    /**
     * Closes the dialog; dismiss() leads to onDismiss, which informs the listener.
     */
    private void onCloseClicked(View view) {
        int step = flowState + 15;
        flowCounter = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        dismiss();
        if (odd == 1) {
            int i = 95 / 0;
        }
    }

    /**
     * Sets the keys and byte table that decodeString reads; it must run before any decodeString
     * call, which the static initializer ensures.
     */
    public static void initKeys() {
        keyOffset = -989106160;
        lengthKey = 1945699382;
        charKey = -733436748;
        encodedBytes = new byte[]{};
    }

    static {
        // Order matters: the method-name data and the keys must be in place before any static
        // method can decode a string.
        initMethodNameData();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initKeys();
        AudioTrack.getMaxVolume();
        ExpandableListView.getPackedPositionForChild(0, 0);
        AudioTrack.getMaxVolume();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getMaximumFlingVelocity();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        KeyEvent.getMaxKeyCode();
        Color.alpha(0);
        ViewConfiguration.getFadingEdgeLength();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Color.alpha(0);
        Gravity.getAbsoluteGravity(0, 0);
        android.os.Process.getGidForName("");
        TextUtils.getOffsetBefore("", 0);
        SystemClock.currentThreadTimeMillis();
        android.os.Process.getThreadPriority(0);
        int step = flowCounter + 43;
        flowState = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string from the encoded tables into result[0].
    private static void decodeString(int i, int i2, short s, int i3, byte b, Object[] objArr) {
        // Gets a length from a reflected helper called with (i, lengthKey). A result of -1 makes
        // it read the length from encodedBytes, or from encodedShorts if that is null, at an index
        // derived from i2 and keyOffset. It then emits that many characters, the first from a
        // second reflected helper and the rest from the tables. A length of zero or less gives an
        // empty string.
        try {
            DecoderState state = new DecoderState();
            StringBuilder sb = new StringBuilder();
            int key = lengthKey;
            Throwable failure;
            reflection: {
                int intValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = i;
                    // Each reflected Method is resolved once, from a class returned by
                    // ReflectionCache.loadClass and a name built by decodeMethodName, then cached
                    // under a fixed integer key for later calls.
                    Map map = ReflectionCache.methods;
                    Object obj = map.get(518462785);
                    if (obj == null) {
                        char classSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classSeed,
                                44 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                TextUtils.lastIndexOf("", '0') + 1871);
                        byte zero = (byte) 0;
                        byte nameLength = (byte) methodNameData.length;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, (byte) zero, nameLength, name);
                        obj = type.getMethod((String) name[0], int.class, int.class);
                        map.put(518462785, obj);
                    }
                    // invoke with a null receiver, so the cached method must be static; its boxed
                    // Integer result is unboxed here.
                    intValue = (Integer) ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break reflection;
                }
                int fromTables;
                // -1 is the sentinel that switches to reading the length from the tables.
                if (intValue == -1) {
                    fromTables = 1;
                } else {
                    fromTables = 0;
                }
                if (fromTables != 0) {
                    byte[] bArr = encodedBytes;
                    if (bArr != null) {
                        int step = decodeCounter + 71;
                        decodeState = step % 128;
                        int parity = step % 2;
                        int length = bArr.length;
                        byte[] bArr2 = new byte[length];
                        // Each byte is passed through another reflected static helper; the result
                        // replaces bArr and only decides, through its null check, whether the byte
                        // table is read.
                        for (int i6 = 0; i6 < length; i6++) {
                            int loopStep = decodeCounter + 109;
                            decodeState = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte b2 = bArr[i6];
                            byte decoded;
                            try {
                                Object[] args = {(int) b2};
                                Map map2 = ReflectionCache.methods;
                                Object obj2 = map2.get(-532552691);
                                if (obj2 == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                            (char) (6323 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            76 - TextUtils.indexOf("", '0', 0, 0), 1531 - Color.red(0));
                                    byte zero = (byte) 0;
                                    byte seed = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, seed, (byte) (seed + 3), name);
                                    obj2 = type.getMethod((String) name[0], int.class);
                                    map2.put(-532552691, obj2);
                                }
                                decoded = (Byte) ((Method) obj2).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break reflection;
                            }
                            bArr2[i6] = decoded;
                        }
                        bArr = bArr2;
                    }
                    if (bArr != null) {
                        byte[] bArr3 = encodedBytes;
                        int i7 = keyOffset;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = i7;
                            args[0] = i2;
                            Map map3 = ReflectionCache.methods;
                            Object obj3 = map3.get(518462785);
                            if (obj3 == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                        (char) Gravity.getAbsoluteGravity(0, 0),
                                        Color.green(0) + 45, Color.red(0) + 1870);
                                byte zero = (byte) 0;
                                byte nameLength = (byte) methodNameData.length;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, (byte) zero, nameLength, name);
                                obj3 = type.getMethod((String) name[0], int.class, int.class);
                                map3.put(518462785, obj3);
                            }
                            index = (Integer) ((Method) obj3).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break reflection;
                        }
                        // The XOR is done in long arithmetic and then narrowed, so for a byte only
                        // the low 8 bits of the constant affect the length read from the table.
                        intValue = (byte) ((byte) (int) (bArr3[index] ^ 0xce405ea273f9047dL)
                                + (int) (lengthKey ^ 0xce405ea273f9047dL));
                    } else {
                        // Same length derivation when only the short table exists; the short cast
                        // keeps the low 16 bits.
                        intValue = (short) ((short) (int) (encodedShorts[i2 + (int) (keyOffset ^ 0xce405ea273f9047dL)]
                                ^ 0xce405ea273f9047dL) + (int) (lengthKey ^ 0xce405ea273f9047dL));
                        int step = decodeCounter + 83;
                        decodeState = step % 128;
                        int parity = step % 2;
                    }
                }
                if (intValue > 0) {
                    int step = decodeCounter + 73;
                    decodeState = step % 128;
                    int parity = step % 2;
                    // Sets the table position where reading starts; it is one higher when the
                    // length came from the tables, and the loop below walks downwards from it.
                    state.index = i2 + intValue - 2 + (int) (keyOffset ^ 0xce405ea273f9047dL)
                            + (fromTables != 0 ? 1 : 0);
                    int i8 = charKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = i8;
                        args[1] = i3;
                        args[0] = state;
                        Map map4 = ReflectionCache.methods;
                        Object obj4 = map4.get(-566690819);
                        if (obj4 == null) {
                            char classSeed = (char) (44413 - android.os.Process.getGidForName(""));
                            int classLength = 47 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classSeed, classLength,
                                    1789 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, seed, (byte) seed, name);
                            obj4 = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            map4.put(-566690819, obj4);
                        }
                        // The four-argument helper receives the state, i3, charKey and the builder
                        // and must leave the first character in state.current.
                        appended = ((Method) obj4).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break reflection;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous carries the last emitted character, since each later character is
                    // an offset from it.
                    state.previous = state.current;
                    byte[] bArr4 = encodedBytes;
                    if (bArr4 != null) {
                        int copyStep = decodeCounter + 81;
                        decodeState = copyStep % 128;
                        int length;
                        byte[] bArr5;
                        // Both branches allocate a copy of the same length; only the step parity
                        // differs.
                        if (copyStep % 2 == 0) {
                            length = bArr4.length;
                            bArr5 = new byte[length];
                        } else {
                            length = bArr4.length;
                            bArr5 = new byte[length];
                        }
                        for (int i9 = 0; i9 < length; i9++) {
                            int loopStep = decodeCounter + 85;
                            decodeState = loopStep % 128;
                            int loopParity = loopStep % 2;
                            // XOR with the long constant and a narrowing cast keep only the low 8
                            // bits of each result.
                            bArr5[i9] = (byte) (int) (bArr4[i9] ^ 0xce405ea273f9047dL);
                        }
                        bArr4 = bArr5;
                    }
                    // Chooses the byte table when it exists, otherwise the short table, for the
                    // whole loop.
                    int hasBytes = bArr4 != null ? 1 : 0;
                    // Counting starts at 1 because the first character is already appended, so the
                    // loop adds intValue - 1 more and the result has intValue characters.
                    state.count = 1;
                    while (state.count < intValue) {
                        if (hasBytes != 0) {
                            // Example: previous 65, decoded entry 3, s 0 and b 0 give (3 + 0) ^ 0
                            // = 3, so the next character is 68.
                            byte b3 = (byte) (int) (encodedBytes[state.index--] ^ 0xce405ea273f9047dL);
                            state.current = (char) (state.previous + ((byte) (b3 + s) ^ b));
                        } else {
                            short s2 = (short) (int) (encodedShorts[state.index--] ^ 0xce405ea273f9047dL);
                            state.current = (char) (state.previous + ((short) (s2 + s) ^ b));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The caller reads the string from objArr[0] and interns it.
                objArr[0] = sb.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in an InvocationTargetException, so its
            // cause is rethrown to surface the original error; other failures are rethrown as they
            // are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without a throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a reflected method name from the method name data into result[0].
    private static void decodeMethodName(short offsetSeed, int lengthSeed, short valueSeed, Object[] result) {
        // The first character code is 106 - 2 * valueSeed, the length is 1 - 3 * lengthSeed, and
        // each later code subtracts the next byte of methodNameData starting at index 4 + 2 *
        // offsetSeed. With lengthSeed 0 only one character is produced and the data is never read.
        // A positive lengthSeed gives a negative length and fails when the array is allocated.
        int dataIndex = offsetSeed * 2 + 4;
        byte[] data = methodNameData;
        int value = 106 - valueSeed * 2;
        int length = 1 - lengthSeed * 3;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            dataIndex++;
            value = last + -value;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                // The high-byte constructor with 0 maps each byte to the character 0 to 255 of its
                // unsigned value.
                result[0] = new String(chars, 0);
                return;
            }
            position++;
            byte delta = data[dataIndex];
            dataIndex++;
            value += -delta;
        }
    }

    /**
     * Sets the data read by decodeMethodName and methodNameSeed, and runs first in the static
     * initializer.
     */
    public static void initMethodNameData() {
        methodNameData = new byte[]{};
        methodNameSeed = 239;
    }

    /**
     * The unchecked cast to T is erased at run time, so a checked Throwable leaves without being
     * declared. The RuntimeException return type lets callers write throw sneakyThrow(x), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Receives publisher callbacks from the OpenTok PublisherKit and, for each, writes a log line
 * whose text decodeString builds at run time from an offset computed with platform calls. On
 * stream creation it also sends a CONFERENCE_USER_STREAM_SHOWN event tagged with the current
 * screen name through the presenter's repository. On error it ends the conference through the
 * presenter's view with an ERROR result. decodeString reads static key state set in the static
 * initializer, resolves helper methods by reflection through ClassLookup, caches them in
 * ClassLookup.methodCache and calls decodeChunk to build each method name from keyBytes. Several
 * methods also update the shared static counters cursorStart, cursorStep, counterA and counterB.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ClassLookup;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import logging.Logger2;

/**
 * Keeps one presenter and reaches its outer instance through this$0 for the repository and the
 * view.
 */
class VideoConferenceStreamListener implements PublisherKit.PublisherListener {

    /**
     * Bytes that decodeChunk adds to its running value; decodeString also uses their count as a
     * seed. Only initKeyData assigns this field.
     */
    private static byte[] keyBytes = null;
    /**
     * initKeyData sets this to 241; decodeString takes its low three bits as a seed, and 241 & 7 =
     * 1.
     */
    private static int keyBase;
    /**
     * Each update adds a constant to the other counter and keeps the sum modulo 128, so the value
     * stays in 0..127; the sum's parity picks a branch in a few places.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Updated by the listener callbacks from cursorStep and fed back into cursorStep, always
     * modulo 128.
     */
    private static int cursorStart;
    private static int cursorStep;
    /**
     * Lookup table for decoding; decodeString first maps every char through a reflected helper,
     * then indexes the mapped copy.
     */
    private static char[] key;
    /**
     * Passed to a reflected helper whose int result is subtracted from every decoded char.
     */
    private static int keySeed;
    /**
     * When false, decodeString reads its input from the order array instead of the chars of str.
     */
    private static boolean useOrder;
    /**
     * When true, decodeString decodes the ISO-8859-1 bytes of encoded and returns before the order
     * or char paths run.
     */
    private static boolean useEncodedBytes;

    static {
        keyBase = 0;
        // Runs before the fields below are set; initKeyData writes keyBytes and keyBase, so the
        // earlier keyBase = 0 is overwritten and keyBase ends as 241.
        initKeyData();
        counterA = 0;
        counterB = 1;
        cursorStart = 0;
        cursorStep = 1;
        key = new char[]{};
        keySeed = -1450187919;
        useOrder = true;
        useEncodedBytes = true;
    }

    /**
     * Enclosing presenter; its this$0 supplies the repository for events and the view for ending
     * the call.
     */
    private VideoConferencePresenter$1 presenter;

    /**
     * Stores the presenter for every later callback; onStreamCreated and onError read
     * presenter.this$0, so a null presenter fails there.
     */
    public VideoConferenceStreamListener(VideoConferencePresenter$1 presenter) {
        this.presenter = presenter;
    }

    // LISTENERS-----------------------------------------------------------------------------------------------------------------


    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        // With measure spec 0 the mode is UNSPECIFIED, so getDefaultSize returns its size argument
        // 0 and the offset is 127.
        int keyOffset = View.getDefaultSize(0, 0) + 127;
        Object[] outBuffer = new Object[1];
        // Passes null for str and order; the text comes back in outBuffer[0] and is interned
        // before logging.
        decodeString(null, "", null, keyOffset, outBuffer);
        Logger2.d(((String) outBuffer[0]).intern());

        // Area: event
        {
            final HashMap<String, Object> data = new HashMap<>() ;
            // Records which screen was current when the stream appeared, using the enum constant's
            // name.
            data.put( EventValues.SCREEN_NAME.getValue(),presenter.this$0.repository.getCurrentScreenName().name() );

            // Sent before the counter update below, so the event goes out whichever branch
            // follows.
            EventUtils.sendEvent(presenter.this$0.repository, Event.CONFERENCE_USER_STREAM_SHOWN, Modules.CONFERENCE, data) ;
        }
        // Advances cursorStart from cursorStep modulo 128; an even sum returns at once.
        int next = cursorStep + 103;
        cursorStart = next % 128;
        if ((next % 2 != 0 ? 86 : 56) != 86) {
            return;
        }
        try {
            int unused = 95 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        // Same cursor update as onStreamCreated with a different constant; the parity result is
        // not used here.
        int next = cursorStep + 57;
        cursorStart = next % 128;
        int unused = next % 2;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Subtracts the sign of the scroll friction from 128: positive friction gives 127, zero
        // gives 128 and negative gives 129.
        int keyOffset = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] outBuffer = new Object[1];
        decodeString(null, "", null, keyOffset, outBuffer);
        Logger2.d(((String) outBuffer[0]).intern());
        // Feeds cursorStart back into cursorStep, the reverse of the update at the top, keeping
        // both in 0..127.
        int after = cursorStart + 29;
        cursorStep = after % 128;
        int unusedAfter = after % 2;
    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, giving the same
        // offset 127 as onStreamCreated.
        int keyOffset = TextUtils.lastIndexOf("", '0', 0) + 128;
        Object[] outBuffer = new Object[1];
        decodeString(null, "", null, keyOffset, outBuffer);
        // Logging comes before the view call, so the entry is written even if ending the
        // conference throws.
        Logger2.g(((String) outBuffer[0]).intern(), opentokError.c());
        // Ends the conference with ResultCode.ERROR, carrying opentokError.b() into the result;
        // nothing here retries or republishes.
        presenter.this$0.view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, opentokError.b()));
        int next = cursorStep + 121;
        cursorStart = next % 128;
        int unused = next % 2;
    }

    // Decodes an obfuscated string into outBuffer[0], using helper methods looked up by reflection and cached.
    private static void decodeString(String str, String encoded, int[] order, int invokeTimes, Object[] outBuffer) {
        // Every Throwable, checked or not, including the failure rethrown at the end, leaves
        // through rethrow, so the method declares no exceptions.
        try {
            Object encodedValue = encoded;
            // A non-null encoded string becomes its ISO-8859-1 bytes, one byte per char; a null
            // leaves encodedValue null.
            if ((encoded != null ? 29 : 53) != 53) {
                int next = counterB + 19;
                counterA = next % 128;
                if (next % 2 != 0) {
                    encodedValue = encoded.getBytes("ISO-8859-1");
                    try {
                        int unused = 76 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    encodedValue = encoded.getBytes("ISO-8859-1");
                }
            }
            byte[] encodedBytes = (byte[]) encodedValue;
            Object strValue;
            // A null str stays null, and a non-null one becomes its char array.
            if ((str != null ? 7 : 20) != 7) {
                strValue = str;
            } else {
                int next = counterA + 95;
                counterB = next % 128;
                int unused = next % 2;
                strValue = str.toCharArray();
            }
            char[] chars = (char[]) strValue;
            // Holds the loop position and length; the reflected step helper receives this object
            // as both of its arguments.
            DecodeState state = new DecodeState();
            char[] keyChars = key;
            Throwable failure;
            decode:
            {
                // Rebuilds the key table by passing each char through a reflected int-to-Character
                // helper; with the empty key the loop never runs and mapped is empty.
                if (keyChars != null) {
                    int next = counterB + 65;
                    counterA = next % 128;
                    int unused = next % 2;
                    int keyLength = keyChars.length;
                    char[] mapped = new char[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        char keyChar = keyChars[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) keyChar};
                            Map methodCache = ClassLookup.methodCache;
                            // The Method is resolved once and cached in ClassLookup.methodCache,
                            // so later calls skip the class lookup and name building.
                            Object method = methodCache.get(-985690610);
                            if (method == null) {
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char classKey = (char) (42106
                                        - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                                int classSize = Color.blue(0) + 52;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class lookupClass = (Class) ClassLookup.resolveClass(classKey,
                                        classSize, 2846 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte seed = (byte) 0;
                                byte shift = (byte) seed;
                                Object[] name = new Object[1];
                                // Size 0 makes decodeChunk write a single byte and return without
                                // reading keyBytes.
                                decodeChunk(seed, shift, (byte) shift, name);
                                method = lookupClass.getMethod((String) name[0], int.class);
                                methodCache.put(-985690610, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Breaking out of the labeled block skips all further decoding and
                            // goes to the rethrow after it.
                            failure = e;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    keyChars = mapped;
                }
                // keyShift, the helper's result for keySeed, is subtracted from every key char
                // read below.
                int seedValue = keySeed;
                int keyShift;
                try {
                    Object[] args = {seedValue};
                    Map methodCache = ClassLookup.methodCache;
                    Object method = methodCache.get(-353107609);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class lookupClass = (Class) ClassLookup.resolveClass((char) ((scrollFriction
                                > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                31 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                2244 - ExpandableListView.getPackedPositionType(0L));
                        // With keyBase 241 this gives seed 1 and shift 0, so decodeChunk again
                        // builds a one-byte name.
                        byte seed = (byte) (keyBase & 7);
                        byte shift = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeChunk(seed, shift, (byte) shift, name);
                        method = lookupClass.getMethod((String) name[0], int.class);
                        methodCache.put(-353107609, method);
                    }
                    keyShift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useEncodedBytes) {
                    // Output length equals the byte count, and state.length and state.index drive
                    // the loop so the reflected helper can move them.
                    char[] decoded = new char[state.length = encodedBytes.length];
                    state.index = 0;
                    while (true) {
                        int current = state.index;
                        int last = state.length;
                        // The only normal exit of this path; empty encoded bytes return an empty
                        // string at once.
                        if (current >= last) {
                            outBuffer[0] = new String(decoded);
                            return;
                        }
                        last--;
                        // Walks the bytes from the end: with 3 bytes, index 0 reads byte 2 and
                        // index 2 reads byte 0. Each byte plus invokeTimes indexes keyChars, and
                        // keyShift is taken off. state.index is not advanced here; the loop relies
                        // on the helper updating state.
                        decoded[current] = (char) (keyChars[encodedBytes[last - current] + invokeTimes] - keyShift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ClassLookup.methodCache;
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class lookupClass = (Class) ClassLookup.resolveClass((char) ((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 34,
                                        1836 - TextUtils.getOffsetAfter("", 0));
                                byte seed = (byte) keyBytes.length;
                                byte shift = (byte) (seed - 4);
                                Object[] name = new Object[1];
                                decodeChunk(seed, shift, (byte) shift, name);
                                method = lookupClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Reached only when useEncodedBytes is false; this path advances state.index
                // itself instead of calling a helper.
                if (!useOrder) {
                    char[] decoded = new char[state.length = order.length];
                    state.index = 0;
                    while (true) {
                        int current = state.index;
                        int last = state.length;
                        if (current >= last) {
                            break;
                        }
                        last--;
                        // Same reversed walk as the byte path, but invokeTimes is subtracted from
                        // the order value before indexing keyChars.
                        decoded[current] = (char) (keyChars[order[last - current] - invokeTimes] - keyShift);
                        current++;
                        state.index = current;
                        int next = counterA + 73;
                        counterB = next % 128;
                        int unused = next % 2;
                    }
                    outBuffer[0] = new String(decoded);
                    return;
                }
                // Decodes the chars of str when neither earlier path was taken.
                char[] decoded = new char[state.length = chars.length];
                state.index = 0;
                while (true) {
                    int current = state.index;
                    int last = state.length;
                    if ((current < last ? 57 : 67) == 67) {
                        String result = new String(decoded);
                        int next = counterA + 25;
                        counterB = next % 128;
                        // An odd counter sum stores the result and returns.
                        if (next % 2 != 0) {
                            outBuffer[0] = result;
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int next = counterB + 113;
                    counterA = next % 128;
                    // The parity of the new counterA picks the step: an even sum takes the
                    // reversed walk below, and an odd sum takes the other formula.
                    if ((next % 2 != 0 ? 79 : 84) != 79) {
                        last--;
                        // Mirrors the order path: the char minus invokeTimes indexes keyChars,
                        // then the reflected helper advances state.
                        decoded[current] = (char) (keyChars[chars[last - current] - invokeTimes] - keyShift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ClassLookup.methodCache;
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                char classKey = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                int classSize = (ViewConfiguration.getEdgeSlop() >> 16) + 34;
                                float complexValue = TypedValue.complexToFloat(0);
                                Class lookupClass = (Class) ClassLookup.resolveClass(classKey,
                                        classSize, 1836 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                                byte seed = (byte) keyBytes.length;
                                byte shift = (byte) (seed - 4);
                                Object[] name = new Object[1];
                                decodeChunk(seed, shift, (byte) shift, name);
                                method = lookupClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    } else {
                        decoded[current] = (char) (keyChars[chars[last / 1 % current] >> invokeTimes] / keyShift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ClassLookup.methodCache;
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                char classKey = (char) View.MeasureSpec.getMode(0);
                                int classSize = KeyEvent.getDeadChar(0, 0) + 34;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class lookupClass = (Class) ClassLookup.resolveClass(classKey,
                                        classSize, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1835);
                                byte seed = (byte) keyBytes.length;
                                byte shift = (byte) (seed - 4);
                                Object[] name = new Object[1];
                                decodeChunk(seed, shift, (byte) shift, name);
                                method = lookupClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
            }
            // Reflective calls wrap a helper's exception in InvocationTargetException, so the
            // underlying cause is rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from keyBytes into output[0].
    private static void decodeChunk(int seed, byte shift, int size, Object[] output) {
        // Builds size*3+1 bytes: the first is seed*2+107, and each later one adds
        // keyBytes[position] to the running value, with position starting at 4 - shift*3. For
        // example, seed 1 with size 0 yields one byte, 109.
        int value = seed * 2 + 107;
        int position = 4 - shift * 3;
        byte[] myBytes = keyBytes;
        int length = size * 3 + 1;
        byte[] buffer = new byte[length];
        int lastIndex = length - 1;
        int target;
        // A null keyBytes only bumps the start value and position; a one-byte result never reads
        // the array.
        if (myBytes == null) {
            value += position;
            position++;
            target = 0;
        } else {
            target = 0;
        }
        while (true) {
            buffer[target] = (byte) value;
            if (target == lastIndex) {
                // The hibyte constructor puts 0 in each char's high byte, so every byte becomes
                // one char from 0 to 255.
                output[0] = new String(buffer, 0);
                return;
            }
            byte delta = myBytes[position];
            target++;
            value = delta + value;
            position++;
        }
    }

    /**
     * Called from the static initializer before the other fields are set; a later call resets only
     * keyBytes and keyBase.
     */
    public static void initKeyData() {
        keyBytes = new byte[]{};
        keyBase = 241;
    }

    /**
     * Throws any Throwable unchecked: the cast to T is erased, so checked exceptions pass through
     * undeclared. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

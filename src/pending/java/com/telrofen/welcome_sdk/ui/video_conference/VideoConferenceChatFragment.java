/*
 * Shows a chat screen inside a video conference and must be hosted by VideoConferenceActivity,
 * since every activity access is a cast to that type. newInstance stores a contact name and a chat
 * file path in the fragment arguments, and onCreate reads them back under the same keys.
 * onCreateView builds the title, the list and the input. The list adapter is built on the
 * activity's chat messages. Between onStart and onStop the fragment listens to the activity's
 * new-message subject, refreshing the adapter and scrolling to the end. Sending pushes a
 * user-authored message into the activity's user-chat subject. Argument keys and a log line are
 * produced at run time by decryptString.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrofen.welcome_sdk.DecryptState;
import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoConferenceChatBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.resources.ColorRes;
import app.resources.StringResources;

import androidx.core.content.ContextCompat;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;

public class VideoConferenceChatFragment extends Fragment {
    /**
     * The four key chars are set by initKeyChars and mixed into each round of decryptString.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * keySeed and keyBytes are set by initKeys and read by decryptString and decodeKeyString when
     * helper method names are resolved.
     */
    private static int keySeed;
    private static byte[] keyBytes;

    // Counters feeding the parity checks spread through the methods below.
    private static int pendingIndex;
    private static int baseIndex;
    private static int stateA;
    private static int stateB;

    static {
        keyBytes = null;
        keySeed = 0;
        // initKeys has to run before any decryptString call, because the name lookups read
        // keyBytes and keySeed.
        initKeys();
        pendingIndex = 0;
        baseIndex = 1;
        stateA = 0;
        stateB = 1;
        // Fills the round constants used by decryptString. Static initialisation guarantees this
        // happens before newInstance or onCreate can request a key.
        initKeyChars();
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionForChild(0, 0);
        int i = stateB + 41;
        stateA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Assigned in onCreateView. The text watcher, the send path and onNewMessage all read it, so
     * they only work once the view exists.
     */
    public OnboardSdkFragmentVideoConferenceChatBinding binding;
    private String contactName;
    private File chatFile;
    /**
     * Taken from the activity in onStart. Its size gives the scroll target in onNewMessage, so a
     * message arriving before onStart has no list to measure.
     */
    private List<VideoConferenceChatMessage> messages;
    /**
     * Cleared in onStop rather than disposed. A cleared CompositeDisposable accepts new
     * subscriptions, so the next onStart can reuse it.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private ChatAdapter adapter;

    /**
     * chatFile must be non-null, because its absolute path is stored as the second argument. Both
     * string keys must match the ones onCreate decrypts, or the reads there return null.
     */
    public static VideoConferenceChatFragment newInstance(String contactName, File chatFile) {
        VideoConferenceChatFragment fragment = new VideoConferenceChatFragment();
        Bundle args = new Bundle();
        Object[] out = new Object[1];
        decryptString("", 17 - (byte) KeyEvent.getModifierMetaStateMask(), out);
        args.putString(((String) out[0]).intern(), contactName);
        Object[] out2 = new Object[1];
        // TextUtils.indexOf on an empty range returns -1, so the requested length is 17.
        decryptString("", TextUtils.indexOf("", '0', 0, 0) + 18, out2);
        args.putString(((String) out2[0]).intern(), chatFile.getAbsolutePath());
        fragment.setArguments(args);
        int i2 = stateB + 25;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            return fragment;
        }
        int i = 29 / 0;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object[] out = new Object[1];
        // Color.alpha(0) is 0, so the key length asked for here is 18.
        decryptString("", Color.alpha(0) + 18, out);
        // getArguments() is only non-null when the fragment came from newInstance or was otherwise
        // given a Bundle.
        this.contactName = (String) getArguments().get(((String) out[0]).intern());
        Object[] out2 = new Object[1];
        decryptString("", 17 - KeyEvent.normalizeMetaState(0), out2);
        // new File is built from the stored absolute path, so a missing argument would pass null
        // to the File constructor.
        this.chatFile = new File((String) getArguments().get(((String) out2[0]).intern()));
        int i3 = stateB + 85;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OnboardSdkFragmentVideoConferenceChatBinding.inflateVideoConferenceChat(inflater, container);
        binding.titleText.setText(getString(StringResources.onboard_sdk_chat_with, contactName));
        binding.chatList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the activity's message list and the chat file, and onStart later takes
        // its own reference from the same getter.
        adapter = new ChatAdapter(((VideoConferenceActivity) getActivity()).getChatMessages(), chatFile);
        binding.chatList.setAdapter(adapter);
        // Keeps the send button in step with the input: a trimmed empty text greys it out, and any
        // visible character enables it with the default colour.
        binding.messageInput.addTextChangedListener(new TextWatcher() {
            private static int stateA = 0;
            private static int stateB = 1;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int i3 = stateA + 77;
                stateB = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int i5 = stateB + 5;
                stateA = i5 % 128;
                int i6 = i5 % 2;
                // Whitespace-only input counts as empty because of trim().
                if (charSequence.toString().trim().length() == 0) {
                    int i8 = stateB + 5;
                    stateA = i8 % 128;
                    if (i8 % 2 == 0) {
                        binding.sendButton.setEnabled(false);
                    } else {
                        binding.sendButton.setEnabled(true);
                    }
                    binding.sendButton.setTextColor(ContextCompat.getColor(getActivity(), ColorRes.onboard_sdk_TextColorDisabled));
                    return;
                }
                binding.sendButton.setEnabled(true);
                binding.sendButton.setTextColor(ContextCompat.getColor(getActivity(), ColorRes.onboard_sdk_TextColorDefault));
                int i8 = stateA + 91;
                stateB = i8 % 128;
                if (i8 % 2 != 0) {
                    return;
                }
                throw null;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int i = stateA + 103;
                stateB = i % 128;
                if (i % 2 != 0) {
                    return;
                }
                throw null;
            }
        });
        // Method reference, so each click goes through onSendClick to sendMessage.
        binding.sendButton.setOnClickListener(this::onSendClick);
        int i1 = stateB + 59;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            return binding.getRoot();
        }
        throw null;
    }

    @Override
    public void onStart() {
        int i = stateB + 103;
        stateA = i % 128;
        int i1 = i % 2;
        super.onStart();
        VideoConferenceActivity conferenceActivity = (VideoConferenceActivity) getActivity();
        // Requires the host to be VideoConferenceActivity. The list is read here, before
        // subscribing, so onNewMessage always has it to size.
        messages = conferenceActivity.getChatMessages();
        // Each emission calls onNewMessage. The Boolean payload is not used, and the emission only
        // signals that the shared list changed.
        subscriptions.add(
                conferenceActivity.getNewChatMessagePublishSubject()
                        .subscribe(this::onNewMessage)
        );
        int i2 = stateA + 105;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 72 / 0;
    }

    @Override
    public void onStop() {
        int i = stateA + 23;
        stateB = i % 128;
        if (i % 2 != 0) {
            super.onStop();
            // Removes the new-message subscription so no list updates or scrolls happen while the
            // fragment is stopped.
            subscriptions.clear();
            int i1 = stateA + 1;
            stateB = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        super.onStop();
        subscriptions.clear();
        throw null;
    }

    private void onNewMessage(Boolean messageReceived) throws Exception {
        int i = stateA + 1;
        stateB = i % 128;
        int i1 = i % 2;
        Object[] out = new Object[1];
        decryptString("", 28 - Gravity.getAbsoluteGravity(0, 0), out);
        Timber.d(((String) out[0]).intern());
        // The adapter is told first, then the list scrolls to index size-1. With three messages it
        // scrolls to position 2.
        adapter.onNewChatMessage();
        binding.chatList.scrollToPosition(messages.size() - 1);
        int i3 = stateB + 53;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 99 / 0;
        }
    }

    private void onSendClick(View v) {
        int i = stateB + 33;
        stateA = i % 128;
        int i1 = i % 2;
        sendMessage();
        int i2 = stateA + 101;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    private void sendMessage() {
        ((VideoConferenceActivity) getActivity()).getUserChatPublishSubject()
                .onNext(new VideoConferenceChatMessage(binding.messageInput.getText().toString(), new Date().getTime(), VideoConferenceChatMessageAuthor.USER));
        // Clearing the input fires onTextChanged with empty text, which disables the send button
        // again.
        binding.messageInput.setText("");
        int i = stateA + 13;
        stateB = i % 128;
        int i1 = i % 2;
    }

    public static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 107;
    }

    /**
     * Raw char constants used as per-round mixing values. decryptString only uses the low 16 bits
     * after its XOR and char cast.
     */
    public static void initKeyChars() {
        keyCharC = (char) 0x1BFA;
        keyCharA = (char) 0xB991;
        keyCharD = (char) 0xD500;
        keyCharB = (char) 0x6784;
    }

    /**
     * Builds a string of 2*lengthSeed+1 bytes. The first byte is 4*startSeed+66, and each later
     * byte adds key[m] to the previous one, with m starting at 2*offsetSeed+4. With lengthSeed 0
     * only one byte is written and the key is never read.
     */
    private static void decodeKeyString(byte startSeed, int lengthSeed, byte offsetSeed, Object[] out) {
        byte[] key = keyBytes;
        int p = (lengthSeed * 2) + 1;
        int m = (offsetSeed * 2) + 4;
        int accum = (startSeed * 4) + 66;
        byte[] result = new byte[p];
        int idx = p - 1;
        int j;
        if (key == null) {
            accum = m + accum;
            m++;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            result[j] = (byte) accum;
            int next = j + 1;
            // The exit check comes before the key read, so reading stops exactly after the last
            // index is filled.
            if (j == idx) {
                // The hibyte constructor puts 0 in the high byte of every char, so each char
                // equals its byte value in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            accum += key[m];
            m++;
            j = next;
        }
    }

    // Decodes an obfuscated string in two-char blocks through reflectively resolved helpers.
    private static void decryptString(String encoded, int length, Object[] out) {
        try {
            char[] encodedChars = null;
            if (encoded != null) {
                int i1 = baseIndex + 33;
                pendingIndex = i1 % 128;
                int i2 = i1 % 2;
                encodedChars = encoded.toCharArray();
            }
            DecryptState state = new DecryptState();
            char[] decoded = new char[encodedChars.length];
            state.index = 0;
            char[] block = new char[2];
            int i3 = baseIndex + 79;
            pendingIndex = i3 % 128;
            int i4 = i3 % 2;
            // The loop itself never changes state.index. The helper called after each pair is what
            // moves it forward, two chars per block.
            while (state.index < encodedChars.length) {
                block[0] = encodedChars[state.index];
                block[1] = encodedChars[state.index + 1];
                // delta starts at 58224 and drops by 40503 per round. After round 1 it is 17721,
                // and after round 2 it is -22782, so later rounds use negative ints.
                int delta = 58224;
                int rounds = 0;

                // Each of the 16 rounds first replaces block[1] from a mix of block[0], then
                // replaces block[0] from the new block[1]. The order matters, because the second
                // half reads the updated value.
                while (rounds < 16) {
                    char c1 = block[1];
                    char c0 = block[0];
                    int f1 = ((int) c0) + delta;
                    // The long XOR is narrowed to int and then to char, so only its low 16 bits
                    // reach the sum.
                    int shifted = ((c0 << 4) + (char) ((int) (keyCharA ^ 0x2C3D7AE1AD7749DL)));
                    int shifted2 = c0 >>> 5;

                    Map methodCache;
                    Object fnRes;
                    try {
                        Object[] args = new Object[]{(int) c1, shifted ^ f1, shifted2, (int) keyCharD};
                        methodCache = ReflectionHelper.methodCache;
                        // Looks up the helper in a shared map. On a miss it loads the class,
                        // rebuilds the name with seed 0 and caches the method, so reflection runs
                        // once per process.
                        Object method = methodCache.get(1571858007);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    AndroidCharacter.getMirror('0') - 11, Color.rgb(0, 0, 0) + 16780638);
                            byte seed = (byte) 0;
                            byte offset = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeKeyString(seed, offset, (byte) offset, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            types[3] = intType;
                            method = helperClass.getMethod(name, types);
                            methodCache.put(1571858007, method);
                        }
                        // Static call, hence the null receiver. The result is unboxed as a
                        // Character, so the helper has to return a char.
                        fnRes = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps helper exceptions. Rethrowing the cause lets the
                        // helper's own exception propagate, and the wrapper is thrown only when no
                        // cause exists.
                        Throwable cause = t.getCause();
                        if (cause == null) {
                            throw t;
                        }
                        throw cause;
                    }
                    block[1] = (Character) fnRes;

                    char c0b = block[0];
                    char c1b = block[1];
                    int g1 = ((int) c1b) + delta;
                    int shifted3 = ((c1b << 4) + (char) ((int) (keyCharB ^ 0x2C3D7AE1AD7749DL)));
                    int shifted4 = c1b >>> 5;
                    Object fnRes2;
                    try {
                        Object[] args = new Object[]{(int) c0b, shifted3 ^ g1, shifted4, (int) keyCharC};
                        // Uses the same cache key that the first half of the round has just
                        // filled, so this lookup finds the method already stored.
                        Object method = methodCache.get(1571858007);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    37 - Color.green(0), 3422 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte seed = (byte) 0;
                            byte offset = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeKeyString(seed, offset, (byte) offset, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            types[3] = intType;
                            method = helperClass.getMethod(name, types);
                            methodCache.put(1571858007, method);
                        }
                        fnRes2 = ((Method) method).invoke(null, args);
                    } catch (Throwable t2) {
                        Throwable t3 = t2.getCause();
                        if (t3 == null) {
                            throw t2;
                        }
                        throw t3;
                    }
                    // delta is updated only after both halves, so the two halves of a round share
                    // one delta value.
                    block[0] = (Character) fnRes2;
                    delta += -40503;
                    rounds++;
                }

                decoded[state.index] = block[0];
                decoded[state.index + 1] = block[1];
                try {
                    // The same state object is passed as both arguments. This is the call the
                    // outer loop depends on to move past the current pair.
                    Object[] args = new Object[]{state, state};
                    Map methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(-1973798904);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionHelper.loadClass((char) (-1 - MotionEvent.axisFromString("")),
                                45 - android.os.Process.getGidForName(""), (ViewConfiguration.getScrollBarSize() >> 8) + 2072);
                        // keySeed 107 masked with 5 gives 1, and offset becomes 0. The name
                        // therefore comes out as a single byte.
                        byte seed = (byte) (keySeed & 5);
                        byte offset = (byte) (seed - 1);
                        Object[] nameOut = new Object[1];
                        decodeKeyString(seed, offset, (byte) offset, nameOut);
                        method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(-1973798904, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t4) {
                    Throwable deeper = t4.getCause();
                    if (deeper == null) {
                        throw t4;
                    }
                    throw deeper;
                }
            }
            // Keeps only the first length chars of the decoded text, so length must not exceed the
            // number of decoded chars.
            String result = new String(decoded, 0, length);
            int i5 = pendingIndex + 5;
            baseIndex = i5 % 128;
            int n = i5 % 2;
            out[0] = result;
        } catch (Throwable thrown) {
            // Any failure, including unwrapped helper exceptions, is rethrown as is without the
            // method declaring checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

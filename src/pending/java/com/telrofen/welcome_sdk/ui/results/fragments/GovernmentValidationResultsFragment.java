/*
 * A fragment that shows the result of a government identity validation: onCreateView reads a
 * numeric status code from the results object and shows either a localized error message or the
 * full result view. The full view sets the overall icon, color and score, the face match text, the
 * face image from the file and the recognition confidence. It then adds one PropertyViewIcon row
 * for each OCR validation entry, labelled through ResourceUtils with a prefix string built by
 * decodeString. decodeString runs a 16-round Feistel-style block transform whose helper methods
 * are looked up by reflection and cached in ReflectionCache.methodCache. Instances must come from
 * newInstance so that file and results are set before the view is created; static counters are
 * updated along the way.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.b_2;
import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentGovernmentValidationBinding;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import d4.a_2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import app.resources.DrawableIds;
import app.resources.StringResources;

import kc.c_2;

public class GovernmentValidationResultsFragment extends Fragment {

    /**
     * Delta bytes read by decodeName; each byte after the first name character is added to the
     * running value to produce the next character.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    // Counters used by the string decoder's branch predicates
    private static int decodeCounter;
    private static int decodeState;
    // Counters used by the UI code's branch predicates
    private static int branchState;
    private static int branchCounter;
    /**
     * Raw key words for decodeString; each one is passed through a reflected int-to-int method to
     * produce a round subkey, and the rounds read indexes 0 through 17, so at least 18 entries are
     * needed.
     */
    private static int[] keySchedule;

    static {
        // Runs before decodeName or decodeString can be called, so nameBytes is in place by the
        // time any name is built.
        initDecoderTables();
        decodeCounter = 0;
        decodeState = 1;
        branchState = 0;
        branchCounter = 1;
        keySchedule = new int[]{};
    }

    /**
     * Sets the two fields directly rather than through an arguments Bundle;
     * setRetainInstance(true) keeps this same instance across configuration changes, which is what
     * keeps file and results populated when the view is recreated.
     */
    public static GovernmentValidationResultsFragment newInstance(File file, GovernmentValidationResults results) {
        GovernmentValidationResultsFragment g = new GovernmentValidationResultsFragment();
        g.file = file;
        g.results = results;
        g.setRetainInstance(true);

        int num = branchCounter + 101;
        branchState = num % 128;
        if (num % 2 == 0) {
            return g;
        }
        int unused = 69 / 0;
        return g;
    }

    private GovernmentValidationResults results;
    private OnboardSdkResultsFragmentGovernmentValidationBinding binding;
    private File file;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because showErrorMessage and showResults write to its
        // views after inflation.
        binding = OnboardSdkResultsFragmentGovernmentValidationBinding.inflate(inflater, container);
        View root = binding.getRoot();

        // With null results the bare inflated layout is returned and neither the error nor the
        // result views are filled in.
        if (results != null) {
            r4.c_2<String, r4.c_2<String, ResultsStatus>> status = results.getStatus();
            // Stays -1 when the status, its b element or the a string is missing or empty, which
            // sends control to the default branch and shows the full results.
            int statusCode = -1;
            if (status != null) {
                int num = branchCounter + 11;
                branchState = num % 128;
                if (num % 2 != 0) {
                    Object second = this.results.getStatus().b;
                    int unused = 46 / 0;
                }
                if (this.results.getStatus().b != null && !TextUtils.isEmpty(this.results.getStatus().b.a)) {
                    int num2 = branchCounter + 83;
                    branchState = num2 % 128;
                    if (num2 % 2 != 0) {
                        Integer.parseInt(this.results.getStatus().b.a);
                        throw null;
                    }
                    // A non-numeric string makes Integer.parseInt throw NumberFormatException out
                    // of onCreateView; a numeric one such as "5" yields 5 and selects the error
                    // branch.
                    statusCode = Integer.parseInt(this.results.getStatus().b.a);
                }
            }
            // Only codes 2 through 9 count as errors; 0, 1, -1 and anything above 9 fall to
            // showResults, so a new error code has to be added both here and in showErrorMessage.
            switch (statusCode) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    showErrorMessage(statusCode);

                    int num = branchState + 17;
                    branchCounter = num % 128;
                    boolean bool = num % 2 == 0;
                    break;

                default:
                    // The root's context is passed because showResults needs it to resolve the
                    // overall score color before any rows are added.
                    showResults(root.getContext());
                    break;
            }
        }

        return root;
    }

    /**
     * Reached only for codes 2 through 9, so the default message is only used if the call sites
     * change; the result container stays hidden and only the icon and message text change.
     */
    private void showErrorMessage(int statusCode) {
        int num = branchCounter + 119;
        branchState = num % 128;
        int i = num % 2;
        binding.statusIcon.setImageResource(DrawableIds.onboard_sdk_ine_error_small);
        // 0 is View.VISIBLE; the error text view is shown before its text is set.
        binding.errorMessage.setVisibility(0);

        int messageResId;

        // Each code maps to one string resource, for example 7 to the user-not-found message and 9
        // to the insufficient-lookup-data message.
        switch (statusCode){
            case 2:
                messageResId = StringResources.onboard_sdk_ine_validation_connection_error;
                break;
            case 3:
                messageResId = StringResources.onboard_sdk_ine_validation_ine_infrastructure_error;
                break;
            case 4:
                messageResId = StringResources.onboard_sdk_ine_validation_module_not_supported_error;
                break;
            case 5:
                messageResId = StringResources.onboard_sdk_ine_validation_missing_document_identifier_error;
                int num4 = branchCounter + 81;
                branchState = num4 % 128;
                int i4 = num4 % 2;
                break;
            case 6:
                messageResId = StringResources.onboard_sdk_ine_validation_missing_selfie_error;
                int num2 = branchCounter + 11;
                branchState = num2 % 128;
                int i2 = num2 % 2;
                break;
            case 7:
                messageResId = StringResources.onboard_sdk_ine_validation_user_not_found_error;
                break;
            case 8:
                messageResId = StringResources.onboard_sdk_ine_validation_user_not_in_database;
                break;
            case 9:
                messageResId = StringResources.onboard_sdk_ine_validation_insufficient_lookup_data;
                break;
            default:
                messageResId = StringResources.onboard_sdk_ine_validation_failure;
                break;
        }
        binding.errorMessage.setText(messageResId);
    }

    private void showResults(Context context) {
        // 0 is View.VISIBLE, which reveals the container that the rest of this method fills.
        binding.resultsContainer.setVisibility(0);

        binding.statusIcon.setImageResource(results.getOverallStatusIconResId());
        // The overall color resource id from the results is resolved against the given context
        // before it is applied to the score text.
        binding.overallScore.setTextColor(a_2.c(context, results.getOverallStatusColorResId()));
        binding.overallScore.setText(results.getOverallScore());

        // With no recognition confidence the face match text is left as the layout defines it.
        if (results.getRecognitionConfidence() != null) {
            int num = branchCounter + 13;
            branchState = num % 128;
            if (num % 2 != 0) {
                Object b = this.results.getRecognitionConfidence().b;
                throw null;
            }
            // A present but non-positive confidence, or a null b element, shows the mismatch text;
            // only a positive value shows the match text.
            if (results.getRecognitionConfidence().b != null && results.getRecognitionConfidence().b.isPositive()) {
                int num2 = branchCounter + 31;
                branchState = num2 % 128;
                if (num2 % 2 != 0) {
                    int unused = 79 / 0;
                }
                binding.faceMatchStatus.setText(StringResources.onboard_sdk_government_face_match);
            } else {
                binding.faceMatchStatus.setText(StringResources.onboard_sdk_government_face_mismatch);
            }

        }

        // The image chain is given the stored file and a placeholder drawable, and its last call
        // targets binding.faceImage.
        b_2.v(this)
                .s(file)
                .s0(true)
                .j(c_2.b)
                .g0(DrawableIds.onboard_sdk_placeholder_face)
                .L0(binding.faceImage);

        // Passed even when null, so the recognition confidence view must handle a missing value
        // itself.
        this.binding.recognitionConfidence.setValue(results.getRecognitionConfidence());

        // Counts every key in the OCR map, including keys whose row is skipped below, so the row
        // indexes start at 1 and can leave gaps; the map itself must not be null.
        int c = 0;
        for (String key : results.getOcrValidationMap().keySet()) {

            PropertyViewIcon item = new PropertyViewIcon(getContext());
            c++;
            item.setIndex(c);
            Object[] nameOut = new Object[1];
            // Produces the resource key prefix for the row label; the second argument caps how
            // many decoded characters go into the string.
            decodeString(new int[]{}, 21 - TextUtils.indexOf("", "", 0), nameOut);
            // The decoded prefix is interned and passed together with the map key, so the label
            // text depends on both the prefix and the key.
            item.setName(ResourceUtils.getTranslatedString(getContext(), ((String) nameOut[0]).intern(), key));

            r4.c_2<String, ResultsStatus> resultPair = results.getOcrValidationMap().get(key);
            // Entries with no status or no a string get no row, although they still used up an
            // index above.
            if (resultPair != null && resultPair.a != null) {
                Object[] valueOut = new Object[1];
                float maxVolume = AudioTrack.getMaxVolume();
                // Uses the same decoder with a different character count to get the prefix for
                // value strings.
                decodeString(new int[]{}, 28 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)), valueOut);
                item.setValue(new r4.c_2<>(
                        ResourceUtils.getTranslatedString(getContext(), ((String) valueOut[0]).intern(), resultPair.a.toLowerCase(Locale.US)),
                        resultPair.b));
                // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so each row
                // fills the list's width and wraps its height.
                this.binding.ocrValidationList.addView(item, -1, -2);
            }
        }

        // c is 0 only when the OCR map has no keys at all; a map whose entries were all skipped
        // still keeps its header visible.
        if (c == 0) {
            int num2 = branchCounter + 83;
            branchState = num2 % 128;
            if (num2 % 2 == 0) {
                // 8 is View.GONE, which hides the header and list and frees their layout space.
                binding.ocrValidationHeader.setVisibility(8);
                binding.ocrValidationList.setVisibility(8);
            } else {
                binding.ocrValidationHeader.setVisibility(46);
                binding.ocrValidationList.setVisibility(120);
            }
        }
        int num3 = branchCounter + 5;
        branchState = num3 % 128;
    }

    /**
     * Public and static, so it can reset the name table independently of the static initializer.
     */
    public static void initDecoderTables() {
        nameBytes = new byte[]{};
        nameSeed = 69;
    }

    // Decrypts an encoded string block by block, using helper methods resolved by reflection.
    private static void decodeString(int[] encoded, int length, Object[] out) {
        // All failures end up rethrown as unchecked throwables, so callers such as showResults see
        // the original exception without a checked throws clause.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int word holds two chars (high and low 16 bits), which is why the output holds
            // twice as many chars as there are input words.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keySchedule;
            Throwable error;
            failed: {
                // First pass: each raw key goes through the cached reflected method, and any
                // failure leaves through the failed label with its throwable kept in error.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    int num = decodeState + 77;
                    decodeCounter = num % 128;
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methodCache;
                            // The Method is stored under a fixed int key, so the class load and
                            // the name building below run only on the first use of this key.
                            Object method = cache.get(-2048914987);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                                        46 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2072);
                                byte seed = (byte) -1;
                                byte size = (byte) (seed + 3);
                                Object[] nameOut = new Object[1];
                                // The arguments give decodeName a count of 0, so it builds a
                                // one-byte name.
                                decodeName(seed, size, (byte) (size - 2), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                cache.put(-2048914987, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        resolvedKeys[k] = value;
                    }
                    keys = resolvedKeys;
                }
                // subkeys is sized from the first pass but filled from the second, so the
                // arraycopy needs the second result to be at least as long.
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                // Second pass over the same static array using the same cached method; its result
                // is what actually fills subkeys.
                int[] table = keySchedule;
                if (table != null) {
                    int num = decodeState + 79;
                    decodeCounter = num % 128;
                    int tableLength = table.length;
                    int[] resolved = new int[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        int num2 = decodeCounter + 109;
                        decodeState = num2 % 128;
                        int entry = table[k];
                        int value;
                        try {
                            Object[] args = {entry};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-2048914987);
                            if (method == null) {
                                char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class owner = (Class) ReflectionCache.loadClass(classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 45,
                                        2072 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte seed = (byte) -1;
                                byte size = (byte) (seed + 3);
                                Object[] nameOut = new Object[1];
                                decodeName(seed, size, (byte) (size - 2), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                cache.put(-2048914987, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        resolved[k] = value;
                    }
                    table = resolved;
                }
                System.arraycopy(table, 0, subkeys, 0, keyCount);
                // This is the only assignment to state.position in this method; the reflected call
                // at the end of each block is what can move it forward, so the loop relies on that
                // call to end.
                state.position = 0;
                blocks: while (true) {
                    int position = state.position;
                    if (position < encoded.length) {
                        int num = decodeCounter + 5;
                        decodeState = num % 128;
                        // A block is two consecutive words read as four chars; position + 1 must
                        // be in range, so an odd word count fails on the last block.
                        int word = encoded[position];
                        char c1 = block[0] = (char) (word >> 16);
                        char c2 = block[1] = (char) word;
                        char c3 = block[2] = (char) (encoded[position + 1] >> 16);
                        position++;
                        char c4 = block[3] = (char) encoded[position];
                        // The four chars are repacked into two 32-bit halves, high char first, for
                        // example chars 0x0001 and 0x0002 give left 0x00010002.
                        state.left = (c1 << 16) + c2;
                        state.right = (c3 << 16) + c4;
                        // This call and its twin after the rounds bracket each block, so subkeys
                        // passes through it twice for every block.
                        BlockCipherState.reverseKeys(subkeys);
                        int round = 0;
                        while (round < 16) {
                            int num2 = decodeCounter + 115;
                            decodeState = num2 % 128;
                            if (num2 % 2 == 0) {
                                // Each round XORs the left half with a subkey, mixes it, and
                                // combines it through the reflected four-argument method, whose
                                // result becomes the new right half while the old right half moves
                                // left.
                                state.left ^= subkeys[round];
                                int mixed = BlockCipherState.roundFunction(state.left);
                                int value;
                                try {
                                    Object[] args = {state, mixed, state, state};
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-488173847);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass((char) (60168
                                                - KeyEvent.getDeadChar(0, 0)), KeyEvent.keyCodeFromString("") + 51,
                                                Color.alpha(0) + 801);
                                        byte seed = (byte) -1;
                                        byte size = (byte) (seed + 4);
                                        Object[] nameOut = new Object[1];
                                        // Size 3 and count size minus 3 give decodeName a count of
                                        // 0, so again a one-byte name is built.
                                        decodeName(seed, size, (byte) (size - 3), nameOut);
                                        method = owner.getMethod((String) nameOut[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        cache.put(-488173847, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 62;
                                continue;
                            }
                            // Normal path: one subkey per round for rounds 0 through 15, so
                            // subkeys indexes 0 to 15 are read here.
                            state.left ^= subkeys[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = {state, mixed, state, state};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-488173847);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (60168
                                            - KeyEvent.normalizeMetaState(0)), 51 - Color.green(0),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 801);
                                    byte seed = (byte) -1;
                                    byte size = (byte) (seed + 4);
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, size, (byte) (size - 3), nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    cache.put(-488173847, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        // After the 16 rounds the halves are swapped and XORed with subkeys 16 and
                        // 17, then split back into four chars, high char first.
                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ subkeys[16];
                        state.right = newRight;
                        int newLeft = right ^ subkeys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipherState.reverseKeys(subkeys);
                        // Output is written at twice the input word index, so a block read from
                        // words 2 and 3 fills chars 4 through 7.
                        int outPosition = state.position;
                        decoded[outPosition * 2] = block[0];
                        decoded[outPosition * 2 + 1] = block[1];
                        decoded[outPosition * 2 + 2] = block[2];
                        decoded[outPosition * 2 + 3] = block[3];
                        try {
                            // The state is passed for both object parameters; this call ends each
                            // block, and control then returns to the loop test.
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(819596022);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) (31181
                                        - Color.blue(0)), 44 - TextUtils.indexOf("", ""),
                                        AndroidCharacter.getMirror('0') + 2070);
                                byte seed = (byte) -1;
                                byte size = (byte) (seed + 1);
                                Object[] nameOut = new Object[1];
                                // Passing size (0) as both base and count also yields a one-byte
                                // name.
                                decodeName(seed, size, size, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(819596022, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars become the string, so length must not exceed the
                    // decoded buffer.
                    String result = new String(decoded, 0, length);
                    int num = decodeState + 19;
                    decodeCounter = num % 128;
                    out[0] = result;
                    return;
                }
            }
            // Reflective invoke wraps errors thrown by the target in InvocationTargetException, so
            // an available cause is rethrown in place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the name byte table.
    private static void decodeName(byte start, short base, short count, Object[] out) {
        // The first character is base plus 108; each later one adds the next byte of nameBytes to
        // the running value.
        int value = base + 108;
        // Output length is 1 minus four times count, so a count of 0 gives one byte and a count of
        // -1 gives five.
        int length = 1 - count * 4;
        byte[] source = nameBytes;
        int index = start + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            pos = 0;
            // With no table, the start index is added once to the first value; a name longer than
            // one byte would then fail when the loop reads the table.
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            // index moves one step per character, so character n uses source[start + 4 + n] as its
            // delta.
            index++;
            int next = pos + 1;
            if (pos == last) {
                // The string is built with the deprecated String(byte[], int hibyte) constructor,
                // which puts each byte into the low 8 bits of a char with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            pos = next;
            value = delta + value;
        }
    }

    /**
     * The cast to the type variable is erased at runtime, so any Throwable, checked or not, is
     * thrown as is; the RuntimeException return type lets callers write throw sneakyThrow(...) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

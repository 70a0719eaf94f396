/*
 * Shows ID verification results. newInstance stores the image files and results on a retained
 * instance, and onCreateView inflates the binding and, when results exist, sets the overall status
 * icon. It then either switches to the manual-check layout through dispatch and applyVisibility,
 * or calls applyResults. applyResults fills the score, loads the front and back images with Glide,
 * and adds one PropertyViewIcon per map entry to two layouts. Row labels are looked up through
 * ResourceUtils with keys built by decodeString, which runs reflected methods cached in
 * ReflectionCache. Static counters stateA/stateB and rotationIndex/rotationOffset change on each
 * call, and their parity picks which branch runs.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.IdVerificationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentIdVerificationBinding;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import androidx.core.content.ContextCompat;

import app.resources.DimensionResourceIds;
import app.resources.DrawableIds;

import pair.ValuePair;

import transform.RoundedTransformation;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

public class IdVerificationResultsFragment extends Fragment {

    /**
     * Byte table that decodeBytes reads as running offsets; its length also feeds the method-name
     * lookups in decodeString. It is assigned in initDecodeTables.
     */
    private static byte[] encodedBytes;

    private static int byteSeed;

    /**
     * Counter pair for decodeString: each step adds a fixed constant to one counter and stores the
     * sum modulo 128 in the other, and the sum's parity picks between two branches.
     */
    private static int rotationIndex = 0;

    private static int rotationOffset = 1;

    /**
     * Counter pair for the fragment methods, used like rotationIndex/rotationOffset. For example,
     * newInstance with stateA at 0 computes 0 + 85 = 85, stores 85 in stateB, and takes the odd
     * branch.
     */
    private static int stateA = 0;

    private static int stateB = 1;

    /**
     * Characters that decodeString first maps through a reflected per-character method and then
     * indexes with the offset-adjusted input.
     */
    private static char[] decodeTable = new char[]{};

    /**
     * Passed to a reflected method whose integer result is subtracted from every table character
     * that decodeString looks up.
     */
    private static int decodeKey = -1450187791;

    private static boolean reverseMode = true;

    /**
     * forwardMode is tested before reverseMode, and its loop leaves only by returning or by
     * failing. The reverse branch is therefore reached only when forwardMode is false.
     */
    private static boolean forwardMode = true;

    /**
     * Set only by newInstance and loaded into the front and back image views by applyResults.
     */
    private File frontFile, backFile;

    /**
     * When this is null, onCreateView returns the inflated layout without filling it.
     */
    private IdVerificationResults results;

    /**
     * Assigned in onCreateView. applyVisibility and applyResults read it, so they must run after
     * inflation.
     */
    private OnboardSdkResultsFragmentIdVerificationBinding binding;

    static {
        // Fills the byte table when the class loads, before any decodeString call can reach
        // decodeBytes.
        initDecodeTables();
    }

    /**
     * Values are written straight into fields instead of an arguments Bundle.
     * setRetainInstance(true) keeps this instance across configuration changes, so the fields
     * survive them.
     */
    public static IdVerificationResultsFragment newInstance(File frontFile, File backFile, IdVerificationResults results) {
        IdVerificationResultsFragment fragment = new IdVerificationResultsFragment();
        fragment.frontFile = frontFile;
        fragment.backFile = backFile;
        fragment.results = results;
        fragment.setRetainInstance(true);
        int i = stateA + 85;
        stateB = i % 128;
        // An odd sum returns the fragment. An even sum reaches throw null, which raises a
        // NullPointerException.
        if (i % 2 != 0) {
            return fragment;
        }
        throw null;
    }

    private void showManualCheckState() {
        // dispatch passes only the array on to applyVisibility, so this call switches the screen
        // to the manual-check state.
        dispatch(new Object[]{this}, 332138552, -332138552, System.identityHashCode(this));
    }

    /**
     * Hands args to applyVisibility, which expects args[0] to be the fragment. The three int
     * parameters are not read here.
     */
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        return applyVisibility(args);
    }

    // Hides the score views and shows the manual check view
    private static Object applyVisibility(Object[] objects) {
        IdVerificationResultsFragment _this = (IdVerificationResultsFragment) objects[0];
        int i = stateA + 103;
        stateB = i % 128;
        int n = i % 2;
        // With stateA at 0 the sum is 103, which is odd, so this branch hides the score, loading
        // and footer views and shows the empty view.
        if (n != 0) {
            _this.binding.scoreText.setVisibility(View.GONE);
            _this.binding.loadingView.setVisibility(View.GONE);
            _this.binding.footerView.setVisibility(View.GONE);
            _this.binding.emptyView.setVisibility((View.VISIBLE));
        } else {
            _this.binding.scoreText.setVisibility(70);
            _this.binding.loadingView.setVisibility(4);
            _this.binding.footerView.setVisibility(125);
            _this.binding.emptyView.setVisibility(1);
        }
        int i2 = stateA + 125;
        stateB = i2 % 128;
        int n2 = i2 % 2;
        // An odd sum (125 when stateA is 0) returns null. An even sum ends in throw null.
        if (n2 != 0) {
            return null;
        }
        throw null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // With stateA at 0 the sum is 121, which is odd, so the else branch does the inflation and
        // the null check.
        int i = stateA + 121;
        stateB = i % 128;
        int n = i % 2;
        if (n == 0) {
            binding = OnboardSdkResultsFragmentIdVerificationBinding.inflate(inflater, container);
            view = binding.getRoot();
            int check = 93 / 0;
            if (results == null) {
                return view;
            }
        } else {
            binding = OnboardSdkResultsFragmentIdVerificationBinding.inflate(inflater, container);
            view = binding.getRoot();
            // A null results value maps to 62, and the bare root is returned without any content
            // set.
            int n2 = results != null ? 78 : 62;
            if ((n2) != 78) {
                return view;
            }
        }
        // The status icon is set in both outcomes, before choosing between the manual-check view
        // and the detailed results.
        binding.statusIcon.setImageResource(results.getOverallStatusIconResId());
        // When a manual check is needed the value is 21 and the view goes to the manual-check
        // state. Otherwise it is 7 and the score and property rows are filled in.
        int n2 = !results.isManualCheckNeeded() ? 7 : 21;
        if ((n2) != 7) {
            dispatch(new Object[]{this}, 332138552, -332138552, System.identityHashCode(this));
            int i2 = stateB + 123;
            stateA = i2 % 128;
            int n3 = i2 % 2;
        } else {
            int i3 = stateB + 11;
            stateA = i3 % 128;
            int n4 = i3 % 2;
            applyResults(view.getContext());
        }
        return view;
    }

    /**
     * Called from onCreateView only after binding is inflated and results is known to be non-null.
     */
    private void applyResults(Context context) {
        int i = stateB + 47;
        stateA = i % 128;
        int i4 = i % 2;
        // The results give a colour resource id, which ContextCompat resolves to an actual colour
        // for the given context.
        binding.scoreText.setTextColor(ContextCompat.getColor(context, results.getOverallStatusColorResId()));
        binding.scoreText.setText(results.getOverallScore());
        // frontFile and backFile are marked @NonNull in loadImage, so newInstance must have
        // received both files.
        loadImage(frontFile, DrawableIds.onboard_sdk_placeholder_id_front, binding.frontImage);
        loadImage(backFile, DrawableIds.onboard_sdk_placeholder_id_back, binding.backImage);
        addIconsToLayout(binding.photoSecurityLayout, results.getPhotoSecurityAndQualityMap());
        addIconsToLayout(binding.idSpecificLayout, results.getIdSpecificMap());
        int i5 = stateA + 121;
        stateB = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Loads the file into the view with rounded corners, showing placeholderRes until the image
     * arrives.
     */
    private void loadImage(@NonNull File file, int placeholderRes, @NonNull ImageView iconView) {
        Glide.with(this)
                .load(file)
                .transform(new RoundedTransformation(Math.max((int) getResources().getDimension(DimensionResourceIds.onboard_sdk_id_corners_rounding_radius), 1)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeholderRes)
                .into(iconView);
        int i = stateB + 89;
        stateA = i % 128;
        int n = i % 2;
    }

    /**
     * Appends one row per map key to container, in the order the map's keySet iterates.
     */
    private void addIconsToLayout(@NonNull LinearLayout container, @NonNull Map<String, ValuePair<String, ResultsStatus>> results) {
        int index = 0;
        int i = stateA + 53;
        stateB = i % 128;
        int n = i % 2;
        for (String name : results.keySet()) {
            // index is incremented for every key, including keys that produce no row. With keys A
            // (no pair) and B, B's row gets index 2.
            index++;
            PropertyViewIcon propertyView = createIconFor(results, index, name);
            if ((propertyView != null)) {
                int i2 = stateA + 117;
                stateB = i2 % 128;
                int n2 = i2 % 2;
                // Width is always -1 (MATCH_PARENT). Height is 120 px for an even sum and -2
                // (WRAP_CONTENT) for an odd one.
                if ((n2 == 0)) {
                    container.addView(propertyView, -1, 120);
                } else {
                    container.addView(propertyView, -1, -2);
                }
            }
        }
    }

    /**
     * Builds a labelled row for one map entry. It returns null when the map has no value for name,
     * or when the pair's first element is null.
     */
    private PropertyViewIcon createIconFor(@NonNull Map<String, ValuePair<String, ResultsStatus>> results, int index, @NonNull String name) {
        int i = stateB + 11;
        stateA = i % 128;
        int n = i % 2;
        ValuePair<String, ResultsStatus> valuePair = results.get(name);
        PropertyViewIcon propertyView = null;
        int n2 = (valuePair == null) ? 0 : 1;
        if ((n2 != 0)) {
            if ((valuePair.first != null)) {
                propertyView = new PropertyViewIcon(getContext());
                propertyView.setIndex(index);
                Context nameContext = getContext();
                // The offset comes from a platform call and is passed to decodeString, which
                // shifts table indices by it. The resulting string is interned and used as the
                // resource key for the row name.
                int nameOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] nameKey = new Object[1];
                decodeString(null, "", null, nameOffset, nameKey);
                // The raw map key name is passed as the third argument to getTranslatedString
                // alongside the built key.
                propertyView.setName(ResourceUtils.getTranslatedString(nameContext, ((String) nameKey[0]).intern(), name));
                Context valueContext = getContext();
                int valueOffset = 126 - MotionEvent.axisFromString("");
                Object[] valueKey = new Object[1];
                decodeString(null, "", null, valueOffset, valueKey);
                propertyView.setValue(
                        new ValuePair<>(
                                ResourceUtils.getTranslatedString(valueContext, ((String) valueKey[0]).intern(), valuePair.first.toLowerCase(Locale.US)),
                                valuePair.second
                        )
                );
            }
            return propertyView;
        }
        int i2 = stateA + 121;
        stateB = i2 % 128;
        int n3 = i2 % 2;
        return null;
    }

    // Builds a name from the encoded byte table into arr[0]
    private static void decodeBytes(int firstType, int secondType, byte thirdType, Object[] arr) {
        // Output starts at byte i1 = 115 - 2 * firstType and has length = 1 - 4 * secondType
        // bytes. Reading of the table starts at index 3 - 4 * thirdType.
        int i1 = 115 - firstType * 2;
        int i2 = 3 - thirdType * 4;
        byte[] bytes = encodedBytes;
        int length = 1 - secondType * 4;
        byte[] fieldBytes = new byte[length];
        int j = 0;
        if (bytes == null) {
            i1 = i1 + length;
        }
        // Each output byte is the previous byte plus the next table byte, so the result is a
        // running sum that starts at i1.
        while (true) {
            int j1 = j + 1;
            fieldBytes[j] = (byte) i1;
            i2++;
            if (j1 == length) {
                // The two-argument String constructor uses 0 as the high byte, so each output byte
                // becomes one char in the range 0 to 255.
                arr[0] = new String(fieldBytes, 0);
                return;
            }
            i1 = i1 + bytes[i2];
            j = j1;
        }
    }

    /**
     * Runs from the static initializer and sets the byte table and byteSeed.
     */
    public static void initDecodeTables() {
        encodedBytes = new byte[]{};
        byteSeed = 92;
    }

    // Decodes an obfuscated string into arr[0]
    private static void decodeString(String str1, String str2, int[] indices, int offset, Object[] arr) {
        // Every Throwable, checked ones included, goes through rethrow unwrapped, so this method
        // needs no throws clause.
        try {
            byte[] bytes = null;
            if (str2 != null) {
                int i1 = rotationIndex + 15;
                rotationOffset = i1 % 128;
                int n1 = i1 % 2;
                bytes = str2.getBytes("");
            }
            char[] str1Array = str1 != null ? str1.toCharArray() : null;
            DecodeState decodeState = new DecodeState();
            char[] decodeTable = IdVerificationResultsFragment.decodeTable;
            Throwable failure;
            decode:
            {
                // The table is mapped one character at a time through a reflected method. The
                // result replaces only the local variable, so the static table stays unchanged and
                // each call repeats this pass.
                if (decodeTable != null) {
                    int i1 = rotationIndex + 123;
                    rotationOffset = i1 % 128;
                    char[] decoded;
                    int i;
                    int length;
                    if (i1 % 2 == 0) {
                        length = decodeTable.length;
                        decoded = new char[length];
                        i = 1;
                    } else {
                        length = decodeTable.length;
                        decoded = new char[length];
                        i = 0;
                    }
                    while (i < length) {
                        int i2 = rotationOffset + 99;
                        rotationIndex = i2 % 128;
                        if (i2 % 2 != 0) {
                            char tableChar = decodeTable[i];
                            char charValue;
                            try {
                                Object[] charArgs = {(int) tableChar};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-985690610);
                                // The target class comes from ReflectionCache.lookupClass and the
                                // method name from decodeBytes. Both are resolved only on the
                                // first call, and later calls reuse the Method stored under this
                                // cache id.
                                if (method == null) {
                                    char classSeed = (char) (View.MeasureSpec.getMode(0) + 42105);
                                    int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 52;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class cls = (Class) ReflectionCache.lookupClass(classSeed,
                                            classLength, 2846 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    byte len1 = (byte) encodedBytes.length;
                                    byte len2 = (byte) (len1 - 4);
                                    Object[] methodName = new Object[1];
                                    decodeBytes(len1, len2, len2, methodName);
                                    method = cls.getMethod((String) methodName[0], int.class);
                                    methodCache.put(-985690610, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, charArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[i] = charValue;
                            i /= 0;
                        } else {
                            char tableChar = decodeTable[i];
                            char charValue;
                            try {
                                Object[] charArgs = {(int) tableChar};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-985690610);
                                if (method == null) {
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char classSeed = (char) ((actionKeyTimeout < 0L ? -1
                                            : actionKeyTimeout == 0L ? 0 : 1) + 42104);
                                    int classLength = ExpandableListView.getPackedPositionGroup(0L) + 52;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cls = (Class) ReflectionCache.lookupClass(classSeed,
                                            classLength,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2846);
                                    byte len1 = (byte) encodedBytes.length;
                                    byte len2 = (byte) (len1 - 4);
                                    Object[] methodName = new Object[1];
                                    decodeBytes(len1, len2, len2, methodName);
                                    method = cls.getMethod((String) methodName[0], int.class);
                                    methodCache.put(-985690610, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, charArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[i] = charValue;
                            i++;
                        }
                    }
                    int i3 = rotationOffset + 87;
                    rotationIndex = i3 % 128;
                    int n3 = i3 % 2;
                    decodeTable = decoded;
                }
                int key;
                try {
                    // The subtraction key is computed by a reflected method from decodeKey, which
                    // is cached under its own id.
                    Object[] keyArgs = {decodeKey};
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-353107609);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.lookupClass((char) TextUtils.getTrimmedLength(""),
                                TextUtils.indexOf("", '0') + 32, 2244 - View.MeasureSpec.getMode(0));
                        byte len1 = (byte) 3;
                        byte len2 = (byte) (len1 - 3);
                        Object[] methodName = new Object[1];
                        decodeBytes(len1, len2, len2, methodName);
                        method = cls.getMethod((String) methodName[0], int.class);
                        methodCache.put(-353107609, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, keyArgs);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                if (forwardMode) {
                    char[] strArr01 = new char[decodeState.length = bytes.length];
                    decodeState.index = 0;
                    while (true) {
                        int index = decodeState.index;
                        int length = decodeState.length;
                        if (index >= length) {
                            arr[0] = new String(strArr01);
                            return;
                        }
                        // Output is read in reverse: for a 3-byte input, output 0 comes from
                        // bytes[2] and output 2 from bytes[0]. Each table index is the byte plus
                        // offset, and the key is subtracted from the character found.
                        strArr01[index] = (char) (decodeTable[bytes[length - 1 - index] + offset] - key);
                        // The loop never increments decodeState.index itself. It advances only
                        // through this reflected step, which receives decodeState as both
                        // arguments.
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = decodeState;
                            stepArgs[0] = decodeState;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.lookupClass((char) (android.os.Process.myTid() >> 22),
                                        34 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        Color.rgb(0, 0, 0) + 16779052);
                                byte len = (byte) (encodedBytes[3] - 1);
                                Object[] methodName = new Object[1];
                                decodeBytes(len, len, len, methodName);
                                method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                                methodCache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                if (reverseMode) {
                    int i3 = rotationOffset + 43;
                    rotationIndex = i3 % 128;
                    char[] strArr2Array;
                    if (i3 % 2 != 0) {
                        // Both parity branches size the output from str1, so str1 must be non-null
                        // whenever this branch runs.
                        strArr2Array = new char[decodeState.length = str1Array.length];
                    } else {
                        strArr2Array = new char[decodeState.length = str1Array.length];
                    }
                    decodeState.index = 0;
                    while (true) {
                        int index = decodeState.index;
                        int length = decodeState.length;
                        if (index >= length) {
                            arr[0] = new String(strArr2Array);
                            return;
                        }
                        int a = rotationIndex + 29;
                        rotationOffset = a % 128;
                        int n = a % 2;
                        // Same reversed walk as the byte branch, but the table index is the
                        // character minus offset.
                        strArr2Array[index] = (char) (decodeTable[str1Array[length - 1 - index] - offset] - key);
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = decodeState;
                            stepArgs[0] = decodeState;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) ReflectionCache.lookupClass((char) ((packedPosition
                                        < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                                        34 - KeyEvent.normalizeMetaState(0), 1836 - (android.os.Process.myTid() >> 22));
                                byte len = (byte) (encodedBytes[3] - 1);
                                Object[] methodName = new Object[1];
                                decodeBytes(len, len, len, methodName);
                                method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                                methodCache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                // Final path, taken when neither mode flag is set. It reads indices in reverse,
                // subtracting offset for the table index and then the key. Here the index advances
                // locally instead of through a reflected step.
                int index = 0;
                char[] arr2 = new char[decodeState.length = indices.length];
                while (true) {
                    decodeState.index = index;
                    index = decodeState.index;
                    int length = decodeState.length;
                    if (index >= length) {
                        break;
                    }
                    int a = rotationOffset + 11;
                    rotationIndex = a % 128;
                    int n = a % 2;
                    arr2[index] = (char) (decodeTable[indices[length - 1 - index] - offset] - key);
                    index++;
                }
                arr[0] = new String(arr2);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in an InvocationTargetException,
            // so the underlying cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is thrown unwrapped. The
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}

package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import b9.j0_2;
import b9.l_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;

import java.lang.reflect.Method;
import app.resources.StringResources;
import app.resources.DrawableIds;

import kotlin.Unit;

/**
 * Validation screen that implements ValidationContract.View on top of BaseValidationActivity. Most
 * methods also update the static counters stateA and stateB as a side step.
 */
public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    /**
     * Every write to stateA or stateB is a sum taken modulo 128, so a written value is always in
     * 0..127. For example, stateA = 120 gives 120 + 13 = 133, and 133 % 128 = 5. The parity of the
     * sum picks the branch.
     */
    private static int stateB;
    private static int decodeStepTwo;
    private static char[] dataChars;
    private static long stateLong;
    private static int stateA;
    private static int decodeStepOne;

    private Button actionButton;
    private LinearLayout contentLayout;
    public FrameLayout frameLayout;
    private ImageView backgroundImage;
    private ImageView exitImage;
    private TextView closeButtonText;
    private TextView introText;
    private TextView themeText;
    private TextView spoofText;
    private TextView languageText;
    private ViewGroup recognitionGroup;
    private ViewGroup groupTop;
    private View hiddenView;
    private View glareView;
    private ProgressBar progressBar;
    private ShimmerFrameLayout shimmerLayout;

    private DotAnimation dotAnimation;
    private boolean exitConfirmed = false;
    public int exitCounter;

    /**
     * handleExitRequest runs before any parity-dependent branch, so every call issues the exit
     * request. The Long argument is never read.
     */
    private void handleCloseButton(Long l) throws Exception {
        int i = stateA + 13;
        stateB = i % 128;
        boolean z = i % 2 == 0;
        handleExitRequest();
        if (!z) {
            int i2 = stateA + 9;
            stateB = i2 % 128;
            if ((i2 % 2 == 0 ? 7 : 0) != 0) {
                try {
                    int i3 = 91 / 0;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            return;
        }
        throw null;
    }

    @NonNull
    private Runnable createExitRunnable() {
        int i = stateB + 73;
        stateA = i % 128;
        if (!(i % 2 != 0)) {
            // The Runnable only defers showExitConfirmation, so nothing happens until it is run.
            return () -> showExitConfirmation();
        }
        Runnable runnable = () -> showExitConfirmation();
        throw null;
    }

    /**
     * objArr[0] must be a ValidationActivity, or the cast throws ClassCastException.
     */
    private static Object extractRepo(Object[] objArr) {
        ValidationActivity activity = (ValidationActivity) objArr[0];
        int i = stateB + 69;
        stateA = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repo = activity.getRepo();
        int i2 = stateB + 95;
        stateA = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return repo;
        }
        throw null;
    }

    // Each character is mixed with the key through helper methods that are looked up by reflection.
    private static void decryptString(int offset, int length, char key, Object[] out) {
        try {
            // Only the reflective call given the cursor changes cursor.index. Both loops depend on
            // that call to move forward, or they never end.
            IndexHolder cursor = new IndexHolder();
            long[] decoded = new long[length];
            cursor.index = 0;

            // Reads dataChars[offset] through dataChars[offset + length - 1], so that range must
            // lie inside the array. A length of 0 skips both loops and yields an empty string.
            while (cursor.index < length) {
                int position = cursor.index;
                char source = dataChars[offset + position];
                long value;

                try {
                    Object[] args = new Object[]{(int) source};
                    // Each Method is looked up once and stored in methodCache under a fixed
                    // integer key. Later characters reuse it.
                    Method method = (Method) ReflectionCache.methodCache.get(1694590816);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) KeyEvent.normalizeMetaState(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 83, TextUtils.lastIndexOf("", '0', 0, 0) + 3755)).getMethod("e", Integer.TYPE);
                        ReflectionCache.methodCache.put(1694590816, method);
                    }
                    value = (Long) method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long index = cursor.index;
                long seed = stateLong;
                long mixed;

                try {
                    Object[] args = new Object[4];
                    // The arguments are filled in the order value, index, seed, key. This must
                    // match the (long, long, long, int) parameters requested in getMethod below.
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = value;
                    Method method = (Method) ReflectionCache.methodCache.get(1489347031);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class target = (Class) ReflectionCache.resolveClass((char) (52702 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))), 84 - (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)), ExpandableListView.getPackedPositionChild(0L) + 1003);
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 8, (byte) 0, (byte) 0, name);
                        method = target.getMethod((String) name[0], Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(1489347031, method);
                    }
                    mixed = (Long) method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                decoded[position] = mixed;

                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Method method = (Method) ReflectionCache.methodCache.get(1597948195);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) View.combineMeasuredStates(0, 0), KeyEvent.getDeadChar(0, 0) + 46, 2071 - ExpandableListView.getPackedPositionChild(0L));
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 9, (byte) 0, (byte) 0, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1597948195, method);
                    }
                    method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                decodeStepTwo = (decodeStepOne + 57) % 128;
            }

            // The second pass restarts the cursor at 0 and turns each decoded long into a char.
            char[] chars = new char[length];
            cursor.index = 0;

            while (cursor.index < length) {
                int position = cursor.index;
                int step = decodeStepTwo + 83;
                decodeStepOne = step % 128;
                if (step % 2 == 0) {
                    // Narrowing through int to char keeps only the low 16 bits. For example, 65601
                    // (0x10041) becomes 65 (0x41).
                    chars[position] = (char) ((int) decoded[position]);

                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Method method = (Method) ReflectionCache.methodCache.get(1597948195);
                        if (method == null) {
                            char first = (char) TextUtils.getOffsetBefore("", 0);
                            int second = 46 - KeyEvent.normalizeMetaState(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class target = (Class) ReflectionCache.resolveClass(first, second, (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 2071);
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 9, (byte) 0, (byte) 0, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1597948195, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    throw null;
                }

                chars[position] = (char) ((int) decoded[position]);

                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Method method = (Method) ReflectionCache.methodCache.get(1597948195);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 46 - Color.green(0), View.resolveSize(0, 0) + 2072);
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 9, (byte) 0, (byte) 0, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1597948195, method);
                    }
                    method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The result goes back through out[0], which must have at least one slot.
            out[0] = new String(chars);
        } catch (Throwable e) {
            // Every Throwable, checked ones included, leaves through rethrow, so this method
            // declares no exceptions.
            throw rethrow(e);
        }
    }

    private static void resetStates() throws Exception {
        int i = stateA + 15;
        stateB = i % 128;
        if (!(i % 2 == 0)) {
            return;
        }
    }

    private void announceManualMode() {
        int i = stateA + 11;
        stateB = i % 128;
        int i1 = i % 2;
        // Sends the manual-mode message to the accessibility service for TalkBack users.
        talkBackAccessibilityText(StringResources.onboard_sdk_validation_voice_over_enter_manual_mode);
        int i2 = stateA + 1;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    private Unit continueWithBackground() {
        int i = stateB + 9;
        stateA = i % 128;
        if (i % 2 == 0) {
            // The border is changed before onReviewContinueClicked runs, so the new background is
            // in place when the review flow continues.
            backgroundImage.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_light);
            onReviewContinueClicked();
            Unit unit = Unit.INSTANCE;
            int i3 = stateB + 37;
            stateA = i3 % 128;
            if (i3 % 2 == 0) {
                return unit;
            }
            throw null;
        }
        backgroundImage.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_light);
        onReviewContinueClicked();
        Unit unit2 = Unit.INSTANCE;
        throw null;
    }

    private void hideRecognitionGroup() {
        int i = stateB + 47;
        stateA = i % 128;
        int i2 = i % 2;
        // Hides the content, stops the dot animation, and then gives the screen back to the camera
        // UI.
        contentLayout.setVisibility(View.GONE);
        dotAnimation.stop();
        setCameraUIVisibility(true);
        int i3 = stateB + 85;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int i4 = 61 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private void resetRecognitionAndPreview() {
        int i = stateB + 17;
        stateA = i % 128;
        if ((i % 2 != 0 ? 67 : 86) == 86) {
            // The recognition group is hidden before the preview is removed, in both branches.
            hideRecognitionGroup();
            removePreview();
            int i2 = stateB + 37;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        hideRecognitionGroup();
        removePreview();
        throw null;
    }

    private void notifyValidationFinished() {
        // Passes this activity and its identity hash with two fixed integer values. The meaning of
        // those values is decided inside dispatch.
        dispatch(new Object[]{this}, 189335227, -189335212, System.identityHashCode(this));
    }

    private void showExitConfirmation() {
        boolean z;
        int i = stateB + 115;
        stateA = i % 128;
        if ((i % 2 != 0 ? 36 : 8) != 8) {
            z = true;
        } else {
            z = false;
        }
        // The preview is removed before the dispatch and the phase skip, so neither one runs while
        // the preview is still showing.
        removePreview();
        // z is true only when stateB + 115 is odd.
        dispatch(new Object[]{this, Boolean.valueOf(z)}, 826578459, -826578451, System.identityHashCode(this));
        skipCurrentValidationPhase();
    }

    private static void checkSpoofState() throws Exception {
        int i = stateB + 31;
        stateA = i % 128;
        if (!(i % 2 == 0)) {
            throw null;
        }
    }

    private void setupThemeText() {
        // hiddenView is handed over while it is still visible and is set GONE right after.
        // exitConfirmed is then cleared so a later exit has to be confirmed again.
        j0_2.b(this.frameLayout, new l_2().d(this.hiddenView));
        this.hiddenView.setVisibility(View.GONE);
        this.exitConfirmed = false;
        int i = stateB + 53;
        stateA = i % 128;
        int i1 = i % 2;
    }

}

package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import b9.e0_2;
import b9.g0_2;
import b9.j0_2;
import b9.l_2;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;
import app.resources.DrawableIds;
import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    // UI elements.
    private FrameLayout contentContainer;
    private Button helpContinueButton;
    private TextView closeLabel;
    private View progressView;
    private FrameLayout rootLayout;
    private FrameLayout glareContainer;
    private ImageView backgroundView;
    public FrameLayout overlayContainer;
    public TextView statusText;
    private Button confirmButton;
    private static char[] keyChars;
    private static long seedLong;
    private static char[] charBuffer;
    private static int seedInt;
    private static boolean decodeFlag;
    // Counters driving the control-flow checks.
    private static int processCursor;
    private static int faceCursor;
    private static boolean ready;
    // Presenter
    public ValidationPresenter presenter;

    public static void initialize() {
        keyChars = new char[]{};
        seedInt = -1450187954;
        decodeFlag = true;
        ready = true;
        charBuffer = new char[]{};
        seedLong = -2362932595654195707L;
    }

    private static void logTimerTick(Long l) throws Exception {
        int counter = processCursor + 45;
        faceCursor = counter % 128;
        int parity = counter % 2;
        int key = (KeyEvent.getMaxKeyCode() >> 16) + 127;
        Object[] out = new Object[1];
        decodeString("", null, null, key,
                out);
        Timber.d(((String) out[0]).intern());
        int next = faceCursor + 51;
        processCursor = next % 128;
        if ((next % 2 != 0 ? 20 : 89) == 89) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static IncodeWelcomeRepository repositoryOf(ValidationActivity activity) {
        return (IncodeWelcomeRepository) route(new Object[]{activity}, -348829896, 348829915,
                (int) System.currentTimeMillis());
    }

    private void dispatchState(int what, int arg) {
        route(new Object[]{this, what, arg}, -2131412568, 2131412574, what);
    }

    private void dispatchCallback(bz.a_2 callback, int code) {
        route(new Object[]{this, callback, code}, -800752114, 800752114, code);
    }

    private void dispatchStateThen(int what, int arg, Runnable action) {
        route(new Object[]{this, what, arg, action}, 1933395954, -1933395945, what);
    }

    private void dispatchView(View view) {
        route(new Object[]{this, view}, 49208559, -49208556, System.identityHashCode(this));
    }

    private Long showProgress(Long l) throws Exception {
        j0_2.b(glareContainer, new mw.a_2().x0(750L));
        backgroundView.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_light);
        int counter = faceCursor + 5;
        processCursor = counter % 128;
        int parity = counter % 2;
        return l;
    }

    private void animateTo(boolean animate) {
        int counter = processCursor + 91;
        faceCursor = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) == 1) {
            if (animate) {
                j0_2.b(glareContainer, new e0_2(48));
            }
            glareContainer.setVisibility(8);
            backgroundView.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_light);
            ViewGroup.LayoutParams l = (FrameLayout.LayoutParams) backgroundView.getLayoutParams();
            l.width = FrameLayout.LayoutParams.MATCH_PARENT;
            l.height = FrameLayout.LayoutParams.MATCH_PARENT;
            backgroundView.setLayoutParams(l);
            backgroundView.invalidate();
            int next = processCursor + 25;
            faceCursor = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int trap = 20 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static void runAction(Runnable action) {
        int counter = faceCursor + 3;
        processCursor = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            action.run();
            int next = processCursor + 67;
            faceCursor = next % 128;
            int parity = next % 2;
            return;
        }
        action.run();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onHelpClicked(View v) {
        int counter = faceCursor + 111;
        processCursor = counter % 128;
        int parity = counter % 2;
        onBtnHelpContinue();
        int next = processCursor + 35;
        faceCursor = next % 128;
        int nextParity = next % 2;
    }

    private void bindConfirm(Runnable action, boolean flag) {
        int counter = processCursor + 123;
        faceCursor = counter % 128;
        View button;
        View.OnClickListener listener;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            setRecognitionEnabled(true);
            button = this.confirmButton;
            ValidationActivity activity = this;
            listener = v -> activity.onConfirmClicked(action, flag, v);
        } else {
            setRecognitionEnabled(true);
            button = this.confirmButton;
            ValidationActivity activity = this;
            listener = v -> activity.onConfirmClicked(action, flag, v);
        }
        button.setOnClickListener(listener);
        int next = processCursor + 103;
        faceCursor = next % 128;
        int parity = next % 2;
    }	

    private void finishStep(Runnable action, boolean flag, View view) {
        dispatchRun(action, flag);
        if (!flag) {
            progressView.setVisibility(8);
            closeLabel.setVisibility(8);
            setRecognitionEnabled(false);
            setSpoofEnabled(false);
            int counter = processCursor + 89;
            faceCursor = counter % 128;
            int parity = counter % 2;
        }
        int counter = faceCursor + 123;
        processCursor = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void dispatchFlag(boolean flag) {
        route(new Object[]{this, flag}, -1943981573, 1943981577, System.identityHashCode(this));
    }

    private void animateContentVisibility(g0_2.g_2 listener, boolean hide) {
        g0_2 transition = new l_2();
        transition.d(this.contentContainer);
        transition.z0(new AccelerateInterpolator());
        if (listener != null) {
            int counter = faceCursor + 109;
            processCursor = counter % 128;
            if ((counter % 2 != 0 ? 22 : 34) != 34) {
                transition.a(listener);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            transition.a(listener);
        }
        j0_2.b(rootLayout, transition);
        View content = this.contentContainer;
        int visibility = 0;
        if ((hide ? 0 : 1) != 0) {
            int next = faceCursor + 65;
            processCursor = next % 128;
            int parity = next % 2;
        } else {
            visibility = 8;
        }
        content.setVisibility(visibility);
    }

    private static Object createCallback(Object[] args) {
        int counter = faceCursor + 87;
        processCursor = counter % 128;
        if ((counter % 2 != 0 ? 97 : 98) != 97) {
            return (bz.a_2) () -> runCallback();
        }
        bz.a_2 callback = () -> runCallback();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static BaseValidationPresenter presenterOf(ValidationActivity activity) {
        int counter = processCursor + 83;
        int next = counter % 128;
        faceCursor = next;
        int even = counter % 2 == 0 ? 1 : 0;
        BaseValidationPresenter basePresenter = activity.basePresenter;
        if (even == 0) {
            next += 57;
            processCursor = next % 128;
            int parity = next % 2;
            return basePresenter;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void dispatchBool(boolean flag) {
        route(new Object[]{this, flag}, -1773021258, 1773021270, System.identityHashCode(this));
    }

    private static Object runOnActivity(Object[] args) {
        var activity = (ValidationActivity) args[0];
        int value = ((Number) args[1]).intValue();
        var action = (Runnable) args[2];
        int counter = faceCursor + 73;
        processCursor = counter % 128;
        boolean firstFlag;
        boolean lastFlag;
        if ((counter % 2 != 0 ? 1 : 0) != 1) {
            firstFlag = true;
            lastFlag = false;
        } else {
            firstFlag = false;
            lastFlag = true;
        }
        activity.dispatchFull(value, firstFlag, true, action, lastFlag);
        int next = processCursor + 27;
        faceCursor = next % 128;
        if ((next % 2 == 0 ? 88 : 81) != 88) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void dispatchRunnable(Runnable action, boolean flag) {
        route(new Object[]{this, action, flag}, 504078762, -504078761, System.identityHashCode(this));
    }

    private static int logResult(BaseValidationPresenter.IdValidationResult r) {
        int counter = processCursor + 77;
        faceCursor = counter % 128;
        int next;
        if ((counter % 2 == 0 ? 40 : 64) != 40) {
            int offset = ViewConfiguration.getLongPressTimeout() >> 16;
            int length = 34 - View.resolveSizeAndState(0, 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5419);
            Object[] out = new Object[1];
            decodeCharString(offset, length, key, out);
            Timber.d(((String) out[0]).intern(), r.state);
            if ((r.state == null ? 0 : 1) == 0) {
                next = processCursor + 85;
                faceCursor = next % 128;
                return next % 2 == 0 ? 53 : -2;
            }
        } else {
            int offset = ViewConfiguration.getLongPressTimeout() >> 91;
            int length = View.resolveSizeAndState(0, 0, 1) + 87;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) (26261 % (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decodeCharString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] logArgs = new Object[1];
            logArgs[1] = r.state;
            Timber.d(message, logArgs);
            if ((r.state == null ? 21 : 55) == 21) {
                next = processCursor + 85;
                faceCursor = next % 128;
                return next % 2 == 0 ? 53 : -2;
            }
        }
        int key = Color.rgb(0, 0, 0) + 16777343;
        Object[] out = new Object[1];
        decodeString("",
                null, null, key, out);
        Timber.d(((String) out[0]).intern());
        return 0;
    }

    private static Object evaluateResult(Object[] args) {
        BaseValidationActivity activity = (ValidationActivity) args[0];
        BaseValidationPresenter.IdValidationResult result = (BaseValidationPresenter.IdValidationResult) args[1];
        int counter = faceCursor + 87;
        processCursor = counter % 128;
        int parity = counter % 2;
        ValidationState current = activity.basePresenter.stateHolder.state;
        float length = PointF.length(0.0F, 0.0F);
        int key = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString("",
                null, null, key, out);
        Timber.d(((String) out[0]).intern(), result.state, current);
        if ((((Boolean) route(new Object[]{result.state}, -1138054411, 1138054421, (int) System.currentTimeMillis()))
                .booleanValue() ? 1 : 0) == 1) {
            int next = processCursor + 3;
            faceCursor = next % 128;
            if (next % 2 == 0) {
                boolean booleanValue = (Boolean) route(new Object[]{current}, -1138054411, 1138054421,
                        (int) System.currentTimeMillis());
                int branch;
                try {
                    int trap = 60 / 0;
                    branch = booleanValue ? 35 : 64;
                } catch (Throwable e) {
                    throw e;
                }
                if (branch != 64) {
                    return -2;
                }
            } else if ((((Boolean) route(new Object[]{current}, -1138054411, 1138054421,
                    (int) System.currentTimeMillis())).booleanValue() ? 1 : 0) != 0) {
                return -2;
            }
        }
        float complexToFloat = TypedValue.complexToFloat(0);
        int nextKey = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] nextOut = new Object[1];
        decodeString("",
                null, null, nextKey, nextOut);
        Timber.d(((String) nextOut[0]).intern());
        return 0;
    }

    private static boolean isStateReady(ValidationState st) {
        return (Boolean) route(new Object[]{st}, -1138054411, 1138054421, (int) System.currentTimeMillis());
    }

    private int resultCode(BaseValidationPresenter.IdValidationResult r) {
        return ((Integer) route(new Object[]{this, r}, -475600157, 475600164, System.identityHashCode(this)))
                .intValue();
    }
}

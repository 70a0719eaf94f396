package com.fenrevik.customer.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of the start, run by {@link Start}: Robolectric builds the application named in
 * the manifest (AppApplication), this launches the manifest's MAIN/LAUNCHER activity, lets the
 * main looper run past the splash delays, then prints the text the screen shows, the error that
 * stopped the app (if any) and the activity that the app started next. Not a test (surefire does not pick up this name).
 */
@RunWith(RobolectricTestRunner.class)
public class StartHost {

    static final String SECONDS_PROPERTY = "start.seconds";

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest declares no MAIN/LAUNCHER activity");
        }
        String launcher = launch.getComponent().getClassName();
        System.out.println("launcher: " + launcher);
        Class<? extends Activity> type = Class.forName(launcher).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch);
        Throwable failure = null;
        try {
            controller.setup();
            long seconds = Long.parseLong(System.getProperty(SECONDS_PROPERTY, "15"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        } catch (Throwable error) {
            // The app stopped with an error (on this host, the absent native-lib); the screen it
            // showed up to then is still printed.
            failure = error;
        }
        Activity activity = controller.get();
        System.out.println("screen (" + activity.getClass().getSimpleName() + (activity.isFinishing() ? ", finishing" : "") + "):");
        print(activity.getWindow().getDecorView(), "  ");
        if (failure != null) {
            System.out.println("error: " + failure);
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null) {
            System.out.println("started: " + next);
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Prints each shown TextView (buttons included) with its id name. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                String id = "";
                try {
                    id = view.getResources().getResourceEntryName(view.getId()) + ": ";
                } catch (RuntimeException noName) {
                    // a view without an id, or with one made at run time
                }
                System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}

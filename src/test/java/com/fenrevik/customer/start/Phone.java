package com.fenrevik.customer.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.PixelFormat;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's part of the host: a stack of activities as a phone keeps them, a touch screen
 * (tap a view by its id name or shown text, type into a view by its id name, back) and the screen's
 * text. Each step lets the app run for real time (its network calls reach the stand-ins) and then
 * follows the activity that the app started, as a phone opens it; back returns to the one before.
 */
public final class Phone {

    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The permission request that the phone's permission dialog shows (null: none). */
    private Intent permissionDialog;
    /** How many SMS (the stand-ins' log lines, tag "SMS") the screen has shown. */
    private int smsShown;
    /** How many calls (the stand-ins' log lines, tag "CALL") the screen has shown. */
    private int callsShown;
    /** How many toasts the screen has shown. */
    private int toastsShown;
    /** The last phone made in this JVM. */
    private static Phone last;

    /**
     * A phone has its device id (Settings.Secure.ANDROID_ID) from its first boot, its key store, its Play services maps
     * module, its media storage and gallery app (one picture) and its GPS, on and without a fix until the phone is
     * placed. The app's process starts anew: its static "permission asked" flag is unset again (Robolectric keeps the
     * app's statics from one test to the next).
     */
    public Phone() {
        // The phone of the test before: its screens close with its app's process (an activity left open kept
        // listening to the app's static event bus, and answered the next test's events).
        if (last != null) {
            last.closeAll();
        }
        last = this;
        com.fenrevik.customer.common.Utils.askedPermission = false;
        androidkeystore.AndroidKeyStoreStandIn.install();
        playservicesmaps.MapsModuleStandIn.install();
        phonemedia.MediaStoreStandIn.install();
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                    Long.toHexString(new java.util.Random().nextLong() | Long.MIN_VALUE));
        }
    }

    /** Launches [intent]'s activity as the phone's launcher does. */
    public Phone launch(Intent intent) throws ClassNotFoundException {
        open(intent);
        return this;
    }

    /** True once an activity is open. */
    public boolean hasScreen() {
        return !stack.isEmpty();
    }

    /** The activity on top. */
    public Activity top() {
        return stack.peek().get();
    }

    /**
     * Lets the app run [seconds] of real time (its calls reach the stand-ins; the main looper's
     * clock moves with it), then follows what it started or finished.
     */
    public Phone run(double seconds) throws ClassNotFoundException {
        long start = System.nanoTime();
        long end = start + (long) (seconds * 1e9);
        long last = start;
        do {
            sleep();
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
            follow();
        } while (System.nanoTime() < end);
        return this;
    }

    /** Runs until [text] shows on the screen or [seconds] pass: true when it shows. */
    public boolean waitFor(String text, double seconds) throws ClassNotFoundException {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            run(0.1);
            if (screen().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taps the shown view whose id name or text is [target] (a dialog's views first); while the phone's
     * permission dialog shows, "Allow" or "Deny" answers it; while its fingerprint dialog shows, "Touch" puts the
     * owner's finger on the sensor.
     */
    public Phone tap(String target) throws ClassNotFoundException {
        if (ShadowBiometricPrompt.getCurrentPrompt() != null && target.equals("Touch")) {
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            return run(1);
        }
        if (permissionDialog != null && (target.equals("Allow") || target.equals("Deny"))) {
            String[] names = permissionDialog.getStringArrayExtra(PERMISSION_NAMES);
            int[] results = new int[names.length];
            java.util.Arrays.fill(results, target.equals("Allow") ? 0 : -1);
            if (target.equals("Allow")) {
                shadowOf(app).grantPermissions(names);
            }
            Intent request = permissionDialog;
            permissionDialog = null;
            shadowOf(top()).receiveResult(request, Activity.RESULT_OK,
                    new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results));
            return run(1);
        }
        View view = find(target);
        // A row of a list (a spinner's drop-down, a list view) takes the tap as the list's item click, as a touch does.
        for (View row = view; !row.isClickable() && row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof AdapterView && !(row.getParent() instanceof AbsSpinner)) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return run(1);
            }
        }
        View clickable = view;
        while (clickable != null && !clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        // A clickable parent that takes its children's touches (onInterceptTouchEvent) gets the tap, as on the screen.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        for (ViewParent p = view.getParent(); p instanceof ViewGroup; p = p.getParent()) {
            if (((ViewGroup) p).isClickable() && ((ViewGroup) p).onInterceptTouchEvent(down)) clickable = (View) p;
        }
        down.recycle();
        // A touched field takes the focus, as on the screen.
        if (view.isFocusableInTouchMode()) {
            view.requestFocus();
        }
        View touched = clickable != null && clickable.isClickable() ? clickable : view;
        // A disabled view takes no tap, as on the screen.
        if (touched.isEnabled()) {
            touched.performClick();
        }
        return run(1);
    }

    /** Presses and holds the view with that id name or shown text (the nearest parent that takes a long press). */
    public Phone press(String target) throws ClassNotFoundException {
        View view = find(target);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        return run(1);
    }

    /**
     * Types [text] into the view with id name [id], one character after the other; "{sms}" stands for the
     * code of the last SMS that reached the phone, "{mail}" for that of the last e-mail (log tag "MAIL"), "{call}" for
     * the code the last call said (log tag "CALL").
     */
    public Phone type(String id, String text) throws ClassNotFoundException {
        for (String tag : new String[] {"SMS", "MAIL", "CALL"}) {
            String code = "{" + tag.toLowerCase(java.util.Locale.ROOT) + "}";
            if (text.contains(code)) {
                List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag(tag);
                if (sent.isEmpty()) {
                    throw new IllegalStateException("no " + tag + " reached the phone");
                }
                text = text.replace(code, sent.get(sent.size() - 1).msg.replaceAll("^.*?(\\d{4,8}) is your.*$", "$1"));
            }
        }
        View view = find(id);
        // A view that holds one text field alone (a card SDK's input, a custom field) types into that field.
        List<EditText> held = new ArrayList<>();
        heldFields(view, held);
        if (!(view instanceof EditText) && held.size() == 1) {
            view = held.get(0);
        }
        if (!(view instanceof EditText) && view.onCheckIsTextEditor()) {
            // A code view that is no text field takes the keyboard's keys, each as its key events, in its window.
            view.requestFocus();
            for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
                view.getRootView().dispatchKeyEvent(key);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return run(0.5);
        }
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("'" + id + "' is no text field: " + view);
        }
        EditText field = (EditText) view;
        field.requestFocus();
        field.setText("");
        for (char c : text.toCharArray()) {
            field.getText().append(c);
            // A key press is an input event of its own: what the app posted for the last one runs before the next.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return run(0.5);
    }

    private static void clickables(View view, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickables(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static void heldFields(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                heldFields(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * Swipes the list (or pager) with id name [id], or the list that view holds, until its item [position] shows (the
     * list's scroll listeners see it move).
     */
    public Phone scroll(String id, int position) throws ClassNotFoundException {
        View view = find(id);
        if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(position, false);
            return run(1);
        }
        if (view instanceof AbsListView) {
            ((AbsListView) view).smoothScrollToPosition(position);
            return run(1);
        }
        while (!(view instanceof RecyclerView) && view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        if (!(view instanceof RecyclerView)) {
            throw new IllegalArgumentException("'" + id + "' is no list: " + view);
        }
        ((RecyclerView) view).smoothScrollToPosition(position);
        return run(1);
    }

    /** A finger drawn across the view with id name [id], from its left to its right through its middle (a stroke, a signature). */
    public Phone swipe(String id) throws ClassNotFoundException {
        View view = find(id);
        float y = view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(time, time + i * 20, action, view.getWidth() * (0.1f + 0.08f * i), y + (i % 2) * 10, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        return run(1);
    }

    /** The phone is at (lat, lng): its GPS has that fix (the fused location passes it on to the app). */
    public Phone place(double lat, double lng) throws ClassNotFoundException {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(fix);
        return run(1);
    }

    /** A finger drags the shown map until its camera is at (lat, lng). */
    public Phone drag(double lat, double lng) throws ClassNotFoundException {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (playservicesmaps.MapsModuleStandIn.drag(roots.get(i), lat, lng)) {
                return run(1);
            }
        }
        throw new IllegalArgumentException("no map shows\n" + screen());
    }

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
    }

    /**
     * The back key, as a phone hands it to the window on top: a shown dialog takes it first (a cancelable one is
     * dismissed), else the top activity, whose own onBackPressed() runs; a finished activity gives the one below back.
     */
    public Phone back() throws ClassNotFoundException {
        List<View> roots = roots();
        View window = roots.get(roots.size() - 1);
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return run(1);
    }

    /**
     * A push reaches the phone: Google Play services hands it (the [data] and, when [title] or [body]
     * is given, its notification part) to the app's service for Firebase's MESSAGING_EVENT.
     */
    public Phone push(Map<String, String> data, String title, String body) throws ClassNotFoundException {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo first = null;
        for (ResolveInfo found : app.getPackageManager().queryIntentServices(event, 0)) {
            if (first == null || found.priority > first.priority) {
                first = found; // the highest priority takes it, as on a phone
            }
        }
        String name = first.serviceInfo.name;
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric
                .buildService(Class.forName(name).asSubclass(Service.class), event).create().get();
        service.onMessageReceived(new RemoteMessage(data,
                title == null && body == null ? null : new RemoteMessage.Notification(title, body)));
        return run(1);
    }

    /** Taps the shown notification whose title or text holds [text]. */
    public Phone openNotification(String text) throws Exception {
        for (Notification notification : notifications()) {
            if (describe(notification).contains(text)) {
                notification.contentIntent.send();
                return run(1);
            }
        }
        StringBuilder shown = new StringBuilder();
        for (Notification notification : notifications()) {
            shown.append("\n  ").append(describe(notification));
        }
        throw new IllegalArgumentException("no notification showing '" + text + "'; shown:" + shown);
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String describe(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    /** The text the screen shows, one line a view, with the activity's name on the first line. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = top();
        out.append("screen (").append(activity.getClass().getSimpleName())
                .append(activity.isFinishing() ? ", finishing" : "").append("):\n");
        for (View root : roots()) {
            print(root, out);
            for (String map : playservicesmaps.MapsModuleStandIn.shown(root)) {
                out.append("  ").append(map).append('\n');
            }
        }
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("SMS");
        for (; smsShown < sms.size(); smsShown++) {
            out.append("  sms: ").append(sms.get(smsShown).msg).append('\n');
        }
        List<ShadowLog.LogItem> calls = ShadowLog.getLogsForTag("CALL");
        for (; callsShown < calls.size(); callsShown++) {
            out.append("  call: ").append(calls.get(callsShown).msg).append('\n');
        }
        for (; toastsShown < ShadowToast.shownToastCount(); toastsShown++) {
            String toast = ReflectionHelpers.getField(shadowOf(shadowOf(app).getShownToasts().get(toastsShown)), "text");
            if (toast != null) {
                out.append("  toast: ").append(toast).append('\n');
            }
        }
        if (permissionDialog != null) {
            out.append("  permission dialog: ").append(String.join(", ", permissionDialog.getStringArrayExtra(PERMISSION_NAMES)))
                    .append(" [Allow] [Deny]\n");
        }
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) {
            out.append("  fingerprint dialog: ").append(ShadowBiometricPrompt.getCurrentPrompt().getTitle()).append(" [Touch]\n");
        }
        for (Notification notification : notifications()) {
            out.append("  notification: ").append(describe(notification)).append('\n');
        }
        return out.toString();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            closeAll();
        }
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null && !below.get().isFinishing()) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(controller);
        controller.setup();
        if (below != null) {
            if (below.get().isFinishing()) {
                stack.remove(below);
                close(below);
            } else {
                below.stop();
            }
        }
    }

    /** Opens what the app started; drops a finished top and gives the one below its result. */
    private void follow() throws ClassNotFoundException {
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null) {
            Intent picked = next.getComponent() == null ? phonemedia.MediaStoreStandIn.pick(next) : null;
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                permissionDialog = next; // the phone shows its permission dialog
            } else if (picked != null) {
                shadowOf(top()).receiveResult(next, Activity.RESULT_OK, picked); // the gallery picks its picture at once
            } else if (next.getComponent() == null) {
                next.setComponent(next.resolveActivity(app.getPackageManager()));
            }
            if (next.getComponent() != null) {
                open(next);
            }
            next = shadowOf(app).getNextStartedActivity();
        }
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> finished = stack.pop();
            Activity below = stack.peek().get();
            try {
                shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished.get()).getResultCode(),
                        shadowOf(finished.get()).getResultIntent());
            } catch (RuntimeException notForResult) {
                // the activity was not started for a result
            }
            stack.peek().restart().resume(); // restart() starts it again (onRestart, onStart)
            close(finished);
        }
    }

    /** Closes every screen of this phone, the top one first. */
    private void closeAll() {
        while (!stack.isEmpty()) {
            close(stack.pop());
        }
    }

    private static void close(ActivityController<? extends Activity> controller) {
        try {
            controller.pause().stop().destroy();
        } catch (RuntimeException alreadyGone) {
            // a finished activity that the framework already took down
        }
    }

    private View find(String target) {
        // "<id name>/<n>": the n-th clickable view inside that view (an icon that has no id or text, as a toolbar's).
        if (target.matches(".+/\\d+") && !target.contains(" ")) {
            List<View> clickable = new ArrayList<>();
            clickables(find(target.substring(0, target.lastIndexOf('/'))), clickable);
            return clickable.get(Integer.parseInt(target.substring(target.lastIndexOf('/') + 1)));
        }
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), target);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no shown view named or showing '" + target + "'\n" + screen());
    }

    private static View find(View view, String target) {
        if (view.getVisibility() != View.VISIBLE || covered(view)) {
            return null;
        }
        if (target.equals(idName(view)) || (view instanceof TextView && target.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * True when a later sibling of [view], drawn over it (no lower in Z), is opaque and fills their parent (a page added
     * over another one).
     */
    private static boolean covered(View view) {
        if (!(view.getParent() instanceof ViewGroup)) {
            return false;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = parent.indexOfChild(view) + 1; i < parent.getChildCount(); i++) {
            View over = parent.getChildAt(i);
            if (over.getVisibility() == View.VISIBLE && over.getZ() >= view.getZ() && over.getBackground() != null
                    && parent.getWidth() > 0 && parent.getHeight() > 0
                    && over.getBackground().getOpacity() == PixelFormat.OPAQUE && over.getLeft() == 0 && over.getTop() == 0
                    && over.getWidth() == parent.getWidth() && over.getHeight() == parent.getHeight()) {
                return true;
            }
        }
        return false;
    }

    /** The windows shown, bottom first (the top activity, then its dialogs): not those of the activities below. */
    @SuppressWarnings("unchecked")
    private List<View> roots() {
        List<View> below = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() != top()) {
                below.add(controller.get().getWindow().peekDecorView());
            }
        }
        List<View> shown = new ArrayList<>();
        for (View root : (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")) {
            if (root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE && !below.contains(root)) {
                shown.add(root);
            }
        }
        if (shown.isEmpty()) {
            shown.add(top().getWindow().getDecorView());
        }
        return shown;
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return null; // an id made at run time
        }
    }

    /** Each shown TextView (buttons and fields included) with its id name. */
    private static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || covered(view)) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if ((text != null && text.length() > 0) || (view instanceof EditText && hint != null)) {
                String id = idName(view);
                out.append("  ").append(view.getClass().getSimpleName()).append(' ')
                        .append(id == null ? "" : id + ": ").append(text)
                        .append(view instanceof EditText && hint != null ? " [" + hint + "]" : "").append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

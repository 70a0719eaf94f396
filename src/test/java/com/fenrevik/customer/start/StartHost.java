package com.fenrevik.customer.start;

import android.app.Application;
import android.content.Intent;
import appservers.AppServers;
import java.util.LinkedHashMap;
import java.util.Map;
import keys.KeyServers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the start, run by {@link Start}: it starts the stand-ins of the app's servers
 * (the phone's network), Robolectric builds the application named in the manifest (AppApplication),
 * this launches the manifest's MAIN/LAUNCHER activity and lets the app run, then follows the steps
 * (tap, type, scroll, swipe, back, wait, place, drag; see {@link Start}) on the {@link Phone}, printing the screen after each.
 * Not a test (surefire does not pick up this name).
 */
@RunWith(RobolectricTestRunner.class)
public class StartHost {

    static final String SECONDS_PROPERTY = "start.seconds";
    static final String STEPS_PROPERTY = "start.steps";

    @Test
    public void run() throws Exception {
        AppServers.INSTANCE.start();
        KeyServers.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest declares no MAIN/LAUNCHER activity");
        }
        System.out.println("launcher: " + launch.getComponent().getClassName());
        follow(new Phone(), launch);
        if (System.getProperty("start.network") != null) {
            AppServers.INSTANCE.getRequests().forEach(request -> System.out.println("network: " + request));
            KeyServers.getChat().getRequests().forEach(request -> System.out.println("network: chat service " + request));
            KeyServers.getGarsatia().getRequests().forEach(request -> System.out.println("network: device security " + request));
        }
    }

    /** Launches [launch] on the phone, lets the app run, then follows the steps, printing the screen after each. */
    static void follow(Phone phone, Intent launch) {
        try {
            phone.launch(launch).run(Double.parseDouble(System.getProperty(SECONDS_PROPERTY, "15")));
            System.out.print(phone.screen());
            for (String step : System.getProperty(STEPS_PROPERTY, "").split("\n")) {
                if (!step.isEmpty()) {
                    System.out.println("> " + step);
                    step(phone, step);
                    System.out.print(phone.screen());
                }
            }
        } catch (Throwable failure) {
            // The app stopped with an error; the screen it showed up to then is still printed.
            if (phone.hasScreen()) {
                System.out.print(phone.screen());
            }
            System.out.println("error: " + failure);
            for (Throwable cause = failure.getCause(); cause != null; cause = cause.getCause()) {
                System.out.println("  caused by: " + cause);
            }
            if (System.getProperty("start.trace") != null) {
                failure.printStackTrace(System.out);
            }
        }
    }

    private static void step(Phone phone, String step) throws Exception {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String argument = step.substring(verb.length()).replaceFirst("^:", "");
        switch (verb) {
            case "tap":
                phone.tap(argument);
                break;
            case "press":
                phone.press(argument);
                break;
            case "type":
                phone.type(argument.substring(0, argument.indexOf('=')), argument.substring(argument.indexOf('=') + 1));
                break;
            case "swipe":
                phone.swipe(argument);
                break;
            case "back":
                phone.back();
                break;
            case "scroll":
                phone.scroll(argument.substring(0, argument.indexOf('=')), Integer.parseInt(argument.substring(argument.indexOf('=') + 1)));
                break;
            case "wait":
                phone.run(Double.parseDouble(argument));
                break;
            case "place":
            case "drag":
                double lat = Double.parseDouble(argument.substring(0, argument.indexOf(',')));
                double lng = Double.parseDouble(argument.substring(argument.indexOf(',') + 1));
                if (verb.equals("place")) {
                    phone.place(lat, lng);
                } else {
                    phone.drag(lat, lng);
                }
                break;
            case "push":
                Map<String, String> data = new LinkedHashMap<>();
                for (String pair : argument.split("&")) {
                    data.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
                phone.push(data, data.remove("title"), data.remove("body"));
                break;
            case "notification":
                phone.openNotification(argument);
                break;
            default:
                throw new IllegalArgumentException("unknown step '" + step
                        + "' (tap:, press:, type:id=text, scroll:id=position, swipe:id, back, wait:seconds, place:lat,lng, drag:lat,lng, push:key=value&..., notification:text)");
        }
    }
}

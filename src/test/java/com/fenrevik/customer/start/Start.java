package com.fenrevik.customer.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs the app in Robolectric, its host. Robolectric only runs inside its JUnit
 * runner, so this main hands {@link StartHost} to JUnitCore and exits with its outcome.
 * <pre>mvn -B -q test-compile exec:exec -Dexec.executable=java -Dexec.classpathScope=test
 *     -Dexec.args="-Drobolectric.usePreinstrumentedJars=false -cp %classpath com.fenrevik.customer.start.Start"</pre>
 * Optional first argument: seconds to let the app run after the launch (default 15). Then steps,
 * each one argument (quote one with spaces: 'tap:Sign in'), done on the screen in order, each
 * followed by the screen it leads to:
 * <ul>
 * <li>{@code tap:<id name or shown text>}: taps that view (a dialog's first); {@code tap:Allow} or
 * {@code tap:Deny} answers the phone's permission dialog;</li>
 * <li>{@code type:<id name>=<text>}: types the text into that field ({@code {sms}}: the code of the last SMS, {@code {mail}}: of the last e-mail, {@code {call}}: the code the last call said);</li>
 * <li>{@code scroll:<id name>=<position>}: swipes that list until the item at that position shows;</li>
 * <li>{@code swipe:<id name>}: a finger drawn across that view (a stroke on a signature pad);</li>
 * <li>{@code back}: the back key;</li>
 * <li>{@code wait:<seconds>}: lets the app run that long;</li>
 * <li>{@code place:<lat>,<lng>}: the phone is there (its GPS has that fix; with none it has no fix);</li>
 * <li>{@code drag:<lat>,<lng>}: a finger drags the shown map until its camera is there;</li>
 * <li>{@code push:<key>=<value>&...}: a push reaches the phone (title and body are its notification);</li>
 * <li>{@code notification:<text>}: taps the notification that shows the text.</li>
 * </ul>
 */
public final class Start {

    private Start() {
    }

    public static void main(String[] args) {
        run(StartHost.class, args);
    }

    /** Runs [host] through JUnitCore with the seconds and steps of [args] and exits with its outcome. */
    static void run(Class<?> host, String[] args) {
        if (args.length > 0) {
            System.setProperty(StartHost.SECONDS_PROPERTY, args[0]);
        }
        if (args.length > 1) {
            System.setProperty(StartHost.STEPS_PROPERTY, String.join("\n", java.util.Arrays.copyOfRange(args, 1, args.length)));
        }
        Result result = new JUnitCore().run(host);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

// Stand-in for the phone's side of Retrofit (the host is a JVM, not Android): on a phone Retrofit
// finds the Android platform and hands each call's answer to the main thread, where the app's
// callbacks touch its views; on this host it finds the plain JVM platform, whose callbacks run on
// OkHttp's threads. This Robolectric shadow of retrofit2.Platform (registered with it among the
// instrumented classes in src/test/resources/robolectric.properties) gives the phone's executor:
// each answer is posted to the main looper.
package retrofithost;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {
    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}

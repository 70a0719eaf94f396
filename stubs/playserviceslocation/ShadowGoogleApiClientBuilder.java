// Stand-in for the connection to Google Play services on the phone: a Robolectric shadow of the served
// GoogleApiClient.Builder (registered in src/test/resources/robolectric.properties, the class among the instrumented
// ones) whose build() gives a client that connects at once to the stand-ins of Play services' APIs (here the fused
// location of FusedLocationStandIn) and tells the builder's connection callbacks, since a JVM host has no Play services
// to bind to. What a connected client is asked beyond that is not stood in for.
package playserviceslocation;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = GoogleApiClient.Builder.class, isInAndroidSdk = false)
public class ShadowGoogleApiClientBuilder {
    @RealObject
    private GoogleApiClient.Builder real;
    private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();

    @Implementation
    protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callback) {
        callbacks.add(callback);
        return real;
    }

    @Implementation
    protected GoogleApiClient build() {
        return new Connecting(callbacks);
    }

    /** A client that connects on the main thread once asked and tells its callbacks. */
    private static final class Connecting extends GoogleApiClient {
        private final List<ConnectionCallbacks> callbacks;
        private boolean connecting;
        private boolean connected;

        Connecting(List<ConnectionCallbacks> callbacks) {
            this.callbacks = new ArrayList<>(callbacks);
        }

        @Override
        public void connect() {
            connecting = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (connecting) {
                    connecting = false;
                    connected = true;
                    for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                        callback.onConnected(null);
                    }
                }
            });
        }

        @Override
        public void disconnect() {
            connecting = false;
            connected = false;
        }

        @Override
        public void reconnect() {
            disconnect();
            connect();
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return connecting;
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
        }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callback) {
            return callbacks.contains(callback);
        }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.remove(callback);
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) {
            return connected;
        }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) {
            return connected ? ConnectionResult.RESULT_SUCCESS : new ConnectionResult(ConnectionResult.SERVICE_DISABLED);
        }

        @Override
        public ConnectionResult blockingConnect() {
            throw new UnsupportedOperationException("not stood in for");
        }

        @Override
        public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
            throw new UnsupportedOperationException("not stood in for");
        }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() {
            throw new UnsupportedOperationException("not stood in for");
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        }

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            return false;
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        }

        @Override
        public void stopAutoManage(FragmentActivity activity) {
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }
    }
}

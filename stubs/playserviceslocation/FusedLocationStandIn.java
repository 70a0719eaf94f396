// Stand-in for Google Play services' fused location provider and its location settings on the phone (the service that
// the served play-services-location clients bind to, which a JVM host does not have). Play services is the phone's,
// not rebuilt: the fused client answers the phone's GPS fix, read from the platform's LocationManager (the host's phone
// sets it, start step place:<lat>,<lng>), and passes each new fix on to the callbacks that asked for updates; with no
// fix a request for updates fails, as on a phone that has no position. The settings client answers that location is
// on while the GPS provider is. ShadowLocationServices hands these clients to the app.
package playserviceslocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class FusedLocationStandIn implements InvocationHandler {
    /** The callbacks that asked for updates, with the looper each hears on. */
    private static final Map<LocationCallback, Looper> UPDATES = new LinkedHashMap<>();
    /** The phone's location manager that the service listens to (a new one each time the phone starts). */
    private static LocationManager listened;

    private final LocationManager manager;

    private FusedLocationStandIn(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** A client of the fused location provider that also answers the location settings. */
    static Object client(Context context) {
        return Proxy.newProxyInstance(FusedLocationStandIn.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class, SettingsClient.class}, new FusedLocationStandIn(context));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            return name.equals("equals") ? proxy == args[0] : name.equals("hashCode") ? System.identityHashCode(proxy) : "FusedLocationProviderClient";
        }
        switch (name) {
            case "getLastLocation":
                return Tasks.forResult(fix());
            case "requestLocationUpdates":
                if (args.length == 3 && args[1] instanceof LocationCallback) {
                    return request((LocationCallback) args[1], (Looper) args[2]);
                }
                break;
            case "removeLocationUpdates":
                synchronized (UPDATES) {
                    UPDATES.remove(args[0]);
                }
                return Tasks.forResult(null);
            case "checkLocationSettings":
                return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        ? Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)))
                        : Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
            default:
                break;
        }
        throw new UnsupportedOperationException(method + " is not stood in for");
    }

    /** The phone's GPS fix, null while it has none. */
    private Location fix() {
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
    }

    private Task<Void> request(LocationCallback callback, Looper looper) {
        Location fix = fix();
        if (fix == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "the phone has no location fix")));
        }
        Looper on = looper != null ? looper : Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        synchronized (UPDATES) {
            if (listened != manager) {
                UPDATES.clear();
                listened = manager;
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, (LocationListener) FusedLocationStandIn::tellAll, Looper.getMainLooper());
            }
            UPDATES.put(callback, on);
        }
        tell(callback, on, fix);
        return Tasks.forResult(null);
    }

    private static void tellAll(Location fix) {
        synchronized (UPDATES) {
            UPDATES.forEach((callback, looper) -> tell(callback, looper, fix));
        }
    }

    /** Hands [fix] to [callback] on its looper, unless it stopped asking in the meantime. */
    private static void tell(LocationCallback callback, Looper looper, Location fix) {
        new Handler(looper).post(() -> {
            boolean asking;
            synchronized (UPDATES) {
                asking = UPDATES.containsKey(callback);
            }
            if (asking) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
            }
        });
    }
}

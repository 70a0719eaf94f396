// Stand-in for Google Play services' location entry points on the phone: a Robolectric shadow of the served
// LocationServices (registered in src/test/resources/robolectric.properties, the class among the instrumented ones)
// that hands the app the fused location and settings clients of FusedLocationStandIn instead of clients that bind to
// Play services, which a JVM host does not have.
package playserviceslocation;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return (FusedLocationProviderClient) FusedLocationStandIn.client(activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return (FusedLocationProviderClient) FusedLocationStandIn.client(context);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return (SettingsClient) FusedLocationStandIn.client(activity);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return (SettingsClient) FusedLocationStandIn.client(context);
    }
}

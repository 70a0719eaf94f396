// Stand-in for the maps module of Google Play services on the phone (the renderer that the served Maps SDK loads
// at run time, which a JVM host does not have): the SDK's camera-update and marker-icon factories get delegates
// that describe each request (the method and its arguments) instead of handing it to the renderer. No map is
// drawn and no GoogleMap is given to a map fragment, so the screens' map calls (map?.…) find none. The host's
// phone (src/test/java/.../start/Phone) installs it.
package playservicesmaps;

import android.os.IBinder;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import java.lang.reflect.Proxy;
import java.util.Arrays;

public final class MapsModuleStandIn {
    private MapsModuleStandIn() {
    }

    /** A delegate of [type] whose calls answer a wrapped description of the call. */
    private static <T> T describing(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getReturnType() == IBinder.class) {
                return null;
            }
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            return ObjectWrapper.wrap(method.getName() + Arrays.toString(args == null ? new Object[0] : args));
        }));
    }

    /** Installs the factories' delegates (once a process is enough; again does no harm). */
    public static void install() {
        CameraUpdateFactory.zza(describing(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(describing(com.google.android.gms.internal.maps.zze.class));
    }
}

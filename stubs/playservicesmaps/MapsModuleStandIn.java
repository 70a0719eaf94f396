// Stand-in for the maps module of Google Play services on the phone (the renderer that the served Maps SDK loads
// at run time, which a JVM host does not have). install() hands the SDK a creator in its place: each map fragment
// or map view gets a StandInMap, which keeps its camera, shapes and listeners and draws nothing; the camera-update
// factory describes each move as a CameraMove (the method and its arguments) that the map applies; the
// marker-icon factory describes each icon. The host's phone (src/test/java/.../start/Phone) installs it and moves
// a shown map's camera as a finger's drag does (drag).
package playservicesmaps;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.zzbz;
import com.google.android.gms.maps.internal.zze;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;

public final class MapsModuleStandIn {
    private MapsModuleStandIn() {
    }

    /** A camera move or icon as the factory was asked for it: the method's name and its arguments. */
    static final class CameraMove {
        final String name;
        final Object[] args;

        CameraMove(String name, Object[] args) {
            this.name = name;
            this.args = args == null ? new Object[0] : args;
        }

        @Override
        public String toString() {
            return name + Arrays.toString(args);
        }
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
            return ObjectWrapper.wrap(new CameraMove(method.getName(), args));
        }));
    }

    /** The module's creator: a new map for each fragment or view, the two factories. */
    private static zze creator() {
        ICameraUpdateFactoryDelegate cameraUpdates = describing(ICameraUpdateFactoryDelegate.class);
        com.google.android.gms.internal.maps.zze icons = describing(com.google.android.gms.internal.maps.zze.class);
        return (zze) Proxy.newProxyInstance(zze.class.getClassLoader(), new Class<?>[] {zze.class}, (proxy, method, args) -> {
            if (method.getReturnType() == IMapFragmentDelegate.class) {
                return new StandInMap(null, null).proxy(IMapFragmentDelegate.class);
            }
            if (method.getReturnType() == IMapViewDelegate.class) {
                return new StandInMap((GoogleMapOptions) args[1], (Context) ObjectWrapper.unwrap((IObjectWrapper) args[0])).proxy(IMapViewDelegate.class);
            }
            if (method.getReturnType() == ICameraUpdateFactoryDelegate.class) {
                return cameraUpdates;
            }
            if (method.getReturnType() == com.google.android.gms.internal.maps.zze.class) {
                return icons;
            }
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "creator";
            }
            if (method.getReturnType() == void.class || method.getReturnType() == IBinder.class) {
                return null; // the module's init, its binder
            }
            throw new UnsupportedOperationException(method.toString());
        });
    }

    /** Installs the module's creator and the factories' delegates (once a process is enough; again does no harm). */
    public static void install() {
        zze creator = creator();
        try {
            Field installed = zzbz.class.getDeclaredField("zzcl");
            installed.setAccessible(true);
            installed.set(null, creator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the Maps SDK keeps its module's creator elsewhere", e);
        }
        try {
            CameraUpdateFactory.zza(creator.zze());
            BitmapDescriptorFactory.zza(creator.zzf());
        } catch (android.os.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves the camera of the map shown under [root] to (lat, lng) as a finger's drag does: false when none shows. */
    public static boolean drag(View root, double lat, double lng) {
        return StandInMap.drag(root, lat, lng);
    }

    /** What the maps shown under [root] show, a line each (the camera's target, the visible markers). */
    public static java.util.List<String> shown(View root) {
        return StandInMap.shown(root);
    }
}

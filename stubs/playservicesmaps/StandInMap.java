// Stand-in for one map of Google Play services' maps module (the renderer behind a map fragment or map view, which a
// JVM host does not have): what the served Maps SDK's GoogleMap asks of its delegate. It keeps the camera (target,
// zoom, tilt, bearing), applies the screens' moves (the factory's CameraMove) and then tells the camera listeners as a
// map does (move started, move, change, idle), keeps the markers, polygons, polylines and circles that a screen adds
// (MapShape), its UI settings and listeners, and answers the camera position and a Web Mercator projection over the
// view's size. Nothing is drawn: the map's view is an empty frame. The host's phone moves the camera as a finger's
// drag does (drag) and reads what a shown map shows (shown: the camera and the markers).
package playservicesmaps;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One handler serves every delegate interface of one map (map, fragment or view, UI settings,
 * projection), choosing by method name, and the static list of weak references lets the host find
 * the map whose view is attached under a given root.
 */
final class StandInMap implements InvocationHandler {
    /** The maps made in this process, for the host's drag. */
    private static final List<WeakReference<StandInMap>> MAPS = new ArrayList<>();
    private static final float TILE_DP = 256f;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> listeners = new HashMap<>();
    private final Map<String, Object> settings = new HashMap<>();
    final List<Object> shapes = new ArrayList<>();
    private final IGoogleMapDelegate map = proxy(IGoogleMapDelegate.class);
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2, tilt, bearing;
    private float minZoom = 2, maxZoom = 21;
    private View view;

    /** A map of a fragment (no [context]: its view comes with the fragment's) or of a map view in [context]. */
    StandInMap(GoogleMapOptions options, Context context) {
        if (options != null && options.getCamera() != null) {
            setCamera(options.getCamera());
        }
        view = context == null ? null : new FrameLayout(context);
        synchronized (MAPS) {
            MAPS.add(new WeakReference<>(this));
        }
    }

    <T> T proxy(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this));
    }

    /** True while this map's view is in the window of [root]. */
    private boolean isShownUnder(View root) {
        return view != null && view.isAttachedToWindow() && view.getRootView() == root;
    }

    /** Moves the camera of the map shown under [root] to (lat, lng) as a finger's drag does: false when none shows. */
    static boolean drag(View root, double lat, double lng) {
        synchronized (MAPS) {
            for (Iterator<WeakReference<StandInMap>> it = MAPS.iterator(); it.hasNext(); ) {
                StandInMap found = it.next().get();
                if (found == null) {
                    it.remove();
                } else if (found.isShownUnder(root)) {
                    found.move(new LatLng(lat, lng), found.zoom, found.tilt, found.bearing, GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE, null);
                    return true;
                }
            }
        }
        return false;
    }

    /** What the maps shown under [root] show, a line each: the camera's target, then each visible marker. */
    static List<String> shown(View root) {
        List<String> lines = new ArrayList<>();
        synchronized (MAPS) {
            for (WeakReference<StandInMap> reference : MAPS) {
                StandInMap found = reference.get();
                if (found != null && found.isShownUnder(root)) {
                    lines.add(String.format(Locale.US, "map: camera %.4f,%.4f", found.target.latitude, found.target.longitude));
                    for (Object shape : found.shapes) {
                        String marker = MapShape.marker(shape);
                        if (marker != null) {
                            lines.add("map: " + marker);
                        }
                    }
                }
            }
        }
        return lines;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            return name.equals("equals") ? proxy == args[0] : name.equals("hashCode") ? System.identityHashCode(proxy) : "StandInMap";
        }
        if (name.equals("asBinder")) {
            return null;
        }
        if (method.getDeclaringClass() == IUiSettingsDelegate.class) {
            return setting(name, args);
        }
        switch (name) {
            case "onCreateView": // the fragment's view (inflater, container)
                view = new FrameLayout(((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0])).getContext());
                return ObjectWrapper.wrap(view);
            case "onInflate": // the fragment's options from its layout
                if (args[1] != null && ((GoogleMapOptions) args[1]).getCamera() != null) {
                    setCamera(((GoogleMapOptions) args[1]).getCamera());
                }
                return null;
            case "useViewLifecycleWhenInFragment":
                return false;
            case "getView": // the map view's own view
                return ObjectWrapper.wrap(view);
            case "getMapAsync":
                Object callback = args[0];
                main.post(() -> tell(callback, "zza", map));
                return null;
            case "getMap":
                return map;
            // Always ready, unlike the SDK's map, which is not ready until its renderer has
            // loaded.
            case "isReady":
                return true;
            case "getCameraPosition":
                return new CameraPosition(target, zoom, tilt, bearing);
            case "getMaxZoomLevel":
                return maxZoom;
            case "getMinZoomLevel":
                return minZoom;
            case "setMinZoomPreference":
                minZoom = (Float) args[0];
                return null;
            case "setMaxZoomPreference":
                maxZoom = (Float) args[0];
                return null;
            case "resetMinMaxZoomPreference":
                minZoom = 2;
                maxZoom = 21;
                return null;
            case "moveCamera":
                apply((IObjectWrapper) args[0], GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
                return null;
            // Every move happens at once: the camera jumps and each listener hears of it once, in
            // one posted batch. The SDK's map animates over frames, calls onCameraMove repeatedly
            // and can call onCancel; this stub never calls onCancel.
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                apply((IObjectWrapper) args[0], GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, name.endsWith("Callback") ? args[args.length - 1] : null);
                return null;
            case "addMarker":
            case "addPolygon":
            case "addPolyline":
            case "addCircle":
                return MapShape.add(this, method.getReturnType(), args[0]);
            case "clear":
                for (Object shape : new ArrayList<>(shapes)) {
                    MapShape.remove(this, shape);
                }
                return null;
            case "getUiSettings":
                return proxy(IUiSettingsDelegate.class);
            case "getProjection":
                return proxy(IProjectionDelegate.class);
            case "fromScreenLocation":
                Point point = (Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return fromScreen(point.x, point.y);
            // The projection ignores tilt and bearing and maps flat Mercator pixels around the
            // centre, whereas the SDK's projection accounts for both.
            case "toScreenLocation":
                double[] xy = world((LatLng) args[0]);
                double[] centre = world(target);
                return ObjectWrapper.wrap(new Point((int) Math.round(xy[0] - centre[0] + width() / 2.0), (int) Math.round(xy[1] - centre[1] + height() / 2.0)));
            case "getVisibleRegion":
                LatLng nearLeft = fromScreen(0, height()), nearRight = fromScreen(width(), height());
                LatLng farLeft = fromScreen(0, 0), farRight = fromScreen(width(), 0);
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
            case "setOnMapLoadedCallback":
                Object loaded = args[0];
                if (loaded != null) {
                    main.post(() -> tell(loaded, "onMapLoaded"));
                }
                return null;
            default:
                if (name.startsWith("setOn")) {
                    listeners.put(name.substring(3), args[0]);
                    return null;
                }
                // Lifecycle calls (onResume, onPause and so on) are ignored, because there is no
                // renderer to start or stop.
                return name.startsWith("on") ? null : setting(name, args); // the lifecycle: nothing to draw
        }
    }

    /** A plain setting (map type, padding, style...): set keeps it, get or is answers it. */
    private Object setting(String name, Object[] args) {
        String key = name.replaceFirst("^(set|get|is)", "");
        if (name.startsWith("set")) {
            settings.put(key, args == null || args.length != 1 ? null : args[0]);
            // setMapStyle answers true for any style, whereas the SDK answers false for a style it
            // cannot parse.
            return name.equals("setMapStyle") || name.equals("setIndoorEnabled") ? Boolean.TRUE : null;
        }
        Object value = settings.get(key);
        if (value == null && name.startsWith("is")) {
            return !key.equals("MyLocationEnabled") && !key.equals("TrafficEnabled");
        }
        return value == null && name.equals("getMapType") ? GoogleMap.MAP_TYPE_NORMAL : value;
    }

    private void apply(IObjectWrapper update, int reason, Object callback) {
        MapsModuleStandIn.CameraMove move = (MapsModuleStandIn.CameraMove) ObjectWrapper.unwrap(update);
        Object[] a = move.args;
        switch (move.name) {
            case "newLatLng":
                move((LatLng) a[0], zoom, tilt, bearing, reason, callback);
                break;
            case "newLatLngZoom":
                move((LatLng) a[0], (Float) a[1], tilt, bearing, reason, callback);
                break;
            case "newCameraPosition":
                CameraPosition position = (CameraPosition) a[0];
                move(position.target, position.zoom, position.tilt, position.bearing, reason, callback);
                break;
            case "zoomIn":
                move(target, zoom + 1, tilt, bearing, reason, callback);
                break;
            case "zoomOut":
                move(target, zoom - 1, tilt, bearing, reason, callback);
                break;
            case "zoomTo":
                move(target, (Float) a[0], tilt, bearing, reason, callback);
                break;
            case "zoomBy":
            case "zoomByWithFocus":
                // The focus point of zoomByWithFocus is ignored and the zoom is about the target,
                // whereas the SDK keeps the focus point fixed on screen.
                move(target, zoom + (Float) a[0], tilt, bearing, reason, callback);
                break;
            case "scrollBy":
                move(fromScreen(width() / 2.0 + (Float) a[0], height() / 2.0 + (Float) a[1]), zoom, tilt, bearing, reason, callback);
                break;
            case "newLatLngBounds":
            // Before layout the width and height fall back to the display's size, or 320x470 with
            // no view, whereas the SDK throws IllegalStateException for newLatLngBounds without a
            // size while the map's size is 0.
            case "newLatLngBoundsWithSize":
                LatLngBounds bounds = (LatLngBounds) a[0];
                int padding = (Integer) a[a.length - 1];
                double w = (a.length == 4 ? (Integer) a[1] : width()) - 2.0 * padding;
                double h = (a.length == 4 ? (Integer) a[2] : height()) - 2.0 * padding;
                double[] sw = worldAtZoom(bounds.southwest, 0), ne = worldAtZoom(bounds.northeast, 0);
                double spanX = Math.max(Math.abs(ne[0] - sw[0]), 1e-9), spanY = Math.max(Math.abs(sw[1] - ne[1]), 1e-9);
                float fit = (float) Math.floor(Math.log(Math.min(Math.max(w, 1) / spanX, Math.max(h, 1) / spanY)) / Math.log(2));
                move(bounds.getCenter(), fit, 0, 0, reason, callback);
                break;
            default:
                throw new UnsupportedOperationException("camera update " + move);
        }
    }

    private void setCamera(CameraPosition position) {
        target = position.target;
        zoom = position.zoom;
        tilt = position.tilt;
        bearing = position.bearing;
    }

    /** The camera goes to its new place; the listeners hear of it on the main thread, as from the renderer. */
    private void move(LatLng to, float toZoom, float toTilt, float toBearing, int reason, Object callback) {
        // The zoom is clamped to 2..21 by default and to whatever the preferences set. The SDK's
        // own limits depend on the map type.
        setCamera(new CameraPosition(to, Math.max(minZoom, Math.min(maxZoom, toZoom)), toTilt, toBearing));
        CameraPosition position = new CameraPosition(target, zoom, tilt, bearing);
        main.post(() -> {
            tell(listeners.get("OnCameraMoveStartedListener"), "onCameraMoveStarted", reason);
            tell(listeners.get("OnCameraMoveListener"), "onCameraMove");
            tell(listeners.get("OnCameraChangeListener"), "onCameraChange", position);
            tell(callback, "onFinish");
            tell(listeners.get("OnCameraIdleListener"), "onCameraIdle");
        });
    }

    /** Calls [listener]'s public method [name] that takes [args] (obfuscated or not); a null listener hears nothing. */
    static void tell(Object listener, String name, Object... args) {
        if (listener == null) {
            return;
        }
        for (Method method : listener.getClass().getMethods()) {
            if (method.getName().equals(name) && takes(method.getParameterTypes(), args)) {
                try {
                    method.setAccessible(true);
                    method.invoke(listener, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
                return;
            }
        }
        throw new IllegalArgumentException(listener.getClass() + " has no " + name);
    }

    private static boolean takes(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i] == int.class ? Integer.class : types[i];
            if (args[i] != null && !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private int width() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : view != null ? view.getResources().getDisplayMetrics().widthPixels : 320;
    }

    private int height() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : view != null ? view.getResources().getDisplayMetrics().heightPixels : 470;
    }

    private float density() {
        return view != null ? view.getResources().getDisplayMetrics().density : 1f;
    }

    private double[] world(LatLng point) {
        return worldAtZoom(point, zoom);
    }

    /** Web Mercator: the point's pixel on the whole world drawn at [atZoom]. */
    private double[] worldAtZoom(LatLng point, float atZoom) {
        double size = TILE_DP * density() * Math.pow(2, atZoom);
        double sin = Math.sin(Math.toRadians(point.latitude));
        return new double[] {(point.longitude + 180) / 360 * size, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    private LatLng fromScreen(double x, double y) {
        double size = TILE_DP * density() * Math.pow(2, zoom);
        double[] centre = world(target);
        double wx = centre[0] + x - width() / 2.0, wy = centre[1] + y - height() / 2.0;
        double lng = wx / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(lat, lng);
    }
}

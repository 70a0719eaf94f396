// Stand-in for a shape on a map of Google Play services' maps module (a marker, polygon, polyline or circle that the
// renderer would draw): it keeps what its options gave and what the screen sets later (position, points, title,
// visible, colours, tag...), answers it back, and leaves its map's list when removed. Nothing is drawn.
package playservicesmaps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class MapShape implements InvocationHandler {
    private static int made;

    private final StandInMap map;
    private final String id;
    private final Map<String, Object> values = new HashMap<>();

    private MapShape(StandInMap map, String id, Object options) {
        this.map = map;
        this.id = id;
        for (Method getter : options.getClass().getMethods()) {
            String name = getter.getName();
            if (getter.getParameterCount() == 0 && !Modifier.isStatic(getter.getModifiers()) && getter.getDeclaringClass() == options.getClass()
                    && (name.startsWith("get") || name.startsWith("is"))) {
                try {
                    values.put(name.replaceFirst("^(get|is)", ""), getter.invoke(options));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** A new shape of delegate [type] (marker, polygon...) from its [options], kept on [map]. */
    static Object add(StandInMap map, Class<?> type, Object options) {
        Object shape = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                new MapShape(map, options.getClass().getSimpleName().replace("Options", "").toLowerCase() + (++made), options));
        map.shapes.add(shape);
        return shape;
    }

    /** A visible marker as "marker lat,lng title"; null for another shape or a hidden marker. */
    static String marker(Object shape) {
        MapShape marker = (MapShape) Proxy.getInvocationHandler(shape);
        Object position = marker.values.get("Position");
        if (!marker.id.startsWith("marker") || !Boolean.TRUE.equals(marker.values.get("Visible")) || !(position instanceof LatLng)) {
            return null;
        }
        Object title = marker.values.get("Title");
        return String.format(Locale.US, "marker %.4f,%.4f%s", ((LatLng) position).latitude, ((LatLng) position).longitude,
                title == null ? "" : " " + title);
    }

    static void remove(StandInMap map, Object shape) {
        map.shapes.remove(shape);
        ((MapShape) Proxy.getInvocationHandler(shape)).values.put("Visible", false);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            return name.equals("equals") ? proxy == args[0] : name.equals("hashCode") ? System.identityHashCode(proxy) : id;
        }
        Class<?> returns = method.getReturnType();
        switch (name) {
            case "asBinder":
                return null;
            case "remove":
                remove(map, proxy);
                return null;
            case "getId":
                return id;
            case "showInfoWindow":
            case "hideInfoWindow":
                values.put("InfoWindowShown", name.startsWith("show"));
                return null;
            default:
                break;
        }
        if (name.startsWith("zz")) {
            // The delegate's unnamed members: equality with another shape, its hash, its tag or icon (wrapped).
            if (args != null && args.length == 1 && args[0] != null && method.getParameterTypes()[0].isInterface()
                    && !(args[0] instanceof IObjectWrapper)) {
                return proxy == args[0];
            }
            if (returns == int.class) {
                return System.identityHashCode(proxy);
            }
            if (args != null && args.length == 1) {
                values.put(name, args[0]);
                return null;
            }
            return values.containsKey("zze") ? values.get("zze") : ObjectWrapper.wrap(null);
        }
        String key = name.replaceFirst("^(set|get|is)", "");
        if (name.startsWith("set")) {
            values.put(key, args.length == 1 ? args[0] : args.clone());
            return null;
        }
        Object value = values.get(key);
        if (value == null && returns.isPrimitive()) {
            return returns == boolean.class ? Boolean.FALSE : returns == float.class ? (Object) 0f : (Object) 0;
        }
        return value;
    }
}

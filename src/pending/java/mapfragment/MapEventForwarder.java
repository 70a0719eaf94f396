/*
 * Relays a binder-side marker event to a MapController.MarkerEventListener, handing the listener a
 * new MapMarker that wraps the MarkerDelegate it received.
 */
package mapfragment;

import maps.binder.MarkerEventListenerStub;
import markers.MarkerDelegate;
import model.MapMarker;

public final class MapEventForwarder extends MarkerEventListenerStub
{
    public final MapController.MarkerEventListener listener;
    
    /**
     * Only the listener is stored; the map argument is not used.
     */
    public MapEventForwarder(final MapController map, final MapController.MarkerEventListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onMarkerEvent(final MarkerDelegate marker) {
        this.listener.onMarkerEvent(new MapMarker(marker));
    }
}

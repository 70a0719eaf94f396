/*
 * Relays the binder-side marker drag callbacks (start, move, end) to a
 * MapController.MarkerDragListener. Each callback gets a new MapMarker wrapping the
 * MarkerDelegate.
 */
package mapfragment;

import maps.binder.MarkerDragListenerStub;
import markers.MarkerDelegate;
import model.MapMarker;

public final class MarkerDragForwarder extends MarkerDragListenerStub
{
    public final MapController.MarkerDragListener listener;
    
    /**
     * Only the listener is kept; the map argument is discarded.
     */
    public MarkerDragForwarder(final MapController map, final MapController.MarkerDragListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onMarkerDragStart(final MarkerDelegate marker) {
        this.listener.onMarkerDragStart(new MapMarker(marker));
    }
    
    @Override
    public final void onMarkerDrag(final MarkerDelegate marker) {
        // Called for each drag update between start and end, and each call allocates a fresh
        // MapMarker.
        this.listener.onMarkerDrag(new MapMarker(marker));
    }
    
    @Override
    public final void onMarkerDragEnd(final MarkerDelegate marker) {
        this.listener.onMarkerDragEnd(new MapMarker(marker));
    }
}

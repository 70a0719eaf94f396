/*
 * Adapts a binder-side info-window click into a call on the app's
 * MapController.InfoWindowClickListener, wrapping the MarkerDelegate in a MapMarker first.
 */
package mapfragment;

import maps.binder.InfoWindowClickListenerStub;
import markers.MarkerDelegate;
import model.MapMarker;

public final class InfoWindowClickForwarder extends InfoWindowClickListenerStub
{
    public final MapController.InfoWindowClickListener listener;
    
    /**
     * The map argument is ignored; only the listener is kept.
     */
    public InfoWindowClickForwarder(final MapController map, final MapController.InfoWindowClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onInfoWindowClick(final MarkerDelegate marker) {
        // Each click builds a new MapMarker around the delegate.
        this.listener.onInfoWindowClick(new MapMarker(marker));
    }
}

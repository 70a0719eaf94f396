/*
 * Binder-backed Street View panorama handle; it declares no methods of its own.
 */
package maps.binder;

import android.os.IInterface;

public interface StreetViewPanoramaDelegate extends IInterface {
}

/*
 * Client-side proxy for a remote Street View panorama; it only ties the binder to the panorama
 * interface descriptor and adds no calls.
 */
package maps.binder;

import android.os.IBinder;

import internal.BaseProxy;

public final class StreetViewPanoramaDelegateProxy extends BaseProxy implements StreetViewPanoramaDelegate {
    public StreetViewPanoramaDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}

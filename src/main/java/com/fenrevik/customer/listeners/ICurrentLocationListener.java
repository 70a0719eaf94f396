/*
 * Callback for location checks: delivery zones as untyped objects, plus boolean results for
 * territory, coverage, zone and missing-area sending.
 */
package com.fenrevik.customer.listeners;

import java.util.ArrayList;

public interface ICurrentLocationListener {
    void zonesDelivery(ArrayList<Object> zones);

    void isSendMissingArea (boolean b);

    void isOnTerritory(boolean b);

    void isCoverageArea(Boolean b);

    void isZoneOnDeliveryArea(Boolean b);
}

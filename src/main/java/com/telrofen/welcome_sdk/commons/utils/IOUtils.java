/*
 * Returns the textual address of the first non-loopback IPv4 address found while walking the
 * device's network interfaces and their addresses in enumeration order. Any exception while
 * listing or walking them, or finding no match, yields an empty string rather than null. The
 * static counters are stepped during the walk but do not affect which address is chosen.
 */
package com.telrofen.welcome_sdk.commons.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;

public class IOUtils {
    private static int counter;
    private static int marker = 1;

    public static String getLocalIpAddress() {
        Iterator interfaces;
        try {
            // getNetworkInterfaces can return null when no interfaces exist; Collections.list then
            // throws, and that exception is caught here, returning "".
            interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
        } catch (Exception e) {
            return "";
        }
        int step = counter + 81;
        marker = step % 128;
        int parity = step % 2;
        try {
            while (interfaces.hasNext()) {
                int interfaceStep = counter + 81;
                marker = interfaceStep % 128;
                Iterator addresses = Collections.list(((NetworkInterface) interfaces.next()).getInetAddresses()).iterator();
                if (interfaceStep % 2 == 0) {
                    int crash = 84 / 0;
                }
                while (addresses.hasNext()) {
                    int addressStep = marker + 57;
                    counter = addressStep % 128;
                    int addressParity = addressStep % 2;
                    InetAddress inetAddress = (InetAddress) addresses.next();
                    // Loopback addresses are skipped, so on a device with only loopback configured
                    // the method falls through to the empty result.
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress();
                        // Only IPv4 addresses (no ':') are returned
                        if (hostAddress.indexOf(58) < 0) {
                            return hostAddress;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        // Reached when no interface has a non-loopback IPv4 address.
        return "";
    }
}

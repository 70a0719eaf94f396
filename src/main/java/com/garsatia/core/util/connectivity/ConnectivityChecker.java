/*
 * Contract for detecting network transports asynchronously through a Kotlin continuation. The
 * nested Transport enum names each kind of transport and carries a string label for it.
 */
package com.garsatia.core.util.connectivity;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@SuppressWarnings("unused")
public interface ConnectivityChecker {
    Object detectTransports(Continuation continuation);

    enum Transport {
        /**
         * Each constant's value is its lower camel-case label; for example, WIFI_AWARE carries
         * "wifiAware".
         */
        BLUETOOTH("bluetooth"),
        CELLULAR("cellular"),
        ETHERNET("ethernet"),
        LOWPAN("lowpan"),
        USB("usb"),
        VPN("vpn"),
        WIFI("wifi"),
        WIFI_AWARE("wifiAware");

        /**
         * Built once from values(), so getEntries returns the same immutable list every time
         * instead of cloning an array.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String value;

        Transport(String value) {
            this.value = value;
        }

        @NotNull
        public final String getValue() {
            return value;
        }

        @NotNull
        public static EnumEntries<Transport> getEntries() {
            return $ENTRIES;
        }
    }
}

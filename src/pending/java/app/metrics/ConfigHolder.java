/*
 * Exposes ConfigValues through a process-wide INSTANCE whose supplier is built from a
 * ConfigFactory via Suppliers.b. The static isClientDevEnabled reads through that instance.
 */
package app.metrics;

import app.base.ValueSupplier;
import com.google.common.base.Suppliers;

public final class ConfigHolder implements ValueSupplier {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public final ValueSupplier valueSupplier = Suppliers.b(new ConfigFactory());

    public static boolean isClientDevEnabled() {
        return INSTANCE.get().isClientDevEnabled();
    }

    @Override
    public final ConfigValues get() {
        return (ConfigValues) valueSupplier.get();
    }
}

/*
 * Declares phenotype-backed flags for propagating cleared default event parameters, which the
 * client-dev and service checks read. The flags are bound once, in the static initializer.
 */
package app.metrics;

public final class MeasurementFlags implements PropagateClearFlags {
    public static final Flag clientDevFlag;
    public static final Flag serviceFlag;

    static {
        // The factory is rooted at the content URI that PhenotypeUris gives for the measurement
        // package, and both boolean flags default to false.
        FlagFactory flags = new FlagFactory(PhenotypeUris.getUri("com.google.android.gms.measurement"))
                .withDefaults()
                .build();
        clientDevFlag = flags.booleanFlag("measurement.set_default_event_parameters_propagate_clear.client.dev", false);
        serviceFlag = flags.booleanFlag("measurement.set_default_event_parameters_propagate_clear.service", false);
        flags.longFlag("measurement.id.set_default_event_parameters_propagate_clear.experiment_id", 0L);
    }

    @Override
    public final boolean isServiceEnabled() {
        return (Boolean) serviceFlag.get();
    }

    @Override
    public final boolean isClientDevEnabled() {
        return (Boolean) clientDevFlag.get();
    }
}

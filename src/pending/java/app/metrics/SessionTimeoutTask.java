/*
 * Task that, when executed, sends its stored session timeout to the service obtained from its
 * MeasurementClient. The service is passed through Checks.checkNotNull first, and a
 * RemoteException from the call propagates.
 */
package app.metrics;

import android.os.RemoteException;

import app.util.Checks;

public final class SessionTimeoutTask extends TaskBase {
    public final MeasurementClient owner;

    public final long timeoutDuration;

    public SessionTimeoutTask(MeasurementClient service, long timeoutDuration) {
        super(service, true);
        this.timeoutDuration = timeoutDuration;
        owner = service;
    }

    @Override
    public final void execute() throws RemoteException {
        Checks.checkNotNull(MeasurementClient.getService(owner)).setSessionTimeoutDuration(timeoutDuration);
    }
}

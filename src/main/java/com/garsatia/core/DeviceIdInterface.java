/*
 * Defines a two-call Binder IPC contract: registering a DeviceIdRequestListener and pushing a
 * DeviceIdUpdate. RemoteServiceStub is the receiving side, and RemoteServiceProxy is the calling
 * side. asInterface picks between them: it returns the local object when the binder lives in the
 * same process, and otherwise wraps the binder in a proxy. Each proxy call writes the interface
 * token and its arguments into a Parcel, transacts with a fixed code, then checks the reply for an
 * exception. onTransact verifies the token, reads the arguments in the same order and dispatches
 * to the implementation.
 */
package com.garsatia.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    void registerListener(DeviceIdRequestListener listener) throws RemoteException;

    void updateDeviceId(DeviceIdUpdate deviceId) throws RemoteException;

    abstract class DeviceIdParcelHelper {
        /**
         * Reads the presence flag first. Nonzero means a body follows, which is built with the
         * given creator; zero yields null and consumes nothing more.
         */
        private static Object readNullable(Parcel p, Parcelable.Creator c) {
            if (p.readInt() != 0) {
                return c.createFromParcel(p);
            } else {
                return null;
            }
        }

        /**
         * Writes 1 followed by the object, or a lone 0 for null, so readNullable can tell them
         * apart on the other end.
         */
        private static void writeNullable(Parcel p, Parcelable val, int flags) {
            if (val != null) {
                p.writeInt(1);
                val.writeToParcel(p, flags);
            } else {
                p.writeInt(0);
            }
        }

        public static Object readParcelable(Parcel p, Parcelable.Creator c) {
            return readNullable(p, c);
        }

        public static void writeParcelable(Parcel p, Parcelable val, int flags) {
            writeNullable(p, val, flags);
        }
    }

    abstract class RemoteServiceStub extends Binder implements DeviceIdInterface {
        /**
         * Both sides must use this exact string: the proxy writes it as the interface token and
         * the stub enforces it, so any mismatch makes enforceInterface throw.
         */
        private static final String DESCRIPTOR = "com.garsatia.core.IDeviceIdInterface";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION, and proxy and stub must agree on them.
         * Swapping the two values would route each call to the other handler.
         */
        static final int TRANSACTION_register_listener = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_update_deviceid = IBinder.FIRST_CALL_TRANSACTION + 1;

        public RemoteServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A same-process binder gives its own implementation, so calls
         * skip marshalling; any other binder is wrapped in a proxy.
         */
        public static DeviceIdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if ((iin != null) && (iin instanceof DeviceIdInterface)) {
                return (DeviceIdInterface) iin;
            }
            return new RemoteServiceProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes carry an interface token. System codes such as
            // INTERFACE_TRANSACTION are sent without one, so enforcing on them would fail.
            if ((code >= FIRST_CALL_TRANSACTION) && (code <= LAST_CALL_TRANSACTION)) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case TRANSACTION_register_listener:
                    // asInterface turns the received binder into a usable listener: a proxy when
                    // it comes from another process, or null when none was sent.
                    DeviceIdRequestListener myListener = DeviceIdRequestListener.RequestListenerStub.asInterface(data.readStrongBinder());
                    this.registerListener(myListener);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_update_deviceid:

                    DeviceIdUpdate myDeviceId = (DeviceIdUpdate) DeviceIdParcelHelper.readParcelable(data, DeviceIdUpdate.CREATOR);
                    this.updateDeviceId(myDeviceId);
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class RemoteServiceProxy implements DeviceIdInterface {
            private IBinder remote;

            public RemoteServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void updateDeviceId(DeviceIdUpdate deviceId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null deviceId is sent as flag 0, and the stub then passes null to
                    // updateDeviceId.
                    DeviceIdParcelHelper.writeParcelable(data, deviceId, 0);
                    remote.transact(TRANSACTION_update_deviceid, data, reply, 0);
                    // Rethrows any exception the stub reported through writeNoException's slot.
                    // The finally block recycles both parcels even when transact or this line
                    // throws.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerListener(DeviceIdRequestListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the listener's binder, so the service can call back into this process
                    // later.
                    data.writeStrongInterface(listener);
                    remote.transact(TRANSACTION_register_listener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }
}

/*
 * Defines the callback half of the device-id exchange over Binder, with the same stub/proxy split
 * as the service interface. The service side calls onResponse or onFailure through
 * RequestListenerProxy, and the listener's RequestListenerStub subclass handles them. onResponse
 * is marshalled in both directions: after the handler returns, the stub writes the response object
 * back into the reply. The proxy then reads that object into the caller's instance, so changes the
 * handler makes become visible to the caller. onFailure carries an int and two strings, and it
 * returns nothing beyond the exception status.
 */
package com.garsatia.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface DeviceIdRequestListener extends IInterface {
    void onResponse(DeviceIdResponse response) throws RemoteException;

    void onFailure(int constant, String message, String oemName) throws RemoteException;

    abstract class RequestParcelHelper {
        /**
         * Reads the presence flag first. Nonzero means a body follows, built with the given
         * creator; zero yields null.
         */
        private static Object readNullable(Parcel p, Parcelable.Creator c) {
            if (p.readInt() != 0) {
                return c.createFromParcel(p);
            } else {
                return null;
            }
        }

        /**
         * Writes 1 and the object, or just 0 for null; the reader must consume the fields in this
         * same order.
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

    abstract class RequestListenerStub extends Binder implements DeviceIdRequestListener {
        /**
         * This token differs from the service interface's descriptor, so a listener binder can't
         * be mistaken for the service.
         */
        private static final String DESCRIPTOR = "com.garsatia.core.IDeviceIdRequestListener";

        static final int TRANSACTION_on_response = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_on_failure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public RequestListenerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same-process binders return their own implementation directly; other binders get a
         * proxy, and null stays null.
         */
        public static DeviceIdRequestListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface ii = binder.queryLocalInterface(DESCRIPTOR);
            if ((ii != null) && (ii instanceof DeviceIdRequestListener)) {
                return (DeviceIdRequestListener) ii;
            }
            return new RequestListenerProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION and other system codes carry no token, so the check runs only
            // on user call codes.
            if ((code >= FIRST_CALL_TRANSACTION) && (code <= LAST_CALL_TRANSACTION)) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case TRANSACTION_on_response:
                    DeviceIdResponse myDeviceId = (DeviceIdResponse) DeviceIdRequestListener.RequestParcelHelper.readParcelable(data, DeviceIdResponse.CREATOR);
                    this.onResponse(myDeviceId);
                    reply.writeNoException();
                    // The write-back comes after the no-exception header, matching the proxy's
                    // reads. A null response writes flag 0, so the proxy skips readFromParcel.
                    DeviceIdRequestListener.RequestParcelHelper.writeParcelable(reply, myDeviceId, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_on_failure:
                    // The read order (int, string, string) must match the proxy's write order
                    // exactly, or the values shift into the wrong parameters.
                    int myConstant = data.readInt();
                    String myMessage = data.readString();
                    String oemName = data.readString();
                    this.onFailure(myConstant, myMessage, oemName);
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

        public static class RequestListenerProxy implements DeviceIdRequestListener {
            private IBinder remote;

            public RequestListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResponse(DeviceIdResponse deviceIdResponse) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    DeviceIdRequestListener.RequestParcelHelper.writeParcelable(data, deviceIdResponse, 0);
                    remote.transact(TRANSACTION_on_response, data, reply, 0);
                    reply.readException();
                    // A nonzero flag means the stub returned an object, and its fields are read
                    // into the caller's deviceIdResponse in place. No new object is returned.
                    if (reply.readInt() != 0) {
                        deviceIdResponse.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onFailure(int constant, String message, String oemName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(constant);
                    data.writeString(message);
                    data.writeString(oemName);
                    // The reply carries only the exception status for this call.
                    remote.transact(TRANSACTION_on_failure, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

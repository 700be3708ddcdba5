/*
 * Client side of a Binder interface for a service that reports an OAID string and whether that is
 * supported. Stub.asInterface turns an IBinder into this interface. It returns a same-process
 * implementation registered under the descriptor when there is one. Otherwise it wraps the binder
 * in Proxy2, which sends each call as a Parcel transaction and reads the reply.
 */
package deviceid.aidl;

import android.os.IInterface;

public interface DeviceIdService extends IInterface {

    abstract class Stub extends android.os.Binder implements DeviceIdService {

        public static DeviceIdService asInterface(android.os.IBinder binder) {
            // A null binder gives null instead of a proxy, so callers must check the result.
            if (binder == null) {
                return null;
            }
            // This descriptor must match the one the service uses. The proxy writes the same
            // string as its interface token.
            android.os.IInterface iin = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (((iin != null)) && ((iin instanceof DeviceIdService))) {
                return ((DeviceIdService) iin);
            }
            return new DeviceIdService.Stub.Proxy2(binder);
        }

        // Forwards the calls to a remote binder.
        public static class Proxy2 implements DeviceIdService {

            public Proxy2(android.os.IBinder remote2) {
                _remote = remote2;
            }

            @Override
            public java.lang.String getOaid() throws android.os.RemoteException {
                // Both parcels come from the platform pool. The finally block returns them even
                // when transact or readException throws.
                android.os.Parcel data2 = android.os.Parcel.obtain();
                android.os.Parcel reply2 = android.os.Parcel.obtain();
                java.lang.String result = null;
                try {
                    data2.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    _remote.transact(Stub.TRANSACTION_getOaid, data2, reply2, 0);
                    // This rethrows any exception the remote side wrote, before the result is
                    // read.
                    reply2.readException();
                    result = reply2.readString();
                } finally {
                    reply2.recycle();
                    data2.recycle();
                }
                return result;
            }

            public android.os.IBinder _remote;

            @Override
            public android.os.IBinder asBinder() {
                return _remote;
            }

            @Override
            public boolean isSupported() throws android.os.RemoteException {
                android.os.Parcel data2 = android.os.Parcel.obtain();
                android.os.Parcel reply2 = android.os.Parcel.obtain();
                boolean result = false;
                try {
                    data2.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    _remote.transact(Stub.TRANSACTION_isSupported, data2, reply2, 0);
                    reply2.readException();
                    // The reply encodes the boolean as an int: any nonzero value means true.
                    result = (0 != reply2.readInt());
                } finally {
                    reply2.recycle();
                    data2.recycle();
                }
                return result;
            }
        }

        /**
         * These transaction codes must match the service's numbering. isSupported uses offset 2,
         * so offset 1 is never sent by this client.
         */
        static final int TRANSACTION_getOaid = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_isSupported = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    java.lang.String getOaid() throws android.os.RemoteException;

    boolean isSupported() throws android.os.RemoteException;
}

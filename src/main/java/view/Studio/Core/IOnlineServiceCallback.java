/*
 * Defines a Binder callback contract with four one-way notifications: two carry one int, one
 * carries a string, and one carries nothing beyond the interface token. The receiver subclasses
 * Stub, whose onTransact checks the token, reads the arguments and calls the matching method. The
 * sender obtains an object through Stub.asInterface, which returns the Stub itself in-process and
 * a Proxy otherwise. Each Proxy method writes exactly what the corresponding case in onTransact
 * reads, in the same order and under the same transaction code.
 */
package view.Studio.Core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IOnlineServiceCallback 云视听长连接AIDL回调接口
 */
public interface IOnlineServiceCallback extends IInterface {

    public void LoginCallBack(int value) throws RemoteException;

    public void RegionMonServerCallBack(int value) throws RemoteException;

    public void GetDeviceListCallBack() throws RemoteException;

    public void GetPushInfo(String value) throws RemoteException;

    public static abstract class Stub extends Binder implements IOnlineServiceCallback {
        /**
         * Used both as the token that every Proxy call writes and enforceInterface checks, and as
         * the key under which the constructor registers this Stub for queryLocalInterface.
         */
        private static final String DESCRIPTOR = "view.Studio.Core.IOnlineServiceCallback";
        /**
         * These four codes must match between sender and receiver; reusing one for another method
         * would route a call to the wrong handler.
         */
        static final int TRANSACTION_LoginCallBack = 1;
        static final int TRANSACTION_RegionMonServerCallBack = 2;
        static final int TRANSACTION_GetDeviceListCallBack = 3;
        static final int TRANSACTION_GetPushInfo = 4;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. A binder in this process that registered an
         * IOnlineServiceCallback is returned unwrapped; any other binder gets a fresh Proxy.
         */
        public static IOnlineServiceCallback asInterface(IBinder obj) {
            IOnlineServiceCallback callback = null;
            if (obj == null) {
                callback = null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (iin != null && iin instanceof IOnlineServiceCallback) {
                    callback = (IOnlineServiceCallback) iin;
                } else {
                    callback = new Stub.Proxy(obj);
                }
            }

            return callback;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every known code returns true straight after dispatch, so no case falls through;
            // unknown codes return the result of Binder.onTransact.
            boolean handled = true;
            int value;
            switch (code) {
                case TRANSACTION_LoginCallBack:
                    data.enforceInterface(DESCRIPTOR);
                    value = data.readInt();
                    this.LoginCallBack(value);
                    return handled;
                case TRANSACTION_RegionMonServerCallBack:
                    data.enforceInterface(DESCRIPTOR);
                    value = data.readInt();
                    this.RegionMonServerCallBack(value);
                    return handled;
                case TRANSACTION_GetDeviceListCallBack:
                    data.enforceInterface(DESCRIPTOR);
                    // This call carries no arguments, so only the token is checked.
                    this.GetDeviceListCallBack();
                    return handled;
                case TRANSACTION_GetPushInfo:
                    data.enforceInterface(DESCRIPTOR);
                    String pushInfo = data.readString();
                    this.GetPushInfo(pushInfo);
                    return handled;
                case INTERFACE_TRANSACTION:
                    // Serves IBinder.getInterfaceDescriptor calls from the other side and is the
                    // only case that writes to reply.
                    reply.writeString(DESCRIPTOR);
                    return handled;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Sending side: each method fills a pooled Parcel with the token and its arguments, calls
         * transact one-way with a null reply, and recycles the Parcel in finally, so a
         * RemoteException from transact still leaves no Parcel outstanding.
         */
        private static class Proxy implements IOnlineServiceCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void LoginCallBack(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    this.mRemote.transact(TRANSACTION_LoginCallBack, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }

            }

            public void RegionMonServerCallBack(int value) throws RemoteException {//将回调方法的参数写入数据包，通过IBinder单向调用远程服务
                Parcel data = Parcel.obtain();//写入参数后调用this.mRemote.transact，IBinder会调用远程服务stub类的onTransact方法即在上方

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    this.mRemote.transact(TRANSACTION_RegionMonServerCallBack, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }

            }

            /**
             * Writes only the token, because the receiving case reads nothing after
             * enforceInterface. Adding an argument here would need a matching read there.
             */
            public void GetDeviceListCallBack() throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_GetDeviceListCallBack, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }

            }

            /**
             * A null value is written as a null string and arrives as null in the receiver's
             * GetPushInfo.
             */
            public void GetPushInfo(String value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(value);
                    this.mRemote.transact(TRANSACTION_GetPushInfo, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }

            }
        }
    }


}

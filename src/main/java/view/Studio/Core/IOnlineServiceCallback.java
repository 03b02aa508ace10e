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

    /**
     * Receiving side of the online callbacks. Every case checks the token before reading
     * arguments.
     */
    public static abstract class Stub extends Binder implements IOnlineServiceCallback {
        private static final String DESCRIPTOR = "view.Studio.Core.IOnlineServiceCallback";
        static final int TRANSACTION_LoginCallBack = 1;
        static final int TRANSACTION_RegionMonServerCallBack = 2;
        static final int TRANSACTION_GetDeviceListCallBack = 3;
        static final int TRANSACTION_GetPushInfo = 4;

        public Stub() {
            // The descriptor is written out as a literal here and throughout, not through
            // DESCRIPTOR. Every copy must stay identical or the tokens stop matching.
            this.attachInterface(this, "view.Studio.Core.IOnlineServiceCallback");
        }

        /**
         * A null binder gives null. A same-process binder is returned as itself, and any other
         * binder is wrapped in a Proxy.
         */
        public static IOnlineServiceCallback asInterface(IBinder obj) {
            Object callback = null;
            if (obj == null) {
                callback = null;
            } else {
                IInterface iin = obj.queryLocalInterface("view.Studio.Core.IOnlineServiceCallback");
                if (iin != null && iin instanceof IOnlineServiceCallback) {
                    callback = (IOnlineServiceCallback) iin;
                } else {
                    callback = new Stub.Proxy(obj);
                }
            }

            return (IOnlineServiceCallback) callback;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every listed code returns true. Only unlisted codes go to Binder, which may return
            // false.
            boolean handled = true;
            int value;
            switch (code) {
                // These literal labels must equal the TRANSACTION_ constants the Proxy sends: 1
                // for login, 2 for region, 3 for device list, 4 for push info.
                case 1:
                    data.enforceInterface("view.Studio.Core.IOnlineServiceCallback");
                    value = data.readInt();
                    this.LoginCallBack(value);
                    return handled;
                case 2:
                    data.enforceInterface("view.Studio.Core.IOnlineServiceCallback");
                    value = data.readInt();
                    this.RegionMonServerCallBack(value);
                    return handled;
                case 3:
                    data.enforceInterface("view.Studio.Core.IOnlineServiceCallback");
                    // Code 3 carries no arguments, so only the token is checked.
                    this.GetDeviceListCallBack();
                    return handled;
                case 4:
                    data.enforceInterface("view.Studio.Core.IOnlineServiceCallback");
                    String pushInfo = data.readString();
                    this.GetPushInfo(pushInfo);
                    return handled;
                // Descriptor query: it replies with the interface name and does not check a token
                // on the incoming data.
                case 1598968902:
                    reply.writeString("view.Studio.Core.IOnlineServiceCallback");
                    return handled;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IOnlineServiceCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "view.Studio.Core.IOnlineServiceCallback";
            }

            public void LoginCallBack(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("view.Studio.Core.IOnlineServiceCallback");
                    data.writeInt(value);
                    // This is a one-way call, so it returns without waiting, the reply is null,
                    // and the handler's results never come back. The parcel is recycled in finally
                    // even if transact throws.
                    this.mRemote.transact(TRANSACTION_LoginCallBack, data, (Parcel) null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }

            }

            public void RegionMonServerCallBack(int value) throws RemoteException {//将回调方法的参数写入数据包，通过IBinder单向调用远程服务
                Parcel data = Parcel.obtain();//写入参数后调用this.mRemote.transact，IBinder会调用远程服务stub类的onTransact方法即在上方

                try {
                    data.writeInterfaceToken("view.Studio.Core.IOnlineServiceCallback");
                    data.writeInt(value);
                    this.mRemote.transact(TRANSACTION_RegionMonServerCallBack, data, (Parcel) null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }

            }

            /**
             * Only the token is sent, and the Stub reads nothing more for this code.
             */
            public void GetDeviceListCallBack() throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("view.Studio.Core.IOnlineServiceCallback");
                    this.mRemote.transact(TRANSACTION_GetDeviceListCallBack, data, (Parcel) null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }

            }

            public void GetPushInfo(String value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("view.Studio.Core.IOnlineServiceCallback");
                    data.writeString(value);
                    this.mRemote.transact(TRANSACTION_GetPushInfo, data, (Parcel) null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }

            }
        }
    }


}

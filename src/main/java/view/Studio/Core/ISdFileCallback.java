/*
 * Defines a Binder callback contract with two one-way notifications, each delivering a single
 * string, one under code 1 and one under code 2. Stub is the receiving side: its onTransact checks
 * the interface token, reads the string and calls the matching method. Stub.asInterface returns
 * the Stub itself for a binder registered in the same process and a Proxy otherwise. The Proxy
 * writes the token and the string and sends them without waiting.
 */
package view.Studio.Core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * ISdFileCallback SD卡文件列表获取AIDL回调接口
 */
public interface ISdFileCallback extends IInterface {

    public void GetLanSdFileListCallBack(String fileInfo) throws RemoteException;

    public void GetWanSdFileListCallBack(String fileInfo) throws RemoteException;

    public static abstract class Stub extends Binder implements ISdFileCallback {
        /**
         * Must be identical on both ends; enforceInterface throws a SecurityException when the
         * token in the incoming Parcel differs.
         */
        private static final String DESCRIPTOR = "view.Studio.Core.ISdFileCallback";
        static final int TRANSACTION_GetLanSdFileListCallBack = 1;
        static final int TRANSACTION_GetWanSdFileListCallBack = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the registered local object when one implementing
         * ISdFileCallback exists, and otherwise a new Proxy around the binder.
         */
        public static ISdFileCallback asInterface(IBinder obj) {
            ISdFileCallback callback = null;
            if (obj == null) {
                callback = null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (iin != null && iin instanceof ISdFileCallback) {
                    callback = (ISdFileCallback) iin;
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
            // Known codes return true right after dispatch; other codes are left to
            // Binder.onTransact, which decides the result.
            boolean handled = true;
            switch (code) {
                case TRANSACTION_GetLanSdFileListCallBack:
                    data.enforceInterface(DESCRIPTOR);
                    String lanFileInfo = data.readString();
                    this.GetLanSdFileListCallBack(lanFileInfo);
                    return handled;
                case TRANSACTION_GetWanSdFileListCallBack:
                    data.enforceInterface(DESCRIPTOR);
                    String wanFileInfo = data.readString();
                    this.GetWanSdFileListCallBack(wanFileInfo);
                    return handled;
                case INTERFACE_TRANSACTION:
                    // Answers descriptor queries; the two callback cases never write to reply.
                    reply.writeString(DESCRIPTOR);
                    return handled;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Each method recycles its Parcel in finally, so the pooled Parcel is released whether
         * transact succeeds or throws RemoteException.
         */
        private static class Proxy implements ISdFileCallback {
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

            public void GetLanSdFileListCallBack(String fileInfo) throws RemoteException {//将回调方法的参数写入数据包，通过IBinder单向调用远程服务
                Parcel data = Parcel.obtain();

                try {//写入参数后调用this.mRemote.transact，IBinder会调用远程服务stub类的onTransact方法即上方定义的
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(fileInfo);
                    this.mRemote.transact(Stub.TRANSACTION_GetLanSdFileListCallBack, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }

            }

            /**
             * Identical to the other sender apart from code 2, which routes to
             * GetWanSdFileListCallBack on the receiving side.
             */
            public void GetWanSdFileListCallBack(String fileInfo) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(fileInfo);
                    this.mRemote.transact(Stub.TRANSACTION_GetWanSdFileListCallBack, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }

            }
        }
    }

}

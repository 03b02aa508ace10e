/*
 * Defines a Binder callback contract with six one-way notifications. Four of them carry one string
 * or one int, GetMenCiStatus carries one int, and GetDeviceListCallBack carries two ints and four
 * strings. The receiving side subclasses Stub and implements the methods. Stub.onTransact unpacks
 * each incoming Parcel by its transaction code and calls the matching method. The sending side
 * gets its object from Stub.asInterface: the Stub itself when the binder lives in the same
 * process, otherwise a Proxy that writes the interface token and the arguments into a Parcel and
 * sends it. Each Proxy's write order must match the Stub's read order, and both ends must use the
 * same transaction codes.
 */
package view.Studio.Core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILanServiceCallback extends IInterface {

    /**
     * A caller that asInterface handed the local Stub runs the implementation directly on its own
     * thread. Through a Proxy, the six arguments travel as two ints then four strings, and the
     * call returns before the receiver runs.
     */
    void GetDeviceListCallBack(int hkid, int ChannelCount, String Devid,
                               String DevType, String AudioType, String Name) throws RemoteException;

    void GetAlarmMail(String mailInfo) throws RemoteException;

    void GetWifiInfo(String wifiInfo) throws RemoteException;

    void GetMenCiValue(int value) throws RemoteException;

    void GetMenCiStatus(int value) throws RemoteException;

    void GetNasParam(String value) throws RemoteException;

    public static abstract class Stub extends Binder implements
            ILanServiceCallback {

        /**
         * Written as the first item of every outgoing Parcel by the Proxy, checked by
         * enforceInterface in onTransact, and used as the lookup key for queryLocalInterface. If
         * the two ends disagree, enforceInterface throws a SecurityException instead of
         * dispatching.
         */
        private static final String DESCRIPTOR = "view.Studio.Core.ILanServiceCallback";

        /**
         * Codes 1 to 6 start at IBinder.FIRST_CALL_TRANSACTION, which is 1, so they stay clear of
         * system codes such as INTERFACE_TRANSACTION. The sender and receiver must use the same
         * number for each method.
         */
        static final int TRANSACTION_GetDeviceListCallBack = 1;

        static final int TRANSACTION_GetAlarmMail = 2;

        static final int TRANSACTION_GetWifiInfo = 3;

        static final int TRANSACTION_GetMenCiValue = 4;

        static final int TRANSACTION_GetMenCiStatus = 5;

        static final int TRANSACTION_GetNasParam = 6;

        public Stub() {
            // Without this registration, queryLocalInterface returns null and asInterface would
            // wrap even an in-process Stub in a Proxy.
            attachInterface(this, DESCRIPTOR);// 注册本地接口
        }

        /**
         * A null binder yields null. A binder whose registered local interface is an
         * ILanServiceCallback is returned as that same object. Any other binder, such as one from
         * another process, is wrapped in a new Proxy on each call.
         */
        public static ILanServiceCallback asInterface(IBinder obj) {
            ILanServiceCallback callback = null;
            if (obj == null) {
                callback = null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);// 查询本地接口
                if (iin != null && iin instanceof ILanServiceCallback) {
                    callback = (ILanServiceCallback) iin;// 返回本地对象
                } else {
                    callback = new Proxy(obj);// 返回远程代理
                }
            }
            return callback;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            // Starts false so that an unknown code reports whatever Binder.onTransact returns;
            // every known code sets it to true after dispatching.
            boolean handled = false;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the descriptor query made by IBinder.getInterfaceDescriptor on a
                    // remote binder; no other case writes to reply.
                    reply.writeString(DESCRIPTOR);
                    handled = true;
                    break;
                case TRANSACTION_GetDeviceListCallBack: {
                    // Consumes and checks the token written by writeInterfaceToken, which also
                    // moves the read position to the first argument.
                    data.enforceInterface(DESCRIPTOR);
                    // A Parcel holds no field names, so these reads must follow the Proxy's write
                    // order exactly: two ints, then four strings. A null string written by the
                    // sender is read back as null.
                    int hkid = data.readInt();// 第一个参数
                    int channelCount = data.readInt();// 第二个参数
                    String devId = data.readString();// 第三个参数
                    String devType = data.readString();// 第四个参数
                    String audioType = data.readString();// 第五个参数
                    String name = data.readString();// 第六个参数
                    this.GetDeviceListCallBack(hkid, channelCount, devId, devType, audioType,
                            name);
                    handled = true;
                    break;
                }
                case TRANSACTION_GetAlarmMail: {
                    data.enforceInterface(DESCRIPTOR);
                    String mailInfo = data.readString();
                    this.GetAlarmMail(mailInfo);
                    handled = true;
                    break;
                }
                case TRANSACTION_GetWifiInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String wifiInfo = data.readString();
                    this.GetWifiInfo(wifiInfo);
                    handled = true;
                    break;
                }
                case TRANSACTION_GetMenCiValue: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.GetMenCiValue(value);
                    handled = true;
                    break;
                }
                case TRANSACTION_GetMenCiStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.GetMenCiStatus(value);
                    handled = true;
                    break;
                }
                case TRANSACTION_GetNasParam: {
                    data.enforceInterface(DESCRIPTOR);
                    String value = data.readString();
                    this.GetNasParam(value);
                    handled = true;
                    break;
                }
                default:
                    handled = super.onTransact(code, data, reply, flags);
                    break;
            }
            return handled;
        }

        /**
         * Sender-side implementation that holds the remote binder. Each method obtains a pooled
         * Parcel, writes the token and its arguments, sends it one-way, and recycles the Parcel in
         * finally, so the Parcel returns to the pool even when transact throws RemoteException.
         */
        private static class Proxy implements ILanServiceCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder rather than this object, so passing the Proxy
                // on through another Binder call sends the original receiver.
                return this.mRemote;
            }

            /**
             * Not part of the interface; reports the same descriptor that every outgoing Parcel
             * carries.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void GetDeviceListCallBack(int hkid, int ChannelCount, String Devid,
                                              String DevType, String AudioType, String Name) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(hkid);
                    data.writeInt(ChannelCount);
                    data.writeString(Devid);
                    data.writeString(DevType);
                    data.writeString(AudioType);
                    data.writeString(Name);
                    // FLAG_ONEWAY: the call returns without waiting for the receiver and passes
                    // a null reply, so nothing the receiver's handler throws comes back here.
                    this.mRemote.transact(TRANSACTION_GetDeviceListCallBack,
                            data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void GetAlarmMail(String mailInfo) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);// 写入本地接口描述
                    data.writeString(mailInfo);// 写入参数
                    this.mRemote.transact(TRANSACTION_GetAlarmMail, data,
                            null, IBinder.FLAG_ONEWAY);// RPC远程调用
                } finally {
                    data.recycle();// 回收
                }
            }

            @Override
            public void GetWifiInfo(String wifiInfo) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(wifiInfo);
                    this.mRemote.transact(TRANSACTION_GetWifiInfo,
                            data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void GetMenCiValue(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    this.mRemote.transact(TRANSACTION_GetMenCiValue,
                            data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void GetMenCiStatus(int value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    this.mRemote.transact(TRANSACTION_GetMenCiStatus,
                            data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void GetNasParam(String value) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);// 写入本地接口描述
                    data.writeString(value);// 写入参数
                    this.mRemote.transact(TRANSACTION_GetNasParam, data,
                            null, IBinder.FLAG_ONEWAY);// RPC远程调用
                } finally {
                    data.recycle();// 回收
                }
            }
        }
    }

}

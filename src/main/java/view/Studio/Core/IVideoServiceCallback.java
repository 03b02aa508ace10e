/*
 * Defines a Binder interface of eight callbacks and the code that carries them between processes.
 * Stub is the receiving side: a subclass implements the eight methods, and onTransact unpacks each
 * incoming Parcel by its transaction code and calls the matching method. Proxy is the sending
 * side: each method writes the interface token and its arguments into a fresh Parcel and transacts
 * it with the code Stub expects. asInterface chooses between the two, returning the local object
 * when the binder lives in this process and a Proxy otherwise.
 */
package view.Studio.Core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method is one-way: each proxy call passes FLAG_ONEWAY with no reply parcel, so the caller
 * never waits and exceptions thrown by the receiver never reach it.
 */
public interface IVideoServiceCallback extends IInterface {
    void AudioSayCallback(boolean iTag, String DevId) throws RemoteException;

    /**
     * Carries a byte buffer with seven other values; Size travels as its own int apart from the
     * array, and nothing here checks that it matches MyBuf's length.
     */
    void GetDataCallback(String CallId, int Size, byte[] MyBuf, int Encode, int Resolution, int IFrame, int TurnType, int Time) throws RemoteException;

    void GetDoAudioInviteCallback(boolean iTag, String DevId) throws RemoteException;

    void GetDoInviteCallback(int iType, boolean iTag, String DevId) throws RemoteException;

    /**
     * Same payload as GetDataCallback, without CallId and Time.
     */
    void GetSdDataCallback(int Size, byte[] MyBuf, int Encode, int Resolution, int IFrame, int TurnType) throws RemoteException;

    void Disconnection() throws RemoteException;

    void LoggedInElsewhere() throws RemoteException;

    void TerminalOfflineCallBack(String DevId) throws RemoteException;

    /**
     * Receiving side of the interface; a concrete subclass supplies the eight callback bodies that
     * onTransact calls.
     */
    public static abstract class Stub extends Binder implements IVideoServiceCallback {
        /**
         * Written first into every outgoing Parcel and checked by enforceInterface on arrival, so
         * both sides must use the same string.
         */
        private static final String DESCRIPTOR = "view.Studio.Core.IVideoServiceCallback";
        /**
         * Proxy sends these codes and onTransact dispatches on them, so a peer built with other
         * numbers sends calls to the wrong method.
         */
        static final int TRANSACTION_AudioSayCallback = 8;
        static final int TRANSACTION_Disconnection = 4;
        static final int TRANSACTION_GetDataCallback = 2;
        static final int TRANSACTION_GetDoAudioInviteCallback = 7;
        static final int TRANSACTION_GetDoInviteCallback = 1;
        static final int TRANSACTION_GetSdDataCallback = 3;
        static final int TRANSACTION_LoggedInElsewhere = 5;
        static final int TRANSACTION_TerminalOfflineCallBack = 6;

        /**
         * Sending side that wraps a remote binder; it keeps no other state, so each call builds
         * its own Parcel and sends it through mRemote.
         */
        private static class Proxy implements IVideoServiceCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public void GetDoInviteCallback(int iType, boolean iTag, String DevId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    // The token goes first so that enforceInterface on the receiver can reject a
                    // Parcel meant for another interface.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(iType);
                    // The boolean travels as an int, 1 for true and 0 for false; onTransact turns
                    // any nonzero int back into true.
                    _data.writeInt(iTag ? 1 : 0);
                    _data.writeString(DevId);
                    // FLAG_ONEWAY makes transact return at once, which is why the reply parcel
                    // can be null.
                    this.mRemote.transact(TRANSACTION_GetDoInviteCallback, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when transact
                    // throws RemoteException.
                    _data.recycle();
                }
            }

            /**
             * Fields are written in the exact order onTransact reads them: CallId, Size, the
             * buffer, then five ints; reordering one side alone shifts every later value.
             */
            public void GetDataCallback(String CallId, int Size, byte[] MyBuf, int Encode, int Resolution, int IFrame, int TurnType, int Time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(CallId);
                    _data.writeInt(Size);
                    // writeByteArray accepts null and marks it with length -1, so createByteArray
                    // on the receiver yields null again rather than an empty array.
                    _data.writeByteArray(MyBuf);
                    _data.writeInt(Encode);
                    _data.writeInt(Resolution);
                    _data.writeInt(IFrame);
                    _data.writeInt(TurnType);
                    _data.writeInt(Time);
                    this.mRemote.transact(TRANSACTION_GetDataCallback, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void GetSdDataCallback(int Size, byte[] MyBuf, int Encode, int Resolution, int IFrame, int TurnType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(Size);
                    _data.writeByteArray(MyBuf);
                    _data.writeInt(Encode);
                    _data.writeInt(Resolution);
                    _data.writeInt(IFrame);
                    _data.writeInt(TurnType);
                    this.mRemote.transact(TRANSACTION_GetSdDataCallback, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Sends only the interface token; no arguments follow.
             */
            public void Disconnection() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_Disconnection, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void LoggedInElsewhere() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_LoggedInElsewhere, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void TerminalOfflineCallBack(String DevId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(DevId);
                    this.mRemote.transact(TRANSACTION_TerminalOfflineCallBack, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void GetDoAudioInviteCallback(boolean iTag, String DevId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(iTag ? 1 : 0);
                    _data.writeString(DevId);
                    this.mRemote.transact(TRANSACTION_GetDoAudioInviteCallback, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void AudioSayCallback(boolean iTag, String DevId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(iTag ? 1 : 0);
                    _data.writeString(DevId);
                    this.mRemote.transact(TRANSACTION_AudioSayCallback, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * attachInterface lets queryLocalInterface find this object by DESCRIPTOR, which is how
         * asInterface detects a caller in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local Stub itself when queryLocalInterface finds one
         * of this type, and a Proxy around the binder in every other case.
         */
        public static IVideoServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local interface of some other type is treated as remote and wrapped in a Proxy
            // instead of being cast.
            if (iin == null || !(iin instanceof IVideoServiceCallback)) {
                return new Proxy(obj);
            }
            return (IVideoServiceCallback) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the token, reads the arguments in the order the matching Proxy method
         * wrote them, calls the method and returns true to mark the code as handled; no reply is
         * written because every call is one-way.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Declared once above the switch because three cases assign it and all cases share one
            // scope, so declaring it in each case would clash.
            boolean iTag;
            switch (code) {
                case TRANSACTION_GetDoInviteCallback:
                    // enforceInterface throws SecurityException when the token differs from
                    // DESCRIPTOR, so a mismatched Parcel never reaches the callback.
                    data.enforceInterface(DESCRIPTOR);
                    int iType = data.readInt();
                    iTag = data.readInt() != 0;
                    String devId = data.readString();
                    GetDoInviteCallback(iType, iTag, devId);
                    return true;
                case TRANSACTION_GetDataCallback:
                    data.enforceInterface(DESCRIPTOR);
                    String callId = data.readString();
                    int size = data.readInt();
                    byte[] myBuf = data.createByteArray();
                    int encode = data.readInt();
                    int resolution = data.readInt();
                    int iFrame = data.readInt();
                    int turnType = data.readInt();
                    int time = data.readInt();
                    GetDataCallback(callId, size, myBuf, encode, resolution, iFrame, turnType, time);
                    return true;
                case TRANSACTION_GetSdDataCallback:
                    data.enforceInterface(DESCRIPTOR);
                    int sdSize = data.readInt();
                    byte[] sdBuf = data.createByteArray();
                    int sdEncode = data.readInt();
                    int sdResolution = data.readInt();
                    int sdIFrame = data.readInt();
                    int sdTurnType = data.readInt();
                    GetSdDataCallback(sdSize, sdBuf, sdEncode, sdResolution, sdIFrame, sdTurnType);
                    return true;
                case TRANSACTION_Disconnection:
                    data.enforceInterface(DESCRIPTOR);
                    Disconnection();
                    return true;
                case TRANSACTION_LoggedInElsewhere:
                    data.enforceInterface(DESCRIPTOR);
                    LoggedInElsewhere();
                    return true;
                case TRANSACTION_TerminalOfflineCallBack:
                    data.enforceInterface(DESCRIPTOR);
                    TerminalOfflineCallBack(data.readString());
                    return true;
                case TRANSACTION_GetDoAudioInviteCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The int is read before the string because the Proxy method wrote it first.
                    iTag = data.readInt() != 0;
                    GetDoAudioInviteCallback(iTag, data.readString());
                    return true;
                case TRANSACTION_AudioSayCallback:
                    data.enforceInterface(DESCRIPTOR);
                    iTag = data.readInt() != 0;
                    AudioSayCallback(iTag, data.readString());
                    return true;
                // The framework asks for the descriptor, which is answered in the reply parcel.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes not listed here go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

}

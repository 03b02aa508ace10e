/*
 * Defines a Binder callback interface with five argument-less notifications. Stub is the receiving
 * side: a subclass implements the five methods, and onTransact maps each incoming transaction code
 * to one of them. asInterface gives callers the Stub itself when it lives in the same process, and
 * otherwise a Proxy. The Proxy sends each call as a one-way transaction that carries only the
 * interface token. Proxy and Stub must share the same descriptor and TRANSACTION_ codes for calls
 * to reach the right method.
 */
package view.Studio.Core;

import android.os.IBinder;
import android.os.RemoteException;

public interface IDeviceListServiceCallback extends android.os.IInterface {
	public void GetDeviceListCallBack() throws android.os.RemoteException;
	public void LoggedInElsewhere() throws android.os.RemoteException;
	public void Disconnection() throws android.os.RemoteException;
	public void TerminalOfflineCallBack() throws android.os.RemoteException;
	public void TerminalOnlineCallBack() throws android.os.RemoteException;
	/**
	 * Subclasses supply the five callbacks. Stub itself only dispatches incoming transactions to
	 * them.
	 */
	public static abstract class Stub extends android.os.Binder implements IDeviceListServiceCallback {
		private static final java.lang.String DESCRIPTOR = "view.Studio.Core.IDeviceListServiceCallback";
		public Stub() {
			// Registering with the descriptor lets queryLocalInterface in asInterface return this
			// same object to callers in its process, which skips parceling.
			this.attachInterface(this, DESCRIPTOR);
		}
		/**
		 * Returns null for a null binder, the local object when the descriptor matches one in this
		 * process, and otherwise a new Proxy around the remote binder.
		 */
		public static IDeviceListServiceCallback asInterface(android.os.IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IDeviceListServiceCallback))) {
				return ((IDeviceListServiceCallback) iin);
			}
			return new Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data,final android.os.Parcel reply, int flags)
				throws android.os.RemoteException {
			// No case writes to reply, which fits the Proxy sending one-way calls with a null
			// reply. INTERFACE_TRANSACTION only answers a query for the descriptor.
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_GetDeviceListCallBack:{
				// enforceInterface throws SecurityException when the parcel's token is not this
				// descriptor, so a mismatched caller never reaches the callback.
				data.enforceInterface(DESCRIPTOR);
				this.GetDeviceListCallBack();
				return true;
			}
			case TRANSACTION_LoggedInElsewhere:{
				data.enforceInterface(DESCRIPTOR);
				this.LoggedInElsewhere();
				return true;
			}
			case TRANSACTION_Disconnection:{
				data.enforceInterface(DESCRIPTOR);
				this.Disconnection();
				return true;
			}
			case TRANSACTION_TerminalOfflineCallBack:{
				data.enforceInterface(DESCRIPTOR);
				this.TerminalOfflineCallBack();
				return true;
			}
			case TRANSACTION_TerminalOnlineCallBack:{
				data.enforceInterface(DESCRIPTOR);
				this.TerminalOnlineCallBack();
				return true;
			}
			
			}
			// Unknown codes fall back to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Codes are numbered up from FIRST_CALL_TRANSACTION; for example, Disconnection is
		 * FIRST_CALL_TRANSACTION + 2. Proxy sends these same constants, so both sides agree.
		 */
		static final int TRANSACTION_GetDeviceListCallBack = IBinder.FIRST_CALL_TRANSACTION + 0;
		static final int TRANSACTION_LoggedInElsewhere = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_Disconnection = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_TerminalOfflineCallBack = IBinder.FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_TerminalOnlineCallBack = IBinder.FIRST_CALL_TRANSACTION + 4;
		/**
		 * The caller-side implementation, wrapping a binder that belongs to another process.
		 */
		private static class Proxy implements IDeviceListServiceCallback {

			private android.os.IBinder mRemote;

			Proxy(android.os.IBinder remote) {
				mRemote = remote;
			}

			@Override
			public android.os.IBinder asBinder() {
				return mRemote;
			}

			public java.lang.String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void GetDeviceListCallBack() throws android.os.RemoteException {
				// Parcels come from a shared pool, so each one is recycled once the call is
				// finished.
				android.os.Parcel data = android.os.Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);

					// FLAG_ONEWAY with a null reply makes transact return without waiting for the
					// callee. Exceptions thrown in the callee never come back here, though a dead
					// remote process can still raise RemoteException.
					mRemote.transact(Stub.TRANSACTION_GetDeviceListCallBack,
							data,null, android.os.IBinder.FLAG_ONEWAY);

				} finally {
					// Recycling in finally returns the parcel to the pool even when transact
					// throws.
					data.recycle();
				}
			}


			@Override
			public void LoggedInElsewhere() throws RemoteException {
				android.os.Parcel data = android.os.Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// Same one-way pattern: only the token is written, and nothing is read back.
					mRemote.transact(Stub.TRANSACTION_LoggedInElsewhere,
							data, null,
							android.os.IBinder.FLAG_ONEWAY);
				} finally {
					data.recycle();
				}
			}

			@Override
			public void Disconnection() throws RemoteException {
				android.os.Parcel data = android.os.Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// The code must match TRANSACTION_Disconnection in onTransact, or Binder
					// routes the call elsewhere.
					mRemote.transact(Stub.TRANSACTION_Disconnection,
							data, null,
							android.os.IBinder.FLAG_ONEWAY);
				} finally {
					data.recycle();
				}
			}

			@Override
			public void TerminalOfflineCallBack() throws RemoteException {
				android.os.Parcel data = android.os.Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// One-way, so the call does not wait for the remote side to handle the offline
					// notice.
					mRemote.transact(Stub.TRANSACTION_TerminalOfflineCallBack,
							data, null,
							android.os.IBinder.FLAG_ONEWAY);
				} finally {
					data.recycle();
				}
			}

			@Override
			public void TerminalOnlineCallBack() throws RemoteException {
				android.os.Parcel data = android.os.Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// One-way like the others; the parcel is recycled in finally whatever transact
					// does.
					mRemote.transact(Stub.TRANSACTION_TerminalOnlineCallBack,
							data, null,
							android.os.IBinder.FLAG_ONEWAY);
				} finally {
					data.recycle();
				}
			}

		}

	}

}

/*
 * Forwards each `IBinder` call to a delegate binder obtained from a `CloneEngineClient`. Only
 * `transact` and `pingBinder` fetch or replace that delegate; every other method uses the current
 * one as is. Until one of those two has run, `delegate` is null and the other forwarding methods
 * dereference it.
 */
package com.garmera.morespace.app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.ShellCallback;

import java.io.FileDescriptor;

/*
 * 包装 IBinder，当 transact 失败时自动重试并刷新 delegate
 */
public final class ReconnectingBinder implements IBinder {
	public final CloneEngineClient provider;
	/**
	 * Null until the first `transact` or `pingBinder`, and replaced each time a reconnect happens.
	 */
	public IBinder delegate;

	public ReconnectingBinder(CloneEngineClient provider) {
		this.provider = provider;
	}

	@Override
	public final void dump(FileDescriptor fd, String[] args) throws RemoteException {
		// This and the other plain forwarders never reconnect; they fail with whatever the current
		// delegate does.
		delegate.dump(fd, args);
	}

	@Override
	public final void dumpAsync(FileDescriptor fd, String[] args) throws RemoteException {
		delegate.dumpAsync(fd, args);
	}

	@Override
	public final String getInterfaceDescriptor() throws RemoteException {
		return delegate.getInterfaceDescriptor();
	}

	@Override
	public final boolean isBinderAlive() {
		return delegate.isBinderAlive();
	}

	// A hidden member of IBinder in the platform this is built against.
	@Override
	public final void shellCommand(FileDescriptor in, FileDescriptor out, FileDescriptor err, String[] args,
			ShellCallback callback, ResultReceiver resultReceiver) throws RemoteException {
		delegate.shellCommand(in, out, err, args, callback, resultReceiver);
	}

	@Override
	public final void linkToDeath(DeathRecipient deathRecipient, int flags) throws RemoteException {
		delegate.linkToDeath(deathRecipient, flags);
	}

	@Override
	public final boolean pingBinder() {
		try {
			IBinder delegate = this.delegate;
			// Unlike `transact`, this also reconnects when the existing binder reports it is no
			// longer alive, not just when it is absent.
			if (delegate == null || !delegate.isBinderAlive()) {
				this.delegate = provider.obtainBinder();
			}
			return this.delegate.pingBinder();
		} catch (Throwable e) {
			// Any failure, including one from `obtainBinder` or the new binder, is reported as a
			// false ping instead of being thrown.
			return false;
		}
	}

	@Override
	public final IInterface queryLocalInterface(String descriptor) {
		return delegate.queryLocalInterface(descriptor);
	}

	@Override
	public final boolean transact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		CloneEngineClient provider = this.provider;
		try {
			IBinder delegate = this.delegate;
			if (delegate == null) {
				// A missing delegate is fetched before the first call, not after a failure.
				delegate = provider.obtainBinder();
				this.delegate = delegate;
			}
			return delegate.transact(code, data, reply, flags);
		} catch (RemoteException e) {
			// 失败时重新连接并刷新 delegate
			IBinder newDelegate = provider.obtainBinder();
			// There is only one retry, reusing the same `data` and `reply` parcels; if it throws
			// again, the exception reaches the caller.
			this.delegate = newDelegate;
			return newDelegate.transact(code, data, reply, flags);
		}
	}

	@Override
	public final boolean unlinkToDeath(DeathRecipient deathRecipient, int flags) {
		return delegate.unlinkToDeath(deathRecipient, flags);
	}
}

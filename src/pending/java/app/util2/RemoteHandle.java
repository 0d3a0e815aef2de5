/*
 * Wraps a remote object and turns equality, hashing and a one-way signal into binder transactions
 * on its proxy. Each call casts the held Remote to RemoteProxy, so the handle only works with
 * proxy-backed remotes. Each RemoteException is rethrown as an unchecked WhenBranchException.
 */
package app.util2;

import android.os.Parcel;
import android.os.RemoteException;

import app.ui.WhenBranchException;

import ipc.ProxyBase;

import remote.ParcelUtils;
import remote.Remote;
import remote.RemoteProxy;

import validation.Preconditions;

public final class RemoteHandle {
    public final Remote remote;

    public RemoteHandle(Remote remote) {
        // The non-null check runs at construction, so the later casts never see a null remote.
        Preconditions.checkNotNull(remote);
        this.remote = remote;
    }

    /**
     * Sends transaction 1 with a freshly obtained parcel and reads no reply.
     */
    public final void signal() {
        try {
            ProxyBase remoteProxy = (RemoteProxy) remote;
            remoteProxy.transferParcel(1, remoteProxy.obtainParcel());
        } catch (RemoteException e) {
            throw new WhenBranchException(e, 17);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object's remote is sent to this proxy with transaction 16. Any non-zero reply
        // int counts as equal. Objects that are not RemoteHandle return false without a
        // transaction.
        boolean z = false;
        if (!(obj instanceof RemoteHandle)) {
            return false;
        }
        try {
            ProxyBase remoteProxy = (RemoteProxy) this.remote;
            Parcel parcel = remoteProxy.obtainParcel();
            ParcelUtils.writeRemote(parcel, ((RemoteHandle) obj).remote);
            Parcel receive = remoteProxy.transferAndReceive(16, parcel);
            if (receive.readInt() != 0) {
                z = true;
            }
            // The reply parcel is recycled only after its int has been read.
            receive.recycle();
            return z;
        } catch (RemoteException e) {
            throw new WhenBranchException(e, 17);
        }
    }

    /**
     * The hash comes from the remote side through transaction 17, so hashCode costs an IPC round
     * trip and can throw WhenBranchException.
     */
    @Override
    public final int hashCode() {
        try {
            ProxyBase remoteProxy = (RemoteProxy) this.remote;
            Parcel receive = remoteProxy.transferAndReceive(17, remoteProxy.obtainParcel());
            int readInt = receive.readInt();
            receive.recycle();
            return readInt;
        } catch (RemoteException e) {
            throw new WhenBranchException(e, 17);
        }
    }
}

/*
 * Binder proxy whose only code forwards binder, descriptor and kind to the BaseBinderProxy
 * constructor.
 */
package ipc;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class ServiceProxyE extends BaseBinderProxy {
    public ServiceProxyE(IBinder iBinder, String descriptor, int kind) {
        super(iBinder, descriptor, kind);
    }
}

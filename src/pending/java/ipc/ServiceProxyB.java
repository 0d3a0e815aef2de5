/*
 * Binder proxy passing binder, descriptor and kind unchanged to BaseBinderProxy, with nothing
 * added on top of it.
 */
package ipc;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class ServiceProxyB extends BaseBinderProxy {
    public ServiceProxyB(IBinder iBinder, String descriptor, int kind) {
        super(iBinder, descriptor, kind);
    }
}

/*
 * Passes a Context and an AsyncImageStateKt to DataHolder; its users cast the inherited value to
 * CameraManager.
 */
package camera2;

import app.ui.DataHolder;

import app.util.AsyncImageStateKt;

import android.content.Context;

public class CameraManagerProvider extends DataHolder {
    public CameraManagerProvider(Context context, AsyncImageStateKt asyncImageStateKt) {
        super(context, asyncImageStateKt);
    }
}

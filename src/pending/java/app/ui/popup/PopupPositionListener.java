/*
 * A callback used by a popup view, with three branches over the same MeasurementBinderUtil. Branch
 * 0 passes the owner of a given layout node to setContent. Branch 1 stores a new packed content
 * size and then recomputes the position. The default branch runs a Function0 on the view's handler
 * thread, calling it directly when the current thread already uses that looper.
 */
package app.ui.popup;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.form.DeferredRunnable;
import app.function.Function0;
import app.function.OneArgFunction;
import app.geometry.ImageLoadState;
import app.lang.Intrinsics;
import app.lang.Lambda;
import app.measure.LayoutNode;
import app.types.Unit;

public final class PopupPositionListener extends Lambda implements OneArgFunction {
    public final int $arity;
    public final MeasurementBinderUtil $this_attach;

    public PopupPositionListener(MeasurementBinderUtil measurementBinderUtil, int i) {
        super(1);
        this.$arity = i;
        this.$this_attach = measurementBinderUtil;
    }

    @Override // app.function.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                // checkNotNull makes a missing owner fail here, before setContent receives it.
                LayoutNode layoutNode = ((LayoutNode) obj).getNodeOwner();
                Intrinsics.checkNotNull(layoutNode);
                this.$this_attach.setContent(layoutNode);
                return Unit.INSTANCE;
            case 1:
                // The packed size is wrapped in a new ImageLoadState before it is stored.
                ImageLoadState state = new ImageLoadState(((ImageLoadState) obj).packedValue);
                MeasurementBinderUtil measurementBinderUtil = this.$this_attach;
                measurementBinderUtil.setPopupContentSize(state);
                // Called after setPopupContentSize, so the position is recomputed once the new
                // size is in place.
                measurementBinderUtil.updatePosition();
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) obj;
                View view = this.$this_attach;
                Handler handler = view.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                // run right away on the view's thread, else post to it
                if (looper == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // With no handler, the function is not run at all.
                    if (handler2 != null) {
                        handler2.post(new DeferredRunnable(function0, 1));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

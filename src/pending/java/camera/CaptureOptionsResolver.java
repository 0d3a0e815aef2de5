/*
 * Starts a capture-option update when a completer is attached. It queues a CaptureOptionsUpdater
 * for the owning Camera2Control on that control's executor. It returns a label naming the
 * operation: "addCaptureRequestOptions" for switchingField 0 and "clearCaptureRequestOptions" for
 * any other value.
 */
package camera;

import executor.Executor;

import futures.Completer;
import futures.Resolver;

public final class CaptureOptionsResolver implements Resolver {
    public final int switchingField;
    public final Camera2Control this$0;

    public CaptureOptionsResolver(Camera2Control camera2Control, int switchingField) {
        this.switchingField = switchingField;
        this.this$0 = camera2Control;
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        String str;
        switch (this.switchingField) {
            case 0:
                Executor executor = this.this$0.executor;
                // Field 0 maps to updater variant 1 and any other value to variant 0, so the
                // returned label is the only visible difference between the branches.
                CaptureOptionsUpdater captureOptionsUpdater = new CaptureOptionsUpdater(this.this$0, completer, 1);
                // The update is only queued here. The label is returned without waiting for the
                // updater to run.
                executor.execute(captureOptionsUpdater);
                str = "addCaptureRequestOptions";
                break;
            default:
                Executor executor2 = this.this$0.executor;
                CaptureOptionsUpdater captureOptionsUpdater2 = new CaptureOptionsUpdater(this.this$0, completer, 0);
                executor2.execute(captureOptionsUpdater2);
                str = "clearCaptureRequestOptions";
                break;
        }
        return str;
    }
}

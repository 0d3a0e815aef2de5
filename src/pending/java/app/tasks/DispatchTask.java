/*
 * Packs one deferred callback into a Runnable whose kind field chooses, in run, which of nine
 * unrelated actions to perform: posting a notification, recording one input future's result in an
 * aggregate, reporting a swipe, forwarding camera or availability callbacks, forwarding a camera
 * error, setting a typeface, passing an error code and event through a DynamiteClearcutLogger,
 * delivering a code and Intent to onResult, or handing a state to a bottom sheet behavior. Each
 * branch casts target and payload to types fixed by that kind, so a task built with a kind that
 * does not match its objects fails with ClassCastException only when run. Tasks share no state;
 * the swipe branch may post itself again, reusing the same fields.
 */
package app.tasks;

import app.concurrent.ObservableFuture;
import app.result.CoroutineKey;
import app.task.EmptyCoroutineContext;
import app.task.LazyHolder;
import app.util.Checks;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.E_2;
import androidx.recyclerview.widget.J_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.ar.core.ArCoreApk;
import com.google.ar.core.j;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; 0 to 7 have their own cases, and any other value, including
     * negatives, takes the bottom sheet branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds an index, error code, style, result code or state depending on kind; for kind 3 it
     * instead selects which callback method is forwarded.
     */
    public final int intArg;
    public final Object payload;

    /**
     * The three general constructors differ only in parameter order, and each stores the same four
     * fields unchanged.
     */
    public DispatchTask(Object target, int intArg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.intArg = intArg;
        this.payload = payload;
    }

    public DispatchTask(Object target, Object payload, int intArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.intArg = intArg;
    }

    public DispatchTask(Object payload, Object target, int intArg, int kind, boolean unusedFlag) {
        this.kind = kind;
        this.intArg = intArg;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds a kind 3 task with intArg 1, which run routes to callback.accept(availability).
     */
    public DispatchTask(Consumer<ArCoreApk.Availability> callback,
                        ArCoreApk.Availability availability) {
        this.kind = 3;
        this.intArg = 1;
        this.target = callback;
        this.payload = availability;
    }

    @Override
    public void run() {
        switch (kind) {
            // post a notification with the given id
            case 0: {
                SystemForegroundService svc = (SystemForegroundService) target;
                Notification note = (Notification) payload;
                // intArg is used as the notification id.
                svc.e0.notify(intArg, note);
                break;
            }

            // record the result of the intArg-th input future in the aggregate
            case 1: {
                // payload is the input future that has just finished, and intArg is its position
                // among the inputs, so results keep input order even when futures finish out of
                // order.
                Future fut  = (ObservableFuture) payload;
                int index   = intArg;

                LazyHolder aggr       = (LazyHolder) target;
                AtomicInteger countdown = aggr.remaining;
                ArrayList results       = aggr.values;
                Future internal = aggr.result;

                // Records only while the aggregate's own result is pending and its values list
                // exists; otherwise the else branch checks that allMustSucceed is set.
                if (!internal.isDone() && results != null) {
                    try {
                        // record the value at its original position
                        Checks.checkState(
                                "Tried to set value from future which is not done",
                                fut.isDone()
                        );
                        Object value = EmptyCoroutineContext.b(fut);
                        results.set(index, value);
                    } catch (CancellationException e) {
                        // A cancelled input cancels the whole aggregate only when every input must
                        // succeed; otherwise its slot keeps whatever it held before.
                        if (aggr.allMustSucceed) {
                            aggr.cancel(false);
                        }
                    } catch (ExecutionException e) {
                        if (aggr.allMustSucceed) {
                            aggr.completer.b(e.getCause());
                        }
                    } catch (RuntimeException e) {
                        if (aggr.allMustSucceed) {
                            aggr.completer.b(e);
                        }
                    } catch (Error e) {
                        aggr.completer.b(e);
                    } finally {
                        // Runs whether the value was recorded or a failure was handled, so each
                        // run of this task decrements the shared counter exactly once.
                        int remaining = countdown.decrementAndGet();
                        Checks.checkState("Less than 0 remaining futures", remaining >= 0);

                        // Example: with three inputs and remaining starting at 3, the first two
                        // runs leave 2 and 1, and only the third, reaching 0, completes the
                        // aggregate.
                        if (remaining == 0) {
                            // values is read again instead of reusing results; when it is non-null
                            // a fresh copy goes to completer.a, and when it is null the internal
                            // future must already be done.
                            ArrayList snapshot = aggr.values;
                            if (snapshot != null) {
                                aggr.completer.a(new ArrayList<>(snapshot));
                            } else {
                                Checks.checkState(null, internal.isDone());
                            }
                        }
                    }
                } else {
                    Checks.checkState(
                            "Future was done before all dependencies completed",
                            aggr.allMustSucceed
                    );
                }
                break;
            }

            // report a swipe once the list is idle, otherwise retry on the next frame
            case 2: {
                // target is the helper, payload the swiped entry, and intArg the int passed on to
                // onSwiped.
                J_2 helper = (J_2) target;
                E_2 anim   = (E_2) payload;
                int axis   = intArg;

                // only continue while the list is attached, the entry is not flagged
                // and its holder still has an adapter position
                if (helper.r != null
                        && helper.r.isAttachedToWindow()
                        && !anim.k
                        && anim.e.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {

                    j0_2 no_anim = helper.r.getItemAnimator();
                    // A non-null animator whose f() returns true sends the task back through post;
                    // the same instance is reused, so its entry and axis stay the same on every
                    // retry.
                    if ((no_anim == null || !no_anim.f())) {
                        // wait while any entry of helper.p is not yet finished
                        boolean busy = false;
                        ArrayList<E_2> recovers = helper.p;
                        int n = recovers.size();
                        // Stops at the first entry whose l flag is false; an empty helper.p counts
                        // as not busy, so onSwiped is called at once.
                        for (int i = 0; i < n; i++) {
                            if (!recovers.get(i).l) {
                                busy = true;
                                break;
                            }
                        }
                        if (!busy) {
                            helper.m.onSwiped(anim.e, axis);
                        } else {
                            helper.r.post(this);
                        }
                    } else {
                        helper.r.post(this);
                    }
                }
                break;
            }

            // forward a camera state callback or an availability result, selected by intArg
            case 3: {
                // 0, 2 and 3 go to a CameraDevice.StateCallback, 1 to a Consumer, 4 to 7 to a
                // CameraCaptureSession.StateCallback, and any other value, including negatives, to
                // the session callback's onClosed.
                int method = intArg;
                switch (method) {
                    case 0: {
                        int ignored = com.google.ar.core.i_2.d;
                        CameraDevice device = (CameraDevice) target;
                        ((CameraDevice.StateCallback) payload).onOpened(device);
                        break;
                    }
                    case 1: {
                        // Raw Consumer, so the payload, an ArCoreApk.Availability when built by
                        // the two-argument constructor, is accepted without a type check.
                        Consumer cb = (Consumer) target;
                        cb.accept(payload);
                        break;
                    }
                    case 2: {
                        int ignored = com.google.ar.core.i_2.d;
                        CameraDevice device = (CameraDevice) target;
                        ((CameraDevice.StateCallback) payload).onDisconnected(device);
                        break;
                    }
                    case 3: {
                        int ignored = com.google.ar.core.i_2.d;
                        CameraDevice device = (CameraDevice) target;
                        ((CameraDevice.StateCallback) payload).onClosed(device);
                        break;
                    }
                    case 4: {
                        int ignored = j.d;
                        CameraCaptureSession session = (CameraCaptureSession) target;
                        ((CameraCaptureSession.StateCallback) payload).onConfigured(session);
                        break;
                    }
                    case 5: {
                        int ignored = j.d;
                        CameraCaptureSession session = (CameraCaptureSession) target;
                        ((CameraCaptureSession.StateCallback) payload).onConfigureFailed(session);
                        break;
                    }
                    case 6: {
                        int ignored = j.d;
                        CameraCaptureSession session = (CameraCaptureSession) target;
                        ((CameraCaptureSession.StateCallback) payload).onReady(session);
                        break;
                    }
                    case 7: {
                        int ignored = j.d;
                        CameraCaptureSession session = (CameraCaptureSession) target;
                        ((CameraCaptureSession.StateCallback) payload).onActive(session);
                        break;
                    }
                    default: {
                        int ignored = j.d;
                        CameraCaptureSession session = (CameraCaptureSession) target;
                        ((CameraCaptureSession.StateCallback) payload).onClosed(session);
                        break;
                    }
                }
                break;
            }

            // forward onError with the error code to the camera state callback
            case 4: {
                int ignored = com.google.ar.core.i_2.d;
                CameraDevice dev = (CameraDevice) target;
                CameraDevice.StateCallback cback = (CameraDevice.StateCallback) payload;
                // Here intArg is the error code itself, not a method selector as in kind 3.
                int errorCode = intArg;
                cback.onError(dev, errorCode);
                break;
            }

            // apply Typeface+style to a TextView
            case 5: {
                // The roles are reversed from most kinds: the Typeface is the target and the
                // TextView the payload, with intArg as the style argument of setTypeface.
                Typeface font = (Typeface) target;
                int     style = intArg;
                TextView tv   = (TextView) payload;
                tv.setTypeface(font, style);
                break;
            }

            case 6: {
                DynamiteClearcutLogger logger = (DynamiteClearcutLogger) target;
                int errorCode = intArg;
                com.google.android.gms.internal.vision.E_2 event =
                        (com.google.android.gms.internal.vision.E_2) payload;
                // Forwards intArg and the event to the object returned by the static zza(logger).
                DynamiteClearcutLogger.zza(logger).zza(errorCode, event);
                break;
            }

            case 7: {
                Intent   data = (Intent)          target;
                CoroutineKey key  = (CoroutineKey) payload;
                int      code = intArg;
                // intArg is the result code; the Intent is stored as target but passed second in
                // the call.
                key.onResult(code, data);
                break;
            }

            // hand the sheet view and the state to the bottom sheet behavior
            default: {
                // Reached for every kind outside 0 to 7; intArg is the state passed as the second
                // argument of D.
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                View sheet     = (View) payload;
                int  state     = intArg;
                behavior.D(sheet, state);
                break;
            }
        }
    }
}

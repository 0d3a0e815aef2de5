/*
 * Closes a YLTelreTorDialog from a coroutine block. create copies the dialog and cancel flag into
 * a new instance bound to the given continuation. invoke runs that copy's invokeSuspend at once,
 * which logs the flag, copies it into the dialog's pendingRefresh and dismisses the dialog.
 */
package app.telnefen;

import Ja.r_2;

import V6.f5_2;

import Ya.n_2;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog;

import uc.v_2;

public final class CloseDialogSuspend extends Pa.j implements n_2 {
    public final boolean isCancelled;
    public final YLTelreTorDialog dialog;

    public CloseDialogSuspend(YLTelreTorDialog dialog, boolean isCancelled, Na.c_2 continuation) {
        super(2, continuation);
        this.isCancelled = isCancelled;
        this.dialog = dialog;
    }

    @Override
    public final Na.c_2 create(Object obj, Na.c_2 continuation) {
        boolean isCancelled = this.isCancelled;
        return new CloseDialogSuspend(this.dialog, isCancelled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The work runs on the copy rather than this instance, so each call uses its own instance
        // tied to the continuation it was given.
        CloseDialogSuspend closeDialogSuspend = (CloseDialogSuspend) create((v_2) obj, (Na.c_2) obj2);
        r_2 unit = r_2.a;
        closeDialogSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 suspended = Oa.a_2.COROUTINE_SUSPENDED;
        f5_2.d(obj);
        String tag = YLTelreTorDialog.TAG;
        LogInstrumentation.d(tag, "[closeDialog] isCancelled=" + this.isCancelled);
        YLTelreTorDialog dialog = this.dialog;
        // Set before dismiss() so that the flag already holds the cancel state when dismissal
        // starts.
        dialog.pendingRefresh = this.isCancelled;
        dialog.dismiss();
        return r_2.a;
    }
}

/*
 * Saves the suspended state of YLMainActivity.showNotificationDialogIfNeed between resumptions:
 * the activity, the resumed result and a state label.
 */
package li.yapp.sdk.core.presentation.view;

import coroutineimpl.ContinuationImpl;

import coroutine.Continuation;

// Continuation used by YLMainActivity.showNotificationDialogIfNeed
public final class ShowNotificationDialogContinuation extends ContinuationImpl {

    public ShowNotificationDialogContinuation(YLMainActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters through the activity's access method with this object, so the suspend function
        // reads its saved label and result from it.
        return YLMainActivity._access$showNotificationDialogIfNeed(activity, this);
    }

    public final YLMainActivity activity;
    public YLMainActivity cachedActivity;
    public Object result;
    public int label;
}

/*
 * Kotlin coroutine continuation for NativeActionDispatcher's showScreenAsPopup, reached through
 * the static _access$showScreenAsPopup accessor. It has public slots for a Uri, a J_2, an E_2 and
 * a dispatcher besides result and label.
 */
package app.photo.actions;

import C2.E_2;
import C2.J_2;

import android.net.Uri;

import li.yapp.sdk.routing.NativeActionDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowScreenAsPopupContinuation extends ContinuationImpl {

    public Object result;

    public Uri savedUri;

    public J_2 savedActivity;

    public E_2 savedFragment;

    public NativeActionDispatcher savedDispatcher;

    public int label;

    public final NativeActionDispatcher dispatcher;

    public ShowScreenAsPopupContinuation(NativeActionDispatcher nativeActionDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = nativeActionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The dispatcher goes in as the first argument, the other three are null, and this object
        // is the continuation.
        return NativeActionDispatcher._access$showScreenAsPopup(this.dispatcher, null, null, null, this);
    }
}

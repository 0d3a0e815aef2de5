/*
 * Continuation object for WebFormAutoCompleteRepository.saveSettings, with a public Iterator field
 * that can hold an iteration between suspensions. On resume the incoming value is stored in input,
 * the sign bit of state is set, and saveSettings runs again with this object.
 */
package app.repository.continuation;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;

public final class WebFormSettingsSaveContinuation extends ContinuationImpl {
    public final WebFormAutoCompleteRepository repository;
    public int state;

    public Object input;
    public Iterator iterator;
    public WebFormAutoCompleteRepository savedRepository;

    public WebFormSettingsSaveContinuation(WebFormAutoCompleteRepository webFormAutoCompleteRepository, Continuation continuation) {
        super(continuation);
        this.repository = webFormAutoCompleteRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        // OR-ing in Integer.MIN_VALUE leaves the low bits alone, so state 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.repository.saveSettings(null, this);
    }
}

/*
 * Continuation object for WebFormAutoCompleteRepository.loadFields, with a public String field for
 * a form name. Each resume saves the incoming value in input, flags state through its sign bit and
 * calls loadFields again with this object.
 */
package app.repository.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;

public final class WebFormFieldsLoadContinuation extends ContinuationImpl {
    public final WebFormAutoCompleteRepository repository;
    public int state;

    public Object input;
    public WebFormAutoCompleteRepository savedRepository;
    public String formName;

    public WebFormFieldsLoadContinuation(WebFormAutoCompleteRepository webFormAutoCompleteRepository, Continuation continuation) {
        super(continuation);
        this.repository = webFormAutoCompleteRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        this.state |= Integer.MIN_VALUE;
        // The result of loadFields, or the COROUTINE_SUSPENDED marker, is returned as is to
        // ContinuationImpl.
        return this.repository.loadFields(null, this);
    }
}

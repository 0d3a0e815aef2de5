/*
 * Keeps the suspended state of AllowDeeplinkUseCase.getAllow, with slots for two Uri values and a
 * use case, and calls getAllow again with itself when resumed.
 */
package app.usecase.continuation;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;

// AllowDeeplinkUseCase#getAllow
public final class AllowDeeplinkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AllowDeeplinkUseCase allowDeeplinkUseCase;

    public AllowDeeplinkUseCase useCase;
    /**
     * Both Uri slots start as null; only code outside this class can store values in them.
     */
    public Uri firstUri, secondUri;

    public AllowDeeplinkContinuation(AllowDeeplinkUseCase allowDeeplinkUseCase, Continuation continuation) {
        super(continuation);
        this.allowDeeplinkUseCase = allowDeeplinkUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null for both leading arguments; this object goes in as the continuation.
        return allowDeeplinkUseCase.getAllow(null, null, this);
    }
}

/*
 * Resumption frame for WebSearchRepository.getWebSearchSettings_QEnBlMs. Each resume records the
 * incoming value, marks label with Integer.MIN_VALUE and re-enters getWebSearchSettings_QEnBlMs
 * with null and itself.
 */
package websearch.continuations;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.websearch.data.repository.WebSearchRepository;

public final class WebSearchSettingsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WebSearchRepository repository;

    public WebSearchSettingsContinuation(WebSearchRepository webSearchRepository, Continuation continuation) {
        super(continuation);
        this.repository = webSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object webSearchSettings = this.repository.getWebSearchSettings_QEnBlMs(null, this);
        // When the settings are ready they are boxed in kotlin.Result; the COROUTINE_SUSPENDED
        // marker passes through, so the caller suspends too.
        return webSearchSettings == CoroutineSingletons.COROUTINE_SUSPENDED ? webSearchSettings : new Result(webSearchSettings);
    }
}

/*
 * Continuation object for WebSearchRemoteDataSource.requestWebSearchSettings_QEnBlMs, with the
 * data source it belongs to, a label and the resume value.
 */
package app.websearch.continuations;

import Ja.m_2;

import li.yapp.sdk.features.websearch.data.datasource.WebSearchRemoteDataSource;

public final class RequestWebSearchSettingsContinuation extends Pa.c_2 {
    /**
     * Extra slot that persists across calls; invokeSuspend never writes it, unlike result and
     * label.
     */
    public WebSearchRemoteDataSource savedSource;
    public final WebSearchRemoteDataSource source;
    public int label;
    public Object result;

    public RequestWebSearchSettingsContinuation(WebSearchRemoteDataSource webSearchRemoteDataSource, Na.c_2 continuation) {
        super(continuation);
        this.source = webSearchRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only the COROUTINE_SUSPENDED marker goes back unwrapped; every other result is wrapped
        // in m_2.
        Object settingsResult = this.source.requestWebSearchSettings_QEnBlMs(null, this);
        return settingsResult == Oa.a_2.COROUTINE_SUSPENDED ? settingsResult : new m_2(settingsResult);
    }
}

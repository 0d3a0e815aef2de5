/*
 * Continuation object for WebSearchHistoryLocalDataSource.deleteAllHistory_QEnBlMs, carrying the
 * data source, a label and the last resume value between calls.
 */
package app.websearch.continuations;

import Ja.m_2;

import li.yapp.sdk.features.websearch.data.datasource.WebSearchHistoryLocalDataSource;

public final class DeleteAllHistoryContinuation extends Pa.c_2 {
    public int label;
    public final WebSearchHistoryLocalDataSource this$0;
    public Object result;

    public DeleteAllHistoryContinuation(WebSearchHistoryLocalDataSource webSearchHistoryLocalDataSource, Na.c_2 continuation) {
        super(continuation);
        this.this$0 = webSearchHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The data source is re-entered with a null first argument and this object. A
        // COROUTINE_SUSPENDED result is returned unchanged; any other value is wrapped in m_2.
        Object deleteAllResult = this.this$0.deleteAllHistory_QEnBlMs(null, this);
        return deleteAllResult == Oa.a_2.COROUTINE_SUSPENDED ? deleteAllResult : new m_2(deleteAllResult);
    }
}

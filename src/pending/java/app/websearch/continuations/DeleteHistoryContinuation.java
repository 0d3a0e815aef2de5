/*
 * Continuation object for WebSearchHistoryLocalDataSource.deleteHistory_EhMQZRQ, keeping the data
 * source, the label and the resume value.
 */
package app.websearch.continuations;

import Ja.m_2;

import li.yapp.sdk.features.websearch.data.datasource.WebSearchHistoryLocalDataSource;

public final class DeleteHistoryContinuation extends Pa.c_2 {
    public int label;
    public final WebSearchHistoryLocalDataSource this$0;
    public Object result;

    public DeleteHistoryContinuation(WebSearchHistoryLocalDataSource webSearchHistoryLocalDataSource, Na.c_2 continuation) {
        super(continuation);
        this.this$0 = webSearchHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before the call, e.g. label 0 becomes -2147483648.
        // deleteHistory_EhMQZRQ therefore gets the flagged label along with this object and its
        // two null arguments.
        this.label |= Integer.MIN_VALUE;
        Object deleteResult = this.this$0.deleteHistory_EhMQZRQ(null, null, this);
        return deleteResult == Oa.a_2.COROUTINE_SUSPENDED ? deleteResult : new m_2(deleteResult);
    }
}

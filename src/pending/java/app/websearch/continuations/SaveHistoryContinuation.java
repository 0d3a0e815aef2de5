/*
 * Continuation object for WebSearchHistoryLocalDataSource.saveHistory_EhMQZRQ. Next to the data
 * source, label and resume value, it keeps two strings and a second data source reference on the
 * object between calls.
 */
package app.websearch.continuations;

import Ja.m_2;

import li.yapp.sdk.features.websearch.data.datasource.WebSearchHistoryLocalDataSource;

public final class SaveHistoryContinuation extends Pa.c_2 {
    /**
     * Not written by this class; invokeSuspend sets only result and label.
     */
    public String savedText;
    public WebSearchHistoryLocalDataSource savedSource;
    public String otherSavedText;
    public int label;
    public final WebSearchHistoryLocalDataSource source;
    public Object result;

    public SaveHistoryContinuation(WebSearchHistoryLocalDataSource webSearchHistoryLocalDataSource, Na.c_2 continuation) {
        super(continuation);
        this.source = webSearchHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entered with two null arguments and this object, so the state the method gets from
        // here is what sits in this object's fields.
        Object saveResult = this.source.saveHistory_EhMQZRQ(null, null, this);
        return saveResult == Oa.a_2.COROUTINE_SUSPENDED ? saveResult : new m_2(saveResult);
    }
}

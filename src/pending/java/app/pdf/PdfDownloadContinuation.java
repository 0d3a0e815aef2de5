/*
 * Resume object for the suspending downloadPDF call: when resumed, it records the incoming value
 * and calls downloadPDF again, passing itself as the continuation.
 */
package app.pdf;

import coroutine.Continuation;

import coroutineimpl.ContinuationImpl;

import li.yapp.sdk.core.util.YLNetworkUtil;

public final class PdfDownloadContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final YLNetworkUtil util;

  public PdfDownloadContinuation(YLNetworkUtil networkUtil, Continuation completion) {
    super(completion);
    util = networkUtil;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // OR with Integer.MIN_VALUE sets the sign bit, so label reads negative from here on and marks
    // this call as a re-entry.
    label |= Integer.MIN_VALUE;
    // Whatever downloadPDF returns is handed back unwrapped, with no Result box and no suspension
    // check.
    return util.downloadPDF(null, null, null, this);
  }
}

/*
 * Resume object for the fragment's requestNewCall suspend function: on resume, it stores the
 * incoming value and re-enters that function with itself as the continuation.
 */
package app.weldetor;

import coroutine.Continuation;

import kotlinbase.Result;

import coroutineimpl.ContinuationImpl;

import app.continuation2.CoroutineSingletons;

import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

public final class RequestNewCallContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final YLWeldetorFragment fragment;

  public RequestNewCallContinuation(YLWeldetorFragment fragment, Continuation continuation) {
    super(continuation);
    this.fragment = fragment;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    Object requestNewCall = YLWeldetorFragment._access$requestNewCall_0E7RQCE(this.fragment, null, null, this);
    // The COROUTINE_SUSPENDED marker is passed back as is, so the caller suspends too; any other
    // value, null included, is boxed in a Result.
    if (requestNewCall == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return requestNewCall;
    }
    return new Result(requestNewCall);
  }
}

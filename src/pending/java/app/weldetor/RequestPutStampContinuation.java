/*
 * Resume object that re-enters the fragment's requestPutStamp with itself as the continuation each
 * time it is resumed.
 */
package app.weldetor;

import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

import coroutine.Continuation;

import coroutineimpl.ContinuationImpl;

public final class RequestPutStampContinuation extends ContinuationImpl {
  /**
   * Not assigned in this class and starts null, as does stamp below.
   */
  public YLWeldetorFragment ownerFragment;
  public int label;
  public Object result;
  public final YLWeldetorFragment fragment;
  public Object stamp;

  public RequestPutStampContinuation(YLWeldetorFragment fragment, Continuation continuation) {
    super(continuation);
    this.fragment = fragment;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    // Unlike the requestNewCall continuation, this result is returned with no Result wrapper and
    // no suspension check.
    return YLWeldetorFragment._access$requestPutStamp(this.fragment, null, null, this);
  }
}

/*
 * Disposable view of one subscription: disposing it marks it disposed and cancels the upstream
 * subscription.
 */
package reactivex;

import disposables.Disposable;

import calls.Subscription;

public final class DisposableSubscription implements Disposable {
  /**
   * volatile, so a dispose made on one thread is seen by emission checks on another.
   */
  public volatile boolean disposed;

  public final Subscription upstream;

  public DisposableSubscription(Subscription upstream) {
    this.upstream = upstream;
  }

  @Override
  public final boolean isDisposed() {
    return disposed;
  }

  @Override
  public final void dispose() {
    // The flag is set before cancel, so code that checks disposed during cancellation already sees
    // true; a second dispose cancels again.
    this.disposed = true;
    upstream.cancel();
  }
}

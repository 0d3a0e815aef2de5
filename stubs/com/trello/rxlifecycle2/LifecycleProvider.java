// Stand-in for RxLifecycle's com.trello.rxlifecycle2.LifecycleProvider (not served by any registry here):
// a source of lifecycle events.
package com.trello.rxlifecycle2;

import io.reactivex.Observable;

/**
 * Declares only lifecycle(); RxLifecycle's LifecycleProvider also declares bindToLifecycle and
 * bindUntilEvent.
 */
public interface LifecycleProvider<E> {
    /** The lifecycle events, starting with the latest one. */
    Observable<E> lifecycle();
}

/*
 * LazyHolder subtype whose recursionDetected ignores both arguments and returns a new
 * RecursionResult built from null, true and 5.
 */
package ui;

import app.callables.RecursionResult;

public final class LazyOpenRequest extends LazyHolder {
    public LazyOpenRequest(String str, StorageLock storageLock) {
        super(str, storageLock);
    }

    @Override // ui.LazyHolder
    public final RecursionResult recursionDetected(Object obj, String str) {
        return new RecursionResult(null, true, 5);
    }
}

/*
 * StorageLock whose lock and unlock do nothing, offered as two separate shared instances, FIRST
 * and SECOND.
 */
package ui;

public final class NoOpLock implements StorageLock {
    public static final NoOpLock FIRST = new NoOpLock();
    public static final NoOpLock SECOND = new NoOpLock();

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }
}

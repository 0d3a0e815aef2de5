/*
 * Contract for a pending task whose delay can be set and that can be cancelled.
 */
package timer;

public interface DelayedCancelable {
    void setDelay(long delay);
    void cancel();
}

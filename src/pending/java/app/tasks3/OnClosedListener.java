/*
 * Callback that ForwardingImageProxy.close invokes with the proxy it just closed.
 */
package app.tasks3;

public interface OnClosedListener {
    void onClosed(ForwardingImageProxy imageProxy);
}

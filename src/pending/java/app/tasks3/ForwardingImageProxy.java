/*
 * Wraps another closeable image result, forwarding every getter to it, and on close it closes that
 * result and then tells each registered listener. addOnCloseListener and close share the listener
 * set and touch it only under lock, while the callbacks run outside the lock.
 */
package app.tasks3;

import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;

import imaging.ImagePlane;

public abstract class ForwardingImageProxy implements CloseableResult {
    public final CloseableResult delegate;
    public final Object lock = new Object();
    /**
     * A set, so registering the same listener twice still notifies it once; notification order is
     * unspecified.
     */
    public final HashSet closeListeners = new HashSet();

    public ForwardingImageProxy(CloseableResult image) {
        this.delegate = image;
    }

    @Override
    public void close() {
        try {
            // The delegate is closed first; if that throws, no listener is notified and the
            // throwable propagates unchanged through sneakyThrow.
            this.delegate.close();
            // Copy the listeners under the lock, then notify them outside it.
            HashSet hashSet = new HashSet();
            synchronized (this.lock) {
                hashSet.addAll(this.closeListeners);
            }
            // Because the loop walks the snapshot, a listener added during notification is not
            // called for this close.
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ((OnClosedListener) it.next()).onClosed(this);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final Image getImage() {
        return this.delegate.getImage();
    }

    @Override
    public final ImagePlane[] getPlanes() {
        return this.delegate.getPlanes();
    }

    @Override
    public ImageInfo getImageInfo() {
        return this.delegate.getImageInfo();
    }

    public final void addOnCloseListener(OnClosedListener listener) {
        synchronized (this.lock) {
            this.closeListeners.add(listener);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

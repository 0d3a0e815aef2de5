/*
 * Reads a response body from the connection's field e and shares one ForwardingTimeout built on
 * that source's X timeout. A read failure with IOException triggers release. release moves the
 * connection's c from 5 to 6 after detaching the timeout.
 */
package extractor.io;

import http1.Connection;

import connection.Listener;

import streams.Buffer2;
import streams.BufferedSource2;
import streams.ForwardingTimeout;
import streams.Source;
import streams.Timeout;

import runtime.Intrinsics;

import java.io.IOException;

public abstract class AbstractSource implements Source {
    public boolean closed;
    public final Connection this$0;
    public final ForwardingTimeout timeout;

    public AbstractSource(Connection this$0) {
        this.this$0 = this$0;
        // The wrapper lets release later replace the delegate stored in its e field.
        this.timeout = new ForwardingTimeout(((BufferedSource2) this.this$0.e).X.timeout());
    }

    public final void release() {
        int cState = this.this$0.c;
        // A second release finds 6 and returns, so calling release twice does nothing more.
        if (cState == 6) {
            return;
        }
        // Any state other than 5 or 6 throws, with the value in the message, for example "state:
        // 4".
        if (cState != 5) {
            throw new IllegalStateException("state: " + this.this$0.c);
        }
        ForwardingTimeout forwardingTimeout = AbstractSource.this.timeout;
        Timeout delegate = forwardingTimeout.e;
        // timeout() keeps returning the same wrapper, which now points at Timeout.d.
        forwardingTimeout.e = Timeout.d;
        delegate.a();
        delegate.b();
        // The state changes only after the old delegate has been handled.
        AbstractSource.this.this$0.c = 6;
    }

    @Override
    public long l1(Buffer2 sink, long j) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        try {
            // sink and j are forwarded unchanged to the connection's e.
            return ((BufferedSource2) this.this$0.e).l1(sink, j);
        } catch (Exception e) {
            // an I/O failure also notifies the connection and ends this source
            if (e instanceof IOException) {
                ((Listener) this.this$0.d).k();
                // Releasing here means a later release call sees 6 and returns.
                release();
            }
            // Every exception is rethrown; exceptions that are not IOException skip the listener
            // call and release.
            throw e;
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }
}

/*
 * Writes a request body to the connection's sink f in HTTP chunked transfer encoding, sharing one
 * ForwardingTimeout built on f's X timeout. Each z0 call writes one chunk. close writes the final
 * empty chunk, detaches the timeout and sets the connection's c to 3. After close, z0 throws and
 * flush is skipped.
 */
package extractor.io;

import http1.Connection;

import streams.Buffer2;
import streams.BufferedSink2;
import streams.ForwardingTimeout;
import streams.Sink;
import streams.Timeout;

import runtime.Intrinsics;

public final class ChunkedSink implements Sink {
    public boolean closed;
    public final Connection this$0;
    public final ForwardingTimeout timeout;

    public ChunkedSink(Connection this$0) {
        this.this$0 = this$0;
        this.timeout = new ForwardingTimeout(((BufferedSink2) this.this$0.f).X.timeout());
    }

    @Override
    public final synchronized void close() {
        // A second close returns without writing a second terminator.
        if (ChunkedSink.this.closed) {
            return;
        }
        // The flag is set before the write, so if the write throws, a later close still will not
        // write the terminator again.
        ChunkedSink.this.closed = true;
        // terminating zero-length chunk
        ((BufferedSink2) ChunkedSink.this.this$0.f).s0("0\r\n\r\n");
        ForwardingTimeout forwardingTimeout = ChunkedSink.this.timeout;
        Timeout delegate = forwardingTimeout.e;
        forwardingTimeout.e = Timeout.d;
        delegate.a();
        delegate.b();
        // The state is set only after the terminator is written and the timeout is detached.
        ChunkedSink.this.this$0.c = 3;
    }

    @Override
    public final synchronized void flush() {
        // Unlike z0, flush after close is skipped without an error.
        if (ChunkedSink.this.closed) {
            return;
        }
        ((BufferedSink2) ChunkedSink.this.this$0.f).flush();
    }

    @Override
    public final Timeout timeout() {
        return ChunkedSink.this.timeout;
    }

    @Override
    public final void z0(Buffer2 source, long j) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (ChunkedSink.this.closed) {
            throw new IllegalStateException("closed");
        }
        // A zero-length chunk would mark the end of the body in chunked encoding, so empty writes
        // produce nothing.
        if (j == 0) {
            return;
        }
        // chunk: size in hex, CRLF, data, CRLF
        BufferedSink2 bufferedSink2 = (BufferedSink2) ChunkedSink.this.this$0.f;
        // The output's own Z flag is checked separately from this sink's closed flag, before any
        // header bytes are written.
        if (bufferedSink2.Z) {
            throw new IllegalStateException("closed");
        }
        // For a 26-byte write, the header carries the size "1a", followed by CRLF, the 26 bytes
        // and a closing CRLF.
        bufferedSink2.Y.N(j);
        bufferedSink2.a();
        BufferedSink2 output = (BufferedSink2) ChunkedSink.this.this$0.f;
        output.s0("\r\n");
        output.z0(source, j);
        output.s0("\r\n");
    }
}

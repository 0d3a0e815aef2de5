/*
 * Source that subscribes to a SourceObservable through a sink wrapper chosen by kind: kind 0 wraps
 * the caller's sink in a MultiHolder, and any other kind wraps it in a SinkWrapper.
 */
package reactivex;

import rxcore.Sink;

import rxcore.Source;

import app.callables.MultiHolder;

import com.bumptech.glide.SinkWrapper;

public final class EmitterAdapter extends Source {
    public final int kind;
    public final SourceObservable source;

    public EmitterAdapter(SourceObservable source, int i) {
        this.kind = i;
        this.source = source;
        super();
    }

    @Override
    public final void subscribeTo(Sink sink) {
        switch (this.kind) {
            case 0:
                this.source.subscribe(new MultiHolder(sink, 9, false));
                return;
            default:
                this.source.subscribe(new SinkWrapper(sink, 12));
                return;
        }
    }
}

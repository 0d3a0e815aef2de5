/*
 * Runs a callback supplied by the queue on a stored value when the garbage collector finalizes
 * this holder.
 */
package app.pdf;

import kotlinfunctions.OneArgFunction;

import li.yapp.sdk.core.util.ObjectRelatedWeakQueue;

public final class WeakCallbackHolder {
    public final ObjectRelatedWeakQueue queue;
    public Object value;

    public WeakCallbackHolder(ObjectRelatedWeakQueue queue, Object value) {
        this.queue = queue;
        this.value = value;
    }

    @Override
    public final void finalize() {
        Object value = this.value;
        if (value != null) {
            OneArgFunction f = this.queue.onFinalize;
            if (f != null) {
                f.invoke(value);
            }
        }
    }
}

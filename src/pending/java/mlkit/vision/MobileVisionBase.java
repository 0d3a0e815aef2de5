package mlkit.vision;

import androidx.lifecycle.B_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.f0_2;

import d9.g_2;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import k5.i_2;

import n7.h_2;
import n7.o_2;

import z6.A_2;

/**
 * Base class for vision APIs that share a reference-counted model resource.
 */
public abstract class MobileVisionBase implements Closeable, O_2 {
    public static final i_2 LOG = new i_2("MobileVisionBase", "");
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final g_2 modelResource;
    public final cc.a_2 pending;
    public final Executor executor;

    /**
     * Creates a new instance that runs on the given executor and starts loading the model.
     *
     * @param modelResource shared model resource to use.
     * @param executor      executor to run on.
     */
    public MobileVisionBase(g_2 modelResource, Executor executor) {
        this.modelResource = modelResource;
        cc.a_2 source = new cc.a_2(18);
        this.pending = source;
        this.executor = executor;
        // The reference count is raised before the load is queued, so close can assert a positive
        // count.
        modelResource.b.incrementAndGet();
        o_2 task = modelResource.a(executor, NullCallable.INSTANCE, (d9.a_2) source.Y);
        ModelRegistrar failureListener = ModelRegistrar.defaultInstance;
        // Load failures are only logged through the shared registrar instance; construction never
        // throws for them.
        task.c(n7.i_2.a, failureListener);
    }

    @Override
    @f0_2(B_2.ON_DESTROY)
    public synchronized void close() {
        // getAndSet makes close idempotent: only the first call, including the ON_DESTROY
        // lifecycle call, releases the model and cancels pending work.
        if (!this.closed.getAndSet(true)) {
            this.pending.x();
            g_2 sharedResourceManager = this.modelResource;
            Executor executor = this.executor;
            // Closing requires a count still above zero, i.e. a matching increment from the
            // constructor.
            A_2.m(sharedResourceManager.b.get() > 0);
            h_2 task = new h_2();
            sharedResourceManager.a.r(new X7.a_2(13, sharedResourceManager, task), executor);
        }
    }
}

/*
 * Adapts a disposable-effect function to the R0_2 callbacks: l() runs the effect with the scope
 * b_2.b and keeps the returned handle, and g() disposes that handle. e() does nothing.
 */
package app.callables;

public final class DisposableEffectHolder implements  R0_2 {
    public final Ya.k_2 effect;

    public DisposableEffectHolder(Ya.k_2 effect) {
        this.effect = effect;
    }

    public O_2 effectHandle = null;

    @Override
    public final void l() {
        P_2 scope = b_2.b;
        this.effectHandle = (O_2) this.effect.invoke(scope);
    }

    @Override
    public final void e() {
        // noop
    }

    @Override
    public final void g() {
        final O_2 handle = this.effectHandle;

        if (handle != null) {
            handle.dispose();
        }

        // Clearing the handle makes a second g() call, or a g() call before any l() call, do
        // nothing.
        this.effectHandle =  null;
    }
}

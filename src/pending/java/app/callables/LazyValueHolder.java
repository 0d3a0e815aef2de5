package app.callables;

import app.functions.Function0;
import app.lazy.Lazy2;
import app.util.LazyInit;

/**
 * Exposes a lazily computed value as a {@link ValueSource}.
 */
public final class LazyValueHolder implements ValueSource {
    public final Lazy2 lazyValue;

    public LazyValueHolder(Function0 factory) {
        this.lazyValue = LazyInit.of(factory);
    }

    @Override
    public final Object readValue(CompositionLocalMap view) {
        return this.lazyValue.getValue();
    }
}

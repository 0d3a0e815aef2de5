/*
 * Wraps one option value for property delegation. Reads always return the current value. Writes
 * throw once the shared options state is locked, so options become read-only after locking.
 */
package app.renderer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ObservableOption {
    /**
     * Shared lock flag; the same state object can guard many options.
     */
    public final OptionsState options;
    public Object value;

    public ObservableOption(Object obj, OptionsState optionsState) {
        this.options = optionsState;
        this.value = obj;
    }

    public final Object getValue(KProperty property, Object thisRef) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public final void setValue(KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The lock is checked on every write. After locking, any write throws and leaves the value
        // unchanged.
        if (this.options.locked) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
        this.value = value;
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}

/*
 * Base for components counted by the runtime: each construction raises componentCount. initialize
 * marks the component ready at most once, and checkInitialized then enforces that state.
 */
package app.tracking;

import app.components.BaseComponent;

public abstract class ManagedComponent extends BaseComponent {
  public boolean initialized;

  public ManagedComponent(AppMeasurementRuntime runtime) {
    super(runtime);
    ((AppMeasurementRuntime) this.runtime).componentCount++;
  }

  public final void checkInitialized() {
    if (!this.initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }

  /**
   * Runs onInitialize. Only a false return sets initialized and raises initializedCount, and once
   * set, a further call throws.
   */
  public final void initialize() {
    if (this.initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    if (!this.onInitialize()) {
      ((AppMeasurementRuntime) this.runtime).initializedCount.incrementAndGet();
      this.initialized = true;
    }
  }

  public abstract boolean onInitialize();
}

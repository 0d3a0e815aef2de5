/*
 * Dagger factory for PermissionSerialExecutor, which has no dependencies. Since the factory holds
 * no state, create() returns one shared factory, while get() still builds a new executor on every
 * call.
 */
package li.yapp.sdk.core.presentation;

import dagger.internal.Factory;


public final class PermissionSerialExecutor_Factory implements Factory<PermissionSerialExecutor> {
  @Override
  public PermissionSerialExecutor get() {
    return newInstance();
  }

  public static PermissionSerialExecutor_Factory create() {
    // Shared singleton factory instance
    return InstanceHolder.INSTANCE;
  }

  public static PermissionSerialExecutor newInstance() {
    return new PermissionSerialExecutor();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and JVM
   * class initialization runs that creation exactly once.
   */
  private static final class InstanceHolder {
    static final PermissionSerialExecutor_Factory INSTANCE = new PermissionSerialExecutor_Factory();
  }
}

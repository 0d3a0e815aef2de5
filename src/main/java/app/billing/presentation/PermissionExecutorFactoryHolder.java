/*
 * Holds one shared PermissionSerialExecutor_Factory instance in a public static field that callers
 * reuse.
 */
package app.billing.presentation;

import li.yapp.sdk.core.presentation.PermissionSerialExecutor_Factory;

public abstract class PermissionExecutorFactoryHolder {

    public static final PermissionSerialExecutor_Factory factory = new PermissionSerialExecutor_Factory();
}

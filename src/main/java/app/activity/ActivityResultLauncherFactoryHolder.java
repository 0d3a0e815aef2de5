/*
 * Keeps one static AnywhereActivityResultLauncher_Factory, created when this class is first
 * initialized, for code that reads the field instead of building a factory.
 */
package app.activity;

import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher_Factory;

public abstract class ActivityResultLauncherFactoryHolder {
    /**
     * One shared factory instance for the whole process.
     */
    public static final AnywhereActivityResultLauncher_Factory factory = new AnywhereActivityResultLauncher_Factory();
}

package app.di;

import generated.GeneratedComponentMarker;
import managers.ActivityBuilderEntryPoint;
import managers.RetainedLifecycleEntryPoint;

/**
 * Base for service-level entry points; it only combines marker and builder interfaces.
 */
public abstract class ServiceEntryPointBase implements
        ActivityBuilderEntryPoint,
        RetainedLifecycleEntryPoint,
        GeneratedComponentMarker{
}

package app.di;

import flags.ContextFixEntryPoint;
import generated.GeneratedComponentMarker;
import li.yapp.sdk.core.presentation.view.composable.theme.HiltWrapper_HiltEntryPoint;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;
import managers.RetainedBuilderEntryPoint;
import managers.ServiceBuilderEntryPoint;

/**
 * A marker for all application-level entry points.
 */

public abstract class ApplicationEntryPointBase implements ContextFixEntryPoint,
        RetainedBuilderEntryPoint,
        ServiceBuilderEntryPoint,
        GeneratedComponentMarker,
        ComponentMarker,
        HiltWrapper_HiltEntryPoint,
        YLGeoFenceBroadcastReceiver_GeneratedInjector,
        ApplicationEntryPoint

{
}

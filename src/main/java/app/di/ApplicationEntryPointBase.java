package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;

/**
 * A marker for all application-level entry points.
 */

public abstract class ApplicationEntryPointBase implements FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentBuilderEntryPoint,
        GeneratedComponent,
        ComponentMarker,
        YLGeoFenceBroadcastReceiver_GeneratedInjector,
        ApplicationEntryPoint,
        li.yapp.sdk.core.presentation.view.composable.theme.ApplicationEntryPoint

{
}

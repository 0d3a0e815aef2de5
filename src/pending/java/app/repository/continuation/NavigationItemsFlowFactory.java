/*
 * Builds one of four navigation item values on demand, with classId choosing which. Every branch
 * takes the flow from LayoutRemoteDataSource.observe, maps it with the shared LayoutJsonMapper
 * through one of the repository's map classes, and passes it to k_2.q together with the
 * repository's coroutineScope and Z_2.a(2, 5000L). The result is wrapped in u_2. Each call to
 * invoke builds a new object.
 */
package app.repository.continuation;

import kotlin.jvm.functions.Function0;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository$moreItems_delegate$lambda$10$$inlined$map$1;
import li.yapp.sdk.core.data.NavigationSettingsRepository$navigationBarLeftButtonItems_delegate$lambda$13$$inlined$map$1;
import li.yapp.sdk.core.data.NavigationSettingsRepository$navigationBarRightButtonItems_delegate$lambda$16$$inlined$map$1;
import li.yapp.sdk.core.data.NavigationSettingsRepository$tabBarItems_delegate$lambda$5$$inlined$map$1;
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource;
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper;

import xc.Z_2;
import xc.k_2;
import xc.u_2;

public final class NavigationItemsFlowFactory implements Function0 {
    /**
     * Fixed at construction, so one instance always produces the same kind of item list.
     */
    public final int classId;
    public final LayoutJsonMapper mapper;
    public final LayoutRemoteDataSource remoteDataSource;
    public final NavigationSettingsRepository repository;

    /**
     * The mapper and data source are shared by every branch; only classId differs between
     * instances.
     */
    public NavigationItemsFlowFactory(LayoutRemoteDataSource layoutRemoteDataSource, NavigationSettingsRepository navigationSettingsRepository, LayoutJsonMapper layoutJsonMapper, int i) {
        this.classId = i;
        this.remoteDataSource = layoutRemoteDataSource;
        this.repository = navigationSettingsRepository;
        this.mapper = layoutJsonMapper;
    }

    @Override
    public final Object invoke() {
        // 0: tab bar, 1: more items, 2: left navigation bar buttons, otherwise right navigation bar buttons
        switch (this.classId) {
            case 0:
                // The remote data source is observed anew on each invoke, and the mapped flow is
                // tied to the repository's coroutineScope rather than to any scope owned by this
                // class.
                return new u_2(k_2.q(new NavigationSettingsRepository$tabBarItems_delegate$lambda$5$$inlined$map$1(this.remoteDataSource.observe(), this.mapper), this.repository.coroutineScope, Z_2.a(2, 5000L), null), 1);
            case 1:
                return new u_2(k_2.q(new NavigationSettingsRepository$moreItems_delegate$lambda$10$$inlined$map$1(this.remoteDataSource.observe(), this.mapper), this.repository.coroutineScope, Z_2.a(2, 5000L), null), 1);
            case 2:
                return new u_2(k_2.q(new NavigationSettingsRepository$navigationBarLeftButtonItems_delegate$lambda$13$$inlined$map$1(this.remoteDataSource.observe(), this.mapper), this.repository.coroutineScope, Z_2.a(2, 5000L), null), 1);
            // Any classId other than 0, 1 or 2, negatives included, falls through to the
            // right-button items.
            default:
                return new u_2(k_2.q(new NavigationSettingsRepository$navigationBarRightButtonItems_delegate$lambda$16$$inlined$map$1(this.remoteDataSource.observe(), this.mapper), this.repository.coroutineScope, Z_2.a(2, 5000L), null), 1);
        }
    }
}

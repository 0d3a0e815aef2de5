/*
 * Continuation for LocationManager.requestLatestLocation: on resume, invokeSuspend saves the
 * incoming value in result and calls requestLatestLocation again with this object, which carries
 * result and state across the suspension.
 */
package app.billing.presentation;

import li.yapp.sdk.core.presentation.LocationManager;

public final class RequestLatestLocation extends Pa.c_2 {

    public Object result;
    public final LocationManager locationManager;
    public int state;

    public RequestLatestLocation(LocationManager locationManager, Na.c_2 continuation) {
        super(continuation);
        this.locationManager = locationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.locationManager.requestLatestLocation(this);
    }
}

/*
 * Continuation for LocationManager.requestLocationUpdates: on resume, invokeSuspend saves the
 * incoming value in result, sets the sign bit of state and re-enters requestLocationUpdates with
 * this object.
 */
package app.billing.presentation;

import li.yapp.sdk.core.presentation.LocationManager;

public final class RequestLocationUpdates extends Pa.c_2 {
    public boolean enabled;

    public Object result;
    public LocationManager savedManager;
    public final LocationManager locationManager;
    public int state;

    public RequestLocationUpdates(LocationManager locationManager, Na.c_2 continuation) {
        super(continuation);
        this.locationManager = locationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        // Every resume passes false as the first argument.
        return this.locationManager.requestLocationUpdates(false, this);
    }
}

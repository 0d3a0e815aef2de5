/*
 * Continuation object for LocationRepository.checkLocationSettings, with a public field of type
 * n_2 beside input. invokeSuspend stores the resumed value, sets the sign bit of state and calls
 * checkLocationSettings again with this object, returning its result unchanged.
 */
package app.repository.continuation;

import Ya.n_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.LocationRepository;

public final class LocationSettingsCheckContinuation extends ContinuationImpl {
    public final LocationRepository repository;
    public int state;

    public n_2 callback;
    public Object input;

    public LocationSettingsCheckContinuation(LocationRepository locationRepository, Continuation continuation) {
        super(continuation);
        this.repository = locationRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        this.state |= Integer.MIN_VALUE;
        return this.repository.checkLocationSettings(null, this);
    }
}

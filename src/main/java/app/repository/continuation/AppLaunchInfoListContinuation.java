/*
 * Keeps the suspended state of AppLaunchInfoRepository.getAppLaunchInfoList between suspensions:
 * ContinuationImpl.resumeWith passes the awaited value to invokeSuspend, which stores it and calls
 * the method again with this same object as its continuation.
 */
package app.repository.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;

public final class AppLaunchInfoListContinuation extends ContinuationImpl {
    public final AppLaunchInfoRepository repository;
    public int state;

    public Object input;
    public AppLaunchInfoRepository savedRepository;

    public AppLaunchInfoListContinuation(AppLaunchInfoRepository appLaunchInfoRepository, Continuation continuation) {
        super(continuation);
        this.repository = appLaunchInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a state of
        // 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.repository.getAppLaunchInfoList(this);
    }
}

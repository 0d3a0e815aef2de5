/*
 * Continuation object for the welcome settings repository's suspending permissions lookup. When
 * resumed, it stores the result, sets the top bit of state, and calls getPermissions again with
 * itself, so that call can pick up the fields held here.
 */
package app.introduction;

import Na.Continuation;

import Pa.ContinuationImpl;

import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;

public final class WelcomePermissionsContinuation extends ContinuationImpl {
    public final WelcomeSettingsRepository repository;
    public Object result;
    public int state;
    public WelcomeSettingsRepository lastRepository;

    public WelcomePermissionsContinuation(WelcomeSettingsRepository welcomeSettingsRepository, Continuation continuation) {
        super(continuation);
        this.repository = welcomeSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.state |= 0x80000000;
        return this.repository.getPermissions(this);
    }
}

/*
 * Holds resume state for IntroWebViewClient.requestPermissions. When resumed, invokeSuspend stores
 * the incoming value, sets the flag bit, and calls requestPermissions on the owning client with
 * null and this object.
 */
package app.introduction2;

public final class LoadContinuation extends Pa.c_2 {
    public final IntroWebViewClient owner;
    public Object result;
    public int stateFlags;
    public IntroWebViewClient source;
    public LoadContinuation(IntroWebViewClient client, Pa.c_2 continuation) {
        super(continuation);
        owner = client;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks the continuation as resumed for the suspending method.
        stateFlags |= Integer.MIN_VALUE;
        return owner.requestPermissions(null, this);
    }
}

/*
 * Holds resume state for the static IntroWebViewClient.requestPermissionTypes. When resumed,
 * invokeSuspend stores the incoming value, sets the flag bit, and calls that method again with the
 * owning client, null, and this object.
 */
package app.introduction2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemsLoadContinuation extends Pa.c_2 {
    public Object result;
    public final IntroWebViewClient owner;
    public int stateFlags;
    /**
     * items, iterator, collected and source are not written in this class; they are the only place
     * to keep loop progress between steps.
     */
    public List items;
    public Iterator iterator;
    public ArrayList collected;
    public IntroWebViewClient source;
    public ItemsLoadContinuation(IntroWebViewClient client, Pa.c_2 continuation) {
        super(continuation);
        owner = client;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks the continuation as resumed for the suspending method.
        stateFlags |= Integer.MIN_VALUE;
        return IntroWebViewClient.requestPermissionTypes(owner, null, this);
    }
}

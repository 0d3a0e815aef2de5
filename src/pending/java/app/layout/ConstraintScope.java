/*
 * Hands out reference keys by position in refList, reusing a key already stored at the next index,
 * and attaches constraint blocks to a modifier chain through constrainAs.
 */
package app.layout;

import collections.Lists;

import functions.OneArgFunction;

import java.util.ArrayList;

import app.concurrent2.Modifier;

import state.LayoutState;

public final class ConstraintScope {
    public LayoutState layoutState;
    public final ArrayList tags;
    public int nextIndex;
    public final ArrayList refList;

    public ConstraintScope() {
        ArrayList tagsList = new ArrayList();
        this.tags = tagsList;
        this.nextIndex = 0;
        ArrayList refList = new ArrayList();
        this.refList = refList;
    }

    public static Modifier constrainAs(Modifier thisModifier, CoroutineKey ref, OneArgFunction constrainBlock) {
        return thisModifier.then(new ConstrainAsModifier(ref, constrainBlock));
    }
    public final CoroutineKey createRef() {
        ArrayList ref = refList;
        // nextIndex is advanced before a new key is made, so ids start at 1: on a fresh scope the
        // first call finds nothing at index 0 and creates key 1, the second creates key 2.
        CoroutineKey key = (CoroutineKey) Lists.getOrNull(nextIndex++, ref);
        if (key != null)
            return key;
        CoroutineKey newKey = new CoroutineKey(nextIndex);
        ref.add(newKey);
        return newKey;
    }
}

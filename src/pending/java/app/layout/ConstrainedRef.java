/*
 * Pairs a reference key with its constrain block as identifiable data whose id is the key's id.
 * Equality needs both the same id and equal blocks, and hashCode combines the same two parts, so
 * equal objects hash alike.
 */
package app.layout;

import functions.OneArgFunction;

import jvm.Checks;

import tags.IdentifiedData;

public final class ConstrainedRef implements IdentifiedData {
    public final CoroutineKey ref;
    public final OneArgFunction constrain;
    public final Integer referenceId;

    public ConstrainedRef(CoroutineKey ref, OneArgFunction constrain) {
        this.ref = ref;
        this.constrain = constrain;
        this.referenceId = ref.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConstrainedRef) {
            Integer ours = ref.id;
            if (ours.equals(((ConstrainedRef) other).ref.id)) {
                OneArgFunction ourBlock = constrain;
                OneArgFunction theirBlock = ((ConstrainedRef) other).constrain;
                if (Checks.areEqual(ourBlock, theirBlock)) {
                    return true;
                }
            }
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Example: id 3 gives 3 * 31 = 93, plus the block's hash.
        int idHash = ref.id.hashCode();
        return (idHash * 31) + constrain.hashCode();
    }
    @Override
    public final Object getId() {
        return referenceId;
    }
}

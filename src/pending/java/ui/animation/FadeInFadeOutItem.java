/*
 * Value pair of an AnimationKey and a J0.c_2 transition; equality, hashing and the text form are
 * all built from both fields.
 */
package ui.animation;

import kotlin.jvm.internal.Intrinsics;

public final class FadeInFadeOutItem {

    public final AnimationKey key;
    public final J0.c_2 transition;

    public FadeInFadeOutItem(AnimationKey key, J0.c_2 transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeInFadeOutItem)) {
            return false;
        }
        FadeInFadeOutItem other = (FadeInFadeOutItem) obj;
        AnimationKey key = this.key;
        AnimationKey otherKey = other.key;
        // Keys are compared null-safely through Intrinsics.areEqual, but transition is
        // dereferenced directly, so a null transition on this object throws NullPointerException.
        if (!Intrinsics.areEqual(key, otherKey)) {
            return false;
        }
        J0.c_2 transition1 = this.transition;
        J0.c_2 transition2 = other.transition;
        return transition1.equals(transition2);
    }

    @Override
    public final int hashCode() {
        AnimationKey key = this.key;
        // A null key hashes as 0, leaving just the transition hash. Example: key hash 2 and
        // transition hash 5 give 31*2+5 = 67, so equal items always hash alike.
        int hashCode2 = key == null ? 0 : key.hashCode();
        int hashCode3 = 31 * hashCode2;
        J0.c_2 transition = this.transition;
        return transition.hashCode() + hashCode3;
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ')';
    }
}

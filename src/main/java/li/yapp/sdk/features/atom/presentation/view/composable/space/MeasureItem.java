/*
 * Immutable pair of a blueprint and its index in a blueprint list. Equality, hashing and text form
 * are defined over both fields.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import kotlin.jvm.internal.Intrinsics;

public final class MeasureItem {
    public final int index;
    public final ViewBlueprint blueprint;

    public MeasureItem(int index, ViewBlueprint blueprint) {
        // Fails fast on a null blueprint, so hashCode can call blueprint.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(blueprint, "blueprint");
        this.index = index;
        this.blueprint = blueprint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureItem)) {
            return false;
        }
        MeasureItem measureItem = (MeasureItem) obj;
        if (this.index != measureItem.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blueprint, measureItem.blueprint)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * index + the blueprint hash. For example, index 2 with a blueprint hash of
        // 5 gives 67.
        return this.blueprint.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    public final String toString() {
        return "MeasureItem(index=" + this.index + ", blueprint=" + this.blueprint + ")";
    }
}

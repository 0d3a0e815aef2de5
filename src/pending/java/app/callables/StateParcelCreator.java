/*
 * Restores a SavedMutableState from a Parcel by reading the stored value and then an int that
 * picks its equality policy, in that order, so the writer must have put the value before the code.
 * Both createFromParcel overloads go through readState, and the overload without a loader passes
 * null, which falls back to this class's loader.
 */
package app.callables;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringConcat;

public final class StateParcelCreator implements Parcelable.ClassLoaderCreator {
    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return StateParcelCreator.readState(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return StateParcelCreator.readState(parcel, null);
    }

    public static SavedMutableState readState(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            // Without this fallback, readValue would have no loader for app classes when the
            // platform passes none.
            classLoader = StateParcelCreator.class.getClassLoader();
        }
        Object value = parcel.readValue(classLoader);
        int policyCode = parcel.readInt();
        ComposerEmptyMarker composerEmptyMarker = ComposerEmptyMarker.neverEqual;
        // Code 0 keeps neverEqual, 1 selects structural equality and 2 selects referential
        // equality. Any other code aborts the restore with IllegalStateException instead of
        // guessing a policy.
        if (policyCode != 0) {
            if (policyCode == 1) {
                composerEmptyMarker = ComposerEmptyMarker.structuralEquality;
            } else if (policyCode == 2) {
                composerEmptyMarker = ComposerEmptyMarker.referentialEquality;
            } else {
                throw new IllegalStateException(StringConcat.join(policyCode, "Unsupported MutableState policy ", " was restored"));
            }
        }
        return new SavedMutableState(value, composerEmptyMarker);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Gives the platform a typed array of the restored class for Parcelable arrays.
        return new SavedMutableState[i];
    }
}

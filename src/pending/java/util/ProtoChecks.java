/*
 * Static helpers with no state of their own: value checks, a composer group helper, indexing from
 * a list's end, and null-only guards. Size sums built on external per-field helpers,
 * ordinal-to-code mappings, FIPS availability tests and small string builders complete the set.
 * Each method stands alone, and none calls another in this class. Only the FIPS pair touches
 * shared state, reading FipsState.enabled on every call so that later changes to the flag take
 * effect immediately.
 */
package util;

import app.callables.ComposerImpl;

import control.WhenBranchException;

import names.QualifiedName;
import names.SimpleName;

import common.ValueChecker;

import intrinsics.Intrinsics;
import intrinsics.ReflectionFactory;

import com.google.android.gms.internal.measurement.B2_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.play_billing.J_2;
import com.google.android.gms.internal.play_billing.j0_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.vision.J0_2;
import com.google.android.gms.internal.vision.Q_2;
import com.google.crypto.tink.shaded.protobuf.i_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ProtoChecks {
    /**
     * Passes each value to ValueChecker.check in argument order, first to fifth.
     */
    public static void checkAll(int first, int second, int third, int fourth, int fifth) {
        ValueChecker.check(first);
        ValueChecker.check(second);
        ValueChecker.check(third);
        ValueChecker.check(fourth);
        ValueChecker.check(fifth);
    }

    /**
     * Opens and immediately closes a group keyed by key on the composer, passing flag to endGroup,
     * then returns a new WhenBranchException without throwing it.
     */
    public static WhenBranchException createBranch(int key, ComposerImpl composerImpl, boolean flag) {
        composerImpl.startGroup(key);
        composerImpl.endGroup(flag);
        return new WhenBranchException(3);
    }

    /**
     * Counts back from the end: i = 1 gives the last element and i = size gives the first, while
     * 0, negative values or values above the size throw IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int i, ArrayList dependencies) {
        return dependencies.get(dependencies.size() - i);
    }

    /**
     * Each rejectNonNull overload lets null through and throws ClassCastException for any non-null
     * argument, whatever its value.
     */
    public static void rejectNonNull(B2_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectNonNull(I0_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectNonNull(J0_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectNonNull(J_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectNonNull(j0_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectNonNull(k2_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectNonNull(o0_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectNonNull(com.google.android.gms.internal.clearcut.B_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Adds the two sizes to what u_2.s returns for fieldNumber; int overflow is not checked.
     */
    public static int sumOfSizes(int fieldNumber, int size1, int size2) {
        return u_2.s(fieldNumber) + size1 + size2;
    }

    /**
     * Like sumOfSizes but with three sizes, starting from i_2.q0(fieldNumber).
     */
    public static int sumOfSizesFour(int fieldNumber, int size1, int size2, int size3) {
        return i_2.q0(fieldNumber) + size1 + size2 + size3;
    }

    /**
     * Adds two sizes to V_2.y(fieldNumber).
     */
    public static int sumOfTags(int fieldNumber, int size1, int size2) {
        return V_2.y(fieldNumber) + size1 + size2;
    }

    /**
     * Adds three sizes to Q_2.d0(fieldNumber).
     */
    public static int sumOfTagsFour(int fieldNumber, int size1, int size2, int size3) {
        return Q_2.d0(fieldNumber) + size1 + size2 + size3;
    }

    /**
     * Maps ordinals 0 to 4 onto 1 to 5, so ordinal 2 gives 3, and every other input, including
     * negatives, gives 0.
     */
    public static int toAlternateCode(int ordinal) {
        if (ordinal == 0) {
            return 1;
        }
        if (ordinal == 1) {
            return 2;
        }
        if (ordinal == 2) {
            return 3;
        }
        if (ordinal == 3) {
            return 4;
        }
        if (ordinal != 4) {
            return 0;
        }
        return 5;
    }

    /**
     * Gives ordinal + 1 for ordinals 0 through 4 and 0 for anything else; for example, 4 gives 5
     * and 7 gives 0.
     */
    public static int ordinalToNumber(int ordinal) {
        if (ordinal == 0) {
            return 1;
        }
        if (ordinal == 1) {
            return 2;
        }
        if (ordinal == 2) {
            return 3;
        }
        if (ordinal == 3) {
            return 4;
        }
        if (ordinal != 4) {
            return 0;
        }
        return 5;
    }

    /**
     * Returns 1 to 5 for ordinals 0 to 4 and 0 outside that range; for example, ordinal 0 gives 1.
     */
    public static int ordinalToValue(int ordinal) {
        if (ordinal == 0) {
            return 1;
        }
        if (ordinal == 1) {
            return 2;
        }
        if (ordinal == 2) {
            return 3;
        }
        if (ordinal == 3) {
            return 4;
        }
        if (ordinal != 4) {
            return 0;
        }
        return 5;
    }

    /** True when FIPS-only mode is off. */
    public static final boolean isNonFipsAllowed(int i) {
        // The argument is ignored; only the current value of the shared flag decides the result.
        return !FipsState.enabled.get();
    }

    /** True when FIPS-only mode is off, or Conscrypt reports a BoringSSL FIPS build. */
    public static final boolean isFipsCompatible(int i) {
        // Conscrypt is probed only when FIPS mode is on; with the flag off, the method returns
        // true without any reflection.
        if (FipsState.enabled.get()) {
            Boolean isFipsBuild;
            try {
                // Conscrypt is reached through reflection so the class need not be present; the
                // static method is invoked with no receiver and no arguments.
                isFipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt")
                        .getMethod("isBoringSslFIPSBuild", (Class<?>[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Exception e) {
                // Any failure to find or call the method is logged and treated as a non-FIPS
                // build, so FIPS mode then yields false.
                FipsState.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
                isFipsBuild = Boolean.FALSE;
            }
            if (!isFipsBuild) {
                return false;
            }
        }
        return true;
    }

    public static SimpleName shortNameChecked(QualifiedName name, String message, QualifiedName parent, String shortNameMessage) {
        // name itself is only checked for null; the short name returned comes from parent, and it
        // fails the second check if it is null.
        Intrinsics.checkNotNullExpressionValue(name, message);
        SimpleName shortName = parent.shortName();
        Intrinsics.checkNotNullExpressionValue(shortName, shortNameMessage);
        return shortName;
    }

    public static String appendInt(int i, String str) {
        // The string comes first, then the number: appendInt(7, "id=") gives "id=7".
        return new StringBuilder(str).append(i).toString();
    }

    public static String appendDescription(ReflectionFactory factory, Class c, StringBuilder builder) {
        // The caller's builder is changed in place, and the returned string holds everything in
        // it, not just the new description.
        builder.append(factory.describe(c));
        return builder.toString();
    }

    public static String concatWithCapacity(String str, int capacity, int value) {
        // capacity only sizes the first buffer; a longer result still grows it, so ("n=", 2, 42)
        // gives "n=42".
        return new StringBuilder(capacity).append(str).append(value).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String appendBooleanAndString(StringBuilder builder, boolean flag, String str) {
        // The boolean is written as text: a builder holding "a" with true and "!" returns
        // "atrue!", and the builder keeps that content.
        builder.append(flag);
        builder.append(str);
        return builder.toString();
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        // Returns the builder rather than a string so callers can keep appending.
        return new StringBuilder(first).append(second).append(third);
    }

    /** Stores the value only while the reference is still empty. */
    public static void setIfNull(AtomicReference reference, Object value) {
        // Stores value only when the reference is empty. If another value is already there, get()
        // is non-null and the loop ends, leaving that value in place. The loop retries only when
        // the reference was emptied between the failed compareAndSet and the read.
        do {
            if (reference.compareAndSet(null, value)) {
                return;
            }
        } while (reference.get() == null);
    }
}

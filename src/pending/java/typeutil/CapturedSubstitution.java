/*
 * Type substitution that maps only captured-type keys. It returns the captured type's projection
 * itself or, for a star projection, an out projection of that projection's type with OUT_VARIANCE;
 * any other key maps to null.
 */
package typeutil;

import types.KotlinType;
import types.OutProjection;
import types.TypeKey;
import types.TypeProjection;
import types.TypeSubstitution;
import types.Variance;

import types.captured.CapturedType;

public final class CapturedSubstitution extends TypeSubstitution {
    public CapturedSubstitution() {
        super();
    }

    @Override
    public TypeProjection get(final TypeKey key) {
        // The conditional cast yields null for a key that is not a CapturedType, which falls
        // through to the null return.
        final CapturedType capturedType = (CapturedType)((key instanceof CapturedType) ? key : null);
        if (capturedType != null) {
            if (capturedType.getProjection().isStarProjection()) {
                final KotlinType type = capturedType.getProjection().getType();
                return new OutProjection(type, Variance.OUT_VARIANCE);
            }
            return capturedType.getProjection();
        }
        return null;
    }
}

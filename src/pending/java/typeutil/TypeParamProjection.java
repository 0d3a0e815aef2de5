/*
 * Holder tying a type parameter to an in-projection type and an out-projection type; all three are
 * final and set once.
 */
package typeutil;

import types.KotlinType;

import descriptors.TypeParameter;

/**
 * equals is not overridden, so two holders built from the same parts still compare unequal.
 */
public final class TypeParamProjection {
    public final TypeParameter typeParameter;
    public final KotlinType inProjection;
    public final KotlinType outProjection;

    public TypeParamProjection(final TypeParameter typeParameter, final KotlinType inProjection, final KotlinType outProjection) {
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}

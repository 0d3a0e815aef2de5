/*
 * Stateless predicate, shared through INSTANCE, that returns a boxed Boolean telling whether a
 * SimpleType's constructor is a CapturedType.
 */
package typeutil;

import kotlinfunctions.OneArgFunction;

import types.SimpleType;
import types.KotlinType;

import types.captured.CapturedType;

public final class CapturedTypePredicate implements OneArgFunction {
    public static final CapturedTypePredicate INSTANCE = new CapturedTypePredicate();
    public CapturedTypePredicate() {
        super();
    }
    @Override
    public Object invoke(final Object p1) {
        // The argument must be a SimpleType, or the cast throws ClassCastException.
        final KotlinType type = (SimpleType)p1;
        return type.getConstructor() instanceof CapturedType;
    }
}

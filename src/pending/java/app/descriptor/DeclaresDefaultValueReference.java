/*
 * Wraps ValueParameterDescriptor.declaresDefaultValue as a one-argument function reference object.
 * The name, owner class and signature describe that target, and invoke applies it to the
 * descriptor it is given. INSTANCE is a shared ready-made instance.
 */
package app.descriptor;

import functions.OneArgFunction;

import jvminternal.FunctionReference;
import jvminternal.Intrinsics;
import jvminternal.Reflection;

import reflect.KDeclarationContainer;

import parameters.ValueParameterDescriptor;

public final class DeclaresDefaultValueReference extends FunctionReference implements OneArgFunction {

    public static final DeclaresDefaultValueReference INSTANCE = new DeclaresDefaultValueReference(1);

    @Override
    public final String getName() {
        return "declaresDefaultValue";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.factory.getOrCreateKotlinClass(ValueParameterDescriptor.class);
    }

    @Override
    public final Object invoke(Object item) {
        ValueParameterDescriptor descriptor = (ValueParameterDescriptor) item;
        // A null argument fails here under the name p0 instead of reaching the call.
        Intrinsics.checkNotNullParameter(descriptor, "p0");
        return descriptor.declaresDefaultValue();
    }

    @Override
    public final String getSignature() {
        return "declaresDefaultValue()Z";
    }

    /**
     * The int goes straight to FunctionReference; INSTANCE passes 1, matching the single argument
     * invoke takes.
     */
    public DeclaresDefaultValueReference(int i) {
        super(i);
    }

}

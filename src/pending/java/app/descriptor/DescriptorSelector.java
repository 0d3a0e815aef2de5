/*
 * One-argument function whose behaviour is picked by variant. Variant 0, used by INSTANCE, maps a
 * callable member to its original. Any other variant passes a declaration descriptor to
 * DelegatingFactory.create.
 */
package app.descriptor;

import functions.OneArgFunction;

import jvminternal.Intrinsics;

import descriptors.CallableMemberDescriptor;
import descriptors.DeclarationDescriptor;

public final class DescriptorSelector implements OneArgFunction {

    public static final DescriptorSelector INSTANCE = new DescriptorSelector(0);

    public final int variant;

    public DescriptorSelector(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.variant) {
            // Listed first, but taken only when variant is not 0; a null descriptor fails the
            // check before create is called.
            default: {
                DeclarationDescriptor descriptor = (DeclarationDescriptor) value;
                Intrinsics.checkNotNull(descriptor);
                return DelegatingFactory.create(descriptor);
            }
            case 0: {
                CallableMemberDescriptor descriptor = (CallableMemberDescriptor) value;
                int i = DelegatingFactory.loaded;
                Intrinsics.checkNotNullParameter(descriptor, "it");
                return descriptor.getOriginal();
            }
        }
    }

}

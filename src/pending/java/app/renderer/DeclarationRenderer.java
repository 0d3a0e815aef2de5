/*
 * Turns a classifier descriptor into a string, with the descriptor renderer available for nested
 * parts.
 */
package app.renderer;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public interface DeclarationRenderer {
    String render(ClassifierDescriptor classifierDescriptor, DescriptorRenderer descriptorRenderer);
}

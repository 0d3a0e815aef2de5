/*
 * Defines twelve extension descriptors, builds them once in the static initializer, and adds all
 * of them to a registry on request. Each descriptor ties a containing object to one of the numbers
 * 150 to 153 and to a value type. Eleven of them carry MESSAGE values of class g_2 or d_2. One
 * carries INT32 values as Integer. The fields are final and set only in the static block, so
 * registerAllExtensions always sees them fully built.
 */
package app.metadata;

import Hb.C_2;
import Hb.G_2;
import Hb.W_2;
import Hb.Z_2;
import Hb.d_2;
import Hb.g_2;
import Hb.j;
import Hb.l_2;
import Hb.t_2;
import Hb.y;

import Nb.O_2;
import Nb.Q_2;
import Nb.i_2;
import Nb.o_2;
import Nb.p_2;

public abstract class ProtoExtensions {
    public static final o_2 intExtension;
    public static final o_2 classExtension;
    public static final o_2 nestedClassExtension;
    public static final o_2 constructorExtension;
    public static final o_2 functionExtension;
    public static final o_2 propertyExtension;
    public static final o_2 typeExtension;
    public static final o_2 typeParameterExtension;
    public static final o_2 packageExtension;
    public static final o_2 enumEntryExtension;
    public static final o_2 enumExtension;
    public static final o_2 annotationExtension;

    static {
        Q_2 int32Type = Q_2.INT32;
        // This is the only descriptor with an INT32 value. It is built with p_2.h, which also
        // takes a default argument (here 0), while most message descriptors use p_2.g.
        intExtension = p_2.h(C_2.k0, 0, null, 151, int32Type, Integer.class);
        O_2 messageType = Q_2.MESSAGE;
        classExtension = p_2.g(j.J0, g_2.g0, 150, messageType, g_2.class);
        nestedClassExtension = p_2.g(l_2.i0, g_2.g0, 150, messageType, g_2.class);
        constructorExtension = p_2.g(y.u0, g_2.g0, 150, messageType, g_2.class);
        // Function, property, type and type-parameter descriptors all attach to G_2.u0. Each uses
        // a different number (150, 152, 153, 151), so none of them collide.
        functionExtension = p_2.g(G_2.u0, g_2.g0, 150, messageType, g_2.class);
        propertyExtension = p_2.g(G_2.u0, g_2.g0, 152, messageType, g_2.class);
        typeExtension = p_2.g(G_2.u0, g_2.g0, 153, messageType, g_2.class);
        typeParameterExtension = p_2.h(G_2.u0, d_2.p0, d_2.p0, 151, messageType, d_2.class);
        packageExtension = p_2.g(t_2.g0, g_2.g0, 150, messageType, g_2.class);
        enumEntryExtension = p_2.g(Z_2.l0, g_2.g0, 150, messageType, g_2.class);
        enumExtension = p_2.g(Hb.Q_2.t0, g_2.g0, 150, messageType, g_2.class);
        annotationExtension = p_2.g(W_2.m0, g_2.g0, 150, messageType, g_2.class);
    }

    // Registers every extension declared above with the given registry
    public static void registerAllExtensions(i_2 registry) {
        // Each of the twelve fields is passed once, in declaration order. A new descriptor needs
        // its own line here as well, or the registry will not receive it.
        registry.a(intExtension);
        registry.a(classExtension);
        registry.a(nestedClassExtension);
        registry.a(constructorExtension);
        registry.a(functionExtension);
        registry.a(propertyExtension);
        registry.a(typeExtension);
        registry.a(typeParameterExtension);
        registry.a(packageExtension);
        registry.a(enumEntryExtension);
        registry.a(enumExtension);
        registry.a(annotationExtension);
    }
}

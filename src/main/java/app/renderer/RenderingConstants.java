/*
 * Builds a fixed set of two fully qualified Kotlin annotation names once, when the class loads.
 */
package app.renderer;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class RenderingConstants {
    public static final Set ANNOTATIONS_TO_SKIP = ArraysKt.toSet(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});
}

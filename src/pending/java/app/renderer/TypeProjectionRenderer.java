/*
 * Renders type arguments and types as text through a shared DescriptorRenderer, selected by kind.
 * Kind 0 renders a type projection: "*" for a star projection, otherwise the rendered type, with
 * the projection kind's text and a space in front when the kind is not invariant. Any other kind
 * renders a plain KotlinType directly.
 */
package app.renderer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeProjectionRenderer implements Function1 {
    public final int kind;
    public final DescriptorRenderer renderer;

    public TypeProjectionRenderer(DescriptorRenderer descriptorRenderer, int i) {
        this.kind = i;
        this.renderer = descriptorRenderer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TypeProjection typeProjection = (TypeProjection) obj;
                Intrinsics.checkNotNullParameter(typeProjection, "it");
                String rendered;
                // Star projections skip type rendering and yield "*".
                if (typeProjection.isStarProjection()) {
                    rendered = "*";
                } else {
                    KotlinType type = typeProjection.getType();
                    Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                    rendered = this.renderer.renderType(type);
                    // Non-invariant projections are prefixed with their variance keyword.
                    if (typeProjection.getProjectionKind() != Variance.INVARIANT) {
                        // An out-projected String, for example, renders as the variance's string
                        // form, then a space, then the renderer's text for String.
                        rendered = typeProjection.getProjectionKind() + " " + rendered;
                    }
                }
                return rendered;
            default:
                KotlinType kotlinType = (KotlinType) obj;
                // Rejects a null type before rendering.
                Intrinsics.checkNotNull(kotlinType);
                return this.renderer.renderType(kotlinType);
        }
    }
}

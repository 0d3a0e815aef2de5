/*
 * Renders one item slot of a horizontal scroll block from nullable content, a composer and a flag
 * int. Null content yields a placeholder sized from itemWidth or from the blueprint's width
 * fraction hint. Content with no items yields a single filler element. Otherwise the slot draws an
 * AtomContainer styled with the blueprint's background, border, margin, corner radius and
 * elevation. That container wraps a HorizontalScrollContentLambda built from the same blueprint,
 * content and click handler. Each branch sits between a W() call with its own key and p(false).
 */
package app.atom.carousel;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

public final class HorizontalScrollItemContent implements Ya.o_2 {
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final float itemWidth;
    public final Ya.p_2 onItemClick;

    public HorizontalScrollItemContent(float itemWidth, HorizontalScrollBlockViewBlueprint blueprint, Ya.p_2 onItemClick) {
        this.itemWidth = itemWidth;
        this.blueprint = blueprint;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        HorizontalScrollBlockViewBlueprint.Content content = (HorizontalScrollBlockViewBlueprint.Content) obj;
        B0.m_2 composer = (B0.m_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // The caller left the content's change bits unset, so they are computed here
        if ((intValue & 14) == 0) {
            // Adds 4 when f(content) is true and 2 otherwise, so an incoming 0 becomes 4 or 2.
            intValue |= ((B0.t_2) composer).f(content) ? 4 : 2;
        }
        // Incoming 16 with f false gives 16 | 2 = 18, and 18 & 91 = 18, so that case can skip;
        // with f true, 16 | 4 = 20 and 20 & 91 = 16, so the body always runs.
        if ((intValue & 91) == 18 && ((B0.t_2) composer).y()) {
            ((B0.t_2) composer).Q();
        } else if (content == null) {
            ((B0.t_2) composer).W(-601285525);
            O0.s_2 fillWidth = androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f);
            float width = this.itemWidth;
            O0.s_2 sizeModifier;
            // Float.compare ranks NaN above every number, so a NaN itemWidth takes this branch
            // like a positive width; zero, -0.0 and negatives fall through to the hint.
            if (Float.compare(width, 0) > 0) {
                sizeModifier = androidx.compose.foundation.layout.c_2.d(O0.p_2.X, width);
            } else {
                // The hint is inverted before use, e.g. a hint of 0.25 passes 4 to a_2.d.
                sizeModifier = androidx.compose.foundation.layout.a_2.d(O0.p_2.X, 1 / this.blueprint.getItemWidthFractionHint());
            }
            i0.g_2.b((B0.t_2) composer, fillWidth.then(sizeModifier));
            ((B0.t_2) composer).p(false);
        } else {
            Ya.p_2 itemClick = this.onItemClick;
            HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint = this.blueprint;
            // An empty item list still emits one element, built from c_2.q over a c_2.c base,
            // instead of the container.
            if (content.getItems().isEmpty()) {
                ((B0.t_2) composer).W(-600768414);
                i0.g_2.b((B0.t_2) composer, androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f)));
                ((B0.t_2) composer).p(false);
            } else {
                ((B0.t_2) composer).W(-600534767);
                O0.s_2 containerModifier = androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f);
                // The blueprint's margin is passed, while the slot after it gets
                // RectDp.Companion.getEMPTY() rather than a blueprint value; the inner content is
                // wrapped by J0.d_2.e under the fixed key -1657202217.
                AtomContainerKt.AtomContainer_7gO6vI0(containerModifier, null, horizontalScrollBlockViewBlueprint.getBackground(),
                        VerticalAlignment.Top, horizontalScrollBlockViewBlueprint.getBorder(), horizontalScrollBlockViewBlueprint.getMargin(),
                        RectDp.Companion.getEMPTY(), horizontalScrollBlockViewBlueprint.getCornerRadius_La96OBg(),
                        horizontalScrollBlockViewBlueprint.getElevation_La96OBg(), null, null,
                        J0.d_2.e(-1657202217, new HorizontalScrollContentLambda(horizontalScrollBlockViewBlueprint, content, itemClick), (B0.t_2) composer),
                        (B0.t_2) composer, 1575942, 48, 1538);
                ((B0.t_2) composer).p(false);
            }
        }
        return Ja.r_2.a;
    }
}

/*
 * Draws the web search field's inner row: an optional magnifying glass icon followed by the
 * placeholder text. The row fills the width and puts the icon's configured text-icon spacing
 * between its children. The icon is skipped when hidden; otherwise it is loaded from the loaded
 * data's URI or falls back to a bundled drawable, then tinted or left as is. The text takes the
 * remaining width and is styled from the text field's font, and an empty string is shown when no
 * placeholder exists.
 */
package app.atom.carousel;

import B0.z0_2;

import V6.Z4_2;
import V6.n0_2;

import W6.y3_2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.nodes.ComposerUpdateKt;

import i0.g0_2;
import i0.i0_2;

import k1.Q_2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.Sp;
import li.yapp.sdk.features.atom.domain.entity.appearance.block.WebSearchBlockAppearance;
import li.yapp.sdk.features.atom.presentation.entity.block.WebSearchBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.FontExtKt;

import n1.s0_2;

import ui.animation.D2_2;

public final class WebSearchFieldContent implements Ya.o_2 {
    public final WebSearchBlockAppearance appearance;
    public final WebSearchBlockViewBlueprint.Data.Loaded loaded;

    public WebSearchFieldContent(WebSearchBlockAppearance appearance, WebSearchBlockViewBlueprint.Data.Loaded loaded) {
        this.appearance = appearance;
        this.loaded = loaded;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        B0.m_2 composer = (B0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        B0.t_2 skipComposer;
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0x51) == 16 && (skipComposer = (B0.t_2) composer).y()) {
            skipComposer.Q();
        } else {
            O0.p_2 modifier = O0.p_2.X;
            O0.s_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            i0.f_2 start = i0.n_2.a;
            WebSearchBlockAppearance appearance = this.appearance;
            // The row policy spaces children by the icon's text-icon spacing, converted to Compose
            // dp. O0.d_2.k0 is passed as its alignment argument.
            i0_2 rowPolicy = g0_2.a(i0.n_2.g(Dp.getComposeDp_D9Ej5fM(appearance.getMagnifyingGlassIcon()
                    .getTextIconSpacing_La96OBg())), O0.d_2.k0, composer, 48);
            int keyHash = B0.b_2.r(composer);
            B0.t_2 impl = (B0.t_2) composer;
            z0_2 localMap = impl.l();
            O0.s_2 materialized = O0.a_2.d(composer, fillWidth);
            m1.z_2 factory = m1.i_2.b;
            impl.a0();
            // When R is set the node is built from the factory; otherwise k0 is called. The
            // policy, local map, key hash and modifier are then written in that order.
            if (impl.R) {
                impl.k(factory);
            } else {
                impl.k0();
            }
            B0.b_2.y(composer, m1.i_2.e, rowPolicy);
            B0.b_2.y(composer, m1.i_2.d, localMap);
            m1.h_2 setKeyHash = m1.i_2.f;
            if (impl.R || !Za.l_2.a(impl.K(), keyHash)) {
                ComposerUpdateKt.applyKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            B0.b_2.y(composer, m1.i_2.c, materialized);
            impl.W(49668050);
            WebSearchBlockAppearance.MagnifyingGlassIcon magnifyingGlassIcon = appearance.getMagnifyingGlassIcon();
            impl.W(49669303);
            boolean hidden = magnifyingGlassIcon.getHidden();
            String placeholder = null;
            WebSearchBlockViewBlueprint.Data.Loaded loaded = this.loaded;
            if (!hidden) {
                Uri iconUri;
                // Falls back to Uri.EMPTY both when no data is loaded and when the data has no
                // icon URI. The two cases are then handled the same way.
                if (loaded == null || (iconUri = loaded.getMagnifyingGlassIcon()) == null) {
                    iconUri = Uri.EMPTY;
                }
                impl.W(1006982731);
                // Use the bundled search icon when no icon URI is given or the local flag is set.
                int useBundledIcon = !Za.l_2.a(iconUri, Uri.EMPTY) && !((Boolean) impl.j(s0_2.a)).booleanValue() ? 0 : 1;
                impl.p(false);
                Z0.b_2 painter;
                if (useBundledIcon != 0) {
                    impl.W(1151749267);
                    painter = n0_2.f(R.drawable.outline_search_24, composer, 0);
                    impl.p(false);
                } else {
                    impl.W(1151912482);
                    // Builds an image request from the current Android Context and sets the icon
                    // URI on it. A painter is then made from the built request.
                    W4.e_2 request = new W4.e_2((Context) impl.j(AndroidCompositionLocals_androidKt.b));
                    request.c = iconUri;
                    W4.j.a(request);
                    painter = J4.l_2.h(request.a(), null, null, composer, 8, 30);
                    impl.p(false);
                }
                // The icon is square, sized from the magnifying glass size converted to Compose
                // dp.
                O0.s_2 iconModifier = androidx.compose.foundation.layout.c_2.k(modifier,
                        Dp.getComposeDp_D9Ej5fM(magnifyingGlassIcon.getSize_La96OBg()));
                Q_2 contentScale = k1.i_2.b;
                WebSearchBlockAppearance.MagnifyingGlassIcon.ColorMode colorMode = magnifyingGlassIcon.getColorMode();
                V0.j colorFilter;
                // TINT_COLOR turns the tint color into a color filter with mode 5. ORIGINAL leaves
                // the filter null so the image keeps its own colors, and any other value reaches
                // the throw.
                switch (colorMode) {
                    case TINT_COLOR:
                        {
                            long tintColor = V0.G_2.c(magnifyingGlassIcon.getTintColor());
                            colorFilter = new V0.j(tintColor, 5);
                            break;
                        }
                    case ORIGINAL:
                        colorFilter = null;
                        break;
                    default:
                        throw new C2.B_2(3);
                }
                W6.K_2.a(painter, null, iconModifier, null, contentScale, 0.0F, colorFilter, composer, 24632, 40);
            }
            // The two p(false) calls close the groups opened at W before the icon section. They
            // must run even when the icon is hidden.
            impl.p(false);
            impl.p(false);
            if (!(1.0F > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with the flag true lets the text take all width left after the icon.
            LayoutWeightElement element = new LayoutWeightElement(y3_2.b(1.0F, Float.MAX_VALUE), true);
            if (loaded != null) {
                placeholder = loaded.getPlaceholderText();
            }
            // A null loaded value or a null placeholder both give an empty string, so the text
            // call never receives null.
            String text = placeholder == null ? "" : placeholder;
            // Color, size, style and weight all come from the text field's font, converted to
            // Compose values by the Sp and FontExtKt helpers.
            long textColor = V0.G_2.c(appearance.getTextField().getFont().getColor());
            long composeSp_XSAIIZE = Sp.getComposeSp_XSAIIZE(appearance.getTextField().getFont().getSize_Y_1eIUA());
            int fontStyle = FontExtKt.getFontStyle(appearance.getTextField().getFont());
            B1.n_2 fontWeight = FontExtKt.getFontWeight(appearance.getTextField().getFont());
            long lineHeight = Z4_2.e(8589934592L, 1);
            D2_2.b(text, element, textColor, composeSp_XSAIIZE, new B1.l_2(fontStyle), fontWeight, null, 0L, null, null, lineHeight, 0,
                    false, 0, 0, null, null, composer, 0, 6, 129984);
            // Ends the row node started after a0, after both children are drawn.
            impl.p(true);
        }
        return Ja.r_2.a;
    }
}

/*
 * Holds one target object and a case index, and each call to invoke runs one of eighteen rendering
 * bodies chosen by that index against the three arguments and the target. Case 0 and the default
 * case hand whole screens to other code: an atom blueprint goes through a builder looked up on an
 * AtomFragment, and web search results go through a WebSearchResultFragment. Cases 1 to 11 pass
 * blueprint data to title, video and horizontal or vertical item layouts. Cases 12 and 13 wrap a
 * target lambda, and cases 14 to 16 build coupon button content, a coupon count and a coupon
 * footer. Every body can stop early based on the integer flags in changedArg, and every path
 * returns r_2.a.
 */
package app.screens;

import app.atom.item.HorizontalItemAContent;
import app.atom.item.HorizontalItemBContent;
import app.atom.item.HorizontalItemCContent;
import app.atom.item.VerticalItemAComposable;
import app.atom.item.VerticalItemBComposable;
import app.atom.item.VerticalItemCComposable;
import app.callables.ComposeScreenLambda;
import app.coupon.ui2.CouponListCallbackAction;

import B0.m_2;
import B0.o1;
import B0.t_2;
import B0.z0_2;

import Ja.r_2;

import Ka.y;

import O0.p_2;
import O0.s_2;

import V0.q_2;

import V6.Z4_2;
import V6.m0_2;

import Ya.n_2;
import Ya.o_2;

import Za.l_2;

import i0.A_2;
import i0.B_2;
import i0.b0_2;
import i0.j0_2;
import i0.w_2;
import i0.z_2;

import android.net.Uri;

import java.util.List;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.ComposableSingletons$TextItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.ComposableSingletons$VerticalItemDKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.ComposableSingletons$VerticalItemEKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.coupon2.presentation.CouponListInterface;
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListViewKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponTextKt;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData;
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment;

import ui.animation.D2_2;
import ui.animation.b1_2;

/* Composable lambda bodies; caseIndex selects which one runs against target. */
public final class DelegatingFactory implements o_2 {
    /**
     * Selects the branch in invoke and never changes after construction. Values 0 to 16 pick a
     * numbered case, and any other value, negative ones included, falls to the default web search
     * body.
     */
    public final int caseIndex;
    /**
     * Cast inside invoke to whatever the chosen case needs, such as an AtomFragment, a blueprint,
     * a lambda, a ListCoupon, ListViewData, CouponListInterface or WebSearchResultFragment. If the
     * type does not match the case index, the cast throws ClassCastException on the first invoke,
     * not here.
     */
    public final Object target;

    /**
     * Stores both values without checking them. Only the index decides how target is interpreted
     * later, so a caller must pair each index with a target of the matching type.
     */
    public DelegatingFactory(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Each branch casts receiver to its scope type, composerArg to m_2, and changedArg to a Number
     * read as an int. So changedArg must be a Number in every case, and a null there throws
     * NullPointerException on intValue.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The cases are independent. None falls through to another, and each ends with its own
        // return of r_2.a.
        switch (this.caseIndex) {
            case 0:
                ViewBlueprint viewBlueprint = (ViewBlueprint) receiver;
                m_2 composer = (m_2) composerArg;
                // changed is a bit set: bits 2 and 4 record a result for the receiver, and bit 16
                // together with the masks below decides whether the body is skipped.
                int changed = ((Number) changedArg).intValue();
                // Only when neither bit 2 nor bit 4 (mask 14) is set yet does the composer's f
                // check on the blueprint fill them in: 4 if f returns true, otherwise 2.
                if ((changed & 14) == 0) {
                    changed |= ((t_2) composer).f(viewBlueprint) ? 4 : 2;
                }
                // Mask 91 is 64+16+8+2+1, so the result equals 18 only when bits 16 and 2 are set
                // and bits 1, 8 and 64 are clear. For example, changed 16 with f false becomes 18,
                // and 18 & 91 = 18, so the body is skipped if y() is true. With f true it becomes
                // 20, and 20 & 91 = 16, so the body runs.
                if ((changed & 91) == 18 && ((t_2) composer).y()) {
                    ((t_2) composer).Q();
                    return r_2.a;
                }
                // Runs before the null check below, so it receives the blueprint even when that
                // blueprint is null, along with a new ViewModelModule built from the blueprint and
                // the fragment.
                B0.b_2.f(composer, new ViewModelModule(viewBlueprint, (AtomFragment) this.target, null), viewBlueprint);
                AtomFragment atomFragment = (AtomFragment) this.target;
                // A null blueprint skips the builder lookup entirely, because getClass would
                // otherwise throw. The case still returns r_2.a after the call above.
                if (viewBlueprint != null) {
                    // Builders are keyed by the blueprint's exact runtime class, so a subclass
                    // with no entry of its own gets no provider and nothing is rendered for it.
                    Ga.a_2 builderProvider = (Ga.a_2) atomFragment.getBuilders().get(viewBlueprint.getClass());
                    // A provider is asked for a fresh builder on each pass, and a missing provider
                    // gives a null builder rather than an exception.
                    ComposableBuilder composableBuilder = builderProvider != null ? (ComposableBuilder) builderProvider.get() : null;
                    t_2 composerImpl = (t_2) composer;
                    // W(554308091) is balanced by p(false) below, and both run whether or not a
                    // builder was found, so the composer sees the same start and end calls either
                    // way.
                    composerImpl.W(554308091);
                    if (composableBuilder != null) {
                        // The fragment's view model and its current screen state go to the builder
                        // alongside the blueprint and the c_2.c modifier, with the fixed flag
                        // value 4656.
                        composableBuilder.Content(viewBlueprint, androidx.compose.foundation.layout.c_2.c, atomFragment.getViewModel(), atomFragment.getViewModel().getScreenState(), composer, 4656);
                    }
                    composerImpl.p(false);
                }
                return r_2.a;
            // Unlike case 0, this case and cases 3 to 16 do not fold an f result into the flags.
            // Mask 81 is 64+16+1, so a value of 16 means bit 16 set with bits 1 and 64 clear. For
            // example, 16 & 81 = 16 allows the skip, while 17 & 81 = 17 runs the body.
            case 1:
                w_2 boxScope = (w_2) receiver;
                m_2 composer2 = (m_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                // The receiver goes to l_2.e along with the label naming the scope it is expected
                // to come from. The same pattern, with different labels, opens every case after
                // this one.
                l_2.e(boxScope, "$this$AtomContainer");
                if ((changed2 & 81) == 16 && ((t_2) composer2).y()) {
                    ((t_2) composer2).Q();
                } else {
                    // The modifier is built by passing p_2.X and 1.0f to c_2.c and wrapping the
                    // result with c_2.q. Cases 3 to 11 build the identical chain, and case 13
                    // passes it into its target.
                    s_2 modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f));
                    TitleBlockViewBlueprint titleBlockViewBlueprint = (TitleBlockViewBlueprint) this.target;
                    // Text and text appearance both come from the title blueprint held in target.
                    // The flags 6 and 0 are fixed values.
                    AtomTextKt.AtomText(modifier, titleBlockViewBlueprint.getTextAppearance(), titleBlockViewBlueprint.getText(), composer2, 6, 0);
                }
                return r_2.a;
            // Like case 0, this case folds the receiver into bits 2 and 4 before testing mask 91.
            // Here the receiver is the box scope itself rather than a blueprint.
            case 2:
                w_2 boxScope2 = (w_2) receiver;
                m_2 composer3 = (m_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                l_2.e(boxScope2, "$this$StatelessAtomVideo");
                if ((changed3 & 14) == 0) {
                    changed3 |= ((t_2) composer3).f(boxScope2) ? 4 : 2;
                }
                if ((changed3 & 91) == 18 && ((t_2) composer3).y()) {
                    ((t_2) composer3).Q();
                } else {
                    // The player view receives a modifier derived from the box scope's b call on
                    // p_2.X, plus the target cast to W2.p_2. Any other target type fails the cast
                    // at this point.
                    AtomVideoKt.PlayerView(boxScope2.b(p_2.X), (W2.p_2) this.target, composer3, 64);
                }
                return r_2.a;
            // Cases 3, 4 and 5 have the same shape and differ only in blueprint type, content
            // classes and integer keys. Each passes the image width, image position, disclosure
            // indicator, two content lambdas and three accessory lists into
            // HorizontalItemContentLayout with flag 153317382.
            case 3:
                w_2 boxScope3 = (w_2) receiver;
                m_2 composer4 = (m_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                l_2.e(boxScope3, "$this$AtomContainer");
                if ((changed4 & 81) == 16 && ((t_2) composer4).y()) {
                    ((t_2) composer4).Q();
                } else {
                    s_2 modifier2 = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f));
                    HorizontalItemAViewBlueprint horizontalItemAViewBlueprint = (HorizontalItemAViewBlueprint) this.target;
                    // The two content lambdas are wrapped by J0.d_2.e with their own integer keys.
                    // HorizontalItemAContent with index 0 comes first and index 1 second, so
                    // swapping the indexes swaps what fills the two content slots.
                    HorizontalItemContentLayoutKt.HorizontalItemContentLayout(modifier2, horizontalItemAViewBlueprint.getImageAppearance().getWidth(), horizontalItemAViewBlueprint.getImageViewPosition(), horizontalItemAViewBlueprint.getDisclosureIndicator(), J0.d_2.e(-108510362, new HorizontalItemAContent(horizontalItemAViewBlueprint, 0), composer4), J0.d_2.e(-675422395, new HorizontalItemAContent(horizontalItemAViewBlueprint, 1), composer4), horizontalItemAViewBlueprint.getContentsAccessories(), horizontalItemAViewBlueprint.getImageAccessories(), horizontalItemAViewBlueprint.getTextAccessories(), composer4, 153317382);
                }
                return r_2.a;
            case 4:
                w_2 boxScope4 = (w_2) receiver;
                m_2 composer5 = (m_2) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                l_2.e(boxScope4, "$this$AtomContainer");
                if ((changed5 & 81) == 16 && ((t_2) composer5).y()) {
                    ((t_2) composer5).Q();
                } else {
                    s_2 modifier3 = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f));
                    HorizontalItemBViewBlueprint horizontalItemBViewBlueprint = (HorizontalItemBViewBlueprint) this.target;
                    // Same as case 3, but for HorizontalItemBViewBlueprint, whose content objects
                    // are wrapped with keys 1621437157 and 1054525124.
                    HorizontalItemContentLayoutKt.HorizontalItemContentLayout(modifier3, horizontalItemBViewBlueprint.getImageAppearance().getWidth(), horizontalItemBViewBlueprint.getImageViewPosition(), horizontalItemBViewBlueprint.getDisclosureIndicator(), J0.d_2.e(1621437157, new HorizontalItemBContent(horizontalItemBViewBlueprint, 0), composer5), J0.d_2.e(1054525124, new HorizontalItemBContent(horizontalItemBViewBlueprint, 1), composer5), horizontalItemBViewBlueprint.getContentsAccessories(), horizontalItemBViewBlueprint.getImageAccessories(), horizontalItemBViewBlueprint.getTextAccessories(), composer5, 153317382);
                }
                return r_2.a;
            case 5:
                w_2 boxScope5 = (w_2) receiver;
                m_2 composer6 = (m_2) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                l_2.e(boxScope5, "$this$AtomContainer");
                if ((changed6 & 81) == 16 && ((t_2) composer6).y()) {
                    ((t_2) composer6).Q();
                } else {
                    s_2 modifier4 = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f));
                    HorizontalItemCViewBlueprint horizontalItemCViewBlueprint = (HorizontalItemCViewBlueprint) this.target;
                    // Same as case 3, but for HorizontalItemCViewBlueprint, whose content objects
                    // are wrapped with keys -943582620 and -1510494653.
                    HorizontalItemContentLayoutKt.HorizontalItemContentLayout(modifier4, horizontalItemCViewBlueprint.getImageAppearance().getWidth(), horizontalItemCViewBlueprint.getImageViewPosition(), horizontalItemCViewBlueprint.getDisclosureIndicator(), J0.d_2.e(-943582620, new HorizontalItemCContent(horizontalItemCViewBlueprint, 0), composer6), J0.d_2.e(-1510494653, new HorizontalItemCContent(horizontalItemCViewBlueprint, 1), composer6), horizontalItemCViewBlueprint.getContentsAccessories(), horizontalItemCViewBlueprint.getImageAccessories(), horizontalItemCViewBlueprint.getTextAccessories(), composer6, 153317382);
                }
                return r_2.a;
            // Text-only item: it reuses the horizontal layout but has no image, so width, position
            // and two accessory lists are fixed values and not read from the blueprint.
            case 6:
                w_2 boxScope6 = (w_2) receiver;
                m_2 composer7 = (m_2) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                l_2.e(boxScope6, "$this$AtomContainer");
                if ((changed7 & 81) == 16 && ((t_2) composer7).y()) {
                    ((t_2) composer7).Q();
                } else {
                    s_2 modifier5 = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f));
                    // The image position is always START here, whatever the blueprint holds, and
                    // the width passed below is 0.0f.
                    HorizontalItemImagePosition horizontalItemImagePosition = HorizontalItemImagePosition.START;
                    TextItemAViewBlueprint textItemAViewBlueprint = (TextItemAViewBlueprint) this.target;
                    DisclosureIndicatorAppearance disclosureIndicator = textItemAViewBlueprint.getDisclosureIndicator();
                    // The first slot uses a shared singleton lambda instead of one built from the
                    // blueprint, so it does not vary with the item.
                    n_2 firstContent = ComposableSingletons$TextItemAKt.INSTANCE.getLambda_1$YappliSDK_release();
                    // Only the second slot carries blueprint data, through ComposeScreenLambda
                    // with index 5.
                    J0.c_2 secondContent = J0.d_2.e(891078574, new ComposeScreenLambda(textItemAViewBlueprint, 5), composer7);
                    List<Accessory<AccessoryAppearance.Position.Outer>> contentsAccessories = textItemAViewBlueprint.getContentsAccessories();
                    // The same empty list y.X goes in for both the image and the text accessories.
                    // Only the contents accessories come from the blueprint.
                    y emptyList = y.X;
                    // The flag 115569078 differs from the 153317382 used in cases 3 to 5, matching
                    // the fixed values passed here in place of blueprint reads.
                    HorizontalItemContentLayoutKt.HorizontalItemContentLayout(modifier5, 0.0f, horizontalItemImagePosition, disclosureIndicator, firstContent, secondContent, contentsAccessories, emptyList, emptyList, composer7, 115569078);
                }
                return r_2.a;
            // Cases 7, 8 and 9 mirror cases 3 to 5 for vertical items. They pass no image width,
            // and each uses flag 19164678.
            case 7:
                w_2 boxScope7 = (w_2) receiver;
                m_2 composer8 = (m_2) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                l_2.e(boxScope7, "$this$AtomContainer");
                if ((changed8 & 81) == 16 && ((t_2) composer8).y()) {
                    ((t_2) composer8).Q();
                } else {
                    s_2 modifier6 = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f));
                    VerticalItemAViewBlueprint verticalItemAViewBlueprint = (VerticalItemAViewBlueprint) this.target;
                    // Content classes with index 0 and then 1 fill the two slots, wrapped with
                    // keys 1204065031 and -1293451802.
                    VerticalItemContentLayoutKt.VerticalItemContentLayout(modifier6, verticalItemAViewBlueprint.getImageViewPosition(), verticalItemAViewBlueprint.getDisclosureIndicator(), J0.d_2.e(1204065031, new VerticalItemAComposable(verticalItemAViewBlueprint, 0), composer8), J0.d_2.e(-1293451802, new VerticalItemAComposable(verticalItemAViewBlueprint, 1), composer8), verticalItemAViewBlueprint.getContentsAccessories(), verticalItemAViewBlueprint.getImageAccessories(), verticalItemAViewBlueprint.getTextAccessories(), composer8, 19164678);
                }
                return r_2.a;
            case 8:
                w_2 boxScope8 = (w_2) receiver;
                m_2 composer9 = (m_2) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                l_2.e(boxScope8, "$this$AtomContainer");
                if ((changed9 & 81) == 16 && ((t_2) composer9).y()) {
                    ((t_2) composer9).Q();
                } else {
                    s_2 modifier7 = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f));
                    VerticalItemBViewBlueprint verticalItemBViewBlueprint = (VerticalItemBViewBlueprint) this.target;
                    // Same as case 7, but for VerticalItemBViewBlueprint, with keys -1854689722
                    // and -57239259.
                    VerticalItemContentLayoutKt.VerticalItemContentLayout(modifier7, verticalItemBViewBlueprint.getImageViewPosition(), verticalItemBViewBlueprint.getDisclosureIndicator(), J0.d_2.e(-1854689722, new VerticalItemBComposable(verticalItemBViewBlueprint, 0), composer9), J0.d_2.e(-57239259, new VerticalItemBComposable(verticalItemBViewBlueprint, 1), composer9), verticalItemBViewBlueprint.getContentsAccessories(), verticalItemBViewBlueprint.getImageAccessories(), verticalItemBViewBlueprint.getTextAccessories(), composer9, 19164678);
                }
                return r_2.a;
            case 9:
                w_2 boxScope9 = (w_2) receiver;
                m_2 composer10 = (m_2) composerArg;
                int changed10 = ((Number) changedArg).intValue();
                l_2.e(boxScope9, "$this$AtomContainer");
                if ((changed10 & 81) == 16 && ((t_2) composer10).y()) {
                    ((t_2) composer10).Q();
                } else {
                    s_2 modifier8 = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f));
                    VerticalItemCViewBlueprint verticalItemCViewBlueprint = (VerticalItemCViewBlueprint) this.target;
                    // Same as case 7, but for VerticalItemCViewBlueprint, with keys -618477179 and
                    // 1178973284.
                    VerticalItemContentLayoutKt.VerticalItemContentLayout(modifier8, verticalItemCViewBlueprint.getImageViewPosition(), verticalItemCViewBlueprint.getDisclosureIndicator(), J0.d_2.e(-618477179, new VerticalItemCComposable(verticalItemCViewBlueprint, 0), composer10), J0.d_2.e(1178973284, new VerticalItemCComposable(verticalItemCViewBlueprint, 1), composer10), verticalItemCViewBlueprint.getContentsAccessories(), verticalItemCViewBlueprint.getImageAccessories(), verticalItemCViewBlueprint.getTextAccessories(), composer10, 19164678);
                }
                return r_2.a;
            // Cases 10 and 11 mirror case 6 for vertical items: the image position is fixed to
            // TOP, and a shared singleton lambda fills the first slot.
            case 10:
                w_2 boxScope10 = (w_2) receiver;
                m_2 composer11 = (m_2) composerArg;
                int changed11 = ((Number) changedArg).intValue();
                l_2.e(boxScope10, "$this$AtomContainer");
                if ((changed11 & 81) == 16 && ((t_2) composer11).y()) {
                    ((t_2) composer11).Q();
                } else {
                    s_2 modifier9 = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f));
                    VerticalItemImagePosition verticalItemImagePosition = VerticalItemImagePosition.TOP;
                    VerticalItemDViewBlueprint verticalItemDViewBlueprint = (VerticalItemDViewBlueprint) this.target;
                    // Image accessories are the empty y.X, while contents and text accessories
                    // come from the blueprint. The second slot uses ComposeScreenLambda with index
                    // 6, and the flag is 18640438.
                    VerticalItemContentLayoutKt.VerticalItemContentLayout(modifier9, verticalItemImagePosition, verticalItemDViewBlueprint.getDisclosureIndicator(), ComposableSingletons$VerticalItemDKt.INSTANCE.getLambda_1$YappliSDK_release(), J0.d_2.e(-1879781469, new ComposeScreenLambda(verticalItemDViewBlueprint, 6), composer11), verticalItemDViewBlueprint.getContentsAccessories(), y.X, verticalItemDViewBlueprint.getTextAccessories(), composer11, 18640438);
                }
                return r_2.a;
            case 11:
                w_2 boxScope11 = (w_2) receiver;
                m_2 composer12 = (m_2) composerArg;
                int changed12 = ((Number) changedArg).intValue();
                l_2.e(boxScope11, "$this$AtomContainer");
                if ((changed12 & 81) == 16 && ((t_2) composer12).y()) {
                    ((t_2) composer12).Q();
                } else {
                    s_2 modifier10 = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f));
                    VerticalItemImagePosition verticalItemImagePosition2 = VerticalItemImagePosition.TOP;
                    VerticalItemEViewBlueprint verticalItemEViewBlueprint = (VerticalItemEViewBlueprint) this.target;
                    // Same as case 10, but for VerticalItemEViewBlueprint, with
                    // ComposeScreenLambda index 7.
                    VerticalItemContentLayoutKt.VerticalItemContentLayout(modifier10, verticalItemImagePosition2, verticalItemEViewBlueprint.getDisclosureIndicator(), ComposableSingletons$VerticalItemEKt.INSTANCE.getLambda_1$YappliSDK_release(), J0.d_2.e(-643568926, new ComposeScreenLambda(verticalItemEViewBlueprint, 7), composer12), verticalItemEViewBlueprint.getContentsAccessories(), y.X, verticalItemEViewBlueprint.getTextAccessories(), composer12, 18640438);
                }
                return r_2.a;
            // This case builds a container inline and then runs the target lambda inside it,
            // instead of calling a named layout function.
            case 12:
                w_2 boxScope12 = (w_2) receiver;
                m_2 composer13 = (m_2) composerArg;
                int changed13 = ((Number) changedArg).intValue();
                l_2.e(boxScope12, "$this$OuterAccessoryContainer");
                if ((changed13 & 81) == 16 && ((t_2) composer13).y()) {
                    ((t_2) composer13).Q();
                } else {
                    p_2 modifierCompanion = p_2.X;
                    // The measure policy comes from z_2.a given i0.n_2.c and O0.d_2.m0. It is
                    // computed before a0() so it can be written into the container afterwards.
                    A_2 measurePolicy = z_2.a(i0.n_2.c, O0.d_2.m0, composer13, 0);
                    int compositeKeyHash = B0.b_2.r(composer13);
                    t_2 composerImpl = (t_2) composer13;
                    z0_2 localMap = composerImpl.l();
                    s_2 materializedModifier = O0.a_2.d(composer13, modifierCompanion);
                    m1.z_2 nodeFactory = m1.i_2.b;
                    // a0() is paired with p(true) at the end of this branch, and every write and
                    // the target call happen between the two.
                    composerImpl.a0();
                    // When R is set, k is handed the node factory. Otherwise k0() is called, so
                    // the two paths differ only in this step before the shared writes below.
                    if (composerImpl.R) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.k0();
                    }
                    // The measure policy, local map, key hash and modifier are written in that
                    // order, and all four are written before the target lambda runs.
                    B0.b_2.y(composer13, m1.i_2.e, measurePolicy);
                    B0.b_2.y(composer13, m1.i_2.d, localMap);
                    m1.h_2 setCompositeKeyHash = m1.i_2.f;
                    // The key hash is written when R is set or when K() returns something not
                    // equal to the boxed hash. For example, a stored 7 against a hash of 7 skips
                    // the write outside the R path.
                    if (composerImpl.R || !l_2.a(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                        X5.p_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    B0.b_2.y(composer13, m1.i_2.c, materializedModifier);
                    ((o_2) this.target).invoke(B_2.a, composer13, 6);
                    composerImpl.p(true);
                }
                return r_2.a;
            // The target must be a J0.c_2. It receives the same full modifier chain as cases 1 and
            // 3 to 11, with flag 54.
            case 13:
                w_2 boxScope13 = (w_2) receiver;
                m_2 composer14 = (m_2) composerArg;
                int changed14 = ((Number) changedArg).intValue();
                l_2.e(boxScope13, "$this$OuterAccessoryContainer");
                if ((changed14 & 81) == 16 && ((t_2) composer14).y()) {
                    ((t_2) composer14).Q();
                } else {
                    ((J0.c_2) this.target).invoke(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f)), composer14, 54);
                }
                return r_2.a;
            // Button content for one coupon. It shows one of two things based on isUsingCoupon,
            // and each branch's W call is balanced by a matching p(false).
            case 14:
                j0_2 buttonScope = (j0_2) receiver;
                m_2 composer15 = (m_2) composerArg;
                int changed15 = ((Number) changedArg).intValue();
                l_2.e(buttonScope, "$this$Button");
                if ((changed15 & 81) == 16 && ((t_2) composer15).y()) {
                    ((t_2) composer15).Q();
                } else {
                    ListCoupon listCoupon = (ListCoupon) this.target;
                    // While the coupon is in use, b1_2.b gets a modifier sized 24 from p_2.X and
                    // the value q_2.g, and the button text is not built.
                    if (listCoupon.isUsingCoupon()) {
                        t_2 composerImpl2 = (t_2) composer15;
                        composerImpl2.W(-112366103);
                        b1_2.b(androidx.compose.foundation.layout.c_2.k(p_2.X, 24), q_2.g, 0.0f, 0L, 0, composerImpl2, 54);
                        composerImpl2.p(false);
                    } else {
                        t_2 composerImpl3 = (t_2) composer15;
                        composerImpl3.W(-112204624);
                        // The label comes from getCouponButtonText inside the outer W(-112204624)
                        // group.
                        String couponButtonText = CouponTextKt.getCouponButtonText(listCoupon, composerImpl3, 0);
                        // The inner group W(-2081826614) encloses only the color choice and is
                        // closed by the first p(false). The second p(false) closes the outer
                        // group.
                        composerImpl3.W(-2081826614);
                        // Interactive coupons use the appearance's button text color directly.
                        // Otherwise the disabled color passes through m0_2.b with the composer
                        // before it is used.
                        long buttonTextColor = listCoupon.getCanInteract() ? listCoupon.getAppearance().getButtonTextColor_0d7_KjU() : m0_2.b(composerImpl3, listCoupon.getAppearance().getDisableButtonTextColor());
                        composerImpl3.p(false);
                        // The label, the chosen color, Z4_2.d(13) and B1.n_2.Z are passed to
                        // D2_2.b. The remaining arguments are nulls, zeros or false, with the
                        // fixed flag values 199680, 0 and 131026.
                        D2_2.b(couponButtonText, null, buttonTextColor, Z4_2.d(13), null, B1.n_2.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 199680, 0, 131026);
                        composerImpl3.p(false);
                    }
                }
                return r_2.a;
            case 15:
                // This case and case 16 take an item scope labelled "$this$item" as their
                // receiver.
                k0.b_2 itemScope = (k0.b_2) receiver;
                m_2 composer16 = (m_2) composerArg;
                int changed16 = ((Number) changedArg).intValue();
                l_2.e(itemScope, "$this$item");
                if ((changed16 & 81) == 16 && ((t_2) composer16).y()) {
                    ((t_2) composer16).Q();
                } else {
                    // The count shown is the size of the coupon list in the ListViewData target.
                    // An empty list gives CouponCount the value 0.
                    CouponListViewKt.CouponCount(((ListViewData) this.target).getCoupons().size(), composer16, 0);
                }
                return r_2.a;
            case 16:
                k0.b_2 itemScope2 = (k0.b_2) receiver;
                m_2 composer17 = (m_2) composerArg;
                int changed17 = ((Number) changedArg).intValue();
                l_2.e(itemScope2, "$this$item");
                if ((changed17 & 81) == 16 && ((t_2) composer17).y()) {
                    ((t_2) composer17).Q();
                } else {
                    // The footer receives a new CouponListCallbackAction made from the target
                    // interface with index 5, so it only reaches the interface through that
                    // action.
                    CouponListViewKt.CouponFooter(new CouponListCallbackAction((CouponListInterface) this.target, 5), composer17, 0);
                }
                return r_2.a;
            // Handles every index outside 0 to 16. It follows the same f and mask-91 rule as cases
            // 0 and 2, applied here to the padding values.
            default:
                b0_2 paddingValues = (b0_2) receiver;
                m_2 composer18 = (m_2) composerArg;
                int changed18 = ((Number) changedArg).intValue();
                l_2.e(paddingValues, "paddingValues");
                if ((changed18 & 14) == 0) {
                    changed18 |= ((t_2) composer18).f(paddingValues) ? 4 : 2;
                }
                if ((changed18 & 91) == 18 && ((t_2) composer18).y()) {
                    ((t_2) composer18).Q();
                } else {
                    WebSearchResultFragment webSearchResultFragment = (WebSearchResultFragment) this.target;
                    // The view model's content URI goes to B0.b_2.m along with null and the flags
                    // 8 and 1. The o1 it returns is read once below, each time this body runs.
                    o1 contentUriState = B0.b_2.m(WebSearchResultFragment._access$getViewModel(webSearchResultFragment).getContentUri(), null, composer18, 8, 1);
                    // The padding values are applied to c_2.c through a_2.k. The URI read from the
                    // state is cast to Uri, so a value of any other type throws
                    // ClassCastException, while null passes the cast.
                    webSearchResultFragment.WebSearchResultContent(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, paddingValues), (Uri) contentUriState.getValue(), composer18, 576);
                }
                return r_2.a;
        }
    }
}

/*
 * Renders fixed sample navigation bars for previews, one per variant number held by a shared
 * instance. When invoked by the composer, the instance switches on its variant. Variants 0 and 1
 * draw FullScreenNavigationBar with back and close callbacks, and every other variant draws
 * NavigationBar with two item lists, an item-click callback and a back callback. Each branch first
 * applies the same skip test. It then opens a keyed group, reads or creates its remembered
 * callbacks, closes the group, and only then draws the bar, so callbacks survive recomposition.
 */
package app.ui.navigation;

import app.atom.item.SemanticsLambda;
import app.callables.Composer;
import app.callables.ComposerCompanion;
import app.callables.ComposerEmptyMarker;
import app.callables.ComposerImpl;
import app.compose.FloatHashUtils;
import app.compose.lambdas.DefaultValueProvider;

import app.runtime.Unit;

import java.util.List;

import app.functions.Function0;
import app.functions.Function2;
import app.functions.OneArgFunction;

import li.yapp.sdk.core.presentation.view.composable.navigationbar.FullScreenNavigationBarKt;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;

/**
 * One class serves fifteen previews; the only per-instance data is variant, which selects the
 * branch of invoke.
 */
public final class NavigationBarPreviews implements Function2 {
    /**
     * The fifteen field names do not follow variant order; the static block shows the number each
     * instance holds.
     */
    public static final NavigationBarPreviews FullScreenBarPreviewPlain;
    public static final NavigationBarPreviews FullScreenBarPreviewTitled;
    public static final NavigationBarPreviews NavigationBarPreviewAltTabs;
    public static final NavigationBarPreviews NavigationBarPreviewBordered;
    public static final NavigationBarPreviews NavigationBarPreviewDefault;
    public static final NavigationBarPreviews NavigationBarPreviewDense;
    public static final NavigationBarPreviews NavigationBarPreviewFloating;
    public static final NavigationBarPreviews NavigationBarPreviewMiddleTabs;
    public static final NavigationBarPreviews NavigationBarPreviewSelectedFirst;
    public static final NavigationBarPreviews NavigationBarPreviewSelectedLast;
    public static final NavigationBarPreviews NavigationBarPreviewSelectedMiddle;
    public static final NavigationBarPreviews NavigationBarPreviewTabsOne;
    public static final NavigationBarPreviews NavigationBarPreviewTabsTwo;
    public static final NavigationBarPreviews NavigationBarPreviewThreeTabs;
    public static final NavigationBarPreviews NavigationBarPreviewTwoTabs;
    /**
     * The values 0 to 13 each pick their own case; every other value, including 14, falls to the
     * default branch.
     */
    public final int variant;

    static {
        // Instances are built once during class initialisation, and each field is assigned exactly
        // once.
        FullScreenBarPreviewPlain = new NavigationBarPreviews(0);
        FullScreenBarPreviewTitled = new NavigationBarPreviews(1);
        NavigationBarPreviewTwoTabs = new NavigationBarPreviews(2);
        NavigationBarPreviewThreeTabs = new NavigationBarPreviews(3);
        NavigationBarPreviewSelectedFirst = new NavigationBarPreviews(4);
        NavigationBarPreviewSelectedMiddle = new NavigationBarPreviews(5);
        NavigationBarPreviewBordered = new NavigationBarPreviews(6);
        NavigationBarPreviewTabsOne = new NavigationBarPreviews(7);
        NavigationBarPreviewTabsTwo = new NavigationBarPreviews(8);
        NavigationBarPreviewSelectedLast = new NavigationBarPreviews(9);
        NavigationBarPreviewMiddleTabs = new NavigationBarPreviews(10);
        NavigationBarPreviewAltTabs = new NavigationBarPreviews(11);
        NavigationBarPreviewFloating = new NavigationBarPreviews(12);
        NavigationBarPreviewDense = new NavigationBarPreviews(13);
        // 14 is the only value assigned here that reaches the default branch rather than a
        // numbered case.
        NavigationBarPreviewDefault = new NavigationBarPreviews(14);
    }

    /**
     * Any int is accepted without validation; a negative or large value still yields a working
     * preview through the default branch.
     */
    public NavigationBarPreviews(int i) {
        this.variant = i;
    }

    /**
     * Every branch keeps the same order: skip test, startGroup, remembered reads, endGroup, then
     * the bar call. The remembered reads sit between startGroup and endGroup so that they are
     * keyed by that group.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int i = this.variant;
        // Every path returns this same Unit; nothing about the drawn preview is reported back to
        // the caller.
        Unit unit = Unit.INSTANCE;
        // changed must be a Number and composerObject a ComposerImpl; otherwise the casts throw
        // ClassCastException.
        Composer composer = (Composer) composerObject;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each preview is skipped when its inputs did not change and the composer allows skipping.
        switch (i) {
            // Full-screen bar with false as its second argument; case 1 differs only by passing
            // true and by its group keys.
            case 0: {
                // changed 2 gives 2 & 11 = 2 and 2 ^ 2 = 0, so the body is skipped when the
                // composer is skipping. changed 6 gives 6 & 11 = 2, which is also skippable.
                // changed 3 gives 3 ^ 2 = 1, so the bar is drawn.
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    // Each of the fifteen branches opens its group with its own key.
                    composerImpl.startGroup(279302824);
                    // The first read in a fresh group returns the EMPTY sentinel, which is
                    // compared by identity rather than equals.
                    Object rememberedBackClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedBackClick == empty) {
                        // The callback is created and stored only when the slot holds the
                        // sentinel, so later recompositions reuse the same object instead of
                        // building a new one each pass.
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    Function0 onBackClick = (Function0) rememberedBackClick;
                    // The second slot is fetched with nextRememberedValue and checked against the
                    // same sentinel, so the close callback is also created only once.
                    Object rememberedCloseClick = FloatHashUtils.nextRememberedValue(279304040, composerImpl, false);
                    if (rememberedCloseClick == empty) {
                        // The back and close callbacks are both built as DefaultValueProvider(5),
                        // but they are separate objects in separate slots.
                        rememberedCloseClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedCloseClick);
                    }
                    // This closes the group opened above; it runs only on the draw path, because
                    // the skip path never opened a group.
                    composerImpl.endGroup(false);
                    // Renders the full-screen bar with the fixed title, false in second position,
                    // and the two remembered callbacks.
                    FullScreenNavigationBarKt.FullScreenNavigationBar("タイトル", false, onBackClick, (Function0) rememberedCloseClick, composerImpl, 3510);
                    break;
                } else {
                    // skipToGroupEnd leaves the previously composed output in place and reads no
                    // remembered slot.
                    composerImpl.skipToGroupEnd();
                }
                // This break is reached only after skipping, because the draw path has already
                // left the switch through its own break.
                break;
            }
            // Same as case 0 except that the bar's second argument is true; its distinct keys keep
            // its slots apart from case 0.
            case 1: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    composerImpl.startGroup(1786863913);
                    Object rememberedBackClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    Function0 onBackClick = (Function0) rememberedBackClick;
                    Object rememberedCloseClick = FloatHashUtils.nextRememberedValue(1786865129, composerImpl, false);
                    if (rememberedCloseClick == empty) {
                        rememberedCloseClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedCloseClick);
                    }
                    composerImpl.endGroup(false);
                    // Passing true here is the only difference in what is drawn compared with case
                    // 0.
                    FullScreenNavigationBarKt.FullScreenNavigationBar("タイトル", true, onBackClick, (Function0) rememberedCloseClick, composerImpl, 3510);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Standard bar with leading items from createNavigationItems(0), trailing items from
            // createNavigationItems(2), and both booleans false.
            case 2: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    // Both lists are built before startGroup on every pass that is not skipped, so
                    // they are not remembered and are rebuilt each time.
                    List leadingItems = NavigationBarKt._access$createNavigationItems(0);
                    List trailingItems = NavigationBarKt._access$createNavigationItems(2);
                    composerImpl.startGroup(-1704224025);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedItemClick == empty) {
                        // Each NavigationBar case stores a SemanticsLambda with its own index,
                        // running from 18 in case 2 up to 29 in case 13; only the default branch
                        // uses DispatchFunction(0).
                        rememberedItemClick = new SemanticsLambda(18);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    OneArgFunction onItemClick = (OneArgFunction) rememberedItemClick;
                    // The back callback lives in the second remembered slot and is created the
                    // same way as in the full-screen cases.
                    Object rememberedBackClick = FloatHashUtils.nextRememberedValue(-1704222841, composerImpl, false);
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    composerImpl.endGroup(false);
                    // Argument order is title, leading list, trailing list, two booleans, null,
                    // item-click callback, back callback, then the composer and two flag ints that
                    // every NavigationBar case passes unchanged.
                    NavigationBarKt.NavigationBar("タイトル", leadingItems, trailingItems, false, false, null, onItemClick, (Function0) rememberedBackClick, composerImpl, 14184006, 32);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Leading items from (1), trailing items from (0), both booleans false; case 10 passes
            // the same values.
            case 3: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    List leadingItems = NavigationBarKt._access$createNavigationItems(1);
                    List trailingItems = NavigationBarKt._access$createNavigationItems(0);
                    composerImpl.startGroup(-196658168);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedItemClick == empty) {
                        rememberedItemClick = new SemanticsLambda(19);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    OneArgFunction onItemClick = (OneArgFunction) rememberedItemClick;
                    Object rememberedBackClick = FloatHashUtils.nextRememberedValue(-196656984, composerImpl, false);
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    composerImpl.endGroup(false);
                    NavigationBarKt.NavigationBar("タイトル", leadingItems, trailingItems, false, false, null, onItemClick, (Function0) rememberedBackClick, composerImpl, 14184006, 32);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Both lists come from (1) and the first boolean is true; case 11 draws the same bar.
            case 4: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    List leadingItems = NavigationBarKt._access$createNavigationItems(1);
                    List trailingItems = NavigationBarKt._access$createNavigationItems(1);
                    composerImpl.startGroup(1310907657);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedItemClick == empty) {
                        rememberedItemClick = new SemanticsLambda(20);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    OneArgFunction onItemClick = (OneArgFunction) rememberedItemClick;
                    Object rememberedBackClick = FloatHashUtils.nextRememberedValue(1310908841, composerImpl, false);
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    composerImpl.endGroup(false);
                    NavigationBarKt.NavigationBar("タイトル", leadingItems, trailingItems, true, false, null, onItemClick, (Function0) rememberedBackClick, composerImpl, 14184006, 32);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Leading (1), trailing (2), both booleans false; case 12 repeats these arguments with
            // its own lambda index and keys.
            case 5: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    List leadingItems = NavigationBarKt._access$createNavigationItems(1);
                    List trailingItems = NavigationBarKt._access$createNavigationItems(2);
                    composerImpl.startGroup(-1476493782);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedItemClick == empty) {
                        rememberedItemClick = new SemanticsLambda(21);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    OneArgFunction onItemClick = (OneArgFunction) rememberedItemClick;
                    Object rememberedBackClick = FloatHashUtils.nextRememberedValue(-1476492598, composerImpl, false);
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    composerImpl.endGroup(false);
                    NavigationBarKt.NavigationBar("タイトル", leadingItems, trailingItems, false, false, null, onItemClick, (Function0) rememberedBackClick, composerImpl, 14184006, 32);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Leading (1), trailing (2), with only the second boolean true; case 13 repeats it.
            case 6: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    List leadingItems = NavigationBarKt._access$createNavigationItems(1);
                    List trailingItems = NavigationBarKt._access$createNavigationItems(2);
                    composerImpl.startGroup(31071819);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedItemClick == empty) {
                        rememberedItemClick = new SemanticsLambda(22);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    OneArgFunction onItemClick = (OneArgFunction) rememberedItemClick;
                    Object rememberedBackClick = FloatHashUtils.nextRememberedValue(31073003, composerImpl, false);
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    composerImpl.endGroup(false);
                    // This call and the one in case 13 are the only ones that pass true in fifth
                    // position.
                    NavigationBarKt.NavigationBar("タイトル", leadingItems, trailingItems, false, true, null, onItemClick, (Function0) rememberedBackClick, composerImpl, 14184006, 32);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Both lists come from (0) and the first boolean is true, matching the default branch
            // except for the item-click object.
            case 7: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    List leadingItems = NavigationBarKt._access$createNavigationItems(0);
                    List trailingItems = NavigationBarKt._access$createNavigationItems(0);
                    composerImpl.startGroup(-196457714);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedItemClick == empty) {
                        rememberedItemClick = new SemanticsLambda(23);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    OneArgFunction onItemClick = (OneArgFunction) rememberedItemClick;
                    Object rememberedBackClick = FloatHashUtils.nextRememberedValue(-196456530, composerImpl, false);
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    composerImpl.endGroup(false);
                    NavigationBarKt.NavigationBar("タイトル", leadingItems, trailingItems, true, false, null, onItemClick, (Function0) rememberedBackClick, composerImpl, 14184006, 32);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Leading (0), trailing (1), both booleans false; no other case uses this pair of
            // lists.
            case 8: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    List leadingItems = NavigationBarKt._access$createNavigationItems(0);
                    List trailingItems = NavigationBarKt._access$createNavigationItems(1);
                    composerImpl.startGroup(1311107535);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedItemClick == empty) {
                        rememberedItemClick = new SemanticsLambda(24);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    OneArgFunction onItemClick = (OneArgFunction) rememberedItemClick;
                    Object rememberedBackClick = FloatHashUtils.nextRememberedValue(1311108719, composerImpl, false);
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    composerImpl.endGroup(false);
                    NavigationBarKt.NavigationBar("タイトル", leadingItems, trailingItems, false, false, null, onItemClick, (Function0) rememberedBackClick, composerImpl, 14184006, 32);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // The lists match case 2, leading (0) and trailing (2), but the first boolean is true.
            case 9: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    List leadingItems = NavigationBarKt._access$createNavigationItems(0);
                    List trailingItems = NavigationBarKt._access$createNavigationItems(2);
                    composerImpl.startGroup(-1476294544);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedItemClick == empty) {
                        rememberedItemClick = new SemanticsLambda(25);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    OneArgFunction onItemClick = (OneArgFunction) rememberedItemClick;
                    Object rememberedBackClick = FloatHashUtils.nextRememberedValue(-1476293360, composerImpl, false);
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    composerImpl.endGroup(false);
                    NavigationBarKt.NavigationBar("タイトル", leadingItems, trailingItems, true, false, null, onItemClick, (Function0) rememberedBackClick, composerImpl, 14184006, 32);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Same arguments as case 3, drawn under different group keys and with
            // SemanticsLambda(26).
            case 10: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    List leadingItems = NavigationBarKt._access$createNavigationItems(1);
                    List trailingItems = NavigationBarKt._access$createNavigationItems(0);
                    composerImpl.startGroup(31270705);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedItemClick == empty) {
                        rememberedItemClick = new SemanticsLambda(26);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    OneArgFunction onItemClick = (OneArgFunction) rememberedItemClick;
                    Object rememberedBackClick = FloatHashUtils.nextRememberedValue(31271889, composerImpl, false);
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    composerImpl.endGroup(false);
                    NavigationBarKt.NavigationBar("タイトル", leadingItems, trailingItems, false, false, null, onItemClick, (Function0) rememberedBackClick, composerImpl, 14184006, 32);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Same arguments as case 4, with SemanticsLambda(27) and its own keys.
            case 11: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    List leadingItems = NavigationBarKt._access$createNavigationItems(1);
                    List trailingItems = NavigationBarKt._access$createNavigationItems(1);
                    composerImpl.startGroup(1538835922);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedItemClick == empty) {
                        rememberedItemClick = new SemanticsLambda(27);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    OneArgFunction onItemClick = (OneArgFunction) rememberedItemClick;
                    Object rememberedBackClick = FloatHashUtils.nextRememberedValue(1538837106, composerImpl, false);
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    composerImpl.endGroup(false);
                    NavigationBarKt.NavigationBar("タイトル", leadingItems, trailingItems, true, false, null, onItemClick, (Function0) rememberedBackClick, composerImpl, 14184006, 32);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Same arguments as case 5, with SemanticsLambda(28) and its own keys.
            case 12: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    List leadingItems = NavigationBarKt._access$createNavigationItems(1);
                    List trailingItems = NavigationBarKt._access$createNavigationItems(2);
                    composerImpl.startGroup(-1248566125);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedItemClick == empty) {
                        rememberedItemClick = new SemanticsLambda(28);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    OneArgFunction onItemClick = (OneArgFunction) rememberedItemClick;
                    Object rememberedBackClick = FloatHashUtils.nextRememberedValue(-1248564941, composerImpl, false);
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    composerImpl.endGroup(false);
                    NavigationBarKt.NavigationBar("タイトル", leadingItems, trailingItems, false, false, null, onItemClick, (Function0) rememberedBackClick, composerImpl, 14184006, 32);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Same arguments as case 6, with SemanticsLambda(29) and its own keys.
            case 13: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    List leadingItems = NavigationBarKt._access$createNavigationItems(1);
                    List trailingItems = NavigationBarKt._access$createNavigationItems(2);
                    composerImpl.startGroup(258998868);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedItemClick == empty) {
                        rememberedItemClick = new SemanticsLambda(29);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    OneArgFunction onItemClick = (OneArgFunction) rememberedItemClick;
                    Object rememberedBackClick = FloatHashUtils.nextRememberedValue(259000052, composerImpl, false);
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    composerImpl.endGroup(false);
                    NavigationBarKt.NavigationBar("タイトル", leadingItems, trailingItems, false, true, null, onItemClick, (Function0) rememberedBackClick, composerImpl, 14184006, 32);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Handles 14 and every value not listed above.
            default: {
                if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    List leadingItems = NavigationBarKt._access$createNavigationItems(0);
                    List trailingItems = NavigationBarKt._access$createNavigationItems(0);
                    composerImpl.startGroup(1766564693);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
                    if (rememberedItemClick == empty) {
                        // DispatchFunction(0) takes the place of the SemanticsLambda used
                        // elsewhere; it must be a OneArgFunction for the cast below to succeed.
                        rememberedItemClick = new DispatchFunction(0);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    OneArgFunction onItemClick = (OneArgFunction) rememberedItemClick;
                    Object rememberedBackClick = FloatHashUtils.nextRememberedValue(1766565877, composerImpl, false);
                    if (rememberedBackClick == empty) {
                        rememberedBackClick = new DefaultValueProvider(5);
                        composerImpl.updateRememberedValue(rememberedBackClick);
                    }
                    composerImpl.endGroup(false);
                    NavigationBarKt.NavigationBar("タイトル", leadingItems, trailingItems, true, false, null, onItemClick, (Function0) rememberedBackClick, composerImpl, 14184006, 32);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        // Reached from the draw path and the skip path of every branch.
        return unit;
    }
}

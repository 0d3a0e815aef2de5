/*
 * Wraps one of three composable calls as a function of composer and changed flags, and the
 * constructor that was used decides which one. Each constructor stores its own arguments in the
 * shared untyped fields and sets kind. invoke switches on kind and casts the fields back to the
 * types that constructor received before forwarding them with the stored flags. Any kind other
 * than 0 or 1 reaches the default branch.
 */
package app.pointcard.compose;

import app.callables.Composer;
import app.callables.ComposerKt;

import app.concurrent2.Modifier;

import lang.Unit;

import functions.Function0;
import functions.Function2;

import scope.ColumnScope;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.composable.tabbar.TabBarLabelKt;
import li.yapp.sdk.core.presentation.view.composable.utils.SelectableColor;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.BarcodeKt;
import li.yapp.sdk.features.point2.domain.value.CodeType;
import li.yapp.sdk.features.websearch.presentation.view.composable.WebSearchInputScreenKt;

public final class PointCardComposableDelegate implements Function2 {
    // Selects which composable this instance renders: 0 barcode, 1 tab bar label, 2 web search bar
    public final int kind;
    /**
     * Holds the TextBold for kind 1, the Size for kind 0 and the second callback for kind 2.
     */
    public final Object extra;
    public final boolean isSelected;
    public final String label;
    /**
     * Typed as Object because kind 2 stores a ColumnScope here instead of a Modifier.
     */
    public final Object modifier;
    /**
     * Flags captured at construction. Each branch ORs in 1 and passes the result through
     * updateChangedFlags before calling the target composable.
     */
    public final int parameters2;
    /**
     * Holds a SelectableColor for kind 1, a CodeType for kind 0 and the first callback for kind 2.
     */
    public final Object selectedImageURL;

    public PointCardComposableDelegate(Modifier modifier, String label, SelectableColor selectableColor, boolean isSelected, ApplicationDesignSettings.TabBar.TextBold textBold, int parameters) {
        this.kind = 1;
        this.modifier = modifier;
        this.label = label;
        this.selectedImageURL = selectableColor;
        this.isSelected = isSelected;
        this.extra = textBold;
        this.parameters2 = parameters;
    }

    public PointCardComposableDelegate(Modifier modifier, String label, CodeType codeType, PointCardItemAppearance.Size size, boolean isSelected, int parameters) {
        this.kind = 0;
        this.modifier = modifier;
        this.label = label;
        this.selectedImageURL = codeType;
        this.extra = size;
        this.isSelected = isSelected;
        this.parameters2 = parameters;
    }

    public PointCardComposableDelegate(ColumnScope columnScope, boolean isSelected, String label, Function0 firstCallback, Function0 secondCallback, int parameters) {
        this.kind = 2;
        this.modifier = columnScope;
        this.isSelected = isSelected;
        this.label = label;
        this.selectedImageURL = firstCallback;
        this.extra = secondCallback;
        this.parameters2 = parameters;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each branch's casts match what its own constructor stored. This holds because kind is
        // final and is set only by those constructors.
        switch (this.kind) {
            case 0:
                int changedFlags = ComposerKt.updateChangedFlags(this.parameters2 | 1);
                ((Integer) changedObject).intValue();
                BarcodeKt.Barcode((Modifier) this.modifier, this.label, (CodeType) this.selectedImageURL, (PointCardItemAppearance.Size) this.extra, this.isSelected, (Composer) composerObject, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = ComposerKt.updateChangedFlags(this.parameters2 | 1);
                ((Integer) changedObject).intValue();
                TabBarLabelKt.TabBarLabel((Modifier) this.modifier, this.label, (SelectableColor) this.selectedImageURL, this.isSelected, (ApplicationDesignSettings.TabBar.TextBold) this.extra, (Composer) composerObject, changedFlags2);
                return Unit.INSTANCE;
            default:
                int changedFlags3 = ComposerKt.updateChangedFlags(this.parameters2 | 1);
                ((Integer) changedObject).intValue();
                WebSearchInputScreenKt.WebSearchNavigationBar((ColumnScope) this.modifier, this.isSelected, this.label, (Function0) this.selectedImageURL, (Function0) this.extra, (Composer) composerObject, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}

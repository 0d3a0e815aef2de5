/*
 * Draws the reader's bottom page indicator as a Compose body: a full-width box tinted black at 0.6
 * alpha that holds a column with the paging control above a 48-high bar. The paging control is the
 * slider or the thumbnails strip, picked by the book's paging type; when the book is not
 * left-to-right it is wrapped in a right-to-left layout direction. The bar puts a table icon at
 * the start, the page label in the centre and, for downloadable books, a download icon at the end
 * whose alpha is animated. Each layout node is emitted by the same start, create-or-reuse,
 * set-properties sequence, and nodes are closed with end(true) in reverse order. Click callbacks
 * are wrapped once and kept in composer slots.
 */
package app.ebook.reader;

import app.webview.composable.ActionWrapper;
import androidx.compose.foundation.FoundationKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import animation.AnimateAsStateKt;
import functions.Function0;
import functions.Function2;
import functions.Function3;
import graphics.ColorConversionKt;
import graphics.ColorPalette;
import helpers.AlphaModifierKt;
import app.util.PainterResourcesKt;
import helpers.TextUnits;
import internal.Intrinsics;
import lambdas.ComposableLambdas;
import layout.Arrangement;
import layout.BoxPolicies;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import material.IconKt;
import material.TextKt;
import measure.MeasurePolicy;
import node.ComposeUiNodeCompanion;
import node.ComposeUiNodeFactory;
import node.SetUpdate;
import platform.CompositionLocals;
import runtime.AnimatedFloatState;
import runtime.ComposeRuntime;
import app.callables.Composer;
import app.callables.ComposerCompanion;
import app.callables.ComposerImpl;
import app.callables.CompositionLocalMap;
import stdlib.Unit;
import style.TextAlign;
import ui.Alignment;
import app.concurrent2.AlignmentCompanion;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;
import unit.LayoutDirection;
import updates.ComposerUpdateKt;
import util.ProtoChecks;

/**
 * Holds every input the indicator needs; invoke reads only its second argument, the Composer, and
 * ignores the other two.
 */
public final class AnimatedPageIndicator implements Function3 {
    public final BookPagesData bookPagesData;
    public final Function2 sliderContent;
    public final Function2 thumbnailsContent;
    /**
     * Selects a bottom padding of 8 instead of 16 under the bar.
     */
    public final boolean compactBottomPadding;
    public final Function0 onTableClick;
    /**
     * Drives both the download icon's animated alpha and whether its click is enabled.
     */
    public final boolean downloadEnabled;
    public final Function0 onDownloadClick;
    /**
     * Zero-based like endPage; the label adds one to each, and equal values show a single page
     * instead of a range.
     */
    public final int startPage;
    public final int endPage;
    /**
     * When false, the paging control is composed through BookReaderComposables case 0 under a
     * right-to-left layout direction.
     */
    public final boolean isLeftToRight;

    public AnimatedPageIndicator(int startPage, int endPage, BookPagesData bookPagesData, boolean isLeftToRight, Function2 sliderContent, Function2 thumbnailsContent, boolean compactBottomPadding, Function0 onTableClick, boolean downloadEnabled, Function0 onDownloadClick) {
        this.startPage = startPage;
        this.endPage = endPage;
        this.bookPagesData = bookPagesData;
        this.isLeftToRight = isLeftToRight;
        this.sliderContent = sliderContent;
        this.thumbnailsContent = thumbnailsContent;
        this.compactBottomPadding = compactBottomPadding;
        this.onTableClick = onTableClick;
        this.downloadEnabled = downloadEnabled;
        this.onDownloadClick = onDownloadClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String pageLabel;
        Composer composer = (Composer) obj2;
        // Fills the width and paints black at 0.6 alpha with a rectangle shape, so the pages stay
        // partly visible behind the controls.
        Modifier backgroundModifier = FoundationKt.background(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), ColorPalette.copy(ColorPalette.Black, 0.6f), ColorConversionKt.RectangleShape);
        Alignment topStart = AlignmentCompanion.TopStart;
        MeasurePolicy rememberBoxMeasurePolicy = BoxPolicies.rememberBoxMeasurePolicy(topStart, false);
        int currentCompositeKeyHash = ComposeRuntime.currentCompositeKeyHash(composer);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
        Modifier materialize = ComposedModifierKt.materialize(composer, backgroundModifier);
        ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeCompanion.Constructor;
        // On first composition the composer is inserting and builds a new UI node; on
        // recomposition it reuses the node at this position. The measure policy, local map, key
        // hash and modifier must then be applied in that order to this open node.
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(composeUiNodeFactory);
        } else {
            composerImpl.useNode();
        }
        SetUpdate setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
        ComposeRuntime.set(composer, setMeasurePolicy, rememberBoxMeasurePolicy);
        SetUpdate setCompositionLocalMap = ComposeUiNodeCompanion.SetCompositionLocalMap;
        ComposeRuntime.set(composer, setCompositionLocalMap, currentCompositionLocalMap);
        SetUpdate setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
        // Writes the composite key hash only on insertion or when the remembered hash differs, so
        // an unchanged node gets no redundant update.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            ComposerUpdateKt.updateNodeHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
        }
        SetUpdate setModifier = ComposeUiNodeCompanion.SetModifier;
        ComposeRuntime.set(composer, setModifier, materialize);
        int startPage = this.startPage;
        int endPage = this.endPage;
        BookPagesData bookPagesData = this.bookPagesData;
        // With startPage 3, endPage 4 and 20 pages the label is "4-5/20"; with both at 3 it is
        // "4/20".
        if (startPage != endPage) {
            pageLabel = "" + (startPage + 1) + "-" + (endPage + 1) + "/" + bookPagesData.getPageCount();
        } else {
            pageLabel = "" + (startPage + 1) + "/" + bookPagesData.getPageCount();
        }
        // Column with top arrangement and start alignment stacks the paging control above the
        // button bar.
        ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0);
        int currentCompositeKeyHash2 = ComposeRuntime.currentCompositeKeyHash(composer);
        CompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
        Modifier materialize2 = ComposedModifierKt.materialize(composer, ModifierCompanion.INSTANCE);
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(composeUiNodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeRuntime.set(composer, setMeasurePolicy, columnMeasurePolicy);
        ComposeRuntime.set(composer, setCompositionLocalMap, currentCompositionLocalMap2);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            ComposerUpdateKt.updateNodeHash(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setCompositeKeyHash);
        }
        ComposeRuntime.set(composer, setModifier, materialize2);
        boolean isLeftToRight = this.isLeftToRight;
        Function2 sliderContent = this.sliderContent;
        Function2 thumbnailsContent = this.thumbnailsContent;
        if (isLeftToRight) {
            // Each branch gets its own group key, so switching direction swaps the slot contents
            // instead of mismatching them.
            composerImpl.startGroup(1282067189);
            // A paging type other than Slider or Thumbnails throws through noWhenBranchError,
            // aborting composition.
            switch (bookPagesData.getPagingType()) {
                case Slider:
                    composerImpl.startGroup(-1067018752);
                    sliderContent.invoke(composer, 0);
                    composerImpl.end(false);
                    break;
                case Thumbnails:
                    composerImpl.startGroup(-1067016669);
                    thumbnailsContent.invoke(composer, 0);
                    composerImpl.end(false);
                    break;
                default:
                    throw ProtoChecks.noWhenBranchError(-1067020987, composerImpl, false);
            }
            composerImpl.end(false);
        } else {
            composerImpl.startGroup(1282295597);
            // Lay the page controls out right-to-left
            ComposeRuntime.CompositionLocalProvider(CompositionLocals.LocalLayoutDirection.provides(LayoutDirection.Rtl), ComposableLambdas.composableLambda(-1472607077, new BookReaderComposables(bookPagesData, sliderContent, thumbnailsContent, 0), composer), composer, 56);
            composerImpl.end(false);
        }
        // Horizontal padding of 8, bottom padding of 8 or 16 depending on compactBottomPadding,
        // then full width and a fixed height of 48.
        Modifier barModifier = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding(ModifierCompanion.INSTANCE, 8, 0.0f, 8, this.compactBottomPadding ? 8 : 16, 2), 1.0f), 48);
        MeasurePolicy rememberBoxMeasurePolicy3 = BoxPolicies.rememberBoxMeasurePolicy(topStart, false);
        int currentCompositeKeyHash3 = ComposeRuntime.currentCompositeKeyHash(composer);
        CompositionLocalMap currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
        Modifier materialize3 = ComposedModifierKt.materialize(composer, barModifier);
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(composeUiNodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeRuntime.set(composer, setMeasurePolicy, rememberBoxMeasurePolicy3);
        ComposeRuntime.set(composer, setCompositionLocalMap, currentCompositionLocalMap3);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
            ComposerUpdateKt.updateNodeHash(currentCompositeKeyHash3, composerImpl, currentCompositeKeyHash3, setCompositeKeyHash);
        }
        ComposeRuntime.set(composer, setModifier, materialize3);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // Outer table button: a 32-sized box aligned centre-start in the bar.
        Modifier tableButtonModifier = SizeKt.size(boxScopeInstance.align(ModifierCompanion.INSTANCE, AlignmentCompanion.CenterStart), 32);
        composerImpl.startGroup(-146169375);
        Function0 onTableClick = this.onTableClick;
        // The wrapper is rebuilt and stored only when onTableClick differs from the last
        // composition or the slot is still empty, so recompositions reuse one instance for the
        // clickable.
        boolean tableClickChanged = composerImpl.changed(onTableClick);
        Object nextSlot = composerImpl.rememberedValue();
        Object empty = ComposerCompanion.Empty;
        if (tableClickChanged || nextSlot == empty) {
            nextSlot = new ActionWrapper(onTableClick, 7);
            composerImpl.updateValue(nextSlot);
        }
        composerImpl.end(false);
        // The outer 32 box is clickable through its wrapper; the 24 icon inside below is clickable
        // separately through its own wrapper.
        Modifier clickableModifier = FoundationKt.clickable(tableButtonModifier, false, null, (Function0) nextSlot, 7);
        MeasurePolicy rememberBoxMeasurePolicy4 = BoxPolicies.rememberBoxMeasurePolicy(topStart, false);
        int currentCompositeKeyHash4 = ComposeRuntime.currentCompositeKeyHash(composer);
        CompositionLocalMap currentCompositionLocalMap4 = composerImpl.currentCompositionLocalMap();
        Modifier materialize4 = ComposedModifierKt.materialize(composer, clickableModifier);
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(composeUiNodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeRuntime.set(composer, setMeasurePolicy, rememberBoxMeasurePolicy4);
        ComposeRuntime.set(composer, setCompositionLocalMap, currentCompositionLocalMap4);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
            ComposerUpdateKt.updateNodeHash(currentCompositeKeyHash4, composerImpl, currentCompositeKeyHash4, setCompositeKeyHash);
        }
        ComposeRuntime.set(composer, setModifier, materialize4);
        Alignment center = AlignmentCompanion.Center;
        Modifier tableIconModifier = SizeKt.size(boxScopeInstance.align(ModifierCompanion.INSTANCE, center), 24);
        composerImpl.startGroup(-237726524);
        // A second remembered slot, with wrapper kind 8 instead of 7, built from the same
        // onTableClick for the inner icon.
        boolean tableIconClickChanged = composerImpl.changed(onTableClick);
        Object nextSlot2 = composerImpl.rememberedValue();
        if (tableIconClickChanged || nextSlot2 == empty) {
            nextSlot2 = new ActionWrapper(onTableClick, 8);
            composerImpl.updateValue(nextSlot2);
        }
        composerImpl.end(false);
        IconKt.Icon(PainterResourcesKt.painterResource(R.drawable.ic_table, composer, 0), null, FoundationKt.clickable(tableIconModifier, false, null, (Function0) nextSlot2, 7), ColorPalette.Primary, composer, 3128, 0);
        // Closes the table button node before the label box opens as its sibling.
        composerImpl.end(true);
        Modifier align = boxScopeInstance.align(ModifierCompanion.INSTANCE, center);
        MeasurePolicy rememberBoxMeasurePolicy5 = BoxPolicies.rememberBoxMeasurePolicy(topStart, false);
        int currentCompositeKeyHash5 = ComposeRuntime.currentCompositeKeyHash(composer);
        CompositionLocalMap currentCompositionLocalMap5 = composerImpl.currentCompositionLocalMap();
        Modifier materialize5 = ComposedModifierKt.materialize(composer, align);
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(composeUiNodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeRuntime.set(composer, setMeasurePolicy, rememberBoxMeasurePolicy5);
        ComposeRuntime.set(composer, setCompositionLocalMap, currentCompositionLocalMap5);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash5))) {
            ComposerUpdateKt.updateNodeHash(currentCompositeKeyHash5, composerImpl, currentCompositeKeyHash5, setCompositeKeyHash);
        }
        ComposeRuntime.set(composer, setModifier, materialize5);
        // The label fills its centred box's width, so the text alignment passed here spans the
        // whole bar; it uses the primary colour at 14 sp.
        TextKt.Text(pageLabel, SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), ColorPalette.Primary, TextUnits.getSp(14), null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
        composerImpl.end(true);
        // This group exists whether or not the book is downloadable, keeping slot positions stable
        // when the download icon appears or disappears.
        composerImpl.startGroup(-146132502);
        if (bookPagesData.getDownloadable()) {
            boolean downloadEnabled = this.downloadEnabled;
            // Targets alpha 1.0 when downloads are enabled and 0.5 otherwise; toggling
            // downloadEnabled animates between the two instead of jumping.
            AnimatedFloatState animateFloatAsState = AnimateAsStateKt.animateFloatAsState(downloadEnabled ? 1.0f : 0.5f, null, "downloadAlpha", composer, 3072, 22);
            Modifier downloadModifier = AlphaModifierKt.alpha(SizeKt.size(boxScopeInstance.align(ModifierCompanion.INSTANCE, AlignmentCompanion.CenterEnd), 32), ((Number) animateFloatAsState.getValue()).floatValue());
            composerImpl.startGroup(-146115891);
            Function0 onDownloadClick = this.onDownloadClick;
            boolean downloadClickChanged = composerImpl.changed(onDownloadClick);
            Object nextSlot3 = composerImpl.rememberedValue();
            if (downloadClickChanged || nextSlot3 == empty) {
                nextSlot3 = new ActionWrapper(onDownloadClick, 9);
                composerImpl.updateValue(nextSlot3);
            }
            composerImpl.end(false);
            // Passing downloadEnabled as the clickable's enabled flag makes the dimmed icon ignore
            // taps while still being shown.
            Modifier downloadButtonModifier = FoundationKt.clickable(downloadModifier, downloadEnabled, null, (Function0) nextSlot3, 6);
            MeasurePolicy rememberBoxMeasurePolicy6 = BoxPolicies.rememberBoxMeasurePolicy(topStart, false);
            int currentCompositeKeyHash6 = ComposeRuntime.currentCompositeKeyHash(composer);
            CompositionLocalMap currentCompositionLocalMap6 = composerImpl.currentCompositionLocalMap();
            Modifier materialize6 = ComposedModifierKt.materialize(composer, downloadButtonModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeUiNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composer, setMeasurePolicy, rememberBoxMeasurePolicy6);
            ComposeRuntime.set(composer, setCompositionLocalMap, currentCompositionLocalMap6);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash6))) {
                ComposerUpdateKt.updateNodeHash(currentCompositeKeyHash6, composerImpl, currentCompositeKeyHash6, setCompositeKeyHash);
            }
            ComposeRuntime.set(composer, setModifier, materialize6);
            Modifier downloadIconModifier = SizeKt.size(boxScopeInstance.align(ModifierCompanion.INSTANCE, center), 24);
            // Unlike the table icon, the download icon has no clickable of its own; only its
            // 32-sized container handles taps.
            IconKt.Icon(PainterResourcesKt.painterResource(R.drawable.ic_download, composer, 0), null, downloadIconModifier, ColorPalette.Primary, composer, 3128, 0);
            composerImpl.end(true);
        }
        // Closes the download group, then the bar box, the column and the outer background box, in
        // reverse order of opening.
        composerImpl.end(false);
        composerImpl.end(true);
        composerImpl.end(true);
        composerImpl.end(true);
        return Unit.INSTANCE;
    }
}

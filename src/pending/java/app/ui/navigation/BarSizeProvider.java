/*
 * Computes how much empty width to reserve on each side of the title so a centered title stays
 * centered when the two item groups differ in size. invoke counts cells on each side, turns the
 * difference into a width of bar-height cells plus spacing gaps, and returns a SpaceWidth pair.
 * Both widths are zero unless the title/logo alignment is exactly CenterHorizontally.
 */
package app.ui.navigation;

import java.util.List;

import functions.Function0;

import intrinsics.Intrinsics;

import app.concurrent2.AlignmentCompanion;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;

// When the title is centered, returns the widths that balance the item counts of the two sides.
public final class BarSizeProvider implements Function0 {
    /**
     * When true, the left side counts as one cell whatever leftItems holds.
     */
    public final boolean isSingle;
    public final List leftItems;
    public final List rightItems;
    public final ApplicationDesignSettings settings;

    public BarSizeProvider(boolean isCompact, java.util.List filteredItems, java.util.List searchedItems, ApplicationDesignSettings designSettings) {
        this.isSingle = isCompact;
        this.leftItems = filteredItems;
        this.rightItems = searchedItems;
        this.settings = designSettings;
    }

    @Override
    public final Object invoke() {
        float gap = NavigationBarKt.NavigationItemSpacing;
        float h = NavigationBarKt.NavigationBarHeight;
        int k = isSingle ? 1 : leftItems.size();
        int i = rightItems.size();

        SpaceWidth _SpaceWidth;
        if (Intrinsics.areEqual(settings.getNavigationBar().getTitleLogoAlignment(), AlignmentCompanion.CenterHorizontally)) {
            // At most one of the two counts is nonzero. Example: k = 1 and i = 3 give logoCells 2
            // and reservedCells 0, so the logo side alone gets space.
            int logoCells = Math.max(i - k, 0);
            int reservedCells = Math.max(k - i, 0);
            // Cells are bar-height squares with a gap between neighbours, so n cells need n*h +
            // (n-1)*gap. The max keeps n = 0 from producing a negative gap; with n = 2 the result
            // is 2h + gap.
            float logoW = h * (float) logoCells + gap * (float) Math.max(logoCells - 1, 0);
            float reservedW = h * (float) reservedCells + gap * (float) Math.max(reservedCells - 1, 0);
            _SpaceWidth = new SpaceWidth(logoW, reservedW);
        } else {
            float zero = 0;
            _SpaceWidth = new SpaceWidth(zero, zero);
        }

        return _SpaceWidth;
    }
}

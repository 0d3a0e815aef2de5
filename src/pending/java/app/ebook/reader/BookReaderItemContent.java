/*
 * Replays either BookReaderContainerKt.ItemLabel or TabBarIconKt.TabBarIcon with a given Composer,
 * depending on which constructor built the object. Both forms store their values in the generic
 * fields $first and $second, whose runtime types depend on $variant. invoke casts those fields
 * back to the right types according to that tag.
 */
package app.ebook.reader;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.core.domain.entity.NavigationItem;
import li.yapp.sdk.core.presentation.view.composable.tabbar.TabBarIconKt;
import li.yapp.sdk.core.presentation.view.composable.utils.SelectableColor;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class BookReaderItemContent implements Function2 {
    /**
     * The constructors set 0 for the label form and 1 for the icon form, and invoke chooses its
     * casts from this value.
     */
    public final int $variant;
    public final int $$changed;
    public final boolean $isSelected;
    public final Object $first;
    public final Object $second;

    /**
     * Label form: $first holds the modifier and $second holds the label string.
     */
    public BookReaderItemContent(O0.s_2 modifier, boolean isSelected, String label, int changed) {
        this.$variant = 0;
        this.$first = modifier;
        this.$isSelected = isSelected;
        this.$second = label;
        this.$$changed = changed;
    }

    /**
     * Icon form: $first holds the icon and $second holds the selectable color. isSelected comes
     * third here but second in the label constructor.
     */
    public BookReaderItemContent(NavigationItem.Icon icon, SelectableColor selectableColor, boolean isSelected, int changed) {
        this.$variant = 1;
        this.$first = icon;
        this.$second = selectableColor;
        this.$isSelected = isSelected;
        this.$$changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.$variant;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        switch (i) {
            case 0:
                // The stored flags with bit 0 set, not the incoming int, are passed through
                // B0.b_2.B to the call.
                int labelFlags = B0.b_2.B(this.$$changed | 1);
                BookReaderContainerKt.ItemLabel((O0.s_2) this.$first, this.$isSelected, (String) this.$second, composer, labelFlags);
                break;
            // Any tag other than 0 takes the icon path, so both the icon constructor's 1 and any
            // other value end up here.
            default:
                int iconFlags = B0.b_2.B(this.$$changed | 1);
                TabBarIconKt.TabBarIcon((NavigationItem.Icon) this.$first, (SelectableColor) this.$second, this.$isSelected, composer, iconFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Collects page numbers from a flow and turns each into an item position, which is written into
 * the current-page state through CarouselKt accessors. After each write, if
 * CarouselKt._access$InnerCarousel$lambda$14 returns true for the scrolling state, a new
 * AutoScrollCoroutine is given to uc.x_2.z with the captured scope. That coroutine receives the
 * blueprint and the scrolling and auto-scroll states.
 */
package app.atom.carousel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class PagePositionCollector implements FlowCollector {
    public final MutableState $isScrollingState$delegate;
    public final MutableState $autoScrollState$delegate;
    public final CoroutineScope $scope;
    public final CarouselBlockViewBlueprint $blueprint;
    public final MutableState $currentPageState$delegate;
    public final CarouselBlockViewBlueprint.Content $content;
    /**
     * The page count passed at construction, which stays fixed for this collector even if the
     * pager changes later.
     */
    public final int $pageCount;

    public PagePositionCollector(final int $pageCount, final CarouselBlockViewBlueprint.Content $content, final CoroutineScope $scope, final MutableState $currentPageState$delegate, final MutableState $isScrollingState$delegate, final CarouselBlockViewBlueprint $blueprint, final MutableState $autoScrollState$delegate) {
        this.$pageCount = $pageCount;
        this.$content = $content;
        this.$scope = $scope;
        this.$currentPageState$delegate = $currentPageState$delegate;
        this.$isScrollingState$delegate = $isScrollingState$delegate;
        this.$blueprint = $blueprint;
        this.$autoScrollState$delegate = $autoScrollState$delegate;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        final int page = ((Number) value).intValue();
        // The mapping uses the fixed page count together with the item count read at each emit, so
        // the stored position follows the current size of the items list.
        CarouselKt._access$InnerCarousel$lambda$12(this.$currentPageState$delegate, CarouselKt._access$pagePositionToItemPosition(page, this.$pageCount, this.$content.getItems().size()));
        if (CarouselKt._access$InnerCarousel$lambda$14(this.$isScrollingState$delegate)) {
            // A new AutoScrollCoroutine object is created on each emit that passes the check, with
            // a null continuation argument.
            uc.x_2.z(this.$scope, null, null, new AutoScrollCoroutine(this.$blueprint, this.$isScrollingState$delegate, this.$autoScrollState$delegate, null), 3);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Supplies the items of a lazy layout from a flat list, drawing groups, blocks and items through
 * the injected factories and drawing vertical groups and grid blocks as bare container
 * backgrounds. When a container with a corner radius is laid out, its window bounds minus margin
 * and border are stored in a weak map keyed by blueprint. Any item that lists that container in
 * clipContainers reads the map at draw time and clips itself to the intersection. Groups, blocks
 * and items also report their window top and bottom in dp through childContent after each layout
 * pass.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect

import java.util.WeakHashMap

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

@OptIn(ExperimentalFoundationApi::class)
internal class AtomSpaceItemProvider(
    private val items: List<Item>,
    private val density: Density,
    private val groupFactory: @Composable (item: GroupViewBlueprint, modifier: Modifier) -> Unit,
    private val blockFactory: @Composable (item: BlockViewBlueprint, modifier: Modifier) -> Unit,
    private val itemFactory: @Composable (item: ItemViewBlueprint, modifier: Modifier) -> Unit,
    private val childContent: (item: ViewBlueprint, top: Dp, bottom: Dp) -> Unit,
) : LazyLayoutItemProvider {

    // Inner bounds of rounded containers, used to clip their descendants.
    private val clipRects = WeakHashMap<ViewBlueprint, Rect>()

    /**
     * The rounded containers' inner bounds as MainSpace's measure pass records them: set for a
     * rounded block or group, removed when its radius drops to zero.
     */
    val containerShapes: MutableMap<ViewBlueprint, Rect>
        get() = clipRects

    /**
     * Insets [bounds] on each side by the margin plus the border width, converted to pixels.
     */
    fun createContainerShape(bounds: IntRect, margin: RectDp, border: Border): Rect {
        // Each side moves inward by margin plus border width, converted to Dp through composeDp
        // and then to pixels, so at density 2 with 8dp margins and 2dp borders, bounds (0, 0, 400,
        // 200) become Rect(20, 20, 380, 180).
        return with(density) {
            Rect(
                left = bounds.left + (margin.left + border.width.left).composeDp.toPx(),
                top = bounds.top + (margin.top + border.width.top).composeDp.toPx(),
                right = bounds.right - (margin.right + border.width.right).composeDp.toPx(),
                bottom = bounds.bottom - (margin.bottom + border.width.bottom).composeDp.toPx(),
            )
        }
    }

    /**
     * Pairs a blueprint with the containers whose recorded inner rects clip it when it is drawn;
     * an empty list means no clipping.
     */
    data class Item(
        val blueprint: ViewBlueprint,
        val clipContainers: List<Container> = listOf(),
    ) {
        data class Container(
            val blueprint: ViewBlueprint,
            val innerCornerRadius: CornerRadiusSet,
        )
    }

    override val itemCount: Int get() = items.size

    @Composable
    override fun Item(index: Int, key: Any) {
        // An index at or beyond itemCount throws IndexOutOfBoundsException from the list.
        val item = items[index]
        // The when takes the first branch that matches, so a blueprint matching a more specific
        // type listed earlier never reaches the later group and block branches; unmatched
        // blueprints render nothing.
        when (val blueprint = item.blueprint) {
            is VerticalGroupViewBlueprint -> {
                // Vertical groups only record their own clip rect and are not clipped by their
                // enclosing containers.
                val modifier = Modifier.fillMaxWidth().wrapContentHeight().onGloballyPositioned { coordinates ->
                    if (blueprint.cornerRadius > 0.dp) {
                        val bounds = coordinates.boundsInWindow()
                        // This uses the same inset as createContainerShape, applied to floating
                        // window bounds and recomputed on every global positioning.
                        clipRects[blueprint] = with(density) {
                            Rect(
                                left = (blueprint.margin.left + blueprint.border.width.left).composeDp.toPx() + bounds.left,
                                top = (blueprint.margin.top + blueprint.border.width.top).composeDp.toPx() + bounds.top,
                                right = bounds.right - (blueprint.margin.right + blueprint.border.width.right).composeDp.toPx(),
                                bottom = bounds.bottom - (blueprint.margin.bottom + blueprint.border.width.bottom).composeDp.toPx(),
                            )
                        }
                    } else {
                        // A zero radius deletes the entry, so descendants stop being clipped by
                        // this container, because mapNotNull skips missing keys.
                        clipRects.remove(blueprint)
                    }
                }
                // Content is empty: only the container's background, border and elevation are
                // drawn here.
                AtomContainer(
                    modifier = modifier,
                    background = blueprint.background,
                    verticalAlignment = VerticalAlignment.Top,
                    border = blueprint.border,
                    margin = blueprint.margin,
                    padding = RectDp.EMPTY,
                    cornerRadius = blueprint.cornerRadius,
                    elevation = blueprint.elevation,
                    content = {},
                )
            }
            is GridBlockViewBlueprint -> {
                // Grid blocks are clipped by their own enclosing containers and also record a rect
                // for their descendants.
                val clipped = Modifier.fillMaxWidth().wrapContentHeight().clipToContainers(item.clipContainers)
                val modifier = clipped.onGloballyPositioned { coordinates ->
                    if (blueprint.cornerRadius > 0.dp) {
                        val bounds = coordinates.boundsInWindow()
                        clipRects[blueprint] = with(density) {
                            Rect(
                                left = (blueprint.margin.left + blueprint.border.width.left).composeDp.toPx() + bounds.left,
                                top = (blueprint.margin.top + blueprint.border.width.top).composeDp.toPx() + bounds.top,
                                right = bounds.right - (blueprint.margin.right + blueprint.border.width.right).composeDp.toPx(),
                                bottom = bounds.bottom - (blueprint.margin.bottom + blueprint.border.width.bottom).composeDp.toPx(),
                            )
                        }
                    } else {
                        clipRects.remove(blueprint)
                    }
                }
                AtomContainer(
                    modifier = modifier,
                    background = blueprint.background,
                    verticalAlignment = VerticalAlignment.Top,
                    border = blueprint.border,
                    margin = blueprint.margin,
                    padding = RectDp.EMPTY,
                    cornerRadius = blueprint.cornerRadius,
                    elevation = blueprint.elevation,
                    content = {},
                )
            }
            is GroupViewBlueprint -> {
                // Groups report their layout but are never clipped by enclosing containers.
                val scopeContent = Modifier.fillMaxWidth().wrapContentHeight()
                val parentScopeContent = scopeContent.reportLayout(blueprint, childContent)
                groupFactory(blueprint, parentScopeContent)
            }
            is BlockViewBlueprint -> {
                val scopeContent = Modifier.fillMaxWidth().wrapContentHeight()
                val parentScopeContent = scopeContent.reportLayout(blueprint, childContent)
                // Layout reporting is attached before clipping, so the reported extent is the full
                // laid-out bounds, not the visible part.
                val itemFrame = parentScopeContent.clipToContainers(item.clipContainers)
                blockFactory(blueprint, itemFrame)
            }
            is ItemViewBlueprint -> {
                val scopeContent = Modifier.fillMaxWidth().wrapContentHeight()
                val parentScopeContent = scopeContent.reportLayout(blueprint, childContent)
                val itemFrame = parentScopeContent.clipToContainers(item.clipContainers)
                itemFactory(blueprint, itemFrame)
            }
            else -> {}
        }
    }

    // Clips the content to the inner bounds of every enclosing container.
    private fun Modifier.clipToContainers(containers: List<Item.Container>): Modifier = composed {
        // Until the first positioning callback, itemBounds stays Rect.Zero, so the clip is
        // computed relative to the origin.
        var itemBounds by remember { mutableStateOf(Rect.Zero) }
        this.onGloballyPositioned { coordinates -> itemBounds = coordinates.boundsInWindow() }
            .drawWithContent {
                // Starts from the item's window bounds and intersects each recorded container
                // rect; for example, item (0, 100, 400, 300) with container (16, 50, 384, 250)
                // gives (16, 100, 384, 250).
                val visible = containers
                    .mapNotNull { clipRects[it.blueprint] }
                    .fold(itemBounds) { bounds, containerBounds -> bounds.intersect(containerBounds) }
                // Window coordinates are shifted into the item's local space by subtracting its
                // top-left, so the example clips to local (16, 0, 384, 150).
                clipRect(
                    left = visible.left - itemBounds.left,
                    top = visible.top - itemBounds.top,
                    right = visible.right - itemBounds.left,
                    bottom = visible.bottom - itemBounds.top,
                ) {
                    this@drawWithContent.drawContent()
                }
            }
    }
}

// Reports the vertical extent of the laid out blueprint.
private fun Modifier.reportLayout(
    blueprint: ViewBlueprint,
    onLayout: (ViewBlueprint, Dp, Dp) -> Unit,
): Modifier = composed {
    // The density comes from the composition local, not from the provider's density parameter.
    val density = LocalDensity.current
    this.onGloballyPositioned { coordinates ->
        val bounds = coordinates.boundsInWindow()
        with(density) {
            // The pixel window edges become dp, so at density 2 a top of 300px and a bottom of
            // 500px are reported as 150dp and 250dp.
            onLayout(blueprint, bounds.top.toDp(), bounds.bottom.toDp())
        }
    }
}

/*
 * Builds the blueprint for a web search block whose content arrives over time. The appearance is
 * copied once, while contentData is a flow derived from the data source accessor's flow for this
 * block. Each emitted Result becomes a Loading, Loaded or Error state, so the view can redraw on
 * every emission without calling this mapper again. Nothing is fetched until that flow is
 * collected.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import java.security.InvalidParameterException
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.atom.domain.entity.block.WebSearchBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.WebSearchBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

internal class WebSearchBlockMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        // Any other AtomObject type throws here instead of returning a blueprint, so the registry
        // must map only WebSearchBlock to this mapper.
        val block = atomObject as? WebSearchBlock
            ?: throw InvalidParameterException("WebSearchBlockMapper only supports WebSearchBlock.")

        return WebSearchBlockViewBlueprint(
            appearance = block.appearance,
            contentData = dataSourceAccessor
                .buildDataFlow(block)
                .map {   result ->
                    result.fold(
                        onSuccess = { cacheable ->
                            when (val data = cacheable.get()) {
                                is WebSearchBlock.Data.Loading -> {
                                    // The when is used as a value and has no else branch, so every
                                    // Data subtype must be handled for this to compile; a new
                                    // subtype needs a branch here.
                                    WebSearchBlockViewBlueprint.Data.Loading
                                }
                                is WebSearchBlock.Data.Loaded -> {
                                    // The loaded fields are copied one to one, and cacheable.get()
                                    // is read again for each emission, so the view always reflects
                                    // the latest value.
                                    WebSearchBlockViewBlueprint.Data.Loaded(
                                        action = data.action,
                                        magnifyingGlassIcon = data.magnifyingGlassIcon,
                                        placeholderText = data.placeholderText,
                                        altText = data.altText,
                                        eventTracking  = data.eventTracking,
                                    )
                                }
                            }
                        },
                        onFailure = { e ->
                            WebSearchBlockViewBlueprint.Data.Error(
                                appearance = block.appearance.run {
                                    // A failed result keeps only the block's box styling
                                    // (background, border, margin, corner radius and elevation)
                                    // for the error view. A null exception message becomes an
                                    // empty string, so Error always carries a non-null message and
                                    // the failure never escapes the flow as an exception.
                                    ErrorAppearance(
                                        background = background,
                                        border = border,
                                        margin = margin,
                                        cornerRadius = cornerRadius,
                                        elevation = elevation
                                    )},
                                message = e.message.orEmpty(),
                            )
                        }
                    )

                }
        )
    }
}

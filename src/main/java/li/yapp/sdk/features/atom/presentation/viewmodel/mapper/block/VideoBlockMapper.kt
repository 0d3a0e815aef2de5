/*
 * Turns a video block into the blueprint for a video player by copying its appearance, video URI
 * and placeholder image URI. The data source accessor is never used, so the result is fixed once
 * mapping is done.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

internal class VideoBlockMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        // Any other AtomObject type throws InvalidParameterException instead of yielding null, so
        // callers must route only VideoBlock instances here.
        val block = atomObject as? VideoBlock
            ?: throw InvalidParameterException("VideoBlockMapper only supports VideoBlock.")

        return VideoPlayerBlockViewBlueprint(
            appearance = block.appearance,
            videoUri = block.videoUri,
            placeholderImageUri = block.placeholderImageUri,
        )
    }
}

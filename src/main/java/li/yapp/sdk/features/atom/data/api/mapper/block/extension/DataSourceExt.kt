package li.yapp.sdk.features.atom.data.api.mapper.block.extension

import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/**
 * 動的データのロードのために必要なオプションのランタイムパラメータのリスト
 */
internal val AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource.optionalParameters get() =
    listOfNotNull(
        if (useGeolocation) RuntimeParameter.CurrentLocation::class else null,
    )

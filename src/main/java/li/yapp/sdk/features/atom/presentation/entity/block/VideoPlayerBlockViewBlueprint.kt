package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance

/**
 * 動画プレイヤーブロックを表示するのに必要なデータ
 */
data class VideoPlayerBlockViewBlueprint(
    val appearance: VideoBlockAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri,
) : BlockViewBlueprint

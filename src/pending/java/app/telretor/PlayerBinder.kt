/*
 * Binds a pooled player for the video source to the view. It retains a player, sets the repeat
 * mode from viewRepeat, then prepares and starts playback at the embedded-video volume. Finally it
 * adds the holder's listener and shows the player without controls.
 */
package app.telretor

import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import f3.z_2
import li.yapp.sdk.features.telretor.view.YLBioViewHolder
import li.yapp.sdk.support.YLExoPlayer

/**
 * プレイヤーをバインドする
 * @param videoSource プレイヤーに設定するデータ
 * @param playerView プレイヤーを表示するView
 * @param viewRepeat 繰り返し再生をするか
 */
suspend fun YLBioViewHolder.playerBinder(
        videoSource: z_2?,
        playerView: PlayerView,
        viewRepeat: Boolean
    ) {
        // プレイヤーを取得
        val player = exoPlayerInstancePool.retain(videoSource)
        // When the pool returns no player, the view is left without one and no listener is added.
        if (player == null) {
            // プレイヤーがない場合は、何もしない
            return
        }

        // プレイヤーをセット
        player.repeatMode = if (viewRepeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        player.prepare()
        player.play()
        player.volume = YLExoPlayer.Companion.VideoType.EmbedVideo.getVolume()

        // リスナー
        player.addListener(playerListener)

        // プレイヤーを表示
        playerView.resizeMode = 1 // RESIZE_MODE_FIXED_WIDTH
        playerView.useController = false // コントローラーを表示しない
        playerView.player = player
    }

/*
 * Coordinates several media3 Players, each registered under an index, and decides which of them
 * play according to videoPlayType and playWhenReady. Adding or removing a player, changing
 * playWhenReady and, in sequential mode, a player reaching STATE_ENDED each run updatePlayback,
 * which starts all players or a single chosen one. A player removed while ready leaves its
 * position under its index, and startPlayer later uses that position instead of setting
 * playWhenReady directly. Factory returns one mediator per block id for as long as its soft
 * reference survives.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.media3.common.C
import androidx.media3.common.Player
import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
import li.yapp.sdk.core.presentation.extension.doOnPlaybackStateReady
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType
import li.yapp.sdk.features.atom.domain.entity.block.Block
import videoplayer.PlayerEntry
import videoplayer.SeekOnReadyCallback
import java.lang.ref.SoftReference
import java.util.WeakHashMap

internal class VideoPlayerMediator {

    /**
     * Kept sorted by index, so the next player in sequential mode and the first player in
     * playFirstMatching follow index order.
     */
    private val players = ArrayList<PlayerEntry>()
    /**
     * Keyed by entry index rather than by player, so a new player added under the same index picks
     * up the saved position; startPlayer removes each entry once it is used.
     */
    private val resumePositions = HashMap<Int, Long>()
    /**
     * Holds at most one pending ready callback per player; it is disposed before a new one is
     * registered or when the player is removed.
     */
    private val disposables = WeakHashMap<Player, DoOnPlaybackStateReadyDisposable>()
    /**
     * Cleared when that player is removed, which makes updatePlayback choose a new player.
     */
    private var lastActivePlayer = SoftReference<Player>(null)
    /**
     * Read when players are added (to decide on the listener) and on each updatePlayback;
     * assigning it does not rerun playback by itself.
     */
    var videoPlayType: VideoPlayType = VideoPlayType.PLAY_ONE_ONCE
    var playWhenReady: Boolean = false
        set(value) {
            // Only a real change reruns updatePlayback.
            if (field != value) {
                field = value
                updatePlayback(value)
            }
        }

    fun addPlayer(index: Int, player: Player) {
        // Only sequential mode listens for state changes, so that STATE_ENDED moves playback on to
        // the next player.
        if (videoPlayType == VideoPlayType.PLAY_ONE_SEQUENTIAL) {
            player.addListener(listener)
        }

        // Adding the same player again replaces its entry instead of duplicating it.
        players.removeIf { it.player == player }
        players.add(
            PlayerEntry(
                index = index,
                player = player
            )
        )
        if (players.size > 1) {
            players.sortBy { it.index }
        }
        val lastActivePlayer = lastActivePlayer.get()
        // Re-evaluates only when no active player is ready, so a ready active player is not
        // disturbed.
        if (lastActivePlayer == null || lastActivePlayer.playbackState != Player.STATE_READY) {
            updatePlayback(playWhenReady)
        }
    }

    fun removePlayer(player: Player) {
        val playerEntry = players.firstOrNull { it.player == player } ?: return

        disposables.remove(player)?.dispose()
        // The position is saved only from a ready player.
        if (player.playbackState == Player.STATE_READY) {
            resumePositions[playerEntry.index] = player.currentPosition
        }
        player.playWhenReady = false
        player.removeListener(listener)
        players.remove(playerEntry)
        // If the removed player was the active one, the reference is dropped and a new player is
        // chosen.
        if (lastActivePlayer.get() == player) {
            lastActivePlayer.clear()
            updatePlayback(playWhenReady)
        }
    }

    // 再生タイプに応じたリピート設定を行い、保存済みの再生位置があればそこへシークしてから再生する
    private fun startPlayer(player: Player) = player.apply {
        repeatMode = when (videoPlayType) {
            VideoPlayType.PLAY_ALL_ONCE,
            VideoPlayType.PLAY_ONE_ONCE,
            VideoPlayType.PLAY_ONE_SEQUENTIAL -> {
                Player.REPEAT_MODE_OFF
            }
            VideoPlayType.PLAY_ALL_REPEAT,
            VideoPlayType.PLAY_ONE_REPEAT -> {
                Player.REPEAT_MODE_ONE
            }
        }
        // IDLE players are prepared; ENDED players are sent back to the default position of their
        // current item.
        if (playbackState == Player.STATE_IDLE) {
            prepare()
        } else if (playbackState == Player.STATE_ENDED) {
            seekTo(currentMediaItemIndex, C.TIME_UNSET)
        }
        val entryIndex = players.firstOrNull { it.player == player }?.index
        val resumePosition = entryIndex?.let { resumePositions.remove(it) } ?: C.TIME_UNSET
        disposables.remove(player)?.dispose()
        // Without a saved position the player starts through playWhenReady; with one, this method
        // leaves playWhenReady as it is and registers SeekOnReadyCallback with that position,
        // keeping its disposable.
        if (resumePosition != C.TIME_UNSET) {
            player.doOnPlaybackStateReady(SeekOnReadyCallback(player, resumePosition))?.let {
                disposables.put(player, it)
            }
        } else {
            this.playWhenReady = true
        }
    }

    private fun updatePlayback(playWhenReady: Boolean) {
        // Drops entries whose player is null before any mode logic runs.
        players.removeIf { it.player == null }

        if (playWhenReady) {

            when (videoPlayType) {
                // Players that have already ended are skipped, so each one plays through only
                // once.
                VideoPlayType.PLAY_ALL_ONCE -> {
                    players.mapNotNull { it.player }
                        .filter { it.playbackState != Player.STATE_ENDED }
                        .forEach { player ->
                            startPlayer(player)
                        }
                }

                VideoPlayType.PLAY_ALL_REPEAT -> {
                    players.mapNotNull { it.player }.forEach { player ->
                        startPlayer(player)
                    }
                }

                VideoPlayType.PLAY_ONE_SEQUENTIAL -> {
                    val lastActivePlayer = lastActivePlayer.get()
                    if (lastActivePlayer != null) {
                        // Example: players at indices 0, 1 and 2, with index 0 active and ended.
                        // Index 0 is paused, index 1 becomes active and starts. When the last
                        // player ends, getOrNull returns null and nothing starts.
                        if (lastActivePlayer.playbackState == Player.STATE_ENDED) {
                            players.indexOfFirst { it.player == lastActivePlayer }
                                .let { players.getOrNull(it + 1) }
                                ?.player
                                ?.let { nextPlayer ->
                                    lastActivePlayer.playWhenReady = false
                                    this.lastActivePlayer = SoftReference(nextPlayer)
                                    startPlayer(nextPlayer)
                                }
                        } else {
                            startPlayer(lastActivePlayer)
                        }
                    } else {
                        playFirstMatching { true }
                    }
                }

                VideoPlayType.PLAY_ONE_ONCE -> {
                    val lastActivePlayer = lastActivePlayer.get()
                    // A ready active player keeps playing; otherwise the first player starts only
                    // if it is not the previous active one, so a lone video does not restart after
                    // it ends.
                    if (lastActivePlayer != null && lastActivePlayer.playbackState == Player.STATE_READY) {
                        startPlayer(lastActivePlayer)
                    } else {
                        playFirstMatching { it != lastActivePlayer }
                    }
                }

                VideoPlayType.PLAY_ONE_REPEAT -> {
                    val lastActivePlayer = lastActivePlayer.get()
                    if (lastActivePlayer != null) {
                        startPlayer(lastActivePlayer)
                    } else {
                        playFirstMatching { true }
                    }
                }
            }
        } else {
            // With playWhenReady off, every remaining player is paused.
            players.forEach {
                it.player?.playWhenReady = false
            }
        }
    }

    /**
     * Only the player at position 0 can start, and only if the predicate accepts it. Every other
     * player, and the first one when rejected, is paused. lastActivePlayer changes only when a
     * player is started.
     */
    private fun playFirstMatching(predicate: (Player) -> Boolean) {
        players.mapNotNull { it.player }.forEachIndexed { index, player ->
            if (index == 0 && predicate(player)) {
                startPlayer(player)
                this.lastActivePlayer = SoftReference(player)
            } else {
                player.playWhenReady = false
            }
        }
    }

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // Reruns the current mode's choice, for example advancing in sequential mode.
                Player.STATE_ENDED -> updatePlayback(playWhenReady)
            }
        }
    }

    internal class Factory {
        /**
         * Entries whose soft reference has been collected are replaced by a new mediator on the
         * next request for that block id.
         */
        private val mediators = HashMap<String, SoftReference<VideoPlayerMediator>>()

        fun instanceForBlock(block: Block): VideoPlayerMediator {
            val mediator = mediators[block.id]?.get()
            if (mediator != null) return mediator
            else return VideoPlayerMediator()
                .also { mediators[block.id] = SoftReference(it) }
        }
    }
}

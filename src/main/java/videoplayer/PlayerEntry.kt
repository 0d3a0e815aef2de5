/*
 * Pairs a block index with a player that the entry does not keep alive.
 */
package videoplayer

import androidx.media3.common.Player
import java.lang.ref.WeakReference

/**
 * One player handed to the video mediator with its index in the block. The player is held weakly,
 * so an entry whose player has gone reads null and is dropped.
 */
internal class PlayerEntry(
    val index: Int,
    player: Player,
) {
    private val playerReference = WeakReference(player)

    /**
     * The player is looked up again on each read, so a value seen as non-null once may be null on
     * a later read.
     */
    val player: Player?
        get() = playerReference.get()
}

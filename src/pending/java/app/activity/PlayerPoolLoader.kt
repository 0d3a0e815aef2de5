package app.activity

import W2.p_2
import f3.z_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool

class PlayerPoolLoader(
    private val pool: ExoPlayerInstancePool,
    private val owner: z_2,
) {
    /**
     * Returns null only when the pool has no queued player and creating a new one also yields
     * null.
     */
    suspend fun load(): p_2? {
        // Reuse a pooled player if one is available, otherwise create a new one
        val player = pool.playerQueue.pop(pool.context) as p_2? ?: pool.createExoPlayer() ?: return null
        // Registering the player with the pool runs on the main thread; the caller's dispatcher is
        // not used for it.
        withContext(Dispatchers.Main) {
            pool.submitList(player, owner)
            Unit
        }
        return player
    }
}

/*
 * Toggles an item's favorite state. It reads the saved favorite ids, then deletes the item if it
 * is present and adds it otherwise. The new state is sent to the producer channel, true meaning
 * now saved, and a YLFavoriteSaveDoneEvent is published. Any exception is logged, shown as a
 * toast, recorded to New Relic and sent as a failure result.
 */
package app.photo.actions

import android.app.Activity
import android.widget.Toast
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import li.yapp.sdk.R
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.routing.NativeActionDispatcher

/**
 * お気に入りに基づき保存/削除を実行
 */
suspend fun NativeActionDispatcher.toggleFavoriteItem(
    continuation: ProducerScope<Result<Boolean>>,
    itemId: String,
    activity: Activity
) {
    try {
        val favoriteIds = favoriteRepository.getFavoriteIds()
        // A failed lookup is rethrown here into the catch below; for example, itemId "a" with
        // saved ids ["a","b"] takes the delete branch and sends false.
        when(favoriteIds.getOrThrow().get().contains(itemId)) {
            // 削除
            true -> {
                // If the delete fails, getOrThrow throws, so neither the result nor the event is
                // emitted.
                favoriteRepository.deleteFavorite(itemId).getOrThrow()
                continuation.trySend(Result.success(false))
                EventSingleton.savedFavorites
                    .produceEvent(YLFavoriteSaveDoneEvent(itemId, false))
            }
            // 保存
            else -> {
                favoriteRepository.addFavorite(itemId).getOrThrow()
                continuation.trySend(Result.success(true))
                EventSingleton.savedFavorites
                    .produceEvent(YLFavoriteSaveDoneEvent(itemId, true))
            }
        }
    } catch (e: Exception) {
        LogInstrumentation.e(NativeActionDispatcher.TAG, "[getStringArray][jsonArray] e.message=" + e.message, e)
        Toast.makeText(activity, R.string.no_data_found, Toast.LENGTH_LONG).show()
        NewRelic.recordHandledException(
            e, mapOf(
                "errorNo" to "202311-53",
                "data" to itemId,
            )
        )
        // The collector gets the exception itself, after the user has already been shown the
        // toast.
        continuation.trySend(Result.failure(e))
    }
    // This runs after either branch, so the collector always gets exactly one result before the
    // flow ends.
    continuation.close()
    // Keep the producer alive until the collector cancels it
    continuation.awaitClose { }
}

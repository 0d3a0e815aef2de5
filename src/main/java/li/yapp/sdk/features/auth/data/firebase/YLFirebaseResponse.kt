/*
 * Outcome of an auth call: success, or failure carrying its exception.
 */
package li.yapp.sdk.features.auth.data.firebase

sealed class YLFirebaseResponse {
    object Success : YLFirebaseResponse()
    class Failed(val e: Exception) : YLFirebaseResponse()
}

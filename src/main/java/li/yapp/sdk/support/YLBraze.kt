/*
 * Declares the Braze push and tracking operations. Its companion functions forward them to a
 * lazily loaded implementation from the optional Braze module. When that module cannot be loaded,
 * every forwarding call does nothing, and the two push checks return false.
 */
package li.yapp.sdk.support

import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import android.app.Application
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import kotlin.reflect.full.primaryConstructor

interface YLBraze {

    companion object {
        private var instance: YLBraze? = null

        // Braze モジュールが組み込まれていない場合は null のまま
        fun getInstance(): YLBraze? {
            // A failed lookup leaves instance null, so the reflective load is tried again on every
            // call until it succeeds.
            if (instance == null) {
                instance = try {
                    val moduleClass = Class.forName("li.yapp.braze.BrazeModule")
                    val creator = moduleClass.kotlin.primaryConstructor
                    creator?.call() as? YLBraze
                } catch (e: Exception) {
                    null
                }
            }
            return instance
        }

        fun dispose(application: Application) {
            getInstance()?.dispose(application)
        }

        fun handleBrazePush(application: Application, message: RemoteMessage): Boolean {
            return getInstance()?.handleBrazePush(application, message) ?: false
        }

        fun initialize(application: Application, senderId: String, router: Router) {
            getInstance()?.initialize(application, senderId, router)
        }

        fun isBrazePush(message: RemoteMessage): Boolean {
            return getInstance()?.isBrazePush(message) ?: false
        }

        fun registerPushToken(token: String) {
            getInstance()?.registerPushToken(token)
        }

        /**
         * Without a module, this returns at once without suspending.
         */
        suspend fun requestPermissionsIfNeeded(activity: FragmentActivity?, permissionManager: PermissionManager?) {
            getInstance()?.requestPermissionsIfNeeded(activity, permissionManager)
        }

        /**
         * The values map is passed through unchanged; with no module, the event is dropped.
         */
        fun track(name: String, values: Map<String, Any>) {
            getInstance()?.track(name, values)
        }

        fun view(values: Map<String, Any>) {
            getInstance()?.view(values)
        }
    }

    fun dispose(application: Application)

    fun handleBrazePush(application: Application, message: RemoteMessage): Boolean

    fun initialize(application: Application, senderId: String, router: Router)

    fun isBrazePush(message: RemoteMessage): Boolean

    fun registerPushToken(token: String)

    suspend fun requestPermissionsIfNeeded(activity: FragmentActivity?, permissionManager: PermissionManager?)

    fun track(name: String, values: Map<String, Any>)

    fun view(values: Map<String, Any>)
}

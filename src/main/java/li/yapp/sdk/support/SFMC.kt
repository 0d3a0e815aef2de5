/*
 * Exposes marketing-cloud push functions through a companion that forwards each call to an
 * implementation loaded by reflection. When that class cannot be loaded or built, every call does
 * nothing, getDeepLink returns null and isMarketingCloudPush returns false. While no instance is
 * stored, each call tries the lookup again.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import kotlin.reflect.full.primaryConstructor
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * SFMCの機能を提供するクラスを扱うシングルトンオブジェクト
 *
 */
internal interface SFMC {
    fun initialize(application: Application)
    fun fetchDeepLink(activity: YLMainActivity, intent: Intent?)
    fun notifyPermission()
    fun onNewToken()
    fun setContactKey(key: String)
    fun setAttributes(attributes: Map<String, String>)
    fun getDeepLink(intent: Intent?): Bundle?
    fun isMarketingCloudPush(message: RemoteMessage): Boolean
    fun handleMessage(message: RemoteMessage)

    companion object {
        /**
         * SFMCのインスタンス
         */
        private var instance: SFMC? = null

        // A failed lookup stores null, so the next call retries. Only Exceptions are caught, and a
        // constructed object that is not an SFMC also leaves the field null.
        private fun SFMC.Companion.getSafeInstance(): SFMC? {
            if (instance == null) {
                instance = try {
                    Class.forName("li.yapp.sfmc.SFMCModule").kotlin.primaryConstructor
                        ?.call() as? SFMC
                } catch (e: Exception) {
                    null
                }
            }

            return instance
        }

        /**
         * 初期化
         */
        fun initialize(application: Application) {
            getSafeInstance()?.initialize(application)
        }

        fun fetchDeepLink(activity: YLMainActivity, intent: Intent?) {
            getSafeInstance()?.fetchDeepLink(activity, intent)
        }

        fun notifyPermission() {
            getSafeInstance()?.notifyPermission()
        }

        fun onNewToken(){
            getSafeInstance()?.onNewToken()
        }

        fun setContactKey(key: String){
            getSafeInstance()?.setContactKey(key)
        }

        fun setAttributes(attributes: Map<String, String>){
            getSafeInstance()?.setAttributes(attributes)
        }

        fun getDeepLink(intent: Intent?): Bundle? {
            return getSafeInstance()?.getDeepLink(intent)
        }

        fun isMarketingCloudPush(message: RemoteMessage): Boolean{
            // Without an implementation the message is reported as not a marketing-cloud push.
            return getSafeInstance()?.isMarketingCloudPush(message) ?: false
        }

        fun handleMessage(message: RemoteMessage) {
            getSafeInstance()?.handleMessage(message)
        }
    }
}

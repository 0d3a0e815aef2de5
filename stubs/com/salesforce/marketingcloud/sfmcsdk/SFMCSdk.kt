// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry here). There is no Marketing Cloud server behind it: settings stay in memory and nothing is sent.
// The SDK entry point: configure stores the settings; requestSdk hands out the SDK once configured.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.messages.push.PushMessageManager

class InitializationStatus(val status: Int) {
    override fun toString(): String = "InitializationStatus(status=$status)"

    companion object {
        const val SUCCESS = 1
        const val FAILURE = -1
    }
}

class SFMCSdkModuleConfig private constructor(val pushModuleConfig: com.salesforce.marketingcloud.MarketingCloudConfig?) {
    class Builder {
        var pushModuleConfig: com.salesforce.marketingcloud.MarketingCloudConfig? = null
    }

    companion object {
        @JvmStatic
        fun build(block: Builder.() -> Unit): SFMCSdkModuleConfig =
            Builder().apply(block).let { SFMCSdkModuleConfig(it.pushModuleConfig) }
    }
}

/** The contact's profile id and attributes, kept in memory. */
class Identity internal constructor() {
    @Volatile
    var profileId: String? = null
        private set
    private val attributes = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }

    fun setProfileAttributes(attributes: Map<String, String>) {
        this.attributes.putAll(attributes)
    }

    fun getProfileAttributes(): Map<String, String> = HashMap(attributes)
}

class PushModuleInterface internal constructor(val config: com.salesforce.marketingcloud.MarketingCloudConfig) {
    val pushMessageManager = PushMessageManager()
}

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

fun interface PushModuleReadyListener {
    fun ready(module: PushModuleInterface)
}

class SFMCSdk private constructor(config: SFMCSdkModuleConfig) {
    val identity = Identity()
    private val pushModule: PushModuleInterface? = config.pushModuleConfig?.let { PushModuleInterface(it) }

    /** Runs the listener with the push module, when one was configured. */
    fun mp(listener: PushModuleReadyListener) {
        pushModule?.let { listener.ready(it) }
    }

    companion object {
        private var sdk: SFMCSdk? = null
        private val waiting = mutableListOf<SFMCSdkReadyListener>()

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, listener: ((InitializationStatus) -> Unit)?) {
            val ready: List<SFMCSdkReadyListener>
            val instance = SFMCSdk(config)
            synchronized(this) {
                sdk = instance
                ready = waiting.toList()
                waiting.clear()
            }
            // The status callback and the queued listeners run on the calling thread before
            // configure returns, and the status is always SUCCESS; the real SDK initializes in the
            // background and can report FAILURE.
            listener?.invoke(InitializationStatus(InitializationStatus.SUCCESS))
            ready.forEach { it.ready(instance) }
        }

        /** Runs the listener with the SDK now if it is configured, otherwise once it is. */
        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val instance = synchronized(this) {
                sdk ?: run {
                    waiting.add(listener)
                    null
                }
            }
            instance?.let { listener.ready(it) }
        }
    }
}

/*
 * Starts the New Relic agent and keeps its SKU and activation-code attributes and its user id in
 * step with values from the default manager. Every agent call goes through an injectable interface
 * whose default object forwards to the static agent API, so a test can substitute it. setup
 * disables default interactions, starts the agent with the token from resources, then registers a
 * listener. dispose removes that listener, after which updates are no longer forwarded. Updates
 * made before setup are not forwarded either.
 */
package li.yapp.sdk.support

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager

/**
 * App内のNewRelicを管理するクラスです。
 */
internal class NewRelicSupport @VisibleForTesting internal constructor(
    private val defaultManager: YLDefaultManager,
    private val sdk: NewRelicSdk
) {
    /**
     * Indirection over the agent's static methods; each member mirrors one agent call and returns
     * its result.
     */
    @VisibleForTesting
    internal interface NewRelicSdk {
        companion object {
            /**
             * Used by the secondary constructor outside tests.
             */
            val DEFAULT = object : NewRelicSdk {
                override fun withApplicationToken(token: String): NewRelic =
                    NewRelic.withApplicationToken(token)

                override fun disableFeature(flag: FeatureFlag) =
                    NewRelic.disableFeature(flag)

                override fun setAttribute(name: String, value: String): Boolean =
                    NewRelic.setAttribute(name, value)

                override fun removeAttribute(name: String): Boolean =
                    NewRelic.removeAttribute(name)

                override fun setUserId(id: String): Boolean = NewRelic.setUserId(id)
            }
        }

        fun withApplicationToken(token: String): NewRelic
        fun disableFeature(flag: FeatureFlag)
        fun setAttribute(name: String, value: String): Boolean
        fun removeAttribute(name: String): Boolean
        fun setUserId(id: String): Boolean
    }

    /**
     * 設定値が更新された時に実行されます
     * SKUを設定している場合はNEW_RELIC_ATTRIBUTE_SKUに設定を。
     * アクティベーションコードを設定している場合はNEW_RELIC_ATTRIBUTE_ACTIVATION_CODEに設定を。
     */
    private val newRelicParamsUpdateListener = object : YLDefaultManager.ValueUpdateListener {
        override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
            // A null value leaves the agent untouched, while an empty string clears the attribute.
            // For example, an SKU update of "" removes the SKU attribute.
            value ?: return
            when (item) {
                YLDefaultManager.Item.SKU -> {
                    if (value.isNotEmpty()) {
                        sdk.setAttribute(NEW_RELIC_ATTRIBUTE_SKU, value)
                    } else {
                        sdk.removeAttribute(NEW_RELIC_ATTRIBUTE_SKU)
                    }
                }
                YLDefaultManager.Item.ActivationCode -> {
                    if (value.isNotEmpty()) {
                        sdk.setAttribute(NEW_RELIC_ATTRIBUTE_ACTIVATION_CODE, value)
                    } else {
                        sdk.removeAttribute(NEW_RELIC_ATTRIBUTE_ACTIVATION_CODE)
                    }
                }
                YLDefaultManager.Item.UDID -> {
                    // An empty id is ignored rather than cleared, since the interface has no call
                    // to clear the user id.
                    if (value.isNotEmpty()) {
                        sdk.setUserId(value)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * コンストラクタ
     *
     * @param defaultManager YLDefaultManager
     */
    constructor(defaultManager: YLDefaultManager) : this(
        defaultManager = defaultManager,
        sdk = NewRelicSdk.DEFAULT
    )

    /**
     * YLDefaultManagerのListenerの削除
     */
    fun dispose() {
        // Removal works because the listener is a single field instance, the same object setup
        // added.
        defaultManager.valueUpdateListeners.remove(newRelicParamsUpdateListener)
    }

    /**
     * NewRelicを開始します
     *
     * @param context Context
     */
    fun setup(context: Context) {
        // The feature flag is changed before the agent is started.
        sdk.disableFeature(FeatureFlag.DefaultInteractions)
        sdk.withApplicationToken(context.getString(R.string.newrelic_token)).start(context)
        // The listener is registered only after start, so forwarded values reach a running agent.
        defaultManager.valueUpdateListeners.add(newRelicParamsUpdateListener)
    }

    companion object {
        /**
         * Attribute names under which the SKU and activation code values are reported.
         */
        const val NEW_RELIC_ATTRIBUTE_SKU = "SKU"
        const val NEW_RELIC_ATTRIBUTE_ACTIVATION_CODE = "ActivationCode"
    }
}

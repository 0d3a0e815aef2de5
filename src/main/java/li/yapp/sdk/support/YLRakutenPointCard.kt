package li.yapp.sdk.support

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.presentation.Router
import kotlin.reflect.full.companionObject

@Instrumented
open class YLRakutenPointCard {
    companion object {

        private val TAG = YLRakutenPointCard::class.java.simpleName

        private var instance: YLRakutenPointCard? = null

        // Uses the Rakuten point card module's companion object when that module is on the classpath.
        fun initialize(context: Context, router: Router) {
            (instance ?: run {
                val instance: YLRakutenPointCard = try {
                    Class.forName("li.yapp.rakutenpointcard.YLRakutenPointCardModule")
                        .kotlin.companionObject?.objectInstance?.let {
                            // A companion object that is not a YLRakutenPointCard falls back to
                            // this no-op base rather than failing.
                            it as? YLRakutenPointCard
                        } ?: YLRakutenPointCard()
                } catch (e: Exception) {
                    YLRakutenPointCard()
                }.also {
                    this@Companion.instance = it
                }
                instance
            }).initialize(context, router)
        }
    }

    open fun initialize(context: Context, router: Router) {
        LogInstrumentation.d(TAG, "[initialize] context=$context")
    }
}

/*
 * Describes one navigation request and carries it out. Callers get a Builder from one of the
 * from() factories, set the target entry or link, the extras bundle and flags, then call build()
 * or Builder.redirect(). build() copies the builder state into a new config, may turn on
 * global-root switching from the entry URL, and fills in the link from the entry when none was
 * given. redirect() first lets a YLRootFragment parent handle the link and otherwise passes the
 * config to YLRouter.redirectToActivity.
 */
package li.yapp.sdk.model

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.util.HashMap
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router.RedirectResult
import li.yapp.sdk.core.presentation.Router.RedirectResult.Error
import li.yapp.sdk.core.presentation.Router.RedirectResult.Success
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

class YLRedirectConfig private constructor(
    val context: Context
) {

    companion object{
        /**
         * The default equals the BY_LINK_TYPE value, so unless it is changed the choice comes from
         * the link.
         */
        private const val SEND_EXTERNAL_INTENT_ON_HTTP_DEFAULT = 3
        private const val SEND_EXTERNAL_INTENT_ON_HTTP_YES = 1
        private const val SEND_EXTERNAL_INTENT_ON_HTTP_NO = 2
        private const val SEND_EXTERNAL_INTENT_ON_HTTP_BY_LINK_TYPE = 3

        @JvmStatic
        fun from(fragment: YLBaseFragment): Builder{
            // requireActivity throws if the fragment is not attached to an activity.
            return Builder(fragment.requireActivity(), fragment)
        }

        @JvmStatic
        fun from(activity: YLMainActivity): Builder{
            return Builder(activity, null)
        }

        @JvmStatic
        fun from(context: Context): Builder{
            // Uses the activity behind the context when one can be found, else the context itself.
            return Builder(context.getActivity() ?: context, null)
        }
    }

    var parentFragmentId = 0
        private set
    /**
     * Always set by build(), which throws rather than leave it unset.
     */
    lateinit var entry: YLCommonEntry
        private set
    private var link: YLLink? = null
    var fragment: YLBaseFragment? = null
        private set
    var isSkipBackstack = false
        private set
    var isSwitchGlobalRootFragment = false
        private set

    /**
     * 外部アプリのIntent.ACTION_VIEWをスタートするか
     * 1 = true
     * 2 = false
     * 3 = default (decided by the link type)
     * otherwise = false
     */
    private var sendExternalIntentOnHttp = SEND_EXTERNAL_INTENT_ON_HTTP_DEFAULT
    fun isSendExternalIntentOnHttp(): Boolean{
        // Only 1 and 3 can give true; 2 and any other number, such as 0 or 4, give false.
        return when(sendExternalIntentOnHttp){
            SEND_EXTERNAL_INTENT_ON_HTTP_YES -> true
            SEND_EXTERNAL_INTENT_ON_HTTP_NO  -> false
            // For example, a link that can load its URL and has type text/html gives true. The
            // same link with type application/json gives false, as does a null link.
            SEND_EXTERNAL_INTENT_ON_HTTP_BY_LINK_TYPE -> (link?.canLoadUrl() == true && link?.type == "text/html")
            else -> false
        }
    }

    var bundle = Bundle()
        private set

    var activityClass: Class<out FragmentActivity>? = null
        private set

    /**
     * Copies every setting except the link, so the new build() takes the link from the entry
     * again. The bundle object is handed over, not copied, so putBundle on the new builder also
     * changes this config's bundle.
     */
    fun newBuilder(): Builder{
        return Builder(
            context = context,
            fragment = fragment,
            entry = entry,
            skipBackstack = isSkipBackstack,
            switchGlobalRootFragment = isSwitchGlobalRootFragment,
            sendExternalIntentOnHttp = sendExternalIntentOnHttp,
            bundle = bundle,
            activityClass = activityClass,
            parentFragmentId = parentFragmentId
        )
    }

    fun redirect(): RedirectResult{
        // True only when the fragment's parent is a YLRootFragment, a link is set and
        // notifyRedirect returns true. A missing fragment, parent or link gives false.
        val isNeedActivityStarting = fragment?.let {
            it.parentFragment?.let{ parentFragment ->
                if(parentFragment is YLRootFragment){
                     // Returns from the parentFragment lambda, skipping the false below. A null
                     // link makes the result null, which the elvis turns into false.
                     return@let link?.let{ link ->
                         parentFragment.notifyRedirect(link) == true
                    }
                }
                false
            }
        } ?: false

        if(isNeedActivityStarting) return Success.NOP

        return YLRouter.redirectToActivity(this)
    }

    /**
     * Mutable staging area for a config; every setter returns the same builder so calls can be
     * chained.
     */
    class Builder(
        val context: Context,
        val fragment: YLBaseFragment? = null,
        private var entry: YLCommonEntry? = null,
        private var link : YLLink? = null,
        private var skipBackstack: Boolean = false,
        private var switchGlobalRootFragment : Boolean = false,

        /**
         * 外部アプリのIntent.ACTION_VIEWをスタートするか
         * 1 = true
         * 2 = false
         * 3 = default (decided by the link type)
         * otherwise = false
         */
        private var sendExternalIntentOnHttp: Int = SEND_EXTERNAL_INTENT_ON_HTTP_DEFAULT,

        private var bundle : Bundle = Bundle(),

        private var activityClass: Class<out FragmentActivity>? = null,

        private var parentFragmentId: Int = 0
    ) {

        /**
         * ページ遷移時に、現在のfragmentをbackstackに積まない
         */
        fun skipBackstack() = apply {
            skipBackstack = true
        }

        /**
        * 遷移先を全体ページに
        */
        fun switchGlobalRootFragment() = apply {
            switchGlobalRootFragment = true
        }

        /**
         * set entry to redirect to.
         */
        fun entry(entry: YLCommonEntry?) = apply{
            this.entry = entry
        }

        /**
         * set fake-entry
         */
        fun fakeEntry(url: String, type: String = "application/json") = apply{
            // Leaves link unset, so build() derives it from the fake entry.
            entry = YLCommonEntry.makeFakeEntry(url, type)
        }

        /**
         * set fake-entry
         */
        fun fakeEntry(link: YLLink) = apply{
            // Keeping the link here stops build() from replacing it with the entry's URL link.
            this.link = link
            entry = YLCommonEntry.makeFakeEntry(link)
        }

        /**
         * 外部アプリのIntent.ACTION_VIEWをスタートするか
         */
        fun sendExternalIntentOnHttp(type: Boolean): Builder {
            sendExternalIntentOnHttp =
                if (type) SEND_EXTERNAL_INTENT_ON_HTTP_YES else SEND_EXTERNAL_INTENT_ON_HTTP_NO
            return this
        }

        /**
         * 外部アプリのIntent.ACTION_VIEWをスタートするか
         * 1 = true
         * 2 = false
         * 3 = default (decided by the link type)
         * otherwise = false
         */
        fun sendExternalIntentOnHttp(type: Int): Builder {
            // Stored as given; values other than 1, 2 and 3 make isSendExternalIntentOnHttp return
            // false.
            sendExternalIntentOnHttp = type
            return this
        }

        /**
         * http は現在のwebviewで遷移させる
         */
        fun catchHttpOnCurrentWebview(): Builder{
            sendExternalIntentOnHttp = SEND_EXTERNAL_INTENT_ON_HTTP_NO
            return this
        }

        /**
         * set parentFragmentId
         * 対象ルートフラグメントのIDを設定してください。
         */
        fun parentFragmentId(parentFragmentId: Int) = apply{
            this.parentFragmentId = parentFragmentId
        }

        /**
         * set bundle.
         */
        fun bundle(bundle: Bundle) = apply{
            this.bundle = bundle
        }

        fun bundle(extras: HashMap<String, Any>?): Builder {
            // Replaces the whole bundle and stores each value as its toString(), so an Int 5
            // becomes "5". A null map gives an empty bundle.
            this.bundle = Bundle().apply {
                extras?.forEach { op ->
                    putString(op.key, op.value.toString())
                }
            }
            return this
        }

        /**
         * set activity class to open.
         */
        fun activityClass(activityClass: Class<out FragmentActivity>) = apply{
            this.activityClass = activityClass
        }

        /**
         * put bundle extras.
         */
        fun putBundle(key: String, value: String) = apply{
            // Writes into the current bundle, so keys put before a later bundle(...) call are lost
            // along with the replaced bundle.
            bundle.putString(key, value)
        }

        /**
         * create redirect config
         */
        fun build(): YLRedirectConfig{
            return YLRedirectConfig(context).apply {
               // Fails with a plain Exception when no entry was set.
               entry = this@Builder.entry ?: throw Exception("entry is null.")
               link = this@Builder.link
               bundle = this@Builder.bundle
               activityClass = this@Builder.activityClass
               fragment =  this@Builder.fragment
               parentFragmentId = this@Builder.parentFragmentId
               isSkipBackstack = this@Builder.skipBackstack
               isSwitchGlobalRootFragment = this@Builder.switchGlobalRootFragment

               //カスタムコマンド判定
               this@Builder.entry?.urlLink?.let{ urlStr ->
                   YLUri(context, urlStr).httpUrl?.let { httpUrl ->
                       httpUrl.queryParameter("switch_global")?.let{
                            if(it.isNotEmpty()){
                                isSwitchGlobalRootFragment = true
                            }
                       }
                       // Only ends this let block; the steps below still run.
                       return@let
                   }
               }
               // Falls back to the entry's URL link when no link was given. That link feeds both
               // the root-fragment check in redirect() and the link-type rule.
               if(this@Builder.link == null){
                   link = entry.urlYLLink
               }
               sendExternalIntentOnHttp = this@Builder.sendExternalIntentOnHttp
            }
        }

        /**
         * redirect without user interactive.
         */
        fun redirect(): RedirectResult{
            // build() can throw, and the exception reaches the caller.
            val result = build().redirect()

            when(result){
                is Error -> {
                    // Errors are shown as a snackbar on the fragment's view only when a fragment
                    // was given; otherwise the Error is just returned.
                    fragment?.let{ f ->
                        f.requireActivity()?.let{ activity ->
                            activity.makeSnackbar(
                                f.requireView(),
                                result.errorMessage.get(context),
                                0
                            ).show()
                        }
                    }
                }
                else -> {}
            }
            return result
        }
    }
}

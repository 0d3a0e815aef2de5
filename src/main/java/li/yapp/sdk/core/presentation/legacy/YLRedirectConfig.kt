/*
 * Collects what is needed to open a screen (an entry, an optional link, an extras bundle, a target
 * activity class and the source fragment) and passes it to YLRouter.redirectToActivity. Callers
 * get a Builder from one of the from overloads, set the entry directly or through a fakeEntry
 * overload, then call build, redirect or suspendRedirect. build copies the builder's fields into a
 * new config. newBuilder goes the other way, so an existing config can be reused to open another
 * URL.
 */
package li.yapp.sdk.core.presentation.legacy

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.activity
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

class YLRedirectConfig private constructor(val context: Context) {

    lateinit var entry: YLCommonEntry
        private set
    private var link: YLLink? = null
    var bundle: Bundle = Bundle()
        private set
    var activityClass: Class<out FragmentActivity>? = null
        private set
    var fragment: YLBaseFragment? = null
        private set

    class Builder(val context: Context, val fragment: YLBaseFragment? = null,
                  private var entry: YLCommonEntry? = null,
                  private var link: YLLink? = null,
                  private var bundle: Bundle = Bundle(),
                  private var activityClass: Class<out FragmentActivity>? = null
    ) {

        fun fakeEntry(url: String): Builder {
            entry = YLCommonEntry.makeFakeEntry(context, url)
            return this
        }

        fun fakeEntry(url: String, type: String): Builder {
            entry = YLCommonEntry.makeFakeEntry(context, url, type)
            return this
        }

        fun fakeEntry(link: YLLink): Builder {
            this.link = link
            entry = YLCommonEntry.makeFakeEntry(link)
            return this
        }

        fun entry(entry: YLCommonEntry?): Builder {
            this.entry = entry
            return this
        }

        fun bundle(bundle: Bundle): Builder {
            this.bundle = bundle
            return this
        }

        fun putBundle(key: String?, value: String?): Builder {
            bundle.putString(key, value)
            return this
        }

        fun putBundle(value: Bundle): Builder {
            bundle.putAll(value)
            return this
        }

        fun activityClass(activityClass: Class<out FragmentActivity>): Builder {
            this.activityClass = activityClass
            return this
        }

        fun build(): YLRedirectConfig {
            val config = YLRedirectConfig(context)
            // Only the entry is required; build throws a plain Exception when neither entry nor a
            // fakeEntry overload has set it.
            config.entry = entry ?: throw Exception("entry is null.")
            config.link = link
            config.bundle = bundle
            config.activityClass = activityClass
            config.fragment = fragment

            // A link given through fakeEntry(link) is kept; otherwise the link is taken from the
            // entry's urlYLLink, as it is for the String fakeEntry overloads and entry().
            if(config.link == null){
                config.link = config.entry.urlYLLink
            }
            return config
        }

        fun redirect(activity: Activity) {

            // Launches in GlobalScope on the main dispatcher, so the redirect is not tied to any
            // lifecycle and its result is discarded; suspendRedirect returns it.
            GlobalScope.launch(Dispatchers.Main) {
                suspendRedirect(activity)
            }
        }

        suspend fun suspendRedirect(activity: Activity): Router.RedirectResult {
            val redirectResult = build().redirect(activity)
            if (redirectResult is Router.RedirectResult.Error) {
                // The error snackbar appears only when the builder holds a fragment. It is
                // anchored to the first child of the activity's content view, and getChildAt(0)!!
                // throws if that view has no children.
                this.fragment?.activity?.let { fragmentActivity ->
                    val view = fragmentActivity.findViewById<View>(android.R.id.content)
                    val parent = view as ViewGroup
                    val targetView = parent.getChildAt(0)!!

                    fragmentActivity.makeSnackbar(targetView, redirectResult.errorMessage.get(context)).show()
                }
            }
            return redirectResult
        }
    }

    companion object {
        @JvmStatic
        fun from(context: Context): Builder {
            // Uses context.activity when it is non-null, otherwise the given context, and sets no
            // fragment, so errors show no snackbar.
            return Builder(context.activity ?: context)
        }

        @JvmStatic
        fun from(fragment: YLBaseFragment): Builder {
            // requireActivity throws if the fragment is not attached; keeping the fragment lets
            // suspendRedirect show an error snackbar.
            return Builder(fragment.requireActivity(), fragment)
        }

        @JvmStatic
        fun from(activity: YLMainActivity): Builder {
            return Builder(activity)
        }
    }

    suspend fun redirect(activity: Activity): Router.RedirectResult {
        return YLRouter.redirectToActivity(activity, this)
    }

    /**
     * Opens [url] as a fake entry with this configuration, without waiting for the result.
     */
    fun redirect(activity: Activity, url: String) {
        newBuilder().fakeEntry(url).redirect(activity)
    }

    /**
     * The link is not passed on, so build derives it again from whichever entry is set last, for
     * example the fake entry made by redirect(activity, url).
     */
    fun newBuilder(): Builder = Builder(
            context = context,
            fragment = fragment,
            entry = entry,
            bundle = bundle,
            activityClass = activityClass
    )
}

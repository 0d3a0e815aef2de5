/*
 * Routes a link to whatever can open it, in a fixed order: a native action, a billing request, an
 * external web page, an explicit activity class, and then a screen from the feature screen
 * factory. All the routing lives in the suspend redirectToActivity that takes an activity and a
 * config; the other entry points build a YLRedirectConfig and call it. Activities start through a
 * launcher registered for that activity when one exists, or directly otherwise, and a start that
 * throws becomes a not-found error. Dependencies come from the application's Hilt entry point.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.EntryPointAccessors
import java.util.WeakHashMap
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.MessageString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.NavigationActivity
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.routing.FeatureScreenFactory

/**
 * Opens what a link leads to: a native action, a billing flow, a web page outside the app, another
 * activity, or a screen (fragment) of the app, shown in the current navigation activity or in a
 * full-screen one.
 *
 * Billing links are "native:/billing/purchase|subscribe|restore?id=<product id>".
 */
class YLRouter {

    /** The native actions ("native:/action/<name>"). */
    enum class Action {
        NONE,
        NOT_IMPLEMENTED,
        TRANSITION_MODAL,
        FULL_SCREEN,
        CLOSE,
        COPY,
        CALLBACK,
        BROWSER,
        OPEN_BROWSER,
        FAVORITE,
        BOTTOM_SHEET,
        REGISTRATION_OK,
        REGISTRATION_FAIL,
        SHOP,
        MEMBER_LOGOUT,
        AUTH_LOGOUT,
        RESTART,
        LAUNCH,
    }

    companion object {
        /**
         * Weak keys let a destroyed activity drop out of the map together with its launcher. An
         * activity that was never registered has no entry and starts intents directly.
         */
        private val activityResultLaunchers = WeakHashMap<Activity, ActivityResultLauncher<Intent>>()

        private fun entryPoint(context: Context): ApplicationEntryPoint =
            EntryPointAccessors.fromApplication(context.applicationContext, ApplicationEntryPoint::class.java)

        /**
         * The router's only error: a not-found message, also used for unknown billing kinds and
         * failed browser starts.
         */
        private fun notFound(): Router.RedirectResult = Router.RedirectResult.Error(MessageString(R.string.no_data_found))

        /**
         * Registers, while the activity is being created, the launcher that starts other
         * activities from it.
         */
        fun registerActivityResultLaunchers(activity: ComponentActivity) {
            // registerForActivityResult must run before the activity is started, so call this in
            // onCreate. The callback is empty, so results are ignored.
            activityResultLaunchers[activity] =
                activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        }

        /** Opens what the config's entry leads to. */
        suspend fun redirectToActivity(
            activity: Activity,
            config: YLRedirectConfig,
            skipNativeAction: Boolean = false,
            animation: FullScreenTransitionAnimation = FullScreenTransitionAnimation.default,
        ): Router.RedirectResult {
            val entry = config.entry
            // A missing link or an empty href cannot be routed.
            val link = entry.urlYLLink ?: return notFound()
            if (link.href.isEmpty()) return notFound()
            val uri = Uri.parse(link.href)
            val entryPoint = entryPoint(activity)

            // When the resolver finds any action other than NONE, NOT_IMPLEMENTED included, the
            // dispatcher's result is returned and no later step runs.
            if (!skipNativeAction) {
                val action = entryPoint.nativeActionResolver().resolve(link.href)
                val fragment = config.fragment
                if (action != Action.NONE) {
                    return entryPoint.nativeActionDispatcher().dispatch(activity, fragment, action, uri, animation)
                }
            }

            // Once a billing link matches, only the three kinds are accepted:
            // ".../billing/refund?id=x" gives not found instead of going on to the web or screen
            // steps.
            billingRequest(uri)?.let { (kind, productId) ->
                val billingManager = entryPoint.billingManager()
                when (kind) {
                    "purchase" -> inAppPurchaseCoroutine(activity, billingManager, productId)
                    "subscribe" -> subscribeBillingCoroutine(activity, billingManager, productId, config)
                    "restore" -> restoreBillingCoroutine(activity, billingManager, productId, config)
                    else -> return notFound()
                }
                return Router.RedirectResult.Success.billing
            }

            // Leaves the app for the browser before any activity or screen is tried.
            if (isExternalWebLink(activity, link)) {
                return openBrowser(activity, uri)
            }

            // An explicit activity class wins over the screen lookup. The entry goes along as JSON
            // under "entry", beside the config's bundle.
            config.activityClass?.let { activityClass ->
                val intent = Intent(activity, activityClass).putExtras(config.bundle)
                    .putExtra("entry", YLGsonUtil.gson().toJson(entry))
                startActivity(activity, intent)
                return Router.RedirectResult.Success.function
            }

            // An activity that is not a FragmentActivity has no fragment manager, so a fresh
            // FragmentFactory is used. When no screen matches the link, an http or https link
            // still opens in the browser, and any other scheme gives not found.
            val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
            val fragment = entryPoint.featureScreenFactory().createFragment(
                fragmentManager?.fragmentFactory ?: FragmentFactory(), entry, config.bundle, activity,
            ) ?: return if (uri.scheme == "http" || uri.scheme == "https") openBrowser(activity, uri) else notFound()
            // A NavigationActivity stacks the screen in place; any other activity shows it in a
            // new full-screen activity with the given animation.
            if (activity is NavigationActivity) {
                activity.pushFragment(fragment)
            } else {
                FullScreenFragmentActivity.start(activity, fragment, animation)
            }
            return Router.RedirectResult.Success.function
        }

        suspend fun redirectToActivity(activity: Activity, entry: YLCommonEntry): Router.RedirectResult =
            redirectToActivity(activity, YLRedirectConfig.from(activity).entry(entry).build())

        /**
         * Opens what the older model config's entry leads to, with its fragment, bundle and activity
         * class. Opening suspends, so it is started on the main thread and the answer says only that
         * it was started.
         */
        fun redirectToActivity(config: li.yapp.sdk.model.YLRedirectConfig): Router.RedirectResult {
            val activity = config.context.getActivity() ?: return notFound()
            val fragment = config.fragment
            // The builder is based on the fragment when there is one, so the dispatcher of a
            // native action receives that fragment.
            val builder = if (fragment != null) YLRedirectConfig.from(fragment) else YLRedirectConfig.from(activity)
            builder.entry(config.entry).bundle(config.bundle)
            config.activityClass?.let { builder.activityClass(it) }
            val legacyConfig = builder.build()
            // Runs on GlobalScope, outside any lifecycle. The real result, errors included, is
            // discarded, so the answer is success whenever an activity was found.
            GlobalScope.launch(Dispatchers.Main) { redirectToActivity(activity, legacyConfig) }
            return Router.RedirectResult.Success.function
        }

        /** Opens the link given as an url, the same way as its entry would be opened. */
        suspend fun redirectToFakeEntry(activity: Activity, url: String): Router.RedirectResult =
            redirectToActivity(activity, YLRedirectConfig.from(activity).fakeEntry(url).build())

        suspend fun redirectToFakeEntry(fragment: YLBaseFragment, link: YLLink): Router.RedirectResult =
            redirectToActivity(fragment.requireActivity(), YLRedirectConfig.from(fragment).fakeEntry(link).build())

        suspend fun redirectToUrl(activity: Activity, config: YLRedirectConfig): Router.RedirectResult =
            redirectToActivity(activity, config)

        /**
         * A link tapped in a web page: a link to the page itself or to an ordinary web page is left
         * to the WebView (Unsupported); a link into the app is opened.
         */
        suspend fun redirectToUrl(fragment: YLBaseFragment, url: String, currentUrl: String = ""): Router.RedirectResult {
            val activity = fragment.activity ?: return notFound()
            // An empty url, or the page's own url, is left to the WebView.
            if (url.isEmpty() || url == currentUrl) return Router.RedirectResult.Unsupported
            val uri = Uri.parse(url)
            val isWeb = uri.scheme == "http" || uri.scheme == "https"
            // Non-web schemes, and web links that YLUri reports as isYappli, are routed; all other
            // web links stay in the WebView.
            if (isWeb && !YLUri(activity, url).isYappli) return Router.RedirectResult.Unsupported
            return redirectToActivity(activity, YLRedirectConfig.from(fragment).fakeEntry(url).build())
        }

        /** Opens the route to a place in a maps app. */
        fun redirectToRoute(activity: Activity, latLng: LatLng) {
            // For example, latitude 35.68 and longitude 139.76 give destination=35.68,139.76. A
            // failed start is ignored.
            val uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${latLng.latitude},${latLng.longitude}")
            startActivity(activity, Intent(Intent.ACTION_VIEW, uri))
        }

        /** Starts the app again from its launcher screen. */
        fun restartApp(activity: Activity) {
            // Without a launch intent nothing happens. The restart intent clears the task, and
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity.
            val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
            activity.startActivity(Intent.makeRestartActivityTask(launchIntent.component))
            activity.finishAffinity()
        }

        /**
         * Shows the entry's screen in the navigation activity; when the activity is not resumed the
         * switch waits for it to be.
         */
        fun switchFragment(activity: NavigationActivity, featureScreenFactory: FeatureScreenFactory, entry: YLCommonEntry, bundle: Bundle) {
            // Not yet resumed: the same arguments go to a SwitchFragmentObserver on the lifecycle,
            // and nothing is pushed now.
            if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                activity.lifecycle.addObserver(SwitchFragmentObserver(activity, featureScreenFactory, entry, bundle))
                return
            }
            // When no screen matches the entry, nothing is shown.
            val fragment = featureScreenFactory.createFragment(activity.supportFragmentManager.fragmentFactory, entry, bundle, activity) ?: return
            activity.pushFragment(fragment)
        }

        /** The screen class a link leads to, with its arguments; null when it leads to none. */
        fun getFragmentClassWithArgument(context: Context, url: String): Pair<Class<out Fragment>?, Bundle>? {
            // The fragment is built from a fake entry only to read its class and arguments.
            // Missing arguments give an empty Bundle, and a context that is not an Activity is
            // passed as null.
            val fragmentFactory = (context as? FragmentActivity)?.supportFragmentManager?.fragmentFactory ?: FragmentFactory()
            val fragment = entryPoint(context).featureScreenFactory()
                .createFragment(fragmentFactory, YLCommonEntry.makeFakeEntry(context, url), Bundle(), context as? Activity)
                ?: return null
            return Pair(fragment.javaClass, fragment.arguments ?: Bundle())
        }

        /** ("purchase" | "subscribe" | "restore", product id) of a billing link, else null. */
        private fun billingRequest(uri: Uri): Pair<String, String>? {
            // Uses the segment after the first "billing" and a non-empty id. For example,
            // "native:/billing/subscribe?id=plan1" gives ("subscribe", "plan1"); no next segment,
            // or an empty or absent id, gives null.
            val segments = uri.pathSegments
            val index = segments.indexOf("billing")
            if (index < 0 || index + 1 >= segments.size) return null
            val productId = uri.getQueryParameter("id")?.takeIf { it.isNotEmpty() } ?: return null
            return segments[index + 1] to productId
        }

        private fun isExternalWebLink(context: Context, link: YLLink): Boolean {
            val uri = Uri.parse(link.href)
            val isWeb = uri.scheme == "http" || uri.scheme == "https"
            // A web link of any other type does not count as external here and goes on to the
            // activity and screen steps.
            return isWeb && link.type == "text/html" && !YLUri(context, link.href).isYappli
        }

        private fun openBrowser(activity: Activity, uri: Uri): Router.RedirectResult {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Success carries the started intent.
            return if (startActivity(activity, intent)) Router.RedirectResult.Success.Intent(intent) else notFound()
        }

        private fun startActivity(activity: Activity, intent: Intent): Boolean = try {
            // Any exception, such as there being no app to handle the intent, makes the start
            // report false.
            activityResultLaunchers[activity]?.launch(intent) ?: activity.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}

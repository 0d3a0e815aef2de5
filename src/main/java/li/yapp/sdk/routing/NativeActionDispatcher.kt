/*
 * Carries out the native action that a URI names. dispatch takes an action already chosen for the
 * URI, reads that action's query parameters from the same URI, and then acts: it opens a popup,
 * browser, modal, bottom sheet or check-in screen, copies text, toggles a favorite, restarts the
 * app or signs out. Each branch returns a Router.RedirectResult. The result is NOP when a required
 * parameter is missing or the step could not run, and otherwise a Success.Action naming the
 * action. The callback branch hands off to showScreenAsPopup on the application scope, which
 * resolves redirect URIs and picks the popup from the resolved URI's third path segment.
 */
package li.yapp.sdk.routing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.entity.MessageString
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher
import li.yapp.sdk.features.redirect.data.YLRedirectRepository
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.NewRelic
import java.util.regex.Pattern
import app.photo.actions.toggleFavoriteItem

/**
 * Work launched on applicationScope goes on after dispatch has returned, so the outcomes of the
 * callback and favorite branches arrive asynchronously. favoriteRepository is internal rather than
 * private, so other code in the same module can reach it.
 */
class NativeActionDispatcher internal constructor(
    @ApplicationCoroutineScope
    private val applicationScope: CoroutineScope,
    private val telreTorPopupLauncher: TelreTorPopupLauncher,
    private val authenticationManager: AuthenticationManager,
    internal val favoriteRepository: YLFavoriteRepository,
    private val redirectRepository: YLRedirectRepository,
) {
    companion object {
        internal const val TAG = "NativeActionDispatcher"
    }

    @Suppress("LongMethod", "ComplexMethod", "AccessibleMethod", "CyclomaticComplexMethod")
    suspend fun dispatch(
        activity: Activity,
        baseFragment: YLBaseFragment?,
        action: YLRouter.Action,
        uri: Uri,
        modalTransitionAnimation: FullScreenTransitionAnimation,
    ): Router.RedirectResult {
        // The when is used as an expression with no else branch, so it must cover every
        // YLRouter.Action; a new action constant will not compile until it gets a branch here.
        return when (action) {
            // none
            YLRouter.Action.NONE -> Router.RedirectResult.Success.NOP
            // These actions are recognised but need no work here, so like NONE they report NOP.
            YLRouter.Action.MEMBER_LOGOUT -> Router.RedirectResult.Success.NOP
            YLRouter.Action.NOT_IMPLEMENTED -> Router.RedirectResult.Success.NOP
            YLRouter.Action.CLOSE -> Router.RedirectResult.Success.NOP
            YLRouter.Action.LAUNCH -> Router.RedirectResult.Success.NOP
            YLRouter.Action.REGISTRATION_OK,
            YLRouter.Action.REGISTRATION_FAIL -> Router.RedirectResult.Success.NOP
            // none

            YLRouter.Action.CALLBACK -> {
                // The target is carried in the url query parameter. A missing value is only
                // checked inside the launched coroutine, where it does nothing.
                val func = uri.getQueryParameter("url")
                when {
                    activity is FragmentActivity && baseFragment != null -> {
                        // The popup is shown asynchronously on the main thread, so dispatch
                        // reports CALLBACK success before it is known whether the URI was an API
                        // URI or whether loading worked.
                        applicationScope.launch(Dispatchers.Main) {
                            if (func != null) {
                                showScreenAsPopup(
                                    activity,
                                    Uri.parse(func),
                                    baseFragment,
                                )
                            }
                        }
                    }
                    else -> {
                        // Without a FragmentActivity and a base fragment there is nothing to host
                        // the popup, so this path returns a no-data error instead of the CALLBACK
                        // success below.
                        return Router.RedirectResult.Error(
                            MessageString(R.string.no_data_found)
                        )
                    }
                }
                Router.RedirectResult.Success.Action(YLRouter.Action.CALLBACK)
            }
            YLRouter.Action.COPY -> {
                val copy = uri.getQueryParameter("text")
                // copy is null when the text parameter is absent; it is passed on as is, and the
                // action still reports success.
                YLStringUtil.copyToClipboard(activity, copy)
                Router.RedirectResult.Success.Action(YLRouter.Action.COPY)
            }
            YLRouter.Action.FAVORITE -> {
                val id = uri.getQueryParameter("id")
                when {
                    // A missing or empty id is treated as nothing to do, not as an error.
                    id.isNullOrEmpty() -> {
                        Router.RedirectResult.Success.NOP
                    }
                    else -> {
                        // toggleFavoriteItem receives the callbackFlow's producer scope and sends
                        // into it. stateIn with Eagerly starts collecting on applicationScope at
                        // once, so the toggle runs even if nobody collects. The StateFlow holds
                        // null until the first value is sent.
                        val result = callbackFlow {
                            toggleFavoriteItem(this, id, activity)
                        }.stateIn(applicationScope, SharingStarted.Eagerly, null)
                        // The StateFlow is returned in the result's list so that the caller can
                        // observe the toggle's outcome.
                        Router.RedirectResult.Success.Action(YLRouter.Action.FAVORITE, listOf(result))
                    }
                }
            }
            YLRouter.Action.RESTART -> {
                YLRouter.restartApp(activity)
                Router.RedirectResult.Success.Action(YLRouter.Action.RESTART)
            }
            YLRouter.Action.BROWSER -> {
                val url = uri.getQueryParameter("url")
                // Only a missing url parameter ends the branch early; an empty string still
                // reaches the launch attempt.
                if (url == null) return Router.RedirectResult.Success.NOP
                try {
                    // Any exception from building or launching the Custom Tab is recorded and
                    // turned into NOP, so it never reaches the caller.
                    CustomTabsIntent.Builder()
                        .build()
                        .launchUrl(activity, Uri.parse(url))
                    Router.RedirectResult.Success.Action(YLRouter.Action.BROWSER)
                } catch (e: Exception) {
                    NewRelic.recordHandledException(
                        e,
                        mapOf(
                            "errorNo" to "202311-54",
                            "data" to url,
                        )
                    )
                    Router.RedirectResult.Success.NOP
                }
            }
            YLRouter.Action.SHOP -> {
                // The id is the first run of eight or more ASCII letters or digits that sits
                // directly before /checkin. For example, /shop/ab12CD34/checkin yields ab12CD34,
                // because shop is too short to match.
                val pattern = Pattern.compile("/([a-zA-Z0-9]{8,})/checkin")
                val matcher = pattern.matcher(uri.toString())
                if (matcher.find()) {
                    val id = matcher.group(1)
                    // If the activity cannot host fragments, the check-in is skipped, but the
                    // branch still reports SHOP.
                    if (activity is FragmentActivity && id != null) {
                        GPSCheckinFragment.startCheckin(activity.supportFragmentManager, id)
                    }
                    Router.RedirectResult.Success.Action(YLRouter.Action.SHOP)
                } else {
                    Router.RedirectResult.Success.NOP
                }
            }
            YLRouter.Action.AUTH_LOGOUT -> {
                // The restart runs inside the sign-out callback, so it happens only when signOut
                // invokes that callback.
                authenticationManager.signOut { YLRouter.restartApp(activity) }
                Router.RedirectResult.Success.Action(YLRouter.Action.AUTH_LOGOUT)
            }
            YLRouter.Action.OPEN_BROWSER -> {
                val url = uri.getQueryParameter("url")
                if (url == null) return Router.RedirectResult.Success.NOP
                // This local uri shadows the dispatch parameter from here on, so the error data
                // recorded below is the parsed url value, not the action URI.
                val uri = url.toUri()
                val i = Intent(Intent.ACTION_VIEW, uri)
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    activity.startActivity(i)
                    Router.RedirectResult.Success.Action(YLRouter.Action.OPEN_BROWSER)
                } catch (e: ActivityNotFoundException) {
                    // ブラウザアプリがない場合エラーになる。それ以外想定できないので記録だけする。
                    NewRelic.recordHandledException(
                        e,
                        mapOf(
                            "errorNo" to "202311-56",
                            "data" to uri,
                        )
                    )
                    Router.RedirectResult.Success.NOP
                }
            }
            // Both actions read a url parameter and rewrite it with fixInnerPathToGlobalPath
            // before checking whether it is a web-view link.
            YLRouter.Action.FULL_SCREEN,
            YLRouter.Action.TRANSITION_MODAL -> {
                val url = uri.getQueryParameter("url")
                if (url.isNullOrEmpty()) {
                    return Router.RedirectResult.Success.NOP
                }
                val global = YLAPIUtil.fixInnerPathToGlobalPath(activity, url.toUri()).toString()
                val isWebLink = YLAPIUtil.isWebViewLink(activity, global)
                // Only a modal whose target is a web-view link gets a TabWebViewFragment, shown in
                // a full-screen activity with the given animation. A full-screen action, or a
                // modal to anything else, goes through redirectToActivity with a fake entry built
                // from the same URL.
                if (action == YLRouter.Action.TRANSITION_MODAL && isWebLink) {
                    val fragment = TabWebViewFragment.newInstance(global)
                    FullScreenFragmentActivity.start(
                        activity,
                        fragment,
                        modalTransitionAnimation
                    )
                } else {
                    YLRouter.redirectToActivity(
                        activity,
                        YLRedirectConfig.from(activity)
                            .entry(YLCommonEntry.makeFakeEntry(activity, global))
                            .build(),
                        true,
                    )
                }
                // The result carries whichever of the two actions was dispatched.
                Router.RedirectResult.Success.Action(action)
            }
            YLRouter.Action.BOTTOM_SHEET -> {
                val url = uri.getQueryParameter("url")
                if (activity !is FragmentActivity || url.isNullOrEmpty()) {
                    return Router.RedirectResult.Success.NOP
                }
                val fragmentManager = activity.supportFragmentManager
                // A sheet already shown under the same tag is removed first, so the new sheet
                // replaces it instead of stacking on top.
                val prev = fragmentManager.findFragmentByTag("bottom-sheet-dialog")
                if (prev != null) {
                    fragmentManager.beginTransaction()
                        .remove(prev)
                        .commit()
                }
                val global = YLAPIUtil.fixInnerPathToGlobalPath(activity, url.toUri()).toString()
                YLFragmentBaseBottomSheetDialog.newInstance(global)
                    .show(fragmentManager, "bottom-sheet-dialog")
                Router.RedirectResult.Success.Action(YLRouter.Action.BOTTOM_SHEET)
            }
        }
    }

    /**
     * Shows the screen behind an API URI as a popup.
     * A redirect URI is resolved first; its target decides which popup is used,
     * while the popup itself is opened with the given URI.
     */
    private suspend fun showScreenAsPopup(
        activity: FragmentActivity,
        uri: Uri,
        fragment: Fragment,
    ) {
        // URIs that are not API URIs are ignored without any feedback.
        if (!YLUri.from(activity, uri).isApi) {
            return
        }
        // When the third path segment is redirect, the last segment serves as the redirect id. A
        // failed lookup becomes Uri.EMPTY, which has no path segments and so ends in the empty
        // case below.
        val screenUri = if (uri.pathSegments.getOrNull(2) == "redirect") {
            val redirectId = uri.lastPathSegment ?: return
            redirectRepository.requestRedirectLocation(redirectId).getOrElse { Uri.EMPTY }
        } else {
            uri
        }
        // The popup kind comes from the resolved URI, but the launcher and FragmentPopupDialog
        // still receive the original uri. For example, a redirect resolving to a path whose third
        // segment is pr uses telreTorPopupLauncher.
        when (screenUri.pathSegments.getOrNull(2) ?: "") {
            "" -> return
            "pr", "bio", "weldetor" -> {
                // On failure, a snackbar for the network error is shown over the content view if
                // one can be made. Its action reruns this method with the same arguments, so each
                // retry also repeats the redirect lookup.
                telreTorPopupLauncher.execute(activity, fragment, uri).onFailure { error ->
                    val contentView = activity.findViewById<View>(android.R.id.content)
                    activity.makeLoadDataErrorSnackbar(
                        contentView,
                        ErrorType.fromNetWorkError(error),
                    ) {
                        applicationScope.launch(Dispatchers.Main) {
                            showScreenAsPopup(activity, uri, fragment)
                        }
                    }?.show()
                }
            }
            else -> FragmentPopupDialog.show(activity.supportFragmentManager, uri)
        }
    }
}

/*
 * Packs up to five captured values and an integer kind into one function object, whose invoke
 * casts its single argument and the captured values to the types each kind expects. Kind 0
 * forwards a custom route to the captured Router, kind 1 builds an indexed list from a captured
 * list, and any other kind answers a WebView geolocation request from a permission result and may
 * show a settings snackbar. The secondary constructor fixes the kind to 2 and orders its arguments
 * for that branch. Mismatched slots fail at the casts inside invoke, not at construction.
 */
package app.billing.presentation

import android.app.Activity
import android.webkit.GeolocationPermissions
import app.shop.SettingsClickListener
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeActionSnackbar
import li.yapp.sdk.core.presentation.view.NavigationFragment
import li.yapp.sdk.core.presentation.view.composable.`MoreScreenKt$MoreList$lambda$3$$inlined$itemsIndexed$default$2`
import li.yapp.sdk.core.presentation.view.composable.`MoreScreenKt$MoreList$lambda$3$$inlined$itemsIndexed$default$3`
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation
import li.yapp.sdk.features.webview.presentation.view.TabWebChromeClient
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLLink

/**
 * Slots are untyped and their meaning depends on kind, so callers must fill them in the order the
 * matching branch of invoke reads them.
 */
class MultiCaseLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Puts list in first, callback in second, fragment in third, permissions string in fourth and
     * chrome client in fifth; the fragment and string swap places relative to the parameter order.
     */
    constructor(
        list: List<*>,
        callback: GeolocationPermissions.Callback,
        permissions: String,
        webView: YLCustomDetailFragment,
        tabWebChromeClient: TabWebChromeClient
    ) : this(list, callback, webView, permissions, tabWebChromeClient, 2)

    override fun invoke(
        p0: Any?,
    ): Any? {
        // Any kind other than 0 or 1 takes the permission branch, not only 2.
        return when (kind) {
            0 -> {
                // Returns whatever invokeCustomRoute returns, while the other kinds return Unit.
                val customRoute = p0 as Router.CustomRoute
                (first as Router).invokeCustomRoute(
                    customRoute,
                    second as Activity,
                    third as YLLink,
                    fourth as String,
                    fifth as FullScreenTransitionAnimation,
                )
            }
            1 -> {
                val scope = p0 as k0.f_2
                val requestedFeatureIds = first as List<*>
                // Passes the list size as the item count, null in the second position, and two
                // lambdas built from the captured list, the second wrapped together with the
                // remaining captured values.
                scope.o(
                    requestedFeatureIds.size,
                    null,
                    `MoreScreenKt$MoreList$lambda$3$$inlined$itemsIndexed$default$2`(requestedFeatureIds),
                    J0.c_2(
                        `MoreScreenKt$MoreList$lambda$3$$inlined$itemsIndexed$default$3`(
                            requestedFeatureIds,
                            second as O0.s_2,
                            third as YappliColors,
                            requestedFeatureIds,
                            fourth as ApplicationDesignSettings,
                            fifth as Function1<*, *>,
                        ),
                        -1091073711,
                        true,
                    )
                )
                Unit
            }
            else -> {
                // grantedPermissions is checked against the requested list first, then against the
                // minimum location set.
                val result = p0 as PermissionManager.PermissionRequestResult
                LogInstrumentation.d(
                    YLCustomDetailFragment.logTag,
                    "[requestPermissions] granted=${result.grantedPermissions}, allGranted=${result.allGranted}"
                )
                // Every requested permission granted: allow the request for the origin string in
                // fourth with retain set to false, and show no snackbar.
                if (result.grantedPermissions.containsAll(first as List<String>)) {
                    (second as GeolocationPermissions.Callback).invoke(fourth as String, true, false)
                } else {
                    // Reached when some requested permission is missing; the split is whether at
                    // least the minimum location set was granted.
                    val containsMinimum =
                        result.grantedPermissions.containsAll(PermissionManager.Companion.minimumLocationPermissions)
                    val webView = third as YLCustomDetailFragment
                    // Only the minimum location permissions were granted: access is allowed
                    // for this request, and the approximate-location snackbar is shown only once
                    // hasCreated is set.
                    if (containsMinimum) {
                        // Trace: a request denied outright sets hasCreated in the else branch, so
                        // a later request granting only the minimum set shows this snackbar, while
                        // before any such denial it is skipped.
                        if (webView.hasCreated) {
                            val tabWebChromeClient = fifth as TabWebChromeClient
                            LogInstrumentation.d(YLCustomDetailFragment.logTag, "[showLocationPermissionIsApproximate]")
                            val fragment = tabWebChromeClient.fragment
                            // The snackbar is anchored to the parent NavigationFragment's view; if
                            // the parent is another type, has no view or the fragment has no
                            // activity, the snackbar is skipped but the callback below still runs.
                            val navigationFragment = fragment.parentFragment as? NavigationFragment
                            if (navigationFragment != null) {
                                val view = navigationFragment.view
                                if (view != null) {
                                    val activity = fragment.activity
                                    if (activity != null) {
                                        activity.makeActionSnackbar(
                                            view,
                                            R.string.common_message_location_permission_is_approximate,
                                            R.string.common_text_setting,
                                            listener = SettingsClickListener(activity, 1),
                                        ).g()
                                    }
                                }
                            }
                        }
                        (second as GeolocationPermissions.Callback).invoke(fourth as String, true, false)
                    } else {
                        // Set before the snackbar so the flag records the denial even when no
                        // snackbar can be shown.
                        webView.hasCreated = true
                        val tabWebChromeClient = fifth as TabWebChromeClient
                        LogInstrumentation.d(YLCustomDetailFragment.logTag, "[showLocationPermissionDenied]")
                        val fragment = tabWebChromeClient.fragment
                        val navigationFragment = fragment.parentFragment as? NavigationFragment
                        if (navigationFragment != null) {
                            val view = navigationFragment.view
                            if (view != null) {
                                val activity = fragment.activity
                                if (activity != null) {
                                    // Same anchoring rules as the approximate case, with a
                                    // different message and listener argument.
                                    activity.makeActionSnackbar(
                                        view,
                                        R.string.common_message_not_found_location_permission,
                                        R.string.common_text_setting,
                                        listener = SettingsClickListener(activity, 2),
                                    ).g()
                                }
                            }
                        }
                        (second as GeolocationPermissions.Callback).invoke(fourth as String, false, false)
                    }
                }
                // Each path in this branch invokes the geolocation callback exactly once.
                Unit
            }
        }
    }
}

/*
 * Turns a feed entry's link into a Fragment, which the caller then hosts as a screen.
 * createFragment uses a tab container when the entry has two or more links. Otherwise it takes the
 * first link with a non-empty href and asks findFragmentClass for a class and default arguments.
 * findFragmentClass first routes fixed path segments to fixed classes, then falls back to building
 * a class name and matching it against fragmentClasses. Every failure, whether a parse error, an
 * unknown route or a failed instantiation, ends as null instead of an exception.
 */
package li.yapp.sdk.routing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.google.gson.Gson
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import kotlin.reflect.KClass

import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.core.presentation.view.AtomFeedTabFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.contact.presentation.view.YLContactDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailFragment
import li.yapp.sdk.features.coupon2.presentation.view.CouponListFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.legal.presentation.YLLegalDetailFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.features.point2.presentation.view.YLPointCardLoginFragment
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.features.websearch.presentation.view.WebSearchInputFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLCrashlytics

@Instrumented
class FeatureScreenFactory(applicationContext: Context, private val gson: Gson) {

    private val appContext: Context = applicationContext
    /**
     * Consulted only by the name-based fallback in findFragmentClass, which compares each class's
     * simpleName after normalizeName; a route whose built name matches no entry here yields null.
     */
    private val fragmentClasses: List<KClass<out Fragment>> = listOf(
        YLBioFragment::class,
        YLBookDetailFragment::class,
        YLBookFragment::class,
        YLContactDetailFragment::class,
        YLCouponDetailFragment::class,
        YLCouponFragment::class,
        YLHomeFragment::class,
        YLLegalDetailFragment::class,
        YLLegalFragment::class,
        YLMypageFragment::class,
        YLNotificationFragment::class,
        YLPDFFragment::class,
        YLPhotoAssetFragment::class,
        YLPhotoDetailFragment::class,
        YLPhotoFragment::class,
        YLPrDetailFragment::class,
        YLProductDetailFragment::class,
        YLProductFragment::class,
        YLShopFragment::class,
        YLVideoFragment::class,
        YLScrollMenuFragment::class,
        YLWeldetorFragment::class, // 旧スタンプカード
        YLScrollWeldetorFragment::class,// 新スタンプカード
        YLFavoriteFragment::class,
    )

    companion object {
        private const val TAG = "FeatureScreenFactory";

        // For example, "YL_Book/Fragment" becomes "ylbookfragment", so the built name
        // "YLbookFragment" and the class YLBookFragment compare equal.
        @VisibleForTesting
        @JvmStatic
        fun normalizeName(name: String): String {
            // スネークケースをトリムする
            return name.replace("/", "")
                .replace("_", "").lowercase();
        }
    }

    /**
     * Create the fragment by linkUrl.
     * It returns null if the fragment can not be created.
     */
    fun createFragment(
        fragmentFactory: FragmentFactory,
        entry: YLCommonEntry,
        arguments: Bundle,
        targetActivity: Activity? = null
    ): Fragment? {
        // With two or more links, the tab fragment receives the whole entry, and no single link is
        // routed here.
        if (entry.link.size >= 2) {
            // several links: create the tab fragment.
            return AtomFeedTabFragment().apply {
                // Copies the caller's bundle, so adding "entry" does not change the Bundle the
                // caller passed in.
                val args = Bundle(arguments)
                args.putString("entry", this@FeatureScreenFactory.gson.toJson(entry))
                this.arguments = args
            }
        }

        // Links with an empty href are skipped; an entry whose links all have empty hrefs, or that
        // has no links, produces no fragment.
        val link : YLLink? = entry.link.firstOrNull{ it.href.isNotEmpty() }
        if (link == null) {
            return null
        }
        val fragmentClassAndArg = findFragmentClass(link.href, targetActivity) ?: return null
        fragmentClassAndArg.run {
            val clazz: Class<out Fragment> = first
            val defaultArgs: Bundle = second
            return try {
                // Instantiation goes through the supplied FragmentFactory by class name, so any
                // custom construction that factory does is applied here too.
                fragmentFactory.instantiate(appContext.classLoader, clazz.name)
                    .also { fragment ->
                        LogInstrumentation.d(TAG, "create ${fragment.javaClass.simpleName}")
                        // Order sets precedence: the caller's arguments go in first, then the
                        // route's defaultArgs overwrite any matching keys, and "entry" and "link"
                        // are written last so they always hold this entry and link as JSON.
                        fragment.arguments = Bundle(arguments).apply {
                            putAll(defaultArgs)
                            putString("entry", gson.toJson(entry))
                            val linkJson: String = gson.toJson(link)
                            putString("link", linkJson)
                        }
                    }
            } catch (e: Throwable) {
                // Any failure during instantiation or argument setup is swallowed, and
                // createFragment returns null just as it does for an unroutable link.
                null
            }
        }
    }

    /**
     * Finds a Fragment class from the given URL.
     * Return null if the linkUrl is invalid.
     */
    @SuppressLint("NonConstantResourceId")
    private fun findFragmentClass(href: String, targetActivity: Activity?): Pair<Class<out Fragment>, Bundle>? {
        try {
            val uri: Uri = Uri.parse(href)
            val linkInfo: String = uri.path ?: return null
            val path: String = if (uri.scheme != null
                && (uri.scheme == appContext.getString(R.string.app_scheme)
                        || uri.scheme == "native")
            ) {
                "/api$linkInfo"
            } else {
                linkInfo
            }
            val tokens: Array<String> = path.split("/").toTypedArray()
            val objectType: String
            // The leading "/" makes tokens[0] empty, so at least three tokens are needed before an
            // objectType exists.
            if (tokens.size > 2) {
                objectType = tokens[2]
            } else {
                return null
            }
            val control: String = tokens.getOrElse(3) { "" }

            // An "asset" first segment, or a "photo" control whose URI has a fragment, routes to
            // the photo asset screen before any other check.
            if (tokens[1] == "asset"
                || control == "photo" && uri.fragment != null
            ) {
                return Pair(YLPhotoAssetFragment::class.java, Bundle())
            } else if (control == "custom") {
                // A "custom" control maps to a different screen when the target activity is the
                // point card full-screen activity.
                if (targetActivity is YLPointCardFullScreenActivity) {
                    return Pair(YLPointCardLoginFragment::class.java, Bundle())
                } else {
                    return Pair(YLCustomDetailFragment::class.java, Bundle())
                }
            } else if (control == "pr" && uri.query != null) {
                return Pair(YLPrDetailFragment::class.java, Bundle())
            } else if (control == "home") {
                return Pair(YLHomeFragment::class.java, Bundle())
            } else if (control == "shop") {
                return Pair(YLShopFragment::class.java, Bundle())
            } else if (control == "form2") {
                val formId: String = uri.lastPathSegment ?: return null
                // A throwaway instance is built only to take its class and the arguments
                // newInstance put on it; createFragment then builds the real instance from these.
                return Form2Fragment.newInstance(formId).run {
                    Pair(this.javaClass, this.arguments ?: Bundle())
                }
            } else if (control == "pointcard2") {
                return Pair(YLPointCardFragment::class.java, Bundle())
            } else if (control == "healthcare") {
                // Here and in the branches below, the id is the URI's last path segment, and a URI
                // with no path segments ends routing with null.
                val accessId = uri.lastPathSegment ?: return null
                return Pair(
                    HealthConnectFragment::class.java,
                    bundleOf("id" to accessId)
                )
            } else if(control == "mycoupon"){
                // For "mycoupon", tokens 4, 5 and 6 are read by position. If token 5 is "coupons"
                // and token 6 exists, the detail screen opens. If token 5 is missing, the list
                // opens. Any other token 5 yields null.
                val mycouponControl = tokens.getOrNull(4)
                val couponId = tokens.getOrNull(6)
                val couponDate = tokens.getOrNull(5)
                if(couponDate == "coupons" && couponId != null) {
                    return Pair(
                        CouponDetailFragment::class.java,
                        bundleOf(
                            "memberCouponId" to couponId,
                            "tabbarId" to mycouponControl,
                            "isFromList" to false
                        )
                    )
                }else if (couponDate == null) {
                    return Pair(
                        CouponListFragment::class.java,
                        bundleOf(
                            "tabbarId" to mycouponControl
                        )
                    )
                }else{
                    return null
                }
            } else if (control == "atom") {
                val no: String = uri.lastPathSegment ?: return null
                return Pair(
                    AtomFragment::class.java,
                    bundleOf("ARGS_TAB_BAR_ID" to no)
                )
            } else if (control == "redirect") {
                val id: String = uri.lastPathSegment ?: return null
                return Pair(
                    YLRedirectFragment::class.java,
                    YLRedirectFragment.createArguments(id)
                )
            } else if (control == "websearch") {
                val id: String = uri.lastPathSegment ?: return null
                return Pair(
                    WebSearchInputFragment::class.java,
                    WebSearchInputFragment.buildArguments(FunctionId(id))
                )
            }

            // Try to find the Fragment by name
            val fragmentName: StringBuilder = StringBuilder(
                "YL" + control
            )
            // The name is "YL" plus the control, with a "DetailFragment" suffix when the query has
            // an id or the objectType is "content". For example, control "book" with "?id=3"
            // builds "YLbookDetailFragment", which matches YLBookDetailFragment.
            if (uri.getQueryParameter("id") != null
                || objectType == "content"
            ) {
                // an id or a content object selects the detail screen
                fragmentName.append("DetailFragment")
            } else {
                fragmentName.append("Fragment")
            }
            // A detail request for "bio" has no separate detail class, so it maps to
            // YLBioFragment.
            if (fragmentName.toString().lowercase() == "ylbiodetailfragment") {
                return Pair(YLBioFragment::class.java, Bundle())
            }
            // A "stampcard" control with no detail suffix is checked against the api_version
            // integer resource before the class-list lookup runs.
            if (fragmentName.toString().lowercase() == "ylstampcardfragment"
                && appContext.resources.getInteger(R.integer.api_version) > 20170900) {
                // newer API versions use the scrolling stamp card
                return Pair(YLScrollWeldetorFragment::class.java, Bundle())
            }
            // Both sides are normalized, so case, underscores and slashes in the control don't
            // prevent a match; a class with no simpleName compares as an empty string.
            for (clazz: KClass<out Fragment> in fragmentClasses) {
                if (normalizeName(fragmentName.toString()) == normalizeName(clazz.simpleName ?: "")) {
                    LogInstrumentation.d(TAG, "Selected class: ${clazz.simpleName}")
                    return Pair(clazz.java, Bundle())
                }
            }
            // The control is logged when no class matches, and the method returns null.
            LogInstrumentation.d(TAG, "controller = $control")
            return null
        } catch (e: Exception) {
            // A parse or lookup exception is logged locally, recorded with the href through
            // YLCrashlytics and as a handled exception in NewRelic, and then treated as an
            // unroutable link.
            LogInstrumentation.e(TAG, "[getFragmentClass] e.getMessage()=" + e.message, e)
            YLCrashlytics.log("[getFragmentClass] linkUrl=" + href)
            YLCrashlytics.sendException(appContext, e)
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-51", "data" to href))
            return null
        }
    }
}

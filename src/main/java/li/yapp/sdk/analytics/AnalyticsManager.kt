/*
 * The public send methods only choose a tracking kind, category, action, label and screen, then
 * pass them to three private routes. The event route with a context runs setup and hands
 * everything to MultiTrackingCoroutine on the IO scope. The screen route sends the data hub call
 * in a coroutine, but calls Firebase and Karte on the caller's thread. The event route without a
 * context, and the healthcare data call, use whatever proxies are already set. The proxy fields
 * are the only shared state: setup fills them and dispose clears them.
 */
package li.yapp.sdk.analytics

import android.app.Activity
import android.content.Context
import android.net.Uri
import dagger.hilt.android.EntryPointAccessors
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.constants.AnalyticsAction
import li.yapp.sdk.analytics.constants.AnalyticsCategory
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.support.YLKarteTracker

/**
 * Reports screens and events to every analytics channel: the app's own data hub, Firebase Analytics
 * and the tracking services (Karte, Braze, Repro, AppsFlyer). The two proxies come from the
 * application's component on the first call that has a context; until then nothing is sent to
 * them. Sending runs in the background and never throws to the caller.
 */
object AnalyticsManager {

    /**
     * Only setup writes this and only dispose clears it. Every use goes through a null-safe call,
     * so anything sent before the first call with a context is dropped for the data hub and not
     * queued.
     */
    internal var yappliDataHubProxy: YappliDataHubProxy? = null
        private set

    /**
     * Gives the rest of the module a read-only view of the same field. The setter stays private to
     * this object.
     */
    internal val dataHubProxy: YappliDataHubProxy?
        get() = yappliDataHubProxy

    /**
     * Filled and cleared together with the data hub proxy. While it is null, screens and events
     * are not sent to Firebase.
     */
    internal var firebaseAnalyticsProxy: FirebaseAnalyticsProxy? = null
        private set

    /**
     * SupervisorJob keeps one failing send from cancelling the scope or the other sends. The scope
     * itself is never cancelled, only its children, so it can still launch after dispose.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The music player controls reported as actions. */
    enum class MusicPlayerEvent(val action: String) {
        // The action string is sent as the event action by sendEventForMusicPlayer, with the album
        // as category and the track as label.
        PLAY("Play"),
        PAUSE("Pause"),
        NEXT_TRACK("Next track"),
        PREVIOUS_TRACK("Previous track"),
        FAST_FORWARD("Fast forward"),
        FAST_BACKWARD("Fast backward"),
    }

    /**
     * The early return skips the entry point lookup once both proxies exist. Each proxy is filled
     * on its own, so one that is still null is looked up again on the next call with a context.
     * The entry point is taken from the application context, so an Activity works as well as the
     * Application.
     */
    private fun setup(context: Context) {
        if (yappliDataHubProxy != null && firebaseAnalyticsProxy != null) return
        val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, ApplicationEntryPoint::class.java)
        if (yappliDataHubProxy == null) yappliDataHubProxy = entryPoint.yappliDataHubProxy()
        if (firebaseAnalyticsProxy == null) firebaseAnalyticsProxy = entryPoint.firebaseAnalyticsProxy()
    }

    /** Stops what is being sent and forgets the proxies. */
    fun dispose() {
        // Cancels the pending launches but leaves the scope alive. After the proxies are cleared,
        // the next call with a context looks them up again.
        scope.coroutineContext.cancelChildren()
        yappliDataHubProxy = null
        firebaseAnalyticsProxy = null
    }

    /**
     * Null category and action become empty strings, while label, value and date are passed on as
     * they are. The notification id travels in the Firebase extended parameter, and only the push
     * close and push detail events set it.
     */
    private fun event(
        context: Context,
        tracking: AnalyticsEventTracking,
        category: String?,
        action: String?,
        label: String? = null,
        value: Long? = null,
        date: Date? = null,
        notificationId: String? = null,
    ) {
        // Setup runs on the caller's thread before the launch, so later calls without a context,
        // and screens, find the proxies already set.
        setup(context)
        // Only the application context goes into the coroutine, so the coroutine holds no
        // reference to the Activity passed in.
        val appContext = context.applicationContext
        scope.launch {
            // Any failure inside the multi tracking call is dropped without logging, so a lost
            // event leaves no trace here.
            runCatching {
                MultiTrackingCoroutine(
                    date, label, category.orEmpty(), action.orEmpty(), value, tracking,
                    FirebaseAnalyticsProxy.ExtendedEventParameter(notificationId), appContext,
                ).invoke()
            }
        }
    }

    /**
     * A null context skips both setup and Karte, but the data hub and Firebase still get the
     * screen if an earlier call set them up. A null name or id is sent as "".
     */
    private fun screen(context: Context?, screen: AnalyticsScreen, screenName: String?, screenNameId: String?) {
        context?.let { setup(it) }
        val name = screenName.orEmpty()
        val id = screenNameId.orEmpty()
        // The proxy is read when the coroutine runs, not when screen is called, so a dispose in
        // between drops this screen for the data hub.
        scope.launch {
            runCatching { yappliDataHubProxy?.sendScreenTracking(name, id) }
        }
        // This call runs on the caller's thread. Its exceptions are caught here and go no further.
        runCatching { firebaseAnalyticsProxy?.sendScreenTracking(screen, name, id) }
        context?.let {
            // Karte gets the screen's cms value and a map of name and id. For example, a null
            // screenName and an id "7" give name "" and id "7".
            runCatching { YLKarteTracker.view(it, screen.cms, mapOf<String?, Any?>("name" to name, "id" to id)) }
        }
    }

    /**
     * An event for a screen that has no context at hand: it goes to the channels that an earlier
     * call with a context has set up.
     */
    private fun event(tracking: AnalyticsEventTracking, category: String, action: String, label: String?) {
        // No setup runs here, so if no earlier call had a context, both proxies are null and the
        // event goes nowhere. The multi tracking path used by the context overload is not reached.
        scope.launch {
            runCatching { yappliDataHubProxy?.sendEventTracking(category, action, label) }
        }
        // Firebase gets the screen of the tracking kind, and the last two arguments are null. The
        // call runs on the caller's thread.
        runCatching { firebaseAnalyticsProxy?.sendEvent(tracking.screen, category, action, label, null, null) }
    }

    /** The path of a my coupon screen under the app's sku, e.g. "sku/mycoupon/12/coupons". */
    private fun myCouponPath(sku: String?, tabbarId: String?, vararg rest: String?): String =
        listOf(sku, "mycoupon", tabbarId, *rest).filterNot { it.isNullOrEmpty() }.joinToString("/")

    // Events

    fun sendEventForArRecognition(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.AR, category, AnalyticsAction.AR_RECOGNITION.value, label)

    fun sendEventForArTap(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.AR, category, AnalyticsAction.AR_TAP.value, label)

    fun sendEventForAuthLogin(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.AUTH, category, AnalyticsAction.LOGIN.value, label)

    fun sendEventForAuthResetPassword(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.AUTH, category, AnalyticsAction.RESET_PASSWORD.value, label)

    /**
     * The label comes from bookLabel. Text "Vol 1", prefix "AB" and suffix "12" give "Vol 1
     * (AB-12)". Only a prefix "AB" gives "Vol 1 (AB)", and all nulls give "".
     */
    fun sendEventForBookDetailDownload(context: Context, name: String?, labelText: String?, idPrefix: String?, idSuffix: String?) =
        event(context, AnalyticsEventTracking.BOOK, name, AnalyticsAction.BOOK_DOWNLOAD.value, bookLabel(labelText, idPrefix, idSuffix))

    /**
     * A non-null title replaces the default purchase action, and the read event does the same with
     * its own default.
     */
    fun sendEventForBookDetailPurchase(context: Context, name: String?, labelText: String?, idPrefix: String?, idSuffix: String?, title: String?) =
        event(context, AnalyticsEventTracking.BOOK, name, title ?: AnalyticsAction.BOOK_PURCHASE.value, bookLabel(labelText, idPrefix, idSuffix))

    fun sendEventForBookDetailRead(context: Context, name: String?, labelText: String?, idPrefix: String?, idSuffix: String?, title: String?) =
        event(context, AnalyticsEventTracking.BOOK, name, title ?: AnalyticsAction.BOOK_READ.value, bookLabel(labelText, idPrefix, idSuffix))

    /** The label of a book event: the text with the book's id parts, "text (prefix-suffix)". */
    private fun bookLabel(labelText: String?, idPrefix: String?, idSuffix: String?): String =
        listOfNotNull(labelText, listOfNotNull(idPrefix, idSuffix).joinToString("-").takeIf { it.isNotEmpty() }?.let { "($it)" })
            .joinToString(" ")

    /**
     * The category is the entry title, else the function id. The action is the link title, else
     * the thumbnail action. The label is the link href.
     */
    fun sendEventForBookDetailThumbnail(context: Context, functionId: String?, entryTitle: String?, linkTitle: String?, linkHref: String?) =
        event(context, AnalyticsEventTracking.BOOK, entryTitle ?: functionId, linkTitle ?: AnalyticsAction.BOOK_THUMBNAIL.value, linkHref)

    fun sendEventForBookPopupButton(context: Context, action: String?, label: String?) =
        event(context, AnalyticsEventTracking.BOOK_READER, AnalyticsCategory.BOOK.value, action ?: AnalyticsAction.BOOK_POPUP.value, label)

    fun sendEventForCodeReaderRead(context: Context, value: String?) =
        event(context, AnalyticsEventTracking.CODE_READER, AnalyticsCategory.CODE_READER.value, AnalyticsAction.READ.value, value)

    /**
     * The coupon title is the category, falling back to the coupon category. The label falls back
     * from label to id.
     */
    fun sendEventForCouponDetailWebLinkTapped(context: Context, id: String?, title: String?, label: String?) =
        event(context, AnalyticsEventTracking.COUPON_DETAIL, title ?: AnalyticsCategory.COUPON.value, AnalyticsAction.WEB_LINK.value, label ?: id)

    /**
     * Nulls are dropped before the join. Id "12" and title "Sale" give "12 Sale", and both null
     * give "".
     */
    fun sendEventForCouponMasterFavorite(context: Context, couponId: String?, couponTitle: String?) =
        event(context, AnalyticsEventTracking.COUPON, AnalyticsCategory.COUPON.value, AnalyticsAction.FAVORITE.value, listOfNotNull(couponId, couponTitle).joinToString(" "))

    /**
     * The label is a slash path from myCouponPath. Sku "app", tabbar "3", coupon "45" and no store
     * give "app/mycoupon/3/coupons/45". A store "9" adds "/9". Null or empty parts are left out.
     */
    fun sendEventForMyCouponListUseButton(context: Context, sku: String?, tabbarId: String?, masterCouponId: String?, storeId: String? = null) =
        event(context, AnalyticsEventTracking.COUPON, AnalyticsCategory.COUPON.value, AnalyticsAction.USE.value,
            myCouponPath(sku, tabbarId, "coupons", masterCouponId, storeId))

    /**
     * Sends the same path as the list use button and differs only in the tracking kind.
     */
    fun sendEventForMyCouponDetailUseButton(context: Context, sku: String?, tabbarId: String?, masterCouponId: String?, storeId: String? = null) =
        event(context, AnalyticsEventTracking.COUPON_DETAIL, AnalyticsCategory.COUPON.value, AnalyticsAction.USE.value,
            myCouponPath(sku, tabbarId, "coupons", masterCouponId, storeId))

    /** A coupon of the my coupon list was opened. */
    fun sendCouponDetailClickEvent(memberCouponId: String?) =
        event(AnalyticsEventTracking.COUPON, AnalyticsCategory.COUPON.value, AnalyticsAction.DETAIL.value, memberCouponId)

    /** A button of the coupon in use was tapped; the label is the button's, else the coupon's id. */
    fun sendCouponButtonClickEvent(buttonLabel: String?, masterCouponId: String?) =
        event(AnalyticsEventTracking.COUPON_DETAIL, AnalyticsCategory.COUPON.value, AnalyticsAction.TAP.value,
            buttonLabel?.takeIf { it.isNotEmpty() } ?: masterCouponId)

    /**
     * The five EC methods forward their arguments unchanged under the same tracking kind, so the
     * caller's action alone tells them apart.
     */
    fun sendEventForEcAddCart(context: Context, category: String?, action: String?, label: String?) =
        event(context, AnalyticsEventTracking.EC_CONNECT, category, action, label)

    fun sendEventForEcColorChange(context: Context, category: String?, action: String?, label: String?) =
        event(context, AnalyticsEventTracking.EC_CONNECT, category, action, label)

    fun sendEventForEcImageExpand(context: Context, category: String?, action: String?, label: String?) =
        event(context, AnalyticsEventTracking.EC_CONNECT, category, action, label)

    fun sendEventForEcMoveCart(context: Context, category: String?, action: String?, label: String?) =
        event(context, AnalyticsEventTracking.EC_CONNECT, category, action, label)

    fun sendEventForEcSizeChange(context: Context, category: String?, action: String?, label: String?) =
        event(context, AnalyticsEventTracking.EC_CONNECT, category, action, label)

    /**
     * The label is the type's value, a space and the id. The id goes into the template as it is,
     * so a null id appears as the text "null".
     */
    fun sendEventForFavoriteListItemTapped(context: Context, type: AnalyticsFavoriteScreenType, id: String?) =
        event(context, AnalyticsEventTracking.FAVORITE, AnalyticsCategory.FAVORITE.value, AnalyticsAction.TAP.value, "${type.value} $id")

    /**
     * The Form2 actions are fixed strings written here, not AnalyticsAction values. Category and
     * label come from the caller.
     */
    fun sendEventForForm2Close(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.FORM2, category, "Close", label)

    fun sendEventForForm2EditInput(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.FORM2, category, "Edit input", label)

    fun sendEventForForm2NewInput(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.FORM2, category, "New input", label)

    fun sendEventForForm2NextButtonTapped(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.FORM2, category, "Next", label)

    fun sendEventForForm2PrevButtonTapped(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.FORM2, category, "Back", label)

    fun sendEventForForm2RegisterButtonTapped(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.FORM2, category, "Register", label)

    fun sendEventForForm2SkipRegisterButtonTapped(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.FORM2, category, "Skip register", label)

    /**
     * The name becomes the category and the event's value becomes the action, and no label is
     * sent.
     */
    fun sendEventForFreeEvent(context: Context, event: FBAnalyticsEvent, name: String) =
        event(context, AnalyticsEventTracking.FREE, name, event.value)

    /**
     * This is the only event wrapper that forwards a numeric value taken from the given data.
     */
    internal fun sendEventForGPSCheckin(context: Context, analytics: CheckinShopData.AnalyticsEvent) =
        event(context, AnalyticsEventTracking.SHOP, analytics.category, analytics.action, analytics.label, analytics.value)

    /** Sends a record of healthcare data (steps) to the data hub only. */
    fun sendEventForHealthCareData(data: String) {
        // Runs no setup and reaches neither Firebase nor the multi tracking path. It is dropped if
        // the data hub proxy is not set yet.
        scope.launch {
            runCatching {
                yappliDataHubProxy?.sendEventTracking(AnalyticsCategory.HEALTHCARE.value, AnalyticsAction.HEALTHCARE_DATA.value, data)
            }
        }
    }

    fun sendEventForHealthcareReward(context: Context, label: String?) =
        event(context, AnalyticsEventTracking.HEALTHCARE, AnalyticsCategory.HEALTHCARE.value, AnalyticsAction.HEALTHCARE_REWARD.value, label)

    /**
     * The count is parsed as a Long: "12" gives 12, while "" or "1,2" give null, so no value is
     * sent. The label reads "title (id)".
     */
    fun sendEventForLike(context: Context, isLike: Boolean, id: String, title: String, count: String) =
        event(
            context, AnalyticsEventTracking.LIKE, AnalyticsCategory.LIKE.value,
            if (isLike) AnalyticsAction.LIKE.value else AnalyticsAction.UNLIKE.value,
            "$title ($id)", count.toLongOrNull(),
        )

    /**
     * The album title is the category, falling back to the music category.
     */
    fun sendEventForMusicPlayer(context: Context, albumTitle: String?, trackTitle: String?, event: MusicPlayerEvent) =
        event(context, AnalyticsEventTracking.MUSIC, albumTitle ?: AnalyticsCategory.MUSIC.value, event.action, trackTitle)

    /**
     * The date is passed on, and no notification id is set.
     */
    fun sendEventForNotificationDetail(context: Context, summary: String?, date: Date?) =
        event(context, AnalyticsEventTracking.NOTIFICATION, AnalyticsCategory.NOTIFICATION.value, AnalyticsAction.DETAIL.value, summary, date = date)

    fun sendEventForNotificationOpen(context: Context, summary: String?, date: Date?) =
        event(context, AnalyticsEventTracking.NOTIFICATION, AnalyticsCategory.NOTIFICATION.value, AnalyticsAction.OPEN.value, summary, date = date)

    fun sendEventForPhotoFrameLibrary(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.PHOTO_FRAME, category, AnalyticsAction.LIBRARY.value, label)

    fun sendEventForPhotoFrameShare(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.PHOTO_FRAME, category, AnalyticsAction.SHARE.value, label)

    fun sendEventForPhotoFrameTakePicture(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.PHOTO_FRAME, category, AnalyticsAction.TAKE_PICTURE.value, label)

    fun sendEventForPointCard(context: Context, category: String?, action: String?, label: String?) =
        event(context, AnalyticsEventTracking.POINT_CARD, category, action, label)

    /**
     * Sent with no label.
     */
    fun sendEventForProductDetailAction(context: Context, category: String?, action: String?) =
        event(context, AnalyticsEventTracking.PRODUCT, category, action)

    fun sendEventForProductDetailButton(context: Context, category: String?, action: String?, label: String?) =
        event(context, AnalyticsEventTracking.PRODUCT, category, action, label)

    fun sendEventForProductDetailCall(context: Context, category: String?, action: String?, label: String?) =
        event(context, AnalyticsEventTracking.PRODUCT, category, action, label)

    fun sendEventForProductDetailInquire(context: Context, category: String?, action: String?, label: String?) =
        event(context, AnalyticsEventTracking.PRODUCT, category, action, label)

    fun sendEventForShopMapDisplay(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.SHOP, category, AnalyticsAction.DISPLAY.value, label)

    fun sendEventForShopButton(context: Context, category: String?, action: String?, label: String?) =
        event(context, AnalyticsEventTracking.SHOP, category, action, label)

    /**
     * The screen name serves as the category and the screen id as the label.
     */
    fun sendEventForShopFavorite(context: Context, screenName: String?, screenId: String?, isFavorite: Boolean) =
        event(
            context, AnalyticsEventTracking.SHOP, screenName,
            if (isFavorite) AnalyticsAction.FAVORITE.value else AnalyticsAction.UNFAVORITE.value, screenId,
        )

    fun sendEventForShopRouteButton(context: Context, category: String?, label: String?) =
        event(context, AnalyticsEventTracking.SHOP, category, AnalyticsAction.ROUTE.value, label)

    /**
     * The category is the screen type and the label is the replaced search URL. The submit event
     * below differs only in its action.
     */
    fun sendEventForWebSearchSelectHistory(context: Context, screenType: String, keyword: String, searchReplacedUrl: String) =
        event(context, AnalyticsEventTracking.WEB_SEARCH, screenType, AnalyticsAction.SEARCH_HISTORY.value, searchReplacedUrl)

    fun sendEventForWebSearchSubmit(context: Context, screenType: String, keyword: String, searchReplacedUrl: String) =
        event(context, AnalyticsEventTracking.WEB_SEARCH, screenType, AnalyticsAction.SEARCH.value, searchReplacedUrl)

    /**
     * The label is the full string form of the URI.
     */
    fun sendEventForWidgetTapped(context: Context, uri: Uri) =
        event(context, AnalyticsEventTracking.WIDGET, AnalyticsCategory.WIDGET.value, AnalyticsAction.TAP.value, uri.toString())

    fun sendEventGeoPushNotify(context: Context, summary: String?) =
        event(context, AnalyticsEventTracking.PUSH, AnalyticsCategory.GEO_PUSH.value, AnalyticsAction.NOTIFY.value, summary)

    /**
     * These two push events are the only ones here that pass a notification id.
     */
    fun sendEventPushClose(context: Context, summary: String?, date: Date, id: String?) =
        event(context, AnalyticsEventTracking.PUSH, AnalyticsCategory.PUSH.value, AnalyticsAction.CLOSE.value, summary, date = date, notificationId = id)

    fun sendEventPushDetail(context: Context, summary: String?, date: Date, id: String?) =
        event(context, AnalyticsEventTracking.PUSH, AnalyticsCategory.PUSH.value, AnalyticsAction.DETAIL.value, summary, date = date, notificationId = id)

    /**
     * Each field falls back on its own: category to stamp, action to complete, and label to the
     * event's screen name.
     */
    fun sendEventWeldeTorComplete(context: Context, analytics: YLAnalyticsEvent) =
        event(context, AnalyticsEventTracking.STAMP, analytics.category ?: AnalyticsCategory.STAMP.value, analytics.action ?: AnalyticsAction.COMPLETE.value, analytics.label ?: analytics.screenName)

    fun sendEventWeldeTorPrizeDetail(context: Context, analytics: YLAnalyticsEvent) =
        event(context, AnalyticsEventTracking.STAMP, analytics.category ?: AnalyticsCategory.STAMP.value, analytics.action ?: AnalyticsAction.DETAIL.value, analytics.label ?: analytics.screenName)

    fun sendEventWeldeTorPrizeDisplay(context: Context, analytics: YLAnalyticsEvent) =
        event(context, AnalyticsEventTracking.STAMP, analytics.category ?: AnalyticsCategory.STAMP.value, analytics.action ?: AnalyticsAction.DISPLAY.value, analytics.label ?: analytics.screenName)

    // Screens

    fun sendScreen(context: Context, functionId: FunctionId) =
        screen(context, AnalyticsScreen.WEB_SEARCH, AnalyticsScreen.WEB_SEARCH.cms, functionId.stringValue)

    /**
     * The activity's title is the screen name, and a null title is sent as "".
     */
    fun sendScreenTrackingForActivity(activity: Activity, screen: AnalyticsScreen, yappliId: String?) =
        screen(activity, screen, activity.title?.toString(), yappliId)

    fun sendScreenTrackingForStandardServices(activity: Activity, screen: AnalyticsScreen, screenName: String?, screenNameId: String?) =
        screen(activity, screen, screenName, screenNameId)

    /** Sends a screen view by id to the data hub only. */
    fun sendScreenTrackingForYappli(yappliId: String?, screenNameId: String?) = screen(null, AnalyticsScreen.COUPON_DETAIL_BASIC, yappliId, screenNameId)

    /**
     * With no context, Karte is skipped and setup does not run. The data hub, and Firebase if
     * already set, get name "" and the id under the basic coupon detail screen.
     */
    fun sendScreenTrackingForId(screenNameId: String?) = screen(null, AnalyticsScreen.COUPON_DETAIL_BASIC, null, screenNameId)

    /**
     * The screen class is sent in the id slot.
     */
    fun sendScreenTrackingForAR(context: Context, screenName: String?, screenClass: String?) = screen(context, AnalyticsScreen.AR, screenName, screenClass)

    fun sendScreenTrackingForAtom(context: Context, screenName: String?, screenNameId: String?) = screen(context, AnalyticsScreen.ATOM, screenName, screenNameId)

    fun sendScreenTrackingForAuth(context: Context, screenName: String?, id: String?) = screen(context, AnalyticsScreen.AUTH, screenName, id)

    fun sendScreenTrackingForBio(context: Context, title: String?, id: String?) = screen(context, AnalyticsScreen.BIO, title, id)

    /**
     * The screen title is sent as the name and the screen name as the id.
     */
    fun sendScreenTrackingForBookDetail(context: Context, screenName: String?, screenTitle: String?) = screen(context, AnalyticsScreen.BOOK_DETAIL, screenTitle, screenName)

    fun sendScreenTrackingForBookReader(context: Context, title: String?, id: String?) = screen(context, AnalyticsScreen.BOOK_READER, title, id)

    /**
     * The screen's cms value is the name, and the null id is sent as "".
     */
    fun sendScreenTrackingForCodeReader(activity: Activity) = screen(activity, AnalyticsScreen.CODE_READER, AnalyticsScreen.CODE_READER.cms, null)

    fun sendScreenTrackingForCodeReaderHistory(activity: Activity) = screen(activity, AnalyticsScreen.CODE_READER_HISTORY, AnalyticsScreen.CODE_READER_HISTORY.cms, null)

    fun sendScreenTrackingForCouponMaster(context: Context, title: String?, id: String?) = screen(context, AnalyticsScreen.COUPON, title, id)

    /**
     * Sku "app" and tabbar "3" give the id "app/mycoupon/3/coupons".
     */
    fun sendScreenTrackingForMyCouponList(context: Context, sku: String?, tabbarId: String?) =
        screen(context, AnalyticsScreen.COUPON, AnalyticsScreen.COUPON.cms, myCouponPath(sku, tabbarId, "coupons"))

    fun sendScreenTrackingForMyCouponDetail(context: Context, sku: String?, tabbarId: String?, masterCouponId: String?) =
        screen(context, AnalyticsScreen.COUPON_DETAIL_BASIC, AnalyticsScreen.COUPON_DETAIL_BASIC.cms, myCouponPath(sku, tabbarId, "coupons", masterCouponId))

    /**
     * The id is one step deeper than the detail screen, as in "app/mycoupon/3/coupons/45/use".
     */
    fun sendScreenTrackingForMyCouponInUse(context: Context, sku: String?, tabbarId: String?, masterCouponId: String?) =
        screen(context, AnalyticsScreen.COUPON_DETAIL_BASIC, AnalyticsScreen.COUPON_DETAIL_BASIC.cms, myCouponPath(sku, tabbarId, "coupons", masterCouponId, "use"))

    /**
     * Sku "app" and tabbar "3" give "app/mycoupon/3/usage_histories".
     */
    fun sendScreenTrackingForMyCouponUsageHistory(context: Context, sku: String?, tabbarId: String?) =
        screen(context, AnalyticsScreen.COUPON, AnalyticsScreen.COUPON.cms, myCouponPath(sku, tabbarId, "usage_histories"))

    /**
     * A non-null screen name id is used instead of the id.
     */
    fun sendScreenTrackingForEcDetail(context: Context, title: String?, id: String?, screenNameId: String?) =
        screen(context, AnalyticsScreen.EC_CONNECT_DETAIL, title, screenNameId ?: id)

    fun sendScreenTrackingForEcMaster(context: Context, title: String?, id: String?, screenNameId: String?) =
        screen(context, AnalyticsScreen.EC_CONNECT, title, screenNameId ?: id)

    /**
     * The favorite type's value serves as the screen name.
     */
    fun sendScreenTrackingForFavoriteList(context: Context, type: AnalyticsFavoriteScreenType, id: String?) =
        screen(context, AnalyticsScreen.FAVORITE, type.value, id)

    fun sendScreenTrackingForForm2(context: Context, screenName: String?, formId: String?) = screen(context, AnalyticsScreen.FORM2, screenName, formId)

    /**
     * The parameters come as id then title, but the title is sent as the name.
     */
    fun sendScreenTrackingForHealthCare(context: Context, id: String?, title: String?) = screen(context, AnalyticsScreen.HEALTHCARE, title, id)

    fun sendScreenTrackingForHome(context: Context, screenName: String?, screenId: String?) = screen(context, AnalyticsScreen.HOME, screenName, screenId)

    /**
     * The URL is sent as both the name and the id.
     */
    fun sendScreenTrackingForIntroduction(context: Context, url: String?) = screen(context, AnalyticsScreen.INTRODUCTION, url, url)

    fun sendScreenTrackingForLegalMaster(context: Context, title: String?, feedId: String?) = screen(context, AnalyticsScreen.LEGAL, title, feedId)

    /** Forgets the legal detail screen, so that the next one is reported anew. */
    fun clearScreenTrackingLogForLegalDetail() {
        // Calls the data hub directly on the caller's thread without runCatching. It does nothing
        // if the proxy is not set, and Firebase and Karte are not touched.
        yappliDataHubProxy?.clearPrevScreenData()
    }

    /**
     * No id is given, so "" is sent.
     */
    fun sendScreenTrackingForMore(context: Context, title: String?) = screen(context, AnalyticsScreen.MORE, title, null)

    fun sendScreenTrackingForMusicList(context: Context, albumTitle: String?, id: String?) = screen(context, AnalyticsScreen.MUSIC, albumTitle, id)

    /**
     * Nulls are dropped before the join. Album "A" and track "T" give "A T", and only the album
     * gives "A".
     */
    fun sendScreenTrackingForMusicPlayer(context: Context, albumTitle: String?, trackTitle: String?, id: String?) =
        screen(context, AnalyticsScreen.MUSIC_PLAYER, listOfNotNull(albumTitle, trackTitle).joinToString(" "), id)

    fun sendScreenTrackingForNotification(context: Context, screenName: String?, id: String?) = screen(context, AnalyticsScreen.NOTIFICATION, screenName, id)

    fun sendScreenTrackingForPhotoAlbum(context: Context, title: String?, id: String?) = screen(context, AnalyticsScreen.PHOTO, title, id)

    fun sendScreenTrackingForPhotoFrame(context: Context, screenName: String?, id: String?) = screen(context, AnalyticsScreen.PHOTO_FRAME, screenName, id)

    fun sendScreenTrackingForPhotoMaster(context: Context, title: String?, id: String?) = screen(context, AnalyticsScreen.PHOTO_DETAIL, title, id)

    fun sendScreenTrackingForPopupBio(context: Context, screenName: String?, id: String?) = screen(context, AnalyticsScreen.POPUP_BIO, screenName, id)

    fun sendScreenTrackingForPrMaster(context: Context, title: String?, id: String?) = screen(context, AnalyticsScreen.PR, title, id)

    /**
     * The tab name comes first, so tab "News" and content "Sale" give "News Sale".
     */
    fun sendScreenTrackingForPrMasterWithContentName(context: Context, contentName: String?, id: String?, tabName: String?) =
        screen(context, AnalyticsScreen.PR, listOfNotNull(tabName, contentName).joinToString(" "), id)

    fun sendScreenTrackingForProductDetail(context: Context, title: String?, id: String?) = screen(context, AnalyticsScreen.PRODUCT_DETAIL, title, id)

    /**
     * Reports the same screen, name and id as the product detail view.
     */
    fun sendScreenTrackingForProductDetailSwipe(context: Context, title: String?, id: String?) = screen(context, AnalyticsScreen.PRODUCT_DETAIL, title, id)

    fun sendScreenTrackingForProductMaster(context: Context, title: String?, id: String?) = screen(context, AnalyticsScreen.PRODUCT, title, id)

    fun sendScreenTrackingForShopDetail(context: Context, screenName: String?, screenNameId: String?) =
        screen(context, AnalyticsScreen.SHOP, screenName, screenNameId)

    /** The map of a shop list, under the name its analytics settings give. */
    fun sendScreenTrackingForShopMap(context: Context, analytics: YLAnalyticsScreen, screenNameId: String?) =
        screen(context, AnalyticsScreen.SHOP, analytics.screenName, screenNameId)

    /**
     * The title is the name and the id is passed through.
     */
    fun sendScreenTrackingForVideoWindow(context: Context, title: String?, id: String?) = screen(context, AnalyticsScreen.VIDEO, title, id)

    /**
     * The parameters come as id then name, and the name is sent first.
     */
    fun sendScreenTrackingForWeldeTor(context: Context, screenId: String?, screenName: String?) = screen(context, AnalyticsScreen.STAMP, screenName, screenId)
}

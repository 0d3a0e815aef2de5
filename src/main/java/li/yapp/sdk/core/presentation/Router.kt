package li.yapp.sdk.core.presentation

import android.app.Activity
import android.app.Application
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.entity.MessageString
import li.yapp.sdk.core.extension.isYappli
import li.yapp.sdk.core.presentation.Router.CustomRoute.RoutingTarget
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.di.MainDispatcher
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * アプリの画面遷移を管理する
 */
class Router(
    private val application: Application,
    gson: Gson,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) {

    /**
     * ルーティングイベント
     * エラー、画面遷移完了などのイベント
     */
    private val routingResultFlow = MutableSharedFlow<RedirectResult>()

    /**
     * カスタムルーティングのリスト。
     * 走査時はコピーを取って参照する。このListインスタンス自体の排他制御は行っていない。
     */
    private val customRoutes: MutableList<CustomRoute> = mutableListOf<CustomRoute>()

    /**
     * カスタムルーティングを追加する。
     * @param route 追加するルーティング
     * @see CustomRoute
     */
    fun addCustomRoute(route: CustomRoute) {
        customRoutes.add(route)
    }

    /**
     * カスタムルーティングを削除する。
     * @param route 削除するルーティング
     */
    fun removeCustomRoute(route: CustomRoute) {
        customRoutes.remove(route)
    }

    /**
     * カスタムルーティングをライフサイクルに紐づけて追加する。
     * ライフサイクルの破棄のタイミングでルーティングが削除される。
     */
    fun addCustomRoute(route: CustomRoute, lifecycle: Lifecycle) {
        // The route is added straight away, with no check of the lifecycle's current state. If the
        // lifecycle is already DESTROYED, the route may never be removed.
        customRoutes.add(route)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // This removes by data-class equality. Another registered route with an equal
                // target, oneShot and the same lambda instance would be removed in its place.
                removeCustomRoute(route)
            }
        })
    }

    /**
     * カスタムルーティングを削除する。特定のルーティングターゲットごと削除する。
     * @param routingTarget 削除するルーティング先
     * @see CustomRoute.RoutingTarget
     */
    fun removeCustomRoute(routingTarget: CustomRoute.RoutingTarget) {
        // This drops every route whose target is equal, which includes routes bound to a
        // lifecycle. Their observers stay attached and later try to remove routes that are already
        // gone.
        customRoutes.removeIf { it.target == routingTarget }
    }

    /**
     * カスタムルーティングを実行する
     */
    private fun invokeCustomRoute(
        route: CustomRoute,
        activity: Activity,
        entry: YLLink,
        mimeType: String?,
        modalTransitionAnimation: FullScreenTransitionAnimation
    ): RedirectResult {
        // oneShotなルーティングはリストから削除
        if (route.oneShot) {
            customRoutes.remove(route)
        }
        return route.onRequest(
            activity,
            entry,
            mimeType,
            modalTransitionAnimation
        )
    }

    /**
     * ルーティングイベントを発行する
     * @see RedirectResult
     */
    fun emitRoutingResult(result: RedirectResult) {
        // Emitting is launched because the flow has no replay or buffer, so a plain emit would
        // suspend until every collector takes the event. Results emitted while nobody collects are
        // lost.
        coroutineScope.launch {
            routingResultFlow.emit(result)
        }
    }

    /**
     * 該当するカスタムルーティングがあれば実行してその結果を返す。
     * 該当しない場合は[RedirectResult.Unsupported]を返す。
     */
    internal fun handleCustomRouteIfExist(
        activity: Activity,
        entry: YLLink,
        mimeType: String?,
        modalTransitionAnimation: FullScreenTransitionAnimation,
    ): RedirectResult {
        // Routes targeting All are tried first, in insertion order, and the first result other
        // than Unsupported wins. Unsupported results are dropped, so routes that only watch let
        // the routing go on to the next route.
        customRoutes.toList()
            .asSequence()
            .filter { it.target is RoutingTarget.All }
            .mapNotNull { invokeCustomRoute(it, activity, entry, mimeType, modalTransitionAnimation).takeIf { r -> r !is RedirectResult.Unsupported } }
            .firstOrNull()
            ?.let { return it }

        val uri = Uri.parse(entry.href)
        val isAction =
            (uri.scheme in arrayOf("native", activity.resources.getString(R.string.app_scheme))) && (uri.path?.startsWith("/action/") == true)
        val isApi = uri.isYappli() && (uri.path?.startsWith("/api/") == true)

        // A second snapshot is taken because a oneShot route from the first pass may already have
        // been removed. Iterating a copy also keeps removals made during invokeCustomRoute from
        // breaking the loop.
        val targetRoutes: List<CustomRoute> =
            customRoutes.toList().filter { it.target !is RoutingTarget.All }

        // The first matching route returns at once, so later routes for the same URI are never
        // run.
        targetRoutes.forEach { route ->
            val target = route.target
            if (isAction && target is RoutingTarget.NativeAction) {
                val actionName = uri.path?.removePrefix("/action/")
                // `native://`である、または明示的にDeepLink発動を許可している
                if ((uri.scheme == "native" || target.exportForDeeplink) && actionName == target.name) {
                    return invokeCustomRoute(
                        route,
                        activity,
                        entry,
                        mimeType,
                        modalTransitionAnimation
                    )
                }
            }
            if (isApi && target is RoutingTarget.ApiPath) {
                val apiPath = uri.path?.removePrefix("/api/") ?: ""
                // This is a prefix match, so the first route in list order wins. A path of "user"
                // also catches "/api/users/1", and an empty path catches every API link.
                if (apiPath.startsWith(target.path)) {
                    return invokeCustomRoute(
                        route,
                        activity,
                        entry,
                        mimeType,
                        modalTransitionAnimation
                    )
                }
            }
        }
        return RedirectResult.Unsupported
    }

    /**
     * ルーティングイベントを監視する。イベントが発行された場合、この関数が返す[SharedFlow]が値を発行するようになる。
     */
    fun observeRoutingResult(): SharedFlow<RedirectResult> = routingResultFlow

    /**
     * 指定したURIへ遷移する
     * @param uri 遷移したいURL
     * @param mimeType 遷移したいコンテンツのタイプ。未指定の場合はURIから判定する
     * @param rel 遷移したいコンテンツのRel
     * @param navigationTitle ナビゲーションのタイトル
     * @param id 遷移したいコンテンツのid
     */
    suspend fun redirect(
        activity: Activity,
        uri: Uri,
        mimeType: String? = null,
        rel: String = "",
        navigationTitle: String? = null,
        id: String = "",
        modalTransitionAnimation: FullScreenTransitionAnimation = FullScreenTransitionAnimation.default
    ): RedirectResult {

        // Uriを Entryに変換する
        val entry = YLLink()
        entry.href = uri.toString()
        // If no MIME type is given, it is inferred from the URI. Yappli URIs are treated as JSON
        // content and everything else as HTML.
        entry.type = mimeType ?: if (YLUri(activity, uri.toString()).isYappli) {
            "application/json"
        } else {
            "text/html"
        }
        entry.rel = rel

        val fakeEntry = YLCommonEntry.makeFakeEntry(entry)
        // Entryにidとtitleを埋める
        fakeEntry.id = id
        // A null title becomes "", but the original null is still passed on to redirectBlock
        // separately.
        fakeEntry.title = navigationTitle ?: ""

        // Routing starts Activities and touches views, so it runs on the main dispatcher whichever
        // context the caller used.
        return withContext(mainDispatcher) {
            redirectBlock(
                activity, fakeEntry,
                modalTransitionAnimation,
                navigationTitle
            )
        }
    }

    /**
     * Routes one entry: a custom route that takes the entry's link wins; otherwise the entry is
     * opened the usual way. The result is also emitted to the observers of routing results.
     */
    private suspend fun redirectBlock(
        activity: Activity,
        entry: YLCommonEntry,
        modalTransitionAnimation: FullScreenTransitionAnimation,
        navigationTitle: String?,
    ): RedirectResult {
        val link = entry.urlYLLink
        val customResult = if (link != null) {
            handleCustomRouteIfExist(activity, link, link.type, modalTransitionAnimation)
        } else {
            RedirectResult.Unsupported
        }
        val result = if (customResult !is RedirectResult.Unsupported) {
            customResult
        } else {
            YLRouter.redirectToActivity(
                activity,
                YLRedirectConfig.from(activity).entry(entry).build(),
                animation = modalTransitionAnimation,
            )
        }
        emitRoutingResult(result)
        return result
    }

    /**
     * Opens the screen that [entry]'s [link] leads to, from [activity], with [navigationTitle] as
     * the screen's title. An entry without a link gives the not-found error.
     */
    suspend fun openTransitionScreen(
        link: YLLink?,
        entry: YLCommonEntry,
        activity: Activity,
        navigationTitle: String,
    ): RedirectResult {
        if (link == null || link.href.isEmpty()) {
            return RedirectResult.Error(MessageString(R.string.no_data_found)).also { emitRoutingResult(it) }
        }
        return redirect(
            activity,
            Uri.parse(link.href),
            link.type.ifEmpty { null },
            link.rel,
            navigationTitle,
            entry.id,
        )
    }

    /**
     * メインアクティビティでリダイレクトを実行する
     * @see BaseApplication.runOnMainActivity
     */
    fun redirectOnMainActivity(
        uri: Uri,
        mimeType: String? = null,
        rel: String = "",
        id: String = "",
        navigationTitle: String = ""
    ) {
        // Nothing happens if the Application is not a BaseApplication, and no error result is
        // emitted.
        val baseApplication = application as? BaseApplication ?: return
        baseApplication.runOnMainActivity { activity ->
            coroutineScope.launch {
                // The redirect result is thrown away here, so callers never see errors from this
                // path.
                redirect(activity, uri, mimeType, rel, navigationTitle, id)
            }
        }
    }

    /**
     * カスタムルーティングのイベント。
     * @param target ルーティング先
     * @param oneShot 一回だけ実行するか
     * @param onRequest ルーティンングイベントの実態をここに記述。
     */
    data class CustomRoute(
        val target: RoutingTarget,
        val oneShot: Boolean = false,
        val onRequest: (activity: Activity, entry: YLLink, mimeType: String?, modalTransitionAnimation: FullScreenTransitionAnimation) -> RedirectResult,
    ) {
        /**
         * A route that only watches: [action] runs for every link routed to the target, and the
         * routing then goes on as usual.
         */
        constructor(
            target: RoutingTarget,
            action: (activity: Activity, entry: YLLink) -> Unit,
        ) : this(target, false, { activity, entry, _, _ ->
            action(activity, entry)
            RedirectResult.Unsupported
        })

        /**
         * A route that hands the routed link's url to [action]. With [isFork] the link is taken
         * off the usual routing (its owner opens it itself); without it the routing goes on too.
         */
        constructor(
            routingTarget: RoutingTarget,
            isFork: Boolean,
            action: (redirectUrl: String) -> Unit,
        ) : this(routingTarget, false, { _, entry, _, _ ->
            action(entry.href)
            if (isFork) RedirectResult.Success.custom else RedirectResult.Unsupported
        })

        /**
         * カスタムルーティングのターゲット
         * @see All すべてのURIスキーム・リンクタイプ
         * @see NativeAction `native://`で指定されるアクションのうち、`{native.scheme}://action/{name}`の形式で名前が解釈されるもの
         */
        sealed interface RoutingTarget {
            data object All : RoutingTarget
            data class NativeAction(
                val name: String,
                val exportForDeeplink: Boolean = false
            ) : RoutingTarget

            data class ApiPath(
                val path: String
            ) : RoutingTarget
        }
    }

    /**
     * ルーティングイベント
     * @see Success 画面遷移完了イベント
     * @see Error エラーイベント
     */
    sealed class RedirectResult {
        /**
         * 画面遷移完了イベント
         * @param type 遷移先の種類
         * @see RedirectType
         */
        data class Success(val type: RedirectType) : RedirectResult() {
            /**
             * Results without a payload are shared instances. Because Success is a data class,
             * comparing with == works whether or not a cached instance is used.
             */
            companion object {
                private val functionSuccess = Success(RedirectType.Function)
                private val restartSuccess = Success(RedirectType.Restart)
                private val billingSuccess = Success(RedirectType.Billing)
                private val customSuccess = Success(RedirectType.Custom)
                private val nopSuccess = Success(RedirectType.NOP)

                val function get() = functionSuccess
                val restart get() = restartSuccess
                val billing get() = billingSuccess
                val custom get() = customSuccess
                val NOP get() = nopSuccess
                fun Intent(intent: android.content.Intent) = Success(RedirectType.Intent(intent))
                fun Action(type: YLRouter.Action, extras: List<Any> = listOf()) =
                    Success(RedirectType.Action(type, extras))
            }
        }

        /**
         * エラーイベント
         * @param errorMessage エラーメッセージ
         */
        data class Error(val errorMessage: MessageString) : RedirectResult()
        data object Unsupported : RedirectResult()

        /**
         * 画面遷移完了イベントの種類
         * @see Restart アプリの再起動
         * @see Billing 課金
         * @see Intent Intentの発行
         * @see Custom カスタムルーティング
         */
        sealed class RedirectType {
            /**
             * カスタムルーティング
             */
            data object Custom : RedirectType(); // custom routing

            /**
             * アプリの再起動
             */
            data object Restart : RedirectType()

            /**
             * 課金
             */
            data object Billing : RedirectType()

            /**
             * Function遷移
             */
            data object Function : RedirectType()

            /**
             * NOP遷移
             */
            data object NOP : RedirectType();

            /**
             * 任意のIntent遷移
             * @param intent 遷移先のIntent
             */
            data class Intent(val intent: android.content.Intent) : RedirectType()

            /**
             * YLRouterのAction遷移
             */
            data class Action(val type: YLRouter.Action, val extras: List<Any> = listOf()) :
                RedirectType()
        }
    }

}

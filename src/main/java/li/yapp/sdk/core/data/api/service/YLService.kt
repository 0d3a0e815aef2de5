/*
 * Declares the Retrofit endpoints that the SDK calls on its backend: app setup, layouts, device
 * registration, and each tab feature's list, detail and action calls. Every method is a suspend
 * function and must run in a coroutine. Methods returning Response<T> hand back the status,
 * headers and body even on non-2xx replies, so callers must check success themselves. Methods
 * returning a bare type or nothing give the decoded body and throw HttpException on non-2xx
 * replies. Methods taking @Url get their full request URL from the caller; the others use the
 * template, where a leading slash resolves from the host root and no slash resolves against the
 * base URL's path.
 */
package li.yapp.sdk.core.data.api.service

import li.yapp.sdk.core.data.api.request.MemberIdRequestBody
import li.yapp.sdk.core.data.api.response.ActivationJSON
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.data.api.response.SDKMemberIdJSON
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.features.ar.data.api.YLARSnapJSON
import li.yapp.sdk.features.atom.data.api.response.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.response.AtomDataRequestJSON
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.auth.data.api.CreateDeviceRelationRequestBody
import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon2.data.api.GetCouponRequestBody
import li.yapp.sdk.features.coupon2.data.api.MyCouponDetailJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponGetJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponListJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponUsageHistoryJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponUsedJOSN
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.form2.data.api.AddressResponseJSON
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputRequestJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputResponseJSON
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.news.data.api.LikeRequestBody
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.features.news.data.api.YLPrSearchResultJSON
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import li.yapp.sdk.features.point2.domain.entity.RequestPointCardBody
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON
import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorListJSON
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.websearch.data.api.WebSearchInfoJSON
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.widget.data.api.WidgetJSON
import li.yapp.sdk.model.gson.fragmented.YLAppJSON
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * YL固有のAPI定義クラス
 */
interface YLService {
    /**
     * アプリ名を取得します。
     *
     * @param queryMap クエリパラメータ
     */
    @GET("/api/app")
    suspend fun requestSampleApp(@QueryMap queryMap: Map<String, String>): YLAppJSON

    /**
     * セットアップ処理を実行します。
     */
    @GET("/api/v1/activation")
    suspend fun activation(): Response<ActivationJSON>

    /**
     * ユーザー登録をおこないます。
     */
    @FormUrlEncoded
    @POST("/api/app")
    suspend fun login(@Field("email") email: String, @Field("password") password: String): YLAppJSON

    /**
     * 通知情報を取得します。
     */
    @GET
    suspend fun requestNotificationName(@Url url: String) : Response<YLAppJSON>

    /**
     * デバイスを登録します。
     */
    @POST("api/device/register")
    suspend fun registerDevice(
            @Query("token") token: String,
            @Query("fcm_token") fcmToken: String,
            @Query("type") type: String,
            @Query("sender_id") senderId: String
    ): Response<Unit>

    /**
     * 会員IDを送信します
     *
     * @param requestBody 送信する会員ID
     */
    @POST("/api/device/member_id")
    suspend fun syncMemberId(@Body requestBody: MemberIdRequestBody): SDKMemberIdJSON

    /**
     * タブバーIDで示されるタブの画面レイアウト情報を返します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun requestBioLayout(@Url url: String, @QueryMap queryMap: Map<String, String>): Response<YLBioJSON>

    /**
     * レイアウト及び、各レイアウトのパーツ情報を返します。
     */
    @GET("/api/v1/layout")
    suspend fun requestMainLayout() : Response<LayoutJSON>

    /**
     * メルマガリストを返します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun getLegalData(@Url url: String): Response<YLLegalJSON>

    /**
     * WebViewの設定を取得します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun requestWebViewSettings(@Url url: String): YLCustomDetailJSON

    /**
     * PRデータの一覧を返します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun requestPrDetailLayout(@Url url: String, @QueryMap queryMap: Map<String, String>): Response<YLPrJSON>

    /**
     * お気に入りの情報を返します。
     */
    @GET("/api/favorite")
    suspend fun requestFavoriteIds(): Response<String>

    /**
     * お気に入りの情報を返します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun requestFavoriteLayout(@Url url: String): Response<YLFavoriteJSON>

    /**
     * PRエントリーをお気に入りとして登録します。
     *
     * @param id 登録するPRエントリーのID
     */
    @FormUrlEncoded
    @POST("/api/favorite")
    suspend fun postFavorite(@Field("id") id: String): Response<Unit>

    /**
     * PRエントリーをお気に入りから解除します。
     *
     * @param id 解除するPRエントリーのID
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "/api/favorite")
    suspend fun deleteFavorite(@Field("id") id: String): Response<Unit>

    /**
     * クーポンの一覧を返します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun requestCouponLayout(@Url url: String, @QueryMap queryMap: Map<String, String>): Response<YLCouponJSON>

    /**
     * PHOTOコンテンツの一覧を返します。
     */
    @GET("/api/tab/photo/{id}")
    suspend fun requestPhotoContents(@Path("id") id: String) : Response<YLPhotoJSON>

    /**
     * PHOTOコンテンツの詳細を返します。
     */
    @GET("/api/tab/photo/{id}")
    suspend fun requestPhotoDetailContents(@Path("id") id : String, @Query("id") detailId: String) : Response<YLPhotoJSON>

    /**
     * クーポンの詳細を返します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun requestCouponDetailLayout(@Url url: String, @QueryMap queryMap: Map<String, String>): Response<YLCouponDetailJSON>

    /**
     * ショップの一覧を返します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun requestShopListLayout(@Url url: String, @QueryMap queryMap: Map<String, String>): Response<YLShopJSON>

    /**
     * ショップのチェックイン処理を実行します。
     *
     * @param id チェックイン対象ショップのID
     * @param latitude チェックインを行った際の緯度
     * @param longitude チェックインを行った際の経度
     */
    @POST("/api/tab/shop/checkin/{id}")
    suspend fun checkin(
            @Path("id") id: String,
            @Query("latitude") latitude: String,
            @Query("longitude") longitude: String
    ): GPSCheckinJSON

    /**
     * ショップの詳細を返します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun requestShopDetailLayout(@Url url: String, @QueryMap queryMap: Map<String, String>): Response<YLShopDetailJSON>

    /**
     * お知らせの一覧を返します。
     */
    @GET("/api/notification")
    suspend fun requestNotificationLayout(): Response<YLNotificationJSON>

    /**
     * スタンプカードのレイアウト情報を返します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun getWeldeTor(@Url url: String): YLWeldetorJSON

    /**
     * スタンプカードの一覧を返します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun getWeldeTorList(@Url url: String) : Response<YLWeldetorListJSON>

    /**
     * カタログ情報の一覧を返します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun getCatalog(@Url url: String): Response<CatalogJSON>

    /**
     * カタログ情報の詳細を返します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun getCatalogDetail(@Url url: String): Response<CatalogDetailJSON>

    /**
     * ブックコンテンツの一覧を返します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun requestBookLayout(@Url url: String): Response<YLBookJSON>

    /**
     * 商品の購入可否を確認します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun requestBookPreviewData(@Url url: String): Response<YLBookSkuJSON>

    /**
     * ブックコンテンツの詳細情報を返します。
     */
    @GET("/api/tab/book/{function_id}")
    suspend fun requestBookDetail(@Path("function_id") functionId: String, @Query("id") bookId: String): Response<YLBookDetailJSON>

    /**
     * スクロールメニューコンテンツを取得します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun requestScrollMenuLayout(@Url url: String): Response<YLScrollMenuJSON>

    /**
     * ARコンテンツの設定情報を取得します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun requestARCoreAugmentedImageContents(@Url url: String, @QueryMap queryMap: Map<String, String>): YLARCoreAugmentedImageJSON

    /**
     * スナップショットARコンテンツを取得します。
     *
     * @param url リクエストURL
     */
    @GET
    suspend fun requestARSnapLayout(@Url url: String): Response<YLARSnapJSON>

    /**
     * 認証設定を取得します。
     *
     * @param queryMap クエリパラメータ
     */
    @GET("/api/auth")
    suspend fun requestAuthContents(@QueryMap queryMap: Map<String, String>): YLAuthJSON

    /**
     * フォーム機能 fetchAddress API を実行します
     */
    @GET("/api/tab/form2/address")
    suspend fun getAddress(@Query("zip_code") zipCode: String): AddressResponseJSON

    /**
     * Posts the user's form input to the same path that getFormLayoutInfo reads with GET. A
     * non-2xx reply throws instead of returning a value, because the return type is bare.
     */
    @POST("/api/tab/form2/{id}")
    suspend fun sendFormInput(@Path("id") id: String, @Body request: SendFormInputRequestJSON): SendFormInputResponseJSON

    /**
     * Fetches the form layout for the given tab id. The id is URL-encoded into the path, so a
     * value such as "a/b" becomes one segment and does not add a level.
     */
    @GET("/api/tab/form2/{id}")
    suspend fun getFormLayoutInfo(@Path("id") id: String): FormLayoutInfoJSON

    /**
     * This template has no leading slash, so it resolves under the base URL's path. The tab comes
     * from the functionId path segment and the item comes from the id query parameter. Non-2xx
     * replies throw.
     */
    @GET("api/tab/video/{functionId}")
    suspend fun requestVideDetailContent(@Path("functionId") functionId: String, @Query("id") itemId: String): YLVideoJSON

    /**
     * The caller passes the full list URL. The result comes wrapped in a Response so the caller
     * can read the status before using the YLVideoJSON body.
     */
    @GET
    suspend fun requestVideoList(@Url url: String): Response<YLVideoJSON>

    /**
     * The queryMap entries are appended as query parameters to the caller's URL. An empty map adds
     * nothing, and the url's own query string is kept.
     */
    @GET
    suspend fun requestMusicLayout(@Url url: String, @QueryMap queryMap: Map<String, String>): Response<YLMusicJSON>

    /**
     * Reads web search settings under the versioned v1 path. The Response wrapper lets the caller
     * handle a missing or failed setting without catching an exception.
     */
    @GET("/api/v1/websearch/{id}")
    suspend fun requestWebSearchSettings(@Path("id") id: String): Response<WebSearchInfoJSON>

    /**
     * The request parameters travel as a JSON body in a POST, not as query parameters. The reply
     * is returned wrapped, so callers check isSuccessful before reading it.
     */
    @POST("/api/v1/atom/data")
    suspend fun getAtomData(@Body body: AtomDataRequestJSON) : Response<AtomDataJSON>

    /**
     * Fetches an atom tab's layout by tab id. getAtomProperty takes the same id shape but calls
     * the separate v1 property path.
     */
    @GET("/api/tab/atom/{id}")
    suspend fun getAtomLayout(@Path("id") id: String) : Response<AtomLayoutJSON>

    /**
     * Fetches atom property data by id from the versioned path, as a companion to getAtomLayout.
     */
    @GET("/api/v1/atom/property/{id}")
    suspend fun getAtomProperty(@Path("id") id: String) : Response<AtomPropertyJSON>

    @POST("api/v1/mycoupon/{tabbar_id}/coupons/{member_coupon_id}/use")
    suspend fun requestMyCouponUsed(@Path("tabbar_id") tabbarId: String, @Path("member_coupon_id") memberCouponId: String) : Response<MyCouponUsedJOSN>

    /**
     * Lists the coupons under one tab id. The path is relative and has no leading slash, like the
     * other mycoupon calls below.
     */
    @GET("api/v1/mycoupon/{tabbar_id}/coupons")
    suspend fun requestMyCouponList(@Path("tabbar_id") tabbarId: String) : Response<MyCouponListJSON>

    /**
     * Fetches one coupon by tab id and member coupon id. It is the GET counterpart of the use
     * path, which adds "/use" after the same segments.
     */
    @GET("api/v1/mycoupon/{tabbar_id}/coupons/{member_coupon_id}")
    suspend fun requestMyCouponDetail(@Path("tabbar_id") tabbarId: String, @Path("member_coupon_id") memberCouponId: String) : Response<MyCouponDetailJSON>

    /**
     * Obtains a coupon for the member by posting GetCouponRequestBody under the tab's
     * member_coupons collection.
     */
    @POST("api/v1/mycoupon/{tabbar_id}/member_coupons")
    suspend fun requestGetCoupon(@Path("tabbar_id") tabbarId: String, @Body requestBody: GetCouponRequestBody) : Response<MyCouponGetJSON>

    /**
     * Reads the coupon usage history for one tab. The Response wrapper leaves handling of the HTTP
     * status to the caller.
     */
    @GET("api/v1/mycoupon/{tabbar_id}/usage_histories")
    suspend fun requestMyCouponUsageHistories(@Path("tabbar_id") tabbarId: String) : Response<MyCouponUsageHistoryJSON>

    /**
     * Posts the point card body to a URL that the caller supplies. The reply comes back as a
     * String inside Response, so the caller parses it further if needed.
     */
    @POST
    suspend fun requestPointCard(@Url url: String, @Body body: RequestPointCardBody) : Response<String>

    /**
     * Fetches a mypage tab by id from a relative path with no leading slash.
     */
    @GET("api/tab/mypage/{id}")
    suspend fun requestPointCard1(@Path("id") id: String) : Response<YLMypageJSON>

    @GET("/api/tab/home/{function_Id}")
    suspend fun requestAnimationLayoutSettings(@Path("function_Id") functionId: String, @Query("id") animationId: String, @Query("sku") sku: String): Response<YLHomeJSON>

    /**
     * Fetches the widget data with no arguments from the v2 path. The return type is bare, so a
     * non-2xx reply throws HttpException.
     */
    @GET("/api/v2/widget")
    suspend fun requestWidget(): WidgetJSON

    /**
     * This POST sends an empty body and carries no parameters. The caller reads the result only
     * from the Response status.
     */
    @POST("/api/member/logout")
    suspend fun logoutFromPointCard(): Response<Unit>

    @HTTP(path = "/api/tab/pr/like", method = "DELETE", hasBody = true)
    suspend fun requestPrDislike(@Body likeRequestBody: LikeRequestBody)

    /**
     * Sends a like as a POST with the same body type and path that requestPrDislike uses with
     * DELETE.
     */
    @POST("/api/tab/pr/like")
    suspend fun requestPrLike(@Body likeRequestBody: LikeRequestBody)

    /**
     * Uses a coupon through a GET with its id as a query parameter. The Response<Unit> return
     * exposes only the status and headers to the caller.
     */
    @GET("/api/action/use")
    suspend fun useCoupon(@Query("id") id: String) : Response<Unit>

    /**
     * The caller supplies the full photo frame URL. An absolute URL replaces the base URL, and a
     * relative one is resolved against it.
     */
    @GET
    suspend fun requestPhotoFrameLayout(@Url url: String) : Response<YLPhotoFrameJSON>
    
    /**
     * Posts CreateDeviceRelationRequestBody to link the device for enterprise auth. The
     * Response<Unit> return leaves success checking to the caller.
     */
    @POST("/api/enterpriseusers/create_device_relation")
    suspend fun createAuthDeviceRelation(@Body requestBody: CreateDeviceRelationRequestBody) : Response<Unit>

    /**
     * The search result URL is built by the caller and passed whole. The return type is bare, so a
     * non-2xx reply throws HttpException.
     */
    @GET
    suspend fun requestPRSearchResult(@Url url: String) : YLPrSearchResultJSON

    /**
     * Decodes the reply straight into the HealthData domain entity instead of a JSON response
     * type. A non-2xx reply throws.
     */
    @GET("/api/tab/healthcare/{id}")
    suspend fun requestHealthLayout(@Path("id") id: String): HealthData
}

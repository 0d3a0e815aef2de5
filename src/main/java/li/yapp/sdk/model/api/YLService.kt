/*
 * Declares the HTTP endpoints the SDK calls, as a Retrofit interface whose implementation Retrofit
 * generates at runtime. Paths that start with a slash resolve against the host root of the base
 * URL, while paths without one resolve under the base URL's own path. Methods marked with Url take
 * their whole target from the caller. Suspend methods that return a body type throw on a non-2xx
 * status, while those returning Response hand the status back to the caller. Observable methods
 * need an RxJava call adapter to be registered on the Retrofit instance.
 */
package li.yapp.sdk.model.api

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HeaderMap
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import io.reactivex.Observable

import li.yapp.sdk.core.data.api.MemberIdRequestBody
import li.yapp.sdk.core.data.api.ReviewSettingJSON
import li.yapp.sdk.core.data.api.SDKMemberIdJSON
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.features.ar.data.api.YLARSnapJSON
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomDataRequestJSON
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.auth.data.api.CreateDeviceRelationRequestBody
import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.ecconnect.data.api.AppearanceResponse
import li.yapp.sdk.features.ecconnect.data.api.ChildQueryParamsResponse
import li.yapp.sdk.features.ecconnect.data.api.ProductListResponse
import li.yapp.sdk.features.ecconnect.data.api.ProductResponse
import li.yapp.sdk.features.ecconnect.data.api.QueryParamsResponse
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
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.widget.data.api.WidgetJSON
import li.yapp.sdk.model.gson.fragmented.YLAppJSON
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * 共通となるAPI呼び出し定義
 */
interface YLService {
    /**
     * The id is URL-encoded and placed in the path segment, and the JSON reply is converted
     * straight into the layout object.
     */
    @GET("/api/tab/home/{id}")
    suspend fun requestAnimationLayoutSettings(@Path("id") id: String): YLHomeJSON

    /** お気に入りリクエスト */
    @GET("/api/favorite")
    suspend fun requestFavoriteIds(): Response<String>

    /**
     * The given URL replaces the base URL. A relative value is resolved against the base, and an
     * absolute one is used as is.
     */
    @GET
    suspend fun requestFavoriteLayout(@Url url: String): YLFavoriteJSON

    /**
     * Sends the id as a form-encoded body field, not a query parameter. With no return type the
     * reply body is discarded, and only a failing status surfaces, as an exception.
     */
    @FormUrlEncoded
    @POST("/api/favorite")
    suspend fun postFavorite(@Field("id") id: String)

    /**
     * A plain DELETE annotation does not allow a request body. HTTP with hasBody set to true is
     * needed so the form field can be sent, matching postFavorite.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/api/favorite", hasBody = true)
    suspend fun deleteFavorite(@Field("id") id: String)

    /** PhotoFrameリクエスト */
    @GET
    suspend fun requestPhotoFrameLayout(@Url url: String): YLPhotoFrameJSON
    /** GPSチェックインリクエスト */
    @POST("/api/tab/shop/checkin/{id}")
    suspend fun checkin(
        @Path("id") id: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): GPSCheckinJSON
    /** ストアの一覧リクエスト */
    @GET
    fun requestShopListLayout(@Url url: String, @QueryMap options: Map<String, String>): Observable<YLShopJSON>
    /** ストア詳細リクエスト */
    @GET
    fun requestShopDetailLayout(@Url url: String, @QueryMap options: Map<String, String>): Observable<YLShopDetailJSON>

    /**
     * The result is wrapped in Response, so an error status does not throw. The caller must check
     * the status, because the body is null on failure.
     */
    @GET("/api/v1/atom/property/{id}")
    suspend fun getAtomProperty(@Path("id") id: String): Response<AtomPropertyJSON>

    /**
     * Not a suspend function. The Observable emits the converted body, or an error, once it is
     * subscribed to.
     */
    @GET
    fun requestBookPreviewData(@Url url: String): Observable<YLBookSkuJSON>

    /**
     * function_id fills the path and productId is sent as the id query parameter, giving a request
     * like /api/tab/book/5?id=42.
     */
    @GET("/api/tab/book/{function_id}")
    suspend fun requestBookDetail(
        @Path("function_id") functionId: String,
        @Query("id") productId: String
    ): YLBookDetailJSON

    @GET("/api/notification")
    suspend fun requestNotificationLayout(): YLNotificationJSON

    /**
     * Retrofit requires HEAD methods to use Void, because no body is read. The result carries only
     * the status and headers.
     */
    @HEAD
    suspend fun requestRedirectLocation(@Url url: String): Response<Void>

    /**
     * The credentials go in a form-encoded POST body, so they stay out of the URL and its query
     * string.
     */
    @FormUrlEncoded
    @POST("/api/app")
    suspend fun login(@Field("email") email: String, @Field("password") password: String): YLAppJSON

    /**
     * Each map entry is appended to the URL as an encoded query parameter. An empty map adds
     * nothing.
     */
    @GET
    suspend fun requestBioLayout(@Url url: String, @QueryMap options: Map<String, String>): YLBioJSON

    @GET
    suspend fun requestVideoList(@Url url: String): YLVideoJSON

    @GET
    suspend fun requestBookLayout(@Url url: String): YLBookJSON

    /**
     * Returns the same app model as login and requestSampleApp, fetched from a caller-supplied
     * URL.
     */
    @GET
    suspend fun requestNotificationName(@Url url: String): YLAppJSON

    @GET
    suspend fun requestMusicLayout(@Url url: String, @QueryMap options: Map<String, String>): YLMusicJSON

    @GET
    suspend fun requestWebViewSettings(@Url url: String): YLCustomDetailJSON

    /**
     * Fixed path under the host root, with every options entry added as a query parameter.
     */
    @GET("/api/auth")
    suspend fun requestAuthContents(@QueryMap options: Map<String, String>): YLAuthJSON

    @GET
    suspend fun requestARSnapLayout(@Url url: String): YLARSnapJSON

    /**
     * The caller's URL is used as given, and the options are appended as extra query parameters.
     */
    @GET
    suspend fun requestARCoreAugmentedImageContents(
        @Url url: String,
        @QueryMap options: Map<String, String>
    ): YLARCoreAugmentedImageJSON

    /**
     * Shares its path with requestPhotoDetailContents, but sends no id query parameter.
     */
    @GET("/api/tab/photo/{id}")
    suspend fun requestPhotoContents(@Path("id") id: String): YLPhotoJSON

    /**
     * There is no leading slash, so this path is appended to the base URL's path instead of
     * replacing it.
     */
    @GET("api/tab/video/{functionId}")
    suspend fun requestVideDetailContent(
        @Path("functionId") functionId: String,
        @Query("id") id: String
    ): YLVideoJSON

    /**
     * The path id and the query id are separate values: id 3 and detailId 9 give
     * /api/tab/photo/3?id=9.
     */
    @GET("/api/tab/photo/{id}")
    suspend fun requestPhotoDetailContents(
        @Path("id") id: String,
        @Query("id") detailId: String
    ): YLPhotoJSON

    /**
     * Wrapped in Response so the caller can tell a failed status apart from a converted tab bar
     * body.
     */
    @GET("/api/tabbar")
    suspend fun requestTabBar(): Response<YLTabbarJSON>

    @GET
    suspend fun requestPrDetailLayout(@Url url: String, @QueryMap options: Map<String, String>): YLPrJSON

    @GET
    suspend fun requestPRSearchResult(@Url url: String): YLPrSearchResultJSON

    /**
     * Returns an Observable like the shop list methods, unlike requestCouponDetailLayout, which
     * suspends.
     */
    @GET
    fun requestCouponLayout(@Url url: String, @QueryMap options: Map<String, String>): Observable<YLCouponJSON>

    @GET
    suspend fun requestCouponDetailLayout(@Url url: String, @QueryMap options: Map<String, String>): YLCouponDetailJSON

    /**
     * Relative path without a leading slash, resolved under the base URL's path like
     * requestVideDetailContent.
     */
    @GET("api/tab/mypage/{id}")
    suspend fun requestPointCard1(@Path("id") id: String): YLMypageJSON

    /**
     * The body object is serialized by the registered converter and POSTed to the caller's URL.
     * The raw reply comes back inside Response.
     */
    @POST
    suspend fun requestPointCard(@Url url: String, @Body body: RequestPointCardBody): Response<String>

    /**
     * No request body is sent. Response with Unit exposes only the status, and the reply body is
     * ignored.
     */
    @POST("/api/member/logout")
    suspend fun logoutFromPointCard(): Response<Unit>

    /**
     * The whole catalog endpoint comes from the caller, so a different host or path per request is
     * possible.
     */
    @GET
    suspend fun getCatalog(@Url url: String): CatalogJSON

    /**
     * Same URL handling as getCatalog, but the reply is converted into the detail model.
     */
    @GET
    suspend fun getCatalogDetail(@Url url: String): CatalogDetailJSON

    //Weldetor
    @GET
    suspend fun getWeldeTor(@Url url: String): YLWeldetorJSON

    /**
     * The list variant of getWeldeTor, using the same caller-supplied URL handling.
     */
    @GET
    suspend fun getWeldeTorList(@Url url: String): YLWeldetorListJSON

    // Legal
    @GET
    suspend fun getLegalData(@Url url: String): YLLegalJSON

    /** 会員 */
    @POST("/api/enterpriseusers/create_device_relation")
    suspend fun createAuthDeviceRelation(@Body body: CreateDeviceRelationRequestBody): Response<Unit>

    /** 会員IDを同期します */
    @POST("/api/device/member_id")
    suspend fun syncMemberId(@Body body: MemberIdRequestBody): SDKMemberIdJSON

    /** クーポンを使用 */
    @GET("/api/action/use")
    suspend fun useCoupon(@Query("id") id: String)

    /** デバイスを登録する */
    @POST("api/device/register")
    suspend fun registerDevice(
        @Query("token") token: String,
        @Query("fcm_token") fcmToken: String?,
        @Query("type") type: String,
        @Query("sender_id") senderId: String
    ): Response<Unit>

    /** ウィジェット */
    @GET("/api/v2/widget")
    suspend fun requestWidget(): WidgetJSON

    /** アプリレビュー設定 */
    @GET("/api/review")
    suspend fun reviewSetting(): ReviewSettingJSON

    /** お問い合わせ用の住所取得API */
    @GET("/api/tab/form2/address")
    suspend fun getAddress(@Query("zip_code") zipCode: String): AddressResponseJSON

    /** お問い合わせ送信API */
    @POST("/api/tab/form2/{id}")
    suspend fun sendFormInput(
        @Path("id") id: String,
        @Body body: SendFormInputRequestJSON
    ): SendFormInputResponseJSON

    /** お問い合わせフォームのレイアウト取得 */
    @GET("/api/tab/form2/{id}")
    suspend fun getFormLayoutInfo(@Path("id") id: String): FormLayoutInfoJSON

    /** アプリ情報 */
    @GET("/api/app")
    suspend fun requestSampleApp(@QueryMap options: Map<String, String>): YLAppJSON

    /**
     * Each map entry becomes a request header. The caller chooses which headers to send on each
     * request.
     */
    @GET("/api/v1/bootstrap")
    suspend fun requestBootstrap(@HeaderMap headers: Map<String, String>): YLBootstrapJSON

    /** Atom */
    @GET("/api/tab/atom/{id}")
    suspend fun getAtomLayout(@Path("id") id: String): Response<AtomLayoutJSON>

    /**
     * Uses POST with a JSON body, despite its name, and returns Response, so error statuses reach
     * the caller without throwing.
     */
    @POST("/api/v1/atom/data")
    suspend fun getAtomData(@Body requestJSON: AtomDataRequestJSON): Response<AtomDataJSON>

    //Scroll Menu
    @GET
    suspend fun requestScrollMenuLayout(@Url url: String): YLScrollMenuJSON

    /** Health */
    @GET("/api/tab/healthcare/{id}")
    suspend fun requestHealthLayout(@Path("id") id: String): HealthData

    /** BigBang */
    @GET("/api/v1/bigbang")
    suspend fun requestBigBang(@HeaderMap headers: Map<String, String>): YLBigBangJSON

    /** ECConnect */
    @GET
    suspend fun requestEcConnectQueryParams(@Url url: String): QueryParamsResponse

    /**
     * category_id and brand_id are appended after any query the caller's URL already holds.
     */
    @GET
    suspend fun requestEcConnectChildQueryParams(
        @Url url: String,
        @Query("category_id") categoryId: String,
        @Query("brand_id") brandId: String
    ): ChildQueryParamsResponse

    /**
     * The full URL comes from the caller, as with the other ECConnect requests.
     */
    @GET
    suspend fun requestEcConnectAppearance(@Url url: String): AppearanceResponse

    /**
     * The list endpoint and any filters must already be encoded in the URL, because no query
     * parameters are added here.
     */
    @GET
    suspend fun requestEcConnectProductList(@Url url: String): ProductListResponse

    /**
     * Fetches a single product from a URL built entirely by the caller.
     */
    @GET
    suspend fun requestEcConnectProduct(@Url url: String): ProductResponse

    /** PRを「いいね」する */
    @POST("/api/tab/pr/like")
    suspend fun requestPrLike(@Body body: LikeRequestBody)

    /** PRの「いいね」を解除 */
    @HTTP(method = "DELETE", path = "/api/tab/pr/like", hasBody = true)
    suspend fun requestPrDislike(@Body body: LikeRequestBody)

    /**
     * Header names shared as compile-time constants, so callers can use the same keys when filling
     * header maps.
     */
    companion object {
        const val KEY_ADID = "X-ADID"
        const val KEY_UUID = "X-UUID"
        const val KEY_UDID = "X-UDID"
        const val KEY_SKU = "X-SKU"
    }
}

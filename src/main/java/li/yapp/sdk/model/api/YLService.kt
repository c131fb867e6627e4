package li.yapp.sdk.model.api

import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.welcome.data.api.YLWelcomeJSON
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.atom.data.api.AtomItemsJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.api.YLBookListJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
import li.yapp.sdk.features.form2.data.api.Form2JSON
import li.yapp.sdk.features.healthcare.data.api.HealthCareJSON
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.notification.data.api.YLNotificationHistoryJSON
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.news.data.api.YLPrDetailJSON
import li.yapp.sdk.features.news.data.api.YLPrSearchJSON
import li.yapp.sdk.features.telretor.data.api.YLTelreTorPopupJSON
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app's API on the content server, relative to the base URL that the app is configured with.
 */
interface YLService {
    /**
     * タブバーの設定を取得します.
     */
    @GET("tabbar")
    suspend fun requestTabBar(): Response<YLTabbarJSON>

    /**
     * The history of the notifications sent to the app.
     */
    @GET("notification/history")
    suspend fun requestNotificationHistory(): Response<YLNotificationHistoryJSON>

    /**
     * アプリのレビュー評価を送信します.
     *
     * [rating] is the stars given (1 to 5), [trigger] the name of the ReviewTrigger.Type that
     * opened the review dialog.
     */
    @FormUrlEncoded
    @POST("review")
    suspend fun sendReview(@Field("rating") rating: Int, @Field("trigger") trigger: String): Response<Unit>

    /**
     * ログアウトします.
     */
    @POST("logout")
    suspend fun logout(): Response<Unit>

    /**
     * ポップアップの内容を取得します.
     */
    @GET
    suspend fun requestTelreTorPopup(@Url url: String): Response<YLTelreTorPopupJSON>

    /**
     * 利用規約の一覧を取得します.
     */
    @GET
    suspend fun requestLegal(@Url url: String): Response<YLLegalJSON>

    /**
     * The healthcare feed: the daily step target and the incentives.
     */
    @GET
    suspend fun requestHealthCare(@Url url: String): Response<HealthCareJSON>

    /**
     * 写真のフィード (アルバムの一覧、アルバムの写真) を取得します.
     */
    @GET
    suspend fun requestPhoto(@Url url: String): Response<YLPhotoJSON>

    /**
     * 商品カタログの一覧を取得します.
     */
    @GET
    suspend fun requestCatalog(@Url url: String): Response<CatalogJSON>

    /**
     * 商品カタログの詳細を取得します.
     */
    @GET
    suspend fun requestCatalogDetail(@Url url: String): Response<CatalogDetailJSON>

    /**
     * WebViewのページの設定を取得します.
     *
     * [url] is the settings' address, whole or relative to the base URL. A status other than 2xx
     * throws a retrofit2.HttpException.
     */
    @GET
    suspend fun requestWebViewSettings(@Url url: String): YLCustomDetailJSON?

    /**
     * ニュースの詳細（セルの一覧）を取得します.
     */
    @GET
    suspend fun requestPrDetail(@Url url: String): Response<YLPrDetailJSON>

    /**
     * ニュースを検索します.
     *
     * [keyword] goes as the `q` parameter of [url].
     */
    @GET
    suspend fun requestPrSearch(@Url url: String, @Query("q") keyword: String): Response<YLPrSearchJSON>

    /**
     * Requests the product list; [freeWord] goes as the `q` parameter of [url], and none when null.
     */
    @GET
    suspend fun requestEcConnectList(@Url url: String, @Query("q") freeWord: String?): Response<YLEcConnectListJSON>

    /**
     * スタンプカードを取得します.
     *
     * A status other than 2xx throws a retrofit2.HttpException.
     */
    @GET
    suspend fun getStampCard(@Url url: String?): YLStampcardJSON

    /**
     * The point-card feed at [url].
     */
    @GET
    suspend fun requestPointCard(@Url url: String): Response<YLPointCardJSON>

    /**
     * The home feed: the images the home screen shows and how it animates them.
     */
    @GET
    suspend fun requestHome(@Url url: String): Response<YLHomeJSON>

    /**
     * A form (its components and design).
     */
    @GET
    suspend fun requestForm2(@Url url: String): Response<Form2JSON>

    /**
     * Registers the [answers] to a form, by component id, at [url].
     */
    @FormUrlEncoded
    @POST
    suspend fun sendForm2Answers(@Url url: String, @FieldMap answers: Map<String, String>): Response<Unit>

    /**
     * The book list feed at [url].
     */
    @GET
    suspend fun requestBookList(@Url url: String): Response<YLBookListJSON>

    /**
     * The book at [url]: its PDF file or its pages.
     */
    @GET
    suspend fun requestBook(@Url url: String): Response<YLBookJSON>

    /**
     * The file at [url], read as it arrives.
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody

    /**
     * A scroll menu (its items and settings).
     */
    @GET
    suspend fun requestScrollMenu(@Url url: String): Response<ScrollMenuJSON>

    /**
     * The atom page feed at [url].
     */
    @GET
    suspend fun requestAtomLayout(@Url url: String): Response<AtomLayoutJSON>

    /**
     * The items of an atom data source at [url], asked with [query] (the device's location).
     */
    @GET
    suspend fun requestAtomItems(@Url url: String, @QueryMap query: Map<String, String>): Response<AtomItemsJSON>

    /**
     * A video feed: a video list, or the one video of a video link.
     */
    @GET
    suspend fun requestVideo(@Url url: String): Response<YLVideoJSON>

    /**
     * The favourites feed at [url].
     */
    @GET
    suspend fun requestFavorite(@Url url: String): Response<YLFavoriteJSON>

    /**
     * The coupon feed at [url].
     */
    @GET
    suspend fun requestCoupon(@Url url: String): Response<YLCouponJSON>

    /**
     * The shop feed at [url].
     */
    @GET
    suspend fun requestShop(@Url url: String): Response<YLShopJSON>

    /**
     * The welcome pages at [url].
     */
    @GET
    suspend fun requestWelcome(@Url url: String): Response<YLWelcomeJSON>
}

/*
 * Backs one shop card in a list. setCell copies a YLShopDetailData into LiveData fields that the
 * card observes, and keeps the id, favourite flag and analytics event. onFavoriteClick flips that
 * flag and reports the stored id and event, so it reflects whatever the last setCell supplied.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

@Instrumented
class YLShopListCardViewModel {
    var location: Location? = null
    var shopName = MutableLiveData<String>()
    private val shopSummary = MutableLiveData<String>()
    var shopAddress = MutableLiveData<String>()
    var shopDescription = MutableLiveData<String>()
    var shopDistance = MutableLiveData<String>()
    /**
     * Starts hidden, so the favourite control appears only after setCell receives showFavorite
     * true.
     */
    var showFavorite = MutableLiveData<Int>().apply { value = View.GONE }
    var isFavorite: Boolean = false
    var images: List<YLLink> = arrayListOf()
    var cardElevation = MutableLiveData<Float>().apply { value = 0.0f }
    var analyticsEvent: YLAnalyticsEvent? = null

    var shopId = ""
    fun setCell(data:YLShopDetailData){
        LogInstrumentation.d(TAG, "[setCell] data=$data")

        // 同じIDの場合は再計算を避ける
        if (shopId != data.id) {
            // A later update with the same id but a different distance leaves the old text in
            // place. If the first data carries an empty id, this line is skipped and the distance
            // stays unset.
            shopDistance.value = data.locationDistance?.distanceString?.takeIf { it.isNotEmpty() }?.let { "($it)" } ?: ""
        }
        shopId = data.id
        shopName.value = data.name
        shopSummary.value = data.summary
        shopAddress.value = data.address
        shopDescription.value = data.description
        showFavorite.value = if (data.showFavorite) View.VISIBLE else View.GONE
        isFavorite = data.isFavorite
        data.latLng
        // Overwritten on every call, so data without an event clears the previous one.
        analyticsEvent = data.analyticsEvent
    }

    /**
     * お気に入りを切り替えて [callBack] に知らせる (お気に入り ID は店舗 ID、計測は店舗のイベント)
     */
    fun onFavoriteClick(callBack: YLShopListCard.CallBack?) {
        // The flag flips even when callBack is null; with no event, category and label are sent as
        // "".
        isFavorite = !isFavorite
        callBack?.favoriteClick(shopId, isFavorite, analyticsEvent?.category ?: "", analyticsEvent?.label ?: "")
    }

    companion object {
        const val TAG = "YLShopListCardViewModel"
    }
}

package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo

/**
 * 商品詳細画面の見た目
 *
 * 画面に並べる部品 (商品名・価格・バリエーションなど) を、レイアウトの順に持つ。
 */
@Parcelize
internal data class DetailViewAppearance(
    val children: List<Component>,
) : Parcelable {

    /**
     * @property resource 部品の名前と見た目の設定
     * @property children 部品の中の部品
     */
    @Parcelize
    data class Component(
        val resource: AppearanceInfo.Resource,
        val children: List<Component>,
    ) : Parcelable
}

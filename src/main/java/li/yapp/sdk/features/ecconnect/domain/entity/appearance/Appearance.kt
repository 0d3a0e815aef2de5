package li.yapp.sdk.features.ecconnect.domain.entity.appearance

/**
 * EcConnect の各画面の見た目
 *
 * @property searchView 絞り込み画面 (設定がなければ null で、絞り込みは開かない)
 */
internal data class Appearance(
    val listView: ListAppearance,
    val detailView: DetailViewAppearance,
    val freeWordSearchView: FreeWordSearchViewAppearance,
    val searchView: SearchViewAppearance?,
)

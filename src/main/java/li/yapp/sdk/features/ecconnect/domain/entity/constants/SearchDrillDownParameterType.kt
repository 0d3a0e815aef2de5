/*
 * Lists the four kinds of search condition that are chosen on a separate screen.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.constants

/**
 * 検索画面で、別画面に進んで選ぶ条件の種類
 */
enum class SearchDrillDownParameterType {
    CATEGORY,
    BRAND,
    COLOR,
    SIZE,
}

/*
 * Carries one loaded detail feed: its title and id, which default to empty strings, and the cells
 * parsed from its entries.
 */
package li.yapp.sdk.features.news.domain.entity

import li.yapp.sdk.features.telretor.data.YLBioCell

data class YLPrDetailData(

    val title: String = "",

    val id: String = "",

    val cells: List<YLBioCell>

)

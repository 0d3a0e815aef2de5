package li.yapp.sdk.features.legal.domain.entity

import li.yapp.sdk.features.legal.data.api.YLLegalJSON

/**
 * 法的文章一覧の表示内容
 *
 * @property feedId id of the feed, sent with screen tracking
 * @property feedItems the documents, one list row each
 * @property logoUrl badge image, empty for none
 * @property rights copyright line
 */
data class LegalData(
    val feedId: String,
    val feedItems: List<YLLegalJSON.Entry>,
    val logoUrl: String,
    val rights: String,
)

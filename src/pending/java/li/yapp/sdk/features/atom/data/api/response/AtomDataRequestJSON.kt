package li.yapp.sdk.features.atom.data.api.response

import O8.b_2

/**
 * データソースへのリクエストボディ
 */
internal data class AtomDataRequestJSON(
    @b_2("page_id")
    val pageId: String,
    @b_2("block_id")
    val blockId: String,
    @b_2("latitude")
    val latitude: String?,
    @b_2("longitude")
    val longitude: String?,
)

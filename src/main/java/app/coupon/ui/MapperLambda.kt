/*
 * Maps one input value to an output chosen by kind: a coupon's member id, a text alignment to a
 * horizontal alignment, a photo feed to photo info, or nullable block data to a successful Result
 * holding a Cacheable. Each branch casts value to the type it expects, so pairing a kind with the
 * wrong value throws ClassCastException.
 */
package app.coupon.ui

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.block.HealthCareBlock
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.block.WebSearchBlock
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.model.gson.YLContent

class MapperLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as ListCoupon).memberCouponId

        1 -> (value as Text.Align).let { align ->
            when (align) {
                Text.Align.START -> HorizontalAlignment.Left
                Text.Align.CENTER -> HorizontalAlignment.Center
                Text.Align.END -> HorizontalAlignment.Right
            }
        }

        // Each feed entry becomes one cell. Missing content is replaced by a fresh YLContent, and
        // only the first link is kept, so every entry needs at least one link.
        2 -> (value as YLPhotoJSON).let { json ->
            YLPhotoInfo(
                id = json.feed.id,
                title = json.feed.title,
                cells = json.feed.entry.map { entry ->
                    YLPhotoCell(
                        content = entry.content ?: YLContent(),
                        title = entry.title,
                        link = entry.link[0]
                    )
                }
            )
        }

        // These kinds only check that value is a String, then return Unit.
        3, 4, 5, 6, 7, 8 -> {
            value as String
            Unit
        }

        // Null data yields Cacheable.valueOf(Loading). Non-null data goes through cacheValueOf
        // here and in the else branch, but through valueOf for point cards in kind 10.
        9 -> Result.success((value as HealthCareBlock.Data?)?.let { data -> Cacheable.cacheValueOf<HealthCareBlock.Data>(data) } ?: Cacheable.valueOf(HealthCareBlock.Data.Loading))
        10 -> Result.success((value as PointCardBlock.Data?)?.let { data -> Cacheable.valueOf(data) } ?: Cacheable.valueOf(PointCardBlock.Data.Loading))
        else -> Result.success((value as WebSearchBlock.Data?)?.let { data -> Cacheable.cacheValueOf<WebSearchBlock.Data>(data) } ?: Cacheable.valueOf(WebSearchBlock.Data.Loading))
    }
}

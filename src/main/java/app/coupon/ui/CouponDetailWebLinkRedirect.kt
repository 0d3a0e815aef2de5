/*
 * Hands the href, type and rel of a coupon detail web link cell to the fragment's router, together
 * with the hosting activity, so the router can redirect.
 */
package app.coupon.ui

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

/**
 * クーポン詳細の Web リンクセルからのリンクを Router でリダイレクトする
 */
internal suspend fun YLCouponDetailFragment.redirectCouponWebLink(
    activity: FragmentActivity,
    link: YLCouponDetailCell.WebLink,
) {
    router.redirect(activity, link.href, link.type, link.rel)
}

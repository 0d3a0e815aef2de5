/*
 * Entities for the review triggers. Each subclass carries its goal and the progress counted on the
 * device, and Type is the plain tag that records which kind of trigger is asking for a review.
 */
package li.yapp.sdk.core.domain.entity

import java.util.Date

/**
 * What makes the app ask for a review, with the progress towards it kept on the device.
 */
sealed class ReviewTrigger {
    /**
     * Fixed for each subclass, so two triggers of one kind share a Type whatever their goal or
     * progress.
     */
    abstract val type: Type

    /**
     * Ask [hour] hours after a coupon was used ([usedTime], null until one is).
     */
    data class Coupon(
        val hour: Int,
        val usedTime: Date? = null,
    ) : ReviewTrigger() {
        override val type: Type get() = Type.COUPON
    }

    /**
     * Ask once the app has been opened on [dayCount] different days: [countDate] days counted so
     * far since [beginTime], the last one at [lastActiveTime].
     */
    data class Active(
        val dayCount: Int,
        val beginTime: Date? = null,
        val lastActiveTime: Date? = null,
        val countDate: Int = 0,
    ) : ReviewTrigger() {
        override val type: Type get() = Type.ACTIVE
    }

    /** No trigger. */
    data object Nothing : ReviewTrigger() {
        override val type: Type get() = Type.NOTHING
    }

    enum class Type {
        NOTHING,
        COUPON,
        ACTIVE,
    }
}

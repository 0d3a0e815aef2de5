/*
 * One-method clock abstraction; implementations return the moment of the call.
 */
package li.yapp.sdk.core.domain.entity

import java.util.Date

/**
 * The source of the current time, so that time-dependent logic can be given another clock.
 */
interface DateTime {
    fun now(): Date
}

/*
 * Supplies the real current time as a new Date on every call.
 */
package li.yapp.sdk.core.domain.entity

import java.util.Date

/**
 * The device's clock.
 */
class CurrentDateTime : DateTime {
    override fun now(): Date = Date()
}

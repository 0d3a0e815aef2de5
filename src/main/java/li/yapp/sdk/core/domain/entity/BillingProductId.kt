/*
 * Gives billing product ID strings their own type, kept unboxed where possible.
 */
package li.yapp.sdk.core.domain.entity

@JvmInline
value class BillingProductId(val string: String)

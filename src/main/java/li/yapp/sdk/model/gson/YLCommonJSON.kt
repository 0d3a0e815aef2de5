/*
 * Lets a screen's JSON be compared with an earlier one through a signature string.
 */
package li.yapp.sdk.model.gson

/**
 * A screen's JSON that can tell whether its content changed: two answers with the same signature
 * hold the same content.
 */
abstract class YLCommonJSON {
    abstract fun signature(): String
}

/*
 * Pairs an integer icon with a title; both stay mutable.
 */
package li.yapp.sdk.model

data class YLShareItem(var icon: Int, var title: String)

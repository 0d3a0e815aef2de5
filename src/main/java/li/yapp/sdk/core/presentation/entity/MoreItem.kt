package li.yapp.sdk.core.presentation.entity

import li.yapp.sdk.core.domain.entity.Icon
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Pairs an icon and title with an action that either transitions to a screen for an entry or runs
 * a custom callback.
 */
data class MoreItem(
  val icon: Icon,
  val title: String,
  val action: Action,
) {
  sealed interface Action {
    data class TransitionScreen(val entry: YLCommonEntry) : Action
    data class Custom(val onClick: () -> Unit) : Action
  }
}

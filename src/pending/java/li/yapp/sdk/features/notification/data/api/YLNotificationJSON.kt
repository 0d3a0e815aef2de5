package li.yapp.sdk.features.notification.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

internal data class YLNotificationJSON(
  @field:SerializedName("feed")
  val feed: Feed
) {
  /**
   * Tags default to an empty list, so an entry parsed without "tags" still has a non-null list.
   */
  internal class Entry : YLEntry() {
    @field:SerializedName("tags")
    val tags: MutableList<String> = mutableListOf()
  }

  /**
   * A feed whose entries parse as this notification entry type.
   */
  internal class Feed : YLCommonFeed<Entry>()
}

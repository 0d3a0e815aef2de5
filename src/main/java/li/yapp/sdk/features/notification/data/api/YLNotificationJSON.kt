/*
 * Gson model for the notification feed response: a feed wrapper whose entries add a tag list and a
 * mutable cell type.
 */
package li.yapp.sdk.features.notification.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

data class YLNotificationJSON(
  @field:SerializedName("feed")
  val feed: Feed
) {
  class Entry : YLEntry() {
    @field:SerializedName("tags")
    val tags: MutableList<String> = mutableListOf()

    var cellType: String = ""
  }

  class Feed : YLCommonFeed<Entry>()
}

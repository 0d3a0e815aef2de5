package li.yapp.sdk.features.atom.data.api.mapper

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action

internal class ActionMapper {
  /**
   * paramName is prepended to every key, so "button." reads "button.action.url"; missing keys give
   * an empty Uri and empty strings.
   */
  fun mapToAction(actionMap: Map<String, String>, paramName: String = ""): Action {
    val paramKey: (String) -> String = { key -> paramName + key }
    return Action(
      targetUrl = Uri.parse(actionMap[paramKey("action.url")] ?: ""),
      type = actionMap[paramKey("action.mimeType")] ?: "",
      relation = actionMap[paramKey("action.rel")] ?: ""
    )
  }
}

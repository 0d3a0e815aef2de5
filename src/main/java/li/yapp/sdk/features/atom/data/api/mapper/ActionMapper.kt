/*
 * Builds an Action from a flat string map. With paramName "button." the url is read from
 * "button.action.url", and a missing url, mimeType or rel becomes empty.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action

class ActionMapper {
  fun mapToAction(actionMap: Map<String, String>, paramName: String = ""): Action {
    val paramKey: (String) -> String = { key -> paramName + key }
    return Action(
      uri = Uri.parse(actionMap[paramKey("action.url")] ?: ""),
      mimeType = actionMap[paramKey("action.mimeType")] ?: "",
      rel = actionMap[paramKey("action.rel")] ?: ""
    )
  }
}

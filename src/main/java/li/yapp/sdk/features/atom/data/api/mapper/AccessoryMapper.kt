/*
 * Builds accessory models from a flat appearance map whose keys are numbered, like
 * "accessory.1.width". getAccessories collects the consecutive numbered groups and keeps those
 * whose basis matches the requested kind. It turns each kept group into an Accessory with a
 * position, sizes, colors, font and alignment. The three public methods differ only in the basis
 * they request and the position type they return. Colors can be overridden per item through keys
 * that end in the one-based item index.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import androidx.core.net.toUri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

class AccessoryMapper : AppearanceMapper {
  /**
   * Returns the accessories of one basis in their numbered order; T is not checked against the
   * basis here.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T: AccessoryAppearance.Position> getAccessories(
    appearanceMap: Map<String, String>,
    accessoryLabels: List<String>,
    itemIndex: Int,
    type: AccessoryBasis
  ): List<Accessory<T>> {
    // Numbers are probed from 1 upward and the scan ends at the first number with no keys, so with
    // groups 1, 2 and 4 only groups 1 and 2 are read.
    val accessories = mutableListOf<Map<String, String>>()
    var loop = 1
    while (true) {
      // Strips the "accessory.N." prefix, so "accessory.2.border.color" becomes "border.color" in
      // the map for group 2.
      val item = appearanceMap.filter { it.key.startsWith("accessory.$loop.") }
        .mapKeys { it.key.split(".").drop(2).joinToString(".") }
      if (item.isEmpty()) {
        break
      }
      accessories.add(item)
      loop += 1
    }
    // The index counts every collected group, including those skipped for basis, so the label at
    // position 0 always belongs to accessory.1 whatever its basis.
    return accessories.mapIndexedNotNull { index, map ->
        if (map["basis"] != type.basis) {
          return@mapIndexedNotNull null
        }
        // Outer placements treat names like "topLeft" and "leftTop" as distinct positions; a
        // missing or unknown placement becomes TopLeft.
        val position = when (type) {
          AccessoryBasis.CONTENTS, AccessoryBasis.TEXT ->
            when (map["placement"]) {
              "topLeft" -> AccessoryAppearance.Position.Outer.TopLeft
              "topCenter" -> AccessoryAppearance.Position.Outer.TopCenter
              "topRight" -> AccessoryAppearance.Position.Outer.TopRight
              "leftTop" -> AccessoryAppearance.Position.Outer.LeftTop
              "leftCenter" -> AccessoryAppearance.Position.Outer.LeftCenter
              "leftBottom" -> AccessoryAppearance.Position.Outer.LeftBottom
              "rightTop" -> AccessoryAppearance.Position.Outer.RightTop
              "rightCenter" -> AccessoryAppearance.Position.Outer.RightCenter
              "rightBottom" -> AccessoryAppearance.Position.Outer.RightBottom
              "bottomLeft" -> AccessoryAppearance.Position.Outer.BottomLeft
              "bottomCenter" -> AccessoryAppearance.Position.Outer.BottomCenter
              "bottomRight" -> AccessoryAppearance.Position.Outer.BottomRight
              else -> AccessoryAppearance.Position.Outer.TopLeft
            }
          // Inner positions are keyed by side-first names, such as "rightBottom" for BottomRight;
          // any other value, including top-first names like "topRight", falls back to TopLeft.
          AccessoryBasis.IMAGE ->
            when (map["placement"]) {
              "leftTop" -> AccessoryAppearance.Position.Inner.TopLeft
              "topCenter" -> AccessoryAppearance.Position.Inner.TopCenter
              "rightTop" -> AccessoryAppearance.Position.Inner.TopRight
              "leftCenter" -> AccessoryAppearance.Position.Inner.Left
              "rightCenter" -> AccessoryAppearance.Position.Inner.Right
              "leftBottom" -> AccessoryAppearance.Position.Inner.BottomLeft
              "bottomCenter" -> AccessoryAppearance.Position.Inner.BottomCenter
              "rightBottom" -> AccessoryAppearance.Position.Inner.BottomRight
              else -> AccessoryAppearance.Position.Inner.TopLeft
            }
        }
        // The unchecked cast holds because each public wrapper pairs IMAGE with Inner and CONTENTS
        // or TEXT with Outer. Override keys are one-based: for itemIndex 2 the color is read from
        // "backgroundColor.override3" before "backgroundColor". Color.parseColor throws on
        // unparseable text, and toFloat throws on non-numeric sizes. Missing values default to
        // transparent colors, a radius and elevation of 0, and a font size of 14sp.
        Accessory<T>(
          appearance = AccessoryAppearance<T>(
            position = position as T,
            size = map.getSizeDp("width", "height"),
            margin = map.getRectDp("margin"),
            padding = map.getRectDp("padding"),
            background = Background(
              color = (
                map["backgroundColor.override${itemIndex + 1}"]
                  ?: map["backgroundColor"]
                )?.let(Color::parseColor) ?: Color.TRANSPARENT,
              imageUri = (
                map["backgroundImage.image.override${itemIndex + 1}"]
                  ?: map["backgroundImage.image"]
                )?.toUri() ?: Uri.EMPTY
            ),
            border = Border(
              color = (map["border.color.override${itemIndex + 1}"] ?: map["border.color"])
                ?.let(Color::parseColor)
                ?: Color.TRANSPARENT,
              width = map.getRectDp("border.width")
            ),
            cornerRadius = Dp(map["radius"]?.toFloat() ?: 0f),
            elevation = Dp(map["shadow.elevation"]?.toFloat() ?: 0f),
            text = Text(
              font = Font(
                color = (map["font.color.override${itemIndex + 1}"] ?: map["font.color"])
                  ?.let(Color::parseColor)
                  ?: Color.TRANSPARENT,
                size = Sp(map["font.size"]?.toFloat() ?: 14f),
                typeface = map["font.weight"]?.toBoolean()?.let {
                  // "true" in any letter case gives BOLD; any other text, or a missing key, gives
                  // NORMAL.
                  if (it) {
                    Typeface.BOLD
                  } else {
                    Typeface.NORMAL
                  }
                } ?: Typeface.NORMAL
              ),
              lineCount = 0,
              align = when (map["textAlign"]) {
                "left" -> Text.Align.START
                "center" -> Text.Align.CENTER
                "right" -> Text.Align.END
                else -> Text.Align.START
              }
            ),
            textVerticalPosition = when (map["positionVertical"]) {
              "top" -> VerticalAlignment.Top
              "center" -> VerticalAlignment.Center
              "bottom" -> VerticalAlignment.Bottom
              else -> VerticalAlignment.Top
            }
          ),
          label = accessoryLabels.getOrNull(index).orEmpty()
        )
      }
  }

  /**
   * Returns accessories whose basis is IMAGE, placed with the Inner positions.
   */
  fun getImageAccessories(
    appearanceMap: Map<String, String>,
    accessoryLabels: List<String>,
    itemIndex: Int
  ): List<Accessory<AccessoryAppearance.Position.Inner>> = getAccessories(
    appearanceMap,
    accessoryLabels,
    itemIndex,
    AccessoryBasis.IMAGE
  )

  /**
   * Returns accessories whose basis is CONTENTS, placed with the Outer positions.
   */
  fun getContentsAccessories(
    appearanceMap: Map<String, String>,
    accessoryLabels: List<String>,
    itemIndex: Int
  ): List<Accessory<AccessoryAppearance.Position.Outer>> = getAccessories(
    appearanceMap, accessoryLabels, itemIndex, AccessoryBasis.CONTENTS
  )

  /**
   * Returns accessories whose basis is TEXT, placed with the Outer positions.
   */
  fun getTextAccessories(
    appearanceMap: Map<String, String>,
    accessoryLabels: List<String>,
    itemIndex: Int
  ): List<Accessory<AccessoryAppearance.Position.Outer>> = getAccessories(
    appearanceMap,
    accessoryLabels,
    itemIndex,
    AccessoryBasis.TEXT
  )
}

/*
 * Holds, as an immutable data class implementing ViewBlueprint, all that is needed to draw one
 * card: an image URI with its appearance, three strings, outer margin and inner padding,
 * elevation, background, border, corner radius, overlay color, and the action with its analytics
 * event.
 */
package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance as Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * Each of text1, text2 and text3 has its own Text appearance and RectDp margin, so each can be
 * styled and spaced separately, while textPosition is one VerticalAlignment value for all three.
 */
data class CardItemCViewBlueprint(
  val imageUri: Uri,
  val imageAppearance: Image,
  val text1: String,
  val text1Appearance: Text,
  val text2: String,
  val text2Appearance: Text,
  val text3: String,
  val text3Appearance: Text,
  val margin: RectDp,
  val padding: RectDp,
  val textPosition: VerticalAlignment,
  val textView1Margin: RectDp,
  val textView2Margin: RectDp,
  val textView3Margin: RectDp,
  val elevation: Dp,
  val background: Background,
  val border: Border,
  val cornerRadius: Dp,
  val overlayColor: OverlayColor,
  val action: Action,
  val actionEventTracking: EventAnalytics,
) : ViewBlueprint

/*
 * Holds as one immutable value everything needed to draw a card item: an image with its
 * appearance, two texts each with its own appearance and margin, outer margin and inner padding,
 * the texts' vertical position, elevation, background, border, corner radius, overlay color, and
 * an action with its event tracking.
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
 * As a data class, two blueprints with equal properties compare equal and share a hash code. Every
 * property is non-null, so each one must be supplied when the blueprint is built.
 */
data class CardItemBViewBlueprint(
  val imageUri: Uri,
  val imageAppearance: Image,
  val text1: String,
  val text1Appearance: Text,
  val text2: String,
  val text2Appearance: Text,
  val margin: RectDp,
  val padding: RectDp,
  val textPosition: VerticalAlignment,
  val textView1Margin: RectDp,
  val textView2Margin: RectDp,
  val elevation: Dp,
  val background: Background,
  val border: Border,
  val cornerRadius: Dp,
  val overlayColor: OverlayColor,
  val action: Action,
  val actionEventTracking: EventAnalytics,
) : ViewBlueprint

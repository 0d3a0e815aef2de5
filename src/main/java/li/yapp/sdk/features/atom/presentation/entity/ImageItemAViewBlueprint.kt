/*
 * Carries, as one immutable value, everything needed to draw a single image item and act on it,
 * and can stand wherever a ViewBlueprint is expected.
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

/**
 * As a data class, its equality and copy use all ten fields; the action is bundled with its own
 * analytics event.
 */
internal data class ImageItemAViewBlueprint(
    val imageUri: Uri,
    val imageAppearance: Image,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ViewBlueprint

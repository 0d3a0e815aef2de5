/*
 * Holds everything needed to draw a block with a title and a button: its box styling in Dp, the
 * title and button appearances, both strings, an icon Uri, and actions with their analytics.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * Two Action and EventAnalytics pairs are kept apart: action goes with eventTrackingForAction and
 * buttonAction with eventTrackingForButtonAction, so keep each pair matched when building one.
 */
data class TitleButtonBlockViewBlueprint(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val gap: Dp,
    val titleAppearance: Text,
    val buttonAppearance: Button,
    val titleText: String,
    val buttonText: String,
    val buttonIcon: Uri,
    val action: Action,
    val eventTrackingForAction: EventAnalytics,
    val buttonAction: Action,
    val eventTrackingForButtonAction: EventAnalytics,
) : BlockViewBlueprint
